/*
 * Runs the screen where a user enters a four-digit one-time code sent to the mobile number kept in
 * shared preferences, then confirms it with a server and moves on to the next screen. onCreate
 * sets up four one-character boxes whose text watchers move focus forward and back, enables the
 * verify card once all four boxes hold a character, and starts a 90-second countdown on the resend
 * label. verifyOtp asks resendOtp for a new code only when that label shows the resend text, and
 * then restarts the countdown. checkOtp joins the digits and posts them with cart, wishlist and
 * user values; on a "correct" status it records registration, makes sure a local cart row exists,
 * saves the user details as JSON and opens a screen chosen by click_from before finishing.
 * onDestroy stops the timer and closes the database opened in onCreate.
 */
package brinoria.diya_library.register

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView

import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback

import com.google.gson.Gson

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.R
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.activity.DiyaMainPage
import brinoria.diya_library.activity.DiyaMyAccount
import brinoria.diya_library.activity.DiyaMyCard
import brinoria.diya_library.activity.DiyaMyOrder
import brinoria.diya_library.pojo.DiyaOtp
import brinoria.diya_library.pojo.DiyaOtpCheck
import brinoria.diya_library.rectrofit.DiyaAPIInterface
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance

/**
 * editMobile, verifyOtp and checkOtp each take a single View, which is the shape needed for
 * handlers named in a layout's onClick attribute, so renaming them or changing their parameters
 * would break any such binding.
 */
class DiyaActivityOtpVerify : AppCompatActivity() {

