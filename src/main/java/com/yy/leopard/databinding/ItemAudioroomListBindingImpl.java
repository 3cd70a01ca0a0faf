/*
 * Finds the five row views in the inflated room item layout. On each rebind it writes the bean's
 * name, owner name, hot rate string and online user count into the text views. The icon is left to
 * other code.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.yy.leopard.business.audioroom.bean.AudioRoomInfoBean;
import com.yy.leopard.R;

public class ItemAudioroomListBindingImpl extends ItemAudioroomListBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_owner, 3);
        sViewsWithIds.put(R.id.tv_hot_rate, 4);
        sViewsWithIds.put(R.id.tv_online_count, 5);
    }

    public ItemAudioroomListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has six slots. The views sit in slots 1 to 5, and this class never reads slot
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemAudioroomListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
        setRootTag(root);
    }

    @Override
    public void setPosition(int position) {
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        AudioRoomInfoBean bean = mBean;
        // A null bean leaves all four texts as an earlier bean set them.
        if (bean != null) {
            tvName.setText(bean.getName());
            tvOwner.setText(bean.getAudioRoomOwnUserName());
            tvHotRate.setText(bean.getHotRateStr());
            // The count goes through String.valueOf so that setText gets text, for example 37
            // shows as "37". A bare int passed to setText would be taken as a string resource id.
            tvOnlineCount.setText(String.valueOf(bean.getOnlineUserCount()));
        }
    }
}
