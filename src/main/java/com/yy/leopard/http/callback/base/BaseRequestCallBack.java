/*
 * Leaves onSuccess to subclasses and turns every failure into a warning in the Http log tag,
 * carrying the error code and message.
 */
package com.yy.leopard.http.callback.base;

import android.util.Log;

import httpcallback.RequestCallBack;

/**
 * Callback whose response type is its type argument, e.g. new BaseRequestCallBack&lt;XxxResponse&gt;(){...}.
 * A reply with a non-zero status is a success too: onSuccess reads getStatus().
 */
public abstract class BaseRequestCallBack<T> implements RequestCallBack<T> {
    @Override
    public void onFailure(int errorCode, String errorMsg) {
        Log.w("Http", "request failed " + errorCode + ": " + errorMsg);
    }
}
