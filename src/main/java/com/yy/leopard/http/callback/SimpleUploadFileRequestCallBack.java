/*
 * Gives onResponseProgress an empty body, so subclasses need implement only the other methods of
 * UploadProgressCallBack.
 */
package com.yy.leopard.http.callback;

import uploadcallback.UploadProgressCallBack;

/**
 * Progress of a single file upload; override only what is wanted.
 */
public abstract class SimpleUploadFileRequestCallBack implements UploadProgressCallBack {
    @Override
    public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {
    }
}
