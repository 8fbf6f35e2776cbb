package app.callbacks2;


/**
 * Represents a function that accepts seven arguments and produces a result.
 * 
 * @param P1 The type of the first argument.
 * @param P2 The type of the second argument.
 * @param P3 The type of the third argument.
 * @param P4 The type of the fourth argument.
 * @param P5 The type of the fifth argument.
 * @param P6 The type of the sixth argument.
 * @param P7 The type of the seventh argument.
 * @param R The return type of the function.
 */
public interface Function7<P1, P2, P3, P4, P5, P6, P7, R> extends kotlin.Function<R> {}
