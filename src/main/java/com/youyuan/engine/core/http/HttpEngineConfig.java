/*
 * Stores the host for each kind of request and the common params set once at startup. init
 * replaces the host map and defaultHost, and url uses them to turn relative paths into full
 * request urls.
 */
package com.youyuan.engine.core.http;

import com.yy.http.HttpManager;
import com.yy.http.model.HttpParams;
import com.yy.http.utils.HttpMediaType;

import java.util.HashMap;
import java.util.Map;

/**
 * The hosts requests go to, by media type, and the common params.
 */
public class HttpEngineConfig {
    private static final HttpEngineConfig instance = new HttpEngineConfig();
    /**
     * Volatile: init replaces the whole map, and readers see either the old map or the new one.
     */
    private static volatile Map<String, String> hosts = new HashMap<>();
    private static volatile String defaultHost = "";

    public static HttpEngineConfig getInstance() {
        return instance;
    }

    /**
     * defaultHost serves any host key the map lacks.
     */
    public static void init(String defaultHost, HttpParams commonParams, Map<String, String> hostMap) {
        HttpEngineConfig.defaultHost = defaultHost;
        // Copied, so later changes to the caller's map do not affect routing.
        hosts = new HashMap<>(hostMap);
        HttpManager.getInstance().addCommonParams(commonParams);
    }

    /**
     * A relative url goes to the host of its media type (images to imageUrl, audio to audioUrl,
     * videos to videoUrl, the rest to baseUrl); an absolute one stays as it is.
     */
    static String url(HttpMediaType type, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        String key = type == HttpMediaType.IMAGE ? "imageUrl" : type == HttpMediaType.AUDIO ? "audioUrl"
                : type == HttpMediaType.VIDEO ? "videoUrl" : "baseUrl";
        String host = hosts.containsKey(key) ? hosts.get(key) : defaultHost;
        // Trailing slashes on the host are trimmed and exactly one slash joins it to the path: a
        // host ending "api//" and url "login" give "api/login".
        return host.replaceAll("/+$", "") + (url.startsWith("/") ? url : "/" + url);
    }
}
