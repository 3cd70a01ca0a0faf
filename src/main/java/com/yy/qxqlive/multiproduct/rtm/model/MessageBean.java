/*
 * Plain holder of one channel message. msgContent, userName and icon read back as "" when unset,
 * so display code can use them without null checks. type, ext, fromUser and atExt come back
 * exactly as stored, so the strings among them may be null.
 */
package com.yy.qxqlive.multiproduct.rtm.model;

/**
 * A message of a room's channel: its type (6000 chat, 6013 gift, 6014 entry, -1001 a local notice),
 * content (HTML, but a chat line without mentions is as typed), JSON extra, the chat line's
 * mentions (atExt), and the sender's id, name and avatar.
 */
public class MessageBean {
    private int type;
    private String msgContent;
    private String ext;
    /**
     * The sender's id, kept as text rather than a number.
     */
    private String fromUser;
    private String userName;
    private String icon;
    private String atExt;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMsgContent() {
        return msgContent == null ? "" : msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getAtExt() {
        return atExt;
    }

    public void setAtExt(String atExt) {
        this.atExt = atExt;
    }
}
