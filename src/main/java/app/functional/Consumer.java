package app.functional;

import io.reactivex.annotations.NonNull;

/**
 * Functional interface representing a consumer of values or events.
 * @param <T> the argument type
 */
public interface Consumer<T> {
    /**
     * Called with the value.
     * @param t the value
     * @throws Exception on error
     */
    void accept(@NonNull T t) throws Exception;
}
