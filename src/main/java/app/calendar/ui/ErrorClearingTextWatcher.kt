/*
 * Clears the error shown on its edit text as soon as the text changes, so a validation message
 * disappears once the user edits the field.
 */
package app.calendar.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText

class ErrorClearingTextWatcher(private val editText: AppCompatEditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        editText.error = null
    }

    override fun afterTextChanged(s: Editable) {}
}
