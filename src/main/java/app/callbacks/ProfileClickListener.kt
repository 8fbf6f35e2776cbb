/*
 * Handles clicks for a ProfileFragment and picks the action from the mode fixed at construction.
 * Modes 0 and 1 open the contact dialog, 2 shows a toast, 3 opens the photo slider, and any other
 * value runs the active and Do Not Disturb status flow. Each branch after mode 2 reads the
 * fragment's apiHelper preferences with keys that end in the stored "progithar_type" value, so one
 * click reads different records for each type. The slider and the dialog listeners get their
 * inputs through those preferences or through constructor arguments.
 */
package app.callbacks

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import app.db.AppUtils
import app.lanvomex.DialogDismissListener
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.custom_views.image_slider.Activity_slider

class ProfileClickListener(val owner: ProfileFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> owner.showContactDialog()
            1 -> owner.showContactDialog()
            2 -> AppUtils.showToast(owner.activity, "Call button click count only.")
            3 -> {
                // The network is checked before the photo is read, so offline the slider never
                // opens and the else branch shows its toast instead.
                if (AppUtils.isNetworkAvailable(owner.fragmentActivity)) {
                    // Only a stored photo address longer than 5 chars counts as a photo. It is saved as
                    // "imageurl" with start index 0 for the slider screen to read.
                    val photoUrl = "" + owner.apiHelper!!.getString(owner.fragmentActivity, "progithar_reg_photo" + owner.apiHelper!!.getString(owner.fragmentActivity, "progithar_type"))
                    // The value is built with "" + ..., so a null lookup becomes the 4-character
                    // text "null". That fails this check and leads to the toast.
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
            else -> {
                // The active flag is keyed by type, so type "2" reads "progithar_reg_is_active2".
                // Only the exact string "0" takes this branch, so a null lookup falls through to
                // the DND check.
                if (owner.apiHelper!!.getString(owner.fragmentActivity, "progithar_reg_is_active${owner.apiHelper!!.getString(owner.fragmentActivity, "progithar_type")}") == "0") {
                    // This inverts autoSwitch's checked state and then shows status dialog 0.
                    // autoSwitch and apiHelper are force-unwrapped, so a null field throws here.
                    owner.autoSwitch!!.isChecked = !owner.autoSwitch!!.isChecked
                    owner.showStatusDialog(0, 0)
                } else if (owner.apiHelper!!.getString(owner.fragmentActivity, "progithar_reg_is_dnd${owner.apiHelper!!.getString(owner.fragmentActivity, "progithar_type")}") != "0") {
                    owner.showStatusDialog(1, 0)
                } else {
                    // A non-cancelable dialog is built from status_signin_dialog, so back presses
                    // do not close it and only its two buttons' listeners can act on it.
                    val dialog = Dialog(owner.requireActivity(), android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
                    dialog.setContentView(R.layout.status_signin_dialog)
                    dialog.setCancelable(false)

                    val statusAction = dialog.findViewById<AppCompatButton>(R.id.status_action)
                    val textStatus = dialog.findViewById<TextView>(R.id.text_status)
                    val pdf = dialog.findViewById<CardView>(R.id.pdf)
                    val statusCancel = dialog.findViewById<AppCompatButton>(R.id.status_cancel)
                    val statusFullView = dialog.findViewById<CardView>(R.id.status_full_view)
                    val all = dialog.findViewById<RadioButton>(R.id.all)
                    val approve = dialog.findViewById<RadioButton>(R.id.approve)
                    val area = dialog.findViewById<RadioButton>(R.id.area)
                    val interest = dialog.findViewById<RadioButton>(R.id.interest)
                    val friend = dialog.findViewById<RadioButton>(R.id.friend)
                    val family = dialog.findViewById<RadioButton>(R.id.family)
                    val sample = dialog.findViewById<Button>(R.id.sample)

                    // Header and both cards take the current theme color on every build.
                    textStatus.setBackgroundColor(AppUtils.getThemeColor(owner.fragmentActivity))
                    pdf.setCardBackgroundColor(AppUtils.getThemeColor(owner.fragmentActivity))
                    statusFullView.setCardBackgroundColor(AppUtils.getThemeColor(owner.fragmentActivity))
                    statusFullView.visibility = View.VISIBLE
                    statusCancel.text = "बहार निकले "
                    sample.visibility = View.GONE

                    // Four of the six radio options are hidden, which leaves all and approve as
                    // the only two choices, relabelled below.
                    area.visibility = View.GONE
                    interest.visibility = View.GONE
                    friend.visibility = View.GONE
                    family.visibility = View.GONE

                    textStatus.text = "Do Not Disturb"
                    all.text = "फ़ोन नंबर छिपाएँ"
                    approve.text = "सभी जानकारी छिपाएँ"
                    statusAction.text = "ठीक"

                    // Each radio's listener is built with both buttons. CheckChangeListener also
                    // takes the code 0.
                    all.setOnCheckedChangeListener(CheckChangeListener(0, approve, all))
                    approve.setOnCheckedChangeListener(app.calendar.feedback.RadioSwitchToFirstListener(approve, all))

                    // Both buttons get their listeners before show(), so the first click is
                    // handled. Cancel passes code 1 and the action passes both radios and code 0.
                    statusCancel.setOnClickListener(DialogDismissListener(owner, dialog, 1))
                    statusAction.setOnClickListener(DialogActionListener(owner, all, approve, dialog, 0))

                    dialog.show()
                }
            }
        }
    }
}
