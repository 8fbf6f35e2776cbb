/*
 * Checks a six-digit one-time code typed into six single-character boxes against the code stored
 * in SharedPrefs, then sends the user on to the next screen. Every stored key ends with the value
 * under progithar_type, so each type keeps its own phone, code, user id, mode and status entries.
 * Each box's TextWatcher runs the same check: once all six boxes hold text, it joins them in order
 * and compares the result with the stored code. In change_num mode a match posts the number change
 * on a worker thread, and the reply comes back through ResponseHandler. Otherwise a match records
 * completion and either leaves for progithar_main or opens Main_Reg2, while a 90-second
 * CountDownTimer counts down in the resend label and onResume logs a screen_view event.
 */
package qualetec.lanvomex.horoscope.calendar.progithar

import app.callback.CallbackRunnable
import app.common.CommonUtils
import network.ApiClient
import app.lanvomex.ViewClickListener
import app.db.AppUtils
import app.prefs.SharedPrefs
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import com.google.firebase.analytics.FirebaseAnalytics
import qualetec.lanvomex.horoscope.calendar.R

/**
 * The lateinit views are assigned in onCreate right after setContentView. The timer ticks and the
 * text watchers read them, so none of that work may start before those assignments.
 */
class Main_otpcheck : AppCompatActivity(){

    /**
     * First of the six input boxes. The code is always built from otpDigit1 through otpDigit6 in
     * that order, so for the code 123456 the 1 sits here and the 6 sits in otpDigit6.
     */
    lateinit var otpDigit1: AppCompatEditText
    lateinit var otpDigit2: AppCompatEditText
    lateinit var otpDigit3: AppCompatEditText
    lateinit var otpDigit4: AppCompatEditText
    lateinit var otpDigit5: AppCompatEditText
    lateinit var otpDigit6: AppCompatEditText
    /**
     * Shows the remaining seconds while a countdown runs and the RESEND OTP label once it ends.
     * Clicks on it go to ViewClickListener.
     */
    lateinit var resendText: TextView
    /**
     * Shown and then decremented on each tick. It starts at 90 to match the 90000 ms span, so the
     * label reads 90, 89, 88 and so on.
     */
    var secondsLeft = 90
    /**
     * Holds every persisted value this screen reads and writes. Each getString, setString and
     * getInt call below passes the activity as the context.
     */
    var prefs: SharedPrefs = SharedPrefs()
    /**
     * Assigned in onCreate and used in onResume. onResume always follows onCreate, so the field is
     * set by the time it is read.
     */
    lateinit var analytics: FirebaseAnalytics
    /**
     * Kept in a field only so that onDestroy can cancel the running countdown.
     */
    var resendTimer: CountDownTimer? = null


    /**
     * Enabled from construction (true) and registered at the end of onCreate, so it replaces the
     * default back behaviour. The Progi_Reg_Click flag decides between simply closing and closing
     * then opening progithar_main. The existing-user branch after a correct code uses the same
     * rule.
     */
    val backPressCallback: OnBackPressedCallback = object : OnBackPressedCallback(true){
        override fun handleOnBackPressed() {
            // Only a stored value of exactly 1 opens progithar_main. Any other value just closes
            // this screen.
            if (prefs.getInt(this@Main_otpcheck, "Progi_Reg_Click") == 1){
                finish()
                // finish only marks the activity to close, so startActivity can still use it as
                // the context right after.
                startActivity(Intent(this@Main_otpcheck, progithar_main::class.java))
            } else finish()
        }
    }

