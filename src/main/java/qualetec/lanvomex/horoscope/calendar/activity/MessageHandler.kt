/*
 * Handler on the given Looper that passes each Message, along with the activity and the value 16,
 * to a CallbackRunnable. It runs that on the activity's UI thread.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.callback.CallbackRunnable

internal class MessageHandler(private val activity: MainActivityOld, looper: Looper) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        activity.runOnUiThread(CallbackRunnable(msg,activity,16))
    }
}
