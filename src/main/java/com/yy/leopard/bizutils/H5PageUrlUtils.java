/*
 * Builds H5 page urls from the stored API host.
 */
package com.yy.leopard.bizutils;

import com.yy.util.util.PreferenceUtil;

/** The app's H5 pages, served from its API host. */
public class H5PageUrlUtils {

    public static String getH5Url(String path) {
        // Trailing slashes are trimmed from the host and the path is appended as given, so the
        // path must bring its own leading slash.
        return PreferenceUtil.getBaseDomain("URL_HOST", "http://api.example").replaceAll("/+$", "") + path;
    }
}
