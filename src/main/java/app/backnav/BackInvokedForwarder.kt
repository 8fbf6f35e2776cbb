package app.backnav

import android.window.OnBackInvokedCallback
import app.callbacks2.Function0

/**
 * Forwards back invocations to a [BackHandler] when [mode] is 0, otherwise to a [Function0].
 */
class BackInvokedForwarder(@JvmField val target: Any?, @JvmField val mode: Int) : OnBackInvokedCallback {
    override fun onBackInvoked() {
        when (mode) {
            // Any mode other than 0 casts target to Function0. A mismatched target throws
            // ClassCastException.
            0 -> (target as BackHandler).handleBackInvoked()
            else -> (target as Function0<*>).invoke()
        }
    }
}
