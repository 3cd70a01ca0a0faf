package app.functional;

import io.reactivex.annotations.NonNull;

/**
 * Function interface that maps 5 values into a single.
 * @param <T1> the first input value type
 * @param <T2> the second input value type
 * @param <T3> the third input value type
 * @param <T4> the fourth input value type
 * @param <T5> the fifth input value type
 * @param <R> the result value type
 */
public interface Function5<T1, T2, T3, T4, T5, R> {
    /**
     * Compute value based on 5 input values.
     * @param t1 the first input value
     * @param t2 the second input value
     * @param t3 the third input value
     * @param t4 the fourth input value
     * @param t5 the fifth input value
     * @return the result value
     * @throws Exception on error
     */
    @NonNull
    R apply(@NonNull T1 t1, @NonNull T2 t2, @NonNull T3 t3,
            @NonNull T4 t4, @NonNull T5 t5) throws Exception;
}
