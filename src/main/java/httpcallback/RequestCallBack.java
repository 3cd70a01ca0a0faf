/*
 * BaseRequestCallBack implements this, logging failures and leaving onSuccess to its subclasses.
 */
package httpcallback;

/**
 * Answer to a request: the body parsed into T, or why there is none (HTTP status, or -1 when the
 * server could not be reached or its body could not be read). Called on the main thread.
 */
public interface RequestCallBack<T> {
    void onSuccess(T response);

    void onFailure(int errorCode, String errorMsg);
}
