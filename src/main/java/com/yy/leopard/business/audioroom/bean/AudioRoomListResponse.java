/*
 * Wraps a server response holding a list of chat rooms. getList returns a new empty list when none
 * was set, so callers can iterate without null checks.
 */
package com.yy.leopard.business.audioroom.bean;

import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class AudioRoomListResponse extends BaseResponse {

    /**
     * 聊天室列表
     */
    private List<AudioRoomInfoBean> list;

    public List<AudioRoomInfoBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<AudioRoomInfoBean> list) {
        this.list = list;
    }
}
