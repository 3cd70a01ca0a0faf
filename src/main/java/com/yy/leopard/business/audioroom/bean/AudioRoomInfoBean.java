/*
 * Holds one chat room's data from a server response, with null-safe reads: the plain String
 * getters return "" and getThemeList returns an empty list when a field is unset, while
 * getUserInfo can still return null. Icon, name and notice each come as a triple: the live value,
 * a value under review and an int status. Two derived getters build display text from the stored
 * fields: an owner label from userInfo and a heat string from hotRate.
 */
package com.yy.leopard.business.audioroom.bean;

import com.yy.leopard.business.user.bean.SimpleUserInfo;
import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class AudioRoomInfoBean extends BaseResponse {

    /**
     * 聊天室id
     */
    private String roomId;
    /**
     * 聊天室公开id
     */
    private String showId;

    /**
     * 是否可以编辑
     */
    private int canEdit;
    /**
     * 粉丝数量
     */
    private long fansCount;
    /**
     * 是否关注
     */
    private int followStatus;
    /**
     * 房间的热度
     */
    private int hotRate;
    /**
     * 图标
     */
    private String icon;
    /**
     * 图标（审核中）
     */
    private String iconAuditing;
    /**
     * 图标状态
     */
    private int iconStatus;
    /**
     * 等级图标
     */
    private String levelIcon;
    /**
     * 标题
     */
    private String name;
    /**
     * 标题（审核中）
     */
    private String nameAuditing;
    /**
     * 标题状态
     */
    private int nameStatus;
    /**
     * 公告
     */
    private String notice;
    /**
     * 公告（审核中）
     */
    private String noticeAuditing;
    /**
     * 公告状态
     */
    private int noticeStatus;
    /**
     * 在线人数
     */
    private int onlineUserCount;
    /**
     * 主题id
     */
    private int themeId;
    /**
     * 主题列表
     */
    private List<AudioThemeBean> themeList;
    /**
     * 主题图片
     */
    private String themeUrl;
    /**
     * 用户id
     */
    private long userId;
    /**
     * 用户信息
     */
    private SimpleUserInfo userInfo;


    /**
     * Builds the owner label by putting the "房主:" prefix before the owner's nickname. When
     * userInfo is null, only the prefix is returned, so callers always get a non-null string to
     * display.
     */
    public String getAudioRoomOwnUserName() {
        SimpleUserInfo userInfo = getUserInfo();
        if (userInfo != null) {
            return "房主:" + userInfo.getNickName();
        }
        return "房主:";
    }


    public int getCanEdit() {
        return canEdit;
    }

    public long getFansCount() {
        return fansCount;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public int getHotRate() {
        return hotRate;
    }

    /**
     * Appends the ℃ sign to the number. For example, hotRate 37 gives "37℃", and an unset hotRate
     * gives "0℃".
     */
    public String getHotRateStr() {
        return hotRate + "℃";
    }

    /**
     * Returns "" instead of null, as do the other plain String getters here. Views can then bind
     * the value without a null check.
     */
    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public String getIconAuditing() {
        return iconAuditing == null ? "" : iconAuditing;
    }

    public int getIconStatus() {
        return iconStatus;
    }

    public String getLevelIcon() {
        return levelIcon == null ? "" : levelIcon;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getNameAuditing() {
        return nameAuditing == null ? "" : nameAuditing;
    }

    public int getNameStatus() {
        return nameStatus;
    }

    public String getNotice() {
        return notice == null ? "" : notice;
    }

    public String getNoticeAuditing() {
        return noticeAuditing == null ? "" : noticeAuditing;
    }

    public int getNoticeStatus() {
        return noticeStatus;
    }

    public int getOnlineUserCount() {
        return onlineUserCount;
    }

    public String getRoomId() {
        return roomId == null ? "" : roomId;
    }

    public String getShowId() {
        return showId == null ? "" : showId;
    }

    public int getThemeId() {
        return themeId;
    }

    /**
     * When the field is null, a fresh empty list is returned and is not stored. Anything added to
     * that list is lost on the next call.
     */
    public List<AudioThemeBean> getThemeList() {
        return themeList == null ? new ArrayList<>() : themeList;
    }

    public String getThemeUrl() {
        return themeUrl == null ? "" : themeUrl;
    }

    public long getUserId() {
        return userId;
    }

    /**
     * Unlike the String getters, this one can return null. getAudioRoomOwnUserName checks for that
     * case before reading the nickname.
     */
    public SimpleUserInfo getUserInfo() {
        return userInfo;
    }

    public void setCanEdit(int canEdit) {
        this.canEdit = canEdit;
    }

    public void setFansCount(long fansCount) {
        this.fansCount = fansCount;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public void setHotRate(int hotRate) {
        this.hotRate = hotRate;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconAuditing(String iconAuditing) {
        this.iconAuditing = iconAuditing;
    }

    public void setIconStatus(int iconStatus) {
        this.iconStatus = iconStatus;
    }

    public void setLevelIcon(String levelIcon) {
        this.levelIcon = levelIcon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameAuditing(String nameAuditing) {
        this.nameAuditing = nameAuditing;
    }

    public void setNameStatus(int nameStatus) {
        this.nameStatus = nameStatus;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setNoticeAuditing(String noticeAuditing) {
        this.noticeAuditing = noticeAuditing;
    }

    public void setNoticeStatus(int noticeStatus) {
        this.noticeStatus = noticeStatus;
    }

    public void setOnlineUserCount(int onlineUserCount) {
        this.onlineUserCount = onlineUserCount;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    /**
     * Stores the caller's list as given. getThemeList later returns this same instance, so a
     * change made through either side is seen by both.
     */
    public void setThemeList(List<AudioThemeBean> themeList) {
        this.themeList = themeList;
    }

    public void setThemeUrl(String themeUrl) {
        this.themeUrl = themeUrl;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserInfo(SimpleUserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
