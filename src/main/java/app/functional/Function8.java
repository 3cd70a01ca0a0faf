package app.functional;

import io.reactivex.annotations.NonNull;

/**
 * Function interface that maps 8 values into a single.
 * @param <T1> the first input value type
 * @param <T2> the second input value type
 * @param <T3> the third input value type
 * @param <T4> the fourth input value type
 * @param <T5> the fifth input value type
 * @param <T6> the sixth input value type
 * @param <T7> the seventh input value type
 * @param <T8> the eighth input value type
 * @param <R> the result value type
 */
public interface Function8<T1, T2, T3, T4, T5, T6, T7, T8, R> {
    /**
     * Compute value based on 8 input values.
     * @param t1 the first input value
     * @param t2 the second input value
     * @param t3 the third input value
     * @param t4 the fourth input value
     * @param t5 the fifth input value
     * @param t6 the sixth input value
     * @param t7 the seventh input value
     * @param t8 the eighth input value
     * @return the result value
     * @throws Exception on error
     */
    @NonNull
    R apply(@NonNull T1 t1, @NonNull T2 t2, @NonNull T3 t3,
            @NonNull T4 t4, @NonNull T5 t5, @NonNull T6 t6,
            @NonNull T7 t7, @NonNull T8 t8) throws Exception;
}
