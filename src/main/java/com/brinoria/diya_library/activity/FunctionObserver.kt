/*
 * Adapts a one-argument Kotlin function into a LiveData Observer that hands each changed value
 * straight to that function.
 */
package com.brinoria.diya_library.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver constructor(private val function: Function1<Any?,Unit>): Observer<Any?>, FunctionAdapter {

    override fun onChanged(p1: Any?) {
        function.invoke(p1)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Observers that wrap the same function are equal, and hashCode matches this, so a second
     * wrapper can stand in for the first.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
