/*
 * Keeps one HttpEngine and builds a new service object on each create call.
 */
package com.youyuan.engine.core.http;

/**
 * Creates the HTTP services.
 */
public class HttpEngine {
    private static final HttpEngine instance = new HttpEngine();

    public static HttpEngine getInstance() {
        return instance;
    }

    public <T> T create(Class<T> serviceType) {
        try {
            // Needs a no-argument constructor the caller can reach; any reflective failure is
            // rethrown as IllegalArgumentException.
            return serviceType.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + serviceType, e);
        }
    }
}
