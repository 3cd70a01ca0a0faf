/*
 * Response body for an audio room audience list: a count held as a string and a list of
 * AudienceItem entries. Both sit on BaseResponse, and the getters turn null into empty values so
 * callers need no null checks.
 */
package com.yy.leopard.business.audioroom.response;

import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class AudioRoomAudienceResponse extends BaseResponse {
    private String audienceCount;
    private List<AudienceItem> list;

    public String getAudienceCount() {
        // Returns "" when the count is absent.
        return audienceCount == null ? "" : audienceCount;
    }

    public List<AudienceItem> getList() {
        // When no list is set, a new empty list is returned on each call, so items added to it are
        // not kept.
        return list == null ? new ArrayList<>() : list;
    }

    public void setAudienceCount(String audienceCount) {
        this.audienceCount = audienceCount;
    }

    public void setList(List<AudienceItem> list) {
        this.list = list;
    }

    /**
     * One audience member. Each String getter returns "" for null; the numeric fields stay 0
     * unless set.
     */
    public static class AudienceItem {
        private long userId;
        private String nickName;
        private String levelIcon;
        private int role;
        private int sex;
        private String userIcon;
        private int age;
        private String scoreStr;

        public int getAge() {
            return age;
        }

        public String getLevelIcon() {
            return levelIcon == null ? "" : levelIcon;
        }

        public String getNickName() {
            return nickName == null ? "" : nickName;
        }

        public int getRole() {
            return role;
        }

        public String getScoreStr() {
            return scoreStr == null ? "" : scoreStr;
        }

        public int getSex() {
            return sex;
        }

        public String getUserIcon() {
            return userIcon == null ? "" : userIcon;
        }

        public long getUserId() {
            return userId;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setLevelIcon(String levelIcon) {
            this.levelIcon = levelIcon;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public void setScoreStr(String scoreStr) {
            this.scoreStr = scoreStr;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setUserIcon(String userIcon) {
            this.userIcon = userIcon;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }
    }
}
