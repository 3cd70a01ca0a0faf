/*
 * Carries the result of a room creation request: the room data plus a createStatus code.
 * CreateAudioRoomDialog counts the request as submitted only when the response status is 0 and
 * createStatus is 2.
 */
package com.yy.leopard.business.audioroom.bean;

import com.yy.leopard.http.model.BaseResponse;

public class CreateAudioRoomResponse extends BaseResponse {

    private AudioRoomInfoBean audioRoom;
    private int createStatus;

    public AudioRoomInfoBean getAudioRoom() {
        return audioRoom;
    }

    public int getCreateStatus() {
        return createStatus;
    }

    public void setAudioRoom(AudioRoomInfoBean audioRoom) {
        this.audioRoom = audioRoom;
    }

    public void setCreateStatus(int createStatus) {
        this.createStatus = createStatus;
    }
}
