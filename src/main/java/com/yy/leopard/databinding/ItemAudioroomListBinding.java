/*
 * Holds the five views of a room list row: icon, name, owner, hot rate and online count. The Impl
 * fills the texts from the bean kept in RoomItemBinding.
 */
package com.yy.leopard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Views of item_audioroom_list. */
public abstract class ItemAudioroomListBinding extends RoomItemBinding {

    public final ImageView ivIcon;
    public final TextView tvName;
    public final TextView tvOwner;
    public final TextView tvHotRate;
    public final TextView tvOnlineCount;

    /**
     * Receives the views in the order the Impl casts them out of slots 1 to 5 of its bindings
     * array.
     */
    protected ItemAudioroomListBinding(Object bindingComponent, View root, ImageView ivIcon, TextView tvName, TextView tvOwner, TextView tvHotRate, TextView tvOnlineCount) {
        super(bindingComponent, root);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvOwner = tvOwner;
        this.tvHotRate = tvHotRate;
        this.tvOnlineCount = tvOnlineCount;
    }

    public abstract void setPosition(int position);
}
