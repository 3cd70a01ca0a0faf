/*
 * Carries the room returned when a user joins it. On top of the inherited room fields it adds the
 * joiner's role, the family chat room id and family name, and the channel tokens. The getters for
 * the two strings never return null.
 */
package com.yy.leopard.business.audioroom.response;

import com.yy.leopard.business.audioroom.bean.AudioRoomInfoBean;
import com.yy.leopard.business.msg.chat.bean.AgoraTokenBean;

/**
 * The answer to joining a room: the room, the joiner's role in it (30 owner, 20 host seat, 10
 * regular seat, 0 audience), its family and the tokens its channels are joined with.
 */
public class AudioRoomInfoResponse extends AudioRoomInfoBean {
    private int myRole;
    //家族聊天室id
    private String chatRoomId;
    private String familyName;
    private AgoraTokenBean agoraTokenBean;

    public int getMyRole() {
        return myRole;
    }

    public void setMyRole(int myRole) {
        this.myRole = myRole;
    }

    /**
     * Exposes the inherited show id under a room-specific name; no field of its own backs it.
     */
    public String getRoomShowId() {
        return getShowId();
    }

    /**
     * A missing chat room id comes back as an empty string, so callers can use it without a null
     * check.
     */
    public String getChatRoomId() {
        return chatRoomId == null ? "" : chatRoomId;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public String getFamilyName() {
        return familyName == null ? "" : familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public AgoraTokenBean getAgoraTokenBean() {
        return agoraTokenBean;
    }

    public void setAgoraTokenBean(AgoraTokenBean agoraTokenBean) {
        this.agoraTokenBean = agoraTokenBean;
    }
}