    /**
     * The suppression covers the title text below, which is built from a string template rather
     * than a resource.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first; otherwise the findViewById calls that follow would not
        // find the boxes and labels.
        setContentView(R.layout.otpcheck)
        prefs = SharedPrefs()
        // One analytics instance is obtained from this activity's context and reused for every
        // screen_view event in onResume.
        analytics = FirebaseAnalytics.getInstance(this@Main_otpcheck)

        // The ids otpdigit1 to otpdigit6 map one-to-one onto otpDigit1 to otpDigit6. The joining
        // order in every watcher depends on this mapping.
        otpDigit1 = findViewById(R.id.otpdigit1)
        otpDigit2 = findViewById(R.id.otpdigit2)
        otpDigit3 = findViewById(R.id.otpdigit3)
        otpDigit4 = findViewById(R.id.otpdigit4)
        otpDigit5 = findViewById(R.id.otpdigit5)
        otpDigit6 = findViewById(R.id.otpdigit6)
        resendText = findViewById(R.id.otpresend_txt)
        val phnnum = findViewById<TextView>(R.id.otppage_title_txt)
        // The title shows the stored phone for the current type. With progithar_type set to 3, the
        // key read is progithar_reg_phone3.
        phnnum.text = "${(prefs.getString(this , "progithar_reg_phone${prefs.getString(this , "progithar_type")}"))}"

        // Runs 90000 ms with a tick every 1000 ms. Android's CountDownTimer delivers the first
        // onTick right after start, so 90 appears at once, and onFinish replaces the number with
        // RESEND OTP.
        resendTimer = object : CountDownTimer(90000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // The text is set before the decrement. After the first tick the label reads 90
                // while secondsLeft already holds 89.
                resendText.text = "$secondsLeft"
                secondsLeft--
            }

            @SuppressLint("SetTextI18n")
            override fun onFinish() {
                // The final label replaces the last number shown once the 90 s span has elapsed.
                resendText.text = "RESEND OTP"
            }
        }.start()

        // Resend clicks go to ViewClickListener with this activity and the code 5. The listener is
        // attached at once, whether or not the countdown has ended.
        resendText.setOnClickListener(ViewClickListener(this, 5))

        // All six watchers share one routine. When every box holds text the code is checked;
        // otherwise, if this box has text, focus moves on. Any box can complete the code, so the
        // check runs from whichever box received the last character, not only the sixth.
        otpDigit1.addTextChangedListener(object : TextWatcher {
            // Left empty; all work happens in onTextChanged, which sees the box's new text.
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Runs after every change to box 1, including deletions and text set from code.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

                // Each box's length is checked in turn, and && stops at the first empty one. With
                // boxes 1 to 5 filled and box 6 empty, the focus branch below runs instead.
                if (CommonUtils.textLength(otpDigit1) > 0
                    && CommonUtils.textLength(otpDigit2) > 0
                    && CommonUtils.textLength(otpDigit3) > 0
                    && CommonUtils.textLength(otpDigit4) > 0
                    && CommonUtils.textLength(otpDigit5) > 0
                    && CommonUtils.textLength(otpDigit6) > 0
                ) {
                    // The keyboard is hidden using box 1 as the anchor view, before any message or
                    // navigation.
                    AppUtils.hideKeyboard(this@Main_otpcheck, otpDigit1)
                    // The leading empty string forces String concatenation of the six Editables in
                    // box order. Boxes 4, 8, 1, 5, 0, 9 give 481509, and nothing is trimmed, so
                    // the code is exactly what the boxes hold.
                    val otpCode = "" + otpDigit1.text + otpDigit2.text + otpDigit3.text + otpDigit4.text + otpDigit5.text + otpDigit6.text
                    // Without network nothing is compared or stored; the user only sees the
                    // no-connection message.
                    if (AppUtils.isNetworkAvailable(this@Main_otpcheck)) {
                        // The mode key is per type; for type 1 it is prigi_modes1. Only the exact
                        // value change_num takes the number-change path, and every other value
                        // takes the registration path.
                        if (prefs.getString(this@Main_otpcheck, "prigi_modes${prefs.getString(
                                this@Main_otpcheck,
                                "progithar_type"
                            )}") == "change_num"
                        ) {
                            // In change-number mode a mismatch shows the error and returns from
                            // onTextChanged. sendChangeRequest is therefore reached only when the
                            // stored code equals the typed one.
                            if (prefs.getString(this@Main_otpcheck, "progithar_reg_otp${prefs.getString(this@Main_otpcheck, "progithar_type")}") != otpCode) {
                                AppUtils.showMessage(this@Main_otpcheck, "Enter the correct OTP")
                                return
                            }
                            // The arguments are positional, and sendChangeRequest reads them by
                            // index: the stored phone for this type, then the type itself, then
                            // the stored user id. Swapping them would send values under the wrong
                            // request keys.
                            sendChangeRequest(
                                prefs.getString(
                                    this@Main_otpcheck,
                                    "progithar_reg_phone${
                                        prefs.getString(
                                            this@Main_otpcheck,
                                            "progithar_type"
                                        )
                                    }"
                                ),
                                prefs.getString(
                                    this@Main_otpcheck,
                                    "progithar_type"
                                ),
                                prefs.getString(
                                    this@Main_otpcheck,
                                    "progithar_reg_userid${
                                        prefs.getString(
                                            this@Main_otpcheck,
                                            "progithar_type"
                                        )
                                    }"
                                )
                            )

                        } else {
                            // Registration path: the stored code for this type is compared with
                            // the typed code using String equality.
                            if (prefs.getString(
                                    this@Main_otpcheck,
                                    "progithar_reg_otp${
                                        prefs.getString(
                                            this@Main_otpcheck,
                                            "progithar_type"
                                        )
                                    }"
                                ) == otpCode
                            ) {
                                // Marks the code step done under progithar_status_otp plus the
                                // type, before choosing the next screen.
                                prefs.setString(
                                    this@Main_otpcheck, "progithar_status_otp${
                                        prefs.getString(
                                            this@Main_otpcheck,
                                            "progithar_type"
                                        )
                                    }", "Registration complete"
                                )
                                // The stored registration status must be non-null here, because !!
                                // throws on null. Any status whose text includes existing user
                                // counts as an existing account.
                                if (prefs.getString(
                                        this@Main_otpcheck,
                                        "progithar_reg_status${
                                            prefs.getString(
                                                this@Main_otpcheck,
                                                "progithar_type"
                                            )
                                        }"
                                    )!!.contains("existing user")
                                ) {
                                    // For an existing account, completion is also written under
                                    // progithar_reg_comp_status plus the type, so no further
                                    // registration screen is opened.
                                    prefs.setString(
                                        this@Main_otpcheck,
                                        "progithar_reg_comp_status${
                                            prefs.getString(
                                                this@Main_otpcheck,
                                                "progithar_type"
                                            )
                                        }", "Registration complete"
                                    )
                                    // Same exit rule as the back press: a flag of 1 sends the user
                                    // to progithar_main, and any other value just closes.
                                    if (prefs.getInt(this@Main_otpcheck, "Progi_Reg_Click") == 1) {
                                        finish()
                                        startActivity(Intent(this@Main_otpcheck, progithar_main::class.java))
                                    } else finish()
                                } else {
                                    // For a new account, the per-type mode is set to register
                                    // before Main_Reg2 starts. A later visit to this screen for
                                    // the same type then sees register, not change_num.
                                    prefs.setString(
                                        this@Main_otpcheck, "prigi_modes${
                                            prefs.getString(
                                                this@Main_otpcheck,
                                                "progithar_type"
                                            )
                                        }", "register"
                                    )
                                    // The intent is built before finish, and the same activity
                                    // still serves as its context.
                                    val registerIntent = Intent(this@Main_otpcheck, Main_Reg2::class.java)
                                    finish()
                                    startActivity(registerIntent)
                                }
                            } else {
                                // On a wrong code only the message appears, and the boxes keep
                                // their text. Editing any box runs the whole check again.
                                AppUtils.showMessage(this@Main_otpcheck, "Enter the correct OTP")
                            }
                        }
                    } else {
                        // Shown when AppUtils reports no network. No preference is read or written
                        // in this branch.
                        AppUtils.showMessage(this@Main_otpcheck, "कृपया अपना इंटरनेट कनेक्शन जांच करें ")
                    }
                } else if (CommonUtils.textLength(otpDigit1) != 0) {
                    // Focus moves on only while the code is incomplete and box 1 has text.
                    // Deleting box 1's character leaves focus here. Box 1 tests != 0 while most
                    // boxes test > 0, and for a non-negative length both admit the same cases.
                    otpDigit2.requestFocus()
                }
            }

            // Empty; deletions and insertions are both handled in onTextChanged.
            override fun afterTextChanged(editable: Editable) {
            }
        })

        // Box 2's copy of the routine. Only the keyboard anchor and the next focus target,
        // otpDigit3, differ from box 1.
        otpDigit2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Runs for each change to box 2, so filling box 2 last completes the code from here.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Written with != 0 instead of > 0. For text lengths it accepts the same states as
                // the other watchers.
                if (CommonUtils.textLength(otpDigit1) != 0
                    && CommonUtils.textLength(otpDigit2) != 0
                    && CommonUtils.textLength(otpDigit3) != 0
                    && CommonUtils.textLength(otpDigit4) != 0
                    && CommonUtils.textLength(otpDigit5) != 0
                    && CommonUtils.textLength(otpDigit6) != 0
                ) {
                    // Box 2 serves as the anchor for hiding the keyboard in this copy.
                    AppUtils.hideKeyboard(this@Main_otpcheck, otpDigit2)
                    // The order is fixed by box, not by typing order, so filling box 2 last still
                    // puts its digit second.
                    val otpCode = "" + otpDigit1.text + otpDigit2.text + otpDigit3.text + otpDigit4.text + otpDigit5.text + otpDigit6.text
                    // The network check again comes before any comparison or preference write.
                    if (AppUtils.isNetworkAvailable(this@Main_otpcheck)) {
                        // For type 2 the mode key read here is prigi_modes2.
                        if (prefs.getString(this@Main_otpcheck, "prigi_modes${prefs.getString(
                                this@Main_otpcheck,
                                "progithar_type"
                            )}") == "change_num"
                        ) {
                            // For type 2 the stored code key is progithar_reg_otp2. A mismatch
                            // ends this callback before any request starts.
                            if (prefs.getString(this@Main_otpcheck, "progithar_reg_otp${prefs.getString(this@Main_otpcheck, "progithar_type")}") != otpCode) {
                                AppUtils.showMessage(this@Main_otpcheck, "Enter the correct OTP")
                                return
                            }
                            // For type 4 this sends the value under progithar_reg_phone4, then 4,
                            // then the value under progithar_reg_userid4.
                            sendChangeRequest(
                                prefs.getString(
                                    this@Main_otpcheck,
                                    "progithar_reg_phone${
                                        prefs.getString(
                                            this@Main_otpcheck,
                                            "progithar_type"
                                        )
                                    }"
                                ),
                                prefs.getString(
                                    this@Main_otpcheck,
                                    "progithar_type"
                                ),
                                prefs.getString(
                                    this@Main_otpcheck,
                                    "progithar_reg_userid${
                                        prefs.getString(
                                            this@Main_otpcheck,
                                            "progithar_type"
                                        )
                                    }"
                                )
                            )

                        } else {
                            // Equality here is exact String comparison, so a code typed with a
                            // leading space would not match.
                            if (prefs.getString(
                                    this@Main_otpcheck,
                                    "progithar_reg_otp${
                                        prefs.getString(
                                            this@Main_otpcheck,
                                            "progithar_type"
                                        )
                                    }"
                                ) == otpCode
                            ) {
                                // The status write happens before the existing-user test. It stays
                                // recorded even if the !! below throws.
                                prefs.setString(
                                    this@Main_otpcheck, "progithar_status_otp${
                                        prefs.getString(
                                            this@Main_otpcheck,
                                            "progithar_type"
                                        )
                                    }", "Registration complete"
                                )
                                // The substring test is case-sensitive. Existing User in capitals
                                // would not match and would lead to Main_Reg2.
                                if (prefs.getString(
                                        this@Main_otpcheck,
                                        "progithar_reg_status${
                                            prefs.getString(
                                                this@Main_otpcheck,
                                                "progithar_type"
                                            )
                                        }"
                                    )!!.contains("existing user")
                                ) {
                                    // Completion is written under the per-type key, so another
                                    // type's completion entry stays unchanged.
                                    prefs.setString(
                                        this@Main_otpcheck, "progithar_reg_comp_status${
                                            prefs.getString(
                                                this@Main_otpcheck,
                                                "progithar_type"
                                            )
                                        }", "Registration complete"
                                    )
                                    // Progi_Reg_Click is read without a type suffix, so one flag
                                    // covers all types.
                                    if (prefs.getInt(this@Main_otpcheck, "Progi_Reg_Click") == 1) {
                                        finish()
                                        startActivity(Intent(this@Main_otpcheck, progithar_main::class.java))
                                    } else finish()
                                } else {
                                    // The register mode is stored before navigation, so it is in
                                    // place when the next screen starts.
                                    prefs.setString(
                                        this@Main_otpcheck, "prigi_modes${
                                            prefs.getString(
                                                this@Main_otpcheck,
                                                "progithar_type"
                                            )
                                        }", "register"
                                    )
                                    // Main_Reg2 is opened only for accounts whose status lacks
                                    // existing user.
                                    val registerIntent = Intent(this@Main_otpcheck, Main_Reg2::class.java)
                                    finish()
                                    startActivity(registerIntent)
                                }
                            } else {
                                // The message repeats on every edit that keeps all six boxes
                                // filled with a wrong code.
                                AppUtils.showMessage(this@Main_otpcheck, "Enter the correct OTP")
                            }
                        }
                    } else {
                        // This no-connection message lacks the trailing space that box 1's copy
                        // has; otherwise the two are the same.
                        AppUtils.showMessage(this@Main_otpcheck, "कृपया अपना इंटरनेट कनेक्शन जांच करें")
                    }
                } else if (CommonUtils.textLength(otpDigit2) > 0) {
                    // Box 2 moves focus to box 3 even if box 1 is still empty; no earlier box is
                    // checked.
                    otpDigit3.requestFocus()
                }
            }

            // Empty, as in every watcher here.
            override fun afterTextChanged(editable: Editable) {
            }
        })

        // Box 3's copy. If boxes 1, 2, 4, 5 and 6 are filled first, typing into box 3 completes
        // the code and runs the check from here.
        otpDigit3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Triggered only by box 3's edits; the other boxes have their own watchers.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Same six-way test as box 1, written with > 0.
                if (CommonUtils.textLength(otpDigit1) > 0
                    && CommonUtils.textLength(otpDigit2) > 0
                    && CommonUtils.textLength(otpDigit3) > 0
                    && CommonUtils.textLength(otpDigit4) > 0
                    && CommonUtils.textLength(otpDigit5) > 0
                    && CommonUtils.textLength(otpDigit6) > 0
                ) {
                    // Box 3 is the keyboard anchor for this copy.
                    AppUtils.hideKeyboard(this@Main_otpcheck, otpDigit3)
                    // Identical joining: box 3 always supplies the third character.
                    val otpCode = "" + otpDigit1.text + otpDigit2.text + otpDigit3.text + otpDigit4.text + otpDigit5.text + otpDigit6.text
                    // Every copy checks the network before comparing, even though the comparison
                    // itself reads only local preferences.
                    if (AppUtils.isNetworkAvailable(this@Main_otpcheck)) {
                        // For type 3 the mode key is prigi_modes3.
                        if (prefs.getString(this@Main_otpcheck, "prigi_modes${prefs.getString(
                                this@Main_otpcheck,
                                "progithar_type"
                            )}") == "change_num"
                        ) {
                            // Reads progithar_reg_otp3 when the type is 3.
                            if (prefs.getString(this@Main_otpcheck, "progithar_reg_otp${prefs.getString(this@Main_otpcheck, "progithar_type")}") != otpCode) {
                                AppUtils.showMessage(this@Main_otpcheck, "Enter the correct OTP")
                                return
                            }
                            // The request is started from box 3's watcher whenever box 3 completes
                            // a matching code.
                            sendChangeRequest(
                                prefs.getString(
                                    this@Main_otpcheck,
                                    "progithar_reg_phone${
                                        prefs.getString(
                                            this@Main_otpcheck,
                                            "progithar_type"
                                        )
                                    }"
                                ),
                                prefs.getString(
                                    this@Main_otpcheck,
                                    "progithar_type"
                                ),
                                prefs.getString(
                                    this@Main_otpcheck,
                                    "progithar_reg_userid${
                                        prefs.getString(
                                            this@Main_otpcheck,
                                            "progithar_type"
                                        )
                                    }"
                                )
                            )

                        } else {
                            // Only a matching code continues; a wrong one falls to the message in
                            // the else branch.
                            if (prefs.getString(
                                    this@Main_otpcheck,
                                    "progithar_reg_otp${
                                        prefs.getString(
                                            this@Main_otpcheck,
                                            "progithar_type"
                                        )
                                    }"
                                ) == otpCode
                            ) {
                                // Writes progithar_status_otp3 for type 3.
                                prefs.setString(
                                    this@Main_otpcheck, "progithar_status_otp${
                                        prefs.getString(
                                            this@Main_otpcheck,
                                            "progithar_type"
                                        )
                                    }", "Registration complete"
                                )
                                // Reads progithar_reg_status3 for type 3; a null value throws
                                // here.
                                if (prefs.getString(
                                        this@Main_otpcheck,
                                        "progithar_reg_status${
                                            prefs.getString(
                                                this@Main_otpcheck,
                                                "progithar_type"
                                            )
                                        }"
                                    )!!.contains("existing user")
                                ) {
                                    // Writes progithar_reg_comp_status3 for type 3.
                                    prefs.setString(
                                        this@Main_otpcheck, "progithar_reg_comp_status${
                                            prefs.getString(
                                                this@Main_otpcheck,
                                                "progithar_type"
                                            )
                                        }", "Registration complete"
                                    )
                                    // Same exit choice as the back-press callback.
                                    if (prefs.getInt(this@Main_otpcheck, "Progi_Reg_Click") == 1) {
                                        finish()
                                        startActivity(Intent(this@Main_otpcheck, progithar_main::class.java))
                                    } else finish()
                                } else {
                                    // Writes prigi_modes3 as register for type 3.
                                    prefs.setString(
                                        this@Main_otpcheck, "prigi_modes${
                                            prefs.getString(
                                                this@Main_otpcheck,
                                                "progithar_type"
                                            )
                                        }", "register"
                                    )
                                    // The intent is prepared before finish, as in the other
                                    // copies.
                                    val registerIntent = Intent(this@Main_otpcheck, Main_Reg2::class.java)
                                    finish()
                                    startActivity(registerIntent)
                                }
                            } else {
                                // The wrong-code message; the boxes are left as they are.
                                AppUtils.showMessage(this@Main_otpcheck, "Enter the correct OTP")
                            }
                        }
                    } else {
                        // Offline message; state is unchanged.
                        AppUtils.showMessage(this@Main_otpcheck, "कृपया अपना इंटरनेट कनेक्शन जांच करें")
                    }
                } else if (CommonUtils.textLength(otpDigit3) > 0) {
                    // Box 3 hands focus to box 4 while the code is still incomplete.
                    otpDigit4.requestFocus()
                }
            }

            // Empty.
            override fun afterTextChanged(editable: Editable) {
            }
        })

        // Box 4's copy. Only the anchor view and the next focus target, otpDigit5, differ.
        otpDigit4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Fires on box 4 edits, including clearing it, which leaves the code incomplete and
            // focus in place.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // All six lengths must be positive; one empty box skips the check.
                if (CommonUtils.textLength(otpDigit1) > 0
                    && CommonUtils.textLength(otpDigit2) > 0
                    && CommonUtils.textLength(otpDigit3) > 0
                    && CommonUtils.textLength(otpDigit4) > 0
                    && CommonUtils.textLength(otpDigit5) > 0
                    && CommonUtils.textLength(otpDigit6) > 0
                ) {
                    // Box 4 anchors the keyboard hide here.
                    AppUtils.hideKeyboard(this@Main_otpcheck, otpDigit4)
                    // Same fixed order of boxes 1 to 6.
                    val otpCode = "" + otpDigit1.text + otpDigit2.text + otpDigit3.text + otpDigit4.text + otpDigit5.text + otpDigit6.text
                    // No network means no comparison and no navigation.
                    if (AppUtils.isNetworkAvailable(this@Main_otpcheck)) {
                        // For type 4 the mode key is prigi_modes4.
                        if (prefs.getString(this@Main_otpcheck, "prigi_modes${prefs.getString(
                                this@Main_otpcheck,
                                "progithar_type"
                            )}") == "change_num"
                        ) {
                            // Reads progithar_reg_otp4; a mismatch returns early.
                            if (prefs.getString(this@Main_otpcheck, "progithar_reg_otp${prefs.getString(this@Main_otpcheck, "progithar_type")}") != otpCode) {
                                AppUtils.showMessage(this@Main_otpcheck, "Enter the correct OTP")
                                return
                            }
                            // Same three positional values, taken from the type 4 keys when the
                            // type is 4.
                            sendChangeRequest(
                                prefs.getString(
                                    this@Main_otpcheck,
                                    "progithar_reg_phone${
                                        prefs.getString(
                                            this@Main_otpcheck,
                                            "progithar_type"
                                        )
                                    }"
                                ),
                                prefs.getString(
                                    this@Main_otpcheck,
                                    "progithar_type"
                                ),
                                prefs.getString(
                                    this@Main_otpcheck,
                                    "progithar_reg_userid${
                                        prefs.getString(
                                            this@Main_otpcheck,
                                            "progithar_type"
                                        )
                                    }"
                                )
                            )

                        } else {
                            // Registration-path comparison for box 4's copy.
                            if (prefs.getString(
                                    this@Main_otpcheck,
                                    "progithar_reg_otp${
                                        prefs.getString(
                                            this@Main_otpcheck,
                                            "progithar_type"
                                        )
                                    }"
                                ) == otpCode
                            ) {
                                // Writes progithar_status_otp4 for type 4.
                                prefs.setString(
                                    this@Main_otpcheck, "progithar_status_otp${
                                        prefs.getString(
                                            this@Main_otpcheck,
                                            "progithar_type"
                                        )
                                    }", "Registration complete"
                                )
                                // The !! requires a stored status for the current type.
                                if (prefs.getString(
                                        this@Main_otpcheck,
                                        "progithar_reg_status${
                                            prefs.getString(
                                                this@Main_otpcheck,
                                                "progithar_type"
                                            )
                                        }"
                                    )!!.contains("existing user")
                                ) {
                                    // Existing accounts get the completion entry for their type.
                                    prefs.setString(
                                        this@Main_otpcheck, "progithar_reg_comp_status${
                                            prefs.getString(
                                                this@Main_otpcheck,
                                                "progithar_type"
                                            )
                                        }", "Registration complete"
                                    )
                                    // A flag value of 1 routes to progithar_main; anything else
                                    // just closes.
                                    if (prefs.getInt(this@Main_otpcheck, "Progi_Reg_Click") == 1) {
                                        finish()
                                        startActivity(Intent(this@Main_otpcheck, progithar_main::class.java))
                                    } else finish()
                                } else {
                                    // New accounts switch their per-type mode to register.
                                    prefs.setString(
                                        this@Main_otpcheck, "prigi_modes${
                                            prefs.getString(
                                                this@Main_otpcheck,
                                                "progithar_type"
                                            )
                                        }", "register"
                                    )
                                    // Main_Reg2 follows for new accounts.
                                    val registerIntent = Intent(this@Main_otpcheck, Main_Reg2::class.java)
                                    finish()
                                    startActivity(registerIntent)
                                }
                            } else {
                                // Wrong code: message only.
                                AppUtils.showMessage(this@Main_otpcheck, "Enter the correct OTP")
                            }
                        }
                    } else {
                        // Offline: message only.
                        AppUtils.showMessage(this@Main_otpcheck, "कृपया अपना इंटरनेट कनेक्शन जांच करें")
                    }
                } else if (CommonUtils.textLength(otpDigit4) > 0) {
                    // Box 4 passes focus to box 5 when it gains text and the code is incomplete.
                    otpDigit5.requestFocus()
                }
            }

            // Empty.
            override fun afterTextChanged(editable: Editable) {
            }
        })

        // Box 5's copy; its next focus target is otpDigit6.
        otpDigit5.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Runs on box 5 edits only.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Six-way non-empty test, as above.
                if (CommonUtils.textLength(otpDigit1) > 0
                    && CommonUtils.textLength(otpDigit2) > 0
                    && CommonUtils.textLength(otpDigit3) > 0
                    && CommonUtils.textLength(otpDigit4) > 0
                    && CommonUtils.textLength(otpDigit5) > 0
                    && CommonUtils.textLength(otpDigit6) > 0
                ) {
                    // Box 5 anchors the keyboard hide.
                    AppUtils.hideKeyboard(this@Main_otpcheck, otpDigit5)
                    // Box 5 supplies the fifth character.
                    val otpCode = "" + otpDigit1.text + otpDigit2.text + otpDigit3.text + otpDigit4.text + otpDigit5.text + otpDigit6.text
                    // Network check first.
                    if (AppUtils.isNetworkAvailable(this@Main_otpcheck)) {
                        // For type 1 the key is prigi_modes1; only change_num selects the
                        // number-change path.
                        if (prefs.getString(this@Main_otpcheck, "prigi_modes${prefs.getString(
                                this@Main_otpcheck,
                                "progithar_type"
                            )}") == "change_num"
                        ) {
                            // Mismatch in change-number mode ends the callback early.
                            if (prefs.getString(this@Main_otpcheck, "progithar_reg_otp${prefs.getString(this@Main_otpcheck, "progithar_type")}") != otpCode) {
                                AppUtils.showMessage(this@Main_otpcheck, "Enter the correct OTP")
                                return
                            }
                            // Starts the worker-thread request with phone, type and user id in
                            // that order.
                            sendChangeRequest(
                                prefs.getString(
                                    this@Main_otpcheck,
                                    "progithar_reg_phone${
                                        prefs.getString(
                                            this@Main_otpcheck,
                                            "progithar_type"
                                        )
                                    }"
                                ),
                                prefs.getString(
                                    this@Main_otpcheck,
                                    "progithar_type"
                                ),
                                prefs.getString(
                                    this@Main_otpcheck,
                                    "progithar_reg_userid${
                                        prefs.getString(
                                            this@Main_otpcheck,
                                            "progithar_type"
                                        )
                                    }"
                                )
                            )

                        } else {
                            // Registration-path comparison.
                            if (prefs.getString(
                                    this@Main_otpcheck,
                                    "progithar_reg_otp${
                                        prefs.getString(
                                            this@Main_otpcheck,
                                            "progithar_type"
                                        )
                                    }"
                                ) == otpCode
                            ) {
                                // Records that the code step passed for this type.
                                prefs.setString(
                                    this@Main_otpcheck, "progithar_status_otp${
                                        prefs.getString(
                                            this@Main_otpcheck,
                                            "progithar_type"
                                        )
                                    }", "Registration complete"
                                )
                                // The existing-user test decides between finishing and opening
                                // Main_Reg2.
                                if (prefs.getString(
                                        this@Main_otpcheck,
                                        "progithar_reg_status${
                                            prefs.getString(
                                                this@Main_otpcheck,
                                                "progithar_type"
                                            )
                                        }"
                                    )!!.contains("existing user")
                                ) {
                                    // Records completion for existing accounts.
                                    prefs.setString(
                                        this@Main_otpcheck, "progithar_reg_comp_status${
                                            prefs.getString(
                                                this@Main_otpcheck,
                                                "progithar_type"
                                            )
                                        }", "Registration complete"
                                    )
                                    // Same exit rule based on Progi_Reg_Click.
                                    if (prefs.getInt(this@Main_otpcheck, "Progi_Reg_Click") == 1) {
                                        finish()
                                        startActivity(Intent(this@Main_otpcheck, progithar_main::class.java))
                                    } else finish()
                                } else {
                                    // Sets the mode to register for new accounts.
                                    prefs.setString(
                                        this@Main_otpcheck, "prigi_modes${
                                            prefs.getString(
                                                this@Main_otpcheck,
                                                "progithar_type"
                                            )
                                        }", "register"
                                    )
                                    // Opens the second registration screen.
                                    val registerIntent = Intent(this@Main_otpcheck, Main_Reg2::class.java)
                                    finish()
                                    startActivity(registerIntent)
                                }
                            } else {
                                // Wrong-code message.
                                AppUtils.showMessage(this@Main_otpcheck, "Enter the correct OTP")
                            }
                        }
                    } else {
                        // No-connection message.
                        AppUtils.showMessage(this@Main_otpcheck, "कृपया अपना इंटरनेट कनेक्शन जांच करें")
                    }
                } else if (CommonUtils.textLength(otpDigit5) > 0) {
                    // Box 5 moves focus to the last box.
                    otpDigit6.requestFocus()
                }
            }

            // Empty.
            override fun afterTextChanged(editable: Editable) {
            }
        })

        // The last box's copy has no focus branch, so typing here while another box is empty moves
        // focus nowhere.
        otpDigit6.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Usually the last watcher to see a complete code when the boxes are filled in order.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

                // The same six-way test. When it fails nothing happens, because no else branch
                // follows.
                if (CommonUtils.textLength(otpDigit1) > 0
                    && CommonUtils.textLength(otpDigit2) > 0
                    && CommonUtils.textLength(otpDigit3) > 0
                    && CommonUtils.textLength(otpDigit4) > 0
                    && CommonUtils.textLength(otpDigit5) > 0
                    && CommonUtils.textLength(otpDigit6) > 0
                ) {
                    // Box 6 anchors the keyboard hide.
                    AppUtils.hideKeyboard(this@Main_otpcheck, otpDigit6)
                    // Box 6 supplies the final character.
                    val otpCode = "" + otpDigit1.text + otpDigit2.text + otpDigit3.text + otpDigit4.text + otpDigit5.text + otpDigit6.text
                    // Network check before the comparison.
                    if (AppUtils.isNetworkAvailable(this@Main_otpcheck)) {
                        // The per-type mode selects the path, as in the other five copies.
                        if (prefs.getString(this@Main_otpcheck, "prigi_modes${prefs.getString(
                                this@Main_otpcheck,
                                "progithar_type"
                            )}") == "change_num"
                        ) {
                            // A mismatch returns before the request.
                            if (prefs.getString(this@Main_otpcheck, "progithar_reg_otp${prefs.getString(this@Main_otpcheck, "progithar_type")}") != otpCode) {
                                AppUtils.showMessage(this@Main_otpcheck, "Enter the correct OTP")
                                // Returning here skips sendChangeRequest but leaves the boxes
                                // filled.
                                return
                            }
                            // Passes the three per-type values to the background request.
                            sendChangeRequest(
                                prefs.getString(
                                    this@Main_otpcheck,
                                    "progithar_reg_phone${
                                        prefs.getString(
                                            this@Main_otpcheck,
                                            "progithar_type"
                                        )
                                    }"
                                ),
                                prefs.getString(
                                    this@Main_otpcheck,
                                    "progithar_type"
                                ),
                                prefs.getString(
                                    this@Main_otpcheck,
                                    "progithar_reg_userid${
                                        prefs.getString(
                                            this@Main_otpcheck,
                                            "progithar_type"
                                        )
                                    }"
                                )
                            )

                        } else {
                            // Registration-path comparison.
                            if (prefs.getString(
                                    this@Main_otpcheck,
                                    "progithar_reg_otp${
                                        prefs.getString(
                                            this@Main_otpcheck,
                                            "progithar_type"
                                        )
                                    }"
                                ) == otpCode
                            ) {
                                // Records that the code step passed.
                                prefs.setString(
                                    this@Main_otpcheck, "progithar_status_otp${
                                        prefs.getString(
                                            this@Main_otpcheck,
                                            "progithar_type"
                                        )
                                    }", "Registration complete"
                                )
                                // The status must be non-null; the substring existing user selects
                                // the existing-account branch.
                                if (prefs.getString(
                                        this@Main_otpcheck,
                                        "progithar_reg_status${
                                            prefs.getString(
                                                this@Main_otpcheck,
                                                "progithar_type"
                                            )
                                        }"
                                    )!!.contains("existing user")
                                ) {
                                    // Completion entry for existing accounts.
                                    prefs.setString(
                                        this@Main_otpcheck, "progithar_reg_comp_status${
                                            prefs.getString(
                                                this@Main_otpcheck,
                                                "progithar_type"
                                            )
                                        }", "Registration complete"
                                    )
                                    // The same two exits as the back press.
                                    if (prefs.getInt(this@Main_otpcheck, "Progi_Reg_Click") == 1) {
                                        finish()
                                        startActivity(Intent(this@Main_otpcheck, progithar_main::class.java))
                                    } else finish()
                                } else {
                                    // The mode becomes register before the next screen opens.
                                    prefs.setString(
                                        this@Main_otpcheck, "prigi_modes${
                                            prefs.getString(
                                                this@Main_otpcheck,
                                                "progithar_type"
                                            )
                                        }", "register"
                                    )
                                    // Main_Reg2 is opened for new accounts.
                                    val registerIntent = Intent(this@Main_otpcheck, Main_Reg2::class.java)
                                    finish()
                                    startActivity(registerIntent)
                                }
                            } else {
                                // Wrong-code message.
                                AppUtils.showMessage(this@Main_otpcheck, "Enter the correct OTP")
                            }
                        }
                    } else {
                        // No-connection message.
                        AppUtils.showMessage(this@Main_otpcheck, "कृपया अपना इंटरनेट कनेक्शन जांच करें")
                    }
                }
            }

            // Empty.
            override fun afterTextChanged(editable: Editable) {
            }
        })
        // Registered with this activity as the lifecycle owner, so the callback is active only
        // while the activity is started and is removed when it is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onDestroy() {
        // Cancelling before super stops further ticks from writing to resendText after teardown.
        // The safe call covers a timer that was never created.
        resendTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Logs on every resume, so returning to this screen from another activity records another
     * screen_view.
     */
    override fun onResume() {
        super.onResume()
        val bundle = Bundle()
        // The type values 1 to 4 select one of four screen names. Any other value leaves
        // screen_name unset, while screen_class is still added.
        if (prefs.getString(this@Main_otpcheck,"progithar_type") == "1"){
            with(bundle){
                putString("screen_name", "HC3_Jothidar_OtpScreen")
            }
        } else if (prefs.getString(this@Main_otpcheck,"progithar_type") == "2"){
            with(bundle){
                putString("screen_name", "HC3_Iyer_OtpScreen")
            }
        } else if (prefs.getString(this@Main_otpcheck,"progithar_type") == "3"){
            with(bundle){
                putString("screen_name", "HC3_Numerologist_OtpScreen")
            }
        } else if (prefs.getString(this@Main_otpcheck,"progithar_type") == "4"){
            with(bundle){
                putString("screen_name", "HC3_Vasthu_OtpScreen")
            }
        }
        // Added after the type branch, so every event carries the class name whatever the type.
        bundle.putString("screen_class", "Main_otpcheck")
        // The event name is screen_view, and the bundle holds at most two entries: screen_name and
        // screen_class.
        analytics.logEvent("screen_view", bundle)
    }

