/*
 * Carries one number, the unread private-message count, to whoever shows the room's message badge.
 */
package com.yy.leopard.business.audioroom.eventbus;

/**
 * The count of unread private messages, for the room's message badge.
 */
public class UpdateVoiceRoomMsgCount {
    private final int msgCount;

    public UpdateVoiceRoomMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    public int getMsgCount() {
        return msgCount;
    }
}
