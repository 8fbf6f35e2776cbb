package app.calendar.ui

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.callbacks2.DeeplinkRunnable
import app.download.DownloadCallback
import qualetec.lanvomex.horoscope.calendar.activity.DeeplinkActivity

/**
 * Handler of [DeeplinkActivity]: on each message it runs a
 * [DeeplinkRunnable] on the activity's UI thread.
 */
class DeeplinkHandler(
    private val activity: DeeplinkActivity,
    private val text: String,
    private val progressInterface: DownloadCallback,
    private val link: String,
    looper: Looper,
) : Handler(looper) {

    /**
     * The message content is ignored. Each message posts a runnable built from the values captured
     * when this handler was constructed.
     */
    override fun handleMessage(msg: Message) {
        activity.runOnUiThread(
            DeeplinkRunnable(activity, text, progressInterface, link)
        )
    }
}
