/*
 * Runs the work picked by kind: for kind 2 it checks whether a file exists in the activity's files
 * directory, then either starts a BackgroundTask with a new ActivityMessageHandler3, or dismisses
 * the progress dialog and shows a toast.
 */
package app.tasks2

import android.os.Looper
import android.widget.Toast
import app.download.DownloadCallback
import app.calendar.ui.ActivityMessageHandler3
import app.calendar.ui.BackgroundTask
import qualetec.lanvomex.horoscope.calendar.activity.AppSearchActivity
import java.io.File

/**
 * The meaning of receiver, first, second and third depends on kind. Each branch casts them to
 * fixed types, so a mismatch throws ClassCastException when run.
 */
class TaskRunner (val receiver: Any ?, val first: Any ?, val second: Any ?, val third: Any?, val kind: Int) : Runnable {
        override fun run() {
            // Any kind other than 2 matches no branch, so run returns without doing anything.
            when(kind)
            {
                2 -> {
                    val activity = receiver as AppSearchActivity;
                    val fileName = first as String;
                    val threadInterface = second as DownloadCallback;
                    val clickName = third as String;

                    // The path is filesDir, a slash and fileName; for example, "a.txt" checks
                    // filesDir/a.txt.
                    val result = File(activity.filesDir.toString() + "/" + fileName).exists();
                    if (result) {
                        // The same one-element array goes to both the handler and the task.
                        val i = intArrayOf(0)
                        // myLooper()!! throws if run on a thread without a Looper.
                        val h: ActivityMessageHandler3 =
                            ActivityMessageHandler3(activity, i, clickName, Looper.myLooper()!!, 0)
                        BackgroundTask(activity, fileName, threadInterface, i, h).start()
                    } else {
                        // Throws NullPointerException if progressDialog is null.
                        activity.progressDialog!!.dismiss()
                        Toast.makeText(activity, "Network Error... Please try again...", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }
    }
