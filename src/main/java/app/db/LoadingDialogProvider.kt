/*
 * Supplies the loading dialog as a function, so callers can wrap it in lazy and build the dialog
 * only when it is first needed.
 */
package app.db

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import android.app.Dialog
import android.webkit.WebView
import app.databinding.AbstractPageBinding
import qualetec.lanvomex.horoscope.calendar.R

// Builds the non-cancelable, transparent progress dialog shown while a page loads.
class LoadingDialogProvider(val webView: WebView, val kind: Int) : () -> Any {
    /**
     * Each call builds a new dialog, so callers that need a single instance should cache the
     * result.
     */
    override fun invoke(): Any =
        when (kind) {
            else -> {
                val dialog = Dialog(webView.context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
                dialog.setCanceledOnTouchOutside(false)
                // The dialog cannot be dismissed by touch or the back key, so code must dismiss it
                // when loading ends.
                dialog.setCancelable(false)
                dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                // The cast requires loading_dialog_lay to generate an AbstractPageBinding.
                val dialogBinding = DataBindingUtil.inflate<ViewDataBinding>(dialog.layoutInflater, R.layout.loading_dialog_lay, null, false) as AbstractPageBinding
                dialog.setContentView(dialogBinding.root)
                dialog
            }
        }
}
