/*
 * Gives the room row bindings their one shared variable, an AudioRoomInfoBean. The family, room
 * list and member row Impls all read this mBean in executeBindings.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.yy.leopard.business.audioroom.bean.AudioRoomInfoBean;

/** A room row's binding: setting the bean asks for the row's views to be filled from it. */
public abstract class RoomItemBinding extends AppBinding {

    protected AudioRoomInfoBean mBean;

    protected RoomItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public void setBean(@Nullable AudioRoomInfoBean bean) {
        mBean = bean;
        invalidateAll();
    }
}
