/*
 * Carries the id and display name of the user to mention, as posted on the EventBus by the user
 * card.
 */
package com.yy.leopard.business.msg.chat.event;

/**
 * Asks the room to @-mention a user in its input.
 */
public class AudioLiveAtEvent {
    public String userId;
    public String userName;

    public AudioLiveAtEvent(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }
}
