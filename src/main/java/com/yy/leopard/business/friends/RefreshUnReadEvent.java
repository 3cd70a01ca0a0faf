package com.yy.leopard.business.friends;

/** Asks the screens that show unread counts to count them again. */
public class RefreshUnReadEvent {
}
