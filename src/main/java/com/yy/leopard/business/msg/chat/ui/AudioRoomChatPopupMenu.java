/*
 * Builds the chat-area menu for a user. Everyone gets the three user items; roles above 10, such
 * as 20 host seat and 30 owner, also get the mute toggle, kick and blacklist.
 */
package com.yy.leopard.business.msg.chat.ui;

import androidx.fragment.app.FragmentActivity;

/**
 * 聊天区用户的操作菜单，禁言（已禁言时为解除禁言）、踢出和拉黑只给管理角色（大于10）
 */
public class AudioRoomChatPopupMenu extends AudioRoomMenuPopup {
    private OnItemClickListener mListener;

    public AudioRoomChatPopupMenu(FragmentActivity context, int myRole, int forbidStatus) {
        super(context);
        addUserItems(() -> mListener);
        if (myRole > 10) {
            // A forbidStatus of 0 shows "禁言" and any other value shows "解除禁言". Both call onBanned,
            // so the listener has to tell the two apart.
            addItem(forbidStatus == 0 ? "禁言" : "解除禁言", () -> mListener.onBanned());
            addItem("踢出聊天室", () -> mListener.onDeportation());
            addItem("加入黑名单", () -> mListener.onAddBlackList());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener extends UserActions {
        void onBanned();

        void onDeportation();

        void onAddBlackList();
    }
}
