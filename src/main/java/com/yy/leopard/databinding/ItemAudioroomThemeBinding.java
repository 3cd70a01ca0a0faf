/*
 * Gives a theme item's binding its icon, its selection-mark view and the AudioThemeBean it shows.
 */
package com.yy.leopard.databinding;

import android.view.View;
import android.widget.ImageView;

import com.yy.leopard.business.audioroom.bean.AudioThemeBean;

/** Views of item_audioroom_theme and its variable bean; the Impl marks the selected theme. */
public abstract class ItemAudioroomThemeBinding extends AppBinding {

    public final ImageView ivIcon;
    public final View vSelected;
    /**
     * Stored by the Impl's setBean. While it is null, the Impl hides the mark.
     */
    protected AudioThemeBean mBean;

    protected ItemAudioroomThemeBinding(Object bindingComponent, View root, ImageView ivIcon, View vSelected) {
        super(bindingComponent, root);
        this.ivIcon = ivIcon;
        this.vSelected = vSelected;
    }

    public abstract void setBean(AudioThemeBean bean);
}
