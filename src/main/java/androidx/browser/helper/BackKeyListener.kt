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
                prefs().saveString(this, "view_pdf", "")
                prefs().saveString(this, "but_click_load", "onload")
                PdfListFragment.pdfAdapter?.notifyDataSetChanged()
                finish()
                dialog().dismiss()
            }
            return true
        }
    }
}
