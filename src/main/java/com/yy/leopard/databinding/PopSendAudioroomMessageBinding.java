/*
 * Exposes the send-message popup's meme and send image views, its Emoticon panel and its text
 * field as final fields. The Impl supplies them from its bindings array, and the class binds no
 * data.
 */
package com.yy.leopard.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.yy.leopard.business.msg.chat.input.Emoticon;

/**
 * The views of the pop_send_audioroom_message layout.
 */
public abstract class PopSendAudioroomMessageBinding extends AppBinding {

    @NonNull
    public final ImageView audioroomMeme;

    @NonNull
    public final ImageView audioroomSend;

    /**
     * A view type from the app's chat input package, cast from slot 2 in the Impl.
     */
    @NonNull
    public final Emoticon emoticon;

    @NonNull
    public final EditText etContent;

    protected PopSendAudioroomMessageBinding(Object _bindingComponent, View _root, ImageView audioroomMeme,
                                             ImageView audioroomSend, Emoticon emoticon, EditText etContent) {
        super(_bindingComponent, _root);
        this.audioroomMeme = audioroomMeme;
        this.audioroomSend = audioroomSend;
        this.emoticon = emoticon;
        this.etContent = etContent;
    }
}
