/*
 * Extends Gift with the sender, the recipient's name and a count, so one object carries everything
 * the banner needs. Like Gift's getters, its name getters never return null.
 */
package com.example.gift.bean;

/**
 * What the "gift ×N" banner shows of a gift message: who sent how many of the gift to whom. The
 * sender's name and icon come from the message itself, the rest from its ext.
 */
public class GiftMsg extends Gift {

    private String fromNickName;
    private String fromUserIcon;
    private String toNickName;
    /**
     * Starts at 1 unless it is set, so a message without a count shows a single gift.
     */
    private int giftCount = 1;

    public String getFromNickName() {
        return fromNickName == null ? "" : fromNickName;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public String getFromUserIcon() {
        return fromUserIcon == null ? "" : fromUserIcon;
    }

    public void setFromUserIcon(String fromUserIcon) {
        this.fromUserIcon = fromUserIcon;
    }

    public String getToNickName() {
        return toNickName == null ? "" : toNickName;
    }

    public void setToNickName(String toNickName) {
        this.toNickName = toNickName;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }
}
