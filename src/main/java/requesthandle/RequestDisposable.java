package requesthandle;

/**
 * Handle of a request: dispose() cancels it and no callback is called afterwards. A finished
 * request counts as disposed.
 */
public interface RequestDisposable {
    boolean isDisposed();

    void dispose();
}
