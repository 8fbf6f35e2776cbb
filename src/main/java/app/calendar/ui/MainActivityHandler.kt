/*
 * Turns any message arriving on the given looper into work posted to the activity's UI thread, and
 * never reads the message's contents.
 */
package app.calendar.ui

import android.os.Handler
import android.os.Looper
import android.os.Message
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld

/** Handler that marshals async results back onto the UI thread. */
class MainActivityHandler(
    val activity: MainActivityOld,
    looper: Looper,
    val mode: Int,
) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        when (mode) {
            // Mode 0 posts MainActivityTask2 in mode 1, which dismisses the progress dialog and
            // calls setText.
            0 -> activity.runOnUiThread(
                MainActivityTask2(
                    activity,
                    1
                )
            )

            else -> activity.runOnUiThread(ConstantReaderRunnable(1))
        }
    }
}
