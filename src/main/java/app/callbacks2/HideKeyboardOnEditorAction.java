/*
 * Hides the soft keyboard when the editor reports the search action and consumes that event; other
 * actions return false so the default handling still runs.
 */
package app.callbacks2;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import qualetec.lanvomex.horoscope.calendar.activity.SmartToolsSearch;

public final class HideKeyboardOnEditorAction implements TextView.OnEditorActionListener {
    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int none = SmartToolsSearch.DEFAULT_VALUE;
        // 3 is the platform's EditorInfo.IME_ACTION_SEARCH value.
        if (i != 3) {
            return false;
        }
        ((InputMethodManager) textView.getContext().getSystemService("input_method")).hideSoftInputFromWindow(textView.getWindowToken(), 0);
        return true;
    }
}
