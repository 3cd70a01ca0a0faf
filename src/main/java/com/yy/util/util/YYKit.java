/*
 * Static holders set at startup. init must run before getApp, which returns null until then and is
 * relied on by PreferenceUtil, FileUtils and the holders. uploadVideoSource is a public field that
 * any code may write.
 */
package com.yy.util.util;

import android.app.Application;

/**
 * Holds the running Application for code that has no Context of its own.
 */
public class YYKit {

    private static Application sApp;
    private static String sImei;
    private static String sMac;
    /** Where the video being uploaded was chosen, for the video reports. */
    public static int uploadVideoSource;

    public static void init(Application app) {
        sApp = app;
    }

    public static Application getApp() {
        return sApp;
    }

    public static void setImei(String imei) {
        sImei = imei;
    }

    public static void setMac(String mac) {
        sMac = mac;
    }
}
