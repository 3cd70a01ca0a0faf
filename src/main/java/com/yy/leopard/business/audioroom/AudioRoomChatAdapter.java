/*
 * Renders one chat row per message: the message type decides how the text is built and whether the
 * sender's avatar and name are shown and clickable.
 */
package com.yy.leopard.business.audioroom;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.youyuan.engine.core.adapter.BaseQuickAdapter;
import com.youyuan.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.msg.chat.input.SmileyParser;
import com.yy.qxqlive.multiproduct.rtm.model.MessageBean;

import java.util.List;

import imageloader.ImageLoader;

/**
 * The room's chat: each message's HTML content, but a chat line (6000) without mentions as typed;
 * a chat line's emoticons show as images. A system notice (-1001) has no sender, so it shows
 * no avatar or name and registers no child click; a user's message does, on its avatar and name.
 */
public class AudioRoomChatAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public AudioRoomChatAdapter(@Nullable List<MessageBean> data) {
        super(R.layout.item_audio_room_chat, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MessageBean item) {
        boolean isChat = item.getType() == 6000;
        // A type-6000 line with no mention keeps its text as typed, so "<b>hi" shows the tags; a
        // line with a mention, or any other type, goes through Html.fromHtml and shows a bold hi.
        CharSequence content = isChat && TextUtils.isEmpty(item.getAtExt()) ? item.getMsgContent() : Html.fromHtml(item.getMsgContent());
        // Emoticon spans are added only for type 6000, on top of whichever text was built above.
        helper.setText(R.id.tv_chat_content, isChat ? SmileyParser.getInstance(UIUtils.getContext()).addSmileySpans(content) : content);
        boolean isSystem = item.getType() == -1001;
        // Both views get a visibility on every bind because rows are reused; without this, a row
        // last used for a system notice would keep them hidden for a user's message.
        helper.getView(R.id.iv_chat_avatar).setVisibility(isSystem ? View.GONE : View.VISIBLE);
        helper.getView(R.id.tv_chat_name).setVisibility(isSystem ? View.GONE : View.VISIBLE);
        if (!isSystem) {
            helper.setText(R.id.tv_chat_name, item.getUserName());
            ImageLoader.getInstance().loadCircleImage(UIUtils.getContext(), item.getIcon(), (ImageView) helper.getView(R.id.iv_chat_avatar), 0, 0);
            helper.addOnClickListener(R.id.iv_chat_avatar, R.id.tv_chat_name);
        }
    }
}
