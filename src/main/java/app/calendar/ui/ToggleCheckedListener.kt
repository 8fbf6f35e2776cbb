/*
 * Routes a checked-state change according to mode. Mode 0 updates the notes screen directly. Modes
 * 1, 2 and any other value forward the button and state to a static onCheckedChanged on the
 * matching library activity.
 */
package app.calendar.ui

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import com.brinoria.diya_library.activity.DiyaLibPlaceOrder
import com.brinoria.diya_library.activity.user_reg.DiyaLibMobileNumbereRegistration
import com.brinoria.homam_services.activity.Homam_Otp_activity
import qualetec.lanvomex.horoscope.calendar.activity.Notes_Fragment

class ToggleCheckedListener(private val mode: Int,private val activity: Activity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, b: Boolean) {
        // The activity must be of the type that matches mode, or the cast throws
        // ClassCastException.
        when (mode) {
            0 -> {
                // Checked sets reminderState to "1" and shows the time layout. Unchecked sets "0"
                // and uses GONE so the layout takes no space. timeLayout must be non-null.
                if (b) {
                    (activity as Notes_Fragment).reminderState="1"
                    (activity as Notes_Fragment).timeLayout!!.visibility=View.VISIBLE
                } else {
                    (activity as Notes_Fragment).reminderState="0"
                    (activity as Notes_Fragment).timeLayout!!.visibility=View.GONE
                }
            }
            1->DiyaLibPlaceOrder.onCheckedChanged(activity as DiyaLibPlaceOrder, buttonView, b)
            2->DiyaLibMobileNumbereRegistration.onCheckedChanged(activity as DiyaLibMobileNumbereRegistration, buttonView, b)
            else->Homam_Otp_activity.onCheckedChanged(activity as Homam_Otp_activity, buttonView, b)
        }
    }
}
