/*
 * Fills the base description dialog with the details of the room this activity joined, taken from
 * the activity's AudioRoomModel rather than from a new request.
 */
package com.yy.leopard.business.audioroom.dialog;

import android.os.Bundle;

import com.youyuan.engine.core.viewmodel.ViewModelUtils;
import com.yy.leopard.business.audioroom.model.AudioRoomModel;
import com.yy.leopard.business.audioroom.response.AudioRoomInfoResponse;
import com.yy.leopard.business.dialog.LookFamilyDescDialog;

/** The card of the room the screen has joined: its name, public ID, owner, fans and notice. */
public class ShowAudioRoomInfoDialog extends LookFamilyDescDialog {

    public static ShowAudioRoomInfoDialog newInstance(String chatRoomId) {
        ShowAudioRoomInfoDialog dialog = new ShowAudioRoomInfoDialog();
        Bundle args = new Bundle();
        args.putString("chatRoomId", chatRoomId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void initViews() {
        AudioRoomInfoResponse room = ViewModelUtils.getViewModel(requireActivity(), AudioRoomModel.class).getJoinRoomData().getValue();
        super.initViews();
        // The cached join answer is used only when it is for the requested room; with no answer
        // yet, or with another room id, the base dialog's own text stays.
        if (room != null && room.getRoomId().equals(getArguments().getString("chatRoomId"))) {
            mBinding.tvTitle.setText(room.getName());
            mBinding.tvContent.setText("ID: " + room.getRoomShowId() + "\n" + room.getAudioRoomOwnUserName()
                    + "\n粉丝: " + room.getFansCount() + "\n公告: " + room.getNotice());
        }
    }
}
