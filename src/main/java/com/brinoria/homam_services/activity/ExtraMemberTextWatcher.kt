/*
 * On each keystroke, builds a new Homam_Add_FamilyDetail whose input is the typed text and whose
 * other fields are copied from the entry at index dynamic, then puts it back into the shared
 * tempList at that index, so whoever holds the list sees the latest value for that row.
 */
package com.brinoria.homam_services.activity

import android.text.Editable
import android.text.TextWatcher

import com.brinoria.homam_services.model.Homam_Add_FamilyDetail

import java.util.ArrayList

class ExtraMemberTextWatcher(private val tempList: ArrayList<Homam_Add_FamilyDetail>, private val dynamic: Int) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        println("====edit text value : $s")

        // A fresh object replaces the old entry instead of changing it in place; dynamic must be a
        // valid index into tempList, or these lookups throw.
        val familyDetail  = Homam_Add_FamilyDetail()
        familyDetail.input = ""+s
        familyDetail.isRequired = tempList[dynamic].isRequired
        familyDetail.fieldName = tempList[dynamic].fieldName
        familyDetail.fieldType = tempList[dynamic].fieldType
        familyDetail.sid = tempList[dynamic].sid
        familyDetail.status = tempList[dynamic].status
        familyDetail.position = tempList[dynamic].position
        familyDetail.sendName = tempList[dynamic].sendName

        tempList[dynamic] = familyDetail
        println("===datainput  ${familyDetail.input}")
    }


}
