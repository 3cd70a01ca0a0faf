package app.theme;

/**
 * Only e() and m() change; every other value, including c() and g(), comes from BaseTheme.
 */
public class LightTheme extends BaseTheme {
    @Override
    public int e() {
        return 0xbb000000;
    }

    @Override
    public int m() {
        return 0xffeaeaea;
    }
}
