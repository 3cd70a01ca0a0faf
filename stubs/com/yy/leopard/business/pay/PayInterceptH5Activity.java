/*
 * Stand-in for the app's billing page (an H5 checkout in front of the payment services, which are
 * not here): it opens for diamonds or VIP from a source, and answers unpaid.
 */
package com.yy.leopard.business.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

public class PayInterceptH5Activity extends FragmentActivity {

    public static void openDiamond(Activity activity, int source) {
        open(activity, "diamond", source);
    }

    public static void openVIP(Activity activity, int source) {
        open(activity, "vip", source);
    }

    private static void open(Activity activity, String payType, int source) {
        Intent intent = new Intent(activity, PayInterceptH5Activity.class);
        intent.putExtra("payType", payType);
        intent.putExtra("source", source);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView content = new TextView(this);
        content.setText(("vip".equals(getIntent().getStringExtra("payType")) ? "开通会员" : "充值钻石") + "：未支付");
        setContentView(content);
        setResult(RESULT_CANCELED);
    }
}
