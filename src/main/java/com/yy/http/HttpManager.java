/*
 * Holds the state all requests share: a single HttpManager keeps the common params and builds the
 * OkHttpClient lazily from the interceptors added so far.
 */
package com.yy.http;

import com.yy.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Holds what all requests share: the common params and the OkHttp client with its interceptors.
 */
public class HttpManager {
    private static final HttpManager instance = new HttpManager();
    private final List<Interceptor> interceptors = new ArrayList<>();
    /**
     * Volatile, since a new object replaces it while requests may be reading it on other threads.
     */
    private volatile HttpParams commonParams = new HttpParams();
    private OkHttpClient client;

    public static HttpManager getInstance() {
        return instance;
    }

    /**
     * Replaces the params given before, so later requests carry the new values.
     */
    public HttpManager addCommonParams(HttpParams params) {
        commonParams = params;
        return this;
    }

    public HttpParams getCommonParams() {
        return commonParams;
    }

    public synchronized HttpManager addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        // Dropping the client makes the next getClient rebuild it with the new interceptor; calls
        // made earlier keep the old client.
        client = null;
        return this;
    }

    public synchronized OkHttpClient getClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Interceptors run in the order they were added.
            builder.interceptors().addAll(interceptors);
            client = builder.build();
        }
        return client;
    }
}
