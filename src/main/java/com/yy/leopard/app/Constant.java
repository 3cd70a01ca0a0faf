package com.yy.leopard.app;

public class Constant {
    /** The stay alert last shown: its type and how long the user had stayed; the stay-alert events report them. */
    public static int stayAlertType;
    public static int stayAlertDuration;
    /** The device's open anonymous id, once known. */
    public static String OAID = "";
}
