/*
 * Room entity for table_message. Every public field, and every private field with a matching
 * getter and setter, becomes a column. MessageBeanDao scopes conversations by sendId and
 * receiveId, filters by isShow, selects types by typeId text and orders by sendTime.
 */
package com.yy.leopard.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A private-chat message row of table_message, keyed by the local clientMsgId.
 */
@Entity(tableName = "table_message")
public class MessageBean {

    /**
     * Public fields need no accessors: Room maps them straight to columns like the rest.
     */
    public String boxText;
    public String photoUrl;
    public int answerType;
    public String answerTypeStr;
    public String mediaId;
    @PrimaryKey(autoGenerate = true)
    private int clientMsgId;
    /**
     * Not the key and not unique; findByMsgId returns the first match.
     */
    private String msgId;
    /**
     * Stored as text, and DAO queries compare ids as strings. Ids must therefore be passed in the
     * same text form they were stored with, since "123" never matches "0123".
     */
    private String sendId;
    private String receiveId;
    private String nickName;
    private String avatar;
    private String content;
    /**
     * Orders the conversation lists and bounds listMessagesAfter.
     */
    private long sendTime;
    /**
     * Text that the DAO compares against string literals such as '10041'.
     */
    private String typeId;
    private int msgStatus;
    private int sendState;
    private int sex;
    private String pic;
    /**
     * Searched by substring in searchVisibleMessages and findByPairAndExtContaining.
     */
    private String ext;
    /**
     * A boolean stored as an INTEGER column holding 0 or 1.
     */
    private boolean isCreateByMyself;
    /**
     * DAO queries treat 1 as visible and 0 as hidden, and any other value falls in neither list. A
     * bean whose isShow is never set keeps 0, so it lands in listHiddenByPair.
     */
    private int isShow;
    private String sourceTypeId;
    private String sourceMsgid;
    private String from;
    private String bigAdventureId;
    private int otherReadState;
    private int truthAnswerId;
    private String truthQuestionMsgId;
    private long truthQuestionSendId;
    private long bigAdventureAnswerId;
    private int isNeedSendDiamond;
    private int isShowPinkDiamonndNotify;
    private int receiveGift;
    private int drama1V1Complete;

    /**
     * Room reads and writes the private fields through these name-matched accessor pairs.
     */
    public int getClientMsgId() { return clientMsgId; }
    public void setClientMsgId(int clientMsgId) { this.clientMsgId = clientMsgId; }
    public String getMsgId() { return msgId; }
    public void setMsgId(String msgId) { this.msgId = msgId; }
    public String getSendId() { return sendId; }
    public void setSendId(String sendId) { this.sendId = sendId; }
    public String getReceiveId() { return receiveId; }
    public void setReceiveId(String receiveId) { this.receiveId = receiveId; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public long getSendTime() { return sendTime; }
    public void setSendTime(long sendTime) { this.sendTime = sendTime; }
    public String getTypeId() { return typeId; }
    public void setTypeId(String typeId) { this.typeId = typeId; }
    public int getMsgStatus() { return msgStatus; }
    public void setMsgStatus(int msgStatus) { this.msgStatus = msgStatus; }
    public int getSendState() { return sendState; }
    public void setSendState(int sendState) { this.sendState = sendState; }
    public int getSex() { return sex; }
    public void setSex(int sex) { this.sex = sex; }
    public String getPic() { return pic; }
    public void setPic(String pic) { this.pic = pic; }
    public String getExt() { return ext; }
    public void setExt(String ext) { this.ext = ext; }
    public boolean isCreateByMyself() { return isCreateByMyself; }
    public void setIsCreateByMyself(boolean isCreateByMyself) { this.isCreateByMyself = isCreateByMyself; }
    public int getIsShow() { return isShow; }
    public void setIsShow(int isShow) { this.isShow = isShow; }
    public String getSourceTypeId() { return sourceTypeId; }
    public void setSourceTypeId(String sourceTypeId) { this.sourceTypeId = sourceTypeId; }
    public String getSourceMsgid() { return sourceMsgid; }
    public void setSourceMsgid(String sourceMsgid) { this.sourceMsgid = sourceMsgid; }
    public String getFrom() { return from; }
    public void setFrom(String from) { this.from = from; }
    public String getBigAdventureId() { return bigAdventureId; }
    public void setBigAdventureId(String bigAdventureId) { this.bigAdventureId = bigAdventureId; }
    public int getOtherReadState() { return otherReadState; }
    public void setOtherReadState(int otherReadState) { this.otherReadState = otherReadState; }
    public int getTruthAnswerId() { return truthAnswerId; }
    public void setTruthAnswerId(int truthAnswerId) { this.truthAnswerId = truthAnswerId; }
    public String getTruthQuestionMsgId() { return truthQuestionMsgId; }
    public void setTruthQuestionMsgId(String truthQuestionMsgId) { this.truthQuestionMsgId = truthQuestionMsgId; }
    public long getTruthQuestionSendId() { return truthQuestionSendId; }
    public void setTruthQuestionSendId(long truthQuestionSendId) { this.truthQuestionSendId = truthQuestionSendId; }
    public long getBigAdventureAnswerId() { return bigAdventureAnswerId; }
    public void setBigAdventureAnswerId(long bigAdventureAnswerId) { this.bigAdventureAnswerId = bigAdventureAnswerId; }
    public int getIsNeedSendDiamond() { return isNeedSendDiamond; }
    public void setIsNeedSendDiamond(int isNeedSendDiamond) { this.isNeedSendDiamond = isNeedSendDiamond; }
    public int getIsShowPinkDiamonndNotify() { return isShowPinkDiamonndNotify; }
    public void setIsShowPinkDiamonndNotify(int isShowPinkDiamonndNotify) { this.isShowPinkDiamonndNotify = isShowPinkDiamonndNotify; }
    public int getReceiveGift() { return receiveGift; }
    public void setReceiveGift(int receiveGift) { this.receiveGift = receiveGift; }
    public int getDrama1V1Complete() { return drama1V1Complete; }
    public void setDrama1V1Complete(int drama1V1Complete) { this.drama1V1Complete = drama1V1Complete; }
}
