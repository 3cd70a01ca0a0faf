/*
 * Holds the icon, name and owner views of a family room row, taken from the Impl's bindings array;
 * the room bean itself comes from RoomItemBinding.
 */
package com.yy.leopard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Views of item_audioroom_family_list. */
public abstract class ItemAudioroomFamilyListBinding extends RoomItemBinding {

    public final ImageView ivIcon;
    public final TextView tvName;
    public final TextView tvOwner;

    protected ItemAudioroomFamilyListBinding(Object bindingComponent, View root, ImageView ivIcon, TextView tvName, TextView tvOwner) {
        super(bindingComponent, root);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvOwner = tvOwner;
    }
}
