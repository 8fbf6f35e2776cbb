/*
 * Collects a mobile number for a registration flow and starts the background requests that check
 * or change it. onCreate wires the input, two cards, the skip text and the checkbox to
 * NumRegClickListener and NumRegClickListener2. It keeps the first card disabled unless the text
 * is exactly 10 characters. checkUser and editMobile show a progress dialog and start a worker
 * thread whose Handler returns the response to this activity. Stored preferences decide what is
 * shown, where back leads and which screen name is logged.
 */
package qualetec.lanvomex.horoscope.calendar.progithar

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.activity.OnBackPressedCallback
import app.callbacks.NumRegClickListener
import app.callbacks.NumRegClickListener2
import com.google.firebase.analytics.FirebaseAnalytics
import qualetec.lanvomex.horoscope.calendar.R
import app.prefs.SharedPrefs
import app.db.AppUtils

class num_reg : AppCompatActivity() {
    var prefs: SharedPrefs? = null
    var firebaseAnalytics: FirebaseAnalytics? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.progithar_num_reg)
        prefs = SharedPrefs()
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        var card = findViewById<CardView>(R.id.card_pri_card1)
        var card1 = findViewById<CardView>(R.id.card_pri_card2)
        var skip_txt = findViewById<AppCompatTextView>(R.id.skip_txt)
        checkBox = findViewById<AppCompatCheckBox>(R.id.num_reg_chkbox)
        phoneInput = findViewById<EditText>(R.id.email_id)
        AppUtils.bindInputField(this, phoneInput)
        card.setCardBackgroundColor(Color.parseColor("#edeff2"))
        card.isEnabled = false
        // The mode key is built from the stored type, so with progithar_type "2" the lookup reads
        // "prigi_modes2". The value "change_num" hides the second card and the checkbox.
        if (prefs!!.getString(this, "prigi_modes" + prefs!!.getString(this, "progithar_type")) == "change_num") {
            card1.visibility = View.GONE
            checkBox!!.visibility = View.GONE
        } else {
            card1.visibility = View.VISIBLE
            checkBox!!.visibility = View.VISIBLE
        }
        card1.setOnClickListener(NumRegClickListener(this, 0))
        phoneInput!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Enabling depends on exact length: at 9 characters the card stays grey and
                // disabled, the 10th enables and recolors it, and an 11th disables it again.
                if (phoneInput!!.text.toString().length == 10) {
                    card.setCardBackgroundColor(Color.parseColor("#1BCB9B"))
                    card.isEnabled = true
                } else {
                    card.setCardBackgroundColor(Color.parseColor("#edeff2"))
                    card.isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        card.setOnClickListener(NumRegClickListener2(this, 0))
        skip_txt.setOnClickListener(NumRegClickListener(this, 1))
        checkBox!!.setOnClickListener(NumRegClickListener2(this, 1))
        onBackPressedDispatcher.addCallback(this, backCallback);
    }
    /**
     * As a property initializer it is created when the activity is constructed, so it exists
     * before onCreate registers it. prefs is read only when back is pressed, after onCreate has
     * set it.
     */
    public val backCallback = object :
        OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // A stored click flag of 1 sends the user on to progithar_main; any other value just
            // closes this screen.
            if(prefs!!.getInt (this@num_reg, "Progi_Reg_Click")== 1){
                finish()
                startActivity(Intent(this@num_reg, progithar_main::class.java))
            }
            else {
                finish()
            }
        }
    }

    var checkBox: AppCompatCheckBox? = null
    var phoneInput: EditText? = null

    fun checkUser(vararg data: String?) {
        var progressDialog: Dialog? = null
        progressDialog = AppUtils.showProgressDialog(this@num_reg,"लोड हो रहा है कृपया प्रतीक्षा करें", false);
            progressDialog!!.show();
        // The handler is bound to the calling thread's looper, so checkUser must run on a thread
        // that has one. A null looper fails at looper!! in CheckUserHandler.
        val handler = CheckUserHandler(this, Looper.myLooper())
       CheckUserThread (data, handler).start()
    }
    fun editMobile(vararg data: String?) {
        var progressDialog: Dialog? = null
        progressDialog = AppUtils.showProgressDialog(this@num_reg,"लोड हो रहा है कृपया प्रतीक्षा करें", false);
            progressDialog!!.show();
        // The same looper rule applies here as in checkUser; data must be the new number, type and
        // user id, in that order.
        val handler = EditMobileHandler(this, Looper.myLooper())
       EditMobileThread(data, handler).start()
    }

    override fun onResume() {
        super.onResume()
        val bundle = Bundle()

        // Types "1" to "4" choose the screen name. Any other value still logs the event, with only
        // the screen class set.
        if (prefs!!.getString(this, "progithar_type") == "1") {
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Jothidar_Num_Send")
        } else if (prefs!!.getString(this, "progithar_type") == "2") {
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Iyer_Num_Send")
        } else if (prefs!!.getString(this, "progithar_type") == "3") {
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Numerologist_Num_Send")
        } else if (prefs!!.getString(this, "progithar_type") == "4") {
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Vasthu_Num_Send")
        }
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "num_reg")

        firebaseAnalytics!!.logEvent("screen_view", bundle)
    }
}
