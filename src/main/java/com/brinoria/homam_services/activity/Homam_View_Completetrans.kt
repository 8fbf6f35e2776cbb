/*
 * Shows the details saved for a service booking: user fields, address fields and family members,
 * all fetched from one "dynamic_field" request, plus an invoice PDF that is downloaded into app
 * storage and opened in a PDF viewer. onCreate binds the views, reads the intent extras and saved
 * preferences, and starts showeditdetails when the network is up. Its callback inflates a row per
 * user and address field and passes the family fields to addEditFamilyList, which builds one map
 * per member in hashmap_list. addfamilydynamic_list redraws member cards from that list. The
 * member form (AddExtraMember, then saveExtraMember) and the delete confirmation change the list
 * and redraw it. The companion's static functions serve as click handlers and reach the activity
 * through the instance passed in.
 */
package com.brinoria.homam_services.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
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
import androidx.core.content.FileProvider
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
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL

class Homam_View_Completetrans : AppCompatActivity() {

    /**
     * getState's callback opens the state picker only when this equals 1.
     */
    var click_val = 0
    lateinit var linearLayout: LinearLayout
    lateinit var maxMemTxt: TextView
    /**
     * Field template for one family member, rebuilt by showeditdetails with empty inputs;
     * AddExtraMember copies it for every form it opens, so the template itself is not edited.
     */
    var add_family_details_List = ArrayList<Homam_Add_FamilyDetail>()
    lateinit var sharedPreference: Homam_SharedPreference
    /**
     * User fields from the response, filled in place with their shown values and saved as JSON
     * under "user_input_list".
     */
    var add_user_details_List = ArrayList<Homam_Add_UserDetail>()
    lateinit var addressdetail: LinearLayout
    lateinit var dynamicfamily_list: LinearLayout
    /**
     * Address fields from the response; state_list replaces the entry at spinnerposition with the
     * picked state.
     */
    var add_address_list = ArrayList<Homam_Add_AddressDetail>()
    lateinit var familydetailscard: CardView
    lateinit var addmember: CardView
    var countlist = ArrayList<Homam_Get_AddDetails.Add_Count>()
    var paymentlist = ArrayList<Homam_GetSubmitStatus.GetPaymentDetail>()
    lateinit var viewtraslayout: LinearLayout
    lateinit var name_view: TextView
    lateinit var statespinner: TextView
    lateinit var downloadinvoice: CardView
    lateinit var downloadinvoicetext: TextView
    lateinit var pdfurl: URL
    var callbackurl = ""
    var sid = ""
    var userstatus = ""
    var statename = ""
    var userid = ""
    var mobilesp = ""
    var langid = ""
    var amountid = ""
    var servicename = ""
    var eventDate = ""
    var postid = ""
    /**
     * Set to 1 by the invoice card's click; the download handler opens the PDF only while it is 1
     * and then resets it to 0.
     */
    var clickinvoice = 0
    lateinit var editview: LinearLayout
    lateinit var Editcard: CardView
    lateinit var cancelcard: CardView
    lateinit var editimg: CardView
    /**
     * Filled by getState from the "state_master" response and shown by state_list.
     */
    var getStatelist = ArrayList<Homam_Getstate>()
    /**
     * Reassigned for each text or number row that AddExtraMember builds, so it ends up holding the
     * last row's field.
     */
    lateinit var textInputEditText: TextInputEditText
    lateinit var toolbar: Toolbar
    lateinit var editactivity: LinearLayout
    /**
     * One map per family member, keyed "sendName,fieldName" with the entered value. The edit and
     * delete buttons capture indexes into this list when cards are drawn, so every add, replace or
     * remove is followed by a call to addfamilydynamic_list.
     */
    var hashmap_list = ArrayList<HashMap<Any, Any>>()
    /**
     * addfamilydynamic_list prints this field through this.map, because its loop variable has the
     * same name.
     */
    val map = HashMap<String, String>()
    /**
     * Gets one entry per family field, keyed by sendName with an empty value, each time
     * showeditdetails reads the family fields; it is appended to and not cleared here.
     */
    var tempFamily = ArrayList<Homam_GetTemp>()
    /**
     * Index into add_address_list that state_list overwrites with the chosen state.
     */
    var spinnerposition = 0



