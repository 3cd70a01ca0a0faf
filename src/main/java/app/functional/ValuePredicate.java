package app.functional;

import io.reactivex.annotations.NonNull;

/**
 * A functional interface that has a {@code test()} method receiving a value
 * and returning a boolean value.
 * @param <T> the input value type
 */
public interface ValuePredicate<T> {
    /**
     * Test the given input value and return a boolean.
     * @param t the input value
     * @return the boolean result
     * @throws Exception on error
     */
    boolean test(@NonNull T t) throws Exception;
}
