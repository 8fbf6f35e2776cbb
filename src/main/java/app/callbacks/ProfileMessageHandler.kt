/*
 * Runs a FabClickListener built from each received message on the fragment's UI thread, and throws
 * if the fragment is detached.
 */
package app.callbacks

import android.os.Handler
import android.os.Looper
import android.os.Message

class ProfileMessageHandler(val fragment: ProfileFragment2, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        val runnable = FabClickListener(msg, fragment, 1)
        fragment.activity!!.runOnUiThread(runnable)
    }
}
