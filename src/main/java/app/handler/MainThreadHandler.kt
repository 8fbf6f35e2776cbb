/*
 * Builds a Handler on a given looper whose messages are asynchronous, so they are not held back by
 * synchronization barriers. The creation path depends on the API level. The first access to the
 * object also tries to wrap a main-looper handler in a HandlerDispatcher.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * Creates asynchronous [Handler]s and builds a dispatcher on the main looper.
 */
object MainThreadHandler {

    /**
     * Creates a handler on [looper] whose messages are asynchronous where the platform allows it.
     *
     * On API 28+ `Handler.createAsync` is used. On older platforms the hidden
     * `Handler(Looper, Callback, boolean)` constructor is tried, falling back to a plain handler.
     */
    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        // On SDK 28 or higher the public factory is used; invoke returns Any?, so the result is
        // cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Handler.createAsync is looked up reflectively.
            val handler = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper)
            return handler as Handler
        }
        // Hidden async constructor; a plain handler is returned when it is missing.
        val ctor = try {
            // javaPrimitiveType selects the primitive boolean parameter; the boxed Boolean class
            // would not match this constructor.
            Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
        } catch (_: NoSuchMethodException) {
            // Returning from inside the catch leaves the function, so ctor is assigned only when
            // the lookup succeeds.
            return Handler(looper)
        }
        // A null callback plus true makes every message sent through this handler asynchronous.
        return ctor.newInstance(looper, null, true)
    }

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Runs once, on first access to the object; runCatching turns any reflection or construction
     * exception into null.
     */
    init {
        // A main-thread dispatcher on top of an async handler; a failure while creating it is swallowed.
        val dispatcher: HandlerDispatcher? =
            runCatching { createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
    }
}
