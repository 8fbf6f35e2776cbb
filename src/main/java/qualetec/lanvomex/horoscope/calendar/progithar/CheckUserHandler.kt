/*
 * Receives the Message that CheckUserThread sends on this handler's looper and hands it, with the
 * owning num_reg activity, to a CallbackRunnable run on that activity's UI thread.
 */
package qualetec.lanvomex.horoscope.calendar.progithar

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.callback.CallbackRunnable

class CheckUserHandler(num_Reg: num_reg, looper: Looper?) : Handler(looper!!) {
    private val owner: num_reg

    init {
        owner = num_Reg
    }

    override fun handleMessage(msg: Message) {
        val activity: Activity = owner
        activity.runOnUiThread(CallbackRunnable(msg, activity, 4))
    }
}
