/*
 * Builds the room's more menu: blacklist and room management for roles above 10, then exit for
 * everyone, so exit is always last.
 */
package com.yy.leopard.business.msg.chat.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * 房间右上角更多菜单，黑名单和房间管理只给管理角色（大于10）
 */
public class AudioRoomMorePopupMenu extends AudioRoomMenuPopup {
    private OnItemClickListener mListener;

    public AudioRoomMorePopupMenu(FragmentActivity context, int myRole) {
        super(context);
        if (myRole > 10) {
            addItem("黑名单", () -> mListener.onLookBlackList());
            addItem("房间管理", () -> mListener.onControlCenter());
        }
        addItem("退出房间", () -> mListener.onExitAudioRoom());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * 显示在锚点下方
     */
    public void showLocation(View anchor) {
        // Zero offsets place the menu directly below the anchor, aligned with its start edge.
        showAsDropDown(anchor, 0, 0);
    }

    public interface OnItemClickListener {
        void onLookBlackList();

        void onControlCenter();

        void onExitAudioRoom();
    }
}
