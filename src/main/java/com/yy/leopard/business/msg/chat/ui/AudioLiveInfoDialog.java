package com.yy.leopard.business.msg.chat.ui;

import android.os.Bundle;

import com.youyuan.engine.core.viewmodel.ViewModelUtils;
import com.yy.leopard.business.audioroom.model.AudioRoomModel;
import com.yy.leopard.business.audioroom.response.AudioRoomAudienceResponse;
import com.yy.leopard.business.dialog.LookFamilyDescDialog;

/** A user's card in the audio room: the ID, and name, age and gems when the user is in the audience. */
public class AudioLiveInfoDialog extends LookFamilyDescDialog {

    public static AudioLiveInfoDialog newInstance(String userId) {
        AudioLiveInfoDialog dialog = new AudioLiveInfoDialog();
        Bundle args = new Bundle();
        args.putString("userId", userId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void initViews() {
        String userId = getArguments().getString("userId");
        super.initViews();
        mBinding.tvTitle.setText("资料卡");
        mBinding.tvContent.setText("ID: " + userId);
        AudioRoomAudienceResponse audience = ViewModelUtils.getViewModel(requireActivity(), AudioRoomModel.class).getAudioRoomAudienceListData().getValue();
        if (audience != null) {
            for (AudioRoomAudienceResponse.AudienceItem item : audience.getList()) {
                if (String.valueOf(item.getUserId()).equals(userId)) {
                    mBinding.tvTitle.setText(item.getNickName());
                    mBinding.tvContent.setText("ID: " + userId + "\n年龄: " + item.getAge() + "\n" + item.getScoreStr() + "宝石");
                }
            }
        }
    }
}
