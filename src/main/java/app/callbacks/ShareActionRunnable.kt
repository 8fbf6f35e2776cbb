/*
 * Runs one of two deferred UI actions chosen by mode, reading target, index and payload
 * differently for each mode. Mode 0 fills a TextView with the mobileno of one adapter row. Mode 2
 * turns the first entry of a link array into plain text and, for an ST_Activity, either copies it
 * with fixed surrounding text to the clipboard or opens a dialog listing share apps. Any other
 * mode does nothing.
 */
package app.callbacks

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.text.Html
import android.widget.ListView
import android.widget.TextView
import adapter.MixedListAdapter
import app.calendar.ui.ShareItemClickListener
import app.db.AppUtils
import app.tasks.DispatchRunnable
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.activity.ST_Activity

class ShareActionRunnable(
    val target: Any,
    val index: Int,
    val payload: Any,
    val mode: Int,
) : Runnable {

    /**
     * Note the argument order: position becomes index and the adapter becomes payload, with mode
     * 0.
     */
    constructor(textView: TextView, adapter: UserListFragment.UserAdapter, position: Int) : this(textView, position, adapter, 0)

    override fun run() {
        when (mode) {
            // The string concatenation turns a missing key into the text null instead of throwing.
            0 -> (target as TextView).text = "" + (payload as UserListFragment.UserAdapter).item[index]["mobileno"]
            2 -> {
                // In mode 2 the array's first entry holds the link markup, and index chooses the
                // action.
                val meLinks = target as Array<String?>
                val st = payload as ST_Activity
                // The progress dialog is dismissed before any check, so it closes even when the
                // link is null or index is neither 0 nor 1.
                AppUtils.progressDialog!!.dismiss()
                try {
                    System.out.println("linkkkk : " + meLinks[0])
                    // A null first entry throws here, and the catch below handles it.
                    meLinks[0] = meLinks[0]!!.replace("<a href=", "")
                    System.out.println("linkkkkxyz : " + meLinks[0])
                    val dataStrip = meLinks[0]
                    if (dataStrip != null) {
                        // index 1 copies the text to the clipboard, index 0 opens the share-app chooser
                        if (index == 1) {
                            val fg = Html.fromHtml(dataStrip).toString().replace(">", "").replace("/>", "")
                            // Page title and body each go on their own indented line before
                            // trimIndent.
                            val fgh = "\n" +
                                    "                                     " + st.pageTitle + "\n" +
                                    "                                     " +
                                    "\n                                     " + fg + "\n" + "                                     "
                            // trimIndent drops the blank first and last lines and the shared
                            // indent, so title T and body B become "T\n\nB".
                            val ou = fgh.trimIndent()
                            val clipboard = st.getSystemService("clipboard") as ClipboardManager
                            val clip = ClipData.newPlainText("text label", "यह जानकारी सूर्योदय पंचांग से लि गई है इस एप को डाउनलोड करें  http://app-download.example/get\n\n" + ou + " \n सूर्योदय पंचांग को डाउनलोड करने के लिए लिंक पर क्लिक करें,    http://app-download.example/get")
                            clipboard.setPrimaryClip(clip)
                        } else if (index == 0) {
                            val fg = Html.fromHtml(dataStrip).toString().replace(">", "").replace("/>", "")
                            val fgh = "\n" +
                                    "                                     " + st.pageTitle + "\n" +
                                    "                                     " +
                                    "\n                                     " + fg + "\n" + "                                     "
                            val ou = fgh.trimIndent()
                            val onr = Dialog(st, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
                            onr.setContentView(R.layout.share_list)
                            val yr = onr.findViewById<ListView>(R.id.lv_moreservices)
                            // shareTargets is rebuilt on each share and stored on the activity
                            // before the adapter is built from it.
                            st.shareTargets = st.showAllShareApp()
                            yr.adapter = MixedListAdapter(st, st.appPackageManager!!, st.shareTargets!!)
                            // Mode 1 of ShareItemClickListener receives the prepared text and this
                            // dialog.
                            val itemClickListener = ShareItemClickListener(st, ou, onr, 1)
                            yr.onItemClickListener = itemClickListener
                            onr.show()
                        }
                    }
                } catch (ex: Exception) {
                    System.out.println("linkkkk : $ex")
                    // Any failure, including a null link, is logged and then handed to
                    // DispatchRunnable with code 13 on the UI thread.
                    st.runOnUiThread(DispatchRunnable(st, 13))
                }
            }
        }
    }
}
