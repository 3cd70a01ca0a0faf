/*
 * An OkHttp interceptor that times each call from hand-off to the rest of the chain until its
 * response returns, then logs URL, HTTP status and milliseconds at info level.
 */
package com.yy.leopard.http.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Logs each request with its HTTP status and time taken.
 */
public class ResponseInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        long start = System.currentTimeMillis();
        Response response = chain.proceed(chain.request());
        Log.i("Http", chain.request().url() + " -> " + response.code() + " in " + (System.currentTimeMillis() - start) + "ms");
        return response;
    }
}
