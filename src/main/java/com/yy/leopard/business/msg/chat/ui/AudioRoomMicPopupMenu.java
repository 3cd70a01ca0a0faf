/*
 * Builds the seat menu for a user. Everyone gets the three user items; roles above 10, such as
 * host seat and owner, also get take-off-seat and mute-seat.
 */
package com.yy.leopard.business.msg.chat.ui;

import androidx.fragment.app.FragmentActivity;

/**
 * 麦位上用户的操作菜单，下麦和禁麦只给管理角色（大于10）
 */
public class AudioRoomMicPopupMenu extends AudioRoomMenuPopup {
    private OnItemClickListener mListener;

    public AudioRoomMicPopupMenu(FragmentActivity context, int myRole) {
        super(context);
        // Items read mListener when tapped, so the listener can be set after construction.
        addUserItems(() -> mListener);
        if (myRole > 10) {
            addItem("下麦", () -> mListener.onDownMic());
            addItem("禁麦", () -> mListener.onMute());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener extends UserActions {
        void onDownMic();

        void onMute();
    }
}
