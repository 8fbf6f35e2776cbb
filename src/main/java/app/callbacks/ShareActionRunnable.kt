package app.callbacks

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.IntentSender
import android.text.Html
import android.widget.ListView
import android.widget.TextView
import adapter.MixedListAdapter
import androidx.activity.ComponentActivity
import androidx.profileinstaller.b_2
import app.calendar.ui.ShareItemClickListener
import app.db.AppUtils
import app.tasks.DispatchRunnable
import textutils.HtmlUtils
import textutils.StringUtils
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.activity.ST_Activity

/**
 * One Runnable serves several posted actions. target and payload are cast by mode when run()
 * executes, not at construction, so a mismatched pair fails with ClassCastException only when the
 * task runs.
 */
class ShareActionRunnable(
    val target: Any,
    val index: Int,
    val payload: Any,
    val mode: Int,
) : Runnable {

    /**
     * Builds mode 0: the TextView is the target, the adapter is the payload and position becomes
     * index.
     */
    constructor(textView: TextView, adapter: UserListFragment.UserAdapter, position: Int) : this(textView, position, adapter, 0)

    override fun run() {
        // Any mode above 2 reports the SendIntentException to target with result code 0
        // (Activity.RESULT_CANCELED) and an INTENT_SENDER_REQUEST intent.
        when (mode) {
            // If the row has no "mobileno", the string concatenation shows the text "null".
            0 -> (target as TextView).text = "" + (payload as UserListFragment.UserAdapter).items[index]["mobileno"]
            1 -> (target as b_2).b.b(index, payload)
            2 -> {
                val meLinks = target as Array<String?>
                val st = payload as ST_Activity
                // The progress dialog is closed before the try, so it goes away even when building
                // the share text fails.
                AppUtils.progressDialog!!.dismiss()
                try {
                    System.out.println("linkkkk : " + meLinks[0])
                    // Overwrites meLinks[0] in place, so the caller's array also holds the
                    // stripped link. A null first element throws inside the try and ends in the
                    // fallback below.
                    meLinks[0] = StringUtils.replaceText(meLinks[0]!!, "<a href=", "")
                    System.out.println("linkkkkxyz : " + meLinks[0])
                    val dataStrip = meLinks[0]
                    if (dataStrip != null) {
                        // index 1 copies the text to the clipboard, index 0 opens the share-app chooser
                        if (index == 1) {
                            // fromHtml drops the tags; leftover ">" characters are then removed.
                            val fg = StringUtils.replaceText(StringUtils.replaceText(Html.fromHtml(dataStrip).toString(), ">", ""), "/>", "")
                            // Page title and body each go on their own indented line before
                            // HtmlUtils.format.
                            val fgh = "\n" +
                                    "                                     " + st.pageTitle + "\n" +
                                    "                                     " +
                                    "\n                                     " + fg + "\n" + "                                     "
                            val ou = HtmlUtils.format(fgh)
                            val clipboard = st.getSystemService("clipboard") as ClipboardManager
                            val clip = ClipData.newPlainText("text label", "यह जानकारी सूर्योदय पंचांग से लि गई है इस एप को डाउनलोड करें  http://app-download.example/get\n\n" + ou + " \n सूर्योदय पंचांग को डाउनलोड करने के लिए लिंक पर क्लिक करें,    http://app-download.example/get")
                            clipboard.setPrimaryClip(clip)
                        } else if (index == 0) {
                            val fg = StringUtils.replaceText(StringUtils.replaceText(Html.fromHtml(dataStrip).toString(), ">", ""), "/>", "")
                            val fgh = "\n" +
                                    "                                     " + st.pageTitle + "\n" +
                                    "                                     " +
                                    "\n                                     " + fg + "\n" + "                                     "
                            val ou = HtmlUtils.format(fgh)
                            // Chooser dialog. The share targets are listed fresh on each share and
                            // kept on st.shareTargets for the adapter.
                            val onr = Dialog(st, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
                            onr.setContentView(R.layout.share_list)
                            val yr = onr.findViewById<ListView>(R.id.lv_moreservices)
                            st.shareTargets = st.showAllShareApp()
                            yr.adapter = MixedListAdapter(st, st.appPackageManager!!, st.shareTargets!!)
                            val itemClickListener = ShareItemClickListener(st, ou, onr, 1)
                            yr.onItemClickListener = itemClickListener
                            onr.show()
                        }
                    }
                } catch (ex: Exception) {
                    System.out.println("linkkkk : $ex")
                    // Any failure while building or showing the share content posts
                    // DispatchRunnable mode 13 on the UI thread.
                    st.runOnUiThread(DispatchRunnable(st, 13))
                }
            }
            else -> (target as ComponentActivity.g).a(
                index,
                0,
                Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", payload as IntentSender.SendIntentException),
            )
        }
    }
}
