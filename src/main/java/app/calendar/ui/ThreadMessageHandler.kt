/*
 * Turns any message, whatever its what or contents, into a file check by posting a
 * FileCheckRunnable with the same download arguments to the activity's UI thread. That runnable
 * then either starts the download task or reports an error.
 */
package app.calendar.ui

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.download.DownloadCallback
import listeners.ItemClickListener
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity

class ThreadMessageHandler(
    private val activity: MainActivity,
    private val fileName: String,
    private val threadInterface: DownloadCallback,
    private val activityInterface: ItemClickListener,
    private val downloadUrl: String,
    private val savePath: String,
    looper: Looper
) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        activity.runOnUiThread(
            FileCheckRunnable(activity, fileName, threadInterface, activityInterface, downloadUrl, savePath)
        )
    }
}
