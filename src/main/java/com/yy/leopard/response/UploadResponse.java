package com.yy.leopard.response;

import com.yy.leopard.http.model.BaseResponse;

import java.util.List;

/** The reply to an upload: the ids the server stored the photos under. */
public class UploadResponse extends BaseResponse {

    private List<String> photoIds;

    public List<String> getPhotoIds() {
        return photoIds;
    }

    public void setPhotoIds(List<String> photoIds) {
        this.photoIds = photoIds;
    }
}
