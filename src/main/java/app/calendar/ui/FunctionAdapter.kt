package app.calendar.ui

import java.util.function.Function
import org.apache.commons.lang3.function.Failable
import org.apache.commons.lang3.function.FailableFunction

/** Adapts a Kotlin function, a [FailableFunction] or a map lookup to [Function]. */
class FunctionAdapter(val target: Any, val kind: Int) : Function<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(o: Any?): Any? = when (kind) {
        0 -> (target as (Any?) -> Int).invoke(o)
        1 -> Failable.apply(
            (target as FailableFunction<Any?, Any?, Throwable>),
            o,
        )

        else -> (target as Map<*, *>)[o as String]
    }
}
