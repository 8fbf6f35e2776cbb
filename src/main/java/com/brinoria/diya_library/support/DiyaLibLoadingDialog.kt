/*
 * Builds a progress dialog and keeps it in the single top-level loadingDialog. Each call to
 * loadingProgress replaces that reference with a new dialog, and isloadingInit reports whether one
 * has ever been built. Callers show and dismiss the returned Dialog themselves.
 */
package com.brinoria.diya_library.support

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar
import android.widget.TextView
import com.brinoria.diya_library.R

lateinit var loadingDialog: Dialog

/**
 * The context is unused. This returns true after the first loadingProgress call, even if that
 * dialog was later dismissed.
 */
fun isloadingInit(context: Context): Boolean {
    return ::loadingDialog.isInitialized
}

fun loadingProgress(context: Context, title: String, multiSelect: Boolean): Dialog {
    loadingDialog =
        Dialog(
            context, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth
        )
    loadingDialog.setContentView(R.layout.diya_lib_layout_dialog_loading)
    if (loadingDialog.window != null) {
        // A transparent window background lets only the layout's own drawing show.
        loadingDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    val tex: TextView = loadingDialog.findViewById(R.id.title)
    val progress1: ProgressBar = loadingDialog.findViewById(R.id.progressBar)
    tex.text = title

    // The same flag controls both back-press cancelling and cancelling on an outside touch.
    loadingDialog.setCancelable(multiSelect)
    loadingDialog.setCanceledOnTouchOutside(multiSelect)

    return loadingDialog
}
