/*
 * Receives the Message that EditMobileThread sends on this handler's looper and hands it, with the
 * owning num_reg activity, to a DispatchRunnable run on that activity's UI thread.
 */
package qualetec.lanvomex.horoscope.calendar.progithar

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.callbacks.DispatchRunnable

class EditMobileHandler(num_Reg: num_reg, looper: Looper?) : Handler(looper!!) {
    private val owner: num_reg

    init {
        owner = num_Reg
    }

    override fun handleMessage(msg: Message) {
        val activity: Activity = owner
        activity.runOnUiThread(DispatchRunnable(msg, activity, 4))
    }
}
