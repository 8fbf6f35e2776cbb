/*
 * Builds a loading dialog with a transparent window and a "Loading..." title, and tints its
 * spinner by night-mode state. Night mode comes from the system configuration or from a stored
 * boolean in the "quadevik_lib_pref" preferences. The night tint is fixed, while the day tint is a
 * stored color code that is written on first use. Each call replaces the dialog held in mProgress.
 */
package progress

import androidx.browser.helper.LayoutIds
import androidx.browser.helper.ViewIds

import android.app.Dialog
import android.content.Context.MODE_PRIVATE
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar
import android.widget.TextView

import android.content.Context

object LoadingDialog {
    /**
     * Holds the most recently built dialog; it is lateinit, so reading it before
     * createLoadingDialog runs throws UninitializedPropertyAccessException.
     */
    @JvmStatic
    lateinit var mProgress: Dialog

    @JvmStatic
    fun createLoadingDialog(context: Context): Dialog {

        mProgress = Dialog(context, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
        mProgress.setContentView(LayoutIds.brinoria_pdf_layout_loading)

        if (mProgress.window != null) {
            mProgress.window!!
                .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        val textView: TextView = mProgress.findViewById(ViewIds.title)
        val progressBar: ProgressBar = mProgress.findViewById(ViewIds.progressBar)

        textView.text = "Loading..."
        // Until the user has picked a mode, follow the system night mode
        val UI_MODE_NIGHT_YES: Boolean
        if (context.getSharedPreferences("quadevik_lib_pref", MODE_PRIVATE).getString("PDF_STORE_LIB_CONFIG_MODE_CHANGE_FIRST", "") == "") {
            UI_MODE_NIGHT_YES = (context.resources.configuration.uiMode
                    and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        } else {
            // The default of true means a missing boolean key is treated as night mode.
            UI_MODE_NIGHT_YES = context.getSharedPreferences("quadevik_lib_pref", MODE_PRIVATE).getBoolean(
                "PDF_STORE_LIB_CONFIG_MODE_CHANGE", true)
        }
        if (UI_MODE_NIGHT_YES) {
            progressBar.indeterminateTintList =
                ColorStateList.valueOf(Color.parseColor("#FFC642"))
        } else {
            if (context.getSharedPreferences("quadevik_lib_pref", MODE_PRIVATE).getString(
                    "PDF_STORE_LIB_" + "color_code", "") == "") {
                // The apply here is Kotlin's scope function, and commit writes synchronously, so
                // the read below sees the seeded color.
                context.getSharedPreferences("quadevik_lib_pref", MODE_PRIVATE).edit().apply { putString("PDF_STORE_LIB_" + "color_code", "#CC004C").commit() }

            }
            // Color.parseColor throws IllegalArgumentException if the stored string is not a valid
            // color.
            progressBar.indeterminateTintList =
                ColorStateList.valueOf(Color.parseColor(context.getSharedPreferences("quadevik_lib_pref", MODE_PRIVATE).getString(
                    "PDF_STORE_LIB_" + "color_code", "")!!))
        }
        // Together these calls block both the back key and outside taps, so the caller must
        // dismiss the dialog itself.
        mProgress.setCancelable(false)
        mProgress.setCanceledOnTouchOutside(false)
        return mProgress
    }

}
