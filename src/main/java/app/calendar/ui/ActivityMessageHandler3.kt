/*
 * Turns a message into UI work: whatever the message holds, the constructor's mode alone picks
 * which activity type to cast to, and a TaskRunnable built from that activity, the payload, the
 * tag and a fixed code for the mode is posted with runOnUiThread.
 */
package app.calendar.ui

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.appcompat.app.AppCompatActivity
import app.lanvomex.TaskRunnable
import qualetec.lanvomex.horoscope.calendar.activity.AppSearchActivity
import brinoria.pdf.store.library.MainActivity
import brinoria.pdf.store.library.WebDetailsSingle

/**
 * The casts below fix which types mode expects: mode 0 needs an AppSearchActivity and an IntArray
 * payload, mode 1 a MainActivity and an Array<String>, any other mode a WebDetailsSingle and an
 * Array<String>; a mismatch throws ClassCastException in handleMessage.
 */
class ActivityMessageHandler3(
    val activity: AppCompatActivity,
    val payload: Any,
    val tag: String,
    looper: Looper,
    val mode: Int
) : Handler(looper) {
    /**
     * msg is never read, so every message, whatever its what or obj, runs the same branch.
     */
    override fun handleMessage(msg: Message) {
        when (mode) {
            0 -> {
                (this@ActivityMessageHandler3.activity as AppSearchActivity).runOnUiThread(
                    TaskRunnable(
                        this@ActivityMessageHandler3.activity,
                        this@ActivityMessageHandler3.payload as IntArray,
                        this@ActivityMessageHandler3.tag,
                        4
                    )
                )
            }
            // The TaskRunnable argument order here takes the array first and the activity second,
            // the reverse of mode 0.
            1 -> {
                (this@ActivityMessageHandler3.activity as MainActivity).runOnUiThread(
                    TaskRunnable(
                        this@ActivityMessageHandler3.payload as Array<String>,
                        this@ActivityMessageHandler3.activity,
                        this@ActivityMessageHandler3.tag,
                        6
                    )
                )
            }
            else -> {
                (this@ActivityMessageHandler3.activity as WebDetailsSingle).runOnUiThread(
                    TaskRunnable(
                        this@ActivityMessageHandler3.payload as Array<String>,
                        this@ActivityMessageHandler3.activity,
                        this@ActivityMessageHandler3.tag,
                        8
                    )
                )
            }
        }
    }
}
