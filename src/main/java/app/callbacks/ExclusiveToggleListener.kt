/*
 * Keeps one button checked in each of the gender, experience and education groups held by a
 * Filter_progi. The mode given at construction fixes which button this listener serves, and a
 * check event rewrites its whole group. All of the owner's button fields must be set before any
 * event, because each is force-unwrapped.
 */
package app.callbacks

import android.widget.CompoundButton
import qualetec.lanvomex.horoscope.calendar.progithar.Filter_progi

/**
 * When a button is checked, checks it and unchecks the other buttons of its group,
 * so that only one button of the group stays checked.
 */
class ExclusiveToggleListener(val owner: Filter_progi, val mode: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only mode picks the branch and buttonView is never read, so a listener built with the
        // wrong mode updates the wrong button.
        when (mode) {
            0 -> {
                // Uncheck events are ignored, so the false writes below, which may notify other
                // buttons' listeners, stop there.
                if (isChecked) {
                    owner.maleRadio!!.isChecked = true
                    owner.femaleRadio!!.isChecked = false
                }
            }
            1 -> {
                if (isChecked) {
                    owner.femaleRadio!!.isChecked = true
                    owner.maleRadio!!.isChecked = false
                }
            }
            // Mode 2 leaves exp2To3Radio as the single checked experience button.
            2 -> {
                if (isChecked) {
                    owner.expEqualOneRadio!!.isChecked = false
                    owner.exp2To3Radio!!.isChecked = true
                    owner.exp3To5Radio!!.isChecked = false
                    owner.expAboveFiveRadio!!.isChecked = false
                }
            }
            3 -> {
                if (isChecked) {
                    owner.expEqualOneRadio!!.isChecked = false
                    owner.exp2To3Radio!!.isChecked = false
                    owner.exp3To5Radio!!.isChecked = false
                    owner.expAboveFiveRadio!!.isChecked = true
                }
            }
            else -> {
                // Any mode outside 0 to 3, such as 7, lands here and selects educationTwoRadio.
                if (isChecked) {
                    owner.educationTwoRadio!!.isChecked = true
                    owner.educationOneRadio!!.isChecked = false
                }
            }
        }
    }
}
