package app.callbacks2;


/**
 * A function interface that represents a function that takes four parameters and returns a result.
 * 
 * @param <P1> The type of the first parameter.
 * @param <P2> The type of the second parameter.
 * @param <P3> The type of the third parameter.
 * @param <P4> The type of the fourth parameter.
 * @param <R> The return type of the function.
 */
public interface Function4<P1, P2, P3, P4, R> extends kotlin.Function<R> {

    /**
     * Invokes the function with four arguments, in declared order P1 to P4, and returns its
     * result.
     */
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4);
}
