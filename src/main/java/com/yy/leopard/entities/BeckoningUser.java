/*
 * Room entity for table_beckoning_user, holding a snapshot of the other user's profile and flags
 * for each current user.
 */
package com.yy.leopard.entities;

import androidx.room.Entity;

/**
 * A user the current user has beckoned (table_beckoning_user), one row per user and current user.
 */
@Entity(tableName = "table_beckoning_user", primaryKeys = {"userId", "currentUserId"})
public class BeckoningUser {

    // Together with currentUserId this forms the composite key, so the same userId can appear once
    // under each current user. A second row with the same pair clashes with the key.
    private long userId;
    private long currentUserId;
    private String nickName;
    private String userIcon;
    private int sex;
    private int age;
    private int isLove;
    // Stored as a plain long column, not set by Room.
    private long createTime;

    // Room reads and writes the private fields through these getter/setter pairs matched by name,
    // so renaming only one side breaks the column mapping.
    public long getUserId() { return userId; }
    public void setUserId(long userId) { this.userId = userId; }
    public long getCurrentUserId() { return currentUserId; }
    public void setCurrentUserId(long currentUserId) { this.currentUserId = currentUserId; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getUserIcon() { return userIcon; }
    public void setUserIcon(String userIcon) { this.userIcon = userIcon; }
    public int getSex() { return sex; }
    public void setSex(int sex) { this.sex = sex; }
    public int getAge() { return age; }
    public void setAge(int age) { this.age = age; }
    public int getIsLove() { return isLove; }
    public void setIsLove(int isLove) { this.isLove = isLove; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
}
