/*
 * Runs one of five follow-up actions on MainActivity, chosen by the constructor index: finishing
 * the startup database check, restarting the activity in a fresh task, recording the app version
 * under fcm_update, showing a retry toast, or resetting backPressCount. Index 0 reads the
 * per-version flag that MainActivityRunnable writes after a successful database copy, so the two
 * classes must build the key from the same text and the same AppUtils.appVersion value.
 */
package app.calendar.ui

import android.app.Dialog
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.db.AppUtils
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity

class MainActivityAction(
    private val activity: MainActivity,
    private val index: Int
) : Runnable {
    override fun run() {
        when (index) {
            0 -> {
                // Needs AppUtils.loadingDialog to have been set before this runs; if it is null,
                // the !! throws before the flag is read.
                AppUtils.loadingDialog!!.dismiss()
                val prefs = MainActivity.sharedPrefs!!
                val context = activity.applicationContext
                // The key carries the version number, so version 42 reads DB_MOVE_neww42, and a
                // flag written under an earlier version's key does not count after an update.
                if (prefs.getInt(context, "DB_MOVE_neww" + AppUtils.appVersion(activity)) == 1) {
                    activity.refreshCalendarData()
                } else {
                    // The database was not moved: ask the user to restart the app
                    Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen).also { dialog ->
                        dialog.setContentView(R.layout.dialog)
                        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        val card = dialog.findViewById<LinearLayout>(R.id.card)
                        val restartButton = dialog.findViewById<Button>(R.id.btn)
                        val cancelButton = dialog.findViewById<Button>(R.id.cancel)
                        val cancelText = dialog.findViewById<AppCompatTextView>(R.id.txtCancel)
                        val titleText = dialog.findViewById<AppCompatTextView>(R.id.text)
                        val msg = dialog.findViewById<TextView>(R.id.dialog_Desc)
                        // The restart button keeps its existing LinearLayout params, so only its
                        // gravity changes while its size and margins stay as they were.
                        val params = restartButton.layoutParams as LinearLayout.LayoutParams
                        // Centres the single remaining button.
                        params.gravity = Gravity.CENTER
                        restartButton.layoutParams = params
                        restartButton.text = "Restart Now"
                        cancelButton.visibility = View.GONE
                        cancelText.visibility = View.GONE
                        titleText.visibility = View.VISIBLE
                        titleText.text = " Attention"
                        msg.text = "Something Went Wrong...Please Restart the app again"
                        restartButton.setBackgroundColor(AppUtils.themeColor(activity))
                        cancelButton.setBackgroundColor(AppUtils.themeColor(activity))
                        cancelText.setBackgroundColor(AppUtils.themeColor(activity))
                        // Only the restart button gets a click handler; the cancel button and its
                        // text are hidden above, so the restart button is the dialog's only
                        // control.
                        restartButton.setOnClickListener(DialogClickListener(dialog, activity))
                        dialog.show()
                    }
                }
            }
            1 -> {
                activity.finish()
                Intent(activity, MainActivity::class.java).also {
                    // NEW_TASK together with CLEAR_TASK removes every activity of the existing
                    // task, so the relaunched MainActivity starts as the only activity in a new
                    // task.
                    it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.startActivity(it)
                }
            }
            2 -> {
                println("onPostExecute")
                // The value stored here is the current version number itself, not a 0/1 flag.
                MainActivity.sharedPrefs!!.setInt(activity, "fcm_update", AppUtils.appVersion(activity))
            }
            3 -> {
                AppUtils.showToast(activity, "Try again...")
            }
            else -> activity.backPressCount = 0
        }
    }
}
