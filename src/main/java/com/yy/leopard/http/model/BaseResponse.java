/*
 * Base of the typed replies: status and toastMsg are filled from the body, and callbacks check the
 * status before using a subclass's own data.
 */
package com.yy.leopard.http.model;

/**
 * The server's reply: status 0 is ok, otherwise toastMsg says why not.
 */
public class BaseResponse {
    private int status;
    private String toastMsg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getToastMsg() {
        return toastMsg;
    }

    public void setToastMsg(String toastMsg) {
        this.toastMsg = toastMsg;
    }
}
