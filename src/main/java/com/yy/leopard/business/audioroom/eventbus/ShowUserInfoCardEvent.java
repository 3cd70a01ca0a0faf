/*
 * Carries only the id of the user whose card the room should show.
 */
package com.yy.leopard.business.audioroom.eventbus;

/** Asks the audio room to show a user's info card. */
public class ShowUserInfoCardEvent {
    private final long userId;

    public ShowUserInfoCardEvent(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return userId;
    }
}
