/*
 * Supplies fixed toast style values: white text on a translucent black, rounded background, placed
 * at the bottom with a vertical offset of 180. Subclasses override single getters and inherit the
 * rest.
 */
package app.theme;

import android.view.Gravity;

import toast.ToastStyle;

public class BaseTheme implements ToastStyle {
    /**
     * getPaddingBottom() returns getPaddingTop() and getPaddingEnd() returns getPaddingStart(), so a
     * subclass that overrides getPaddingTop() or getPaddingStart() changes these too.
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
        // ARGB opaque white.
        return 0xffffffff;
    }

    @Override
    public int getMaxLines() {
        return 0;
    }

    @Override
    public int getZ() {
        return 30;
    }

    @Override
    public int getCornerRadius() {
        return 6;
    }

    @Override
    public int getPaddingStart() {
        return 12;
    }

    @Override
    public int getPaddingTop() {
        return 8;
    }

    @Override
    public float getTextSize() {
        return 14;
    }

    @Override
    public int getBackgroundColor() {
        // ARGB with alpha 0x88, so black at about 53% opacity.
        return 0x88000000;
    }
}
