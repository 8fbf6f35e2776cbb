package app.lanvomex

import android.app.Dialog
import android.view.View
import app.callbacks.ProfileFragment

/**
 * Cancel button of the own-profile do-not-disturb choice (kind 1): the switch goes back to where
 * it was before the tap and the dialog closes.
 */
class DialogDismissListener(val owner: ProfileFragment, val dialog: Dialog, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val autoSwitch = owner.autoSwitch!!
        autoSwitch.isChecked = !autoSwitch.isChecked
        dialog.dismiss()
    }
}
