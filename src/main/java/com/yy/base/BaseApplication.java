package com.yy.base;

import android.app.Application;

import com.yy.util.util.YYKit;

/**
 * The base of the app's Application: makes the running instance known to the shared utilities.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        YYKit.init(this);
    }
}
