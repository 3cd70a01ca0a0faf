/*
 * Maps an effect URL to the cached file cacheDir/gift/<text after the last slash>.
 */
package fileutil;

import java.io.File;

import com.yy.util.util.YYKit;

/**
 * Where downloaded gift effects are kept: in the app's cache, under the URL's file name.
 */
public class FileUtils {

    /** The local file of a downloaded effect, else the URL itself. */
    public static String getPath(String url) {
        // e.g. a URL ending in /x.png maps to gift/x.png; a URL without a slash uses the whole
        // string as the name.
        File file = new File(new File(YYKit.getApp().getCacheDir(), "gift"), url.substring(url.lastIndexOf('/') + 1));
        return file.isFile() ? file.getPath() : url;
    }
}
