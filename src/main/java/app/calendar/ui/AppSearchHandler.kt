/*
 * Posts a new TaskRunner to the activity's UI thread for every message it receives, built from the
 * stored activity, mode, listener and title with 2 as its last argument.
 */
package app.calendar.ui

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.download.DownloadCallback
import app.tasks2.TaskRunner
import qualetec.lanvomex.horoscope.calendar.activity.AppSearchActivity

class AppSearchHandler(val activity: AppSearchActivity, val mode: String, val listener: DownloadCallback, val title: String, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        activity.runOnUiThread(TaskRunner(activity, mode, listener, title, 2))
    }
}
