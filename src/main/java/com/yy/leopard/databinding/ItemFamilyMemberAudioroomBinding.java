package com.yy.leopard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.yy.leopard.business.audioroom.bean.AudioRoomInfoBean;

/** Views of item_family_member_audioroom. */
public abstract class ItemFamilyMemberAudioroomBinding extends AppBinding {

    public final ImageView ivIcon;
    public final TextView tvName;
    public final TextView tvOnlineCount;

    protected AudioRoomInfoBean mBean;

    protected ItemFamilyMemberAudioroomBinding(Object bindingComponent, View root, ImageView ivIcon, TextView tvName, TextView tvOnlineCount) {
        super(bindingComponent, root);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvOnlineCount = tvOnlineCount;
    }

    public abstract void setBean(@Nullable AudioRoomInfoBean bean);
}
