/*
 * Runs the phone sign-in screen: a 10-digit number plus ticked terms and privacy boxes lead to an
 * "otp_generate" request, and a successful reply opens a dialog where the user types the code for
 * a "check_otp" request. Data moves between steps through Homam_SharedPreference: getRespnseOtp
 * stores "mobilenumber", which verifyotp and checkotp read back, and checkotp stores the "user_id"
 * that sendfavourite then sends with favourites gathered at start-up from the local "Favorite"
 * table. After verification, the "activityname" launch extra picks the next screen. Two
 * CountDownTimers sharing a Ref.IntRef drive the dialog's 90-second resend label, and most view
 * listeners delegate to companion functions that receive the activity explicitly.
 */
package com.brinoria.homam_services.activity

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.InputFilter
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.CompoundButton
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView

import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.Homam_Utils
import com.brinoria.homam_services.R
import com.brinoria.homam_services.model.Homam_Get_builkfavourite
import com.brinoria.homam_services.model.Homam_Get_otp
import com.brinoria.homam_services.model.Homam_Getverify
import com.brinoria.homam_services.retrofit.Homam_RetrofitApiInterFace
import com.brinoria.homam_services.retrofit.Homam_RetrofitInstance
import com.brinoria.homam_services.support.Homam_AppString
import com.brinoria.homam_services.support.Homam_Privacy_policy

