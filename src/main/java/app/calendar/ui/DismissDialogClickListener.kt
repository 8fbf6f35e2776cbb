/*
 * Closes the dialog it was created with whenever the bound view is clicked.
 */
package app.calendar.ui

import android.app.Dialog
import android.view.View

class DismissDialogClickListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View) {
        this.dialog.dismiss()
    }
}
