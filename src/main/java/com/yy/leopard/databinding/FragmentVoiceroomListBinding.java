/*
 * Abstract holder for the room list fragment's header container, swipe-refresh layout and list,
 * supplied by a subclass and fixed after construction.
 */
package com.yy.leopard.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Views of fragment_voiceroom_list. */
public abstract class FragmentVoiceroomListBinding extends AppBinding {

    public final FrameLayout headerContainer;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;

    protected FragmentVoiceroomListBinding(Object bindingComponent, View root, FrameLayout headerContainer, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root);
        this.headerContainer = headerContainer;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
    }
}
