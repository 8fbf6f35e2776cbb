/*
 * Handles two buttons on the ST_Activity notification screen, chosen by mode. Mode 0 toggles
 * whether the current notification is stored in the notify_saved table, matched by title and
 * message, and swaps the save button's label bitmap to match. Any other mode opens the message
 * through loadContent when it is a link. Otherwise it builds a title-plus-text message and shows a
 * dialog of share targets, whose clicks go to ShareItemClickListener.
 */
package app.calendar.ui

import android.app.Dialog
import android.database.Cursor
import android.database.SQLException
import android.text.Html
import android.view.View
import android.widget.ListView
import adapter.MixedListAdapter
import app.db.AppUtils
import app.db.HtmlTextEncoder
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.activity.ST_Activity

/**
 * NotifyClickListener
 * Mode 0: Save / unsave notification to saved database
 * Default: Open the notification as a link, or share it
 */
class NotifyClickListener(
    private val activity: ST_Activity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // Save / Unsave
                var c: Cursor? = null
                try {
                    // The lookup matches title and message only, not id; toString turns a null
                    // title or message into the text "null", which is then what gets matched and
                    // stored.
                    c = activity.savedDatabase!!.rawQuery(
                        "select * from notify_saved where title = ? and message = ?",
                        arrayOf(activity.pageTitle.toString(), activity.notificationMessage.toString())
                    )
                    // With no matching row, the notification is inserted and the label becomes the
                    // delete text. With a match, every row with that title and message is deleted,
                    // so duplicates go together.
                    if (c!!.count == 0) {
                        activity.savedDatabase!!.execSQL(
                            "INSERT INTO notify_saved(id,title,message) values (?,?,?);",
                            arrayOf<Any?>(
                                activity.notificationId.toString(),
                                activity.pageTitle.toString(),
                                activity.notificationMessage.toString()
                            )
                        )
                        activity.saveFab!!.setImageBitmap(
                            ST_Activity.TextBitmapFactory.textToBitmap(
                                "मिटाए",
                                activity.resources.getDimension(R.dimen.textSizeNormal)
                            )
                        )
                        activity.showSaveExitDialog()
                    } else {
                        activity.savedDatabase!!.execSQL(
                            "delete from notify_saved where title = ? and message = ?",
                            arrayOf<Any?>(activity.pageTitle.toString(), activity.notificationMessage.toString())
                        )
                        activity.saveFab!!.setImageBitmap(
                            ST_Activity.TextBitmapFactory.textToBitmap(
                                "सेव करें",
                                activity.resources.getDimension(R.dimen.textSizeNormal)
                            )
                        )
                        AppUtils.showMessage(activity, "सेव की गई इस जानकारी को हटा दें")
                    }
                } catch (e: SQLException) {
                    // An SQL failure is only printed, and the label stays as it was when the
                    // failure comes before setImageBitmap.
                    e.printStackTrace()
                } finally {
                    c!!.close()
                }
            }
            else -> {
                // Share, or open the message when it is a link
                var message = Html.fromHtml(activity.notificationMessage ?: "").toString()
                val encoder = HtmlTextEncoder()
                val text = activity.notificationMessage
                var showDialog = true
                if (text != null) {
                    if (text.length > 4) {
                        val prefix = activity.notificationMessage!!.substring(0, 4)
                        if (prefix == "http") {
                            activity.loadContent(0, activity.notificationMessage!!)
                            showDialog = false
                        } else {
                            // For a one-line title and text, trimIndent drops the blank first and
                            // last lines and the shared indent. For example, title T and message
                            // <b>Hi</b> give T, a newline, then the encoder's output for Hi.
                            message = ("\n                            " + activity.pageTitle +
                                    "\n                            " + encoder.encode("" + message) +
                                    "\n                            ").trimIndent()
                        }
                    } else {
                        message = ("\n                        " + activity.pageTitle +
                                "\n                        " + encoder.encode("" + message) +
                                "\n                        ").trimIndent()
                    }
                } else {
                    message = ("\n                    " + activity.pageTitle +
                            "\n                    " + encoder.encode("" + message) +
                            "\n                    ").trimIndent()
                }
                if (showDialog) {
                    val dialog = Dialog(
                        activity,
                        android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth
                    )
                    dialog.setContentView(R.layout.dialog_share)
                    val listView = dialog.findViewById<ListView>(R.id.lv)

                    // The targets are fetched again on each click and stored on the activity
                    // because ShareItemClickListener picks from activity.shareTargets by position,
                    // so this list must back the adapter.
                    activity.shareTargets = activity.showAllShareApp()
                    listView.adapter = MixedListAdapter(
                        activity,
                        activity.appPackageManager!!,
                        activity.shareTargets!!
                    )
                    listView.onItemClickListener = ShareItemClickListener(
                        activity, message, dialog, 0
                    )
                    dialog.show()
                }
            }
        }
    }
}
