/*
 * Handler on the given Looper that ignores each message's contents and posts a
 * ConstantReaderRunnable built with 5 to the activity's UI thread.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.calendar.ui.ConstantReaderRunnable

internal class CardReviewResultHandler(private val activity: MainActivityOld2, looper: Looper) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        activity.runOnUiThread(ConstantReaderRunnable(5))
    }

    companion object {
        /**
         * The what value that the review submit thread sends.
         */
        const val MSG_WHAT: Int = 0
    }
}
