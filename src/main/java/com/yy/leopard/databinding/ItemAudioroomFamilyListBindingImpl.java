/*
 * Finds the family row's three views in the inflated layout. On each rebind it copies the bean's
 * room name and owner name into the two text views. The icon is not set here.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.yy.leopard.business.audioroom.bean.AudioRoomInfoBean;
import com.yy.leopard.R;

public class ItemAudioroomFamilyListBindingImpl extends ItemAudioroomFamilyListBinding {

    /**
     * Maps layout ids to slots in the bindings array; each slot number must match the index the
     * private constructor casts from.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_owner, 3);
    }

    public ItemAudioroomFamilyListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemAudioroomFamilyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        AudioRoomInfoBean bean = mBean;
        // With no bean, both texts keep whatever an earlier bean set them to.
        if (bean != null) {
            tvName.setText(bean.getName());
            tvOwner.setText(bean.getAudioRoomOwnUserName());
        }
    }
}
