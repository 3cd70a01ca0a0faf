/*
 * Carries the colour that buildAitText paints mentions with; DEFAULT is used until setInputConfig
 * replaces it.
 */
package ait;

import android.graphics.Color;

/**
 * How mentions look in the input.
 */
public class InputConfig {
    public static final InputConfig DEFAULT = new InputConfig(Color.parseColor("#4BC2FF"));

    final int aitColor;

    public InputConfig(int aitColor) {
        this.aitColor = aitColor;
    }
}
