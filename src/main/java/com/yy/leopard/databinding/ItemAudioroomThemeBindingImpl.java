/*
 * Binds one theme item and keeps its selection mark in step with the adapter's shared
 * selectIconId. Each binding registers a callback on that observable when it is built. Any change
 * then makes every live item rebind and check again whether its own bean's id is the selected one.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.yy.leopard.R;
import com.yy.leopard.business.audioroom.adapter.AudioRoomThemeAdapter;
import com.yy.leopard.business.audioroom.bean.AudioThemeBean;

import java.lang.ref.WeakReference;

/** Shows the selection mark while AudioRoomThemeAdapter.selectIconId is the bean's id. */
public class ItemAudioroomThemeBindingImpl extends ItemAudioroomThemeBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.v_selected, 2);
    }

    public ItemAudioroomThemeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemAudioroomThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.ImageView) bindings[1], (android.view.View) bindings[2]);
        setRootTag(root);
        // The callback holds only a weak reference because it is registered on a static
        // observable, which would otherwise keep every discarded item binding alive.
        WeakReference<ItemAudioroomThemeBindingImpl> self = new WeakReference<>(this);
        AudioRoomThemeAdapter.selectIconId.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Once this binding has been collected, the next change unregisters the callback
                // instead of calling into it.
                if (self.get() == null) sender.removeOnPropertyChangedCallback(this);
                else self.get().invalidateAll();
            }
        });
        invalidateAll();
    }

    @Override
    public void setBean(AudioThemeBean bean) {
        mBean = bean;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        // For example, with selectIconId 3, a bean with id 3 shows the mark. A bean with id 5, or
        // no bean, hides it with INVISIBLE, so the view still takes its layout space.
        vSelected.setVisibility(mBean != null && mBean.getId() == AudioRoomThemeAdapter.selectIconId.get() ? View.VISIBLE : View.INVISIBLE);
    }
}