import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress( "NAME_SHADOWING")
class Homam_Otp_activity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.homam_activity_otp)

        sp = Homam_SharedPreference()

        phone_number = findViewById(R.id.phone_edit)
        terms_checkbox = findViewById(R.id.terms_check)
        privacycheck_box = findViewById(R.id.policy_check)
        policytext = findViewById(R.id.policy_text)
        termstext = findViewById(R.id.terms_and_condition)
        get_otp = findViewById(R.id.get_otp)
        textgetotp = findViewById(R.id.textgetotp)

        // Registers this screen in the shared list of opened activities; onDestroy removes it
        // again, so the two calls must stay paired.
        Homam_Utils.homamOpenedActivities.add(this)


        // The private "homam_db" database must be open before favouritedata runs at the end of
        // onCreate; onDestroy closes it.
        mydb = openOrCreateDatabase("homam_db", Context.MODE_PRIVATE, null)

        val content = SpannableString("Terms & Conditions")
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        termstext!!.text = content

        val content1 = SpannableString("Privacy Policy")

        content1.setSpan(UnderlineSpan(), 0, content1.length, 0)

        policytext!!.text = content1

        // Caps input at 10 characters, while getOtpClick rejects anything shorter than 10 after
        // trimming, so only exactly 10 characters reach the OTP request.
        phone_number!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        phone_number!!.isCursorVisible = true

        serviceid = sp.getString(this, "service").toString()

        val data = intent
        if (data != null) {
            // A missing extra comes back as null and toString() turns it into the text "null", so
            // a launch without "homam_source" leaves source as "null", and that text is later
            // forwarded to the next screen.
            source = (data.getStringExtra("homam_source") as String?).toString()
            medium = (data.getStringExtra("homam_medium") as String?).toString()
            compagain = (data.getStringExtra("homam_compagain") as String?).toString()
            productId = (data.getStringExtra("product_id") as String?).toString()
        }

        // Each listener passes this activity to a companion function, which then reads and writes
        // the view fields through it.
        get_otp!!.setOnClickListener { view -> getOtpClick(this@Homam_Otp_activity, view) }

        terms_checkbox!!.setOnCheckedChangeListener { compoundButton, isChecked -> onCheckedChanged(this@Homam_Otp_activity, compoundButton, isChecked) }

        privacycheck_box!!.setOnCheckedChangeListener { compoundButton, isChecked -> onCheckboxChanged(this@Homam_Otp_activity, compoundButton, isChecked) }

        // The privacy link works like the terms link in onViewClick: offline it unticks its own
        // box, so the get-OTP card drops back to half opacity through onCheckboxChanged.
        policytext!!.setOnClickListener { view ->
            if (!Homam_Utils.isNetworkAvailable(this@Homam_Otp_activity)) {
                Homam_Utils.toast_center(this@Homam_Otp_activity, "Check your internet connection")
                privacycheck_box!!.isChecked = false
            } else {
                val urlTerms = Intent(this@Homam_Otp_activity, Homam_Privacy_policy::class.java)
                // The policy address travels under the same "URL_TERMS" key that the terms link
                // uses, so the opened page reads a single extra key for both.
                urlTerms.putExtra("URL_TERMS", Homam_AppString.URL_POLICY)

                println("url terms == : " + Homam_AppString.URL_POLICY)

                startActivity(urlTerms)
            }
        }

        termstext!!.setOnClickListener { view -> onViewClick(this@Homam_Otp_activity, view) }

        // Runs at creation so fav_id already holds the comma-joined favourites when sendfavourite
        // sends them after a successful verification.
        favouritedata()
    }

    var mydb: SQLiteDatabase? = null
    lateinit var get_otp: CardView
    var active_status = ""
    lateinit var privacycheck_box: CheckBox
    lateinit var terms_checkbox: CheckBox
    lateinit var sp: Homam_SharedPreference
    lateinit var phone_number: TextInputEditText
    lateinit var textgetotp: TextView
    lateinit var policytext: TextView
    lateinit var termstext: TextView
    var mobile_status: String? = ""
    /**
     * Rendered with Html.fromHtml when a countdown ends; resendOtpClick acts only once the label's
     * plain text reads "RESEND OTP".
     */
    var st_resend = "<font color=red size=4> <u>RESEND OTP</u></font>"
    /**
     * Timer started by resendOtpClick; firstCountdown below is the one started with each new
     * dialog, and both write to the same resend label.
     */
    var countdown: CountDownTimer? = null
    private var firstCountdown: CountDownTimer? = null
    /**
     * Holds the trimmed code typed in the dialog; checkotp sends it as "otp".
     */
    var verifymobile: String? = null
    var mobilesp: String? = null
    var from_class = ""
    lateinit var otpback: ImageView
    lateinit var otp_verify: Dialog
    lateinit var submit: CardView
    lateinit var editText1: EditText
    lateinit var mobileotp: TextView
    lateinit var userotpverifyList: ArrayList<Homam_Getverify>
    /**
     * Comma-joined service ids from the Favorite table, built once by favouritedata; it is empty
     * when the table has no rows.
     */
    var fav_id = ""
    var sid = ""
    var serviceid = ""
    var langid = ""
    var bulkfavourite = java.util.ArrayList<Homam_Get_builkfavourite>()

    var productId = ""
    var source = ""
    var medium = ""
    var compagain = ""


    /**
     * Sends the number for OTP generation and, on a reply whose first element has status exactly
     * "success" (the false argument keeps the match case-sensitive), opens the verification
     * dialog. A failed call or any other status only dismisses the progress dialog, so the user
     * stays on the number form.
     */
    private fun getRespnseOtp() {
        Homam_Utils.mProgress(this, "Loading...", false).show()

        val api = Homam_RetrofitInstance.getRetrofitInstance()
        var call: retrofit2.Call<java.util.ArrayList<Homam_Get_otp>>? = null
        val services = api?.create(Homam_RetrofitApiInterFace::class.java)
        val map = HashMap<String, String>()
        map.put("action", "otp_generate")
        map.put("mobile_num", phone_number!!.text.toString())
        map.put("is_check", "1")
        // fcm_id, service_id and lang go out empty here, while android_id is always sent as a
        // string.
        map.put("android_id", "" + Homam_Utils.getAndroidId(this@Homam_Otp_activity))
        map.put("fcm_id", "")
        map.put("service_id", "")
        map.put("lang", "")
        // Saved before the request so verifyotp and checkotp can read the number back, even though
        // this form could be edited later.
        sp!!.putString(this@Homam_Otp_activity, "mobilenumber", phone_number!!.text.toString())

        println("-- retrofit input : $map")

        services?.let { call = it.getotpnum(map) }
        call!!.enqueue(object : retrofit2.Callback<java.util.ArrayList<Homam_Get_otp>> {
            override fun onFailure(call: Call<java.util.ArrayList<Homam_Get_otp>>, t: Throwable) {
                println("-- retrofit error : $t")
                // Both callbacks dismiss the progress dialog shown at the start, whatever the
                // outcome.
                call.cancel()
                Homam_Utils.mProgress.dismiss()
            }

            override fun onResponse(
                    call: Call<java.util.ArrayList<Homam_Get_otp>>,
                    response: Response<java.util.ArrayList<Homam_Get_otp>>
            ) {
                if (response.isSuccessful) {
                    // the response carries the OTP, so its body is not logged
                    if (response.body()!!.get(0).status.equals("success", false)) {
                        verifyotp(response.body()!!.get(0).otp)
                    }
                }
                Homam_Utils.mProgress.dismiss()
            }

        })

    }

    /**
     * Builds a fresh verification dialog each time an OTP is issued, so a resend replaces the old
     * dialog instead of reusing it.
     */
    private fun verifyotp(otp: Int?) {
        if (::otp_verify.isInitialized && otp_verify.isShowing) {
            // The dismiss listener would cancel countdown and firstCountdown, and its callback is
            // delivered later through a message; clearing it first keeps it from cancelling the
            // new timer assigned below.
            otp_verify.setOnDismissListener(null)
            otp_verify.dismiss()
            countdown?.cancel()
            firstCountdown?.cancel()
        }
        otp_verify = Dialog(
                this,
                android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth
        )
        otp_verify!!.setContentView(R.layout.homam_optverify_dialogue)
        // Keeps the keyboard open as soon as the dialog appears, ready for code entry.
        otp_verify!!.getWindow()!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        otp_verify!!.getWindow()!!.setBackgroundDrawableResource(android.R.color.transparent)
        submit = otp_verify!!.findViewById(R.id.submit)
        editText1 = otp_verify!!.findViewById(R.id.verifyedit)
        mobileotp = otp_verify!!.findViewById(R.id.otp_number)
        // The seconds counter sits in a Ref.IntRef so this timer and a later resend timer from
        // resendOtpClick can read and reset the same value.
        val rem = Ref.IntRef()
        rem.element = 90
        val resend: TextView = otp_verify!!.findViewById(R.id.timer) as TextView
        // Runs for 90000 ms, ticking every 1000 ms; each tick shows rem and then lowers it, so the
        // first tick reads 90, the next 89, and onFinish replaces the number with the resend link.
        firstCountdown = object : CountDownTimer(90000, 1000) {
            override fun onTick(l: Long) {
                resend.setText(Html.fromHtml("If OTP not received? <font color=red size=4> <u>${rem.element}</u></font>"))
                rem.element--
            }

            override fun onFinish() {
                resend.setText(Html.fromHtml(st_resend))
            }
        }.start()


        // The label becomes clickable right away, but resendOtpClick does nothing until the
        // countdown has finished and the label reads the resend text.
        resend.setOnClickListener(View.OnClickListener { view -> resendOtpClick(this, resend, rem, view) })

        var title = otp_verify!!.findViewById<TextView>(R.id.title)
        mobilesp = sp!!.getString(this, "mobilenumber")
        mobileotp!!.text = mobilesp + ""
        // The field accepts up to 6 characters, while submit below only sends an entry whose
        // trimmed length is exactly 4; for example "1234" is checked and "12345" shows the prompt
        // toast.
        editText1.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
        editText1.setCursorVisible(true)
        submit!!.setOnClickListener {
            if (Homam_Utils.isNetworkAvailable(this)) {

                if (editText1.text.toString().trim().length == 4) {
                    verifymobile = editText1.text.toString().trim()
                    checkotp()
                } else {
                    Toast.makeText(this, "Please enter your OTP number", Toast.LENGTH_SHORT).show()

                }
            } else {
                Toast.makeText(this, "Check Your Internet Connection", Toast.LENGTH_SHORT).show()
            }
        }
        otp_verify!!.show()
        // Set after show(); dismissing the dialog by any path then stops both resend timers
        // through onOtpDialogDismiss.
        otp_verify!!.setOnDismissListener { dialog -> onOtpDialogDismiss(this@Homam_Otp_activity, dialog) }
    }

    /**
     * Verifies the stored number with the typed code, saves the returned user data, and on status
     * "success" closes the dialog, sends the favourites and moves to the screen chosen by the
     * "activityname" extra.
     */
    private fun checkotp() {

        Homam_Utils.mProgress(this, "Loading...", false).show()
        var call: retrofit2.Call<java.util.ArrayList<Homam_Getverify>>? = null
        val rest_api_interface = Homam_RetrofitInstance.getRetrofitInstance()
        val service = rest_api_interface?.create(Homam_RetrofitApiInterFace::class.java)
        val map = HashMap<String, String>()
        // The number is read back from preferences, not from the form, so it is the one the OTP
        // was generated for in getRespnseOtp.
        mobilesp = sp!!.getString(this, "mobilenumber")
        map.put("action", "check_otp")
        map.put("mobile_num", mobilesp!!)
        map.put("otp", verifymobile!!)
        // the entered OTP is kept out of the log
        println("-- retrofit input : " + map.filterKeys { it != "otp" })
        if (service != null) {
            call = service.get_verify(map)
        }
        call!!.enqueue(object : retrofit2.Callback<java.util.ArrayList<Homam_Getverify>> {
            override fun onResponse(
                    call: Call<java.util.ArrayList<Homam_Getverify>>,
                    response: Response<java.util.ArrayList<Homam_Getverify>>
            ) {
                // On an unsuccessful HTTP response, the progress dialog is closed and the dialog
                // stays open for another try.
                if (!response.isSuccessful) {
                    Homam_Utils.mProgress.dismiss()
                    return
                }

                // The whole reply is stored as JSON under "User_Arrarlist_Details" before the
                // status is checked, so a rejected code also overwrites that entry.
                var output = Gson().toJson(response.body())
                sp!!.putString(this@Homam_Otp_activity, "User_Arrarlist_Details", output)
                println("-- retrofit output : $output")
                val user_id = response.body()!!.get(0).userId
                if (response.body()!!.get(0).status.equals("success", false)) {
                    sp!!.putString(this@Homam_Otp_activity, "otp_verified", "success")
                    otp_verify.dismiss()
                    Homam_Utils.mProgress.dismiss()
                    Toast.makeText(this@Homam_Otp_activity, "OTP verified successfully", Toast.LENGTH_SHORT).show()
                    sp!!.putString(this@Homam_Otp_activity, "user_id", user_id)
                    // Sending favourites starts its own request while navigation below goes ahead
                    // at once; its reply does not decide the next screen.
                    sendfavourite()

                    val intent = intent
                    // Prefixing with "" turns a missing extra into "null", which matches none of
                    // the branches; the dialog is then closed and the user data stored, but this
                    // screen stays open.
                    from_class = "" + intent.getStringExtra("activityname")
                    if (from_class.equals("viewmore")) {
                        // The "viewmore" path forwards the campaign extras and copies the profile
                        // fields from the first reply element into preferences so the details
                        // screen can read them.
                        val intent = Intent(
                                this@Homam_Otp_activity,
                                Homam_SecondUser_Details::class.java
                        )

                        intent.putExtra("homam_compagain", "" + compagain)
                        intent.putExtra("homam_source", "" + source)
                        intent.putExtra("homam_medium", "" + medium)
                        sp!!.putString(
                                this@Homam_Otp_activity,
                                "user_status",
                                response.body()!!.get(0).user
                        )
                        sp!!.putString(
                                this@Homam_Otp_activity,
                                "mobilenumber",
                                mobilesp
                        )
                        // The logged value is what putString returns, and the call also writes
                        // "mobilenumber" again.
                        println(
                                "===mobilenumber " + sp!!.putString(
                                        this@Homam_Otp_activity,
                                        "mobilenumber",
                                        mobilesp
                                )
                        )
                        sp!!.putString(
                                this@Homam_Otp_activity,
                                "user_status",
                                response.body()!!.get(0).user
                        )
                        sp!!.putString(this@Homam_Otp_activity, "user_id", user_id)
                        sp!!.putString(
                                this@Homam_Otp_activity,
                                "username",
                                response.body()!!.get(0).name
                        )
                        sp!!.putString(
                                this@Homam_Otp_activity,
                                "gothram",
                                response.body()!!.get(0).gothram
                        )
                        sp!!.putString(
                                this@Homam_Otp_activity,
                                "wife_name",
                                response.body()!!.get(0).wifeName
                        )
                        sp!!.putString(
                                this@Homam_Otp_activity,
                                "family_name",
                                response.body()!!.get(0).familyName
                        )
                        sp!!.putString(
                                this@Homam_Otp_activity,
                                "nakshatra",
                                response.body()!!.get(0).nakshatra
                        )
                        sp!!.putString(
                                this@Homam_Otp_activity,
                                "email",
                                response.body()!!.get(0).email
                        )
                        sp!!.putString(
                                this@Homam_Otp_activity,
                                "door_no",
                                response.body()!!.get(0).doorNo
                        )
                        sp!!.putString(
                                this@Homam_Otp_activity,
                                "mobilenumber",
                                mobilesp
                        )
                        sp!!.putString(
                                this@Homam_Otp_activity,
                                "anotherphone",
                                response.body()!!.get(0).phone
                        )
                        sp!!.putString(
                                this@Homam_Otp_activity,
                                "village",
                                response.body()!!.get(0).village
                        )
                        sp!!.putString(
                                this@Homam_Otp_activity,
                                "district",
                                response.body()!!.get(0).district
                        )
                        sp!!.putString(
                                this@Homam_Otp_activity,
                                "state",
                                response.body()!!.get(0).state
                        )
                        sp!!.putString(
                                this@Homam_Otp_activity,
                                "pincode",
                                response.body()!!.get(0).pincode
                        )
                        println("===user_id:" + sp!!.putString(this@Homam_Otp_activity, "user_id", user_id))
                        startActivity(intent)
                        finish()
                    } else if (from_class.equals("mybooking")) {
                        // The "mybooking" and "history" paths run Homam_Utils.finishAllActivity
                        // before starting their screen and both tag the intent with
                        // "activity_from" set to "otp_activity".
                        Homam_Utils.finishAllActivity()
                        val intent = Intent(
                                this@Homam_Otp_activity,
                                Homam_Customer_account::class.java
                        )
                        sp!!.putString(this@Homam_Otp_activity, "user_id", user_id)
                        intent.putExtra("activity_from", "otp_activity")
                        startActivity(intent)
                        finish()
                    } else if (from_class.equals("history")) {
                        Homam_Utils.finishAllActivity()
                        val intent = Intent(
                                this@Homam_Otp_activity,
                                Homam_PaymentListActivity::class.java
                        )
                        sp!!.putString(this@Homam_Otp_activity, "user_id", user_id)
                        intent.putExtra("activity_from", "otp_activity")
                        startActivity(intent)
                        finish()
                    }
                } else {

                    // A status other than "success" keeps the dialog open so the user can retype
                    // the code.
                    Homam_Utils.mProgress.dismiss()

                    Toast.makeText(this@Homam_Otp_activity, "Your OTP is incorrect", Toast.LENGTH_SHORT).show()

                }
            }

            override fun onFailure(
                    call: Call<java.util.ArrayList<Homam_Getverify>>,
                    t: Throwable
            ) {
                println("-- retrofit error : $t")
                call.cancel()
                Homam_Utils.mProgress.dismiss()
            }
        })
    }

    override fun onStop() {
        super.onStop()
        // Stops the resend timer when the screen leaves view; firstCountdown is cancelled in
        // onDestroy and on dialog dismissal.
        if (this.countdown != null) this.countdown!!.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        Homam_Utils.homamOpenedActivities.remove(this)
        // Cancelling here stops ticks from writing to the dialog label after the screen is
        // destroyed.
        firstCountdown?.cancel()
        mydb?.close()
    }

    /**
     * Joins every serviceid in the Favorite table into fav_id; rows "12", "15" and "20" give
     * "12,15,20", and an empty table leaves "".
     */
    private fun favouritedata() {

        val selectQuery = "SELECT  serviceid FROM Favorite   "
        val cursor = mydb!!.rawQuery(selectQuery, null)

        if (cursor.count > 0) {

            println("---count" + cursor.count)
            cursor.moveToFirst()
            do {
                println(
                        "--service_id" + cursor.getString(
                                cursor.getColumnIndexOrThrow(
                                        "serviceid"
                                )
                        )
                )
                sid = cursor.getString(cursor.getColumnIndexOrThrow("serviceid"))
                // The first id is taken as is, and each later one gets a leading comma, so the
                // result has no leading or trailing comma.
                if (fav_id.isEmpty()) {
                    fav_id = sid
                } else {
                    fav_id = fav_id + "," + sid
                }
            } while (cursor.moveToNext())
        } else {
            fav_id = ""
        }
        // Closed after the loop on both the empty and non-empty paths.
        cursor.close()
        println("---fav_id" + fav_id)
    }

    /**
     * Sends the collected favourites for the newly verified user, reading "user_id" that checkotp
     * stored just before the call.
     */
    private fun sendfavourite() {

        Homam_Utils.mProgress(this@Homam_Otp_activity, "Loading.....", false).show()
        langid = sp!!.getString(this@Homam_Otp_activity, "language").toString()

        val api = Homam_RetrofitInstance.getRetrofitInstance()
        var call: retrofit2.Call<java.util.ArrayList<Homam_Get_builkfavourite>>? = null
        val services = api?.create(Homam_RetrofitApiInterFace::class.java)
        val map = HashMap<String, String>()
        map.put("action", "bulk_favourite")
        map.put("lang", langid)
        map.put("user_id", "" + sp!!.getString(this@Homam_Otp_activity, "user_id"))
        map.put("fav_id", fav_id)

        println("-- retrofit input : $map")

        services?.let { call = it.getbulk_fav(map) }
        call!!.enqueue(object : Callback<ArrayList<Homam_Get_builkfavourite>> {
            override fun onResponse(
                    call: Call<ArrayList<Homam_Get_builkfavourite>>,
                    response: Response<ArrayList<Homam_Get_builkfavourite>>
            ) {
                if (!response.isSuccessful) return
                println("-- retrofit output : " + Gson().toJson(response.body()))

                Homam_Utils.mProgress.dismiss()


                // Both status branches parse favId the same way, splitting on commas, so
                // favourite_splitid ends with the last id; "3,7,9" leaves "9", "5" leaves "5", and
                // an empty favId leaves the previous value.
                if (response.body()!!.get(0).status.equals("success")) {
                    if (response.body()!!.get(0).favId != "") {
                        if (response.body()!!.get(0).favId!!.contains(",")) {
                            splitarray =
                                    response.body()!!.get(0).favId!!.split(",") as ArrayList<String>

                            for (i in splitarray.indices) {
                                favourite_splitid = splitarray.get(i)
                                println("favourite id split == :" + splitarray[i])
                            }
                        } else {
                            favourite_splitid = response.body()!!.get(0).favId!!
                            println("favourite id split1 == :" + favourite_splitid)
                        }
                    }
                } else {
                    if (response.body()!!.get(0).favId != "") {

                        if (response.body()!!.get(0).favId!!.contains(",")) {
                            splitarray =
                                    response.body()!!.get(0).favId!!.split(",") as ArrayList<String>

                            for (i in splitarray.indices) {
                                favourite_splitid = splitarray.get(i)
                                println("favourite id split exist == :" + splitarray[i])
                            }
                        } else {
                            favourite_splitid = response.body()!!.get(0).favId!!
                            println("favourite id split1 == :" + favourite_splitid)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<ArrayList<Homam_Get_builkfavourite>>, t: Throwable) {
                println("-- retrofit error : $t")
                call.cancel()
                Homam_Utils.mProgress.dismiss()
            }

        })


    }

    companion object {
        /** The terms box: the get-OTP card is full only when both boxes are ticked. */
        @JvmStatic
        fun onCheckedChanged(activity: Homam_Otp_activity, compoundButton: CompoundButton?, isChecked: Boolean) {
            with(activity) {
                // Only both boxes ticked gives full opacity; every other case dims the card to
                // 0.5, yet the card stays enabled in all branches, so getOtpClick's own checks
                // decide whether a request is sent.
                if (isChecked) {
                    if (privacycheck_box!!.isChecked) {
                        get_otp!!.alpha = 1f
                        get_otp!!.isEnabled = true
                        textgetotp!!.isEnabled = true
                    } else {
                        get_otp!!.alpha = 0.5f
                        get_otp!!.isEnabled = true
                        textgetotp!!.isEnabled = true
                    }
                } else {
                    get_otp!!.alpha = 0.5f
                    get_otp!!.isEnabled = true
                    textgetotp!!.isEnabled = true
                }
                // The keyboard is hidden on every change of the terms box.
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(terms_checkbox!!.windowToken, 0)
            }
        }

        /** The privacy box: the get-OTP card is full only when both boxes are ticked. */
        @JvmStatic
        fun onCheckboxChanged(activity: Homam_Otp_activity, compoundButton: CompoundButton?, isChecked: Boolean) {
            with(activity) {
                if (isChecked) {
                    if (terms_checkbox!!.isChecked) {
                        get_otp!!.alpha = 1f
                        get_otp!!.isEnabled = true
                        textgetotp!!.isEnabled = true
                    } else {
                        get_otp!!.alpha = 0.5f
                        get_otp!!.isEnabled = true
                        textgetotp!!.isEnabled = true
                    }

                    // Unlike the terms handler, this one hides the keyboard only when the box
                    // becomes ticked.
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(privacycheck_box!!.windowToken, 0)
                } else {
                    get_otp!!.alpha = 0.5f
                    get_otp!!.isEnabled = true
                    textgetotp!!.isEnabled = true
                }
            }
        }

        /** The terms link: opens the terms page; offline it unticks the terms box. */
        @JvmStatic
        fun onViewClick(activity: Homam_Otp_activity, view: View?) {
            with(activity) {
                if (!Homam_Utils.isNetworkAvailable(this)) {
                    Homam_Utils.toast_center(this, "Check your internet connection")
                    // Unticking the box also fires onCheckedChanged, which dims the get-OTP card.
                    terms_checkbox!!.isChecked = false
                } else {
                    val urlTerms = Intent(this, Homam_Privacy_policy::class.java)
                    urlTerms.putExtra("URL_TERMS", Homam_AppString.URL_TERMS)
                    startActivity(urlTerms)
                }
            }
        }

        /**
         * Validates the form in a fixed order (network, empty number, short number, terms box,
         * privacy box), shows a toast for the first failure and sends the OTP request only when
         * all pass; for example "98765" has length 5 and stops at "Check Mobile Number".
         */
        @JvmStatic
        fun getOtpClick(activity: Homam_Otp_activity, view: View?) {
            with(activity) {
                if (!Homam_Utils.isNetworkAvailable(this)) {
                    Homam_Utils.toast_center(this, "Check your internet connection")
                    return
                } else if (phone_number!!.text.toString().trim { it <= ' ' }.length == 0) {
                    Homam_Utils.toast_center(this, "Enter Mobile Number")
                    return
                } else if (phone_number!!.text.toString().trim { it <= ' ' }.length < 10) {
                    Homam_Utils.toast_center(this, "Check Mobile Number")
                    return
                } else if (terms_checkbox!!.isChecked == false) {
                    Homam_Utils.toast_center(this, "Please Accept Our Terms & Conditions")
                    return
                } else if (privacycheck_box!!.isChecked == false) {
                    Homam_Utils.toast_center(this, "Please Accept Our Privacy Policy")
                    return
                } else {
                    getRespnseOtp()
                }
            }
        }

        /** The timer text of the OTP dialog: once it reads RESEND OTP, a new OTP is asked for and the countdown restarts. */
        @JvmStatic
        fun resendOtpClick(activity: Homam_Otp_activity, resend: TextView, rem: Ref.IntRef, view: View?) {
            with(activity) {
                if (!Homam_Utils.isNetworkAvailable(this)) {
                    Homam_Utils.toast_center(this, "Check your internet connection")
                    return
                }
                println("==== print " + resend.getText())
                // Acts only when the label's plain text is exactly "RESEND OTP"; while the numeric
                // countdown is showing, a click does nothing.
                if (resend.getText().toString().equals("RESEND OTP")) {
                    getRespnseOtp()
                    // Resets the shared counter so the new timer starts its display from 90 again.
                    rem.element = 90
                    // If the new OTP request succeeds, verifyotp replaces this dialog and cancels
                    // this timer; if it fails, this timer keeps counting on the current label.
                    countdown = object : CountDownTimer(90000, 1000) {
                        override fun onTick(l: Long) {
                            resend.setText(Html.fromHtml("If OTP not received? <font color=red size=4> <u>${rem.element}</u></font>"))
                            rem.element--
                        }

                        override fun onFinish() {
                            countdown!!.cancel()
                            resend.setText(Html.fromHtml(st_resend))
                        }
                    }.start()
                }
            }
        }

        /** Closing the OTP dialog stops its resend countdown. */
        @JvmStatic
        fun onOtpDialogDismiss(activity: Homam_Otp_activity, dialog: DialogInterface?) {
            if (activity.countdown != null) activity.countdown!!.cancel()
            // Stops the dialog's first timer too, so no tick writes to the label of a closed
            // dialog.
            activity.firstCountdown?.cancel()
        }

        /**
         * Companion fields are shared by every instance of this activity; sendfavourite overwrites
         * them on each reply.
         */
        var splitarray = java.util.ArrayList<String>()
        var favourite_splitid = ""
    }
}
