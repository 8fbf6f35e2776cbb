package com.brinoria.homam_services.activity

import android.content.Context
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.brinoria.homam_services.Homam_Utils
import com.brinoria.homam_services.R
import com.brinoria.homam_services.model.Homam_Add_AddressDetail
import com.brinoria.homam_services.model.Homam_Add_FamilyDetail
import com.brinoria.homam_services.model.Homam_GetTemp
import com.brinoria.homam_services.model.Homam_Get_AddDetails
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback that fills the edit screen from the first element of the response, rebuilding
 * the family, user, address and member-count sections.
 */
class ShowEditDetailsCallback(
    private val editDetails: Homam_EditDetails,
) : Callback<ArrayList<Homam_Get_AddDetails>> {

    override fun onResponse(
        call: Call<ArrayList<Homam_Get_AddDetails>>,
        response: Response<ArrayList<Homam_Get_AddDetails>>,
    ) {
        if (response.isSuccessful) {
            editDetails.editactivity.visibility = View.VISIBLE
            println("-- retrofit output : " + Gson().toJson(response.body()))
            // Only index 0 of the response is read, and the non-null assertions require
            // familyDetails, userDetails, addressDetail and count to be present.
            val family_list = response.body()!![0].familyDetails!!
            if (family_list.size != 0) {
                editDetails.add_family_details_List.clear()
                for (familyDetail in response.body()!![0].familyDetails!!) {
                    val addFamilyDetail = Homam_Add_FamilyDetail()
                    // Each family field starts with empty input. tempFamily gets one key per
                    // sendName, with an empty value.
                    addFamilyDetail.input = ""
                    addFamilyDetail.isRequired =
                        (familyDetail.isRequired)
                    addFamilyDetail.fieldName =
                        (familyDetail.fieldName)
                    addFamilyDetail.fieldType =
                        (familyDetail.fieldType)
                    addFamilyDetail.sid = (familyDetail.sid)
                    addFamilyDetail.status = (familyDetail.status)
                    addFamilyDetail.position =
                        (familyDetail.position)
                    addFamilyDetail.sendName =
                        (familyDetail.sendName)
                    addFamilyDetail.fieldLength =
                        (familyDetail.fieldLength)
                    editDetails.add_family_details_List.add(addFamilyDetail)
                    val getTemp = Homam_GetTemp()
                    getTemp.key = (familyDetail.sendName)
                    getTemp.value = ("")
                    editDetails.tempFamily.add(getTemp)
                }
            } else {
                // With no family fields the whole family card is hidden.
                editDetails.familydetailscard.visibility = View.GONE
            }
            if (response.body()!![0].userDetails!!.isNotEmpty()) {
                // Rows are appended to whatever the list already holds, while the container views
                // are cleared first.
                editDetails.add_user_details_List.addAll(response.body()!![0].userDetails!!)
                editDetails.linearLayout.removeAllViews()
                val inflater =
                    editDetails.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                var formItem = inflater.inflate(R.layout.homam_dynamic_item, null)
                for (i in editDetails.add_user_details_List.indices) {
                    println("--field_name" + editDetails.add_user_details_List[i].fieldName)
                    if (editDetails.add_user_details_List[i].fieldType == "text") {
                        formItem = inflater.inflate(R.layout.homam_dynamic_item, null)
                        val textInputLayout = formItem.findViewById<TextInputLayout>(R.id.textInputLayout)
                        // This shared field is reassigned for every row and ends up pointing at
                        // the last row built. Each watcher is bound to its own list item, so edits
                        // still reach the right entry.
                        editDetails.textInputEditText = formItem.findViewById<TextInputEditText>(R.id.textInputEditText)!!
                        textInputLayout.hint = " " + editDetails.add_user_details_List[i].fieldName
                        editDetails.textInputEditText.setText("" + editDetails.add_user_details_List[i].inputValue)
                        // Input is seeded with the same string that is shown, so an untouched
                        // field still submits its prefilled value.
                        editDetails.add_user_details_List[i].input = "" + editDetails.add_user_details_List[i].inputValue

                        val length = editDetails.add_user_details_List[i].fieldLength
                        // A fieldLength of 0 means no limit and no counter. For example, 10 caps
                        // the text at 10 characters and shows a counter such as 3/10.
                        if (length != 0) {
                            editDetails.textInputEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length!!))
                            textInputLayout.isCounterEnabled = true
                            textInputLayout.counterMaxLength = length
                        } else {
                            textInputLayout.isCounterEnabled = false
                        }
                        editDetails.textInputEditText.addTextChangedListener(
                            UserTextWatcher(editDetails.add_user_details_List[i]),
                        )
                    } else if (editDetails.add_user_details_List[i].fieldType == "number") {

                        formItem = inflater.inflate(R.layout.homam_numberinputlayout, null)
                        val textInputLayout =
                            formItem.findViewById<TextInputLayout>(R.id.numberinput)
                        textInputLayout.hint = " " + editDetails.add_user_details_List[i].fieldName
                        editDetails.textInputEditText = formItem.findViewById<TextInputEditText>(R.id.textInputEditText)!!
                        editDetails.textInputEditText.setText("" + editDetails.add_user_details_List[i].inputValue)
                        editDetails.add_user_details_List[i].input = "" + editDetails.add_user_details_List[i].inputValue
                        editDetails.textInputEditText.addTextChangedListener(
                            UserNumberWatcher(
                                editDetails.add_user_details_List[i],
                            ),
                        )
                    } else {
                        formItem = inflater.inflate(R.layout.homam_dynamic_item, null)
                        val textInputLayout = formItem.findViewById<TextInputLayout>(R.id.textInputLayout)
                        textInputLayout.hint = " " + editDetails.add_user_details_List[i].fieldName
                        editDetails.textInputEditText = formItem.findViewById<TextInputEditText>(R.id.textInputEditText)!!
                        editDetails.textInputEditText.setText("" + editDetails.add_user_details_List[i].inputValue)
                        editDetails.add_user_details_List[i].input = "" + editDetails.add_user_details_List[i].inputValue

                        editDetails.textInputEditText.addTextChangedListener(
                            UserDefaultWatcher(
                                editDetails.add_user_details_List[i],
                            ),
                        )
                    }
                    editDetails.linearLayout.addView(formItem)
                }
                val addllist = Gson().toJson(editDetails.add_user_details_List)
                // The user list is saved only after every row's input has been seeded, so the
                // stored JSON carries the prefilled values.
                editDetails.sharedPreference.putString(editDetails, "user_input_list", addllist)
                println("====user_input_list=== $addllist")
            }

            if (response.body()!![0].addressDetail!!.isNotEmpty()) {
                // The address list is replaced by the response's list rather than merged with it.
                editDetails.add_address_list = response.body()!![0].addressDetail!!
                editDetails.addressdetail.removeAllViews()
                val inflater =
                    editDetails.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                var formItem = inflater.inflate(R.layout.homam_dynamic_item, null)
                for ((i, add_address_detail) in editDetails.add_address_list.withIndex()) {
                    println("--field_name" + add_address_detail.fieldName)
                    if (add_address_detail.fieldType == "text") {
                        formItem = inflater.inflate(R.layout.homam_dynamic_item, null)
                        val textInputLayout = formItem.findViewById<TextInputLayout>(R.id.textInputLayout)
                        editDetails.textInputEditText = formItem.findViewById<TextInputEditText>(R.id.textInputEditText)!!
                        textInputLayout.hint = " " + add_address_detail.fieldName
                        editDetails.textInputEditText.setText("" + add_address_detail.inputValue)
                        add_address_detail.input = "" + add_address_detail.inputValue
                        editDetails.textInputEditText.addTextChangedListener(
                            AddressTextWatcher(add_address_detail),
                        )
                    } else if (add_address_detail.fieldType == "select") {
                        formItem = inflater.inflate(R.layout.homam_dynamic_item1, null)
                        editDetails.statespinner = formItem.findViewById<TextView>(R.id.state_spinner)!!
                        val textInputLayout = formItem.findViewById<TextInputLayout>(R.id.statelinear)
                        textInputLayout.hint = "" + add_address_detail.fieldName
                        // The picker shows nameValue, while the row's submitted input is seeded
                        // from inputValue, so the displayed text and the stored input can differ.
                        editDetails.statespinner.text = "" + add_address_detail.nameValue
                        val getAddressDetail = Homam_Add_AddressDetail()
                        getAddressDetail.input =
                            "" + editDetails.add_address_list[i].inputValue
                        getAddressDetail.isRequired =
                            (editDetails.add_address_list[i].isRequired)
                        getAddressDetail.fieldName =
                            (editDetails.add_address_list[i].fieldName)
                        getAddressDetail.fieldType =
                            (editDetails.add_address_list[i].fieldType)
                        getAddressDetail.sid = (editDetails.add_address_list[i].sid)
                        getAddressDetail.status = (editDetails.add_address_list[i].status)
                        getAddressDetail.position =
                            (editDetails.add_address_list[i].position)
                        getAddressDetail.sendName =
                            (editDetails.add_address_list[i].sendName)
                        // The select row is swapped for a fresh object that copies only the listed
                        // fields. set() keeps the list size, so the surrounding withIndex loop is
                        // not disturbed.
                        editDetails.add_address_list.set(i, getAddressDetail)

                        // The listener captures this row's index, so the picker later writes back
                        // into this same position of add_address_list.
                        editDetails.statespinner.setOnClickListener { view ->
                            forwardClick(editDetails, i, view)
                        }
                    } else if (add_address_detail.fieldType == "number") {

                        formItem = inflater.inflate(R.layout.homam_numberinputlayout, null)
                        val textInputLayout = formItem.findViewById<TextInputLayout>(R.id.numberinput)
                        textInputLayout.hint = " " + add_address_detail.fieldName

                        editDetails.textInputEditText = formItem.findViewById<TextInputEditText>(R.id.textInputEditText)!!
                        // Read-only rows are disabled and get no watcher, so their input stays
                        // fixed at inputNumber.
                        if (add_address_detail.userChange == "readonly") {
                            editDetails.textInputEditText.isEnabled = false
                            editDetails.textInputEditText.setText("" + add_address_detail.inputNumber)
                            add_address_detail.input = "" + add_address_detail.inputNumber
                        } else {
                            editDetails.textInputEditText.isEnabled = true
                            val inputLength = add_address_detail.inputLength
                            // inputLength is text parsed to the character cap. For example, "6"
                            // limits entry to 6 characters.
                            val maxLength = inputLength!!.toInt()

                            editDetails.textInputEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))

                            editDetails.textInputEditText.setText("" + add_address_detail.inputValue)
                            add_address_detail.input = "" + add_address_detail.inputValue
                            editDetails.textInputEditText.addTextChangedListener(
                                AddressNumberWatcher(add_address_detail),
                            )
                        }
                    } else {
                        formItem = inflater.inflate(R.layout.homam_dynamic_item, null)
                        val textInputLayout = formItem.findViewById<TextInputLayout>(R.id.textInputLayout)
                        textInputLayout.hint = " " + add_address_detail.fieldName
                        editDetails.textInputEditText = formItem.findViewById<TextInputEditText>(R.id.textInputEditText)!!
                        editDetails.textInputEditText.setText("" + add_address_detail.inputValue)
                        editDetails.textInputEditText.setText("" + add_address_detail.inputValue)
                        add_address_detail.input = "" + add_address_detail.inputValue
                        editDetails.textInputEditText.addTextChangedListener(
                            AddressDefaultWatcher(add_address_detail),
                        )
                    }
                    editDetails.addressdetail.addView(formItem)
                }
            }
            if (response.body()!![0].count!!.isNotEmpty()) {
                editDetails.countlist = response.body()!![0].count!!
                // For example, with 2 members and a max of "5", the label reads "Max (2 / 5)  "
                // and the add button stays visible until the count reaches 5.
                editDetails.maxMemTxt.text =
                    "Max (" + editDetails.hashmap_list.size + " / " + editDetails.countlist[0].max + ")  "
                // max is a string parsed to Int here, and a non-numeric value throws.
                if (editDetails.countlist.size != 0 && editDetails.hashmap_list.size != editDetails.countlist[0].max!!.toInt()) {
                    editDetails.addmember.visibility = View.VISIBLE
                } else {
                    editDetails.addmember.visibility = View.GONE
                }
            }
            // The family rows are passed on after the family field definitions above have been
            // rebuilt.
            if (response.body()!![0].familyDetails!!.size != 0) {
                editDetails.addEditFamilyList(response.body()!![0].familyDetails!!)
            }
        }
        // The progress dialog is dismissed for unsuccessful HTTP responses too, not only after the
        // screen is filled.
        Homam_Utils.mProgress.dismiss()
    }


    override fun onFailure(call: Call<ArrayList<Homam_Get_AddDetails>>, t: Throwable) {

        println("-- retrofit error : " + t.message)
        // The progress dialog is dismissed on network failure as well, so it never stays on
        // screen.
        call.cancel()
        Homam_Utils.mProgress.dismiss()
    }

    // Opens the state picker for the address field at the given position.
    fun onClick(
        editDetails: Homam_EditDetails,
        position: Int,
        view: View,
    ) {

            // click_val is set before the network check, so it is 1 even when the picker does not
            // open.
            editDetails.click_val = 1
            if (!Homam_Utils.isNetworkAvailable(editDetails)) {
                Homam_Utils.toast_center(editDetails, "Check your internet connection")
            } else {
                // This records which address row the chosen state is written into.
                editDetails.spinnerposition = position
                // A state list that has already been loaded is reused; otherwise it is fetched first.
                if (editDetails.getStatelist.size != 0) {
                    editDetails.state_list()
                } else {
                    editDetails.getState(editDetails)
                }
            }
        }
    }
}
