package app.calendar.ui

import android.os.Handler
import android.os.Looper
import android.os.Message
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld

/**
 * The branch depends on the type given at construction, never on msg.what. DEFAULT_WHAT runs
 * MainActivityTask 1 (fcm_update stored), and any other type runs ConstantReaderRunnable.
 */
class ActivityMessageHandler2(val activity: MainActivityOld, looper: Looper, val type: Int) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        when (type) {
            DEFAULT_WHAT -> activity.runOnUiThread(MainActivityTask(activity, 1))
            else -> activity.runOnUiThread(ConstantReaderRunnable(3))
        }
    }

    companion object {
        const val DEFAULT_WHAT = 0
    }
}
