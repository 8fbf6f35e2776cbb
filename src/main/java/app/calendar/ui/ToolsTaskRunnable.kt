/*
 * Runs the two halves of a database setup step for SmartTools. Kind 0 creates, opens and closes
 * the database through CalendarDbHelper, then writes two preference flags. Any other kind
 * dismisses the shared progress dialog and reads back the first flag to decide whether to show a
 * restart prompt, so that check only means something after kind 0 has run. Both kinds build the
 * flag key the same way, DB_MOVE_neww plus AppUtils.getDbKeySuffix, and must stay in step.
 */
package app.calendar.ui

import app.util.CalendarUtils

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import app.db.AppUtils
import app.db.CalendarDbHelper
import util.EditTextUtil
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.activity.SmartTools

/**
 * Tasks posted from [SmartTools].
 *
 * kinds:
 *  - 0 — create and open the database, then record the move in the preferences.
 *  - other — dismiss the progress dialog and, if the move was not recorded,
 *    show a dialog asking the user to restart the app.
 */
class ToolsTaskRunnable(
    private val tools: SmartTools,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val holder = CalendarDbHelper(tools)
                try {
                    holder.createDatabase()
                    holder.openDatabase()
                    holder.close()
                    // The flags are written only after all three database calls return. An
                    // exception at any step jumps to the catch, which logs it and leaves both
                    // flags unchanged.
                    tools.prefs!!.setInt(
                        tools.applicationContext,
                        "DB_MOVE_neww" + AppUtils.getDbKeySuffix(tools),
                        1,
                    )
                    tools.prefs!!.setInt(tools.applicationContext, "DB_MOVE_YES", 1)
                } catch (e: Exception) {
                    EditTextUtil.log("dbmove", e.message, "dbmove")
                }
            }

            else -> {
                try {
                    // Dismissing comes first inside the try, so a null progressDialog throws here,
                    // and the catch then skips the flag check and the prompt.
                    CalendarUtils.progressDialog!!.dismiss()

                    // Only a stored 0 shows the prompt; the 1 written by kind 0 skips it.
                    if (tools.prefs!!.getInt(tools.applicationContext, "DB_MOVE_neww" + AppUtils.getDbKeySuffix(tools)) == 0) {
                        val dialog = Dialog(tools, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
                        dialog.setContentView(R.layout.txto)
                        dialog.window!!.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        )

                        val linearLayout = dialog.findViewById<LinearLayout>(R.id.linearLayout)
                        val today = dialog.findViewById<Button>(R.id.today)
                        val yesterday = dialog.findViewById<Button>(R.id.yesterday)
                        val dialogIcon = dialog.findViewById<AppCompatTextView>(R.id.dialog_icon)
                        val dialogTitle = dialog.findViewById<AppCompatTextView>(R.id.dialog_title)
                        val dialogMessage = dialog.findViewById<AppCompatTextView>(R.id.dialog_message)

                        // The layout's today button becomes the single restart button, centred by
                        // changing its gravity, while yesterday and the icon are hidden.
                        val layoutParams = today.layoutParams as LinearLayout.LayoutParams
                        layoutParams.gravity = Gravity.CENTER
                        today.layoutParams = layoutParams
                        today.text = "Restart Now"

                        yesterday.visibility = View.GONE
                        dialogIcon.visibility = View.GONE
                        dialogTitle.visibility = View.VISIBLE
                        dialogTitle.text = " Attention"
                        dialogMessage.text = "Something Went Wrong...Please Restart the app again"

                        // All three views get the theme colour, including the two that were just
                        // hidden.
                        today.setBackgroundColor(CalendarUtils.getThemeColor(tools))
                        yesterday.setBackgroundColor(CalendarUtils.getThemeColor(tools))
                        dialogIcon.setBackgroundColor(CalendarUtils.getThemeColor(tools))

                        today.setOnClickListener(ToolsHandler.DismissClickListener(dialog, tools))

                        dialog.show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
