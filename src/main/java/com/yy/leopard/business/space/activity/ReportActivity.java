/*
 * Opens the report screen for a target, carrying targetId as a string extra and type as an int
 * extra, and shows one line of text built from the two.
 */
package com.yy.leopard.business.space.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

/** 举报: the report page of a target (type 3: an audio room). */
public class ReportActivity extends FragmentActivity {

    /**
     * Takes an Activity rather than any Context, so startActivity is always called from an
     * Activity.
     */
    public static void openActivity(Activity activity, String targetId, int type) {
        Intent intent = new Intent(activity, ReportActivity.class);
        intent.putExtra("targetId", targetId);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView content = new TextView(this);
        // getIntExtra falls back to 0 when type is absent, so only an explicit 3 adds the
        // audio-room word; type 1 with target "x" gives 举报 ID: x.
        content.setText("举报" + (getIntent().getIntExtra("type", 0) == 3 ? "语聊房" : "") + " ID: " + getIntent().getStringExtra("targetId"));
        setContentView(content);
    }
}
