package app.callbacks

import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import app.db.AppUtils
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.custom_views.image_slider.Activity_slider

/**
 * Icons of the own-profile page: 0 opens the contact dialog, 1 explains do-not-disturb, 2 shows the
 * second (office) photo in the slider.
 */
class FragmentIconClickListener(val owner: ProfileFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> owner.showContactDialog()
            1 -> {
                val dialog = Dialog(owner.requireActivity(), android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
                dialog.setContentView(R.layout.info_dia)
                dialog.setCancelable(false)
                val btnSend = dialog.findViewById<AppCompatButton>(R.id.btnSend)
                val messageText = dialog.findViewById<AppCompatTextView>(R.id.textt)
                val okCard = dialog.findViewById<CardView>(R.id.ok_card)
                val headerText = dialog.findViewById<AppCompatTextView>(R.id.textView1)
                okCard.setCardBackgroundColor(AppUtils.getThemeColor(owner.fragmentActivity))
                headerText.setBackgroundColor(AppUtils.getThemeColor(owner.fragmentActivity))
                messageText.text = "Do not disturb का उपयोग करके 2 दिनों के लिए अपनी जानकारी या फोन नंबर छिपा सकते हैं।"
                btnSend.text = "ठीक"
                btnSend.setOnClickListener { dialog.dismiss() }
                dialog.show()
            }
            else -> {
                if (AppUtils.isNetworkAvailable(owner.fragmentActivity)) {
                    val photoUrl = "" + owner.apiHelper!!.getString(owner.fragmentActivity, "progithar_reg_off_photo" + owner.apiHelper!!.getString(owner.fragmentActivity, "progithar_type"))
                    if (photoUrl.length > 5) {
                        owner.apiHelper!!.setString(owner.fragmentActivity, "imageurl", photoUrl)
                        owner.apiHelper!!.setInt(owner.fragmentActivity, "image_poss_val", 0)
                        owner.startActivity(Intent(owner.activity, Activity_slider::class.java))
                    } else {
                        AppUtils.showToast(owner.activity, "कोई फोटो नहीं है")
                    }
                } else {
                    AppUtils.showToast(owner.activity, "कृपया अपना इंटरनेट कनेक्शन जांच करें")
                }
            }
        }
    }
}
