/*
 * Reply to a gift send. On status 0 the panel shows diamond as the new balance and passes chat to
 * the listener together with the gift.
 */
package com.example.gift.response;

import com.yy.leopard.entities.Chat;
import com.yy.leopard.http.model.BaseResponse;

/**
 * A sent gift: the diamonds left and the gift message as a chat.
 */
public class SendGiftResponse extends BaseResponse {

    private int diamond;
    private Chat chat;

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public Chat getChat() {
        return chat;
    }

    public void setChat(Chat chat) {
        this.chat = chat;
    }
}
