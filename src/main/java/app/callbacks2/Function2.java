package app.callbacks2;


/**
 * Represents a function that accepts two arguments and produces a result.
 *
 * @param <P1> The type of the first argument.
 * @param <P2> The type of the second argument.
 * @param <R>  The return type of the function.
 */
public interface Function2<P1, P2, R> extends kotlin.Function<R> {

    /**
     * Invokes the function with the given arguments.
     *
     * @param p1 The first argument.
     * @param p2 The second argument.
     * @return The result of the function.
     */
    R invoke(P1 p1, P2 p2);
}
