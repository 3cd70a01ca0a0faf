/*
 * Only onComplete must be overridden; progress and failure are ignored unless a subclass handles
 * them.
 */
package httpcallback;

/**
 * Download progress and result, called on the main thread.
 */
public abstract class DownloadProgressCallBack {
    public void update(long bytesRead, long contentLength, boolean done) {
    }

    public abstract void onComplete(String path);

    public void onFailure(int errorCode, String errorMsg) {
    }
}
