/*
 * Finds the create-room fragment's four views through mapBindings into a five-slot array and
 * passes slots 1 to 4 to the base in order.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

public class FragmentCreateAudioroomBindingImpl extends FragmentCreateAudioroomBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers fix the argument order below, so iv_cancle_create_audioroom must stay
        // slot 1 to land in ivCancleCreateAudioroom.
        sViewsWithIds.put(R.id.iv_cancle_create_audioroom, 1);
        sViewsWithIds.put(R.id.iv_audioroom_icon, 2);
        sViewsWithIds.put(R.id.et_audioroom_name, 3);
        sViewsWithIds.put(R.id.tv_create_audioroom, 4);
    }

    public FragmentCreateAudioroomBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentCreateAudioroomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.EditText) bindings[3], (android.widget.TextView) bindings[4]);
        setRootTag(root);
    }

}
