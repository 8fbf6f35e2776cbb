/*
 * Lets a user change the details already given for a service: it loads the service's field
 * definitions and saved values from the server, shows family members as cards that can be added,
 * edited or deleted, and submits everything in one request. onCreate reads the ids and settings
 * from shared preferences and calls showeditdetails, whose response goes to
 * ShowEditDetailsCallback; addEditFamilyList turns the server's joined values into one map per
 * member. Members live in hashmap_list, each a map keyed "sendName,fieldName", and
 * addfamilydynamic_list rebuilds the cards from it after every change. The member form is
 * AddExtraMember, saved through saveFamilyMember. The update button runs onUpdateClicked, which
 * validates user and address fields into map and hands them to updateuserlist, which joins member
 * values per key and posts the lot.
 */
package com.brinoria.homam_services.activity

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.Homam_Utils
import com.brinoria.homam_services.R
import com.brinoria.homam_services.model.Homam_Add_AddressDetail
import com.brinoria.homam_services.model.Homam_Add_FamilyDetail
import com.brinoria.homam_services.model.Homam_Add_UserDetail
import com.brinoria.homam_services.model.Homam_GetSubmitStatus
import com.brinoria.homam_services.model.Homam_GetTemp
import com.brinoria.homam_services.model.Homam_Get_AddDetails
import com.brinoria.homam_services.model.Homam_Getstate
import com.brinoria.homam_services.retrofit.Homam_RetrofitApiInterFace
import com.brinoria.homam_services.retrofit.Homam_RetrofitInstance
import com.brinoria.homam_services.search_dialog.Homam_ContactSearchDialogCompat
import com.brinoria.homam_services.search_dialog.core.BaseSearchDialogCompat
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Most click handlers are static members of the companion object that take the activity as an
 * argument, so they read and change this instance's lists through it.
 */
class Homam_EditDetails : AppCompatActivity() {
    var eventDate: String = ""
    lateinit var linearLayout: LinearLayout
    lateinit var textInputEditText: TextInputEditText
    lateinit var familydetailscard: CardView
    lateinit var addressdetail: LinearLayout
    lateinit var update: Button
    lateinit var updateusers: Button
    lateinit var sharedPreference: Homam_SharedPreference
    /**
     * Field templates for one family member. AddExtraMember copies these into fresh objects for
     * each form, so typing in the form never changes the templates. After a successful submit they
     * are also saved as JSON.
     */
    var add_family_details_List: ArrayList<Homam_Add_FamilyDetail> =
        ArrayList<Homam_Add_FamilyDetail>()
    /**
     * User detail fields. Their inputs are copied into map and checked for required values in
     * onUpdateClicked, and they are saved as JSON after a successful submit.
     */
    var add_user_details_List: ArrayList<Homam_Add_UserDetail> = ArrayList<Homam_Add_UserDetail>()
    /**
     * Address fields, handled like the user fields. onStateSelected replaces the entry at
     * spinnerposition with a copy whose input is the chosen state id.
     */
    var add_address_list: ArrayList<Homam_Add_AddressDetail> = ArrayList<Homam_Add_AddressDetail>()
    /**
     * Only the first entry is read: its max is the most member cards allowed, and it drives the
     * "Max(n / max)" label and whether the add card shows.
     */
    var countlist: ArrayList<Homam_Get_AddDetails.Add_Count> =
        ArrayList<Homam_Get_AddDetails.Add_Count>()
    /**
     * Filled from the submit response. The first entry's callbackUrl is kept in callbackurl.
     */
    var paymentlist: ArrayList<Homam_GetSubmitStatus.GetPaymentDetail> =
        ArrayList<Homam_GetSubmitStatus.GetPaymentDetail>()
    var callbackurl: String = ""
    var sid: String = ""
    var userstatus: String = ""
    /**
     * Chooses what a successful submit does: "viewdetails" opens the payment screen,
     * "customeraccount_view" sets the "updated" preference flag, and any other value just closes
     * the screen.
     */
    var activity_from: String = ""
    var statename: String = ""
    var userid: String = ""
    var mobilesp: String = ""
    var langid: String = ""
    var amountid: String = ""
    var servicename: String = ""
    var postid: String = ""
    lateinit var toolbar: Toolbar
    
