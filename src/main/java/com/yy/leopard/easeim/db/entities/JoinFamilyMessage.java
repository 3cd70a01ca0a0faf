/*
 * Room entity whose fields map one-to-one to the columns in EaseImDatabase_Impl's CREATE TABLE
 * statement. The getters and setters let Room read and fill each column.
 */
package com.yy.leopard.easeim.db.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * A join-family message: a request to join a family chat room and how it was handled, one row per sender and receiver.
 */
@Entity(tableName = "JoinFamilyMessage", primaryKeys = {"fromUserId", "toUserId"})
public class JoinFamilyMessage {

    // Matched exactly by both JoinFamilyMessageDao queries.
    private String msgType;
    // Compared with lastReadTime in hasNewMessage. It is a primitive, so the column is NOT NULL
    // and reads 0 when never set.
    private long msgTime;
    private String messageId;
    // Part of the composite key. Room needs key columns to be non-null, hence @NonNull, which
    // matches NOT NULL in the create statement.
    @NonNull
    private String toUserId;
    @NonNull
    private String fromUserId;
    private String fromUserIcon;
    private String fromUserName;
    // The int fields here and below are NOT NULL columns that default to 0.
    private int fromUserSex;
    private int fromAge;
    // Filtered on by both DAO queries, but not part of the key.
    private String chatRoomId;
    private String ext;
    private String msgContent;
    // hasNewMessage counts only rows with applyType 1.
    private int applyType;
    // Sort key of getMessageListByMsgType, ascending.
    private int handleStatus;

    public String getMsgType() { return msgType; }
    public void setMsgType(String msgType) { this.msgType = msgType; }
    public long getMsgTime() { return msgTime; }
    public void setMsgTime(long msgTime) { this.msgTime = msgTime; }
    public String getMessageId() { return messageId; }
    public void setMessageId(String messageId) { this.messageId = messageId; }
    public String getToUserId() { return toUserId; }
    public void setToUserId(String toUserId) { this.toUserId = toUserId; }
    public String getFromUserId() { return fromUserId; }
    public void setFromUserId(String fromUserId) { this.fromUserId = fromUserId; }
    public String getFromUserIcon() { return fromUserIcon; }
    public void setFromUserIcon(String fromUserIcon) { this.fromUserIcon = fromUserIcon; }
    public String getFromUserName() { return fromUserName; }
    public void setFromUserName(String fromUserName) { this.fromUserName = fromUserName; }
    public int getFromUserSex() { return fromUserSex; }
    public void setFromUserSex(int fromUserSex) { this.fromUserSex = fromUserSex; }
    public int getFromAge() { return fromAge; }
    public void setFromAge(int fromAge) { this.fromAge = fromAge; }
    public String getChatRoomId() { return chatRoomId; }
    public void setChatRoomId(String chatRoomId) { this.chatRoomId = chatRoomId; }
    public String getExt() { return ext; }
    public void setExt(String ext) { this.ext = ext; }
    public String getMsgContent() { return msgContent; }
    public void setMsgContent(String msgContent) { this.msgContent = msgContent; }
    public int getApplyType() { return applyType; }
    public void setApplyType(int applyType) { this.applyType = applyType; }
    public int getHandleStatus() { return handleStatus; }
    public void setHandleStatus(int handleStatus) { this.handleStatus = handleStatus; }
}
