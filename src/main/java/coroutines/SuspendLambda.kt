/*
 * Suspending-lambda base over BaseContinuation whose arity is set by the subclass. The
 * one-argument constructor leaves completion null, which makes toString render it as a lambda.
 */
package coroutines

import O6.d_2
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class SuspendLambda(
    public override val arity: Int,
    completion: d_2<Any?>?
) : BaseContinuation(completion), FunctionBase<Any?> {
    constructor(arity: Int) : this(arity, null)

    override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this) // this is lambda
        else
            super.toString() // this is continuation
}
