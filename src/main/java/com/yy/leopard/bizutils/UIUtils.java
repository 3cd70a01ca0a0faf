/*
 * Provides UI helpers tied to the app context from YYKit: click throttling, screen sizes, dp
 * conversion, and running code on the main thread through one shared main-looper Handler.
 */
package com.yy.leopard.bizutils;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.yy.util.util.YYKit;

public class UIUtils {

    private static final long MIN_CLICK_INTERVAL = 500;
    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    /**
     * Starting at minus the interval lets the first click through: now 0 minus -500 is 500, which
     * is not below 500.
     */
    private static long sLastClickTime = -MIN_CLICK_INTERVAL;

    public static Context getContext() {
        return YYKit.getApp();
    }

    /** True when the click is allowed: at least MIN_CLICK_INTERVAL ms since the last allowed one. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // Refused clicks don't move the timer: allowed at 1000, refused at 1300 (300 < 500),
        // allowed again at 1500.
        if (now - sLastClickTime < MIN_CLICK_INTERVAL) {
            return false;
        }
        sLastClickTime = now;
        return true;
    }

    public static int getScreenWidth() {
        return getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight() {
        Resources res = getContext().getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the system has no status_bar_height resource.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int dip2px(int dip) {
        // Adding 0.5 rounds to the nearest pixel: 10 dip at density 2.75 gives 27.5 + 0.5, which
        // is 28.
        return (int) (dip * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        sHandler.postDelayed(runnable, delayMillis);
    }

    public static void runOnUiThread(Runnable runnable) {
        // Already on the main thread, it runs the code at once; on other threads it posts it for
        // later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            sHandler.post(runnable);
        }
    }
}
