package app.callbacks2;


/**
 * Represents a function that accepts one argument and returns a result.
 *
 * @param <P1> The type of the argument.
 * @param <R> The return type of the function.
 */
public interface Function1<P1, R> extends kotlin.Function<R> {

    /**
     * Invokes the function with one argument and returns its result.
     */
    R invoke(P1 p1);
}
