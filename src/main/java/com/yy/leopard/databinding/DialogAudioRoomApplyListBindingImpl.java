/*
 * Finds the apply-list dialog's views by id and passes them to the abstract base. mapBindings
 * fills a four-slot array; slot 0 is not read, and slots 1 to 3 hold the close icon, the list and
 * the title.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

public class DialogAudioRoomApplyListBindingImpl extends DialogAudioRoomApplyListBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.rv_apply_list, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    public DialogAudioRoomApplyListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogAudioRoomApplyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, and a slot whose id is missing
        // from the layout stays null and passes through as null.
        super(bindingComponent, root, (android.widget.ImageView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2], (android.widget.TextView) bindings[3]);
        setRootTag(root);
    }
}
