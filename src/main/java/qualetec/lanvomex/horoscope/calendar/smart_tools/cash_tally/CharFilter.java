/*
 * Rejects an edit when its inserted text matches the blocked characters by returning an empty
 * replacement; otherwise the edit is kept.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.cash_tally;

import android.text.InputFilter;
import android.text.Spanned;

// Drops input that is one of the blocked characters ~ ^ | '
public final class CharFilter implements InputFilter {

    @Override
    public final CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {

        // The whole source, ignoring start and end, is tested as a substring of the blocked set,
        // so "^|" is rejected while "a~" passes.
        if (source != null && "~^|'".contains(("" + source))) {
            return "";
        }
        // Returning null tells InputFilter to accept the source unchanged.
        return null;
    }
}
