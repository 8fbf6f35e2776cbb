/*
 * Turns any message delivered on the given looper into a task posted to the activity's UI thread.
 * The constructor's mode picks which activity type the activity is cast to and which task runs.
 */
package app.calendar.ui

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.appcompat.app.AppCompatActivity
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity
import qualetec.lanvomex.horoscope.calendar.activity.SmartTools
import qualetec.lanvomex.horoscope.calendar.activity.old_noti

class ActivityMessageHandler(private val mode: Int, private val activity: AppCompatActivity,
    looper: Looper) : Handler(looper) {
    companion object {
        val MSG_SHOW = 0
        val MSG_HIDE = 0
    }

    /**
     * The message's fields are never read, so every message gets the same action for a given mode.
     * Mode 0 needs a MainActivity, mode 1 a SmartTools, and any other value an old_noti; otherwise
     * the cast throws.
     */
    override fun handleMessage(msg: Message) {
        when (mode) {
            0 -> (activity as MainActivity).runOnUiThread(
                ConstantReaderRunnable(
                    0
                )
            )

            1 -> (activity as SmartTools).runOnUiThread(
                ConstantReaderRunnable(
                    4
                )
            )

            else -> (activity as old_noti).runOnUiThread(OldNotiTask((activity as old_noti),2))
        }
    }
}
