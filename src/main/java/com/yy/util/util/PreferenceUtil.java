/*
 * Reads and writes one private SharedPreferences file, looked up through the Application held by
 * YYKit on every call, so YYKit.init must run first. Writes use apply, which updates memory at
 * once and saves to disk in the background. Reads of an absent key give "" for strings and 0 for
 * ints.
 */
package com.yy.util.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in SharedPreferences.
 */
public class PreferenceUtil {
    private static SharedPreferences prefs() {
        return YYKit.getApp().getSharedPreferences("leopard_settings", Context.MODE_PRIVATE);
    }

    /**
     * The host stored under key (a URL_..._HOST setting), or defaultValue when none is set.
     */
    public static String getBaseDomain(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static void saveString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        return prefs().getString(key, "");
    }

    public static void saveInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static int getInt(String key) {
        return prefs().getInt(key, 0);
    }
}
