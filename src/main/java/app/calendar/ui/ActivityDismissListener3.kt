package app.calendar.ui

import android.content.DialogInterface
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2

class ActivityDismissListener3(
    private val activity: MainActivityOld2,
    private val variant: Int
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        when (variant) {
            0 -> {
                activity.checkAppUpdate()
            }

            else -> {
                // Only a savedIndex of 0 closes the activity. Any other value keeps it open
                // after the dialog is dismissed.
                if (activity.savedIndex == 0) {
                    activity.finish()
                }
            }
        }
    }
}
