/*
 * Handles the Retrofit response that describes the dynamic form for Homam_SecondUser_Details and
 * writes the results straight into that activity's fields. Only the first element of the response
 * body is used, and it carries four lists. Family fields are copied with blank inputs into
 * family_details_List, with matching blank key/value pairs in tempFamily. User and address fields
 * are each inflated into input rows whose text watchers hold the field object, and the count list
 * sets the max-members label. User and family fields are also saved as JSON in shared preferences,
 * and state rows call onSpinnerClick to show or load a state list.
 */
package com.brinoria.homam_services.activity

import android.content.Context
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.brinoria.homam_services.Homam_Utils
import com.brinoria.homam_services.R
import com.brinoria.homam_services.model.Homam_AddressDetail
import com.brinoria.homam_services.model.Homam_GetTemp
import com.brinoria.homam_services.model.Homam_Get_dynamicfield
import com.brinoria.homam_services.model.Homam_Get_dynamicfield_list

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserDetailsCallback(private val owner: Homam_SecondUser_Details) : Callback<ArrayList<Homam_Get_dynamicfield_list>> {

    override fun onFailure(call: Call<ArrayList<Homam_Get_dynamicfield_list>>, t: Throwable) {
        println("-- retrofit error : ${t.message}")

        // Retrofit calls only one of onFailure or onResponse, so the progress dialog must also be
        // dismissed here.
        call.cancel()
        Homam_Utils.mProgress.dismiss()
    }

    override fun onResponse(call: Call<ArrayList<Homam_Get_dynamicfield_list>>, response: Response<ArrayList<Homam_Get_dynamicfield_list>>) {
        // A non-2xx response skips all parsing and only reaches the dismiss at the end.
        if (response.isSuccessful) {
            owner.userdetaillayout.visibility = View.VISIBLE
            val gson = Gson()

            println("-- retrofit output : ${gson.toJson(response.body())}")

            // Requires a non-null body with at least one element and a non-null family_details;
            // otherwise the !! or the index throws.
            val family_detail = response.body()!![0].family_details!!
            // An empty family list hides the family card and leaves family_details_List and
            // tempFamily as they were.
            if (family_detail.size != 0) {

                // Both lists are cleared and then filled in step, so index i in each refers to the
                // same field.
                owner.family_details_List.clear()

                owner.tempFamily.clear()
                for (field_detail in  response.body()!![0].family_details!!) {
                    val family_field = Homam_Get_dynamicfield()
                    family_field.input = ""
                    family_field.isRequired = field_detail.isRequired
                    family_field.fieldName = field_detail.fieldName
                    family_field.fieldType = field_detail.fieldType
                    family_field.sid = field_detail.sid
                    family_field.status = field_detail.status
                    family_field.position = field_detail.position
                    family_field.sendName = field_detail.sendName
                    family_field.fieldLength = field_detail.fieldLength
                    owner.family_details_List.add(family_field)

                    // Pairs each field's sendName with an empty value, e.g. sendName "age" gives
                    // key "age" and value "".
                    val family_Data = Homam_GetTemp()
                    family_Data.key = field_detail.sendName
                    family_Data.value = ""
                    owner.tempFamily.add(family_Data)
                }
            } else {
                owner.familydetailscard.visibility = View.GONE
            }


            // user_details_List is appended to rather than cleared, while linearLayout is emptied,
            // so the rows are rebuilt from the whole accumulated list.
            if (!response.body()!![0].userDetails!!.isEmpty()) {
                owner.user_details_List.addAll(response.body()!![0].userDetails!!)
                owner.linearLayout.removeAllViews()
                val inflater = owner.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val layoutInflater = inflater.inflate(R.layout.homam_dynamic_item, null)

                // Each field gets one inflated row. owner.textInputEditText is reassigned for
                // every row, so after the loop it refers to the last row built.
                for (user_detail in owner.user_details_List) {
                    println("--field_name${user_detail.fieldName}")
                    val field_length = user_detail.fieldLength

                    // The type is matched as an exact string: "text" rows get an optional length
                    // cap, "number" rows use the number layout, and any other type, including
                    // null, gets the default row.
                    if (user_detail.fieldType == "text") {
                        val addView = inflater.inflate(R.layout.homam_dynamic_item, null)
                        val textInputLayout = addView.findViewById<View>(R.id.textInputLayout) as TextInputLayout
                        owner.textInputEditText = addView.findViewById<View>(R.id.textInputEditText) as TextInputEditText
                        textInputLayout.hint = " ${user_detail.fieldName}"
                        val maxLength: Int? = field_length
                        // A fieldLength of null or 0 means no cap and no counter; for example, 10
                        // limits input to 10 characters and shows a counter out of 10.
                        if (maxLength != null && maxLength != 0) {
                            val intValue = maxLength.toInt()
                            val inputFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(intValue))
                            owner.textInputEditText.filters = inputFilters
                            textInputLayout.isCounterEnabled = true
                            textInputLayout.counterMaxLength = intValue
                        } else {
                            textInputLayout.isCounterEnabled = false
                        }
                        owner.textInputEditText.addTextChangedListener(UserTextWatcher(user_detail))
                        // The negative vertical margins of 15 px pull consecutive rows closer together.
                        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        layoutParams.setMargins(0, -15, 0, -15)
                        textInputLayout.layoutParams = layoutParams
                        owner.linearLayout.addView(addView)
                    } else if (user_detail.fieldType == "number") {
                        val addView = inflater.inflate(R.layout.homam_numberinputlayout, null)
                        val textInputLayout = addView.findViewById<View>(R.id.numberinput) as TextInputLayout
                        textInputLayout.hint = " ${user_detail.fieldName}"
                        owner.textInputEditText = addView.findViewById<View>(R.id.textInputEditText) as TextInputEditText
                        owner.textInputEditText.addTextChangedListener(UserNumberWatcher(user_detail))
                        owner.linearLayout.addView(addView)
                    } else {
                        val addView = inflater.inflate(R.layout.homam_dynamic_item, null)
                        val textInputLayout = addView.findViewById<View>(R.id.textInputLayout) as TextInputLayout
                        textInputLayout.hint = " ${user_detail.fieldName}"
                        owner.textInputEditText = addView.findViewById<View>(R.id.textInputEditText) as TextInputEditText
                        owner.textInputEditText.addTextChangedListener(UserDefaultWatcher( user_detail))
                        owner.linearLayout.addView(addView)
                    }
                }

                // Saved under user_input_list as the list stands when the rows are built, before
                // any typing in them.
                val json = Gson().toJson(owner.user_details_List)
                owner.sharedPreference.putString(owner, "user_input_list", json)
                println("====user_input_list=== $json")
            }


            if (!response.body()!![0].addressDetail!!.isEmpty()) {
                // The response list becomes address_list itself, so the entries handed to the row
                // watchers are the objects held in that list.
                owner.address_list = response.body()!![0].addressDetail!!
                owner.addressdetail.removeAllViews()
                val inflater = owner.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val layoutInflater = inflater.inflate(R.layout.homam_dynamic_item, null)

                // Holds the index of the current address in address_list, so select rows can
                // replace their entry.
                var position_val = 0
                for (address in owner.address_list) {
                    println("--field_name${address.fieldName}")
                    if (address.fieldType == "text") {
                        val addView = inflater.inflate(R.layout.homam_dynamic_item, null)
                        val textInputLayout = addView.findViewById<View>(R.id.textInputLayout) as TextInputLayout
                        owner.textInputEditText = addView.findViewById<View>(R.id.textInputEditText) as TextInputEditText
                        textInputLayout.hint = "${address.fieldName}"
                        // setText runs before the listener is attached, so prefilling does not
                        // fire it; input is set directly to the prefilled value instead.
                        if (address.inputValue != "") {
                            owner.textInputEditText.setText("${address.inputValue}")
                            address.input = address.inputValue.toString()
                        } else {
                            textInputLayout.hint = "${address.fieldName}"
                        }
                        owner.textInputEditText.addTextChangedListener(AddressTextWatcher( address))
                        owner.addressdetail.addView(addView)
                    } else if (address.fieldType == "select") {
                        val addView = inflater.inflate(R.layout.homam_dynamic_item1, null)
                        owner.statespinner = addView.findViewById<View>(R.id.state_spinner) as TextView
                        (addView.findViewById<View>(R.id.statelinear) as TextInputLayout).hint = "${address.fieldName}"
                        owner.statespinner.text = "${address.nameValue}"

                        val addressDetail = Homam_AddressDetail()
                        addressDetail.input = owner.address_list[position_val].inputValue.toString()
                        addressDetail.isRequired = owner.address_list[position_val].isRequired
                        addressDetail.fieldName = owner.address_list[position_val].fieldName
                        addressDetail.fieldType = owner.address_list[position_val].fieldType
                        addressDetail.sid = owner.address_list[position_val].sid
                        addressDetail.status = owner.address_list[position_val].status
                        addressDetail.position = owner.address_list[position_val].position
                        addressDetail.sendName = owner.address_list[position_val].sendName
                        owner.address_list[position_val] = addressDetail
                        // each listener keeps the row index it was created for
                        val clicked_position = position_val
                        owner.statespinner.setOnClickListener { view -> onSpinnerClick(owner, clicked_position, view) }
                        owner.addressdetail.addView(addView)
                    } else if (address.fieldType == "number") {
                        val addView = inflater.inflate(R.layout.homam_numberinputlayout, null)
                        val textInputLayout = addView.findViewById<View>(R.id.numberinput) as TextInputLayout
                        textInputLayout.hint = " ${address.fieldName}"
                        owner.textInputEditText = addView.findViewById<View>(R.id.textInputEditText) as TextInputEditText
                        // Readonly rows are disabled, show inputNumber and get no watcher.
                        // Editable rows need a non-null numeric inputLength to cap their length,
                        // or the !! or toInt throws.
                        if (address.userChange == "readonly") {
                            owner.textInputEditText.isEnabled = false
                            owner.textInputEditText.setText("${address.inputNumber}")
                            address.input = address.inputNumber
                        } else {
                            owner.textInputEditText.isEnabled = true
                            val parseInt = address.inputLength!!.toInt()
                            owner.textInputEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(parseInt))
                            owner.textInputEditText.setText("${address.inputValue}")
                            address.input = address.inputValue.toString()
                            // Attached after setText, so only edits the user makes reach the
                            // watcher.
                            owner.textInputEditText.addTextChangedListener(AddressNumberWatcher( address))
                        }
                        owner.addressdetail.addView(addView)
                    } else {
                        val addView = inflater.inflate(R.layout.homam_dynamic_item, null)
                        val textInputLayout = addView.findViewById<View>(R.id.textInputLayout) as TextInputLayout
                        textInputLayout.hint = " ${address.fieldName}"
                        owner.textInputEditText = addView.findViewById<View>(R.id.textInputEditText) as TextInputEditText
                        owner.textInputEditText.setText("${address.inputValue}")
                        address.input = address.inputValue.toString()
                        owner.textInputEditText.addTextChangedListener(AddressDefaultWatcher( address))
                        owner.addressdetail.addView(addView)
                    }
                    // Incremented for every address of any type, so it always matches the loop
                    // index.
                    position_val += 1
                }
                // Stores the family field definitions as the server sent them, not the blanked
                // copies, and only when the address list is non-empty.
                val familyJson = gson.toJson(response.body()!![0].family_details)
                owner.sharedPreference.putString(owner, "ARRAY_USER_DETAILS", familyJson)
                println("== getUser_status $familyJson")
            }


            if (!response.body()!![0].count!!.isEmpty()) {
                owner.countlist = response.body()!![0].count!!
                // For example, 2 entries in hashmap_list and a max of 5 give "Max (2 / 5)  ".
                owner.maxMemTxt.text = "Max (${owner.hashmap_list.size} / ${owner.countlist[0].max})  "
            }
        }
        Homam_Utils.mProgress.dismiss()
    }

    companion object {
        /**
         * Always sets click_val to 1. When offline, it shows a toast and leaves spinnerposition
         * unchanged; otherwise it stores the tapped row index, then shows the cached state list
         * with state_list, or fetches one with getState if getStatelist is empty.
         */
        @JvmStatic
        fun onSpinnerClick(owner: Homam_SecondUser_Details, position: Int, view: View) {
            owner.click_val = 1
            if (!Homam_Utils.isNetworkAvailable(owner)) {
                Homam_Utils.toast_center(owner,"Check your internet connection")
                return
            }
            owner.spinnerposition = position
            if (owner.getStatelist.size != 0) {
                owner.state_list()
            } else {
                owner.getState(owner)
            }
        }
    }
}
