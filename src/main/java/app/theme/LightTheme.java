package app.theme;

/**
 * Only getTextColor() and getBackgroundColor() change; every other value, including
 * getPaddingBottom() and getPaddingEnd(), comes from BaseTheme.
 */
public class LightTheme extends BaseTheme {
    @Override
    public int getTextColor() {
        return 0xbb000000;
    }

    @Override
    public int getBackgroundColor() {
        return 0xffeaeaea;
    }
}