    /**
     * Opens the family member form as a dialog. It copies every template field so typing changes
     * only the copies, then fills each copy's input from familymap when editing. A text or number
     * row is inflated for each field, and the save button passes the copies to saveExtraMember
     * together with mappos.
     */
    private fun AddExtraMember(isEdit: Boolean, familymap: HashMap<Any,Any>, mappos: Int) {

        // New objects are built rather than references copied, so values typed into one form do
        // not carry over to the next form or into add_family_details_List.
        var familydetail = ArrayList<Homam_Add_FamilyDetail>()
        for (i in add_family_details_List.indices) {
            val familydetails = Homam_Add_FamilyDetail()
            familydetails.input = add_family_details_List[i].input
            familydetails.isRequired = add_family_details_List[i].isRequired
            familydetails.fieldId = add_family_details_List[i].fieldId
            familydetails.fieldName = add_family_details_List[i].fieldName
            familydetails.fieldType = add_family_details_List[i].fieldType
            familydetails.max = add_family_details_List[i].max
            familydetails.min = add_family_details_List[i].min
            familydetails.position = add_family_details_List[i].position
            familydetails.sendName = add_family_details_List[i].sendName
            familydetails.status = add_family_details_List[i].status
            familydetails.sid = add_family_details_List[i].sid

            familydetail.add(familydetails)
        }

        // Edit mode reads each value under the same "sendName,fieldName" key that
        // addEditFamilyList and saveExtraMember write. For example, sendName "age" and fieldName
        // "Age*" give the key "age,Age*". A missing key returns null, and toString makes that the
        // text "null".
        if (isEdit) {

            for (i in familydetail.indices) {
                familydetail[i].input =
                    familymap[familydetail[i].sendName + "," + familydetail[i].fieldName].toString()

                println("values=== " + familydetail[i].fieldName)

                var keyname = "keyname = 0 "
                println(keyname + familydetail[i].input)
            }
        }

        // Transparent background and cancel on outside touch. Cancelling discards the copies, so
        // hashmap_list is not changed.
        val addnew_dilaog = Dialog(
            this@Homam_View_Completetrans,
            android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth
        )
        addnew_dilaog.setContentView(R.layout.homam_familydetail_diaogue)
        addnew_dilaog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val familydetails_btn = addnew_dilaog.findViewById<Button>(R.id.addusersfamily)
        val layout = addnew_dilaog.findViewById<LinearLayout>(R.id.dynamicfamilydetails)
        familydetails_btn.text = "Add"
        addnew_dilaog.setCanceledOnTouchOutside(true)
        addnew_dilaog.show()
        // Clears rows left in the dialog layout before the field rows are added.
        layout.removeAllViews()
        val layoutInflater = this
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        @SuppressLint("InflateParams") val view = layoutInflater.inflate(R.layout.homam_dynamic_item, null)
        for (i in familydetail.indices) {
            println("--field_name" + familydetail[i].fieldName)
            // "text" and "number" fields get an input row. Other field types keep whatever input
            // they were copied with.
            if (familydetail[i].fieldType == "text" || familydetail[i].fieldType == "number") {
                // A separate row is inflated for each field so every field has its own input and
                // listener.
                val fieldView =
                    layoutInflater.inflate(R.layout.homam_dynamic_item, null)
                val till = fieldView.findViewById<TextInputLayout>(R.id.textInputLayout)
                textInputEditText = fieldView.findViewById(R.id.textInputEditText)
                till.hint = " " + familydetail[i].fieldName
                if (isEdit) {
                    // The label changes to "Update" only inside this branch, so an edit form with
                    // no text or number field keeps "Add".
                    familydetails_btn.text = "Update"
                }
                textInputEditText.setText("" + familydetail[i].input)
                // keeps the typed value in the matching field of the copied list
                textInputEditText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        // The watcher captures this iteration's i, so each row writes only into
                        // its own copied field. saveExtraMember later reads these inputs.
                        familydetail[i].input = s.toString()
                    }

                    override fun afterTextChanged(s: Editable) {
                    }
                })
                layout.addView(fieldView)
            }
        }
        familydetails_btn.setOnClickListener { v -> saveExtraMember(familydetail, this, isEdit, mappos, addnew_dilaog, v) }
    }

    private fun addEditFamilyList(FamilyDetailsList: ArrayList<Homam_Add_FamilyDetail>) {
        // Members are built only when the list is non-empty and its first entry's status is
        // exactly "success".
        if (FamilyDetailsList.size != 0 && FamilyDetailsList[0].status == "success") {
            if (FamilyDetailsList[0].inputValue!!.length != 0) {
                var firstFieldParts = FamilyDetailsList[0].inputValue.toString().split("@#@")
                for (memberIndex in firstFieldParts.indices) {
                    val jonew = LinkedHashMap<Any, Any>()
                    for (j in FamilyDetailsList.indices) {
                        // A field with an empty value, or with fewer parts than the member index,
                        // is left out of that member's map, so maps can have different sizes.
                        if (FamilyDetailsList[j].inputValue.toString().length > 0) {
                            val fieldParts = FamilyDetailsList[j].inputValue.toString().split("@#@")

                            if (fieldParts.size > memberIndex) {
                                jonew[FamilyDetailsList[j].sendName.toString() + "," + FamilyDetailsList[j].fieldName] =
                                    "" + fieldParts[memberIndex]
                            }
                        }
                        println("====result map new :$jonew")

                    }

                    // Maps are appended to whatever hashmap_list already holds; the list is not
                    // cleared here.
                    hashmap_list.add(jonew)
                    println("====result map list :$hashmap_list")
                }
            }

        }
        // The family card is hidden when no member map exists, whatever the template held.
        if (hashmap_list.size != 0) {

            addfamilydynamic_list(hashmap_list)
        } else {
            familydetailscard.visibility = View.GONE
        }
    }


    /**
     * Rebuilds every member card from the list. Each card gets one row per map entry, titled with
     * the text after the key's comma with "*" turned into spaces. Entries whose value is the empty
     * string are hidden.
     */
    private fun addfamilydynamic_list(hashmap_list: ArrayList<HashMap<Any, Any>>) {

        dynamicfamily_list.removeAllViews()
        val layoutInflater = this
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        var index_i = 0
        for (map in hashmap_list) {
            // The card's index is captured for its edit and delete listeners. It stays correct
            // only until the list changes, which is why each change redraws all cards.
            val position = index_i
            println("--field_name$map")
            @SuppressLint("InflateParams") val pojoView =
                layoutInflater.inflate(R.layout.homam_dynamic_pojo_list_item, null)
            val layout = pojoView.findViewById<LinearLayout>(R.id.dynamicTextView)
            val editcard = pojoView.findViewById<CardView>(R.id.editcard)
            val deletecard = pojoView.findViewById<CardView>(R.id.deletecard)
            // Edit and delete are hidden on every card whatever activity_from holds, so the
            // listeners set below can only fire if this visibility changes.
            editcard.visibility = View.GONE
            deletecard.visibility = View.GONE
            if(activity_from == "complete_trans"){
                editcard.visibility = View.GONE
                deletecard.visibility = View.GONE
            }
            editcard.setOnClickListener { view -> onTransactionClick(this@Homam_View_Completetrans, map, position, view) }
            deletecard.setOnClickListener { view -> onTransactionListClick(this, hashmap_list, position, view) }
            layout.removeAllViews()
            for (i in map.entries) {
                @SuppressLint("InflateParams") val rowView =layoutInflater.inflate(R.layout.homam_dynamic_pojo_list_item1, null)
                val dynamicTextTitle = rowView.findViewById<TextView>(R.id.dynamicTextTitle)
                val dynamicText = rowView.findViewById<TextView>(R.id.dynamicText)
                val dynamiclay = rowView.findViewById<LinearLayout>(R.id.dynamiclay)
                // key[1] requires a comma in the key, which every key built in this class has. For
                // example, "age,Age*" gives the title "Age ".
                val key = i.key.toString().split(",").toTypedArray()
                println("---dynamic value : key[0] " + i.key.toString().split(",").toTypedArray()[0])
                // The value is an Any, so only an actual empty string hides the row.
                if(i.value !=""){
                    dynamicTextTitle.text = key[1].replace("*"," ")
                    dynamicText.text = "" + i.value
                } else {
                    dynamiclay.visibility = View.GONE
                }
                println("---keys : " + i.key)
                println("---values :" + i.value)
                layout.addView(rowView)
            }
            println("---map :${this.map}")
            dynamicfamily_list.addView(pojoView)
            index_i++
        }
    }

    /**
     * Downloads invoicepdf on a worker thread into filesDir/Brinoria/SriDiyaHomam/Invoice, named
     * after the URL's last path segment. For example, a URL ending "/inv_12.pdf" is saved as
     * inv_12.pdf. When the thread finishes it posts a message to a main-looper handler, which
     * opens the file and dismisses the progress dialog.
     */
    private fun download_invoice() {
        Homam_Utils.mProgress(this@Homam_View_Completetrans,"Loading...",false).show()

        val handler: Handler = @SuppressLint("HandlerLeak")
        // The handler is bound to the main looper because startActivity and the dialog dismissal
        // must run on the UI thread, not the download thread.
        object : Handler(mainLooper) {
            override fun handleMessage(msg: Message) {

                // The viewer opens only if the file now exists, which a failed download leaves
                // false.
                if (clickinvoice ==1){
                    clickinvoice = 0
                    val pdf_file_name = File(this@Homam_View_Completetrans.filesDir.toString() + "/Brinoria/SriDiyaHomam/Invoice/"+invoicepdf.substring(
                            invoicepdf.lastIndexOf('/') + 1))
                    if (pdf_file_name.exists()) {
                        // The content URI uses the package name as the FileProvider authority;
                        // getUriForFile throws if no provider with that authority covers this
                        // directory.
                        val path = FileProvider.getUriForFile(
                            this@Homam_View_Completetrans,
                            packageName,
                            pdf_file_name
                        )
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setDataAndType(path, "application/pdf")
                        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving viewer read the
                        // private file through the content URI.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
                        startActivity(intent)
                    }
                }
                // Runs for every message, so the progress dialog closes after a failed download as
                // well.
                Homam_Utils.mProgress.dismiss()
            }
        }

        object : Thread() {
            override fun run() {
                try {
                    val url = URL(invoicepdf)
                    val connection = url.openConnection()
                    connection.connect()
                    connection.contentLength
                    val input: InputStream = BufferedInputStream(url.openStream())
                    // Creates the invoice directory tree on first use.
                    val inputFile: File = File( this@Homam_View_Completetrans.filesDir.toString()+ "/Brinoria/SriDiyaHomam/Invoice")
                    if (!inputFile.exists()) {
                        inputFile.mkdirs()
                    }
                    val files_name = File(
                        inputFile,
                        invoicepdf.substring(
                            invoicepdf.lastIndexOf('/') + 1
                        )
                    )
                    // The use blocks close the input and output streams even when copying throws.
                    input.use {
                        try {
                            val output = FileOutputStream(files_name)
                            output.use {
                                val data = ByteArray(1024)
                                var count: Int
                                // Copies in 1024-byte chunks until read returns -1 at end of
                                // stream.
                                while (input.read(data).also { count = it } != -1) {
                                    output.write(data, 0, count)
                                }
                                output.flush()
                            }
                        } catch (e: Exception) {
                            // A failed write deletes the partial file, so the exists checks do not
                            // later treat a truncated invoice as downloaded. The exception is then
                            // rethrown to the outer catch.
                            files_name.delete()
                            throw e
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    println("downloadfileexception :$e")
                }
                val msg = Message()
                msg.obj = null
                handler.sendMessage(msg)
            }
        }.start()
    }

    /**
     * Requests the state list with action "state_master". On success it replaces getStatelist and
     * opens the picker when click_val is 1. Another status shows a toast, and a failure only logs
     * and closes the progress dialog.
     */
    private fun getState(viewCompletetrans: Homam_View_Completetrans) {
        Homam_Utils.mProgress(viewCompletetrans,"loading",false).show()
        val api = Homam_RetrofitInstance.getRetrofitInstance()?.create(Homam_RetrofitApiInterFace::class.java)
        val getDetails: HashMap<String, String> = hashMapOf("action" to "state_master")

        println("-- retrofit input : $getDetails")

        val call = api?.getuserstate(getDetails)

        call!!.enqueue(object : Callback<ArrayList<Homam_Getstate>> {
            override fun onResponse(call: Call<ArrayList<Homam_Getstate>>, response: Response<ArrayList<Homam_Getstate>>) {
                if (response.isSuccessful) {
                    println("-- retrofit output : " + Gson().toJson(response.body()))
                    val pojoList = response.body()
                    // Status is read from the first element only, with a case-sensitive
                    // comparison.
                    if (pojoList!![0].status.equals("success", ignoreCase = false)) {
                        Homam_Utils.mProgress.dismiss()
                        getStatelist.clear()
                        // The whole response, including the element whose status was checked,
                        // becomes the picker's list.
                        getStatelist.addAll(response.body()!!)

                        if (click_val == 1) {
                            if (getStatelist.size != 0) {
                                state_list()
                            }
                        }

                    } else {
                        Homam_Utils.mProgress.dismiss()
                        Toast.makeText(viewCompletetrans, "your otp is incorrect", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<ArrayList<Homam_Getstate>>, t: Throwable) {
                println("-- retrofit error : " + t.message)
                call.cancel()
                Homam_Utils.mProgress.dismiss()
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showeditdetails() {
        Homam_Utils.mProgress(this@Homam_View_Completetrans,"Loading.....",false).show()
        val api = Homam_RetrofitInstance.getRetrofitInstance()?.create(Homam_RetrofitApiInterFace::class.java)
        val getDetails: HashMap<String, String> = hashMapOf("action" to "dynamic_field")
        getDetails["service_id"] = sid
        getDetails["user_id"] = userid
        getDetails["post_id"] = postid
        getDetails["lang"] = langid
        println("-- retrofit input : $getDetails")
        val call = api?.getEditdetails(getDetails)
        call!!.enqueue(object : Callback<ArrayList<Homam_Get_AddDetails>> {
            @SuppressLint("NotifyDataSetChanged")
            override fun onResponse(call: Call<ArrayList<Homam_Get_AddDetails>>, response: Response<ArrayList<Homam_Get_AddDetails>>) {
                if (response.isSuccessful) {
                    viewtraslayout.visibility = View.VISIBLE

                    println("-- retrofit output : " + Gson().toJson(response.body()))

                    val pojoList = response.body()
                    val familydetails = pojoList!![0].familyDetails!!

                    if (familydetails.size != 0) {

                        // The template is rebuilt with empty inputs. fieldId, min and max are not
                        // copied here, so they keep the model's default values in every form.
                        add_family_details_List.clear()
                        for (i in response.body()!![0].familyDetails!!) {

                            val familydetails = Homam_Add_FamilyDetail()
                            familydetails.input = ""
                            familydetails.isRequired = i.isRequired
                            familydetails.fieldName = i.fieldName
                            familydetails.fieldType = i.fieldType
                            familydetails.sid = i.sid
                            familydetails.status = i.status
                            familydetails.position = i.position
                            familydetails.sendName = i.sendName
                            add_family_details_List.add(familydetails)
                            val addservices = Homam_GetTemp()
                            addservices.key = i.sendName
                            addservices.value = ""
                            tempFamily.add(addservices)
                        }

                    }else{
                        familydetailscard.visibility = View.GONE
                    }


                    val userListPojo = response.body()!![0].userDetails!!

                    if (userListPojo.isNotEmpty()) {
                        // Users are appended without clearing add_user_details_List, so the saved
                        // JSON holds everything the list has collected.
                        add_user_details_List.addAll(response.body()!![0].userDetails!!)
                        linearLayout.removeAllViews()
                        val layoutInflater = this@Homam_View_Completetrans.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        // This first inflation is replaced in every branch; each field gets its
                        // own newly inflated row.
                        var view: View = layoutInflater.inflate(R.layout.homam_view_dynamic_item, null)
                        for (i in add_user_details_List) {
                            println("--field_name" + i.fieldName)
                            // The text, number and other branches render the same way: label,
                            // colon and value, all hidden when inputValue is empty.
                            if (i.fieldType == "text") {
                                view = layoutInflater.inflate(R.layout.homam_view_dynamic_item, null)
                                val fieldname = view.findViewById<TextView>(R.id.fieldname)

                                val colon = view.findViewById<TextView>(R.id.colon)
                                val dynamic = view.findViewById<LinearLayout>(R.id.dynami_layout)
                                 name_view = view.findViewById(R.id.name_view)
                                fieldname.text = " " + i.fieldName!!.replace("*"," ")

                                if (i.inputValue == "") {
                                    dynamic.visibility = View.GONE
                                    fieldname.visibility = View.GONE
                                    name_view.visibility = View.GONE
                                    colon.visibility = View.GONE
                                } else {
                                    fieldname.visibility = View.VISIBLE
                                    name_view.visibility = View.VISIBLE
                                    colon.visibility = View.VISIBLE
                                    dynamic.visibility = View.VISIBLE
                                    // input takes the shown value, so the JSON saved under
                                    // "user_input_list" holds what the screen displays.
                                    i.input = i.inputValue.toString()
                                    name_view.text = "" + i.inputValue
                                }

                            } else if (i.fieldType == "number") {
                                view = layoutInflater.inflate(R.layout.homam_view_dynamic_item, null)
                                val fieldname = view.findViewById<TextView>(R.id.fieldname)
                                name_view = view.findViewById(R.id.name_view)
                                val colon = view.findViewById<TextView>(R.id.colon)
                                val dynamic = view.findViewById<LinearLayout>(R.id.dynami_layout)

                                fieldname.text = " " + i.fieldName!!.replace("*"," ")

                                if (i.inputValue == "") {
                                    dynamic.visibility = View.GONE
                                    fieldname.visibility = View.GONE
                                    name_view.visibility = View.GONE
                                    colon.visibility = View.GONE
                                } else {
                                    fieldname.visibility = View.VISIBLE
                                    name_view.visibility = View.VISIBLE
                                    colon.visibility = View.VISIBLE
                                    dynamic.visibility = View.VISIBLE
                                    i.input = i.inputValue.toString()
                                    name_view.text = "" + i.inputValue
                                }

                            } else {
                                view = layoutInflater.inflate(R.layout.homam_view_dynamic_item, null)
                                val fieldname = view.findViewById<TextView>(R.id.fieldname)
                                name_view = view.findViewById(R.id.name_view)
                                val colon = view.findViewById<TextView>(R.id.colon)
                                val dynamic = view.findViewById<LinearLayout>(R.id.dynami_layout)

                                fieldname.text = " " + i.fieldName!!.replace("*"," ")

                                if (i.inputValue == "") {
                                    dynamic.visibility = View.GONE
                                    fieldname.visibility = View.GONE
                                    name_view.visibility = View.GONE
                                    colon.visibility = View.GONE
                                } else {
                                    fieldname.visibility = View.VISIBLE
                                    name_view.visibility = View.VISIBLE
                                    colon.visibility = View.VISIBLE
                                    dynamic.visibility = View.VISIBLE
                                    i.input = i.inputValue.toString()
                                    name_view.text = "" + i.inputValue
                                }
                            }
                            linearLayout.addView(view)
                        }
                        // Written to preferences only when the response held user fields.
                        val editinputvalue: String = Gson().toJson(add_user_details_List)
                        sharedPreference.putString(this@Homam_View_Completetrans, "user_input_list", editinputvalue)

                        println("====user_input_list=== " + editinputvalue)
                    }

                    val addressListPojo = response.body()!![0].addressDetail!!
                    if (!addressListPojo.isEmpty()) {
                        // The list object from the response is kept, so state_list writes into the
                        // same objects.
                        add_address_list = response.body()!![0].addressDetail!!
                        addressdetail.removeAllViews()
                        val address_inflater = this@Homam_View_Completetrans.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        var addressview: View = address_inflater.inflate(R.layout.homam_view_dynamic_item, null)
                        for (i in add_address_list) {
                            println("--field_name" + i.fieldName)
                            if (i.fieldType == "text") {
                                addressview = address_inflater.inflate(R.layout.homam_view_dynamic_item, null)
                                name_view = addressview.findViewById(R.id.name_view)
                                val colon = addressview.findViewById<TextView>(R.id.colon)
                                val fieldname = addressview.findViewById<TextView>(R.id.fieldname)
                                val dynamic = addressview.findViewById<LinearLayout>(R.id.dynami_layout)
                                name_view = addressview.findViewById(R.id.name_view)
                                fieldname.text = " " + i.fieldName!!.replace("*"," ")
                                if (i.inputValue == "") {
                                    dynamic.visibility = View.GONE
                                    fieldname.visibility = View.GONE
                                    name_view.visibility = View.GONE
                                    colon.visibility = View.GONE
                                } else {
                                    dynamic.visibility = View.VISIBLE
                                    fieldname.visibility = View.VISIBLE
                                    name_view.visibility = View.VISIBLE
                                    colon.visibility = View.VISIBLE
                                    i.input = i.inputValue.toString()
                                    name_view.text = ""+i.inputValue
                                }
                            }
                            else if (i.fieldType == "select") {
                                addressview = address_inflater.inflate(R.layout.homam_view_dynamic_item, null)
                                val fieldname = addressview.findViewById<TextView>(R.id.fieldname)
                                name_view = addressview.findViewById(R.id.name_view)
                                val dynamic = findViewById<LinearLayout>(R.id.dynami_layout)

                                fieldname.text = i.fieldName!!.replace("*"," ")
                                name_view.text = "" + i.nameValue

                            }
                            else if (i.fieldType == "number") {
                                addressview = address_inflater.inflate(R.layout.homam_view_dynamic_item, null)
                                val fieldname = addressview.findViewById<TextView>(R.id.fieldname)
                                name_view = addressview.findViewById(R.id.name_view)
                                val colon = addressview.findViewById<TextView>(R.id.colon)
                                val dynamic = addressview.findViewById<LinearLayout>(R.id.dynami_layout)

                                fieldname.text = " " + i.fieldName!!.replace("*"," ")
                                // Read-only number fields show inputNumber and are never hidden;
                                // other number fields follow the inputValue rule.
                                if (i.userChange == "readonly") {
                                    name_view.text = "" + i.inputNumber
                                    i.input = i.inputNumber.toString()
                                } else {
                                    if (i.inputValue == "") {
                                        dynamic.visibility = View.GONE
                                        fieldname.visibility = View.GONE
                                        name_view.visibility = View.GONE
                                        colon.visibility = View.GONE
                                    } else {
                                        fieldname.visibility = View.VISIBLE
                                        name_view.visibility = View.VISIBLE
                                        colon.visibility = View.VISIBLE
                                        dynamic.visibility = View.VISIBLE

                                        i.input = i.inputValue.toString()
                                        name_view.text = "" + i.inputValue
                                    }
                                }
                            } else {
                                addressview = address_inflater.inflate(R.layout.homam_view_dynamic_item, null)
                                val fieldname = addressview.findViewById<TextView>(R.id.fieldname)
                                name_view = addressview.findViewById(R.id.name_view)
                                val colon = addressview.findViewById<TextView>(R.id.colon)
                                val dynamic = addressview.findViewById<LinearLayout>(R.id.dynami_layout)

                                // This branch sets the label's hint rather than its text.
                                fieldname.hint = " " + i.fieldName!!.replace("*"," ")
                                if (i.inputValue == "") {
                                    dynamic.visibility = View.GONE
                                    fieldname.visibility = View.GONE
                                    name_view.visibility = View.GONE
                                    colon.visibility = View.GONE
                                } else {
                                    dynamic.visibility = View.VISIBLE
                                    fieldname.visibility = View.VISIBLE
                                    name_view.visibility = View.VISIBLE
                                    colon.visibility = View.VISIBLE
                                    i.input = i.inputValue.toString()
                                    name_view.text = ""+i.inputValue
                                }
                            }
                            addressdetail.addView(addressview)
                        }
                    }
                    val countListPojo = response.body()!![0].count!!
                    countListPojo.isEmpty()

                    // Family members are built after the address rows, from the same response
                    // element.
                    val familyDetail = response.body()!![0].familyDetails!!
                    if(familyDetail.size != 0){
                        addEditFamilyList(response.body()!![0].familyDetails!!)
                    }
                }
                Homam_Utils.mProgress.dismiss()
            }

            override fun onFailure(call: Call<ArrayList<Homam_Get_AddDetails>>, t: Throwable) {
                println("-- retrofit error : " + t.message)
                call.cancel()
                Homam_Utils.mProgress.dismiss()
            }
        })
    }

    /**
     * Finishes directly, so the toolbar arrow and the cancel card both close this screen.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Caller's origin: "pay" shows the edit controls and hides the invoice card.
     */
    var activity_from: String = ""
    /**
     * URL of the invoice PDF; its last path segment is the local file name.
     */
    var invoicepdf:String = ""
    var filename:String =  ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.homam_activity_view_completetrans)
        // Registers this activity in the shared open-activity list; onDestroy removes it again.
        Homam_Utils.homamOpenedActivities.add(this)
        sharedPreference = Homam_SharedPreference()
        toolbar = findViewById(R.id.toolbar)
        userid = sharedPreference.getString(this,"usersid").toString()

        //------------user list view---------------//
        linearLayout = findViewById(R.id.dynamicuserdetails)

        //------------family list view---------------//
        familydetailscard = findViewById(R.id.familydetailscard)
        addressdetail = findViewById(R.id.dynamicaddressdetails)
        addmember = findViewById(R.id.addcard)
        maxMemTxt = findViewById(R.id.maxMemTxt)
        viewtraslayout = findViewById(R.id.viewtraslayout)

        dynamicfamily_list = findViewById(R.id.dynamicfamily_list)
        downloadinvoice = findViewById(R.id.downloadinvoice)
        downloadinvoicetext = findViewById(R.id.downloadinvoicetext)
        editview = findViewById(R.id.editview)
        Editcard = findViewById(R.id.Editcard)
        cancelcard = findViewById(R.id.cancelcard)
        editimg = findViewById(R.id.editimg)
        //get the data from complete transaction
        val intent = intent
        // A missing extra becomes the text "null" through toString, and that text matches none of
        // the checks.
        activity_from = (intent.getStringExtra("activity_from") as String?).toString()
        invoicepdf = (intent.getStringExtra("invoicepdf") as String?).toString()
        println("invoice=== : " +invoicepdf)

        toolbar.title = "View Details"
        setSupportActionBar(toolbar)
        clickinvoice = 0
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.homam_ic_back)
        toolbar.setNavigationOnClickListener { view -> onViewClick(this, view) }
        if (activity_from == "pay"){
            downloadinvoice.visibility = View.GONE
            editview.visibility = View.VISIBLE
            editimg.visibility = View.VISIBLE
        }

        // An invoice already in app storage changes the card's label to "View Invoice".
        var file = File(this@Homam_View_Completetrans.filesDir.toString() + "/Brinoria/SriDiyaHomam/Invoice/"+invoicepdf.substring(
            invoicepdf.lastIndexOf('/') + 1))
        if (file.exists()){
            downloadinvoicetext.text = "View Invoice"
        }

        //getting the data from sharedpreference
        sid = sharedPreference.getString(this, "service").toString()
        userstatus = sharedPreference.getString(this, "user_status").toString()
        mobilesp = sharedPreference.getString(this, "mobilenumber").toString()
        langid = sharedPreference.getString(this, "language").toString()
        amountid = sharedPreference.getString(this, "amount_id").toString()
        servicename = sharedPreference.getString(this, "servicename").toString()
        eventDate = sharedPreference.getString(this, "eventDate").toString()
        postid = sharedPreference.getString(this, "postid").toString()
        statename = sharedPreference.getString(this, "statename").toString()


        // Without a network connection nothing is fetched and the detail sections stay empty.
        if (Homam_Utils.isNetworkAvailable(this)) {
            showeditdetails()
        }
        println("==activity_complete : $activity_from")
        // A blank form is added as a new member; mappos is read only in edit mode, so 0 is never
        // used.
        addmember.setOnClickListener { AddExtraMember(false, HashMap(), 0) }
        Editcard.setOnClickListener { view -> handleEditCardClick(this@Homam_View_Completetrans, view) }

        cancelcard.setOnClickListener { view -> onViewClick(this, view) }


        editimg.setOnClickListener { view -> handleEditCardClick(this, view) }
        // A cached invoice opens at once. Otherwise download_invoice fetches it and, because
        // clickinvoice is 1, opens it when the download ends.
        downloadinvoice.setOnClickListener {
            clickinvoice = 1
            val pdf_file_name = File(this@Homam_View_Completetrans.filesDir.toString() + "/Brinoria/SriDiyaHomam/Invoice/"+invoicepdf.substring(
                    invoicepdf.lastIndexOf('/') + 1))
            if (pdf_file_name.exists()){
                val path = FileProvider.getUriForFile(this, this.packageName, pdf_file_name)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(path, "application/pdf")
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
                startActivity(intent)
            } else {
                download_invoice() //for downloading invoice pdf
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate.
        Homam_Utils.homamOpenedActivities.remove(this)
    }

    /**
     * Shows a searchable state picker when states are loaded. The choice writes the state name and
     * id into statespinner, and then replaces add_address_list[spinnerposition] with a new detail
     * whose input is the state id. Only the listed fields are copied, so nameValue, inputValue and
     * the other fields keep their defaults.
     */
    private fun state_list() {
        if (!getStatelist.isEmpty()) {
            val contactSearchDialogCompat = Homam_ContactSearchDialogCompat(this,
                    "Select state",
                    "Search State",
                    null,
                    getStatelist
                ) { dialog, item, _ ->
                Homam_Utils.hideKeyboardFrom(this, statespinner)
                statespinner.text = "" + item.stateName
                statespinner.tag = "" + item.stateId
                dialog.dismiss()
                val addressDetail = Homam_Add_AddressDetail()
                addressDetail.input = item.stateId.toString()
                addressDetail.isRequired = add_address_list[spinnerposition].isRequired
                addressDetail.fieldName = add_address_list[spinnerposition].fieldName
                addressDetail.fieldType = add_address_list[spinnerposition].fieldType
                addressDetail.sid = add_address_list[spinnerposition].sid
                addressDetail.status = add_address_list[spinnerposition].status
                addressDetail.position = add_address_list[spinnerposition].position
                addressDetail.sendName = add_address_list[spinnerposition].sendName
                add_address_list[spinnerposition] = addressDetail
            }

            contactSearchDialogCompat.show()
        }
    }


    /**
     * Static handlers used by the click listeners. Each receives the activity and works on that
     * instance's fields and methods.
     */
    companion object {
        /**
         * The member form's save: every field must be filled; the member then replaces the one at
         * [mappos] (editing) or is added, and the list is redrawn.
         */
        @JvmStatic
        fun saveExtraMember(familydetail: ArrayList<Homam_Add_FamilyDetail>, activity: Homam_View_Completetrans, isEdit: Boolean, mappos: Int, addnew_dilaog: Dialog, v: View?) {
            with(activity) {
                for (i in familydetail.indices) {
                    // The first blank field (after trimming) shows a centred toast and returns
                    // with the dialog still open, so nothing is saved.
                    if (familydetail[i].input!!.trim().isEmpty()) {
                        Homam_Utils.toast_center(this, "Enter " + familydetail[i].fieldName!!)
                        return
                    }
                }
                val inputmap = LinkedHashMap<Any, Any>()
                for (i in familydetail.indices) {
                    if (familydetail[i].fieldName!!.trim().isNotEmpty()) {
                        if (familydetail[i].input!!.trim().isNotEmpty()) {
                            println("====result edit text fieldName : " + familydetail[i].fieldName)
                            println("====result edit text input : " + familydetail[i].input)
                            // Same "sendName,fieldName" key form that AddExtraMember reads back in
                            // edit mode.
                            inputmap[familydetail[i].sendName!! + "," + familydetail[i].fieldName] =
                                familydetail[i].input!!
                            println("====edit text input hashmap: $inputmap")
                        }
                    }
                }
                if (isEdit) {
                    // Replaces the member at the index captured when the cards were drawn.
                    hashmap_list[mappos] = inputmap
                } else {
                    hashmap_list.add(inputmap)
                }
                println("====edit text input size: " + hashmap_list.size)
                if (hashmap_list.size != 0) {
                    addfamilydynamic_list(hashmap_list)
                }
                addnew_dilaog.dismiss()
            }
        }

        /** The delete confirmation's no. */
        @JvmStatic
        fun dismissDeleteDialog(dialog: Dialog, v: View?) {
            dialog.dismiss()
        }

        /**
         * Used as the delete dialog's dismiss listener; it calls dismiss on that same dialog.
         */
        @JvmStatic
        fun onDialogDismiss(dialog: Dialog, d: DialogInterface?) {
            dialog.dismiss()
        }

        /** A member card's delete: asks first; yes removes the member at [position]. */
        @JvmStatic
        fun onTransactionListClick(activity: Homam_View_Completetrans, hashmap_list: ArrayList<*>, position: Int, view: View?) {
            val deletedialog = Dialog(
                activity,
                android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth
            )
            deletedialog.setContentView(R.layout.homam_delete_dialogue)
            deletedialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            val no = deletedialog.findViewById<Button>(R.id.NoButton)
            val yes = deletedialog.findViewById<Button>(R.id.YesButton)
            deletedialog.show()
            no.setOnClickListener { v -> dismissDeleteDialog(deletedialog, v) }
            // The position comes from the card's draw time; the redraw after a removal recaptures
            // indexes for the remaining cards.
            yes.setOnClickListener { view -> removeFamilyEntry(hashmap_list, position, activity, deletedialog, view) }
            deletedialog.setOnDismissListener { d -> onDialogDismiss(deletedialog, d) }
        }

        /** The toolbar's up arrow and the cancel card: back. */
        @JvmStatic
        fun onViewClick(activity: Homam_View_Completetrans, view: View?) {
            activity.onBackPressed()
        }

        /** A member card's edit: opens the member form filled from [familyData]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun onTransactionClick(activity: Homam_View_Completetrans, familyData: HashMap<*, *>, position: Int, view: View?) {
            activity.AddExtraMember(true, familyData as HashMap<Any, Any>, position)
        }

        /** Delete confirmation's yes: removes the member at [position] and redraws the list. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun removeFamilyEntry(list: ArrayList<*>, position: Int, activity: Homam_View_Completetrans, dialog: Dialog, v: View?) {
            // removeAt throws if position is no longer inside the list.
            list.removeAt(position)
            activity.addfamilydynamic_list(list as ArrayList<HashMap<Any, Any>>)
            dialog.dismiss()
        }

        /**
         * Writes the user, post, state and amount values back to preferences for the next screen.
         * When online it opens Homam_EditDetails with activity_from "viewdetails"; offline it only
         * shows a toast.
         */
        @JvmStatic
        fun handleEditCardClick(activity: Homam_View_Completetrans, view: View?) {
            with(activity) {
                sharedPreference.putString(this, "usersid", userid)
                sharedPreference.putString(this, "postid", postid)
                sharedPreference.putString(this, "statename", statename)
                sharedPreference.putString(this, "amount_id", amountid)
                if (Homam_Utils.isNetworkAvailable(this)) {
                    val intent = Intent(this, Homam_EditDetails::class.java)
                    intent.putExtra("activity_from", "viewdetails")
                    startActivity(intent)
                } else {
                    Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
