/*
 * Opens a full-screen delete confirmation when a Noti_Search result is long-pressed. The pressed
 * item's firstCount, turned into a string, is the id handed to ConfirmActionClickListener. Its
 * Noti_Search mode deletes that id from noti_cal and notify_mark and dismisses the dialog, while
 * the other button uses DismissClickListener.
 */
package app.calendar.ui

import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.Button
import android.widget.TextView
import app.callbacks.DismissClickListener
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.activity.Noti_Search
import qualetec.lanvomex.horoscope.calendar.activity.Noti_Search.NotificationAdapter

class NotificationDeleteLongClickListener(
    val adapter: NotificationAdapter,
    val position: Int,
    val activity: Noti_Search,
) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        val idd = "" + adapter.movieItems[position].firstCount
        val dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        // warning dialog layout
        dialog.setContentView(R.layout.warn_dialog)
        val window = dialog.getWindow()
        // The translucent theme together with MATCH_PARENT in both directions makes the window
        // cover the screen. The heading is hidden, so only the question text shows.
        window!!.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        val yes_txt = dialog.findViewById<Button>(R.id.yea_warn_id)
        val no_txt = dialog.findViewById<Button>(R.id.no_warn_id)
        val txt_head = dialog.findViewById<TextView>(R.id.head_id)
        val txt_desc = dialog.findViewById<TextView>(R.id.mgs_warn_id)
        txt_head.visibility = View.GONE
        yes_txt.setText("हाँ")
        no_txt.setText("नहीं")
        txt_desc.setText("क्या आप इस अधिसूचना को मिटाना चाहते हैं?")
        yes_txt.setBackgroundColor(Color.parseColor("#6538B6"))
        no_txt.setBackgroundColor(Color.parseColor("#6538B6"))
        yes_txt.setOnClickListener(
            ConfirmActionClickListener(activity, idd, dialog)
        )
        no_txt.setOnClickListener(DismissClickListener(dialog, 18))
        dialog.show()
        // Returning true consumes the long press.
        return true
    }
}
