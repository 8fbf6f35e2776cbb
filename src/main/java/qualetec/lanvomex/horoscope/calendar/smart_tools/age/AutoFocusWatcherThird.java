/*
 * Advances focus from the source field to the next one once the source holds two characters, so a
 * value split over several fields can be typed straight through; only onTextChanged does any work
 * here.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.age;

import android.support.v4.media.TextHelpers;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class AutoFocusWatcherThird implements TextWatcher {

    public final EditText source;
    public final EditText next;

    @Override
    public final void afterTextChanged(Editable value) {
        //noop
    }

    @Override
    public final void beforeTextChanged(CharSequence value, int start, int count,
                                  int after) {
        //noop
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        // Equality with 2 rather than at-least means later edits that leave three or more
        // characters never move focus again.
        if (TextHelpers.textLength(this.source) == 2) {
            this.next.requestFocus();
        }
    }

    public AutoFocusWatcherThird(EditText source, EditText next) {
        this.source = source;
        this.next = next;
    }
}
