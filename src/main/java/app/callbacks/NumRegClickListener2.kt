/*
 * Handles two kinds of click on the num_reg screen, using preference values keyed by the stored
 * progithar_type. In mode 0 it checks that the phone field is non-empty and the device is online,
 * then calls editMobile when the stored mode is change_num or checkUser otherwise. Outside
 * change_num, the screen's terms checkbox must also be ticked before anything is sent. The other
 * mode unticks that checkbox and shows a WebView dialog with the terms page. DismissHandler then
 * copies the dialog's own checkbox back onto the screen when the dialog closes.
 */
package app.callbacks

import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import app.ads.UiHelpers
import app.db.AppUtils
import app.db.ConfigurableWebViewClient
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.progithar.num_reg

// Mode 0 submits the entered phone number; any other mode opens the terms dialog.
class NumRegClickListener2(val owner: num_reg, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val _this = owner
                // Preference keys are suffixed with progithar_type, so each type has its own mode
                // and user id; for type X this reads prigi_modesX. In change_num mode the terms
                // checkbox is not checked.
                if (_this.prefs!!.getString(_this, "prigi_modes" + _this.prefs!!.getString(_this, "progithar_type")) == "change_num") {
                    if (_this.phoneInput!!.text.toString().isEmpty()) {
                        AppUtils.showMessage(_this, "अपना फ़ोन नंबर दर्ज करें")
                        return
                    }
                    if (!AppUtils.isOnline(_this)) {
                        AppUtils.showInternetMessage(_this, "कृपया अपना इंटरनेट कनेक्शन जांच करें")
                        return
                    }
                    if (_this.prefs!!.getString(_this, "prigi_modes" + _this.prefs!!.getString(_this, "progithar_type")) == "change_num") {
                        // Arguments are the phone text, the type and progithar_reg_userid plus the
                        // type. The type and user id must be stored, or the non-null assertions
                        // throw.
                        _this.editMobile(UiHelpers.getEditTextString(_this.phoneInput), _this.prefs!!.getString(_this, "progithar_type")!!, _this.prefs!!.getString(_this, "progithar_reg_userid" + _this.prefs!!.getString(_this, "progithar_type"))!!)
                    } else {
                        _this.checkUser(UiHelpers.getEditTextString(_this.phoneInput), _this.prefs!!.getString(_this, "progithar_type")!!)
                    }
                    return
                }
                val _this2 = owner
                if (_this2.phoneInput!!.text.toString().isEmpty()) {
                    AppUtils.showMessage(_this2, "अपना फ़ोन नंबर दर्ज करें")
                } else {
                    // Terms are checked before connectivity, so an offline user with the box
                    // unticked sees the terms message first.
                    if (!_this2.checkBox!!.isChecked) {
                        AppUtils.showMessage(_this2, "" + _this2.getString(R.string.accepttnc))
                        return
                    }
                    if (!AppUtils.isOnline(_this2)) {
                        AppUtils.showInternetMessage(_this2, "कृपया अपना इंटरनेट कनेक्शन जांच करें")
                        return
                    }
                    if (_this2.prefs!!.getString(_this2, "prigi_modes" + _this2.prefs!!.getString(_this2, "progithar_type")) == "change_num") {
                        _this2.editMobile(UiHelpers.getEditTextString(_this2.phoneInput), _this2.prefs!!.getString(_this2, "progithar_type")!!, _this2.prefs!!.getString(_this2, "progithar_reg_userid" + _this2.prefs!!.getString(_this2, "progithar_type"))!!)
                    } else {
                        // checkUser gets only the phone text and the stored type, with no user id.
                        _this2.checkUser(UiHelpers.getEditTextString(_this2.phoneInput), _this2.prefs!!.getString(_this2, "progithar_type")!!)
                    }
                    return
                }
            }
            else -> {
                val _this3 = owner
                // Unticking first means acceptance can only return through the dialog checkbox on
                // dismiss; when offline, the box simply stays unticked.
                _this3.checkBox!!.isChecked = false
                if (!AppUtils.isOnline(_this3)) {
                    AppUtils.showInternetMessage(_this3, "कृपया अपना इंटरनेट कनेक्शन जांच करें")
                } else {
                    // A fresh Dialog is built on every click, so no state carries over from an
                    // earlier opening.
                    val dialog = Dialog(_this3, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
                    dialog.setContentView(R.layout.dialog_progi_webview)
                    val okButton = dialog.findViewById<AppCompatButton>(R.id.ok_dig)
                    val topCard = dialog.findViewById<CardView>(R.id.cardview_top)
                    val buttonCard = dialog.findViewById<CardView>(R.id.cardview)
                    val webView = dialog.findViewById<WebView>(R.id.Web_view)
                    val agreeLayout = dialog.findViewById<LinearLayout>(R.id.agree_lay)
                    // The title and agreeLayout start hidden, and agreeLayout is handed to
                    // ConfigurableWebViewClient together with mode 2.
                    dialog.findViewById<AppCompatTextView>(R.id.tit).visibility = View.GONE
                    agreeLayout.visibility = View.GONE
                    val agreeCheckBox = dialog.findViewById<AppCompatCheckBox>(R.id.agree_terms_check_dig_pro)
                    agreeCheckBox.visibility = View.VISIBLE
                    webView.setOnLongClickListener(LongPressBlocker(2))
                    webView.webViewClient = ConfigurableWebViewClient(2, _this3, agreeLayout)
                    topCard.setCardBackgroundColor(Color.parseColor("#6538B6"))
                    buttonCard.setCardBackgroundColor(Color.parseColor("#6538B6"))
                    webView.loadUrl("https://www.app-services.example/hindicalendar/services/terms_conditions.php")
                    // OK is wired to DialogClickListener2 in mode 3 with this dialog.
                    okButton.setOnClickListener(DialogClickListener2(dialog, 3))
                    // The dialog's checkbox state is copied back to the screen when it closes.
                    dialog.setOnDismissListener(DismissHandler(0, agreeCheckBox, _this3))
                    // show() is skipped on a finishing activity so no window is attached to a
                    // screen that is closing, and the dialog is then dropped unseen.
                    if (!_this3.isFinishing) {
                        dialog.show()
                    }
                }
                return
            }
        }
    }
}
