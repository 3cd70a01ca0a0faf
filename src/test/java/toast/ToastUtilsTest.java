/*
 * Checks the look and placement of toasts shown through ToolsUtil and ToastUtils, under
 * Robolectric, by reading the latest toast's TextView back through ShadowToast. The first test
 * expects the theme set at app start, shown at the bottom 180dp up, and no toast at all for empty
 * or null text. The second sets ToastUtils' style to CompactTheme and then DarkTheme, and checks
 * each toast follows the theme set last.
 */
package toast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.theme.CompactTheme;
import app.theme.DarkTheme;
import com.yy.leopard.bizutils.ToolsUtil;

/** Toasts through LeopardApp's start, which sets BaseTheme. */
@RunWith(RobolectricTestRunner.class)
public class ToastUtilsTest {

    /**
     * Converts dp to pixels with the screen density, e.g. dp(180) is 180 at density 1.0 and 360 at
     * density 2.0.
     */
    private static float dp(float v) {
        return v * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
    }

    /**
     * Fails unless the latest toast's view is a TextView holding exactly the given text.
     */
    private static TextView shown(String text) {
        Toast toast = ShadowToast.getLatestToast();
        TextView view = (TextView) toast.getView();
        assertEquals(text, view.getText().toString());
        return view;
    }

    /**
     * Arguments are text color, background color, corner radius in dp, text size in sp, horizontal
     * padding and vertical padding in dp. Padding must match on both sides, and it is cut to int
     * as the view stores it.
     */
    private static void assertLook(TextView view, int text, int bg, float radius, float sp, int start, int top) {
        GradientDrawable background = (GradientDrawable) view.getBackground();
        assertEquals(text, view.getCurrentTextColor());
        assertEquals(bg, background.getColor().getDefaultColor());
        assertEquals(dp(radius), background.getCornerRadius(), 0.01f);
        assertEquals(sp * view.getResources().getDisplayMetrics().scaledDensity, view.getTextSize(), 0.01f);
        assertEquals((int) dp(start), view.getPaddingStart());
        assertEquals((int) dp(top), view.getPaddingTop());
        assertEquals((int) dp(start), view.getPaddingEnd());
        assertEquals((int) dp(top), view.getPaddingBottom());
    }

    @Test
    public void showsToastInBaseThemeAndNothingForEmptyText() {
        ToolsUtil.showToast("");
        ToolsUtil.L(null);
        // Only valid because this test has shown no toast before these calls: empty and null text
        // must show nothing.
        assertNull(ShadowToast.getLatestToast());

        ToolsUtil.showToast("房间已开启");
        TextView view = shown("房间已开启");
        // White text on translucent black, a 6dp radius, 14sp text, and 12dp by 8dp padding.
        assertLook(view, 0xffffffff, 0x88000000, 6, 14, 12, 8);
        assertEquals(dp(30), view.getZ(), 0.01f);
        assertEquals(Integer.MAX_VALUE, view.getMaxLines());
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(Gravity.BOTTOM, toast.getGravity());
        assertEquals(0, toast.getXOffset());
        assertEquals((int) dp(180), toast.getYOffset());
    }

    @Test
    public void showsToastInTheThemeSet() {
        // The style set here applies to later toasts, so each theme's checks follow the call that
        // sets it.
        ToastUtils.setStyle(new CompactTheme());
        ToastUtils.showToast("已提交上麦申请");
        shown("已提交上麦申请");
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
        assertEquals(0, ShadowToast.getLatestToast().getYOffset());

        ToastUtils.setStyle(new DarkTheme());
        ToastUtils.showToast("您被要求下麦了");
        TextView view = shown("您被要求下麦了");
        assertLook(view, 0xffe3e3e3, 0xff333333, 4, 12, 16, 14);
        assertEquals(0f, view.getZ(), 0.01f);
        assertEquals(Gravity.BOTTOM, ShadowToast.getLatestToast().getGravity());
    }
}
