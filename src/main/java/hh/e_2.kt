/*
 * Builds Handlers whose messages are asynchronous, so sync barriers do not hold them back, and
 * uses one on the main looper to create an optional main-thread dispatcher.
 */
@file:JvmName("e_2")

package hh

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

/**
 * Null if building the handler or c_2 throws, because runCatching swallows the error.
 */
private val mainDispatcher: d_2? = runCatching { c_2(a(Looper.getMainLooper())) }.getOrNull()

fun a(looper: Looper): Handler {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler
    } else {
        val constructor: Constructor<Handler>
        try {
            constructor =
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
        } catch (ignored: NoSuchMethodException) {
            // Without the hidden constructor, this falls back to a plain handler whose messages
            // are synchronous.
            return Handler(looper)
        }

        return constructor.newInstance(looper, null, true)
    }
}

@Volatile
private var choreographer: Choreographer? = null
