package app.callbacks

import android.widget.CompoundButton
import qualetec.lanvomex.horoscope.calendar.progithar.Filter_progi

/**
 * When a button is checked, checks it and unchecks the other buttons of its group,
 * so that only one button of the group stays checked.
 */
class ExclusiveGroupToggleListener(val owner: Filter_progi, val mode: Int) : CompoundButton.OnCheckedChangeListener {

    /**
     * This covers the group's first and third buttons and the second pair's first button, while
     * ExclusiveToggleListener covers the rest.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (mode) {
            0 -> {
                // Setting the already checked button to true does not call its listener again,
                // because its state does not change.
                if (isChecked) {
                    owner.expEqualOneRadio!!.isChecked = true
                    owner.exp2To3Radio!!.isChecked = false
                    owner.exp3To5Radio!!.isChecked = false
                    owner.expAboveFiveRadio!!.isChecked = false
                }
            }
            1 -> {
                if (isChecked) {
                    owner.expEqualOneRadio!!.isChecked = false
                    owner.exp2To3Radio!!.isChecked = false
                    owner.exp3To5Radio!!.isChecked = true
                    owner.expAboveFiveRadio!!.isChecked = false
                }
            }
            else -> {
                if (isChecked) {
                    owner.educationOneRadio!!.isChecked = true
                    owner.educationTwoRadio!!.isChecked = false
                }
            }
        }
    }
}
