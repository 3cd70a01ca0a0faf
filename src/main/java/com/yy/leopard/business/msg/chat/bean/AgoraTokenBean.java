/*
 * Holds what a room's voice and message channels are joined with, as carried in the join response.
 */
package com.yy.leopard.business.msg.chat.bean;

/**
 * What a room's voice (RTC) and message (RTM) channels are joined with: the numeric user id they
 * know this user by, their tokens, and the room whose channel it is.
 */
public class AgoraTokenBean {
    /**
     * Kept as a string but must hold a number, because joining the voice channel parses it with
     * Integer.parseInt.
     */
    private String agoraUserId;
    private String rtcToken;
    private String rtmToken;
    /**
     * Used as the voice channel name when joining.
     */
    private String roomId;

    public String getAgoraUserId() {
        return agoraUserId;
    }

    public void setAgoraUserId(String agoraUserId) {
        this.agoraUserId = agoraUserId;
    }

    public String getRtcToken() {
        return rtcToken;
    }

    public void setRtcToken(String rtcToken) {
        this.rtcToken = rtcToken;
    }

    public String getRtmToken() {
        return rtmToken;
    }

    public void setRtmToken(String rtmToken) {
        this.rtmToken = rtmToken;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
