/*
 * Carries a completed room edit to subscribers: the edited field's ModifyType and the room as the
 * server returned it after the change, e.g. MODIFY_TYPE_THEME with the room holding its new theme
 * id.
 */
package com.yy.leopard.business.audioroom.eventbus;

import com.yy.leopard.business.audioroom.bean.AudioRoomInfoBean;
import com.yy.leopard.business.audioroom.model.AudioRoomModel;

/** Tells the open audio room that one of its fields changed, with the room carrying the new value. */
public class ModifyAudioRoomEvent {
    private final AudioRoomModel.ModifyType modifyType;
    private final AudioRoomInfoBean roomInfoBean;

    public ModifyAudioRoomEvent(AudioRoomModel.ModifyType modifyType, AudioRoomInfoBean roomInfoBean) {
        this.modifyType = modifyType;
        this.roomInfoBean = roomInfoBean;
    }

    public AudioRoomModel.ModifyType getModifyType() {
        return modifyType;
    }

    public AudioRoomInfoBean getRoomInfoBean() {
        return roomInfoBean;
    }
}
