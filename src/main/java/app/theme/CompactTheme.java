package app.theme;

import android.view.Gravity;

/**
 * Only getYOffset() and getGravity() differ from BaseTheme; every other value is inherited.
 */
public class CompactTheme extends BaseTheme {
    @Override
    public int getYOffset() {
        return 0;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }
}
