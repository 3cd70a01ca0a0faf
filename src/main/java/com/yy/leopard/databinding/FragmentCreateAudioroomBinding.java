/*
 * Abstract holder for the create-room fragment's cancel and icon images, name editor and create
 * button. The subclass supplies them, and they are fixed after construction.
 */
package com.yy.leopard.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/** Views of fragment_create_audioroom. */
public abstract class FragmentCreateAudioroomBinding extends AppBinding {

    public final ImageView ivCancleCreateAudioroom;
    public final ImageView ivAudioroomIcon;
    public final EditText etAudioroomName;
    public final TextView tvCreateAudioroom;

    protected FragmentCreateAudioroomBinding(Object bindingComponent, View root, ImageView ivCancleCreateAudioroom, ImageView ivAudioroomIcon, EditText etAudioroomName, TextView tvCreateAudioroom) {
        super(bindingComponent, root);
        this.ivCancleCreateAudioroom = ivCancleCreateAudioroom;
        this.ivAudioroomIcon = ivAudioroomIcon;
        this.etAudioroomName = etAudioroomName;
        this.tvCreateAudioroom = tvCreateAudioroom;
    }
}
