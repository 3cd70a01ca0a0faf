/*
 * Fills the seat list of an audio room, one row per MicInfoListBean in data order. A seat whose
 * userId is -1 shows the empty-seat image and a placeholder name, with the mic state icon hidden.
 * Any other seat shows the occupant's circular avatar and nickname. The selected flags on the mic
 * icon, name and seat number are left to the layout's selectors to style.
 */
package com.yy.leopard.business.audioroom.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import imageloader.ImageLoader;

import com.youyuan.engine.core.adapter.BaseQuickAdapter;
import com.youyuan.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.space.bean.MicIndexInfoBean;

import java.util.List;

public class MicListAdapter extends BaseQuickAdapter<MicIndexInfoBean.MicInfoListBean, BaseViewHolder> {

    public MicListAdapter(@Nullable List<MicIndexInfoBean.MicInfoListBean> data) {
        super(R.layout.item_audio_room_mic, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MicIndexInfoBean.MicInfoListBean item) {
        // Seat numbers are 1-based, so the first item shows 1; indexOf returns the first equal
        // item, so equal beans would share a number.
        int position=getData().indexOf(item) + 1;
        //-1无效麦位
        if (item.getUserId()==-1){
            ImageLoader.getInstance().loadResImage(UIUtils.getContext(), R.mipmap.ic_empty_seats, helper.getView(R.id.iv_host_head));
            helper.setText(R.id.tv_host_name, "虚位以待");
            helper.getView(R.id.iv_mic_state).setVisibility(View.GONE);
        }else {
            ImageLoader.getInstance().loadCircleImage(UIUtils.getContext(), item.getUserIcon(), helper.getView(R.id.iv_host_head), 0, 0);
            helper.setText(R.id.tv_host_name, item.getNickName());
            helper.getView(R.id.iv_mic_state).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_mic_index, position + "");
        helper.setText(R.id.tv_host_charm_number, item.getMeiLiVal() + "");
        // A talk status of 0 selects the mic icon; the flag is set even for empty seats, where the
        // icon is hidden.
        helper.getView(R.id.iv_mic_state).setSelected(item.getTalkStatus() == 0);
        // The name and seat number are selected only for occupied seats, that is, when userId is
        // not -1.
        helper.getView(R.id.tv_host_name).setSelected(item.getUserId() != -1);
        helper.getView(R.id.tv_mic_index).setSelected(item.getUserId() != -1);
    }
}
