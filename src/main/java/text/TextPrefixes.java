/*
 * Returns the first i characters of a string, with the count capped at the string's length.
 */
package text;

import androidx.activity.n_2;
import xg.i_2;

public class TextPrefixes extends StringUtils {
    public static final String take(int i, String charSequence) {
        i_2.f(charSequence, "<this>");
        // A negative count throws IllegalArgumentException. A count past the end is clamped, so
        // take(10, "abc") gives "abc", and take(0, s) gives an empty string.
        if (!(i >= 0)) {
            String message = n_2.h("Requested character count ", i, " is less than zero.");
            throw new IllegalArgumentException(message.toString());
        } else if (i > charSequence.length()) {
            i = charSequence.length();
        }
        String substring = charSequence.substring(0, i);
        i_2.e(substring, "this as java.lang.String…ing(startIndex, endIndex)");
        return substring;
    }
}
