package com.brinoria.homam_services.activity

import android.text.Editable
import android.text.TextWatcher

import com.brinoria.homam_services.model.Homam_Add_AddressDetail
import com.brinoria.homam_services.model.Homam_Add_UserDetail
import com.brinoria.homam_services.model.Homam_AddressDetail
import com.brinoria.homam_services.model.Homam_User_dynamicfield

/**
 * Keeps a booking form field's input in step with its text box, so that submit sends what was typed.
 * The text, number and other watchers differ only in the kind of field row they serve.
 */
open class FieldInputWatcher(private val setInput: (String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        setInput("" + s)
    }
}

class UserTextWatcher : FieldInputWatcher {
    constructor(field: Homam_User_dynamicfield) : super({ field.input = it })
    constructor(field: Homam_Add_UserDetail) : super({ field.input = it })
}

class UserNumberWatcher : FieldInputWatcher {
    constructor(field: Homam_User_dynamicfield) : super({ field.input = it })
    constructor(field: Homam_Add_UserDetail) : super({ field.input = it })
}

class UserDefaultWatcher : FieldInputWatcher {
    constructor(field: Homam_User_dynamicfield) : super({ field.input = it })
    constructor(field: Homam_Add_UserDetail) : super({ field.input = it })
}

class AddressTextWatcher : FieldInputWatcher {
    constructor(field: Homam_AddressDetail) : super({ field.input = it })
    constructor(field: Homam_Add_AddressDetail) : super({ field.input = it })
}

class AddressNumberWatcher : FieldInputWatcher {
    constructor(field: Homam_AddressDetail) : super({ field.input = it })
    constructor(field: Homam_Add_AddressDetail) : super({ field.input = it })
}

class AddressDefaultWatcher : FieldInputWatcher {
    constructor(field: Homam_AddressDetail) : super({ field.input = it })
    constructor(field: Homam_Add_AddressDetail) : super({ field.input = it })
}
