package com.example.gift.bean;

/**
 * A reward a lucky gift brought, as listed in a gift message's ext.
 */
public class LuckyRewards {
}
