/*
 * Holds a user's nickname and icon. Both getters turn a null field into an empty string, so
 * callers can show them without null checks.
 */
package com.yy.leopard.business.user.bean;

/** A user as shown beside something they own: nickname and icon. */
public class SimpleUserInfo {

    private String nickName;
    private String userIcon;

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserIcon() {
        return userIcon == null ? "" : userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }
}