    lateinit var dynamicfamily_list: LinearLayout
    lateinit var maxMemTxt: TextView
    lateinit var statespinner: TextView
    lateinit var add_card: LinearLayout
    lateinit var editactivity: LinearLayout
    /**
     * getState opens the state picker on its own only when this is 1.
     */
    var click_val: Int = 0
    var getStatelist: ArrayList<Homam_Getstate> = ArrayList<Homam_Getstate>()
    /**
     * Index into add_address_list of the field that a picked state replaces.
     */
    var spinnerposition: Int = 0
    /**
     * One LinkedHashMap per family member, keyed "sendName,fieldName" with the typed value. It is
     * the source for the member cards and for the member values sent by updateuserlist.
     */
    var hashmap_list: ArrayList<HashMap<Any?, Any?>> = ArrayList<HashMap<Any?, Any?>>()
    /**
     * Collects sendName to input for user and address fields. It is never cleared, so each tap of
     * update overwrites the same keys and keeps any others from before.
     */
    val map: HashMap<String, String> = HashMap<String, String>()
    /**
     * Each entry's key is a sendName. updateuserlist sends one parameter per entry, made from all
     * members' values under that key.
     */
    var tempFamily: ArrayList<Homam_GetTemp> = ArrayList<Homam_GetTemp>()
    lateinit var addmember: CardView
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.homam_activity_edit_details)
        
        sharedPreference = Homam_SharedPreference()
        // Adds this screen to the shared list of open screens. onDestroy takes it out again.
        Homam_Utils.homamOpenedActivities.add(this)
        
        
        update = findViewById(R.id.updateusers)
        toolbar = findViewById(R.id.toolbar)
        // If getString returns null, toString turns it into the text "null", not an empty string.
        // The same holds for every preference read below.
        userid = sharedPreference.getString(this@Homam_EditDetails, "usersid").toString()
        linearLayout = findViewById(R.id.dynamicuserdetails)
        familydetailscard = findViewById(R.id.familydetailscard)
        addressdetail = findViewById(R.id.dynamicaddressdetails)
        addmember = findViewById(R.id.addcard)
        maxMemTxt = findViewById(R.id.maxMemTxt)
        
        
        editactivity = findViewById(R.id.editactivity)
        dynamicfamily_list = findViewById(R.id.dynamicfamily_list)
        
        toolbar.title = "Edit Details"
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.homam_ic_back)
        toolbar.setNavigationOnClickListener { view -> goBack(this@Homam_EditDetails, view) }
        
        // A missing extra becomes the text "null", which matches neither branch after submit, so
        // the screen only closes.
        activity_from = (intent.getStringExtra("activity_from") as String?).toString()
        sid = sharedPreference.getString(this@Homam_EditDetails, "service").toString()
        userstatus = sharedPreference.getString(this@Homam_EditDetails, "user_status").toString()
        mobilesp = sharedPreference.getString(this@Homam_EditDetails, "mobilenumber").toString()
        langid = sharedPreference.getString(this@Homam_EditDetails, "language").toString()
        amountid = sharedPreference.getString(this@Homam_EditDetails, "amount_id").toString()
        println("amount _id == : " + amountid)
        servicename = sharedPreference.getString(this@Homam_EditDetails, "servicename").toString()
        eventDate = sharedPreference.getString(this@Homam_EditDetails, "eventDate").toString()
        postid = sharedPreference.getString(this@Homam_EditDetails, "postid").toString()
        statename = sharedPreference.getString(this@Homam_EditDetails, "statename").toString()
        // Without a network nothing is loaded and the field lists stay empty. onUpdateClicked then
        // never marks the user fields valid, so update sends nothing.
        if (Homam_Utils.isNetworkAvailable(this@Homam_EditDetails)) {
            showeditdetails()
        }
        
        
        // Update validates and submits. Add member opens a blank member form.
        update.setOnClickListener { view -> onUpdateClicked(this@Homam_EditDetails, view) }
        
        addmember.setOnClickListener { view -> onViewClick(this@Homam_EditDetails, view) }

    }

    /**
     * Unregisters the screen from the list it joined in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        Homam_Utils.homamOpenedActivities.remove(this)
    }
    
    /**
     * Requests the state master list. On success it replaces getStatelist and opens the picker if
     * click_val is 1. A progress dialog stays up until a response or failure arrives.
     */
    fun getState(editDetails: Homam_EditDetails) {
        Homam_Utils.mProgress(editDetails, "loading", false).show()
        val apiInterface = Homam_RetrofitInstance.getRetrofitInstance()?.create(
            Homam_RetrofitApiInterFace::class.java)
        val map = HashMap<String, String>()
        map.put("action", "state_master")
        println("-- retrofit input : $map")
        // b stays null when no Retrofit instance is available, and the b!! below then throws.
        var b: Call<ArrayList<Homam_Getstate>>? = null
        if (apiInterface != null) {
            b = apiInterface.getuserstate(map)
        }
        b!!.enqueue(object : Callback<ArrayList<Homam_Getstate>> {
            override fun onResponse(
                call: Call<ArrayList<Homam_Getstate>>,
                response: Response<ArrayList<Homam_Getstate>>
            ) {
                if (response.isSuccessful) {
                    println("-- retrofit output : " + Gson().toJson(response.body()))
                    // Only the first element's status is checked, case-sensitively. Its "success"
                    // decides for the whole list.
                    if (response.body()!![0].status.equals("success", ignoreCase = false)) {
                        Homam_Utils.mProgress.dismiss()
                        getStatelist.clear()
                        getStatelist.addAll(response.body()!!)
                        // Opens the picker only when a click asked for it and states were
                        // returned. Otherwise the list is just cached for a later state_list call.
                        if (click_val == 1 && getStatelist.size != 0) {
                            state_list()
                        }
                    } else {
                        Homam_Utils.mProgress.dismiss()
                        Toast.makeText(editDetails, "your otp is incorrect", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }

            // On a network failure the call is cancelled and the progress dialog closed. The
            // cached state list is left as it was.
            override fun onFailure(call: Call<ArrayList<Homam_Getstate>>, t: Throwable) {
                println("-- retrofit error : " + t.message)
                call.cancel()
                Homam_Utils.mProgress.dismiss()
            }
        })
    }

    /**
     * Opens a searchable picker over the cached states, with the title "Select state". It does
     * nothing while the list is empty.
     */
    fun state_list() {
        if (!getStatelist.isEmpty()) {
            val dialog = Homam_ContactSearchDialogCompat<Homam_Getstate>(
                this@Homam_EditDetails,
                "Select state",
                "Search State",
                null,
                getStatelist,
                { searchDialog, item, position -> onStateSelected(searchDialog, item, position) }
            )
            dialog.show()
        }
    }

    /**
     * Shows the picked state's name, keeps its id in the view's tag, and stores the id as the
     * input of the address field at spinnerposition.
     */
    private fun onStateSelected(
        dialog: BaseSearchDialogCompat<*>,
        item: Homam_Getstate,
        position: Int
    ) {
        Homam_Utils.hideKeyboardFrom(this@Homam_EditDetails, statespinner)
        statespinner.setText("" + item.stateName)
        statespinner.tag = "" + item.stateId
        dialog.dismiss()
        // A new object copies every property of the old entry except input. set then swaps it in,
        // so the list keeps its size and order.
        val addressDetail = Homam_Add_AddressDetail()
        addressDetail.input = item.stateId.toString()
        addressDetail.isRequired = add_address_list.get(spinnerposition).isRequired
        addressDetail.fieldName = add_address_list.get(spinnerposition).fieldName
        addressDetail.fieldType = add_address_list.get(spinnerposition).fieldType
        addressDetail.sid = add_address_list.get(spinnerposition).sid
        addressDetail.status = add_address_list.get(spinnerposition).status
        addressDetail.position = add_address_list.get(spinnerposition).position
        addressDetail.sendName = add_address_list.get(spinnerposition).sendName
        add_address_list.set(spinnerposition, addressDetail)
    }

    fun addEditFamilyList(details: ArrayList<Homam_Add_FamilyDetail>) {
        if (details.size != 0) {
            if (details[0].status == "success") {
                if (details[0].inputValue!!.length != 0) {
                    // Each field holds its members' values joined with "@#@"
                    val arr_length = details[0].inputValue.toString().split("@#@").size
                    for (i in 0..<arr_length) {
                        val map = LinkedHashMap<Any?, Any?>()
                        for (j in details.indices) {
                            if (details[j].inputValue.toString().length > 0) {
                                val nval = details[j].inputValue.toString().split("@#@")
                                if (nval.size > i) {
                                    map.put(
                                        details[j].sendName.toString() + "," + details[j].fieldName,
                                        "" + nval[i]
                                    )
                                }
                            }
                            println("====result map new :$map")
                        }
                        // Maps are appended to hashmap_list without clearing it first, so a second
                        // call with the same details adds the same members again.
                        hashmap_list.add(map)
                        println("====result map list :$hashmap_list")
                    }
                }
            }
        }


        // Cards are drawn only when at least one member exists. With none, the container keeps
        // whatever it already shows.
        if (hashmap_list.size != 0) {
            addfamilydynamic_list(hashmap_list)
        }
    }

    /**
     * Rebuilds every member card from family_list. Each card gets edit and delete actions bound to
     * its own index, and afterwards the count label and add card are updated.
     */
    private fun addfamilydynamic_list(family_list: ArrayList<HashMap<Any?, Any?>>) {
        dynamicfamily_list.removeAllViews()
        val inflaterp = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater

        var i: Int = 0
        for (item in family_list) {
            // Copies i into a val so each card's click handlers keep their own index. The loop
            // counter goes on changing after the lambdas are created.
            val index = i
            println("--field_name" + item)
            val p_view = inflaterp.inflate(R.layout.homam_dynamic_pojo_list_item, null)

            val ll_view = p_view.findViewById<LinearLayout>(R.id.dynamicTextView)
            val editcard = p_view.findViewById<CardView>(R.id.editcard)
            val deletecard = p_view.findViewById<CardView>(R.id.deletecard)
            add_card = p_view.findViewById(R.id.add_card)

            // Edit opens the member form filled from this card's map, and saving it replaces the
            // map at index.
            editcard.setOnClickListener(View.OnClickListener { v: View? -> editFamilyMember(this, item, index, v) })
            deletecard.setOnClickListener(View.OnClickListener { view: View? ->
                val dialog = Dialog(
                    this,
                    android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth
                )
                dialog.setContentView(R.layout.homam_delete_dialogue)
                dialog.window!!
                    .setBackgroundDrawableResource(android.R.color.transparent)
                val NoButton = dialog.findViewById<TextView>(R.id.NoButton)
                val YesButton = dialog.findViewById<TextView>(R.id.YesButton)
                dialog.show()

                NoButton.setOnClickListener(View.OnClickListener { v: View? -> dismissExitDialogOnClick(dialog, v) })

                // Yes removes the map at index from the list passed in and redraws from that same
                // list. The callers here pass hashmap_list.
                YesButton.setOnClickListener(View.OnClickListener { v: View? -> removeFamilyItem(family_list, index, this, dialog, v) })
                dialog.setOnDismissListener(DialogInterface.OnDismissListener { dialogInterface: DialogInterface? -> onDialogDismiss(dialog, dialogInterface) })
            })
            ll_view.removeAllViews()

            // One row per field of the member, in the map's insertion order, which is the order of
            // the form fields.
            for (hashmap in item.entries) {
                val view = inflaterp.inflate(R.layout.homam_dynamic_pojo_list_item1, null)
                val dynamicTextTitle = view.findViewById<TextView>(R.id.dynamicTextTitle)
                val dynamicText = view.findViewById<TextView>(R.id.dynamicText)
                val llview = view.findViewById<LinearLayout>(R.id.dynamiclay)
                // Keys are stored as "sendName,fieldName"
                val key = hashmap.key.toString().split(",").toTypedArray()

                println(
                    "---dynamic value : key[0] " + hashmap.key.toString().split(",").toTypedArray()[0]
                )

                // A field left empty for this member hides its row, so a card lists only filled
                // fields.
                if (hashmap.value != "") {
                    dynamicTextTitle.text = "" + key[1]
                    dynamicText.text = "" + hashmap.value


                } else {
                    llview.visibility = View.GONE
                }
                println("---keys : " + hashmap.key)
                println("---values :" + hashmap.value)


                ll_view.addView(view)
            }

            println("---map :" + map)


            dynamicfamily_list.addView(p_view)
            i++
        }
        // Example: 2 members with a max of 5 shows "Max(2 / 5)".
        maxMemTxt.text = "Max(" + family_list.size + " / " + countlist.get(0).max + ")"
        println("--field_countlist" + family_list.size)
        if (countlist.size != 0) {
            // The add card hides once the member count equals the max, for example 5 of 5. With no
            // count entry it is always hidden.
            if (family_list.size == countlist.get(0).max!!.toInt()) {
                addmember.visibility = View.GONE
            } else {
                addmember.visibility = View.VISIBLE


            }
        } else {
            addmember.visibility = View.GONE


        }
    }

    /**
     * Opens the member form. isedit true fills it from keyvalues and saves into position; false
     * starts from the templates and appends a new member.
     */
    private fun AddExtraMember(
        isedit: Boolean,
        keyvalues: HashMap<Any?, Any?>,
        position: Int
    ) {
        // Shadows the field of the same name. The form edits these copies, so a cancelled dialog
        // leaves the templates and the member maps unchanged.
        val add_family_details_List = ArrayList<Homam_Add_FamilyDetail>()
        for (data in this.add_family_details_List) {

            val add_fmData = Homam_Add_FamilyDetail()
            add_fmData.input = data.input
            add_fmData.isRequired = data.isRequired
            add_fmData.fieldId = data.fieldId
            add_fmData.fieldName = data.fieldName
            add_fmData.fieldType = data.fieldType
            add_fmData.max = data.max
            add_fmData.min = data.min
            add_fmData.position = data.position
            add_fmData.sendName = data.sendName
            add_fmData.status = data.status
            add_fmData.sid = data.sid
            add_fmData.fieldLength = data.fieldLength
            add_family_details_List.add(add_fmData)
        }
        if (isedit == true) {
            // Each copy's input comes from the member's map under "sendName,fieldName". A field
            // the map lacks gets an empty input, not the template's value.
            for (data in add_family_details_List) {
                if (keyvalues.get(data.sendName + "," + data.fieldName) != null) {
                    data.input = keyvalues.get(data.sendName + "," + data.fieldName).toString()
                } else {
                    data.input = ""
                }
                println("values=== " + data.fieldName)
                println("keyname = 0 " + data.input)
            }
        }
        val dialog =
            Dialog(
                this,
                android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth
            )
        dialog.setContentView(R.layout.homam_familydetail_diaogue)
        dialog.window!!
            .setBackgroundDrawableResource(android.R.color.transparent)
        val sucess = dialog.findViewById<Button>(R.id.addusersfamily)
        val dynamicfamilydetails = dialog.findViewById<LinearLayout>(R.id.dynamicfamilydetails)
        sucess.setText("Add")
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        dynamicfamilydetails.removeAllViews()
        val inflater =
            (this@Homam_EditDetails.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        inflater.inflate(R.layout.homam_dynamic_item, null)
        for (i in 0..<add_family_details_List.size) {
            println("--field_name" + add_family_details_List.get(i).fieldName)
            // "text" and "number" fields get an input box. Every field is still validated on save,
            // so a required field of another type with an empty input blocks saving.
            if (add_family_details_List.get(i).fieldType == "text" || add_family_details_List.get(i).fieldType == "number") {
                val viewLyt = inflater.inflate(R.layout.homam_dynamic_item, null)
                val textInputLayout = viewLyt.findViewById<TextInputLayout>(R.id.textInputLayout)
                val edtview = viewLyt.findViewById<TextInputEditText>(R.id.textInputEditText)
                // The textInputEditText field is repointed to each new box, so after the loop it
                // refers to the last one.
                textInputEditText = edtview
                textInputLayout.hint = " " + add_family_details_List.get(i).fieldName
                if (isedit) {
                    sucess.setText("Update")
                }
                val maxLength = add_family_details_List.get(i).fieldLength
                println("--maxlength$maxLength")

                // A length filter is added only for a nonzero fieldLength. For example, 10 caps
                // the box at 10 characters, while 0 or null leaves it unlimited.
                if (maxLength != null && maxLength.toInt() != 0 && maxLength != null) {
                    val fArray = arrayOfNulls<InputFilter>(1)
                    fArray[0] = InputFilter.LengthFilter(maxLength)
                    textInputEditText.setFilters(fArray)
                }
                textInputEditText.setText("" + add_family_details_List.get(i).input)
                // The watcher writes every change back into the copy at index i, which is what
                // saveFamilyMember later reads.
                textInputEditText.addTextChangedListener(
                    AddExtraMemberWatcher(
                        add_family_details_List,
                        i
                    )
                )
                dynamicfamilydetails.addView(viewLyt)

            }
        }
        // Save gets the edited copies plus isedit and position, so it knows whether to replace or
        // append.
        sucess.setOnClickListener(View.OnClickListener { v: View? -> saveFamilyMember(add_family_details_List, this, isedit, position, dialog, v) })

    }

    /**
     * Posts the dynamic_field action with the service, user, post and language ids read in
     * onCreate. The response goes to ShowEditDetailsCallback with this activity.
     */
    private fun showeditdetails() {
        Homam_Utils.mProgress(this@Homam_EditDetails, "Loading.....", false).show()
        val apiInterface = Homam_RetrofitInstance.getRetrofitInstance()?.create(
            Homam_RetrofitApiInterFace::class.java)
        val map = HashMap<String, String>()
        map.put("action", "dynamic_field")
        map.put("service_id", sid)
        map.put("user_id", userid)
        map.put("post_id", postid)
        map.put("lang", langid)
        println("-- retrofit input : $map")
        var b: Call<ArrayList<Homam_Get_AddDetails>>? = null
        if (apiInterface != null) {
            b = apiInterface.getEditdetails(map)
        }
        b!!.enqueue(ShowEditDetailsCallback(this))
    }

    /**
     * Adds the member values and fixed ids to the validated user and address values in
     * user_params, then posts a "submit" action.
     */
    private fun updateuserlist(user_params: HashMap<String, String>) {
        Homam_Utils.mProgress(this@Homam_EditDetails, "Loading.....", false).show()
        val apiInterface = Homam_RetrofitInstance.getRetrofitInstance()?.create(
            Homam_RetrofitApiInterFace::class.java)

        // Joins the family members' values of each key with "@#@"
        var tempKey = ""
        var tempValue = ""
        for (i in tempFamily.indices) {
            for (map in hashmap_list) {
                for (hashmap in map.entries) {
                    val key = hashmap.key.toString().split(",").toTypedArray()
                    println("---dynamic value : key[0] " + key[0])
                    // Resets the running value when the outer loop moves to a new tempFamily key.
                    // Within one key it keeps growing across member maps.
                    if (tempKey != tempFamily.get(i).key) {
                        tempKey = tempFamily.get(i).key.toString()
                        tempValue = ""
                    }
                    if (key[0] == tempFamily.get(i).key) {
                        tempKey = key[0]
                        // An empty value after the first is skipped. A leading empty value is
                        // replaced by the next non-empty one, so values "", "B" end as "B".
                        if (tempValue == "") {
                            tempValue = "" + hashmap.value
                        } else {
                            if (hashmap.value.toString().length > 0) {
                                tempValue = tempValue + "@#@" + hashmap.value
                            }
                        }
                    }
                }
                println("---dynamic tempKey :$tempKey")
                println("---dynamic tempValue :$tempValue")
                user_params.put(tempKey, tempValue)
            }
        }
        // The fixed parameters are added last, so they override any member or field key of the
        // same name.
        user_params.put("action", "submit")
        user_params.put("user_id", userid)
        user_params.put("a_id", amountid)
        user_params.put("service_id", sid)
        user_params.put("lang", langid)
        user_params.put("post_id", postid)
        user_params.put("ver_code", "" + Homam_Utils.versioncode_get(this))
        println("-- retrofit inputs : $user_params")
        var b: Call<ArrayList<Homam_GetSubmitStatus>>? = null
        if (apiInterface != null) {
            b = apiInterface.getsbmitstatus(user_params)
        }
        b!!.enqueue(object : Callback<ArrayList<Homam_GetSubmitStatus>> {
            override fun onResponse(
                call: Call<ArrayList<Homam_GetSubmitStatus>>,
                t: Response<ArrayList<Homam_GetSubmitStatus>>
            ) {
                if (t.isSuccessful) {
                    println("-- retrofit output : " + Gson().toJson(t.body()))
                    // Only on "success" are the three field lists saved as JSON and the returned
                    // postId stored for later requests.
                    if (t.body()!![0].status == "success") {

                        val userdetails = Gson().toJson(
                            add_user_details_List
                        )
                        sharedPreference.putString(
                            this@Homam_EditDetails,
                            "user_detail_list",
                            userdetails
                        )

                        val address =
                            Gson().toJson(add_address_list)
                        sharedPreference.putString(
                            this@Homam_EditDetails,
                            "address_detail_list",
                            address
                        )

                        val familydetail = Gson().toJson(
                            add_family_details_List
                        )
                        sharedPreference.putString(
                            this@Homam_EditDetails,
                            "family_details_List",
                            familydetail
                        )
                        sharedPreference.putString(
                            this@Homam_EditDetails,
                            "postid",
                            t.body()!![0].postId
                        )

                        println("userdetails : " + userdetails)
                        println("address_detail_list : " + address)
                    }
                    // Payment details are read from the first element whatever its status, and the
                    // first callbackUrl is kept.
                    if (t.body()!![0].paymentDetails!!.size != 0) {
                        paymentlist.addAll(t.body()!![0].paymentDetails!!)
                        callbackurl = "" + paymentlist.get(0).callbackUrl
                    }
                    if (activity_from == "customeraccount_view") {
                        sharedPreference.putBoolean(this@Homam_EditDetails, "updated", true)
                    }
                    // Coming from the details view, all registered screens are closed and the
                    // payment screen opens with activity_from "edit". Every other path just closes
                    // this screen.
                    if (activity_from == "viewdetails") {
                        Homam_Utils.finishAllActivity()
                        val n = Intent(
                            this@Homam_EditDetails,
                            Homam_Payment_Activity::class.java
                        )
                        n.putExtra("activity_from", "edit")
                        startActivity(n)
                        finish()
                    } else {
                        finish()
                    }
                    finish()
                }
                Homam_Utils.mProgress.dismiss()
            }

            override fun onFailure(call: Call<ArrayList<Homam_GetSubmitStatus>>, e: Throwable) {
                println("-- retrofit error : " + e.message)
                call.cancel()
                Homam_Utils.mProgress.dismiss()
            }
        })
        Homam_Utils.mProgress.dismiss()
    }

    /**
     * Back never leaves directly. It shows a confirmation, and only its yes finishes the screen,
     * since super is not called.
     */
    override fun onBackPressed() {
        println("==== retrofit input : $map")
        val dialog = Dialog(
            this,
            android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth
        )
        dialog.setContentView(R.layout.homam_delete_dialogue)
        dialog.window!!
            .setBackgroundDrawableResource(android.R.color.transparent)
        val title = dialog.findViewById<TextView>(R.id.title_msg)
        title.setText("Do you want to exit from this page?")
        val NoButton = dialog.findViewById<TextView>(R.id.NoButton)
        val YesButton = dialog.findViewById<TextView>(R.id.YesButton)
        dialog.show()

        NoButton.setOnClickListener(View.OnClickListener { v: View? -> dismissExitDialogOnClick(dialog, v) })

        YesButton.setOnClickListener(View.OnClickListener { v: View? -> onDialogOptionClick(this, dialog, v) })
        dialog.setOnDismissListener(DialogInterface.OnDismissListener { dialogInterface: DialogInterface? -> onDialogDismiss(dialog, dialogInterface) })
    }

    /**
     * Keeps one form field's input in sync with its text box. The list is the form's copy, so the
     * text reaches a member only when the form is saved.
     */
    class AddExtraMemberWatcher(var familyTitledetail_List: MutableList<Homam_Add_FamilyDetail>, var entry_position: Int) :
        TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            // "" + editable gives the text "null" if the editable is null.
            familyTitledetail_List.get(entry_position).input = "" + editable
        }
    }



    companion object {
        /** A member card's edit: opens the member form filled with that member. */
        @JvmStatic
        fun editFamilyMember(activity: Homam_EditDetails, item: HashMap<Any?, Any?>, index: Int, v: View?) {
            activity.AddExtraMember(true, item, index)
        }

        /** The exit confirmation's yes: leaves the page. */
        @JvmStatic
        fun onDialogOptionClick(activity: Homam_EditDetails, dialog: Dialog, v: View?) {
            activity.finish()
            dialog.dismiss()
        }

        /** A confirmation's no: closes the dialog. */
        @JvmStatic
        fun dismissExitDialogOnClick(dialog: Dialog, v: View?) {
            dialog.dismiss()
        }

        /**
         * Runs from a dialog's dismiss listener and dismisses it again, which ends the same
         * whichever way the dialog closed.
         */
        @JvmStatic
        fun onDialogDismiss(dialog: Dialog, dialogInterface: DialogInterface?) {
            dialog.dismiss()
        }

        /**
         * The member form's save: every required field must be filled; the member then replaces
         * the one at [position] (editing) or is added, and the list is redrawn.
         */
        @JvmStatic
        fun saveFamilyMember(add_family_details_List: ArrayList<Homam_Add_FamilyDetail>, activity: Homam_EditDetails, isedit: Boolean, position: Int, dialog: Dialog, v: View?) {
            with(activity) {
                // The first required field that is empty or only spaces shows a centred toast and
                // stops the save. The dialog stays open for correction.
                var iscontinue = false
                for (i in add_family_details_List.indices) {
                    if (add_family_details_List.get(i).isRequired == "1") {
                        if (add_family_details_List.get(i).input!!.trim().isEmpty()) {
                            iscontinue = true
                            Homam_Utils.toast_center(
                                this,
                                "Enter " + add_family_details_List.get(i).fieldName!!
                            )

                            break
                        }
                    }
                }
                if (iscontinue == false) {


                    val familyTitledetail_List = add_family_details_List

                    // A LinkedHashMap keeps the form's field order, which the card then shows.
                    // Fields left empty are still stored as "" and hidden on the card.
                    val hashmap = LinkedHashMap<Any?, Any?>()

                    for (i in familyTitledetail_List.indices) {
                        // Skips only entries whose field name and input are both blank
                        if (!(familyTitledetail_List[i].fieldName!!.trim().isEmpty() &&
                                    familyTitledetail_List[i].input!!.trim().isEmpty())
                        ) {
                            println("====result edit text fieldName : " + familyTitledetail_List[i].fieldName)
                            println("====result edit text input : " + familyTitledetail_List[i].input)
                            hashmap.put(
                                familyTitledetail_List[i].sendName!! + "," + familyTitledetail_List[i].fieldName,
                                "" + familyTitledetail_List[i].input!!
                            )
                            println("====edit text input hashmap: $hashmap")
                        }
                    }

                    if (isedit == true) {
                        // In edit mode the map at position is replaced, so the card keeps its
                        // place in the list.
                        hashmap_list[position] = hashmap
                    } else {
                        hashmap_list.add(hashmap)
                    }


                    println("====edit text input size: " + hashmap_list.size)
                    if (hashmap_list.size != 0) {
                        addfamilydynamic_list(hashmap_list)
                    }
                    dialog.dismiss()
                


                }
            }
        }

        /** Add member: opens a blank member form (the position 0 is ignored when not editing). */
        @JvmStatic
        fun onViewClick(activity: Homam_EditDetails, view: View?) {
            activity.AddExtraMember(false, HashMap<Any?, Any?>(), 0)
        }

        /** Delete confirmation's yes: removes the member at [position] and redraws the list. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun removeFamilyItem(list: ArrayList<*>, position: Int, activity: Homam_EditDetails, dialog: Dialog, v: View?) {
            // Later cards shift down one index, and the redraw binds fresh indices to every card.
            list.removeAt(position)
            activity.addfamilydynamic_list(list as ArrayList<HashMap<Any?, Any?>>)
            dialog.dismiss()
        }

        /**
         * Validates user fields, then address fields, copying each value into map as it goes. The
         * request is sent only when both pass and a network is available.
         */
        @JvmStatic
        fun onUpdateClicked(activity: Homam_EditDetails, view: View?) {
            with(activity) {
                // Collects user details; stops at the first required field left empty
                var isUserValid = false
                // A field's value goes into map before its required check, so even the failing
                // field is stored. Example: a required name "A" and an optional phone "" both
                // pass, and map gets both.
                for (i in add_user_details_List.indices) {
                    map.put(
                        add_user_details_List[i].sendName.toString(),
                        "" + add_user_details_List[i].input
                    )
                    println("===user_detail sendName : " + add_user_details_List[i].sendName)
                    println("===user_detail input : " + add_user_details_List[i].input)
                    if (add_user_details_List[i].isRequired == "1") {
                        println("====isRequired : " + add_user_details_List[i].fieldName)
                        if (add_user_details_List[i].input == "") {
                            Toast.makeText(
                                this,
                                add_user_details_List[i].fieldName + " is required",
                                Toast.LENGTH_SHORT
                            ).show()
                            isUserValid = false
                            break
                        }
                    }
                    // Set true after each field that passes. An empty field list leaves it false,
                    // so nothing is submitted.
                    isUserValid = true
                }
                var isAddressValid = false
                // Address fields are checked only after every user field has passed, so at most
                // one "is required" toast shows per tap.
                if (isUserValid) {
                    for (i in add_address_list.indices) {
                        map.put(
                            add_address_list[i].sendName.toString(),
                            "" + add_address_list[i].input
                        )
                        println("===user_detail sendName : " + add_address_list[i].sendName)
                        println("===user_detail input : " + add_address_list[i].input)
                        if (add_address_list[i].isRequired == "1") {
                            println("====isRequired : " + add_address_list[i].fieldName)
                            if (add_address_list[i].input == "") {
                                Toast.makeText(
                                    this,
                                    add_address_list[i].fieldName + " is required",
                                    Toast.LENGTH_SHORT
                                ).show()
                                isAddressValid = false
                                break
                            }
                        }
                        isAddressValid = true
                    }
                }
                if (isAddressValid) {
                    println("==== retrofit input : $map")
                    if (Homam_Utils.isNetworkAvailable(this)) {
                        // map is passed by reference, so the member values and fixed ids added in
                        // updateuserlist stay in it after this call.
                        updateuserlist(map)
                    } else {
                        Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        /**
         * The toolbar's up arrow goes through the same exit confirmation as the back key.
         */
        @JvmStatic
        fun goBack(activity: Homam_EditDetails, view: View?) {
            activity.onBackPressed()
        }
    }
}
