/*
 * Collects a mobile number and consent to the terms and privacy policy, then asks the server to
 * send an OTP and moves on to DiyaActivityOtpVerify. onCreate binds the views, prefills the stored
 * number when click_from is "my_edit", and wires listeners that dim or brighten the send card as
 * the two checkboxes change. getotp validates the number and both checkboxes, and only then calls
 * otp_send, which posts a "check_user" request through Retrofit. On success it writes the returned
 * mobile, user id and otp to DiyaSharedPreference and forwards click_from to the next screen.
 * Terms shows the terms page in a WebView dialog whose own checkbox is copied back to
 * checkboxTerms when its button is pressed.
 */
package brinoria.diya_library.register

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.R
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.activity.DiyaPrivacyPolicy
import brinoria.diya_library.pojo.DiyaOtp
import brinoria.diya_library.rectrofit.DiyaAPIInterface
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

class DiyaActivityMobileVerify : AppCompatActivity() {
    lateinit var card_send_otp: CardView
    lateinit var checkboxPrivacy: AppCompatCheckBox
    lateinit var checkboxTerms: AppCompatCheckBox
    /**
     * Created in onCreate; otp_send dereferences it with !!, so a request can only be made after
     * onCreate has run.
     */
    var diyaApiInterface: DiyaAPIInterface? = null
    lateinit var editTextMobile: AppCompatEditText
    lateinit var text_checkboxPrivacy: TextView
    lateinit var text_checkboxTerms: TextView
    lateinit var text_send_otp: TextView
    var diyaSharedPreference = DiyaSharedPreference()
    /**
     * Filled from the edit text at send time and sent to the server as "mobileno".
     */
    var userMobile: String? = null
    /**
     * Read from the launching intent's "click_from" extra, so it becomes null when the extra is
     * absent. "my_edit" turns on prefilling, and the value is passed unchanged to
     * DiyaActivityOtpVerify.
     */
    var click_from: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.diya_layout_mobile_verification)

        diyaApiInterface = DiyaRetrofitInstance.getInstance().create(DiyaAPIInterface::class.java)

        card_send_otp = findViewById(R.id.card_send_otp)
        text_send_otp = findViewById(R.id.text_send_otp)
        editTextMobile = findViewById(R.id.edittext_mobile)
        checkboxTerms = findViewById(R.id.checkboxTerms)
        checkboxPrivacy = findViewById(R.id.checkboxPrivacy)
        text_checkboxTerms = findViewById(R.id.text_checkboxTerms)
        text_checkboxPrivacy = findViewById(R.id.text_checkboxPrivacy)

        // The underline marks the label as tappable; tapping the label opens the page, while the
        // checkbox next to it holds the consent.
        val termsText = SpannableString("Terms & Conditions")
        termsText.setSpan(UnderlineSpan(), 0, termsText.length, 0)
        text_checkboxTerms.text = termsText

        val privacyText = SpannableString("Privacy Policy")
        privacyText.setSpan(UnderlineSpan(), 0, privacyText.length, 0)
        text_checkboxPrivacy.text = privacyText

        val intent = intent
        if (intent != null) {
            click_from = intent.getStringExtra("click_from")
        }
        println("====click_from $click_from")

        // In edit mode the stored USER_MOBILE is shown with the cursor at the end of its trimmed
        // length. Prefixing "" turns the stored value into a String before it is set.
        if (click_from == "my_edit") {
            editTextMobile.setText("" + diyaSharedPreference.getString(this, "USER_MOBILE"))
            editTextMobile.setSelection(diyaSharedPreference.getString(this, "USER_MOBILE").trim { it <= ' ' }.length)
        } else {
            editTextMobile.setText("")
        }
        // The card starts dimmed but is enabled in every branch below. Alpha is only a visual cue,
        // and getotp repeats the real checks when the card is pressed.
        card_send_otp.alpha = 0.5f
        card_send_otp.isEnabled = true
        text_send_otp.isEnabled = true
        editTextMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Equality, not a threshold: typing the tenth digit hides the keyboard, an eleventh
            // does not, and deleting back from 11 to 10 characters hides it again.
            override fun afterTextChanged(editable: Editable) {
                // Hide the keyboard once a full 10-digit number is entered
                if (editable.length == 10) {
                    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(editTextMobile.windowToken, 0)
                }
            }
        })

        // This listener and the privacy one mirror each other. The card reaches full alpha only
        // when the changed box becomes checked while the other is already checked. Example:
        // checking Terms with Privacy unchecked gives 0.5, then checking Privacy gives 1.
        // Unchecking either box drops it back to 0.5.
        checkboxTerms.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (checkboxPrivacy.isChecked){
                    card_send_otp.alpha = 1f
                }else{
                    card_send_otp.alpha = 0.5f
                }
                card_send_otp.isEnabled = true
                text_send_otp.isEnabled = true
                val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(checkboxTerms.windowToken, 0)
            } else {
                card_send_otp.alpha = 0.5f
                card_send_otp.isEnabled = true
                text_send_otp.isEnabled = true
            }
        }

        checkboxPrivacy.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (checkboxTerms.isChecked){
                    card_send_otp.alpha = 1f
                }else{
                    card_send_otp.alpha = 0.5f
                }
                card_send_otp.isEnabled = true
                text_send_otp.isEnabled = true
                val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(checkboxPrivacy.windowToken, 0)
            } else {
                card_send_otp.alpha = 0.5f
                card_send_otp.isEnabled = true
                text_send_otp.isEnabled = true
            }
        }

        // With a connection, this opens DiyaPrivacyPolicy with URL_TERMS in the "url" extra.
        // Offline, it shows NET_CHECK and also unchecks the terms box.
        text_checkboxTerms.setOnClickListener {
            if (!UseMe.isNetworkAvailable(text_checkboxTerms.context)) {
                UseMe.toast_center(text_checkboxTerms.context, UseString.NET_CHECK)
                checkboxTerms.isChecked = false
            } else {
                val termsIntent = Intent(text_checkboxTerms.context, DiyaPrivacyPolicy::class.java)
                termsIntent.putExtra("url", UseString.URL_TERMS)
                startActivity(termsIntent)
            }
        }
        // Same flow as the terms label, with URL_PRIVACY; offline it unchecks the privacy box.
        text_checkboxPrivacy.setOnClickListener {
            if (!UseMe.isNetworkAvailable(text_checkboxPrivacy.context)) {
                UseMe.toast_center(text_checkboxPrivacy.context, UseString.NET_CHECK)
                checkboxPrivacy.isChecked = false
            } else {
                val privacyIntent = Intent(text_checkboxPrivacy.context, DiyaPrivacyPolicy::class.java)
                privacyIntent.putExtra("url", UseString.URL_PRIVACY)
                startActivity(privacyIntent)
            }
        }
    }

    /**
     * The dialog's checkbox starts from checkboxTerms, and the OK card is enabled only while that
     * checkbox is checked. btnSend copies the dialog checkbox back, so unchecking it inside the
     * dialog also unchecks the activity's terms box.
     */
    fun Terms() {
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.diya_layout_web_dialog)
        val btnSend = dialog.findViewById<AppCompatButton>(R.id.btnSend)

        val ok_card = dialog.findViewById<CardView>(R.id.ok_card)
        val webb = dialog.findViewById<WebView>(R.id.webb)
        val bottom_lay = dialog.findViewById<LinearLayout>(R.id.bottom_lay)

        val notice = dialog.findViewById<AppCompatTextView>(R.id.textView1)
        // The notice text and bottom bar are hidden, and onPageFinished hides the bar again after
        // each load.
        notice.visibility = View.GONE
        bottom_lay.visibility = View.GONE

        ok_card.alpha = 0.5f
        ok_card.isEnabled = false
        val tc_chcek = dialog.findViewById<AppCompatCheckBox>(R.id.tc_chcek)
        tc_chcek.isChecked = checkboxTerms.isChecked
        tc_chcek.visibility = View.VISIBLE

        tc_chcek.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                ok_card.alpha = 1f
                ok_card.isEnabled = true
            } else {
                ok_card.alpha = 0.5f
                ok_card.isEnabled = false
            }
        }


        // Returning true consumes the long press, so the WebView's default long-press handling
        // does not run.
        webb.setOnLongClickListener {
            true
        }
        webb.webViewClient = object : WebViewClient() {
            // Every link followed inside the page opens through UseMe.custom_tabs instead of the
            // WebView. Returning true stops the WebView from loading it itself, and any exception
            // from opening the tab is only printed.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                try {
                    UseMe.custom_tabs(this@DiyaActivityMobileVerify, url)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            }

            // Shows a progress dialog at each page start. onPageFinished dismisses the one held in
            // UseMe.mProgress and ignores any exception thrown there.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                UseMe.mProgress(this@DiyaActivityMobileVerify, "Loading...", false)!!.show()
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                try {
                    UseMe.mProgress!!.dismiss()
                } catch (e : Exception){}
                bottom_lay.visibility = View.GONE
                super.onPageFinished(view, url)
            }
        }
        webb.loadUrl("" + UseString.URL_TERMS)
        btnSend.setOnClickListener {
            dialog.dismiss()
            checkboxTerms.isChecked = tc_chcek.isChecked
        }

        // Showing a dialog for an activity that is finishing can throw a window error, so the
        // dialog is skipped in that case.
        if (!isFinishing)
            dialog.show()
    }

    /**
     * The checks run in order, and the first failure shows a toast and returns: network, empty
     * number, short number, terms, privacy. Trimming drops spaces and control characters, so "
     * 98765 " becomes "98765" (length 5) and gets "Check Mobile Number". Only a minimum length of
     * 10 is enforced, so longer input passes this step.
     */
    fun getotp(view: View) {
        if (!UseMe.isNetworkAvailable(view.context)) {
            UseMe.toast_center(view.context, UseString.NET_CHECK)
            return
        }
        if (editTextMobile.text.toString().trim { it <= ' ' } == "") {
            UseMe.toast_center(view.context, "Enter Mobile Number")
            return
        }
        if (editTextMobile.text.toString().trim { it <= ' ' }.length < 10) {
            UseMe.toast_center(view.context, "Check Mobile Number")
            return
        }
        if (!checkboxTerms.isChecked) {
            UseMe.toast_center(view.context, "Please Accept Our Terms & Conditions")
            return
        }
        if (!checkboxPrivacy.isChecked) {
            UseMe.toast_center(view.context, "Please Accept Our Privacy Policy")
            return
        }
        otp_send(view.context)
    }

    private fun otp_send(context: Context) {
        // The number is taken from the field as typed at the moment of sending.
        userMobile = editTextMobile.text.toString()
        // The progress dialog cannot be cancelled, so the screen is blocked until a callback runs.
        // Every branch in both callbacks dismisses it.
        val progressDialog = ProgressDialog(context)
        progressDialog.setMessage("Loading...")
        progressDialog.setCancelable(false)
        progressDialog.show()
        // Request parameters: the fixed action "check_user", the number, and the stored USER_APP
        // and USER_LANGUAGE. Prefixing "" turns each stored value into a String.
        val stringObjectMap =
            hashMapOf(
                "action" to "check_user",
                "mobileno" to "$userMobile",
                "from_app" to "" + diyaSharedPreference.getString(context, "USER_APP"),
                "lang" to "" + diyaSharedPreference.getString(context, "USER_LANGUAGE"),
            )
        println("Response send: $stringObjectMap")
        val list = diyaApiInterface!!.sendOtp(stringObjectMap)
        // enqueue runs the call asynchronously, and Retrofit on Android delivers onResponse and
        // onFailure on the main thread, so the UI can be updated directly in them.
        list.enqueue(object : Callback<List<DiyaOtp>> {
            override fun onResponse(call: Call<List<DiyaOtp>>, response: Response<List<DiyaOtp>>) {
                // A null body, such as on an unsuccessful HTTP status, takes the same generic
                // RESPONSE_MSG path as a "failed" status.
                if (response.body() != null) {
                    // Only the first element is inspected. Its status is lowercased before
                    // comparing, so "FAILED" and "Failed" also count as failure, and any other
                    // status counts as success.
                    if (response.body()!![0].status.lowercase(Locale.getDefault()) != "failed") {
                        progressDialog.dismiss()
                        println("=====retrofit result 1 " + (response.body())!![0].status)
                        println("=====retrofit result 2 " + (response.body())!![0].mobile)
                        UseMe.toast_center(context, "The OTP number was sent to the mobile number you entered")
                        // Stores the server's mobile, user id and otp, prefixing "" so each
                        // becomes a String, before starting DiyaActivityOtpVerify. finish() then
                        // removes this screen from the back stack.
                        diyaSharedPreference.putString(context, "USER_MOBILE", "" + response.body()!![0].mobile)
                        diyaSharedPreference.putString(context, "USER_ID", "" + response.body()!![0].user_id)
                        diyaSharedPreference.putString(context, "USER_OTP", "" + response.body()!![0].otp)
                        val otpIntent = Intent(context, DiyaActivityOtpVerify::class.java)
                        otpIntent.putExtra("click_from", click_from)
                        startActivity(otpIntent)
                        finish()
                    } else {
                        progressDialog.dismiss()
                        UseMe.toast_center(context, UseString.RESPONSE_MSG)
                    }
                } else {
                    progressDialog.dismiss()
                    UseMe.toast_center(context, UseString.RESPONSE_MSG)
                }
            }

            // A network or conversion failure cancels the call, dismisses the progress dialog and
            // shows the generic message, leaving the user on this screen to retry.
            override fun onFailure(call: Call<List<DiyaOtp>>, t: Throwable) {
                println("====retrofit error " + t)
                call.cancel()
                progressDialog.dismiss()
                UseMe.toast_center(context, UseString.RESPONSE_MSG)
            }
        })
    }

    /**
     * Back closes this screen directly with finish().
     */
    override fun onBackPressed() {
        finish()
    }

    private fun sent() {
        userMobile = editTextMobile.text.toString()
        val Toaster = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        Toaster.setContentView(R.layout.diya_layout_dialog_warning1)
        Toaster.setCanceledOnTouchOutside(false)
        Toaster.setCancelable(false)
        val btn_no: TextView = Toaster.findViewById(R.id.text_no)
        val btn_yes: TextView = Toaster.findViewById(R.id.text_yes)
        val text_head: AppCompatTextView = Toaster.findViewById(R.id.text_head)
        val text_content: AppCompatTextView = Toaster.findViewById(R.id.text_content)
        btn_no.text = "\u0ba4\u0bca\u0b9f\u0bb0"
        btn_yes.text = "\u0ba4\u0bbf\u0bb0\u0bc1\u0ba4\u0bcd\u0ba4\u0bc1"
        text_head.text = "\u0b9a\u0bc7\u0bb5\u0bc8 \u0bae\u0bc8\u0baf\u0bae\u0bcd"
        text_head.visibility = View.GONE
        text_content.text = Html.fromHtml("\u0ba8\u0bc0\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0baa\u0ba4\u0bbf\u0bb5\u0bc1 \u0b9a\u0bc6\u0baf\u0bcd\u0ba4 \u0b85\u0bb2\u0bc8\u0baa\u0bc7\u0b9a\u0bbf \u0b8e\u0ba3\u0bcd : <font color=red><u>$userMobile</u></font> \u0b9a\u0bb0\u0bbf \u0b8e\u0ba9\u0bbf\u0bb2\u0bcd  <font color=blue>\u0ba4\u0bca\u0b9f\u0bb0</font> \u0b95\u0bbf\u0bb3\u0bbf\u0b95\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf\u0bb5\u0bc1\u0bae\u0bcd, \u0ba4\u0bb5\u0bb1\u0bc1 \u0b8e\u0ba9\u0bbf\u0bb2\u0bcd <font color=blue>\u0ba4\u0bbf\u0bb0\u0bc1\u0ba4\u0bcd\u0ba4\u0bc1</font> \u0b95\u0bbf\u0bb3\u0bbf\u0b95\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf\u0bb5\u0bc1\u0bae\u0bcd.")
        btn_no.setOnClickListener { v ->
            if (!UseMe.isNetworkAvailable(v.context)) {
                UseMe.toast_center(v.context, UseString.NET_CHECK)
                return@setOnClickListener
            }
            Toaster.dismiss()
        }
        btn_yes.setOnClickListener {
            Toaster.dismiss()
        }
        Toaster.show()
    }
}
