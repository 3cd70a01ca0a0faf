/*
 * Opens the ID-card verification screen with the caller's source as a string extra and shows that
 * source in one TextView; the key "source" must match between openActivity and onCreate.
 */
package com.yy.leopard.business.space.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

/**
 * The ID-card verification screen. Verifying is another part of the app; this screen opens with
 * the source it was opened from and shows it.
 */
public class IDNumberMarkActivity extends FragmentActivity {

    public static void openActivity(Context context, String source) {
        // putExtra returns the same Intent, so the extra is attached in one chained expression.
        context.startActivity(new Intent(context, IDNumberMarkActivity.class).putExtra("source", source));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        // With no source extra, the brackets show the word null.
        view.setText("身份证认证（来源：" + getIntent().getStringExtra("source") + "）");
        setContentView(view);
    }
}
