/*
 * Builds the send-message popup binding. mapBindings finds the four views by id, and the private
 * constructor casts them in slot order and passes them up.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;
import com.yy.leopard.business.msg.chat.input.Emoticon;

/**
 * Maps the inflated layout's views into the binding; the layout binds no variables (AppBinding).
 */
public class PopSendAudioroomMessageBindingImpl extends PopSendAudioroomMessageBinding {

    /**
     * Slots here start at 0, unlike the item bindings, so every one of the four array slots holds
     * a view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.audioroom_meme, 0);
        sViewsWithIds.put(R.id.audioroom_send, 1);
        sViewsWithIds.put(R.id.emoticon, 2);
        sViewsWithIds.put(R.id.et_content, 3);
    }

    public PopSendAudioroomMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PopSendAudioroomMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast types must match the layout; for example, the view with id emoticon must be an
        // Emoticon, or construction throws ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[0], (ImageView) bindings[1], (Emoticon) bindings[2],
                (EditText) bindings[3]);
        setRootTag(root);
    }
}
