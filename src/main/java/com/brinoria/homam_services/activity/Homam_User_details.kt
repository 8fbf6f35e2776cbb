/*
 * Shows a form of the user's personal, family and address details, prefilled from
 * Homam_SharedPreference, and submits it to the server before moving on to the payment screen.
 * onCreate reads the stored values, fills the fields and wires the listeners. Tapping the state
 * field either reuses the cached getStatelist or fetches it through getState, then opens a
 * searchable dialog whose choice is written back into the field. Submit runs handleNextButton,
 * which validates the fields, joins the three family members into family1 and only then calls
 * userdetailsResponse. On success that method saves the server's values back to preferences and
 * starts Homam_Payment_Activity.
 */
package com.brinoria.homam_services.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.Homam_Utils
import com.brinoria.homam_services.R
import com.brinoria.homam_services.model.Homam_Getstate
import com.brinoria.homam_services.model.Homam_Getuserdetail_payment
import com.brinoria.homam_services.retrofit.Homam_RetrofitApiInterFace
import com.brinoria.homam_services.retrofit.Homam_RetrofitInstance
import com.brinoria.homam_services.search_dialog.Homam_ContactSearchDialogCompat
import com.brinoria.homam_services.search_dialog.core.BaseSearchDialogCompat
import com.brinoria.homam_services.support.Homam_AppString

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class Homam_User_details : AppCompatActivity() {
    /**
     * Filled from the submit response; entry 0 supplies every value written back to preferences.
     */
    lateinit var getuserlist: ArrayList<Homam_Getuserdetail_payment.UserDetail>
    /**
     * Cache of states from the state_master request. It stays empty until the first successful
     * fetch, so later picker clicks reuse it instead of sending another request.
     */
    lateinit var getStatelist: ArrayList<Homam_Getstate>
    lateinit var sp: Homam_SharedPreference
    lateinit var name: TextInputEditText
    lateinit var gothram: TextInputEditText
    lateinit var nakshathram: TextInputEditText
    lateinit var email: TextInputEditText
    lateinit var wife_name: TextInputEditText
    lateinit var familymember1: TextInputEditText
    lateinit var familymember2: TextInputEditText
    lateinit var familymember3: TextInputEditText
    lateinit var mobile_number: TextInputEditText
    lateinit var anothermobile: TextInputEditText
    lateinit var Door_no: TextInputEditText
    lateinit var street_village: TextInputEditText
    lateinit var district: TextInputEditText
    lateinit var statespinner: TextView
    lateinit var pincode: TextInputEditText
    lateinit var toolbar: Toolbar
    lateinit var submit: Button
    /**
     * Joined family-member string sent as family_name. It stays empty until handleNextButton
     * passes validation and builds it, so userdetailsResponse must run after that method.
     */
    var family1 = ""
    /**
     * These values are read from preferences in onCreate. serviceid, langid and userid are
     * unwrapped with !! when the submit request is built.
     */
    var userstatus: String? = null
    var userid: String? = null
    var mobilesp: String? = null
    var serviceid: String? = null
    var langid: String? = null
    /**
     * Set to 1 on the first state-picker click and not reset in this class. getState's response
     * opens the dialog only when it is 1.
     */
    var click_val = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.homam_activity_user_details)
        // Registers this screen in the shared list of open activities; onDestroy removes it, so
        // the two calls must stay paired.
        Homam_Utils.homamOpenedActivities.add(this)
        sp = Homam_SharedPreference()
        userstatus = sp.getString(this@Homam_User_details, "user_status")
        userid = sp.getString(this@Homam_User_details, "user_id")
        mobilesp = sp.getString(this@Homam_User_details, "mobilenumber")
        serviceid = sp.getString(this@Homam_User_details, "service")
        langid = sp.getString(this@Homam_User_details, "language")
        sp.getString(this@Homam_User_details, "username")
        sp.getString(this@Homam_User_details, "gothram")
        sp.getString(this@Homam_User_details, "wife_name")
        sp.getString(this@Homam_User_details, "family_name")
        sp.getString(this@Homam_User_details, "nakshatra")
        sp.getString(this@Homam_User_details, "email")
        sp.getString(this@Homam_User_details, "door_no")
        sp.getString(this@Homam_User_details, "anotherphone")
        sp.getString(this@Homam_User_details, "village")
        sp.getString(this@Homam_User_details, "district")
        sp.getString(this@Homam_User_details, "state")
        sp.getString(this@Homam_User_details, "pincode")
        name = findViewById(R.id.gromname)
        gothram = findViewById(R.id.gothram)
        nakshathram = findViewById(R.id.nakshathram)
        email = findViewById(R.id.email)
        wife_name = findViewById(R.id.wife_name)
        familymember1 = findViewById(R.id.familymember1)
        familymember2 = findViewById(R.id.familymember2)
        familymember3 = findViewById(R.id.familymember3)
        mobile_number = findViewById(R.id.mobile_number)
        anothermobile = findViewById(R.id.anothermobile)
        Door_no = findViewById(R.id.Door_no)
        street_village = findViewById(R.id.street_village)
        district = findViewById(R.id.district)
        statespinner = findViewById(R.id.state_spinner)
        pincode = findViewById(R.id.pincode)
        submit = findViewById(R.id.submit)
        toolbar = findViewById(R.id.toolbar)
        toolbar.setTitle("User Details")
        setSupportActionBar(toolbar)
        // supportActionBar is non-null here only because setSupportActionBar ran on the line
        // before.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.homam_ic_back)
        // The navigation arrow goes through the companion's onViewClick, which ends in
        // onBackPressed.
        toolbar.setNavigationOnClickListener { v: View? -> onViewClick(this@Homam_User_details, v) }
        // The mobile field is read-only. The request sends mobilesp as wa_mobile rather than this
        // field's text.
        mobile_number.isEnabled = false
        mobile_number.setText("" + mobilesp)
        // Both branches of the conditional give the stored text, so an empty stored value simply
        // leaves the field blank; the same pattern repeats for the other fields.
        name.setText(if (sp.getString(this@Homam_User_details, "username")!!.isEmpty()) "" else "" + sp.getString(this@Homam_User_details, "username"))
        gothram.setText(if (sp.getString(this@Homam_User_details, "gothram")!!.isEmpty()) "" else "" + sp.getString(this@Homam_User_details, "gothram"))
        nakshathram.setText(if (sp.getString(this@Homam_User_details, "nakshatra")!!.isEmpty()) "" else "" + sp.getString(this@Homam_User_details, "nakshatra"))
        email.setText(if (sp.getString(this@Homam_User_details, "email")!!.isEmpty()) "" else "" + sp.getString(this@Homam_User_details, "email"))
        wife_name.setText(if (sp.getString(this@Homam_User_details, "wife_name")!!.isEmpty()) "" else "" + sp.getString(this@Homam_User_details, "wife_name"))
        // The stored "family_name" holds the three members joined with "@#@"; each field is prefilled with its own.
        val familyMembers = sp.getString(this@Homam_User_details, "family_name")!!.split("@#@")
        // split always returns at least one element, so index 0 exists even for an empty stored
        // string. Members 2 and 3 fall back to blank, so "Ravi@#@Sita" fills the first two fields
        // and leaves the third empty.
        familymember1.setText(familyMembers[0])
        familymember2.setText(familyMembers.getOrElse(1) { "" })
        familymember3.setText(familyMembers.getOrElse(2) { "" })
        anothermobile.setText(if (sp.getString(this@Homam_User_details, "anotherphone")!!.isEmpty()) "" else "" + sp.getString(this@Homam_User_details, "anotherphone"))
        Door_no.setText(if (sp.getString(this@Homam_User_details, "door_no")!!.isEmpty()) "" else "" + sp.getString(this@Homam_User_details, "door_no"))
        street_village.setText(if (sp.getString(this@Homam_User_details, "village")!!.isEmpty()) "" else "" + sp.getString(this@Homam_User_details, "village"))
        district.setText(if (sp.getString(this@Homam_User_details, "district")!!.isEmpty()) "" else "" + sp.getString(this@Homam_User_details, "district"))
        // The state is a TextView used as a picker. Its text, not an id, is what the request later
        // sends as state.
        statespinner.setText(if (sp.getString(this@Homam_User_details, "state")!!.isEmpty()) "" else "" + sp.getString(this@Homam_User_details, "state"))
        pincode.setText(if (sp.getString(this@Homam_User_details, "pincode")!!.isEmpty()) "" else "" + sp.getString(this@Homam_User_details, "pincode"))
        submit.setOnClickListener { v: View? -> handleNextButton(this, v) }
        // Both lists are created before any click can reach them; the lateinit fields would
        // otherwise throw on first use.
        getStatelist = ArrayList()
        getuserlist = ArrayList()
        statespinner.setOnClickListener { v: View? -> onStatePickerClick(v) }
    }

    /**
     * Marks that the user asked for the picker. With no network it only shows a toast. Otherwise
     * it shows the cached list or, when the cache is empty, fetches it, and the response opens the
     * dialog.
     */
    private fun onStatePickerClick(view: View?) {
        click_val = 1
        if (!Homam_Utils.isNetworkAvailable(this@Homam_User_details)) {
            Homam_Utils.toast_center(this@Homam_User_details, "Check your internet connection")
        } else {
            if (getStatelist.size != 0) {
                state_list()
            } else {
                getState(this@Homam_User_details)
            }
        }
    }

    /**
     * Opens a searchable dialog over getStatelist and does nothing when the list is empty. The
     * chosen row is handed to onStateItemSelected.
     */
    private fun state_list() {
        if (getStatelist.isNotEmpty()) {
            val searchDialog = Homam_ContactSearchDialogCompat(
                this@Homam_User_details,
                "Select state",
                "Search State",
                null,
                getStatelist,
            ) { dialog, item, position -> onStateItemSelected(dialog, item, position) }
            searchDialog.show()
        }
    }

    /**
     * The state name becomes the visible and submitted value, and the state id is kept in the
     * view's tag. The dialog closes only after both are set.
     */
    private fun onStateItemSelected(
        dialog: BaseSearchDialogCompat<*>, item: Homam_Getstate, position: Int
    ) {
        Homam_Utils.hideKeyboardFrom(this@Homam_User_details, statespinner)
        statespinner.text = "" + item.stateName
        statespinner.tag = "" + item.stateId
        dialog.dismiss()
    }

    /**
     * Posts action=state_master. On a success status it replaces the cache with the whole response
     * body and, if the picker was clicked, shows the dialog right away.
     */
    private fun getState(context: Context) {
        // The progress dialog is dismissed in onFailure and in every branch of onResponse.
        Homam_Utils.mProgress(this@Homam_User_details, "loading", false).show()
        val retrofitInstance: Retrofit? = Homam_RetrofitInstance.getRetrofitInstance()
        val face = retrofitInstance?.create(Homam_RetrofitApiInterFace::class.java)
        val map = hashMapOf("action" to "state_master")
        println("-- retrofit input : $map")
        val getState = face?.getuserstate(map)
        // enqueue runs the call asynchronously, and Retrofit on Android delivers these callbacks
        // on the main thread, so the views and lists can be touched directly.
        getState!!.enqueue(object : Callback<ArrayList<Homam_Getstate>> {
            override fun onResponse(
                call: Call<ArrayList<Homam_Getstate>>,
                response: Response<ArrayList<Homam_Getstate>>,
            ) {
                if (response.isSuccessful) {
                    println("-- retrofit output : " + Gson().toJson(response.body()))
                    // Only the first element's status decides the outcome, and the match is
                    // case-sensitive, so "Success" goes to the else branch.
                    if (response.body()!![0].status.equals("success", ignoreCase = false)) {
                        Homam_Utils.mProgress.dismiss()
                        // Clearing first makes a repeated fetch replace the cache instead of
                        // appending duplicates.
                        getStatelist.clear()
                        getStatelist.addAll(response.body()!!)
                        if (click_val == 1 && getStatelist.size != 0) {
                            state_list()
                        }
                    } else {
                        Homam_Utils.mProgress.dismiss()
                        Toast.makeText(
                            this@Homam_User_details, "your otp is incorrect", Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Homam_Utils.mProgress.dismiss()
                }
            }

            override fun onFailure(call: Call<ArrayList<Homam_Getstate>>, t: Throwable) {
                println("-- retrofit error : $t")
                call.cancel()
                Homam_Utils.mProgress.dismiss()
            }
        })
    }

    /**
     * Sends every form value with action=submit, plus the stored service id, language and user id,
     * as a single form map. On a success status it copies the returned details into preferences
     * and opens the payment screen.
     */
    private fun userdetailsResponse() {
        // The progress dialog is dismissed in onFailure and in every branch of onResponse.
        Homam_Utils.mProgress(this@Homam_User_details, "Loading...", false).show()
        val retrofitInstance: Retrofit? = Homam_RetrofitInstance.getRetrofitInstance()
        val face = retrofitInstance?.create(Homam_RetrofitApiInterFace::class.java)
        val map = hashMapOf("action" to "submit")
        map["id"] = serviceid!!
        map["lang"] = langid!!
        map["user_id"] = userid!!
        // The trim predicate drops every leading and trailing character at or below a space, so "
        // Chennai \n" is sent as "Chennai".
        map["name"] = "" + name.text.toString().trim { it <= ' ' }
        map["gothram"] = "" + gothram.text.toString().trim { it <= ' ' }
        map["nakshatra"] = "" + nakshathram.text.toString().trim { it <= ' ' }
        map["wife_name"] = "" + wife_name.text.toString().trim { it <= ' ' }
        // family1 is built by handleNextButton just before this method is called, always with two
        // separators.
        map["family_name"] = family1
        map["email"] = "" + email.text.toString().trim { it <= ' ' }
        map["wa_mobile"] = "" + mobilesp
        map["phone"] = "" + anothermobile.text.toString().trim { it <= ' ' }
        map["door_no"] = "" + Door_no.text.toString().trim { it <= ' ' }
        map["village"] = "" + street_village.text.toString().trim { it <= ' ' }
        map["district"] = "" + district.text.toString().trim { it <= ' ' }
        map["state"] = "" + statespinner.text.toString().trim { it <= ' ' }
        map["pincode"] = "" + pincode.text.toString().trim { it <= ' ' }
        println("-- retrofit input : $map")
        val getUserDetails = face?.getuserdetails(map)
        getUserDetails!!.enqueue(object : Callback<ArrayList<Homam_Getuserdetail_payment>> {
            override fun onResponse(
                call: Call<ArrayList<Homam_Getuserdetail_payment>>,
                response: Response<ArrayList<Homam_Getuserdetail_payment>>,
            ) {
                if (response.isSuccessful) {
                    println("-- retrofit output : " + Gson().toJson(response.body()))
                    // The result depends on the first element of the body and the first entry of
                    // its userDetails; the match on "success" is case-sensitive.
                    val details = response.body()!![0].userDetails
                    if (details!![0].status.equals("success", ignoreCase = false)) {
                        Homam_Utils.mProgress.dismiss()
                        getuserlist.clear()
                        getuserlist.addAll(response.body()!![0].userDetails!!)
                        val user_id = response.body()!![0].userDetails!![0].userId

                        // The server's values are written back under the same keys onCreate reads,
                        // so the next visit prefills what the server holds, including the joined
                        // family_name.
                        sp.putString(this@Homam_User_details, "user_id", user_id)
                        sp.putString(
                            this@Homam_User_details, "username", getuserlist[0].name
                        )
                        sp.putString(
                            this@Homam_User_details, "gothram", getuserlist[0].gothram
                        )
                        sp.putString(
                            this@Homam_User_details, "wife_name", getuserlist[0].wifeName
                        )
                        sp.putString(
                            this@Homam_User_details, "family_name", getuserlist[0].familyName
                        )
                        sp.putString(
                            this@Homam_User_details,
                            "nakshatra",
                            getuserlist[0].nakshatra
                        )
                        sp.putString(this@Homam_User_details, "email", getuserlist[0].email)
                        sp.putString(
                            this@Homam_User_details, "door_no", getuserlist[0].doorNo
                        )
                        // The mobile number is saved from the local value, since the response
                        // fields read here do not include it.
                        sp.putString(
                            this@Homam_User_details, "mobilenumber", mobilesp
                        )
                        sp.putString(
                            this@Homam_User_details, "anotherphone", getuserlist[0].phone
                        )
                        sp.putString(
                            this@Homam_User_details, "village", getuserlist[0].village
                        )
                        sp.putString(
                            this@Homam_User_details, "district", getuserlist[0].district
                        )
                        sp.putString(
                            this@Homam_User_details, "state", getuserlist[0].state
                        )
                        sp.putString(
                            this@Homam_User_details, "pincode", getuserlist[0].pincode
                        )
                        // This assigns the activity's own intent property and then starts the
                        // payment screen. This activity is not finished, so going back from
                        // payment returns here.
                        intent = Intent(
                            this@Homam_User_details, Homam_Payment_Activity::class.java
                        )
                        startActivity(intent)
                        Toast.makeText(
                            this@Homam_User_details,
                            "details are successfully added",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Homam_Utils.mProgress.dismiss()
                        // A non-success status and an HTTP error both show the same generic
                        // message, and the form keeps its values.
                        Homam_Utils.toast_center(this@Homam_User_details, Homam_AppString.RESPONSE_MSG)
                    }
                } else {
                    Homam_Utils.mProgress.dismiss()
                    Homam_Utils.toast_center(this@Homam_User_details, Homam_AppString.RESPONSE_MSG)
                }
            }

            override fun onFailure(call: Call<ArrayList<Homam_Getuserdetail_payment>>, t: Throwable) {
                println("-- retrofit error : $t")
                call.cancel()
                Homam_Utils.mProgress.dismiss()
            }
        })
    }

    /**
     * This only closes the screen and does not call super.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        Homam_Utils.homamOpenedActivities.remove(this)
    }

    companion object {
        @JvmStatic
        fun handleNextButton(activity: Homam_User_details, view: View?) {
            with(activity) {
                if (name.text.toString().trim { it <= ' ' }.isEmpty()) {
                    Toast.makeText(this, "enter a valid name", Toast.LENGTH_SHORT).show()
                } else if (gothram.text.toString().trim { it <= ' ' }.isEmpty()) {
                    Toast.makeText(this, "enter a valid gothram", Toast.LENGTH_SHORT).show()
                } else if (nakshathram.text.toString().trim { it <= ' ' }.isEmpty()) {
                    Toast.makeText(this, "enter a valid nakshathram", Toast.LENGTH_SHORT).show()
                } else if (email.text.toString().trim { it <= ' ' }.isEmpty()) {
                    Toast.makeText(this, "enter a valid email", Toast.LENGTH_SHORT).show()
                } else if (!Homam_Utils.EmailValidation(email.text.toString().trim())) {
                    Toast.makeText(this, "enter a valid email", Toast.LENGTH_SHORT).show()
                } else if (anothermobile.text.toString().trim { it <= ' ' }.length < 10) {
                    Toast.makeText(this, "enter a valid anothermobile", Toast.LENGTH_SHORT).show()
                } else if (Door_no.text.toString().trim { it <= ' ' }.isEmpty()) {
                    Toast.makeText(this, "enter a valid Door_no", Toast.LENGTH_SHORT).show()
                } else if (street_village.text.toString().trim { it <= ' ' }.isEmpty()) {
                    Toast.makeText(this, "enter a valid street_village", Toast.LENGTH_SHORT).show()
                } else if (district.text.toString().trim { it <= ' ' }.isEmpty()) {
                    Toast.makeText(this, "enter a valid district", Toast.LENGTH_SHORT).show()
                } else if (pincode.text.toString().trim { it <= ' ' }.length < 6) {
                    Homam_Utils.toast_center(this, "enter a valid pincode")
                } else if (statespinner.text.toString().trim { it <= ' ' }.isEmpty()) {
                    Homam_Utils.toast_center(this, "enter a valid state")
                } else {
                    wife_name.text.toString().trim()
                    // Blank members keep their slots: "Ravi", "" and "Sita" join to
                    // "Ravi@#@@#@Sita", which onCreate's split restores to the same three fields.
                    family1 = familymember1.text.toString().trim()
                    family1 += "@#@" + familymember2.text.toString().trim()
                    family1 += "@#@" + familymember3.text.toString().trim()
                    userdetailsResponse()
                }
            }
        }

        /** The toolbar's up arrow: the same path as the system back button. */
        @JvmStatic
        fun onViewClick(activity: Homam_User_details, view: View?) {
            activity.onBackPressed()
        }
    }
}
