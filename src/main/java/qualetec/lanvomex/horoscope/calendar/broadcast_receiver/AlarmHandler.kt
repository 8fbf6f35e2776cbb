/*
 * Reacts to any message on its looper by posting, on the main thread, an AlarmRunnable built from
 * the receiver and the value 1.
 */
package qualetec.lanvomex.horoscope.calendar.broadcast_receiver

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.alarm.AlarmRunnable

class AlarmHandler(val receiver: AlarmManagerEvening, looper: Looper) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        val likesRunnable = AlarmRunnable(receiver, 1)
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post(likesRunnable)
    }
}
