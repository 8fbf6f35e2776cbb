/*
 * For any message, whatever it contains, this handler runs a MainActivityAction with code 0 on the
 * given activity's UI thread.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.calendar.ui.MainActivityAction

class MainRefreshHandler(val activity: MainActivity,looper: Looper) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        activity.runOnUiThread(MainActivityAction(activity,0))
    }
}
