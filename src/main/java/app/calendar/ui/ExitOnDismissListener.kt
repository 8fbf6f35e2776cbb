/*
 * Finishes MainActivityOld when a dialog closes, but only if savedIndex holds the value that the
 * mode expects: 0 for mode 0 and 1 for any other mode. In every other case the dismissal does
 * nothing.
 */
package app.calendar.ui

import android.content.DialogInterface
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld

class ExitOnDismissListener(
    private val activity: MainActivityOld,
    private val mode: Int
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {

        when (mode) {

            // ================= MODE 0 =================
            0 -> {

                if (activity.savedIndex == 0) {
                    activity.finish()
                }
            }

            // ================= OTHER MODES =================
            else -> {

                // RateDialogClickListener2 sets savedIndex to 1 when any of its buttons is
                // pressed.
                if (activity.savedIndex == 1) {
                    activity.finish()
                }
            }
        }
    }
}
