/*
 * Switches between two MainActivityOld dialogs. Mode 0 shows feedbackDialog and closes yesDialog.
 * Other modes store ratecheckval 1 in prefs, close feedbackDialog and show yesDialog.
 */
package app.calendar.ui

import android.app.Dialog
import android.view.View
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld

class RateDialogClickListener2(
    private val activity: MainActivityOld,
    private val feedbackDialog: Dialog,
    private val yesDialog: Dialog,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // Setting savedIndex to 1 stops ActivityDismissListener2 from finishing, and lets
                // ExitOnDismissListener's other modes finish.
                activity.savedIndex = 1
                feedbackDialog.show()
                yesDialog.dismiss()
            }
            else -> {
                MainActivityOld.prefs!!.setInt(
                    activity.applicationContext,
                    "ratecheckval",
                    1
                )
                activity.savedIndex = 1
                feedbackDialog.dismiss()
                yesDialog.show()
            }
        }
    }
}
