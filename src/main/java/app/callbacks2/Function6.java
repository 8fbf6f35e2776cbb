package app.callbacks2;


/**
 * Functional interface representing a function with 6 input parameters and 1 return value.
 * 
 * @param <P1> The type of the first input parameter.
 * @param <P2> The type of the second input parameter.
 * @param <P3> The type of the third input parameter.
 * @param <P4> The type of the fourth input parameter.
 * @param <P5> The type of the fifth input parameter.
 * @param <P6> The type of the sixth input parameter.
 * @param <R> The return type of the function.
 */
public interface Function6<P1, P2, P3, P4, P5, P6, R> extends kotlin.Function<R> {}
