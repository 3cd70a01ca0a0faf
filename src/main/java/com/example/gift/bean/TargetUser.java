/*
 * Immutable recipient record. The gift panel matches users by userId when the list is refreshed,
 * sendGift sends userId as toUserId, and a gift tap parses it as a long.
 */
package com.example.gift.bean;

/**
 * Someone a gift can go to: a user on the mic, with the seat index.
 */
public class TargetUser {

    private final String userId;
    private final String userIcon;
    private final String nickName;
    private final int index;

    public TargetUser(String userId, String userIcon, String nickName, int index) {
        this.userId = userId;
        this.userIcon = userIcon;
        this.nickName = nickName;
        this.index = index;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getNickName() {
        return nickName;
    }

    public int getIndex() {
        return index;
    }
}
