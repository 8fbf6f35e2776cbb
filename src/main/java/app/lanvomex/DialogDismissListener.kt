package app.lanvomex

import android.app.Dialog
import android.view.View
import app.callbacks.ProfileFragment
import qualetec.lanvomex.horoscope.calendar.activity.Noti_Fragment

/**
 * Cancel button of the own-profile do-not-disturb choice (kind 1): the switch goes back to where
 * it was before the tap and the dialog closes. Kind 11, the leave button of the notification
 * list's saved-info dialog: the list screen closes with the dialog. Kind 15, the cancel card of
 * DialogHelper's confirm dialog, only closes it.
 */
class DialogDismissListener(val owner: Any, val dialog: Dialog, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            11 -> {
                (owner as Noti_Fragment).finish()
                dialog.dismiss()
            }
            // Cancel card of DialogHelper's confirm dialog: only closes it.
            15 -> dialog.dismiss()
            else -> {
                val autoSwitch = (owner as ProfileFragment).autoSwitch!!
                autoSwitch.isChecked = !autoSwitch.isChecked
                dialog.dismiss()
            }
        }
    }
}
