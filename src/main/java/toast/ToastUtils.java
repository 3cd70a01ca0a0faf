package toast;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

import com.yy.util.util.YYKit;

import ha.b_2;

/**
 * The app's toast, drawn in the style set with setStyle.
 */
public class ToastUtils {

    private static b_2 sStyle;

    public static void setStyle(b_2 style) {
        sStyle = style;
    }

    public static void showToast(String text) {
        if (TextUtils.isEmpty(text)) return;
        Application app = YYKit.getApp();
        GradientDrawable background = new GradientDrawable();
        background.setColor(sStyle.m());
        background.setCornerRadius(dp(app, sStyle.j()));
        TextView view = new TextView(app);
        view.setText(text);
        view.setBackground(background);
        view.setTextColor(sStyle.e());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sStyle.i());
        if (sStyle.f() > 0) view.setMaxLines(sStyle.f());
        view.setPaddingRelative(dp(app, sStyle.l()), dp(app, sStyle.k()), dp(app, sStyle.g()), dp(app, sStyle.c()));
        view.setZ(dp(app, sStyle.h()));
        Toast toast = new Toast(app);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(sStyle.d(), dp(app, sStyle.a()), dp(app, sStyle.b()));
        toast.show();
    }

    private static int dp(Application app, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, app.getResources().getDisplayMetrics());
    }
}
