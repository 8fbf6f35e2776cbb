package com.brinoria.diya_library.activity

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverWrapper<T : Any>(private val function: Function1<T, Unit>) :
    Observer<T>, FunctionAdapter {

    override val getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) = function.invoke(t)

    /**
     * Equality and hash follow the wrapped function, so two wrappers around the same function
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
