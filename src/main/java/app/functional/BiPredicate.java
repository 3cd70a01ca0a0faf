package app.functional;

import io.reactivex.annotations.NonNull;

/**
 * A functional interface that has a {@code test()} method receiving 2 values
 * and returning a boolean value.
 * @param <T1> the first value type
 * @param <T2> the second value type
 */
public interface BiPredicate<T1, T2> {
    /**
     * Test the given values and return a boolean.
     * @param t1 the first value
     * @param t2 the second value
     * @return the boolean result
     * @throws Exception on error
     */
    boolean test(@NonNull T1 t1, @NonNull T2 t2) throws Exception;
}
