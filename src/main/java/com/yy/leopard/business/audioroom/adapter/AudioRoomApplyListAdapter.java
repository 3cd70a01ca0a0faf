/*
 * Binds each row of an audio room apply or member list, choosing the status text and button
 * caption from the list type passed at construction. Type 1 shows the requested seat kind and an
 * agree caption; any other type shows the join date and a remove caption. Clicks on the button and
 * the avatar go to an AudioLiveApplyListener. setmListener must be called before the first click,
 * because both handlers call the listener without a null check.
 */
package com.yy.leopard.business.audioroom.adapter;

import android.view.View;

import imageloader.ImageLoader;

import com.youyuan.engine.core.adapter.BaseQuickAdapter;
import com.youyuan.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.space.bean.AudioLiveApplyListBean;

import java.util.List;

public class AudioRoomApplyListAdapter extends BaseQuickAdapter<AudioLiveApplyListBean.ListBean, BaseViewHolder> {
    private AudioLiveApplyListener mListener;
    private int listType;

    public AudioRoomApplyListAdapter(List<AudioLiveApplyListBean.ListBean> data, int type) {
        super(R.layout.item_apply, data);
        listType = type;
    }

    public void setmListener(AudioLiveApplyListener listener) {
        mListener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, AudioLiveApplyListBean.ListBean item) {
        View btnView = helper.getView(R.id.btn_state);
        btnView.setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_user_name, item.getNickName());
        // An index type of 20 is labelled as the host seat; every other value is labelled as an
        // ordinary seat.
        if (listType == 1) {
            helper.setText(R.id.tv_state, item.getIndexType() == 20 ? "主持人麦位" : "普通麦位");
            helper.setText(R.id.btn_state, "同意");
        } else {
            helper.setText(R.id.tv_state, item.getJoinDate());
            helper.setText(R.id.btn_state, "移出");
        }

        ImageLoader.getInstance().loadImage(UIUtils.getContext(), item.getLevelIcon(), helper.getView(R.id.iv_tag));
        ImageLoader.getInstance().loadCircleImage(UIUtils.getContext(), item.getUserIcon(), helper.getView(R.id.iv_user_icon), 0, 0);
        helper.getView(R.id.btn_state).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is dropped whenever UIUtils.isFastClick returns false; the same gate
                // guards the avatar click below.
                if (!UIUtils.isFastClick()) {
                    return;
                }
                // agreeApply is called for both list types, including the remove caption, so the
                // listener has to tell the two cases apart itself.
                mListener.agreeApply(item);
            }
        });

        helper.getView(R.id.iv_user_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UIUtils.isFastClick()) {
                    return;
                }
                mListener.clickIcon(item);
            }
        });
    }


    public interface AudioLiveApplyListener {

        void agreeApply(AudioLiveApplyListBean.ListBean obj);

        void clickIcon(AudioLiveApplyListBean.ListBean obj);

    }
}
