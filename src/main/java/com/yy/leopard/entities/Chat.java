/*
 * Room entity for table_chat. ChatV2 inherits its fields, so any column added here also appears in
 * table_chat_v2.
 */
package com.yy.leopard.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A chat message row of table_chat.
 */
@Entity(tableName = "table_chat")
public class Chat {

    @PrimaryKey(autoGenerate = true)
    private int _id;
    /**
     * FROM is an SQL keyword, so a hand-written query naming this column must quote it as `from`.
     */
    private String from;
    private String icon;
    private String nickname;
    private String toUser;
    private String type;
    private String targetId;
    private String msg;
    /**
     * Held as text, while cTime is a long.
     */
    private String regTime;
    private long cTime;
    private int sex;
    /**
     * A plain column with no uniqueness rule. ChatDao.findByMsgId and ChatDaoV2.getChatByMsgId
     * return the first row when several share it.
     */
    private String msgId;
    private String pic;
    private String ext;

    /**
     * Room maps each private field through the get/set pair with the matching name.
     */
    public int get_id() { return _id; }
    public void set_id(int _id) { this._id = _id; }
    public String getFrom() { return from; }
    public void setFrom(String from) { this.from = from; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getToUser() { return toUser; }
    public void setToUser(String toUser) { this.toUser = toUser; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getTargetId() { return targetId; }
    public void setTargetId(String targetId) { this.targetId = targetId; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public String getRegTime() { return regTime; }
    public void setRegTime(String regTime) { this.regTime = regTime; }
    public long getCTime() { return cTime; }
    public void setCTime(long cTime) { this.cTime = cTime; }
    public int getSex() { return sex; }
    public void setSex(int sex) { this.sex = sex; }
    public String getMsgId() { return msgId; }
    public void setMsgId(String msgId) { this.msgId = msgId; }
    public String getPic() { return pic; }
    public void setPic(String pic) { this.pic = pic; }
    public String getExt() { return ext; }
    public void setExt(String ext) { this.ext = ext; }
}
