/*
 * Finds the room list fragment's three views by id through mapBindings into a four-slot array and
 * passes slots 1 to 3 to the base.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

public class FragmentVoiceroomListBindingImpl extends FragmentVoiceroomListBinding {

    /**
     * The size 4 passed to mapBindings must stay one above the highest slot, 3; a fourth view
     * would need slot 4 and a size of 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header_container, 1);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public FragmentVoiceroomListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentVoiceroomListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.FrameLayout) bindings[1], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        setRootTag(root);
    }

}
