/*
 * On the back key, stores an empty view_pdf and onload for but_click_load, refreshes the list
 * adapter, finishes the activity and dismisses the payment dialog.
 */
package androidx.browser.helper

import android.content.DialogInterface
import android.view.KeyEvent
import brinoria.pdf.store.library.MainActivity

class BackKeyListener(
    val activity: MainActivity
) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        with(activity) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                pref.putString(this, "view_pdf", "")
                pref.putString(this, "but_click_load", "onload")
                app.payment.PdfListFragment.pdfAdapter?.notifyDataSetChanged()
                finish()
                paymentDialog.dismiss()
            }
            // Returns true for every key code, so the dialog consumes all keys, not only back.
            return true
        }
    }
}
