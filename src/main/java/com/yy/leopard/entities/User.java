/*
 * Room entity for table_user, with one row per stored account. UserDao lists rows by loginTime,
 * picks the current account by isCurrentUser = 1 and deletes by userId, while insert, update and
 * delete match on the generated _id.
 */
package com.yy.leopard.entities;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A signed-in account row of table_user; the row with isCurrentUser = 1 is the current user.
 */
@Entity(tableName = "table_user")
public class User {

    @PrimaryKey(autoGenerate = true)
    private int _id;
    /**
     * Separate from the key and not unique; deleteByUserId removes every row holding it.
     */
    private long userId;
    private String nickName;
    private int sex;
    private int age;
    /**
     * The table does not limit how many rows hold 1; getCurrentUser takes the first one read.
     */
    private int isCurrentUser;
    private long regTime;
    /**
     * Sort key of getAllUser, newest first.
     */
    private long loginTime;
    private String password;
    private String token;
    private String userIcon;
    private int vipLevel;
    private long createTime;
    private long updateTime;
    private int fid;
    private int iconStatus;
    private int idCardStatus;
    private String mobileNo;
    private String userIdShow;
    private String userStatus;
    /** Not columns of table_user. */
    @Ignore
    private int growLevel;
    /**
     * Like growLevel, roleMode has only a getter, so rows loaded through UserDao leave both at 0.
     */
    @Ignore
    private int roleMode;

    /**
     * Room reads and writes the stored fields through these name-matched accessor pairs.
     */
    public int get_id() { return _id; }
    public void set_id(int _id) { this._id = _id; }
    public long getUserId() { return userId; }
    public void setUserId(long userId) { this.userId = userId; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public int getSex() { return sex; }
    public void setSex(int sex) { this.sex = sex; }
    public int getAge() { return age; }
    public void setAge(int age) { this.age = age; }
    public int getIsCurrentUser() { return isCurrentUser; }
    public void setIsCurrentUser(int isCurrentUser) { this.isCurrentUser = isCurrentUser; }
    public long getRegTime() { return regTime; }
    public void setRegTime(long regTime) { this.regTime = regTime; }
    public long getLoginTime() { return loginTime; }
    public void setLoginTime(long loginTime) { this.loginTime = loginTime; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getUserIcon() { return userIcon; }
    public void setUserIcon(String userIcon) { this.userIcon = userIcon; }
    public int getVipLevel() { return vipLevel; }
    public void setVipLevel(int vipLevel) { this.vipLevel = vipLevel; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
    public long getUpdateTime() { return updateTime; }
    public void setUpdateTime(long updateTime) { this.updateTime = updateTime; }
    public int getFid() { return fid; }
    public void setFid(int fid) { this.fid = fid; }
    public int getIconStatus() { return iconStatus; }
    public void setIconStatus(int iconStatus) { this.iconStatus = iconStatus; }
    public int getIdCardStatus() { return idCardStatus; }
    public void setIdCardStatus(int idCardStatus) { this.idCardStatus = idCardStatus; }
    public String getMobileNo() { return mobileNo; }
    public void setMobileNo(String mobileNo) { this.mobileNo = mobileNo; }
    public String getUserIdShow() { return userIdShow; }
    public void setUserIdShow(String userIdShow) { this.userIdShow = userIdShow; }
    public String getUserStatus() { return userStatus; }
    public void setUserStatus(String userStatus) { this.userStatus = userStatus; }
    public int getGrowLevel() { return growLevel; }
    public int getRoleMode() { return roleMode; }
}
