/*
 * Handles the copy and save buttons of notiview_Activity. ACTION_COPY puts the activity's title
 * and plain-text message on the clipboard, wrapped in fixed Hindi text and a download link. Any
 * other action toggles whether the current title and message pair is stored in the notify_saved
 * table and changes the floating button's label to match.
 */
package app.calendar.ui

import app.util.CalendarUtils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.database.Cursor
import android.database.SQLException
import android.text.Html
import android.view.View
import app.db.HtmlTextEncoder
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.activity.notiview_Activity

internal class NotifyActionClickListener(
    private val activity: notiview_Activity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            ACTION_COPY -> {
                // A null message makes the copy action do nothing, with no toast.
                activity.message?.let { email ->

                    val message = Html.fromHtml(email).toString()
                    val copyUrl = "https://app.example/download"
                    val shareBodyText = "" + " उदाहरण पंचांग से यह जानकारी लि गई है " +
                            "किया ऐप्स डाउनलोड करें " + " " + copyUrl + "\n\n"
                    // trimIndent removes the shared indentation, so the block is the title line
                    // followed by the encoded message line.
                    val copy = """
                    ${activity.title}
                    ${HtmlTextEncoder().encode("" + message)}
                    """.trimIndent()

                    val clipboard: ClipboardManager =
                        activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The clip is the intro text, then the title and message block, then a closing
                    // line that ends with the same link.
                    val clip = ClipData.newPlainText("text label", shareBodyText + copy + " \n" +" उदाहरण पंचांग डाउनलोड करने के लिए लिंक पर क्लिक करें,    " + copyUrl)
                    clipboard.setPrimaryClip(clip)
                    CalendarUtils.showShortToast(activity, "सूचना की प्रतिलिपि बनाई गई")
                }


            }
            else -> {
                // Whether a matching row exists decides the toggle: no row means save, any row
                // means delete.
                var cursor: Cursor? = null
                try {
                    // Concatenating with an empty string turns a null title or message into the
                    // text null, so the lookup, insert and delete all match on that text.
                    cursor =
                        activity.database!!.rawQuery(
                            "select * from notify_saved where title = ? and message = ?",
                            arrayOf("" + activity.title, "" + activity.message)
                        )
                    if (cursor.count == 0) {
                        activity.database!!.execSQL(
                            "INSERT INTO notify_saved(id,title,message) values (?,?,?);",
                            arrayOf<Any>("" + activity.contentId, "" + activity.title, "" + activity.message)
                        )

                        // After saving, the button shows the delete label and the saved-info
                        // dialog opens.
                        activity.fab.setImageBitmap(
                            notiview_Activity.createTextBitmap(
                                "मिटाएं",
                                activity.resources.getDimension(R.dimen.dialog_textSize)
                            )
                        )
                        activity.showSavedInfoDialog()
                    } else {
                        // Deletes every row with this title and message, so duplicates go
                        // together, and the button returns to the save label.
                        activity.database!!.execSQL(
                            "delete from notify_saved where title = ? and message = ?",
                            arrayOf<Any>("" + activity.title, "" + activity.message)
                        )

                        activity.fab.setImageBitmap(
                            notiview_Activity.createTextBitmap(
                                "सेव करें",
                                activity.resources.getDimension(R.dimen.dialog_textSize)
                            )
                        )

                        CalendarUtils.showShortToast(
                            activity,
                            "सेव की गई इस जानकारी को हटा दें"
                        )
                    }
                } catch (e: SQLException) {
                    e.printStackTrace()
                } finally {
                    cursor!!.close()
                }
            }
        }
    }


    companion object {
        const val ACTION_COPY = 0
    }
}
