package app.theme;

import android.view.Gravity;

import ha.b_2;

/**
 * CompactTheme and LightTheme take any value they do not override from here.
 */
public class BaseTheme implements b_2 {
    /**
     * c() returns k() and g() returns l(), so a subclass that overrides k() or l() changes these
     * too.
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
        return 0xffffffff;
    }

    @Override
    public int f() {
        return 0;
    }

    @Override
    public int h() {
        return 30;
    }

    @Override
    public int j() {
        return 6;
    }

    @Override
    public int l() {
        return 12;
    }

    @Override
    public int k() {
        return 8;
    }

    @Override
    public float i() {
        return 14;
    }

    @Override
    public int m() {
        return 0x88000000;
    }
}
