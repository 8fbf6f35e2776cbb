package qualetec.lanvomex.horoscope.calendar.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import tasks.ConnectionTimeoutTask

class ResultMessageHandler(private val activity: MainActivity, looper: Looper) :
    Handler(looper) {

    /**
     * Any message, whatever its what or obj, runs ConnectionTimeoutTask(2) on the UI thread.
     */
    override fun handleMessage(msg: Message) {
        activity.runOnUiThread(
            ConnectionTimeoutTask(2)
        )
    }
}
