/*
 * Keeps paired registration radios in step when one is checked, and ignores unchecks. Mode 0
 * clears the education text, unchecks educationNoRadio and shows the education details layout. Any
 * other mode checks maleRadio and unchecks femaleRadio.
 */
package app.callbacks

import android.view.View
import android.widget.CompoundButton
import qualetec.lanvomex.horoscope.calendar.progithar.Main_Reg2

class RegCheckedListener(val activity: Main_Reg2,
                         val mode:Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when(mode){
            0 -> {
                if (isChecked) {
                    activity.educationInput!!.setText("")
                    activity.educationNoRadio!!.isChecked = false
                    activity.educationDetailsLayout!!.visibility = View.VISIBLE
                }
            }
            else ->{
                if (isChecked) {
                    activity.maleRadio!!.isChecked = true
                    activity.femaleRadio!!.isChecked = false
                }
            }
        }
    }
}
