/*
 * Room entity for the visitors list: one row per visitor for each current user, keyed on the pair
 * userId and currentUserId, so the same visitor is stored once for each account. The visitor's
 * profile fields sit beside accessTime and visitTimes for the visit itself. Room reads and writes
 * the private fields through the getters and setters, which is why every field has a matching pair
 * and none can be made final.
 */
package com.yy.leopard.entities;

import androidx.room.Entity;

/**
 * A visitor of the current user (table_visitor), one row per visitor and current user.
 */
@Entity(tableName = "table_visitor", primaryKeys = {"userId", "currentUserId"})
public class Visitor {

    private long userId;
    private String nickname;
    private String userIconUrl;
    private int sex;
    private int age;
    private long accessTime;
    private long currentUserId;
    private String signature;
    private int visitTimes;

    public long getUserId() { return userId; }
    public void setUserId(long userId) { this.userId = userId; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getUserIconUrl() { return userIconUrl; }
    public void setUserIconUrl(String userIconUrl) { this.userIconUrl = userIconUrl; }
    public int getSex() { return sex; }
    public void setSex(int sex) { this.sex = sex; }
    public int getAge() { return age; }
    public void setAge(int age) { this.age = age; }
    public long getAccessTime() { return accessTime; }
    public void setAccessTime(long accessTime) { this.accessTime = accessTime; }
    public long getCurrentUserId() { return currentUserId; }
    public void setCurrentUserId(long currentUserId) { this.currentUserId = currentUserId; }
    public String getSignature() { return signature; }
    public void setSignature(String signature) { this.signature = signature; }
    public int getVisitTimes() { return visitTimes; }
    public void setVisitTimes(int visitTimes) { this.visitTimes = visitTimes; }
}
