/*
 * Plain data holder filled from the gift list and from gift messages. String getters return an
 * empty string instead of null, so callers can use them directly, and the numeric fields default
 * to 0.
 */
package com.example.gift.bean;

/**
 * A gift as the server lists it and as a gift message's ext carries it. effectLevel 0 plays no
 * effect, 1 and 2 play the SVGA at effectUrl; bulletChat is the text that flies across the room.
 */
public class Gift {

    /**
     * Sent as giftId when sending, and reported to the listener when a gift is tapped.
     */
    private int giftId;
    private String giftName;
    private String giftIcon;
    /**
     * The price in diamonds, which the panel shows with the unit suffix appended.
     */
    private int price;
    private int effectLevel;
    private String effectUrl;
    private String bulletChat;

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName == null ? "" : giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftIcon() {
        return giftIcon == null ? "" : giftIcon;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getEffectLevel() {
        return effectLevel;
    }

    public void setEffectLevel(int effectLevel) {
        this.effectLevel = effectLevel;
    }

    public String getEffectUrl() {
        return effectUrl == null ? "" : effectUrl;
    }

    public void setEffectUrl(String effectUrl) {
        this.effectUrl = effectUrl;
    }

    public String getBulletChat() {
        return bulletChat == null ? "" : bulletChat;
    }

    public void setBulletChat(String bulletChat) {
        this.bulletChat = bulletChat;
    }
}
