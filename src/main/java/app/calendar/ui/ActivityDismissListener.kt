/*
 * Reacts to a dialog closing in one of several screens, with the constructor index choosing both
 * which activity the stored AppCompatActivity is cast to and what happens next. The cast is
 * unchecked, so an index paired with the wrong activity throws ClassCastException when the dialog
 * is dismissed.
 */
package app.calendar.ui

import android.app.Dialog
import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import app.db.AppUtils
import com.brinoria.homam_services.activity.Homam_Otp_activity
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity
import qualetec.lanvomex.horoscope.calendar.activity.Temp_month_1

class ActivityDismissListener(
    private val activity: AppCompatActivity,
    private val index: Int
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        when (index) {
            0 -> {
                val mainActivity = activity as MainActivity
                // The dismiss leads on to MainActivity's loading dialog only when spareCounter is
                // 0; any other count ends here.
                if (mainActivity.spareCounter == 0) {
                    mainActivity.showLoadingDialog()
                }
            }
            1 -> {
                val tempMonth = activity as Temp_month_1
                // The demo dialog is shown only once
                if (tempMonth.prefs.getInt(tempMonth, "demo_dialog") == 0) {
                    // The flag is written before the dialog is built, so the demo stays suppressed
                    // even if showing it fails or the app closes while it is open.
                    tempMonth.prefs.setInt(tempMonth, "demo_dialog", 1)
                    Dialog(tempMonth, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen).also {
                        it.setContentView(R.layout.demo_dialog)
                        it.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        val cancelButton = it.findViewById<Button>(R.id.cancel)
                        val color = AppUtils.themeColor(tempMonth)
                        cancelButton.setBackgroundColor(color)
                        cancelButton.setOnClickListener(DismissDialogClickListener(it))
                        it.show()
                    }
                }
            }
            else -> {
                // Every index other than 0 and 1, negatives included, goes to the
                // Homam_Otp_activity handler together with the dismissed dialog.
                Homam_Otp_activity.onOtpDialogDismiss(activity as Homam_Otp_activity, dialog)
            }
        }
    }
}