    /**
     * All USER_* values and the stored user-details JSON in this class are read and written
     * through this helper.
     */
    var diyaSharedPreference: DiyaSharedPreference = DiyaSharedPreference()
    lateinit var resend: AppCompatTextView
    lateinit var card_verify: CardView
    /**
     * HTML set on the resend label when a countdown ends. verifyOtp compares the label's plain
     * text with "RESEND OTP" to decide whether to resend, so the wording here and that comparison
     * must change together.
     */
    var st_resend: String = "<font color=red size=4> <u>RESEND OTP</u></font>"
    /**
     * Seconds shown on the resend label, lowered by one on each tick. It is reset to 90 only in
     * verifyOtp, just before a new timer starts.
     */
    var counter: Int = 90
    lateinit var editTextOtp1: AppCompatEditText
    lateinit var editTextOtp2: AppCompatEditText
    lateinit var editTextOtp3: AppCompatEditText
    lateinit var editTextOtp4: AppCompatEditText
    lateinit var mobile_number: TextView
    lateinit var textView: AppCompatTextView
    /**
     * Refilled from the first response entry's userDtails when a code is correct. It is cleared
     * before each non-null response is handled, so it only ever holds the latest result.
     */
    var arrayListUser: ArrayList<DiyaOtpCheck.UserDtail> = arrayListOf()
    /**
     * Comes from the launching intent's "click_from" extra and is null when that extra is missing.
     * checkOtp matches it against "my_cart", "my_order" and "my_account"; with any other value, a
     * correct code simply closes this screen.
     */
    var click_from: String? = ""
    /**
     * Built in onCreate and dereferenced with !! in resendOtp and checkOtp, so those methods
     * depend on onCreate having run first.
     */
    var diyaApiInterface: DiyaAPIInterface? = null
    var sqLiteDatabase: SQLiteDatabase? = null
    /**
     * Holds the most recently started countdown so that onDestroy can cancel it; verifyOtp
     * replaces it each time it starts a new one.
     */
    var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.diya_layout_otp_verification)
        diyaApiInterface = DiyaRetrofitInstance.getInstance().create(DiyaAPIInterface::class.java)
        // Opens, or creates, the app-private database file "diya_database". checkOtp reads and
        // writes its addtocart table inside a try block.
        sqLiteDatabase = openOrCreateDatabase("diya_database", MODE_PRIVATE, null)

        val intent = intent;
        if (intent != null) {
            // getStringExtra returns null when the extra is absent, which leaves click_from null.
            click_from = intent.getStringExtra("click_from")
        }
        println("====click_from ${click_from}")
        println("==== user mobile ${diyaSharedPreference.getString(this, "USER_MOBILE")}")

        mobile_number = findViewById(R.id.mobile_number)
        resend = findViewById(R.id.textResend)
        editTextOtp1 = findViewById(R.id.editTextOtp1)
        editTextOtp2 = findViewById(R.id.editTextOtp2)
        editTextOtp3 = findViewById(R.id.editTextOtp3)
        editTextOtp4 = findViewById(R.id.editTextOtp4)
        card_verify = findViewById(R.id.card_verify)

        // The "" prefix turns a null preference value into the text "null" instead of failing; for
        // example, "" + null gives "null".
        mobile_number.setText(
            "" + diyaSharedPreference.getString(
                this,
                "USER_MOBILE"
            )
        )

        // Each box is capped at one character, so its watcher only ever sees length 0 or 1, and
        // those are exactly the two cases the watchers handle.
        editTextOtp1.filters = arrayOf(InputFilter.LengthFilter(1))
        editTextOtp2.filters = arrayOf(InputFilter.LengthFilter(1))
        editTextOtp3.filters = arrayOf(InputFilter.LengthFilter(1))
        editTextOtp4.filters = arrayOf(InputFilter.LengthFilter(1))

        // Box 1 only moves focus forward: typing a character jumps to box 2, and clearing it keeps
        // focus because there is no earlier box.
        editTextOtp1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.length == 1) {
                    editTextOtp1.clearFocus()
                    editTextOtp2.requestFocus()
                }
            }
        })

        // Box 2 moves forward to box 3 on a character and back to box 1 when emptied, which lets
        // backspace walk back through the boxes.
        editTextOtp2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.length == 1) {
                    editTextOtp2.clearFocus()
                    editTextOtp3.requestFocus()
                }
                if (s.length == 0) {
                    editTextOtp1.requestFocus()
                    editTextOtp2.clearFocus()
                }
            }
        })

        // Box 3 follows the same rule as box 2: a character moves focus to box 4, and emptying it
        // moves focus back to box 2.
        editTextOtp3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.length == 1) {
                    editTextOtp3.clearFocus()
                    editTextOtp4.requestFocus()
                }
                if (s.length == 0) {
                    editTextOtp2.requestFocus()
                    editTextOtp3.clearFocus()
                }
            }
        })

        // Only box 4's watcher can enable the verify card. If box 4 is filled before the others,
        // the card stays disabled until box 4 changes again with all four boxes full.
        editTextOtp4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.length == 1) {
                    editTextOtp4.clearFocus()
                    // Box 4 is the last box, so the keyboard is hidden instead of moving focus
                    // anywhere.
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(editTextOtp4.windowToken, 0)

                    // Enable the verify button once all four digits are filled in
                    val otp1 = editTextOtp1.text.toString().trim { it <= ' ' }
                        .length + editTextOtp2.text.toString().trim { it <= ' ' }
                        .length + editTextOtp3.text.toString().trim { it <= ' ' }
                        .length + editTextOtp4.text.toString().trim { it <= ' ' }
                        .length
                    // Characters at or below a space are trimmed before counting. For example,
                    // boxes "1", "2", " ", "4" give 1 + 1 + 0 + 1 = 3, so the card stays disabled.
                    if (otp1 == 4) {
                        card_verify.isEnabled = true
                        card_verify.alpha = 1.0f
                    }
                }
                // Emptying box 4 sends focus back to box 3, completing the backspace chain.
                if (s.length == 0) {
                    editTextOtp3.requestFocus()
                    editTextOtp4.clearFocus()
                }
            }
        })
        textView = findViewById(R.id.textView)
        textView.setText("OTP Verification")
        // The verify card starts disabled and half transparent, and stays that way until box 4's
        // watcher counts four characters.
        card_verify.isEnabled = false
        card_verify.alpha = 0.5F

        // Runs for 90000 ms with a tick every 1000 ms. Each tick shows counter and then lowers it,
        // so the label reads 90, 89 and so on; when the timer finishes, the label switches to
        // st_resend.
        countDownTimer = object : CountDownTimer(90000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                resend.setText(Html.fromHtml("If OTP not received? <font color=red size=4> <u>$counter</u></font>"));
                counter--
            }

            override fun onFinish() {
                resend.setText(Html.fromHtml(st_resend));

            }
        }.start()

    }

    /**
     * Opens the mobile-entry screen with click_from "my_edit" and finishes this one, so pressing
     * back from there does not return here.
     */
    fun editMobile(view: View) {
        startActivity(Intent(view.context, DiyaActivityMobileVerify::class.java).putExtra("click_from", "my_edit"))
        finish()
    }

    /**
     * Only requests a new code, and only when the resend label's text equals "RESEND OTP", which
     * happens after a countdown has finished. A tap during the countdown does nothing, and without
     * a network connection it shows the network toast instead.
     */
    fun verifyOtp(view: View) {
        if (UseMe.isNetworkAvailable(view.context!!)) {
            println("==== print ${resend.text}")
            if (resend.text.toString() == "RESEND OTP") {
                resendOtp(view.context!!)
                // counter is reset before the new timer starts so that the label counts down from
                // 90 again.
                counter = 90
                countDownTimer = object : CountDownTimer(90000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        resend.setText(Html.fromHtml("If OTP not received? <font color=red size=4> <u>$counter</u></font>"));
                        counter--
                    }

                    override fun onFinish() {
                        resend.setText(Html.fromHtml(st_resend));

                    }
                }.start()
            }
        } else {
            UseMe.toast_center(view.context!!, UseString.NET_CHECK)
        }
    }

    /**
     * Posts action "check_user" with the stored mobile number while a non-cancelable progress
     * dialog is shown. A null body, an empty list or a "failed" status shows RESPONSE_MSG; any
     * other status saves the returned mobile number and code, empties the boxes and disables the
     * verify card again.
     */
    private fun resendOtp(context: Context) {
        val progressDialog = ProgressDialog(context)
        progressDialog.setMessage("Loading...")
        progressDialog.setCancelable(false)
        progressDialog.show()

        val data: HashMap<String, String> = HashMap()
        data.put("action", "check_user")
        data.put("mobileno", "" + diyaSharedPreference.getString(this, "USER_MOBILE"))
        println("== mobileno " + diyaSharedPreference.getString(this, "USER_MOBILE"))
        diyaApiInterface!!.sendOtp(data).enqueue(object : Callback<List<DiyaOtp>> {
            override fun onResponse(call: Call<List<DiyaOtp>>, response: Response<List<DiyaOtp>>) {
                // Retrofit returns a null body for non-success HTTP responses, which leads to the
                // RESPONSE_MSG branch below.
                val body = response.body();
                if (body != null) {
                    if (body!!.size > 0) {
                        // The status is lowercased with the default locale before comparing, so
                        // "FAILED" and "Failed" also count as failure.
                        if (!body!![0].status.lowercase(Locale.getDefault()).equals(
                                "failed"
                            )
                        ) {
                            progressDialog.dismiss()
                            println("=====retrofit result 1 " + response.body()!!.get(0).status)
                            println("=====retrofit result 2 " + response.body()!!.get(0).mobile)

                            UseMe.toast_center(context, "OTP has been resent")
                            // Replaces USER_MOBILE with the number the server returned, so the
                            // next checkOtp call sends that number.
                            diyaSharedPreference.putString(
                                context,
                                "USER_MOBILE",
                                "" + response.body()!!.get(0).mobile
                            )
                            diyaSharedPreference.putString(
                                context,
                                "USER_OTP",
                                "" + response.body()!!.get(0).otp
                            )

                            textView.setText("OTP Verification")
                            card_verify.isEnabled = false
                            card_verify.alpha = 0.5F

                            // Emptying each box fires its watcher: clearing box 2 focuses box 1,
                            // box 3 focuses box 2, and box 4 focuses box 3. The clearFocus calls
                            // that follow remove the focus those watchers moved.
                            editTextOtp1.setText("")
                            editTextOtp2.setText("")
                            editTextOtp3.setText("")
                            editTextOtp4.setText("")

                            editTextOtp1.clearFocus()
                            editTextOtp2.clearFocus()
                            editTextOtp3.clearFocus()
                            editTextOtp4.clearFocus()
                        } else {
                            progressDialog.dismiss()
                            UseMe.toast_center(context, UseString.RESPONSE_MSG)
                        }
                    } else {
                        progressDialog.dismiss()
                        UseMe.toast_center(context, UseString.RESPONSE_MSG)
                    }
                } else {
                    progressDialog.dismiss()
                    UseMe.toast_center(context, UseString.RESPONSE_MSG)
                }
            }

            override fun onFailure(call: Call<List<DiyaOtp>>, t: Throwable) {
                println("====retrofit error " + t)
                // On a transport failure the call is cancelled and the dialog dismissed before the
                // toast, so the screen does not stay blocked.
                call.cancel()
                progressDialog.dismiss()
                UseMe.toast_center(context, UseString.RESPONSE_MSG)
            }
        })
    }

    /**
     * Joins the trimmed boxes into the code and sends it only when it has exactly four characters.
     * Without a network connection it shows the network toast instead.
     */
    fun checkOtp(view: View) {
        if (UseMe.isNetworkAvailable(view.context!!)) {
            val otp =
                editTextOtp1.text.toString().trim { it <= ' ' } +
                        editTextOtp2.text.toString().trim { it <= ' ' } +
                        editTextOtp3.text.toString().trim { it <= ' ' } +
                        editTextOtp4.text.toString().trim { it <= ' ' }
            // For example, boxes "1", "", "3", "4" give "134", which has length 3, so the user is
            // asked for the correct code and no request is sent.
            if (otp.length != 4) {
                UseMe.toast_center(view.context, "Enter the correct OTP")
            } else if (otp == "") {
                UseMe.toast_center(view.context, "Enter the correct OTP");
            } else {
                val progressDialog = ProgressDialog(view.context)
                progressDialog.setMessage("Loading")
                progressDialog.setCancelable(false)
                progressDialog.show()
                // Besides the mobile number and the code, the request carries the wishlist, cart
                // and user ids, a fixed qty of "1", and the app and language values from
                // preferences.
                val hashMap: HashMap<String, String> = HashMap()
                hashMap.put("action", "check_otp")
                hashMap.put("mobileno", diyaSharedPreference.getString(this, "USER_MOBILE"))
                hashMap.put("otp", "" + otp)
                hashMap.put("wishlist_id", "" + UseMe.getId(this, "wishlist"))
                hashMap.put("cart_id", "" + diyaSharedPreference.getString(this, "USER_ADD_TO_CART_ID"))
                hashMap.put("user_id", "" + diyaSharedPreference.getString(this, "USER_ID"))
                hashMap.put("qty", "1")
                hashMap.put(
                    "from_app",
                    "" + diyaSharedPreference.getString(this, "USER_APP")
                )
                hashMap.put(
                    "lang",
                    "" + diyaSharedPreference.getString(this, "USER_LANGUAGE")
                )

                diyaApiInterface!!.checkOtp(hashMap).enqueue(object : Callback<List<DiyaOtpCheck>> {
                    override fun onResponse(
                        call: Call<List<DiyaOtpCheck>>,
                        response: Response<List<DiyaOtpCheck>>
                    ) {
                        val body = response.body()
                        if (body != null) {
                            arrayListUser.clear()
                            println("====getStatus " + body.get(0).status)
                            // The comparison with "correct" is exact and case-sensitive; any other
                            // status leaves the user on this screen with a toast.
                            if (body.get(0).status == "correct") {
                                diyaSharedPreference.putString(
                                    view.context,
                                    "USER_REG_STATUS",
                                    "SUCCESS"
                                )

                                // Makes sure one addtocart row exists for the stored cart id: it
                                // queries with a bound parameter and inserts only when no row
                                // matches, so repeated verifications do not add duplicates. Any
                                // exception is printed, and the success flow carries on.
                                try {
                                    val cursor = sqLiteDatabase!!.rawQuery(
                                        "select * from addtocart where addtocart_id = ?",
                                        arrayOf(
                                            "" + diyaSharedPreference.getString(
                                                this@DiyaActivityOtpVerify,
                                                "USER_ADD_TO_CART_ID"
                                            )
                                        )
                                    )
                                    cursor.moveToFirst()
                                    if (cursor.count == 0) {
                                        sqLiteDatabase!!.execSQL(
                                            "Insert into addtocart (addtocart_id) values (?)",
                                            arrayOf<Any>(
                                                "" + diyaSharedPreference.getString(
                                                    this@DiyaActivityOtpVerify,
                                                    "USER_ADD_TO_CART_ID"
                                                )
                                            )
                                        )
                                    }
                                    cursor.close()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    println("Error : " + e)
                                }

                                // USER_NAME is taken from the first entry of userDtails.
                                arrayListUser.addAll(body.get(0).userDtails);
                                diyaSharedPreference.putString(
                                    view.context,
                                    "USER_NAME",
                                    "" + body.get(0).userDtails.get(0).name
                                )

                                // The whole user-details list is saved as Gson JSON under
                                // ARRAY_USER_DETAILS.
                                val json = Gson().toJson(arrayListUser)
                                diyaSharedPreference.putString(this@DiyaActivityOtpVerify, "ARRAY_USER_DETAILS", json)
                                // DiyaMainPage.load_resume is set to 1 before the cart screen
                                // opens, only on the "my_cart" path.
                                if (click_from == "my_cart") {
                                    DiyaMainPage.load_resume = 1
                                    startActivity(
                                        Intent(
                                            view.context,
                                            DiyaMyCard::class.java
                                        )
                                    )
                                }
                                if (click_from == "my_order") {
                                    startActivity(
                                        Intent(
                                            view.context,
                                            DiyaMyOrder::class.java
                                        ).putExtra(
                                            "activity_from",
                                            "otp_screen"
                                        )
                                    )
                                }
                                if (click_from == "my_account") {
                                    // A user_status of "New User" opens the registration screen
                                    // with click "add"; any other status opens the account screen
                                    // with activity_from "home".
                                    if (arrayListUser.get(0).user_status == "New User") {
                                        startActivity(
                                            Intent(
                                                view.context,
                                                DiyaActivityUserReg::class.java
                                            ).putExtra("click", "add").putExtra(
                                                "activity_from",
                                                "my_account"
                                            )
                                        )
                                    } else {
                                        startActivity(
                                            Intent(
                                                view.context,
                                                DiyaMyAccount::class.java
                                            ).putExtra("activity_from", "home")
                                        )
                                    }
                                }
                                // This screen closes after every correct code, whatever click_from
                                // holds.
                                finish()
                            } else {
                                UseMe.toast_center(view.context, "Enter the correct OTP")
                            }
                        }
                        // The dialog is dismissed after every response, including a null body or a
                        // wrong code; any exception thrown while dismissing is printed rather than
                        // passed on.
                        try {
                            progressDialog.dismiss()
                        } catch (E: Exception) {
                            E.printStackTrace()
                        }
                    }

                    // On a transport failure this only logs and dismisses the dialog. Unlike
                    // resendOtp, it shows no toast.
                    override fun onFailure(call: Call<List<DiyaOtpCheck>>, t: Throwable) {
                        println("====getStaff " + t)
                        try {
                            progressDialog.dismiss()
                        } catch (E: Exception) {
                            E.printStackTrace()
                        }
                    }
                })
            }
        } else {
            UseMe.toast_center(view.context!!, UseString.NET_CHECK)
        }

    }

    /**
     * Cancelling the timer stops its ticks from updating views after destruction; the database
     * opened in onCreate is closed here.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        sqLiteDatabase?.close()
    }

    /**
     * Back just finishes this screen and opens nothing else.
     */
    override fun onBackPressed() {
        finish()
    }
}
