/*
 * Serializable two-value container whose toString prints the pair in parentheses, like (1, a).
 */
package app.result

import java.io.Serializable

/**
 * 自定义返回结果
 *
 * 便于同时返回多个值
 */
data class Pair2<out A, out B>(
    val first: A,
    val second: B,
) : Serializable {
    override fun toString(): String {
        return "($first, $second)"
    }
}
