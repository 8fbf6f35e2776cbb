/*
 * Blocks an edit whose whole inserted text appears inside the four-symbol string, such as a lone ~
 * or '; other insertions pass unchanged.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.cash_tally;

import android.text.InputFilter;
import android.text.Spanned;

public final class SpecialCharFilter implements InputFilter {

	@Override
	public CharSequence filter(final CharSequence source, final int start,
			final int end, final Spanned dest, final int dstart, final int dend) {

		if (source != null) {
			if ("~^|'".contains("" + source)) {
				return "";
			} else
				return null;
		} else
			return null;
	}
}
