package com.yy.leopard.bizutils;

public class UserUtil {
    public static String getUidString() {
        return "";
    }
}
