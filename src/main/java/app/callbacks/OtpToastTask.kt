/*
 * Shows one toast on the Main_otpcheck screen: mode 0 says the OTP was resent, and every other
 * mode says the number is already registered.
 */
package app.callbacks

import app.db.AppUtils
import qualetec.lanvomex.horoscope.calendar.progithar.Main_otpcheck

class OtpToastTask(val activity: Main_otpcheck, private val mode: Int):Runnable {
    override fun run() {
        when(mode){
            0->{
                AppUtils.showToast(activity, "OTP has been resent")
            }1->{
                AppUtils.showToast(activity, "Number already registered")
            }else->{
                AppUtils.showToast(activity, "Number already registered")
            }
        }


    }
}
