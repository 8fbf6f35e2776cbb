package app.calendar.ui

import android.app.Dialog
import android.view.View
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2

/**
 * RateDialogClickListener3
 * Mode 0: shows the first dialog and dismisses the second
 * Default: stores ratecheckval=1, dismisses the first dialog and shows the second
 */
class RateDialogClickListener3(
    private val activity: MainActivityOld2,
    private val feedbackDialog: Dialog,
    private val yesDialog: Dialog,
    private val mode: Int
) : View.OnClickListener {

    /**
     * savedIndex becomes 1 in both modes.
     */
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                activity.savedIndex = 1
                feedbackDialog.show()
                yesDialog.dismiss()
            }
            else -> {
                // Only this branch stores ratecheckval, so it persists across restarts. Mode 0
                // changes only the in-memory savedIndex.
                MainActivityOld2.prefs!!.setInt(activity.applicationContext, "ratecheckval", 1)
                activity.savedIndex = 1
                feedbackDialog.dismiss()
                yesDialog.show()
            }
        }
    }
}
