/*
 * Handles a click on an ST_Activity view. The variant given at construction picks one of two
 * actions. Variant 0 leaves the screen: it shows an exit dialog when an interstitial ad is loaded,
 * otherwise it finishes and may reopen MainActivity. Any other variant copies the current
 * notification text to the clipboard.
 */
package app.calendar.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.View
import app.db.AppUtils
import app.db.HtmlTextEncoder
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity
import qualetec.lanvomex.horoscope.calendar.activity.ST_Activity

class ActivityClickListener(
    private val activity: ST_Activity,
    private val variant: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {

        // Only 0 selects the exit path; every other value, negatives included, takes the copy
        // path.
        when (variant) {
            0 -> {

                if (activity.interstitialAd != null) {

                    // A loaded ad hands leaving over to the exit dialog instead of finishing here.
                    activity.showExitDialog()
                } else {

                    // A stored Noti_add of 1 works as a one-shot flag: it is reset to 0 before
                    // MainActivity starts, so the next exit only finishes.
                    if (activity.prefs!!.getInt(activity, "Noti_add") == 1) {

                        activity.prefs!!.setInt(activity.applicationContext, "Noti_add", 0)
                        val i = Intent(
                            activity,
                            MainActivity::class.java
                        )
                        activity.finish()
                        activity.startActivity(i)
                    } else {
                        activity.finish()
                    }
                }
            }

            else -> {

                if (activity.notificationMessage != null) {
                    // Strips HTML markup to plain text; this plain text is exactly what gets
                    // copied when the message is a link.
                    var str = (Html.fromHtml(activity.notificationMessage)).toString()
                    val encoder = HtmlTextEncoder()
                    if (activity.notificationMessage != null) {
                        if (activity.notificationMessage!!.length > 4) {
                            if (activity.notificationMessage!!.substring(0, 4) == "http") {
                                activity.loadContent(1, activity.notificationMessage!!)
                            } else str = """
                            ${activity.pageTitle}
                            ${encoder.encode("" + str)}
                            """.trimIndent()
                        } else str = """
                        ${activity.pageTitle}
                        ${encoder.encode("" + str)}
                        """.trimIndent()
                    } else str = """
                    ${activity.pageTitle}
                    ${encoder.encode("" + str)}
                    """.trimIndent()
                    // The copied text is wrapped in fixed lines before and after, and the clip
                    // replaces whatever was on the clipboard.
                    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip =
                        ClipData.newPlainText(
                            "text label",
                            " यह जानकारी सरल कैलेंडर 2024 से लि गई है इस एप को डाउनलोड करें  http://app.example/download\n\n" +
                                str +
                                " \n सरल कैलेंडर 2024 को डाउनलोड करने के लिए लिंक पर क्लिक करें,    http://app.example/download"
                        )
                    clipboard.setPrimaryClip(clip)
                    AppUtils.showToast(activity, "सूचना की प्रतिलिपि बनाई गई")
                }

            }

        }
    }
}
