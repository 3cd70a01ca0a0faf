/*
 * Each constant pairs a server status with its code; compare getCode with BaseResponse.getStatus
 * to pick the case.
 */
package com.yy.leopard.http;

/**
 * Statuses the server answers besides 0 (success) that the app acts on.
 */
public enum SystemStatus {
    /** 钻石不足，去充值 */
    CHAT_ROOM_DIAMOND_NOT_ENOUGH(6101),
    /** 未真人认证，不能发言 */
    REAL_PERSON_AUTH_SEND_MSG_NO(6102);

    private final int code;

    SystemStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
