/*
 * Turns a one-argument Kotlin function into a LiveData Observer that calls the function with each
 * emitted value.
 */
package com.brinoria.diya_library.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class DiyaLibMergeProductObserverAdapter(function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    private val function1 = function

    override fun getFunctionDelegate(): Function<*> = function1

    /**
     * Two adapters are equal when they wrap equal functions, and hashCode comes from the same
     * delegate, so the two stay consistent.
     */
    override fun equals(obj: Any?): Boolean {
        return obj is Observer<*> && (obj is FunctionAdapter) && getFunctionDelegate() == (obj as FunctionAdapter).getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function1.invoke(value)
    }
}