    /**
     * A named CountDownTimer with the same 90 s span and 1 s tick as the one in onCreate. As an
     * inner class it writes to this activity's resendText and decrements the shared secondsLeft.
     */
    inner class ResendTimer : CountDownTimer(90000, 1000) {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // Text first, then the decrement, as in the onCreate timer.
            resendText.text = "$secondsLeft"
            secondsLeft--
        }

        @SuppressLint("SetTextI18n")
        override fun onFinish() {
            // The end label, as in the onCreate timer.
            resendText.text = "RESEND OTP"
        }
    }


    /**
     * Expects values as new mobile, type and user id, in that order, read by index on the worker
     * thread. Fewer than three values throw there. It shows a loading dialog, runs the request off
     * the main thread and hands the reply to ResponseHandler.
     */
    fun sendChangeRequest(vararg values: String?){
        var alert = AppUtils.createLoadingDialog(
            this@Main_otpcheck, "लोड हो रहा है कृपया प्रतीक्षा करें", false
        )
        alert.show()
        // myLooper is taken on the calling thread, which for the text watchers is the main thread.
        // On a thread without a looper, !! would throw before the worker starts.
        val handler = ResponseHandler(Looper.myLooper()!!)
        // The network call runs on a new plain Thread, so the main thread is not blocked while
        // waiting.
        Thread(object : Runnable {
            override fun run() {
                val client = ApiClient()
                // The request takes a list of maps; here it holds exactly one map.
                var param: MutableList<HashMap<String, String?>> = ArrayList();
                var url: String = "https://www.app.example/hindicalendar/services/api/data.php";
                // The map is seeded through CommonUtils.hashMapWith with the action pair, and
                // three more entries are added below.
                var data = CommonUtils.hashMapWith("action","changed");
                // Indexes 0, 1 and 2 map to newmobile, type and userid. The caller's argument
                // order must match.
                data.put("newmobile",values[0])
                data.put("type",values[1])
                data.put("userid",values[2])
                param.add(data)
                // A blocking request on this worker thread; its result becomes the message
                // payload.
                val reply = ApiClient.request(url, param)
                // Writes the raw reply to standard output.
                println("response : $reply")
                // A fresh Message carries the reply in obj. sendMessage queues it on the looper
                // captured before the thread started, so handleMessage runs on the main thread.
                val message = Message()
                message.obj = reply
                handler.sendMessage(message)
            }

        }).start()
    }

    /**
     * Receives the reply on the captured looper. runOnUiThread runs the CallbackRunnable at once
     * when already on the UI thread, passing the message, this activity and the code 3.
     */
    inner class ResponseHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            runOnUiThread(CallbackRunnable(msg, this@Main_otpcheck, 3))
        }
    }
}
