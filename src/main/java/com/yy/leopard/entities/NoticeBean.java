/*
 * Room entity for table_notice. NoticeBeanDao separates rows by toUserId, `group` and id, counts
 * and marks them by isRead, and sorts them by sendTime.
 */
package com.yy.leopard.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A notice row of table_notice, keyed by the local _msgId.
 */
@Entity(tableName = "table_notice")
public class NoticeBean {

    /**
     * Text. NoticeBeanDao treats rows with id '20004' apart from the rest of their group.
     */
    private String id;
    private String title;
    private int hasContent;
    /**
     * The column name group is an SQL keyword, so queries must quote it with backticks, as
     * NoticeBeanDao does.
     */
    private int group;
    private String noticeLink;
    private String contentLink;
    private String content;
    private String contentType;
    private String contentUrl;
    /**
     * findByUserAndGroup leaves out rows with sendId '3'.
     */
    private String sendId;
    /**
     * Counted and set by NoticeBeanDao's read-state methods.
     */
    private int isRead;
    /**
     * Held as text, so ordering is by string comparison; for example, '999' sorts after '1000'.
     */
    private String sendTime;
    private String lifeTime;
    private String sendUserIcon;
    private String sendUserNickName;
    /**
     * Every DAO query that filters by user uses this field.
     */
    private String toUserId;
    @PrimaryKey(autoGenerate = true)
    private int _msgId;
    /**
     * Separate from the key; findByMsgId returns the first match.
     */
    private String msgId;
    private String ext;

    /**
     * Room reads and writes the private fields through these name-matched accessor pairs.
     */
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getHasContent() { return hasContent; }
    public void setHasContent(int hasContent) { this.hasContent = hasContent; }
    public int getGroup() { return group; }
    public void setGroup(int group) { this.group = group; }
    public String getNoticeLink() { return noticeLink; }
    public void setNoticeLink(String noticeLink) { this.noticeLink = noticeLink; }
    public String getContentLink() { return contentLink; }
    public void setContentLink(String contentLink) { this.contentLink = contentLink; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getContentType() { return contentType; }
    public void setContentType(String contentType) { this.contentType = contentType; }
    public String getContentUrl() { return contentUrl; }
    public void setContentUrl(String contentUrl) { this.contentUrl = contentUrl; }
    public String getSendId() { return sendId; }
    public void setSendId(String sendId) { this.sendId = sendId; }
    public int getIsRead() { return isRead; }
    public void setIsRead(int isRead) { this.isRead = isRead; }
    public String getSendTime() { return sendTime; }
    public void setSendTime(String sendTime) { this.sendTime = sendTime; }
    public String getLifeTime() { return lifeTime; }
    public void setLifeTime(String lifeTime) { this.lifeTime = lifeTime; }
    public String getSendUserIcon() { return sendUserIcon; }
    public void setSendUserIcon(String sendUserIcon) { this.sendUserIcon = sendUserIcon; }
    public String getSendUserNickName() { return sendUserNickName; }
    public void setSendUserNickName(String sendUserNickName) { this.sendUserNickName = sendUserNickName; }
    public String getToUserId() { return toUserId; }
    public void setToUserId(String toUserId) { this.toUserId = toUserId; }
    public int get_msgId() { return _msgId; }
    public void set_msgId(int _msgId) { this._msgId = _msgId; }
    public String getMsgId() { return msgId; }
    public void setMsgId(String msgId) { this.msgId = msgId; }
    public String getExt() { return ext; }
    public void setExt(String ext) { this.ext = ext; }
}
