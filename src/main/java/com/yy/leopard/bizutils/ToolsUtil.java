package com.yy.leopard.bizutils;

import toast.ToastUtils;

/**
 * Helpers the business screens share.
 */
public class ToolsUtil {

    public static void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    public static void L(String msg) {
        ToastUtils.showToast(msg);
    }
}
