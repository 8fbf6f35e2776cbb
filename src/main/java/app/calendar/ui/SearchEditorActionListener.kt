package app.calendar.ui

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

/**
 * Hides the soft keyboard when the search action is pressed; always
 * returns `false` so the default handling still runs.
 */
class SearchEditorActionListener : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Other actions leave the keyboard as it is.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            (view.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
        // Returning false leaves the action unconsumed.
        return false
    }
}
