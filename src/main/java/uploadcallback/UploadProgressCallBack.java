/*
 * Receives byte counts and a done flag as an upload proceeds.
 */
package uploadcallback;

/**
 * Upload progress, called on the main thread as the body is written.
 */
public interface UploadProgressCallBack {
    void onResponseProgress(long bytesWritten, long contentLength, boolean done);
}
