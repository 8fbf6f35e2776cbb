package app.callbacks2;


/**
 * A functional interface representing a function with five input parameters and one return value.
 */
public interface Function5<P1, P2, P3, P4, P5, R> extends kotlin.Function<R> {}
