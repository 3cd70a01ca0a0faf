/*
 * Starts and shows the family-details screen. openActivity packs source, chatRoomId and
 * audioRoomId into the Intent under string keys. onCreate reads the two ids back under the same
 * keys to fill a single TextView, so the keys must match in both places.
 */
package com.yy.leopard.business.space.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

/** 家族详情: the family of a chat room, opened from a source (3: an audio room, whose id it carries). */
public class FamilyDetailsActivity extends FragmentActivity {

    public static void openActivity(Context context, int source, String chatRoomId, String audioRoomId) {
        Intent intent = new Intent(context, FamilyDetailsActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("chatRoomId", chatRoomId);
        intent.putExtra("audioRoomId", audioRoomId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView content = new TextView(this);
        // A missing extra prints as the word null, because string concatenation turns a null
        // String into "null".
        content.setText("家族详情 " + getIntent().getStringExtra("chatRoomId") + "\n语聊房 " + getIntent().getStringExtra("audioRoomId"));
        setContentView(content);
    }
}
