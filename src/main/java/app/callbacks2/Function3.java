package app.callbacks2;


/**
 * Represents a function that takes three parameters and returns a result.
 *
 * @param <P1> The type of the first parameter.
 * @param <P2> The type of the second parameter.
 * @param <P3> The type of the third parameter.
 * @param <R>  The return type of the function.
 */
public interface Function3<P1, P2, P3, R> extends kotlin.Function<R> {

    /**
     * Invokes the function with the given parameters and returns a result.
     *
     * @param p1 The first parameter.
     * @param p2 The second parameter.
     * @param p3 The third parameter.
     * @return The result of the function.
     */
    Object invoke(P1 p1, Object p2, Object p3);
}
