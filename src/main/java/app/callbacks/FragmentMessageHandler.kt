/*
 * Runs each message, wrapped with the fragment in a MessageRunnable, on the fragment's activity UI
 * thread, and drops it when no activity is attached.
 */
package app.callbacks

import android.os.Handler
import android.os.Looper
import android.os.Message

class FragmentMessageHandler(
    private val fragment: UserListFragment,
    looper: Looper,
) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        val dispatch = MessageRunnable(msg, fragment, 0)

        val activity = fragment.activity
        if (activity != null) {
            activity.runOnUiThread(dispatch)
        }
    }
}
