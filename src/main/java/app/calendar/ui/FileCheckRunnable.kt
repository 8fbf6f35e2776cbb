/*
 * Checks on the activity's thread whether the named file exists in internal storage. If it does,
 * it starts a download task driven by a new ShareHandler; otherwise it closes the download dialog
 * and shows a network error toast.
 */
package app.calendar.ui

import android.os.Looper
import android.widget.Toast
import app.callbacks.ShareHandler
import app.download.DownloadCallback
import listeners.ItemClickListener
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity
import java.io.File

class FileCheckRunnable(
    private val activity: MainActivity,
    private val fileName: String,
    private val threadInterface: DownloadCallback,
    private val activityInterface: ItemClickListener,
    private val downloadUrl: String,
    private val savePath: String
) : Runnable {

    override fun run() {
        if (File(activity.filesDir.toString() + "/" + fileName).exists()) {
            // One-element array shared by the handler and the download task so both see the same
            // value.
            val progressHolder = IntArray(1)
            // Needs a Looper on the running thread, and the UI thread has one.
            val looper = Looper.myLooper()!!
            val handler = ShareHandler(activity, progressHolder, activityInterface,
                    downloadUrl, savePath, looper, 1)

            DownloadTask(activity, fileName, threadInterface, progressHolder, handler, 3).start()
        } else {
            activity.downloadDialog!!.dismiss()
            Toast.makeText(activity, "Network Error... Please try again...", Toast.LENGTH_SHORT).show()
        }
    }
}
