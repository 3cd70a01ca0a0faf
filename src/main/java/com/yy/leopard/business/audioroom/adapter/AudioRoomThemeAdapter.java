/*
 * Binds audio room theme beans into the item layout chosen by the caller. For each row it loads
 * the theme icon with rounded corners of radius 8 and hands the bean to the data binding. Rows
 * whose holder carries no ItemAudioroomThemeBinding are left unbound.
 */
package com.yy.leopard.business.audioroom.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import imageloader.ImageLoader;

import com.youyuan.engine.core.adapter.BaseQuickAdapter;
import com.youyuan.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.business.audioroom.bean.AudioThemeBean;
import com.yy.leopard.databinding.ItemAudioroomThemeBinding;

import java.util.List;

public class AudioRoomThemeAdapter extends BaseQuickAdapter<AudioThemeBean, BaseViewHolder> {
    /**
     * Static, so one observable value is shared by every instance of this adapter and outlives any
     * single list.
     */
    public static final ObservableLong selectIconId=new ObservableLong();
    private FragmentActivity mActivity;

    public AudioRoomThemeAdapter(@Nullable List<AudioThemeBean> data, int layoutResId, FragmentActivity activity) {
        super(layoutResId, data);
        mActivity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, AudioThemeBean item) {
        ViewDataBinding databing = helper.getDataBing();
        if (databing != null) {
            if (databing instanceof ItemAudioroomThemeBinding) {
                ItemAudioroomThemeBinding listBinding = (ItemAudioroomThemeBinding) databing;
                ImageView icon = listBinding.ivIcon;
                ImageLoader.getInstance().loadRoundImage(mActivity, item.getIconUrl(), icon, 8);
                listBinding.setBean(item);
            }
        }
    }
}
