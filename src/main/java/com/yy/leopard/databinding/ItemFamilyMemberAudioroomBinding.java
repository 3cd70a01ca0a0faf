/*
 * Holds the icon, name and online-count views of a family member's room row. The bean lives in
 * RoomItemBinding, and the Impl fills the two texts from it.
 */
package com.yy.leopard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Views of item_family_member_audioroom. */
public abstract class ItemFamilyMemberAudioroomBinding extends RoomItemBinding {

    public final ImageView ivIcon;
    public final TextView tvName;
    public final TextView tvOnlineCount;

    protected ItemFamilyMemberAudioroomBinding(Object bindingComponent, View root, ImageView ivIcon, TextView tvName, TextView tvOnlineCount) {
        super(bindingComponent, root);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvOnlineCount = tvOnlineCount;
    }
}
