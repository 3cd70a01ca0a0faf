package app.functional;

import io.reactivex.annotations.NonNull;

/**
 * A functional interface (callback) that returns a value for the given index.
 * @param <T> the value type
 */
public interface IndexedSupplier<T> {
    /**
     * Get the indicated value.
     * @param index the index of the value to return
     * @return the value to return
     * @throws Exception if something goes wrong
     */
    @NonNull
    T get(int index) throws Exception;
}
