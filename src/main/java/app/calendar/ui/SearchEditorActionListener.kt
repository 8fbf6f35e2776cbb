package app.calendar.ui

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

/**
 * Hides the soft keyboard when the search action is pressed; always
 * returns `false` so the default handling still runs.
 */
class SearchEditorActionListener : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // 3 is EditorInfo.IME_ACTION_SEARCH. Other actions leave the keyboard as it is.
        if (actionId == 3) {
            (view.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
        // Returning false leaves the action unconsumed.
        return false
    }
}
