/*
 * An overlay listing the user's stored private chats. showMessageListView makes it visible and
 * rebuilds one row per chat from the local database, newest first. A tap on the background calls
 * hideMessageListView.
 */
package com.yy.leopard.business.audioroom.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.yy.leopard.R;
import com.yy.leopard.db.AppDatabase;
import com.yy.leopard.entities.Chat;

import java.util.List;

import imageloader.ImageLoader;

/**
 * The user's private messages, minimised over the room: newest first; tapping outside closes it.
 */
public class VoiceRoomMsgListView extends FrameLayout {
    private final LinearLayout msgList;
    private final TextView tvEmpty;
    /**
     * Used as the image loader's context, so setActivity should be called before
     * showMessageListView.
     */
    private FragmentActivity activity;

    public VoiceRoomMsgListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_voiceroom_msg_list, this);
        msgList = findViewById(R.id.ll_msg_list);
        tvEmpty = findViewById(R.id.tv_msg_empty);
        findViewById(R.id.v_msg_list_bg).setOnClickListener(v -> hideMessageListView());
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public void showMessageListView() {
        setVisibility(VISIBLE);
        // Rows are rebuilt from scratch on each show, so the list reflects the database at that
        // moment.
        msgList.removeAllViews();
        // The chats are read on the calling thread.
        List<Chat> chats = AppDatabase.getInstance().chatDao().getAllChat();
        // Sorts by cTime descending, e.g. times 100, 300, 200 become 300, 200, 100.
        chats.sort((a, b) -> Long.compare(b.getCTime(), a.getCTime()));
        for (Chat chat : chats) {
            View row = LayoutInflater.from(getContext()).inflate(R.layout.item_voiceroom_msg, msgList, false);
            ImageLoader.getInstance().loadCircleImage(activity, chat.getIcon(), (ImageView) row.findViewById(R.id.iv_msg_icon), 0, 0);
            ((TextView) row.findViewById(R.id.tv_msg_name)).setText(chat.getNickname());
            ((TextView) row.findViewById(R.id.tv_msg_content)).setText(chat.getMsg());
            msgList.addView(row);
        }
        // With no chats, only the empty text shows.
        tvEmpty.setVisibility(chats.isEmpty() ? VISIBLE : GONE);
    }

    public void hideMessageListView() {
        setVisibility(GONE);
    }
}
