/*
 * Handles clicks on the num_reg screen: mode 0 opens Plan_Activity and any other mode opens
 * MainPolicy, each only when AppUtils reports a network connection; without one the user sees the
 * same message, as an alert dialog in mode 0 and as a toast in the other mode.
 */
package app.callbacks

import android.content.Intent
import android.view.View
import app.db.AppUtils
import qualetec.lanvomex.horoscope.calendar.activity.MainPolicy
import qualetec.lanvomex.horoscope.calendar.progithar.Plan_Activity
import qualetec.lanvomex.horoscope.calendar.progithar.num_reg

class NumRegClickListener(private val owner: num_reg,private val mode: Int): View.OnClickListener {

    override fun onClick(v: View?) {
        when(mode){
            0->{
                if (AppUtils.isNetworkAvailable(owner)) {
                   owner.startActivity(Intent(owner, Plan_Activity::class.java))
                } else {
                    // Mode 0 reports a missing connection with a blocking alert, while the other
                    // branch below uses a toast with the same text.
                    AppUtils.showAlert(owner, "कृपया अपना इंटरनेट कनेक्शन जांच करें")

                }
            }else->{
            if (AppUtils.isNetworkAvailable(owner)) {
                owner.startActivity(Intent(owner, MainPolicy::class.java))
            } else {
                AppUtils.showToast(owner, "कृपया अपना इंटरनेट कनेक्शन जांच करें")
            }
            }
        }
    }
}
