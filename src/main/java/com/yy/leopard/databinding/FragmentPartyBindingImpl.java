/*
 * Looks up the party fragment's four views by id into a five-slot array and passes slots 1 to 4 to
 * the base constructor in its parameter order.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

public class FragmentPartyBindingImpl extends FragmentPartyBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.tab_indicator, 2);
        sViewsWithIds.put(R.id.tv_navigation_right, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    public FragmentPartyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentPartyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot whose id is missing from the layout stays null, and the cast passes that null
        // through to the field.
        super(bindingComponent, root, (android.widget.RelativeLayout) bindings[1], (com.yy.leopard.widget.TabIndicator) bindings[2], (android.widget.TextView) bindings[3], (androidx.viewpager.widget.ViewPager) bindings[4]);
        setRootTag(root);
    }

}
