package app.calendar.ui

import android.app.Dialog
import android.view.View
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity

class RateDialogClickListener(
    private val activity: MainActivity,
    private val rateDialog: Dialog,
    private val feedbackDialog: Dialog,
    private val type: Int
) : View.OnClickListener {
    /**
     * 0 goes back from feedback to the rate dialog. Other types store ratecheckval as 1 and switch
     * to feedback. Both set spareCounter to 1, which MainDismissListener checks.
     */
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                activity.spareCounter = 1
                rateDialog.show()
                feedbackDialog.dismiss()
            }
            else -> {
                MainActivity.sharedPrefs!!.setInt(activity.applicationContext, "ratecheckval", 1)
                activity.spareCounter = 1
                rateDialog.dismiss()
                feedbackDialog.show()
            }
        }
    }
}
