/*
 * Holds a main-thread coroutine dispatcher backed by a Handler from createHandler. createHandler
 * prefers an asynchronous Handler and falls back to a plain one when the platform lacks the needed
 * method or constructor.
 */
package app.choreographer

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object ChoreographerHolder {

    @Volatile
    private var choreographer: Choreographer? = null
    /**
     * runCatching turns any failure while building the handler or the dispatcher into null, so
     * loading this object does not throw.
     */
    private val mainDispatcher = runCatching { createHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()

    // Uses Handler.createAsync from API 28; below that the (Looper, Callback, boolean) constructor,
    // or a plain Handler when that constructor is missing.
    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        } else {
            try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType,
                ).newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                Handler(looper)
            }
        }
    }
}
