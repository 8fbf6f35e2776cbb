/*
 * Handles clicks on the notification view screen. Mode 0 opens the activity's exit dialog. Any
 * other mode builds a share dialog for the activity's message. Sharing turns the HTML message into
 * plain text, encodes it and puts the title above it. It then lists the apps that accept
 * plain-text sends, and item clicks go to ShareItemClickListener2 with the composed message. The
 * list of apps is stored on the activity before its AppListAdapter is created.
 */
package app.calendar.ui

import app.util.CalendarUtils

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.text.Html
import android.view.View
import android.widget.ListView
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.activity.notiview_Activity
import app.lanvomex.ShareItemClickListener2
import app.db.HtmlTextEncoder
import java.util.ArrayList

class NotiClickListener(private val activity: notiview_Activity,private val mode:Int): View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                activity.showExitDialog()

            }
            else ->  {
                val content: String? = activity.message
                if (content != null) {
                    // Html.fromHtml drops the markup, so only the visible text is encoded and
                    // shared.
                    val plainText: String = Html.fromHtml(content).toString()
                    val encStr: String = HtmlTextEncoder().encode("" + plainText)
                    // trimIndent removes the common leading indentation, giving the title on one
                    // line and the encoded text on the next.
                    val shareMsg = """
                    ${activity.title}
                    $encStr
                    """.trimIndent()
                    val dialog = Dialog(
                        activity,
                        android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth
                    )
                    dialog.setContentView(R.layout.share_list_2)
                    val shareList: ListView = dialog.findViewById(R.id.listview) as ListView
                    val values: ArrayList<Any> = ArrayList<Any>()
                    // This intent only finds which activities can handle a text/plain ACTION_SEND;
                    // its sample text is never the shared message.
                    val probeIntent = Intent(Intent.ACTION_SEND,null)
                    probeIntent.putExtra(Intent.EXTRA_TEXT, "This is my text to send.")
                    probeIntent.setType("text/plain")
                    val pm: PackageManager = activity.getPackageManager()
                    val matches: MutableList<ResolveInfo> = pm.queryIntentActivities(probeIntent, 0)
                    var ai: Int = 0
                    // The index advances only when nothing is removed, because removeAt shifts the
                    // next entry into the same slot. For example, two maps entries in a row at
                    // index 3 are both removed and no entry is skipped.
                    while (ai < matches.size) {
                        if (matches.get(ai).activityInfo.packageName == "com.google.android.apps.maps") matches.removeAt(
                            ai
                        ) else ++ai
                    }

                    //this will get all the app which supports text
                    activity.apps = matches

                    //than we will set adapter to it
                    val itemAdapter = activity.AppListAdapter()
                    shareList.setAdapter(itemAdapter)

                    // The list dialog and the composed message are handed to the item listener
                    // together with mode 3.
                    shareList.setOnItemClickListener ( ShareItemClickListener2(activity, shareMsg, dialog, 3 ) )

                    dialog.show()
                } else {
                    // A null message opens no dialog and only shows a short retry toast.
                    CalendarUtils.showShortToast(activity, "Try again later...")
                }

            }
        }

    }


}
