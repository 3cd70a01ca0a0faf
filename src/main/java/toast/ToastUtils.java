/*
 * Builds each toast by hand: a TextView on a rounded GradientDrawable, styled, padded and placed
 * from the ToastStyle kept by setStyle, then shown for the short duration. setStyle must come
 * before any showToast with non-empty text, since every visual value is read from that one static
 * field.
 */
package toast;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

import com.yy.util.util.YYKit;

/**
 * The app's toast, drawn in the style set with setStyle.
 */
public class ToastUtils {

    /**
     * Shared by every toast; null until setStyle is called.
     */
    private static ToastStyle sStyle;

    public static void setStyle(ToastStyle style) {
        sStyle = style;
    }

    public static void showToast(String text) {
        // Null or empty text returns before the style is read, so nothing is shown.
        if (TextUtils.isEmpty(text)) return;
        Application app = YYKit.getApp();
        GradientDrawable background = new GradientDrawable();
        background.setColor(sStyle.getBackgroundColor());
        background.setCornerRadius(dp(app, sStyle.getCornerRadius()));
        TextView view = new TextView(app);
        view.setText(text);
        view.setBackground(background);
        view.setTextColor(sStyle.getTextColor());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sStyle.getTextSize());
        // A style value of 0 or less keeps the TextView's own line limit.
        if (sStyle.getMaxLines() > 0) view.setMaxLines(sStyle.getMaxLines());
        view.setPaddingRelative(dp(app, sStyle.getPaddingStart()), dp(app, sStyle.getPaddingTop()),
                dp(app, sStyle.getPaddingEnd()), dp(app, sStyle.getPaddingBottom()));
        view.setZ(dp(app, sStyle.getZ()));
        Toast toast = new Toast(app);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(sStyle.getGravity(), dp(app, sStyle.getXOffset()), dp(app, sStyle.getYOffset()));
        toast.show();
    }

    /**
     * Converts dp to pixels and truncates. For example, 8 dp at density 2.75 gives 22.0, so 22; 3
     * dp at density 1.5 gives 4.5, so 4.
     */
    private static int dp(Application app, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, app.getResources().getDisplayMetrics());
    }
}
