/*
 * Styles the leading entries of an audio room audience ranking, taking each row's rank from its
 * index in the adapter data. Index 0, 1 and 2 each get their own crown, avatar ring and matching
 * score-label background. Every row gets the circular avatar and the score text.
 */
package com.yy.leopard.business.audioroom.adapter;

import androidx.annotation.Nullable;

import imageloader.ImageLoader;

import com.youyuan.engine.core.adapter.BaseQuickAdapter;
import com.youyuan.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.audioroom.response.AudioRoomAudienceResponse;

import java.util.List;

public class AudioRoomTopPeopleAdapter extends BaseQuickAdapter<AudioRoomAudienceResponse.AudienceItem, BaseViewHolder> {
    public AudioRoomTopPeopleAdapter(@Nullable List<AudioRoomAudienceResponse.AudienceItem> data) {
        super(R.layout.item_top3_audio_room, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AudioRoomAudienceResponse.AudienceItem item) {
        // indexOf matches with equals and returns the first hit, so the rank follows data order
        // and equal items would share the earlier index.
        int position = getData().indexOf(item);
        // Rows past index 2 match no case, so no crown, ring or label background is set for them
        // here.
        switch (position) {
            case 0:
                helper.setImageResource(R.id.viwe_top, R.mipmap.ic_audio_room_top1);
                helper.setImageResource(R.id.view_head_bg, R.drawable.shape_oval_fff000);
                helper.getView(R.id.tv_user_gem_number).setBackgroundResource(R.drawable.shape_fff000_5dp);
                break;
            case 1:
                helper.setImageResource(R.id.viwe_top, R.mipmap.ic_audio_room_top2);
                helper.setImageResource(R.id.view_head_bg, R.drawable.shape_oval_c2f8ff);
                helper.getView(R.id.tv_user_gem_number).setBackgroundResource(R.drawable.shape_c2f8ff_5dp);
                break;
            case 2:
                helper.setImageResource(R.id.viwe_top, R.mipmap.ic_audio_room_top3);
                helper.setImageResource(R.id.view_head_bg, R.drawable.shape_oval_e58c41);
                helper.getView(R.id.tv_user_gem_number).setBackgroundResource(R.drawable.shape_e58c41_5dp);
                break;
        }
        ImageLoader.getInstance().loadCircleImage(UIUtils.getContext(), item.getUserIcon(), helper.getView(R.id.iv_user_head), 0, 0);
        helper.setText(R.id.tv_user_gem_number, item.getScoreStr());
    }
}
