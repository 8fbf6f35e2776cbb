package app.checkbox.listeners

import android.view.KeyEvent
import android.view.View
import android.widget.CompoundButton
import com.brinoria.diya_library.activity.DiyaLibPlaceOrder
import com.brinoria.diya_library.activity.user_reg.DiyaLibMobileNumbereRegistration
import qualetec.lanvomex.horoscope.calendar.activity.Notes_Fragment1

/**
 * type decides which cast is applied to `object`. A mismatched pair throws ClassCastException on
 * the first check change.
 */
class CheckChangeListener(val `object`: KeyEvent.Callback?, val type: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

        // Kinds 1 to 3 only: the chip's internal listener and the homam terms box (which sets its own
        // listener) are not routed through here.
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
                    mobileNumberRegistration.remindFlag = "1"
                    // insTimeClick must already be set (lateinit): a change before then throws.
                    mobileNumberRegistration.insTimeClick.visibility = View.VISIBLE
                } else {
                    mobileNumberRegistration.remindFlag = "0"
                    mobileNumberRegistration.insTimeClick.visibility = View.GONE
                }
            }
        }
    }
}
