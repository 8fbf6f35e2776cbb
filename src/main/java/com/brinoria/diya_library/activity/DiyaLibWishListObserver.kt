package com.brinoria.diya_library.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class DiyaLibWishListObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) { function(value) }
    override val getFunctionDelegate(): Function<*> get() = function
    /**
     * Equality and hash follow the wrapped function. Two wrappers around one lambda therefore
     * count as the same observer.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
