/*
 * Factory returning a SynchronizedLazyImpl, whose unset marker is this object itself.
 */
package app.result

/**
 * 自定义懒加载
 *
 * 同时用作未初始化值的标记
 */
object LazyHolder {
    @JvmStatic
    fun <T> lazy(initializer: () -> T): SynchronizedLazyImpl<T> {
        return SynchronizedLazyImpl(initializer)
    }
}
