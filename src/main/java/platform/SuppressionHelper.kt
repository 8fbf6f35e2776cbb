/*
 * Calls Throwable.addSuppressed through reflection. The method is looked up once, when
 * AddSuppressedCache is first used, and the call does nothing if that lookup found no match.
 */
package platform

import java.lang.reflect.Method

open class SuppressionHelper {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        AddSuppressedCache.addSuppressedMethod?.invoke(cause, exception)
    }

    object AddSuppressedCache {
        // Throwable.addSuppressed(Throwable), or null if it is not found
        @JvmField
        val addSuppressedMethod: Method?

        init {
            val methods = Throwable::class.java.getMethods()
            // Matches only the overload whose single parameter is Throwable.
            addSuppressedMethod = methods.find { it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java }
            @Suppress("UNUSED_VARIABLE")
            val hasGetSuppressed = methods.any { it.name == "getSuppressed" }
        }
    }
}
