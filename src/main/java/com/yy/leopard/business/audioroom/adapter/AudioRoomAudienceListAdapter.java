/*
 * Renders the audience ranking of an audio room, styling each row by its index in the adapter data
 * and by the item's role, sex and score. The first three rows get crown, medal and ring images and
 * hide the numeric rank. Later rows hide those images and show a zero-padded rank number. The rank
 * is taken from data order, so the list must already be sorted before it is bound.
 */
package com.yy.leopard.business.audioroom.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import imageloader.ImageLoader;

import com.youyuan.engine.core.adapter.BaseQuickAdapter;
import com.youyuan.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.audioroom.response.AudioRoomAudienceResponse;

import java.util.List;

public class AudioRoomAudienceListAdapter extends BaseQuickAdapter<AudioRoomAudienceResponse.AudienceItem, BaseViewHolder> {
    public AudioRoomAudienceListAdapter(@Nullable List<AudioRoomAudienceResponse.AudienceItem> data) {
        super(R.layout.item_audio_room_audience, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AudioRoomAudienceResponse.AudienceItem item) {
        // indexOf uses equals and returns the first match, so two equal items would both get the
        // earlier index; it is also a linear scan on every bind.
        int position = getData().indexOf(item);
        helper.getView(R.id.iv_top_ranking).setVisibility(position <= 2 ? View.VISIBLE : View.GONE);
        helper.getView(R.id.viwe_top).setVisibility(position <= 2 ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the ring's space in the layout for rows past the top
        // three.
        helper.getView(R.id.view_head_bg).setVisibility(position <= 2 ? View.VISIBLE : View.INVISIBLE);
        helper.getView(R.id.tv_ranking).setVisibility(position > 2 ? View.VISIBLE : View.GONE);

        // Rows past index 2 match no case, but the images set here are hidden for them by the
        // visibility calls above.
        switch (position) {
            case 0:
                helper.setImageResource(R.id.viwe_top, R.mipmap.ic_audio_room_top1);
                helper.setImageResource(R.id.iv_top_ranking, R.mipmap.ic_audience_list_top1);
                helper.setImageResource(R.id.view_head_bg, R.drawable.shape_oval_fff000);
                break;
            case 1:
                helper.setImageResource(R.id.viwe_top, R.mipmap.ic_audio_room_top2);
                helper.setImageResource(R.id.iv_top_ranking, R.mipmap.ic_audience_list_top2);
                helper.setImageResource(R.id.view_head_bg, R.drawable.shape_oval_c2f8ff);
                break;
            case 2:
                helper.setImageResource(R.id.viwe_top, R.mipmap.ic_audio_room_top3);
                helper.setImageResource(R.id.iv_top_ranking, R.mipmap.ic_audience_list_top3);
                helper.setImageResource(R.id.view_head_bg, R.drawable.shape_oval_e58c41);
                break;
        }
        switch (item.getRole()) { //0 观众 10 嘉宾 20 主持人 30 房主
            case 0:
                helper.setImageResource(R.id.iv_user_level, R.mipmap.ic_audio_room_guan_zhong);
                break;
            case 10:
                helper.setImageResource(R.id.iv_user_level, R.mipmap.ic_audio_room_jia_bin);
                break;
            case 20:
                helper.setImageResource(R.id.iv_user_level, R.mipmap.ic_audio_room_zhu_chi_ren);
                break;
            case 30:
                helper.setImageResource(R.id.iv_user_level, R.mipmap.ic_audio_room_fang_zhu);
                break;
        }
        // The Arvo Bold font is read from the app assets on every bind and is applied only to the
        // rank number.
        Typeface face = Typeface.createFromAsset(UIUtils.getContext().getAssets(), "fonts/Arvo-Bold.ttf");
        TextView tv_ranking = helper.getView(R.id.tv_ranking);
        tv_ranking.setTypeface(face);
        // Ranks 1 to 9 get a leading zero: index 3 shows 04, while index 9 shows 10 with no
        // prefix.
        helper.setText(R.id.tv_ranking, (position >= 9 ? "" : "0") + (position + 1));
        ImageLoader.getInstance().loadCircleImage(UIUtils.getContext(), item.getUserIcon(), helper.getView(R.id.iv_user_head), 0, 0);
        helper.setText(R.id.tv_user_name, item.getNickName());
        helper.setText(R.id.tv_age, item.getAge() + "");
        helper.setText(R.id.tv_user_gem, item.getScoreStr() + "宝石");
        // Sex 0 selects the first background and the boy icon; any other value selects the second
        // background and the girl icon.
        helper.getView(R.id.layout_age_gender).setBackgroundResource(item.getSex() == 0 ? R.drawable.shape_1db8f1_3ac6f9_2dp : R.drawable.shape_f5568a_f97ca5_2dp);
        helper.setImageResource(R.id.iv_gender, item.getSex() == 0 ? R.mipmap.ic_audio_room_gender_boy : R.mipmap.ic_audio_room_gender_girl);
        ImageLoader.getInstance().loadImageWithSize(UIUtils.getContext(), item.getLevelIcon(), helper.getView(R.id.iv_level), 0, 0);
    }
}
