/*
 * Ignores the message and runs a ShareActionRunnable with code 2 on the ST_Activity UI thread,
 * passing the shared string array and mode; HtmlFetchThread signals it after filling the array.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.callbacks.ShareActionRunnable

class StringListHandler(val activity: ST_Activity,val strings: Array<String>,val mode: Int, looper: Looper) : Handler(looper) {

    override fun handleMessage(msg1: Message) {
        activity.runOnUiThread(ShareActionRunnable(strings,mode,activity,2))
    }
}
