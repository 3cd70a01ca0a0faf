/*
 * Toggles only the light-status-bar flag on the decor view and leaves every other system UI flag
 * as it was.
 */
package com.youyuan.baselib.systembar;

import android.app.Activity;
import android.view.View;

public class StatusBarUtil {

    /** dark: dark status-bar icons for a light screen; otherwise light icons for a dark screen. */
    public static void setStatusBarDarkTheme(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // OR sets the flag and AND with its complement clears it; the flag takes effect from API
        // 23 on.
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
