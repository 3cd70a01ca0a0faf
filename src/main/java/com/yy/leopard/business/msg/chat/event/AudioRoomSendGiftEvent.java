/*
 * Posted on the EventBus by the user card, with the gift's target user.
 */
package com.yy.leopard.business.msg.chat.event;

import com.example.gift.bean.TargetUser;

/**
 * Asks the open audio room to show the gift panel for one user.
 */
public class AudioRoomSendGiftEvent {

    public final TargetUser user;

    public AudioRoomSendGiftEvent(TargetUser user) {
        this.user = user;
    }
}
