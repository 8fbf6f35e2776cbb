/*
 * Holds a Failure wrapper around a thrown exception and a helper that pulls it out of an untyped
 * value.
 */
package app.result

import java.io.Serializable

/**
 * 自定义返回结果
 */
class Result<T> : Serializable {
    class Failure(
        @JvmField
        val exception: Throwable,
    ) : Serializable {
        /**
         * Two failures are equal when their exceptions are equal.
         */
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception
        override fun hashCode(): Int = exception.hashCode()
        override fun toString(): String = "Failure($exception)"
    }

    companion object {
        @JvmStatic
        fun exceptionOrNull(value: Any?): Throwable? {
            // Any non-Failure value, including null, yields null.
            return if (value is Failure) value.exception else null
        }
    }
}
