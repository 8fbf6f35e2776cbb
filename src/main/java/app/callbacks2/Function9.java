package app.callbacks2;


/**
 * Represents a function that returns a result and accepts nine arguments.
 * 
 * @param <P1> the type of the first argument
 * @param <P2> the type of the second argument
 * @param <P3> the type of the third argument
 * @param <P4> the type of the fourth argument
 * @param <P5> the type of the fifth argument
 * @param <P6> the type of the sixth argument
 * @param <P7> the type of the seventh argument
 * @param <P8> the type of the eighth argument
 * @param <P9> the type of the ninth argument
 * @param <R> the type of the result
 */
public interface Function9<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> extends kotlin.Function<R> {}
