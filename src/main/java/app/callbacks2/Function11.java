package app.callbacks2;


/**
 * Represents a function that takes 11 arguments and returns a result.
 * 
 * @param <P1> The type of the first argument.
 * @param <P2> The type of the second argument.
 * @param <P3> The type of the third argument.
 * @param <P4> The type of the fourth argument.
 * @param <P5> The type of the fifth argument.
 * @param <P6> The type of the sixth argument.
 * @param <P7> The type of the seventh argument.
 * @param <P8> The type of the eighth argument.
 * @param <P9> The type of the ninth argument.
 * @param <P10> The type of the tenth argument.
 * @param <P11> The type of the eleventh argument.
 * @param <R> The type of the result.
 */
public interface Function11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R> extends kotlin.Function<R> {}
