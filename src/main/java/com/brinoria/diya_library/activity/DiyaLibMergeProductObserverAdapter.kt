package com.brinoria.diya_library.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class DiyaLibMergeProductObserverAdapter(function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    private val function1 = function

    override val functionDelegate: Function<*>
        get() = function1

    /**
     * Two adapters over equal functions compare equal, and hashCode agrees with that.
     */
    override fun equals(obj: Any?): Boolean {
        return obj is Observer<*> && (obj is FunctionAdapter) && functionDelegate == (obj as FunctionAdapter).functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function1.invoke(value)
    }
}
