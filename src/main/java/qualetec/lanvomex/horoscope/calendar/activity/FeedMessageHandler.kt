/*
 * Handler on the given Looper that passes each Message, together with the activity and the value
 * 10, to a DispatchRunnable. It runs that on the activity's UI thread.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.callbacks.DispatchRunnable

internal class FeedMessageHandler(private val activity: MainActivityOld2, looper: Looper) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        activity.runOnUiThread(DispatchRunnable(msg,activity,10))
    }
}
