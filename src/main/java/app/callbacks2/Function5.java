package app.callbacks2;

import app.functions.BaseFunction;

/**
 * A functional interface representing a function with five input parameters and one return value.
 */
public interface Function5<P1, P2, P3, P4, P5, R> extends BaseFunction<R> {}
