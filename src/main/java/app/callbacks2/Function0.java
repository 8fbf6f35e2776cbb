package app.callbacks2;


/**
 * Represents a function that accepts no arguments and returns a result.
 * @param <R> The return type of the function.
 */
public interface Function0<R> extends kotlin.Function<R> {

    /**
     * Invokes the function, returning a result.
     * @return The result of the function.
     */
    R invoke();
}
