/*
 * Receives any Message on the given looper and posts an OtpResultTask to the Main_otpcheck UI
 * thread, mapping mode 0 to 0 and every other mode to 1, which picks OtpResultTask's branch.
 */
package app.callbacks

import android.os.Handler
import android.os.Looper
import android.os.Message
import qualetec.lanvomex.horoscope.calendar.progithar.Main_otpcheck

class OtpHandler(
    private val activity: Main_otpcheck,
    looper: Looper,
    private val mode: Int
) : Handler(looper) {

    override fun handleMessage(message: Message) {
        when(mode){
            0->{
                activity.runOnUiThread(OtpResultTask(message, activity,0))
            }else->{
                activity.runOnUiThread(OtpResultTask(message, activity,1))
            }
        }
    }
}
