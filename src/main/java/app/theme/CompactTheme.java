package app.theme;

import android.view.Gravity;

/**
 * Only b() and d() differ from BaseTheme; every other value is inherited.
 */
public class CompactTheme extends BaseTheme {
    @Override
    public int b() {
        return 0;
    }

    @Override
    public int d() {
        return Gravity.CENTER;
    }
}
