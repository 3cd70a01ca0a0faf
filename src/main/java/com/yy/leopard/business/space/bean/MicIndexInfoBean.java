package com.yy.leopard.business.space.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A room's seats: entry 0 is the host seat, the rest the regular seats in order.
 */
public class MicIndexInfoBean {
    private List<MicInfoListBean> micInfoList;

    public List<MicInfoListBean> getMicInfoList() {
        return micInfoList == null ? new ArrayList<>() : micInfoList;
    }

    public void setMicInfoList(List<MicInfoListBean> micInfoList) {
        this.micInfoList = micInfoList;
    }

    /**
     * One seat. userId -1 is an empty seat; talkStatus 0 is an open mic, 1 a closed one.
     */
    public static class MicInfoListBean {
        private long userId = -1;
        private String nickName;
        private String userIcon;
        private int index;
        private int meiLiVal;
        private int talkStatus;
        private String agoraUserId;

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getNickName() {
            return nickName == null ? "" : nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getUserIcon() {
            return userIcon == null ? "" : userIcon;
        }

        public void setUserIcon(String userIcon) {
            this.userIcon = userIcon;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public int getMeiLiVal() {
            return meiLiVal;
        }

        public void setMeiLiVal(int meiLiVal) {
            this.meiLiVal = meiLiVal;
        }

        public int getTalkStatus() {
            return talkStatus;
        }

        public void setTalkStatus(int talkStatus) {
            this.talkStatus = talkStatus;
        }

        public String getAgoraUserId() {
            return agoraUserId == null ? "" : agoraUserId;
        }

        public void setAgoraUserId(String agoraUserId) {
            this.agoraUserId = agoraUserId;
        }
    }
}
