package app.theme;

import android.view.Gravity;

import toast.ToastStyle;

/**
 * This theme implements ToastStyle directly instead of extending BaseTheme, so changes to BaseTheme
 * do not reach it.
 */
public class DarkTheme implements ToastStyle {
    /**
     * As in BaseTheme, getPaddingBottom() follows getPaddingTop() and getPaddingEnd() follows
     * getPaddingStart().
     */
    @Override
    public int getPaddingBottom() {
        return getPaddingTop();
    }

    @Override
    public int getPaddingEnd() {
        return getPaddingStart();
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 180;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getTextColor() {
        return 0xffe3e3e3;
    }

    @Override
    public int getMaxLines() {
        return 0;
    }

    @Override
    public int getZ() {
        return 0;
    }

    @Override
    public int getCornerRadius() {
        return 4;
    }

    @Override
    public int getPaddingStart() {
        return 16;
    }

    @Override
    public int getPaddingTop() {
        return 14;
    }

    @Override
    public float getTextSize() {
        return 12;
    }

    @Override
    public int getBackgroundColor() {
        return 0xff333333;
    }
}
