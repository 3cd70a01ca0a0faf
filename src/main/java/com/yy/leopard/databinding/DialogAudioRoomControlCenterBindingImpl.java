/*
 * Looks up the control-center dialog's seven views by id into an eight-slot array and hands them
 * to the abstract base in its parameter order. Slot 0 is not read.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

public class DialogAudioRoomControlCenterBindingImpl extends DialogAudioRoomControlCenterBinding {

    /**
     * Slots 1 to 7 match the base constructor's parameters one for one. Adding a view needs a new
     * slot, a larger size in mapBindings and a new parameter.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_room_icon, 2);
        sViewsWithIds.put(R.id.et_room_name, 3);
        sViewsWithIds.put(R.id.tv_save_name, 4);
        sViewsWithIds.put(R.id.et_room_notice, 5);
        sViewsWithIds.put(R.id.tv_save_notice, 6);
        sViewsWithIds.put(R.id.rv_theme, 7);
    }

    public DialogAudioRoomControlCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DialogAudioRoomControlCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view missing from the layout leaves its slot null, and that null becomes the field's
        // value.
        super(bindingComponent, root, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.EditText) bindings[3], (android.widget.TextView) bindings[4], (android.widget.EditText) bindings[5], (android.widget.TextView) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[7]);
        setRootTag(root);
    }
}
