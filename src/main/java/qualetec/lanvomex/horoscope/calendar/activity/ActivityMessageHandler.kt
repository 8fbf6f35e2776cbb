/*
 * Hands every message from its looper to a DispatchRunnable, with the activity and 9, on the
 * activity's UI thread.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.callbacks.DispatchRunnable

class ActivityMessageHandler(
    private val activity: MainActivity,
    looper: Looper
) :
    Handler(looper) {

    override fun handleMessage(msg: Message) {
        activity.runOnUiThread(DispatchRunnable(msg, activity, 9))
    }
}
