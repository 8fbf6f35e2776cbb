/*
 * Handles a long press on a row of Noti_Search1's adapter by opening a full-screen, translucent
 * confirm dialog built from R.layout.alert_lml, with its title hidden. The row's firstCount,
 * turned into a string, is the id given to PhoneDialogClickHandler on the yes button. The no
 * button gets a DismissClickListener for the same dialog.
 */
package app.calendar.ui

import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.callbacks.DismissClickListener
import app.callbacks.PhoneDialogClickHandler
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.activity.Noti_Search1

class NotificationLongClickListener(val adapter: Noti_Search1.SavedNotificationAdapter, val position: Int, val activity: Noti_Search1) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        // The position is fixed when the listener is created, so it must still index movieItems at
        // press time or the lookup throws.
        val id = "" + adapter.movieItems[position].firstCount
        val dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.setContentView(R.layout.alert_lml);
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val yes = dialog.findViewById(R.id.id_yes) as Button
        val no = dialog.findViewById(R.id.id_no) as Button
        val title = dialog.findViewById(R.id.id_title) as TextView
        val msg = dialog.findViewById(R.id.id_msg) as TextView
        title.visibility = View.GONE
        yes.text = "हाँ" //ஆம்
        no.text = "नहीं" //இல்லை
        msg.text = "क्या आप इस अधिसूचना को मिटाना चाहते हैं?"
        yes.setBackgroundColor(Color.parseColor("#6538B6"))
        no.setBackgroundColor(Color.parseColor("#6538B6"))
        yes.setOnClickListener(PhoneDialogClickHandler(activity, id, dialog))
        no.setOnClickListener(DismissClickListener(dialog, 14))
        dialog.show()
        // Returning true consumes the long press, so no normal click follows when the finger lifts.
        return true
    }
}
