/*
 * Finds the member room row's three views in the inflated layout. On each rebind it shows the
 * bean's room name and its online user count.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.yy.leopard.business.audioroom.bean.AudioRoomInfoBean;
import com.yy.leopard.R;

public class ItemFamilyMemberAudioroomBindingImpl extends ItemFamilyMemberAudioroomBinding {

    /**
     * Maps layout ids to slots 1 to 3, the slots the private constructor casts from.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_online_count, 3);
    }

    public ItemFamilyMemberAudioroomBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemFamilyMemberAudioroomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        AudioRoomInfoBean bean = mBean;
        // Without a bean, both texts stay as they were.
        if (bean != null) {
            tvName.setText(bean.getName());
            // String.valueOf turns the count into text for setText, for example 12 shows as "12".
            tvOnlineCount.setText(String.valueOf(bean.getOnlineUserCount()));
        }
    }
}
