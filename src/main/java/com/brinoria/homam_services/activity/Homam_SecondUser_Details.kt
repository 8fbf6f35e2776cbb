/*
 * Runs a details form: it loads field definitions from the server, collects user, address and
 * family-member input, checks required fields and submits everything as one request. onCreate
 * reads intent extras and shared preferences into the id fields, then userdetails() asks for the
 * field lists. Each family member is kept in hashmap_list as a map keyed "sendName,fieldName".
 * AddMemberDialog and onMemberDialogSaved edit those maps, and addfamilydynamic_list redraws them
 * as cards. On save, onCreateSave copies user and address inputs into the shared map, and
 * adduserdetails joins member values per tempFamily key, posts, stores the lists and opens the
 * payment page.
 */
package com.brinoria.homam_services.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.Homam_Utils
import com.brinoria.homam_services.R
import com.brinoria.homam_services.model.Homam_AddressDetail
import com.brinoria.homam_services.model.Homam_Dynamic_pojo
import com.brinoria.homam_services.model.Homam_GetSubmitStatus
import com.brinoria.homam_services.model.Homam_GetTemp
import com.brinoria.homam_services.model.Homam_Get_dynamicfield
import com.brinoria.homam_services.model.Homam_Get_dynamicfield_list
import com.brinoria.homam_services.model.Homam_Getstate
import com.brinoria.homam_services.model.Homam_User_dynamicfield
import com.brinoria.homam_services.retrofit.Homam_RetrofitApiInterFace
import com.brinoria.homam_services.retrofit.Homam_RetrofitInstance
import com.brinoria.homam_services.search_dialog.Homam_ContactSearchDialogCompat
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * All form state lives in fields of the activity, and the handlers in the companion object reach
 * it through the activity they are given.
 */
class Homam_SecondUser_Details : AppCompatActivity() {
    lateinit var sharedPreference: Homam_SharedPreference
    lateinit var dynamicPojo_list: java.util.ArrayList<Homam_Dynamic_pojo>
    lateinit var linearLayout: LinearLayout
    lateinit var textInputEditText: TextInputEditText
    lateinit var familydetailscard: CardView
    lateinit var userdetaillayout: LinearLayout
    lateinit var addressdetail: LinearLayout
    lateinit var toolbar: Toolbar
    lateinit var savedetails: Button
    lateinit var spinner: Spinner
    lateinit var statespinner: TextView
    lateinit var addmember: androidx.cardview.widget.CardView
    lateinit var dynamicfamily_list: LinearLayout
    lateinit var maxMemTxt: TextView
    /**
     * Template for the member form: each dialog works on copies of these entries, so typing never
     * changes the template's own inputs.
     */
    var family_details_List: ArrayList<Homam_Get_dynamicfield> = ArrayList()
    /**
     * Read by onCreateSave, where each entry's sendName and input go into the request map. It is
     * stored as JSON in preferences after a successful submit.
     */
    var user_details_List: ArrayList<Homam_User_dynamicfield> = ArrayList()
    /**
     * Address fields, sent the same way as user fields. state_list replaces the entry at
     * spinnerposition with one whose input is the chosen state id.
     */
    var address_list: ArrayList<Homam_AddressDetail> = ArrayList()
    var sendnamelist: ArrayList<String> = ArrayList()
    /**
     * Filled from the submit answer. Only the first entry's callbackUrl is used.
     */
    var paymentlist: ArrayList<Homam_GetSubmitStatus.GetPaymentDetail> = ArrayList()
    var sid = ""
    var userstatus = ""
    var userid = ""
    var mobilesp = ""
    var langid = ""
    var amountid = ""
    var servicename = ""
    var eventDate = ""

    /**
     * Cleared and refilled from each successful state_master answer, and used as the picker's item
     * list.
     */
    var getStatelist: ArrayList<Homam_Getstate> = ArrayList()
    var callbackurl = ""
    /**
     * One map per family member, with keys "sendName,fieldName" and the typed value as value. Card
     * positions in the list view match indices here.
     */
    var hashmap_list: ArrayList<HashMap<String, Any>> = ArrayList()
    /**
     * Only the first entry is read. Its max caps how many members can be added.
     */
    var countlist: ArrayList<Homam_Get_dynamicfield_list.Count> = ArrayList()
    /**
     * Each entry's key selects the member fields whose values adduserdetails joins into one
     * request parameter.
     */
    var tempFamily: ArrayList<Homam_GetTemp> = ArrayList()
    var productId = ""
    var source = ""
    var medium = ""
    var compagain = ""
    lateinit var recyclerView: RecyclerView
    /**
     * Index of the address_list entry that a state pick overwrites.
     */
    var spinnerposition = 0
    /**
     * getState opens the state picker after loading only when this is 1.
     */
    var click_val = 0

