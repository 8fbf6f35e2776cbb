/*
 * Moves input focus to the target field whenever a text change leaves the source field holding
 * exactly two characters.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.age;


import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class AutoFocusWatcher implements TextWatcher {
    public final EditText source;
    public final EditText target;

    public AutoFocusWatcher(EditText source, EditText target) {
        this.source = source;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This tests the source field rather than s, and only length 2, so deleting from 3 to 2
        // also jumps, but a paste reaching 3 does not.
        if (source.getText().toString().length() == 2) {
            target.requestFocus();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
