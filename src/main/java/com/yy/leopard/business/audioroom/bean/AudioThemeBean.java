/*
 * Holds one theme as the room settings list it; getIconUrl turns a missing picture into "" so
 * callers never see null.
 */
package com.yy.leopard.business.audioroom.bean;

/** A room theme: its id and picture. */
public class AudioThemeBean {

    private long id;
    private String iconUrl;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getIconUrl() {
        return iconUrl == null ? "" : iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
