package com.yy.leopard.http.callback.base;

/**
 * The usual request callback of the app's screens and models.
 */
public abstract class GeneralRequestCallBack<T> extends BaseRequestCallBack<T> {
}
