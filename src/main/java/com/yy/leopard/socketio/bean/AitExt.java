/*
 * Holds the list of mention entries attached to a chat message's extra data.
 */
package com.yy.leopard.socketio.bean;

import com.iyao.eastat.AitInfo;

import java.util.List;

/**
 * The mentions of a chat message.
 */
public class AitExt {
    private List<AitInfo> at;

    public void setAt(List<AitInfo> at) {
        this.at = at;
    }
}
