/*
 * Builds Handlers on a given Looper whose messages skip sync barriers where the platform allows
 * it, through reflection. On first use of the object, the init block makes a main-looper handler
 * and passes it to ForecastThread, and runCatching swallows any failure from either step.
 */
package handlercompat

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object HandlerCompat {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        val result = runCatching { ForecastThread(createMainHandler(Looper.getMainLooper())) }
        val holder = if (result.isSuccess) result.getOrNull() else null
    }

    // Asynchronous handler: Handler.createAsync on API 28+, otherwise the (Looper, Callback, boolean) constructor via reflection
    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // createAsync is static, so it is invoked with a null receiver. A
            // NoSuchMethodException on this branch is not caught here.
            val createAsync = Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
            createAsync.invoke(null, looper) as Handler
        } else {
            try {
                // Boolean::class.javaPrimitiveType is boolean.class, so the lookup matches the
                // primitive third parameter and not java.lang.Boolean.
                val asyncConstructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                )
                // A null callback means messages go to the Handler's own dispatch, and true marks
                // every message it posts as asynchronous.
                asyncConstructor.newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
                Handler(looper) // fallback when the constructor is missing
            }
        }
    }
}
