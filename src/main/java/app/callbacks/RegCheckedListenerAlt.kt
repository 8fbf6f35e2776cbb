/*
 * Mirrors RegCheckedListener for the opposite buttons, and acts only on a check. Mode 0 clears the
 * education text, unchecks educationYesRadio and hides the details layout with GONE. Any other
 * mode checks femaleRadio and unchecks maleRadio.
 */
package app.callbacks

import android.view.View
import android.widget.CompoundButton
import qualetec.lanvomex.horoscope.calendar.progithar.Main_Reg2

class RegCheckedListenerAlt(val activity: Main_Reg2,
                            val mode:Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when(mode){
            0 -> { if (isChecked) {
                activity.educationInput!!.setText("")
                activity.educationYesRadio!!.isChecked = false
                activity.educationDetailsLayout!!.visibility = View.GONE
            }}
            else -> { if (isChecked) {
                activity.maleRadio!!.isChecked = false
                activity.femaleRadio!!.isChecked = true
            }}
        }
    }

}
