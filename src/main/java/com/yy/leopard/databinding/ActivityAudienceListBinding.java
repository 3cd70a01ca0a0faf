/*
 * Binds the title and audience list of activity_audience_list. mapBindings fills a three-slot
 * array from the view tree, putting each view whose id is in sViewsWithIds into its mapped slot.
 * The private constructor then casts slots 1 and 2 into the public fields.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.leopard.R;

/** Views of activity_audience_list. */
public class ActivityAudienceListBinding extends AppBinding {

    /**
     * Maps view ids to array slots; each slot must stay below the size 3 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rv_audience, 2);
    }

    public final TextView tvTitle;
    public final RecyclerView rvAudience;

    public ActivityAudienceListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityAudienceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        tvTitle = (TextView) bindings[1];
        rvAudience = (RecyclerView) bindings[2];
        setRootTag(root);
    }
}
