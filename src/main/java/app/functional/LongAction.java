package app.functional;

/**
 * A functional interface (callback) that receives a long value and can
 * throw an Exception.
 */
public interface LongAction {
    /**
     * Perform an implementation specific operation.
     * @param n the value
     * @throws Exception on error
     */
    void perform(long n) throws Exception;
}
