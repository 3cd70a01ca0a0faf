package com.yy.leopard.business.msg.favor;

/** Posted on the EventBus when the ads shown in the app change. */
public class AdEvent {
}
