/*
 * Holds a global, mutable video-compression switch, which is 0 by default.
 */
package com.yy.leopard.config;

public class AppConfig {
    /** 1: videos are compressed before upload. */
    public static int videoCompressSwitch = 0;
}
