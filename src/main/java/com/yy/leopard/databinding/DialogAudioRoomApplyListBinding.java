/*
 * Abstract holder for the apply-list dialog's close button, list and title. A concrete subclass
 * finds the views and passes them in, and the fields are fixed once the constructor runs.
 */
package com.yy.leopard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Views of dialog_audio_room_apply_list. */
public abstract class DialogAudioRoomApplyListBinding extends AppBinding {

    public final ImageView ivClose;
    public final RecyclerView rvApplyList;
    public final TextView tvTitle;

    protected DialogAudioRoomApplyListBinding(Object bindingComponent, View root, ImageView ivClose, RecyclerView rvApplyList, TextView tvTitle) {
        super(bindingComponent, root);
        this.ivClose = ivClose;
        this.rvApplyList = rvApplyList;
        this.tvTitle = tvTitle;
    }
}
