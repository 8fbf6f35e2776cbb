/*
 * For any message, runs a CallbackRunnable with code 17 on the notiview_Activity UI thread and
 * passes along the ProgressDialog it holds.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.app.ProgressDialog
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.callback.CallbackRunnable

class ProgressHandler(val activity: notiview_Activity, val dialog: ProgressDialog, looper: Looper) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        activity.runOnUiThread(CallbackRunnable(dialog, activity,17))
    }
}
