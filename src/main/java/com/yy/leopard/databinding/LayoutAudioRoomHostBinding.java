/*
 * Binds the host seat's avatar, name, mic icon and charm text views by looking them up once from
 * the inflated layout. It has no variables and no executeBindings of its own, so nothing in this
 * class sets what these views show.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

/** Views of layout_audio_room_host, the host seat. */
public class LayoutAudioRoomHostBinding extends AppBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_host_avatar, 1);
        sViewsWithIds.put(R.id.tv_host_name, 2);
        sViewsWithIds.put(R.id.iv_host_mic, 3);
        sViewsWithIds.put(R.id.tv_host_charm, 4);
    }

    public final ImageView ivHostAvatar;
    public final TextView tvHostName;
    public final ImageView ivHostMic;
    public final TextView tvHostCharm;

    public LayoutAudioRoomHostBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, because the highest mapped slot is 4; slot 0 is never read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LayoutAudioRoomHostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException.
        ivHostAvatar = (ImageView) bindings[1];
        tvHostName = (TextView) bindings[2];
        ivHostMic = (ImageView) bindings[3];
        tvHostCharm = (TextView) bindings[4];
        setRootTag(root);
    }
}
