/*
 * Abstract holder for the control-center dialog's views: the close and room icons, the name and
 * notice editors, each followed by a save text, and the theme list. A subclass looks the views up
 * and passes them in this constructor order.
 */
package com.yy.leopard.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Views of dialog_audio_room_control_center. */
public abstract class DialogAudioRoomControlCenterBinding extends AppBinding {

    public final ImageView ivClose;
    public final ImageView ivRoomIcon;
    public final EditText etRoomName;
    public final TextView tvSaveName;
    public final EditText etRoomNotice;
    public final TextView tvSaveNotice;
    public final RecyclerView rvTheme;

    protected DialogAudioRoomControlCenterBinding(Object bindingComponent, View root, ImageView ivClose, ImageView ivRoomIcon, EditText etRoomName, TextView tvSaveName, EditText etRoomNotice, TextView tvSaveNotice, RecyclerView rvTheme) {
        super(bindingComponent, root);
        this.ivClose = ivClose;
        this.ivRoomIcon = ivRoomIcon;
        this.etRoomName = etRoomName;
        this.tvSaveName = tvSaveName;
        this.etRoomNotice = etRoomNotice;
        this.tvSaveNotice = tvSaveNotice;
        this.rvTheme = rvTheme;
    }
}