    /**
     * Request parameters for the submit call. The map lives as long as the activity, so a later
     * save attempt overwrites keys and keeps any that are not written again.
     */
    val map = HashMap<String, String>()

    // dialog oppening for family details and add member
    private fun AddMemberDialog(isFromEdit: Boolean, hashMap: HashMap<String, Any>, i: Int) {
        // Each field is copied into a new object, so the text watchers below change only this
        // dialog's copies.
        val list: ArrayList<Homam_Get_dynamicfield> = ArrayList()

        for (dynamicfield in family_details_List) {
            val obj = Homam_Get_dynamicfield().apply {
                input = dynamicfield.input
                isRequired = dynamicfield.isRequired
                fieldId = dynamicfield.fieldId
                fieldName = dynamicfield.fieldName
                fieldType = dynamicfield.fieldType
                max = dynamicfield.max
                min = dynamicfield.min
                position = dynamicfield.position
                sendName = dynamicfield.sendName
                status = dynamicfield.status
                sid = dynamicfield.sid
                fieldLength = dynamicfield.fieldLength
            }
            list.add(obj)
        }

        // When editing, each copy's input comes from the member map under "sendName,fieldName",
        // and a key that is missing gives "". For example, sendName "name" and fieldName "Name"
        // read key "name,Name".
        if (isFromEdit) {
            for (memberField in list) {
                var storedValue: String? = ""
                if (hashMap.get(memberField.sendName + "," + memberField.fieldName) != null) {
                    storedValue =
                        hashMap[memberField.sendName + "," + memberField.fieldName].toString()
                }
                memberField.input = storedValue
                println("values=== " + memberField.fieldName)
                println("keyname = 0 " + memberField.input)
            }
        }
        val dialog =
            Dialog(this@Homam_SecondUser_Details, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.homam_familydetail_diaogue)
        (dialog.window as Window).setBackgroundDrawableResource(android.R.color.transparent)
        val addusersfamily = dialog.findViewById<Button>(R.id.addusersfamily)
        val dynamicfamilydetails = dialog.findViewById<LinearLayout>(R.id.dynamicfamilydetails)
        addusersfamily.text = "Add".toString()
        // Tapping outside closes the dialog without saving, because members change only through
        // the button handler.
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        // The container is cleared so fields from an earlier build are not shown twice.
        dynamicfamilydetails.removeAllViews()
        val inflater =
            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.homam_dynamic_item, null)
        val size = list.size
        for (fieldIndex in 0 until size) {
            println("--field_name" + list[fieldIndex].fieldName)
            // "text" and "number" fields get an input view. Other field types stay in the list with
            // their input unchanged and are still checked and saved below.
            if (list[fieldIndex].fieldType == "text" || list[fieldIndex].fieldType == "number") {
                val view = inflater.inflate(R.layout.homam_dynamic_item, null)
                val textInputLayout = view.findViewById<TextInputLayout>(R.id.textInputLayout)
                // This field is reassigned for every input view built here. After the loop it
                // refers to the last text or number field.
                this@Homam_SecondUser_Details.textInputEditText =
                    view.findViewById(R.id.textInputEditText)
                textInputLayout.hint = " " + list[fieldIndex].fieldName
                // The label turns to "Update" inside the loop, so it changes only when the form
                // has at least one text or number field.
                if (isFromEdit) {
                    addusersfamily.text = "Update".toString()
                }
                val fieldLength = list[fieldIndex].fieldLength
                println("--maxlength$fieldLength")
                // A length cap is set only for a non-null, non-zero fieldLength. With 10, the box
                // accepts at most 10 characters.
                if (fieldLength != 0 && fieldLength != null) {
                    textInputEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(fieldLength))
                }
                textInputEditText.setText("" + list[fieldIndex].input)

                textInputEditText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        charSequence: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    // The watcher writes straight into the copied field at index fieldIndex, so the
                    // click handler reads what the user typed without looking up the views.
                    override fun afterTextChanged(editable: Editable) {
                        list[fieldIndex].input = editable.toString()
                    }
                })
                dynamicfamilydetails.addView(view)
            }
        }
        // The handler gets the copied fields and the index i. When adding, i is not used.
        addusersfamily.setOnClickListener { v -> onMemberDialogSaved(list, this, isFromEdit, i, dialog, v) }
    }

    //  Edit text dynamic add on layout
    private fun addfamilydynamic_list(arrayList: ArrayList<HashMap<String, Any>>) {
        var dynamicTextView: LinearLayout?
        val inflater =
            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The whole list is rebuilt on each call, so every card's index is recomputed from its
        // current position in arrayList.
        dynamicfamily_list.removeAllViews()
        var rowIndex = 0
        for (next in arrayList) {
            println("--field_name$next")
            val view = inflater.inflate(R.layout.homam_dynamic_pojo_list_item, null)
            dynamicTextView = view.findViewById(R.id.dynamicTextView)
            val editcard: CardView = view.findViewById(R.id.editcard)
            val deletecard: CardView = view.findViewById(R.id.deletecard)
            // Captured per row so the edit and delete handlers act on this row's position.
            val finalII = rowIndex
            editcard.setOnClickListener { view -> onMemberClick(this@Homam_SecondUser_Details, next, finalII, view) }
            deletecard.setOnClickListener { view -> onDeleteItemClicked(this@Homam_SecondUser_Details, arrayList, finalII, view) }

            dynamicTextView!!.removeAllViews()
            println("---map : dynamic - $next")
            for ((key, value) in next) {

                val entryView = inflater.inflate(R.layout.homam_dynamic_pojo_list_item1, null)
                val dynamicTextTitle = entryView.findViewById<TextView>(R.id.dynamicTextTitle)
                val dynamicText = entryView.findViewById<TextView>(R.id.dynamicText)
                val dynamiclay = entryView.findViewById<LinearLayout>(R.id.dynamiclay)
                // The card title is array[1], the text after the first comma of the key, up to any
                // next comma.
                val array = key.split(",").toTypedArray()
                // An entry with an empty value is hidden, so optional fields the user skipped take
                // no space on the card.
                if (value != "") {
                    dynamicTextTitle.text = "" + array[1]
                    dynamicText.text = "" + value
                } else {
                    dynamiclay.visibility = View.GONE
                }
                println("---keys 0 : " + array[0])
                println("---keys 1 : " + array[1])
                println("---values :$value")

                dynamicTextView.addView(entryView)
            }
            println("---map :$map")
            dynamicfamily_list.addView(view)
            rowIndex++
        }
        // Shows the member count against the cap. For example, 2 members with max 4 give "Max(2 /
        // 4)".
        maxMemTxt.setText("Max(" + arrayList.size + " / " + countlist[0].max + ")")
        println("--field_countlist" + arrayList.size)
        // The add button stays visible while the count differs from max and hides when they are
        // equal. With max "4", 3 members leave it visible and 4 hide it.
        if (countlist.size != 0 && arrayList.size != countlist[0].max!!.toInt()) {
            addmember.visibility = View.VISIBLE
        } else {
            addmember.visibility = View.GONE
        }
    }

    // add userdetails to api
    private fun adduserdetails(map: HashMap<String, String>) {
        // The progress dialog opened here is dismissed in both callbacks below.
        Homam_Utils.mProgress(
            this@Homam_SecondUser_Details,
            "Loading.....",
            false
        ).show()
        val homam_restApi = Homam_RetrofitInstance.getRetrofitInstance()
        val homamRetrofitApiInterFace: Homam_RetrofitApiInterFace? =
            homam_restApi?.create(Homam_RetrofitApiInterFace::class.java)

        var tempKey = ""
        var tempValue = ""


        // For each tempFamily key, the values of that key across all members are joined with
        // "@#@". Example: key "name" with members {"name,Name":"A"} and {"name,Name":"B"} gives
        // tempValue "A" after the first member and "A@#@B" after the second.
        for (position in tempFamily.indices) {
            for (next in hashmap_list) {
                for ((key, value) in next) {
                    val array =
                        key.split(",").toTypedArray()
                    println("---dynamic value : key[0] " + array[0])
                    // tempValue is reset when the loop moves to a new tempFamily key, so values of
                    // the previous key do not carry over.
                    if (tempKey != tempFamily[position].key) {
                        tempValue = ""
                    }
                    if (array[0] == tempFamily[position].key) {
                        tempKey = array[0]
                        if (tempValue == "") {
                            tempValue = java.lang.String.valueOf(value)
                        } else {
                            tempValue += "@#@$value"
                        }
                    }
                }
                println("---dynamic tempKey :$tempKey")
                println("---dynamic tempValue :$tempValue")

                // Written after each member, so the value left for a key after the last member
                // holds all of that key's values.
                map[tempKey] = tempValue
                println("map key : " + map[tempKey])
            }

        }

        // The fixed parameters go in after the family values, so they overwrite any family key
        // with the same name.
        map["action"] = "submit"
        map["user_id"] = "" + userid
        map["a_id"] = "" + amountid
        map["service_id"] = "" + sid
        map["lang"] = "" + langid
        // USER_APP was stored from manifest meta-data in onCreate.
        map["from_app"] = "" + sharedPreference.getString(
            this@Homam_SecondUser_Details,
            "USER_APP"
        )
        map["s"] = "" + source.toString()
        map["c"] = "" + compagain.toString()
        map["m"] = "" + medium.toString()

        map["ver_code"] = "" + Homam_Utils.versioncode_get(this@Homam_SecondUser_Details) //App version code


        println("-- retrofit inputs : $map")
        val getsubmit = homamRetrofitApiInterFace?.getsbmitstatus(map)
        getsubmit!!.enqueue(object : Callback<ArrayList<Homam_GetSubmitStatus>>{
            override fun onResponse(
                call: Call<ArrayList<Homam_GetSubmitStatus>>,
                response: Response<ArrayList<Homam_GetSubmitStatus>>) {
                // The lists are stored and the payment page opens only for a successful HTTP
                // answer whose first element has status "success". In every other case the user
                // stays on this page.
                if (response.isSuccessful) {
                    val text = "-- retrofit output : " + Gson().toJson(response.body())
                    println(text)
                    val submitStatuses = response.body()
                    if (submitStatuses!![0].status == "success") {
                        // The user, address and family lists are stored as JSON, together with the
                        // returned postId, for later screens to read.
                        val userdetails = Gson().toJson(user_details_List)
                        sharedPreference.putString(
                            this@Homam_SecondUser_Details, "user_detail_list", userdetails
                        )
                        val address_detail_list = Gson().toJson(address_list)
                        sharedPreference.putString(
                            this@Homam_SecondUser_Details, "address_detail_list", address_detail_list)
                        val familyDetails_List = Gson().toJson(family_details_List)
                        sharedPreference.putString(
                            this@Homam_SecondUser_Details, "family_details_List", familyDetails_List)
                        sharedPreference.putString(
                            this@Homam_SecondUser_Details, "postid", response.body()!![0].postId
                        )
                        println("userdetails : $userdetails")
                        println("address_detail_list : $address_detail_list")

                    // The callback URL is taken from the first payment entry and stored only when
                    // the answer has payment details.
                    if (response.body()!![0].paymentDetails!!.size != 0) {
                        paymentlist.addAll(response.body()!![0].paymentDetails!!)
                        callbackurl = "" + paymentlist[0].callbackUrl
                        sharedPreference.putString(
                            this@Homam_SecondUser_Details, "callbackurl", callbackurl
                        )
                        println("callurl : $callbackurl")
                    }

                    val intent = Intent(
                        this@Homam_SecondUser_Details, Homam_Payment_Activity::class.java
                    )
                    startActivity(intent)
                    // finish() takes this page off the stack, so back from the payment page does
                    // not return to the filled form.
                    finish()
                    }
                }
                // Runs after the answer is handled, on every onResponse path.
                Homam_Utils.mProgress.dismiss()
            }

            override fun onFailure(
                call: Call<ArrayList<Homam_GetSubmitStatus>>,
                t: Throwable
            ) {
                println("-- retrofit error : " + t.message)
                call.cancel()
                Homam_Utils.mProgress.dismiss()
            }
        })
    }

    // GetState API call
    fun getState(details: Homam_SecondUser_Details) {
        Homam_Utils.mProgress(this@Homam_SecondUser_Details, "loading", false).show()
        val homam_restApi = Homam_RetrofitInstance.getRetrofitInstance()
        val homamRetrofitApiInterFace: Homam_RetrofitApiInterFace? = homam_restApi?.create(Homam_RetrofitApiInterFace::class.java)

        val hashMap = HashMap<String, String>()
        // The only parameter is action "state_master". No user or service ids are sent.
        hashMap.put("action", "state_master")
        println("-- retrofit input : $hashMap")
        val getuserstate = homamRetrofitApiInterFace?.getuserstate(hashMap)
        getuserstate!!.enqueue(object : Callback<ArrayList<Homam_Getstate>> {
            override fun onResponse(
                call: Call<ArrayList<Homam_Getstate>>,
                response: Response<ArrayList<Homam_Getstate>>
            ) {
                if (response.isSuccessful) {
                    val text = "-- retrofit output : " + Gson().toJson(response.body())
                    println(text)
                    // The status is compared case-sensitively with "success".
                    if (response.body()!![0].status.equals("success", ignoreCase = false)) {
                        Homam_Utils.mProgress.dismiss()
                        getStatelist.clear()
                        getStatelist.addAll(response.body()!!)
                        // Loading fills getStatelist every time, but the picker opens only when
                        // click_val is 1 and the list is not empty.
                        if (click_val == 1) {
                            if (getStatelist.size != 0) {
                                state_list()
                            }
                        }

                    } else {
                        Homam_Utils.mProgress.dismiss()
                        Toast.makeText(
                            this@Homam_SecondUser_Details,
                            "your otp is incorrect",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Homam_Utils.mProgress.dismiss()
                }
            }

            override fun onFailure(call: Call<ArrayList<Homam_Getstate>>, t: Throwable) {
                println("-- retrofit error : " + t.message)
                call.cancel()
                Homam_Utils.mProgress.dismiss()
            }
        })
    }

    // State list Dialog
    fun state_list() {
        // With an empty list no picker is shown and the address field keeps its value.
        if (getStatelist.isNotEmpty()) {
            Homam_ContactSearchDialogCompat<Homam_Getstate>(this@Homam_SecondUser_Details,
                "Select state", "Search State", null, getStatelist
            ) { dialog, item, position ->
                Homam_Utils.hideKeyboardFrom(
                    this@Homam_SecondUser_Details,
                    statespinner
                )
                // The label shows the state name and the tag keeps its id.
                statespinner.text = "" + item.stateName
                statespinner.tag = "" + item.stateId
                dialog.dismiss()
                // A new entry with input set to the state id replaces the one at spinnerposition.
                // The other listed properties are copied from it, so onCreateSave sends the id
                // under that field's sendName.
                var addressDetail: Homam_AddressDetail = Homam_AddressDetail()
                addressDetail.input = item.stateId.toString()
                addressDetail.isRequired = address_list[spinnerposition].isRequired
                addressDetail.fieldName = address_list[spinnerposition].fieldName
                addressDetail.fieldType = address_list[spinnerposition].fieldType
                addressDetail.sid = address_list[spinnerposition].sid
                addressDetail.status = address_list[spinnerposition].status
                addressDetail.position = address_list[spinnerposition].position
                addressDetail.sendName = address_list[spinnerposition].sendName
                address_list[spinnerposition] = addressDetail
                // The state name is stored for later screens, because the address list itself
                // holds only the id.
                sharedPreference.putString(
                    this@Homam_SecondUser_Details, "statename", item.stateName)
            }.show()
        }
    }

    //API call for userdetails(About Intent/family details)
    private fun userdetails() {
        Homam_Utils.mProgress(this@Homam_SecondUser_Details, "Loading.....", false).show()
        val homam_restApi = Homam_RetrofitInstance.getRetrofitInstance()
        val homamRetrofitApiInterFace: Homam_RetrofitApiInterFace? = homam_restApi?.create(Homam_RetrofitApiInterFace::class.java)
        val hashMap = HashMap<String, String>()
        // Asks for the field definitions of this service, language and user.
        hashMap.put("action", "dynamic_field")
        hashMap.put("service_id", "" + sid)
        hashMap.put("lang", "" + langid)
        hashMap.put("user_id", "" + userid)

        println("-- retrofit input : $hashMap")
        val get_dynamic = homamRetrofitApiInterFace?.get_dynamic1(hashMap)
        // UserDetailsCallback builds the user, family and address forms from the answer.
        get_dynamic!!.enqueue(UserDetailsCallback(this))
    }

    /**
     * Reads a string from the app's manifest meta-data. The name is trimmed of leading and
     * trailing characters up to space, and "" comes back when the package lookup throws
     * NameNotFoundException.
     */
    fun getContentFromMetaData(context: Context, name: String): String {
        return try {
            val applicationInfo = context.packageManager.getApplicationInfo(
                context.packageName, PackageManager.GET_META_DATA
            )
            val bundle = applicationInfo.metaData
            val result = bundle.getString(name.trim { it <= ' ' })
            println("==== meta data result : $result")
            bundle.getString(name.trim { it <= ' ' })
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Back does not leave at once: a confirm dialog opens, and only its Yes button finishes the
     * activity.
     */
    override fun onBackPressed() {
        val dialog =
            Dialog(
                this@Homam_SecondUser_Details,
                android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth
            )
        dialog.setContentView(R.layout.homam_delete_dialogue)
        (dialog.window as Window).setBackgroundDrawableResource(android.R.color.transparent)
        val NoButton = dialog.findViewById<TextView>(R.id.NoButton)
        val YesButton = dialog.findViewById<TextView>(R.id.YesButton)
        val title_txt = dialog.findViewById<TextView>(R.id.title_msg)
        title_txt.text = "Do you want to exit from this page?"
        dialog.show()

        NoButton.setOnClickListener { v: View? -> onExitCancelled(dialog, v) }
        YesButton.setOnClickListener { v: View? -> onExitConfirmed(this@Homam_SecondUser_Details, dialog, v) }

        dialog.setOnDismissListener { dismiss: DialogInterface? -> onUserDialogDismiss(dialog, dismiss) }
    }

    @SuppressLint("ResourceType", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.homam_activity_second_user_dtails)
        // Registered in the shared list of open activities and removed again in onDestroy.
        Homam_Utils.homamOpenedActivities.add(this)
        sharedPreference = Homam_SharedPreference()
        dynamicPojo_list = ArrayList()
        linearLayout = findViewById(R.id.dynamicuserdetails)
        familydetailscard = findViewById(R.id.familydetailscard)
        userdetaillayout = findViewById(R.id.userdetaillayout)
        addressdetail = findViewById(R.id.dynamicaddressdetails)
        toolbar = findViewById(R.id.toolbar)
        savedetails = findViewById(R.id.addusers)
        addmember = findViewById(R.id.addcard)
        maxMemTxt = findViewById(R.id.maxMemTxt)
        dynamicfamily_list = findViewById(R.id.dynamicfamily_list)

        val intent = getIntent()
        if (intent != null) {
            // Casting to String? and calling toString() turns a missing extra into the text
            // "null", which the next lines turn into "".
            source = (intent.getStringExtra("homam_source") as String?).toString()
            medium = (intent.getStringExtra("homam_medium") as String?).toString()
            compagain = (intent.getStringExtra("homam_compagain") as String?).toString()
            productId = (intent.getStringExtra("product_id") as String?).toString()
        }
        if (source == "null") source = ""
        if (medium == "null") medium = ""
        if (compagain == "null") compagain = ""

        println("source  -== " + source + "  " + medium + "  " + compagain)

        // Ids and settings are read once here and used by every request this page makes.
        sid = sharedPreference.getString(this@Homam_SecondUser_Details, "serviceid").toString()
        userstatus = sharedPreference.getString(this@Homam_SecondUser_Details, "user_status")
                .toString()
        userid = sharedPreference.getString(this@Homam_SecondUser_Details, "user_id").toString()
        mobilesp = sharedPreference.getString(
            this@Homam_SecondUser_Details,
            "mobilenumber"
        ).toString()
        langid = sharedPreference.getString(this@Homam_SecondUser_Details, "language").toString()
        amountid = sharedPreference.getString(this@Homam_SecondUser_Details, "amount_id")
                .toString()
        servicename = sharedPreference.getString(this@Homam_SecondUser_Details, "servicename")
                .toString()
        eventDate = sharedPreference.getString(this@Homam_SecondUser_Details, "eventDate")
                .toString()
        toolbar.setTitle("User Details")
        setSupportActionBar(toolbar)

        // Stored here so that adduserdetails can send it as "from_app".
        sharedPreference.putString(
            this@Homam_SecondUser_Details,
            "USER_APP",
            getContentFromMetaData(this, "app_source_name_diya_homam")
        )


        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.homam_ic_back)


        //  Action on toolbar back button
        toolbar.setNavigationOnClickListener { v: View? -> onViewClick(this@Homam_SecondUser_Details, v) }

        // Without a network the field lists are never requested, so the forms stay empty and
        // saving sends nothing.
        if (Homam_Utils.isNetworkAvailable(this)) {
            userdetails()
        } else {
           Toast.makeText(
                this@Homam_SecondUser_Details,
                "Check your internet connection",
                Toast.LENGTH_SHORT
            ).show()
        }


        //Save Details Button
        savedetails.setOnClickListener { onCreateSave()   }


        //Add userdetails Button
        addmember.setOnClickListener {
            // A new member starts from an empty map, and the index is not used when adding.
            AddMemberDialog(false, HashMap<String, Any>(), 0)
        }
    }

    private fun onCreateSave() {

        println("====fieldName size : " + user_details_List.size)
        var userFieldsValid = false


        // userFieldsValid ends true only if the loop finishes without a break. An empty
        // user_details_List leaves it false, so nothing is sent.
        for (i in user_details_List.indices) {
            //adding in hashmap for api call
            map.put(user_details_List[i].sendName.toString(), "" + user_details_List[i].input)
            println("===user_detail sendName : " + user_details_List[i].sendName)
            println("===user_detail input : " + user_details_List[i].input)

            // Only isRequired "1" is checked. Any other value passes. Example: with three fields
            // where the second is required and empty, a toast names it and the loop stops with
            // userFieldsValid false.
            if (user_details_List[i].isRequired == "1") {
                println("====isRequired : " + user_details_List[i].fieldName)
                if (user_details_List[i].input == "") {
                    userFieldsValid = false
                    Toast.makeText(
                        this,
                        user_details_List[i].fieldName + " is required",
                        Toast.LENGTH_SHORT
                    ).show()
                    break
                } else userFieldsValid = true
            } else userFieldsValid = true
        }

        var addressFieldsValid = false
        // Address fields are copied and checked only after the user fields pass. An empty
        // address_list leaves addressFieldsValid false, so nothing is sent.
        if (userFieldsValid) {
            for (i in address_list.indices) {
                //adding in hashmap for api call
                map.put(address_list[i].sendName.toString(), "" + address_list[i].input)
                println("===user_detail sendName : " + address_list[i].sendName)
                println("===user_detail input : " + address_list[i].input)

                if (address_list[i].isRequired == "1") {
                    println("====isRequired : " + address_list[i].fieldName)
                    if (address_list[i].input == "") {
                        addressFieldsValid = false
                        Toast.makeText(
                            this,
                            address_list[i].fieldName + " is required",
                            Toast.LENGTH_SHORT
                        ).show()
                        break
                    } else addressFieldsValid = true
                } else addressFieldsValid = true
            }
        }

        // The submit runs only when both groups passed, and it still needs a network.
        if (addressFieldsValid) {
            println("==== retrofit input : $map")
            if (Homam_Utils.isNetworkAvailable(this@Homam_SecondUser_Details)) {
                adduserdetails(map)
            } else {
               Toast.makeText(
                    this@Homam_SecondUser_Details,
                    "Check your internet connection",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Keeps the open-activity list from holding this page after it is destroyed.
        Homam_Utils.homamOpenedActivities.remove(this)
    }


    /**
     * The handlers are static and take the activity, the dialog and the data as parameters instead
     * of capturing them.
     */
    companion object {
        /**
         * The member form's save: the first required field left empty stops it with a toast;
         * otherwise the member replaces the one at [i] (editing) or is added, and the list is redrawn.
         */
        @JvmStatic
        fun onMemberDialogSaved(list: ArrayList<Homam_Get_dynamicfield>, activity: Homam_SecondUser_Details, isFromEdit: Boolean, i: Int, dialog: Dialog, v: View?) {
            with(activity) {
                val fieldCount = list.size
                var fieldIndex = 0
                // Fields are checked in list order. The first required field with empty input shows a
                // toast and stops the save. The map is built only after every field has passed
                // (fieldIndex reaches fieldCount).
                while (true) {
                    if (fieldIndex >= fieldCount) {
                        // A LinkedHashMap keeps the fields in form order, so the card shows them
                        // in the order the form lists them.
                        val linkedHashMap = LinkedHashMap<String, Any>()
                        var fieldInput: String = ""
                        for (memberField in list) {
                            // A field is skipped only when both its name and its input are blank.
                            if (memberField.fieldName!!.trim().length != 0 ||
                                memberField.input!!.trim().length != 0
                            ) {
                                println("====result edit text fieldName : " + memberField.fieldName)
                                println("====result edit text sendName : " + memberField.sendName)
                                println("====result edit text input : " + memberField.input)
                                val fieldKey =
                                    memberField.sendName!! + "," + memberField.fieldName

                                fieldInput = memberField.input!!
                                linkedHashMap[fieldKey] = fieldInput
                            }
                        }
                        // add data
                        println("====edit text input hashmap: $linkedHashMap")
                        if (isFromEdit) {
                            // When editing, the member at i is replaced in place, so its card
                            // keeps its position.
                            hashmap_list[i] = linkedHashMap
                        } else {
                            hashmap_list.add(linkedHashMap)
                        }
                        println("====edit text input size: " + hashmap_list.size)
                        if (hashmap_list.size != 0) {
                            addfamilydynamic_list(hashmap_list)
                        }
                        dialog.dismiss()
                        return
                    } else if (list[fieldIndex].isRequired == "1" && list[fieldIndex].input == "") {
                        Homam_Utils.toast_center(
                            this,
                            "Enter " + list[fieldIndex].fieldName!!
                        )
                        // The dialog stays open so the user can fill the named field.
                        return
                    } else {
                        fieldIndex++
                    }
                }
            }
        }

        /** A member card's delete: asks first; yes removes the member. */
        @JvmStatic
        fun onDeleteItemClicked(activity: Homam_SecondUser_Details, arrayList: ArrayList<HashMap<String, Any>>, finalII: Int, view: View?) {
            val dialog = Dialog(
                activity,
                android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth
            )
            dialog.setContentView(R.layout.homam_delete_dialogue)
            (dialog.window as Window).setBackgroundDrawableResource(android.R.color.transparent)
            val NoButton = dialog.findViewById<TextView>(R.id.NoButton)
            val YesButton = dialog.findViewById<TextView>(R.id.YesButton)
            dialog.show()
            NoButton.setOnClickListener { v: View? -> onDeleteCancelled(dialog, v) }
            // Yes gets the same list and row index the card was built with.
            YesButton.setOnClickListener { v: View? -> removeFamilyMember(arrayList, finalII, activity, dialog, v) }

            dialog.setOnDismissListener { dismiss: DialogInterface? -> onUserDialogDismiss(dialog, dismiss) }
        }

        /** The delete confirmation's no. */
        @JvmStatic
        fun onDeleteCancelled(dialog: Dialog, v: View?) {
            dialog.dismiss()
        }

        /** The exit confirmation's no. */
        @JvmStatic
        fun onExitCancelled(dialog: Dialog, v: View?) {
            dialog.dismiss()
        }

        /**
         * Dismiss listener for the delete and exit dialogs, which dismisses the dialog it is
         * given.
         */
        @JvmStatic
        fun onUserDialogDismiss(dialog: Dialog, dismiss: DialogInterface?) {
            dialog.dismiss()
        }

        /** The toolbar's up arrow. */
        @JvmStatic
        fun onViewClick(activity: Homam_SecondUser_Details, view: View?) {
            activity.onBackPressed()
        }

        /** A member card's edit: opens the member form filled from [familyData]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun onMemberClick(activity: Homam_SecondUser_Details, familyData: HashMap<*, *>, position: Int, view: View?) {
            // The map's declared types are star-projected, so it is cast back to HashMap<String,
            // Any> for the dialog.
            activity.AddMemberDialog(true, familyData as HashMap<String, Any>, position)
        }

        /** Delete confirmation's yes: removes the member at [position] and redraws the list. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun removeFamilyMember(list: ArrayList<*>, position: Int, activity: Homam_SecondUser_Details, dialog: Dialog, v: View?) {
            // Removing shifts later members down by one. The redraw gives every card its new
            // index, so later taps act on the right member.
            list.removeAt(position)
            activity.addfamilydynamic_list(list as ArrayList<HashMap<String, Any>>)
            dialog.dismiss()
        }

        /** Exit dialog's yes: leaves the page and closes the dialog. */
        @JvmStatic
        fun onExitConfirmed(activity: Homam_SecondUser_Details, dialog: Dialog, v: View?) {
            // The activity finishes first and the dialog is dismissed after.
            activity.finish()
            dialog.dismiss()
        }
    }
}
