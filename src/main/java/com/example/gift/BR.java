/*
 * Holds the constant ids that binding notify calls take; only the catch-all id is defined here.
 */
package com.example.gift;

/**
 * The gift module's data-binding ids: {@link #_all} reports a change to every field.
 */
public class BR {
    public static final int _all = 0;
}
