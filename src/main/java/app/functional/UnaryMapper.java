package app.functional;

import io.reactivex.annotations.NonNull;

/**
 * A simple functional interface (callback) that transforms a value of type T into a value of
 * type R (which can be of the same type as well).
 * @param <T> the source value type
 * @param <R> the result value type
 */
public interface UnaryMapper<T, R> {
    /**
     * The function that takes a value of type T and should return a value of type R.
     * @param t the incoming value
     * @return the outgoing value
     * @throws Exception if the implementation wants to throw any kind of exception
     */
    @NonNull
    R apply(@NonNull T t) throws Exception;
}
