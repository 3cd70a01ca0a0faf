/*
 * Immutable holder of the three values the entry banner shows, all set once in the constructor.
 * Unlike Gift, its getters pass null values through unchanged.
 */
package com.example.gift.bean;

/**
 * An entry banner: the entering user's icon, the text and the banner picture.
 */
public class MemberEnterBean {

    private final String icon;
    private final String msgContent;
    private final String contentPic;

    public MemberEnterBean(String icon, String msgContent, String contentPic) {
        this.icon = icon;
        this.msgContent = msgContent;
        this.contentPic = contentPic;
    }

    public String getIcon() {
        return icon;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getContentPic() {
        return contentPic;
    }
}
