/*
 * These may be called off the main thread; post to it before touching views.
 */
package com.yy.qxqlive.multiproduct.rtm.listener;

/**
 * 消息服务登录并加入频道的结果，可能在任意线程回调
 */
public interface RtmLoginListener {
    void onSuccess();

    void onFailure();
}
