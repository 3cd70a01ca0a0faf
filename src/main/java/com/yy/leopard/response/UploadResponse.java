/*
 * An upload reply: photoIds holds the server ids of the stored photos, and forbidStatus carries
 * the chat-room mute state, beside the inherited status and toastMsg.
 */
package com.yy.leopard.response;

import com.yy.leopard.http.model.BaseResponse;

import java.util.List;

/** The reply to an upload: the ids the server stored the photos under. */
public class UploadResponse extends BaseResponse {

    private List<String> photoIds;
    //聊天室禁言状态，0未禁言
    private int forbidStatus;

    public List<String> getPhotoIds() {
        return photoIds;
    }

    public void setPhotoIds(List<String> photoIds) {
        this.photoIds = photoIds;
    }

    public int getForbidStatus() {
        return forbidStatus;
    }

    public void setForbidStatus(int forbidStatus) {
        this.forbidStatus = forbidStatus;
    }
}
