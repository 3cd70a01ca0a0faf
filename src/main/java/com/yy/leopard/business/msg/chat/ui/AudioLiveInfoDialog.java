/*
 * Shows a user's card, reusing the one-button dialog. It shows only the ID at first. Once the
 * activity-scoped room model delivers the audience list, it adds the matching entry's name, age
 * and gems. initDataObserver asks for the list with the activity intent's "chatRoomId". On another
 * user's card the two buttons become "@TA" and "送礼物"; each posts an EventBus event and closes the
 * card. One's own card keeps the single close button.
 */
package com.yy.leopard.business.msg.chat.ui;

import android.os.Bundle;
import android.view.View;

import com.example.gift.bean.TargetUser;
import com.youyuan.engine.core.viewmodel.ViewModelUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.audioroom.model.AudioRoomModel;
import com.yy.leopard.business.audioroom.response.AudioRoomAudienceResponse;
import com.yy.leopard.business.dialog.LookFamilyDescDialog;
import com.yy.leopard.business.msg.chat.event.AudioLiveAtEvent;
import com.yy.leopard.business.msg.chat.event.AudioRoomSendGiftEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * A user's card in the audio room: the ID, and name, age and gems when the user is in the audience
 * (asked for anew when the card opens). Another user's card can @ him ("@TA") or send him a gift
 * ("送礼物"); either closes the card.
 */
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
        // The parent fills title and content from its own argument keys, which are absent here, so
        // both are overwritten right after.
        super.initViews();
        mBinding.tvTitle.setText("资料卡");
        mBinding.tvContent.setText("ID: " + userId);
    }

    @Override
    public void initDataObserver() {
        String userId = getArguments().getString("userId");
        AudioRoomModel model = ViewModelUtils.getViewModel(requireActivity(), AudioRoomModel.class);
        model.getAudioRoomAudienceListData().observe(this, audience -> {
            for (AudioRoomAudienceResponse.AudienceItem item : audience.getList()) {
                // Ids are compared as strings. A user missing from the list leaves the card
                // showing only the ID.
                if (String.valueOf(item.getUserId()).equals(userId)) showUser(item);
            }
        });
        model.audienceList(requireActivity().getIntent().getStringExtra("chatRoomId"), 1);
    }

    private void showUser(AudioRoomAudienceResponse.AudienceItem item) {
        String userId = String.valueOf(item.getUserId());
        mBinding.tvTitle.setText(item.getNickName());
        mBinding.tvContent.setText("ID: " + userId + "\n年龄: " + item.getAge() + "\n" + item.getScoreStr() + "宝石");
        // Returning here on one's own card keeps cancel hidden and leaves confirm as the parent's
        // close button.
        if (item.getUserId() == UserUtil.getUid()) return;
        mBinding.tvCancel.setVisibility(View.VISIBLE);
        mBinding.tvCancel.setText("@TA");
        mBinding.tvCancel.setOnClickListener(v -> {
            EventBus.getDefault().post(new AudioLiveAtEvent(userId, item.getNickName()));
            dismiss();
        });
        mBinding.tvConfirm.setText("送礼物");
        mBinding.tvConfirm.setOnClickListener(v -> {
            EventBus.getDefault().post(new AudioRoomSendGiftEvent(new TargetUser(userId, item.getUserIcon(), item.getNickName(), -1)));
            dismiss();
        });
    }
}
