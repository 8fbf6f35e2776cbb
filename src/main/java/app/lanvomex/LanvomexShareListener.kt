/*
 * Handles two buttons on the detail fragment. Type 0 passes the click to the fragment's listener.
 * Any other type puts the day's panchang fields into one Hindi text block and opens a dialog
 * listing the apps that accept plain-text sends. The list's item clicks go to
 * ShareItemClickListener2, which is given the finished message, the dialog and the fragment.
 */
package app.lanvomex

import qualetec.lanvomex.horoscope.calendar.R
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.ListView
import adapter.MixedListAdapter
import app.db.AppUtils

class LanvomexShareListener(private val owner: LanvomexDetailFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // Type 0 only forwards the click to listener with two empty strings.
                owner.listener!!.onItemClick("", "")
            }
            // builds the day's lanvomex text and offers the apps that can share it
            else -> {
                val f = owner
                // Any dialog already held in AppUtils.activeDialog is dismissed first, so the
                // share dialog doesn't open on top of it.
                AppUtils.activeDialog?.dismiss()
                // Each field is joined with String.plus. A field that is null shows up as the text
                // "null" in the message instead of throwing.
                val msg = "दैनिक पंचांग\n\n" +
                        "दिनांक :" + f.date + "(" + f.weekday + ")\n" +
                        "सूर्योदय :" + f.sooriyaRise + "\n" +
                        "सूर्यास्त  :" + f.sooriyaSet + "\n" +
                        "सूर्य राशि :" + f.suriyaRasi + "\n" +
                        "चन्द्रोदय :" + f.moonRise + "\n" +
                        "चंद्रास्त :" + f.moonSet + "\n" +
                        "चन्द्र राशि :" + f.chandraRasi + "\n" +
                        "विक्रम सम्वत :" + f.purnimaHindiYear + "\n" +
                        "अमांत महीना :" + f.amantaMonthDate + "\n" +
                        "पूर्णिमांत महीना :" + f.purnimaMonthDate + "\n" +
                        "पक्ष :" + f.paksh + "\n" +
                        "तिथि :" + f.thiti + "\n" +
                        "नक्षत्र :" + f.star + "\n" +
                        "योग :" + f.yokam + "\n" +
                        "करण :" + f.karan + "\n" +
                        "राहु काल :" + f.ragu + "\n" +
                        "कुलिक काल :" + f.kuligai + "\n" +
                        "यमगण्ड :" + f.emakandam + "\n" +
                        "अभिजीत मुहूर्त :" + f.abijth + "\n" +
                        "दुर्मुहूर्त :" + f.duration + "\n"
                val shareDialog = Dialog(f.requireActivity(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
                shareDialog.setContentView(R.layout.day_view3)
                val listview = shareDialog.findViewById<ListView>(R.id.lstdayview)
                ArrayList<Any>()
                // The query matches activities that handle ACTION_SEND with type text/plain. The
                // real message is not put on this intent; it goes to ShareItemClickListener2
                // instead.
                val shareIntent = Intent(Intent.ACTION_SEND, null)
                shareIntent.putExtra(Intent.EXTRA_TEXT, "This is my text to send.")
                shareIntent.type = "text/plain"
                // The result is stored on the fragment, and that same list backs the adapter, so a
                // row's position is also its index in resolveInfos.
                f.resolveInfos = f.requireActivity().packageManager.queryIntentActivities(shareIntent, 0)
                // The !! on packageManager and resolveInfos throws if either is null at this
                // point.
                listview.adapter = MixedListAdapter(f.requireActivity(), f.packageManager!!, f.resolveInfos!!)
                listview.onItemClickListener = ShareItemClickListener2(f, msg, shareDialog, 0)
                shareDialog.show()
            }
        }
    }
}
