package app.checkbox.listeners

import T2.a_2
import android.view.KeyEvent
import android.view.View
import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import com.brinoria.diya_library.activity.DiyaLibPlaceOrder
import com.brinoria.diya_library.activity.user_reg.DiyaLibMobileNumbereRegistration
import com.brinoria.homam_services.activity.Homam_Otp_activity
import qualetec.lanvomex.horoscope.calendar.activity.Notes_Fragment1

/**
 * type decides which cast is applied to `object`. A mismatched pair throws ClassCastException on
 * the first check change.
 */
class CheckChangeListener(val `object`: KeyEvent.Callback?, val type: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

        // Any type other than 0 to 3 falls through to the Homam_Otp_activity cast, so an unknown
        // value is not ignored.
        when (type) {

            3 -> {
                val mobileNumbereRegistration = `object` as DiyaLibMobileNumbereRegistration
                DiyaLibMobileNumbereRegistration.onTermsCheckedChanged(mobileNumbereRegistration, buttonView, isChecked)
            }
            2 -> {
                val mobileNumberRegistration = `object` as DiyaLibPlaceOrder
                DiyaLibPlaceOrder.onOnlinePayCheckedChanged(mobileNumberRegistration, buttonView, isChecked)
            }
            1 -> {
                val mobileNumberRegistration = `object` as Notes_Fragment1
                if (isChecked) {
                    // The status is stored as the string "1" or "0", not a Boolean.
                    mobileNumberRegistration.reminderStatus = "1"
                    // reminderLayout must already be set. The `!!` throws if a change arrives
                    // before then.
                    mobileNumberRegistration.reminderLayout!!.visibility = View.VISIBLE
                } else {
                    mobileNumberRegistration.reminderStatus = "0"
                    mobileNumberRegistration.reminderLayout!!.visibility = View.GONE
                }
            }
            0 -> {
                val chip = `object` as Chip

                // Notify the chip's internal group listener first, then the user's listener
                val listener = chip.C
                if (listener != null) {
                    val delegate = (listener as a_2).a
                    if (if (isChecked) delegate.a(chip) else delegate.e(chip, delegate.e)) {
                        delegate.d()
                    }

                }
                // This runs even when C is null.
                chip.B?.onCheckedChanged(buttonView, isChecked)
            }
            else -> {
                val phoneNumberRegistration = `object` as Homam_Otp_activity
                Homam_Otp_activity.onTermsCheckChanged(phoneNumberRegistration, buttonView, isChecked)
            }
        }
    }
}
