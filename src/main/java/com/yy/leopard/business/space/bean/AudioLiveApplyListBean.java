/*
 * Response body holding a list of users for seat requests or a blacklist, each entry with an id,
 * nickname, icon, level icon, requested seat kind and blacklist date.
 */
package com.yy.leopard.business.space.bean;

import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 上麦申请列表或黑名单列表
 */
public class AudioLiveApplyListBean extends BaseResponse {
    private List<ListBean> list;

    /**
     * Never returns null: a missing list yields a fresh empty ArrayList, so items added to that
     * result are not kept in the bean; use setList to store a list.
     */
    public List<ListBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Left at 0 when the response omits it.
         */
        private long userId;
        private String nickName;
        private String userIcon;
        private String levelIcon;
        //申请的麦位：20主持人麦位，10普通麦位
        private int indexType;
        //加入黑名单的时间
        private String joinDate;

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        /**
         * Unlike the other beans' getters, these string getters return null as it is.
         */
        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getUserIcon() {
            return userIcon;
        }

        public void setUserIcon(String userIcon) {
            this.userIcon = userIcon;
        }

        public String getLevelIcon() {
            return levelIcon;
        }

        public void setLevelIcon(String levelIcon) {
            this.levelIcon = levelIcon;
        }

        /**
         * 0 when absent, which is neither the host value 20 nor the regular value 10.
         */
        public int getIndexType() {
            return indexType;
        }

        public void setIndexType(int indexType) {
            this.indexType = indexType;
        }

        public String getJoinDate() {
            return joinDate;
        }

        public void setJoinDate(String joinDate) {
            this.joinDate = joinDate;
        }
    }
}
