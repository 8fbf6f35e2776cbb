/*
 * Abstract suspending-lambda base over g_2 with a fixed arity of 2, whose toString depends on
 * whether a completion is attached.
 */
package coroutines

import O6.d_2
import Q6.g_2
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class RestrictedSuspendLambda(
    completion: d_2<Any?>?
) : g_2(completion), FunctionBase<Any?> {
    final override val arity: Int = 2

    final override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this) // this is lambda
        else
            super.toString() // this is continuation
}
