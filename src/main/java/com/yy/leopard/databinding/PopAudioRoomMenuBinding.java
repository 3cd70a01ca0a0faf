/*
 * Takes no view map and no variables: the constructor only passes the root up and tags it, so the
 * binding can later be found from that view.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Views of pop_audio_room_menu: its root, which the menus fill with their items. */
public class PopAudioRoomMenuBinding extends AppBinding {

    public PopAudioRoomMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
