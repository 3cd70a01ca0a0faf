package com.yy.util.util;

import android.app.Application;

/**
 * Holds the running Application for code that has no Context of its own.
 */
public class YYKit {

    private static Application sApp;

    public static void init(Application app) {
        sApp = app;
    }

    public static Application getApp() {
        return sApp;
    }
}
