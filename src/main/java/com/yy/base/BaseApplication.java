/*
 * Provides the app's shared startup and event reporting: YYKit.init registers the running
 * Application before any subclass steps that follow super.onCreate.
 */
package com.yy.base;

import android.app.Application;

import com.yy.leopard.analytics.UmsAgent;
import com.yy.util.util.YYKit;

import java.util.Map;

/**
 * The base of the app's Application: makes the running instance known to the shared utilities.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        YYKit.init(this);
    }

    /**
     * Sends an analytics event.
     */
    public void reportEvent(String eventName, Map<String, String> params) {
        // The event goes to UmsAgent with this Application as its context.
        UmsAgent.onEvent(this, eventName, params);
    }
}
