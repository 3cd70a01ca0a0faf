package app.theme;

import android.view.Gravity;

import ha.b_2;

/**
 * This theme implements b_2 directly instead of extending BaseTheme, so changes to BaseTheme do
 * not reach it.
 */
public class DarkTheme implements b_2 {
    /**
     * As in BaseTheme, c() follows k() and g() follows l().
     */
    @Override
    public int c() {
        return k();
    }

    @Override
    public int g() {
        return l();
    }

    @Override
    public int a() {
        return 0;
    }

    @Override
    public int b() {
        return 180;
    }

    @Override
    public int d() {
        return Gravity.BOTTOM;
    }

    @Override
    public int e() {
        return 0xffe3e3e3;
    }

    @Override
    public int f() {
        return 0;
    }

    @Override
    public int h() {
        return 0;
    }

    @Override
    public int j() {
        return 4;
    }

    @Override
    public int l() {
        return 16;
    }

    @Override
    public int k() {
        return 14;
    }

    @Override
    public float i() {
        return 12;
    }

    @Override
    public int m() {
        return 0xff333333;
    }
}
