package qualetec.lanvomex.horoscope.calendar.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.calendar.ui.ConstantReaderRunnable

class ResultMessageHandler(private val activity: MainActivity, looper: Looper) :
    Handler(looper) {

    /**
     * Any message, whatever its what or obj, runs ConstantReaderRunnable(2) on the UI thread.
     */
    override fun handleMessage(msg: Message) {
        activity.runOnUiThread(
            ConstantReaderRunnable(2)
        )
    }
}
