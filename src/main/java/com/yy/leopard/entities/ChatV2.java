/*
 * Same columns as Chat, stored in a separate table, plus two fields that are never stored.
 */
package com.yy.leopard.entities;

import androidx.room.Entity;
import androidx.room.Ignore;

/**
 * A chat message row of table_chat_v2, laid out as Chat. receiveMode and uuid are read by analytics
 * and not stored.
 */
@Entity(tableName = "table_chat_v2")
public class ChatV2 extends Chat {

    @Ignore
    private int receiveMode;
    @Ignore
    private String uuid;

    public int getReceiveMode() { return receiveMode; }
    public String getUuid() { return uuid; }
}
