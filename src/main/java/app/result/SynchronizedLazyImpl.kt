/*
 * Thread-safe lazy value computed once on first access using double-checked locking. LazyHolder
 * marks the unset state, so a computed null is still cached.
 */
package app.result

import java.io.Serializable

/**
 * 懒加载方式
 */
class SynchronizedLazyImpl<out T>(
    initializer: () -> T,
) : Lazy<T>, Serializable {
    /**
     * Cleared after the single run so the lambda and its captures can be collected.
     */
    private var initializer: (() -> T)? = initializer

    @Volatile
    private var _value: Any? = LazyHolder

    private val lock = this
    override val value: T
        get() {
            val _v1 = _value
            if (_v1 !== LazyHolder) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                val _v2 = _value
                // Second check inside the lock stops two threads from both running the
                // initializer.
                if (_v2 !== LazyHolder) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    val typedValue = initializer!!()
                    _value = typedValue
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = _value !== LazyHolder

    /**
     * Reads value only once it is set, so printing never starts initialization.
     */
    override fun toString(): String =
        if (_value !== LazyHolder) value.toString() else "Lazy value not initialized yet."
}
