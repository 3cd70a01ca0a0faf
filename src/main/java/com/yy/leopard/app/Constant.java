package com.yy.leopard.app;

public class Constant {
    /** The device's open anonymous id, once known. */
    public static String OAID = "";
}
