package app.units;

import app.params.AppUtils;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.l;

import app.ads.UiHelpers;

import app.format.FormatState;

import util.EditTextUtil;

import java.util.ArrayList;

/**
 * Shows the typed value converted from the unit picked in the spinner into nine fixed result rows,
 * one row per spinner position.
 */
public class UnitConverterFragment extends l {
	public AppCompatEditText inputField;
	/**
	 * Must hold at least nine rows before recalculate runs, because every case writes through
	 * get(8) and a shorter list throws IndexOutOfBoundsException.
	 */
	public final ArrayList<UnitResult> results = new ArrayList<>();
	public final FormatState formatter = new FormatState();
	public AppCompatSpinner unitSpinner;
	public ResultAdapter adapter;
	/**
	 * Rewrites the text of all nine rows from the current input and spinner position. Spinner
	 * position i and result row i are the same unit, so case i always copies the input unscaled
	 * into row i.
	 */
	public final void recalculate() {
		// Empty input returns early, leaving the previous results and the adapter untouched.
		if (EditTextUtil.length(inputField) > 0) {
			// A lone "." is skipped so it never reaches the float parse; any other text, including
			// "-", does reach it.
			if ((EditTextUtil.length(inputField) != 1) || !AppUtils.textEquals(inputField, ".")) {
				// The input has only float precision. Multiplying by a double factor widens it to
				// double but cannot add lost digits back.
				float read = AppUtils.textToFloat(inputField);
				// Converts the input from the selected unit into all nine result rows.
				switch(unitSpinner.getSelectedItemPosition()) {
					// Each factor is how many of the row's unit one input unit makes. For example,
					// at position 1 an input of 2 gives 2000 in row 0, 0.002 in row 2 and
					// 5.9958490736 in row 8.
					case 8:
						// Only row 0 is formatted through the shared formatter; rows 1 to 8 use
						// the plain double formatter.
						results.get(0).name = AppUtils.appendFormatted(formatter, read * 333.5641, 6, new StringBuilder(""));
						results.get(1).name = UiHelpers.appendDoubleFormatted(read * 0.3335641, 6, new StringBuilder(""));
						results.get(2).name = UiHelpers.appendDoubleFormatted(read * 0.0003335641, 6, new StringBuilder(""));
						results.get(3).name = UiHelpers.appendDoubleFormatted(read * 0.0000003335641d, 6, new StringBuilder(""));
						results.get(4).name = UiHelpers.appendDoubleFormatted(read * 3.335641E-10, 6, new StringBuilder(""));
						results.get(5).name = UiHelpers.appendDoubleFormatted(read * 3.335641E-13, 6, new StringBuilder(""));
						results.get(6).name = UiHelpers.appendDoubleFormatted(read * 3.335641E-16, 6, new StringBuilder(""));
						// Row 7 is out of the thousand-step order. Relative to row 0 it is 1e-13,
						// which falls between row 4 (1e-12) and row 5 (1e-15).
						results.get(7).name = UiHelpers.appendDoubleFormatted(read * 3.335641E-11, 6, new StringBuilder(""));
						results.get(8).name = UiHelpers.appendDoubleFormatted(read, 6, new StringBuilder(""));
						// One notify call after all nine writes, so the list redraws once with a
						// consistent set of values.
						adapter.notifyDataSetChanged();
						break;
					case 7:
						results.get(0).name = AppUtils.appendFormatted(formatter, read * 10000000000000d, 6, new StringBuilder(""));
						results.get(1).name = UiHelpers.appendDoubleFormatted(read * 10000000000d, 6, new StringBuilder(""));
						results.get(2).name = UiHelpers.appendDoubleFormatted(read * 10000000d, 6, new StringBuilder(""));
						results.get(3).name = UiHelpers.appendDoubleFormatted(read * 10000d, 6, new StringBuilder(""));
						results.get(4).name = UiHelpers.appendDoubleFormatted(read * 10d, 6, new StringBuilder(""));
						results.get(5).name = UiHelpers.appendDoubleFormatted(read * 0.01, 6, new StringBuilder(""));
						results.get(6).name = UiHelpers.appendDoubleFormatted(read * 0.00001d, 6, new StringBuilder(""));
						results.get(7).name = UiHelpers.appendDoubleFormatted(read, 6, new StringBuilder(""));
						// Every row 8 factor equals its row 0 factor times 0.0029979245368. Here
						// that is 1e13 × 0.0029979245368 ≈ 2.998e10. Keep the two in step when
						// changing either.
						results.get(8).name = UiHelpers.appendDoubleFormatted(read * 2.99792453684314E10, 6, new StringBuilder(""));
						adapter.notifyDataSetChanged();
						break;
					case 6:
						results.get(0).name = AppUtils.appendFormatted(formatter, read * 1000000000000000000d, 6, new StringBuilder(""));
						results.get(1).name = UiHelpers.appendDoubleFormatted(read * 1000000000000000d, 6, new StringBuilder(""));
						results.get(2).name = UiHelpers.appendDoubleFormatted(read * 1000000000000d, 6, new StringBuilder(""));
						results.get(3).name = UiHelpers.appendDoubleFormatted(read * 1000000000d, 6, new StringBuilder(""));
						results.get(4).name = UiHelpers.appendDoubleFormatted(read * 1000000d, 6, new StringBuilder(""));
						results.get(5).name = UiHelpers.appendDoubleFormatted(read * 1000d, 6, new StringBuilder(""));
						results.get(6).name = UiHelpers.appendDoubleFormatted(read, 6, new StringBuilder(""));
						results.get(7).name = UiHelpers.appendDoubleFormatted(read * 100000d, 6, new StringBuilder(""));
						results.get(8).name = UiHelpers.appendDoubleFormatted(read * 2.9979245E15F, 6, new StringBuilder(""));
						adapter.notifyDataSetChanged();
						break;
					case 5:
						results.get(0).name = AppUtils.appendFormatted(formatter, read * 1000000000000000d, 6, new StringBuilder(""));
						results.get(1).name = UiHelpers.appendDoubleFormatted(1000000000000d * read, 6, new StringBuilder(""));
						results.get(2).name = UiHelpers.appendDoubleFormatted(1000000000d * read, 6, new StringBuilder(""));
						results.get(3).name = UiHelpers.appendDoubleFormatted(1000000d * read, 6, new StringBuilder(""));
						results.get(4).name = UiHelpers.appendDoubleFormatted(1000d * read, 6, new StringBuilder(""));
						results.get(5).name = UiHelpers.appendDoubleFormatted(read, 6, new StringBuilder(""));
						results.get(6).name = UiHelpers.appendDoubleFormatted(read * 0.001, 6, new StringBuilder(""));
						results.get(7).name = UiHelpers.appendDoubleFormatted(read * 100d, 6, new StringBuilder(""));
						results.get(8).name = UiHelpers.appendDoubleFormatted(read * 2997924536800d, 6, new StringBuilder(""));
						adapter.notifyDataSetChanged();
						break;
					case 4:
						results.get(0).name = AppUtils.appendFormatted(formatter, read * 1000000000000d, 6, new StringBuilder(""));
						results.get(1).name = UiHelpers.appendDoubleFormatted(read * 1000000000d, 6, new StringBuilder(""));
						results.get(2).name = UiHelpers.appendDoubleFormatted(read * 1000000d, 6, new StringBuilder(""));
						results.get(3).name = UiHelpers.appendDoubleFormatted(read * 1000d, 6, new StringBuilder(""));
						results.get(4).name = UiHelpers.appendDoubleFormatted(read, 6, new StringBuilder(""));
						results.get(5).name = UiHelpers.appendDoubleFormatted(read * 0.001, 6, new StringBuilder(""));
						results.get(6).name = UiHelpers.appendDoubleFormatted(read * 0.000001, 6, new StringBuilder(""));
						results.get(7).name = UiHelpers.appendDoubleFormatted(read * 0.1, 6, new StringBuilder(""));
						results.get(8).name = UiHelpers.appendDoubleFormatted(read * 2997924536.8, 6, new StringBuilder(""));
						adapter.notifyDataSetChanged();
						break;
					case 3:
						results.get(0).name = AppUtils.appendFormatted(formatter, read * 1000000000d, 6, new StringBuilder(""));
						results.get(1).name = UiHelpers.appendDoubleFormatted(read * 1000000d, 6, new StringBuilder(""));
						results.get(2).name = UiHelpers.appendDoubleFormatted(read * 1000d, 6, new StringBuilder(""));
						results.get(3).name = UiHelpers.appendDoubleFormatted(read, 6, new StringBuilder(""));
						results.get(4).name = UiHelpers.appendDoubleFormatted(read * 0.001, 6, new StringBuilder(""));
						results.get(5).name = UiHelpers.appendDoubleFormatted(read * 0.000001, 6, new StringBuilder(""));
						results.get(6).name = UiHelpers.appendDoubleFormatted(read * 0.000000001, 6, new StringBuilder(""));
						results.get(7).name = UiHelpers.appendDoubleFormatted(read * 0.0001, 6, new StringBuilder(""));
						results.get(8).name = UiHelpers.appendDoubleFormatted(read * 2997924.5368, 6, new StringBuilder(""));
						adapter.notifyDataSetChanged();
						break;
					case 2:
						results.get(0).name = AppUtils.appendFormatted(formatter, read * 1000000d, 6, new StringBuilder(""));
						results.get(1).name = UiHelpers.appendDoubleFormatted(read * 1000d, 6, new StringBuilder(""));
						results.get(2).name = UiHelpers.appendDoubleFormatted(read, 6, new StringBuilder(""));
						results.get(3).name = UiHelpers.appendDoubleFormatted(read * 0.001, 6, new StringBuilder(""));
						results.get(4).name = UiHelpers.appendDoubleFormatted(read * 0.000001, 6, new StringBuilder(""));
						results.get(5).name = UiHelpers.appendDoubleFormatted(read * 0.000000001, 6, new StringBuilder(""));
						results.get(6).name = UiHelpers.appendDoubleFormatted(read * 0.000000000001d, 6, new StringBuilder(""));
						results.get(7).name = UiHelpers.appendDoubleFormatted(read * 0.0000001, 6, new StringBuilder(""));
						results.get(8).name = UiHelpers.appendDoubleFormatted(read * 2997.9245368, 6, new StringBuilder(""));
						adapter.notifyDataSetChanged();
						break;
					case 1:
						results.get(0).name = AppUtils.appendFormatted(formatter, read * 1000, 6, new StringBuilder(""));
						results.get(1).name = UiHelpers.appendDoubleFormatted(read, 6, new StringBuilder(""));
						results.get(2).name = UiHelpers.appendDoubleFormatted(read * 0.001, 6, new StringBuilder(""));
						results.get(3).name = UiHelpers.appendDoubleFormatted(read * 0.000001, 6, new StringBuilder(""));
						results.get(4).name = UiHelpers.appendDoubleFormatted(read * 0.000000001, 6, new StringBuilder(""));
						results.get(5).name = UiHelpers.appendDoubleFormatted(read * 0.000000000001, 6, new StringBuilder(""));
						results.get(6).name = UiHelpers.appendDoubleFormatted(read * 0.000000000000001, 6, new StringBuilder(""));
						results.get(7).name = UiHelpers.appendDoubleFormatted(read * 0.0000000001, 6, new StringBuilder(""));
						results.get(8).name = UiHelpers.appendDoubleFormatted(read * 2.9979245368, 6, new StringBuilder(""));
						adapter.notifyDataSetChanged();
						break;
					case 0:
						results.get(0).name = AppUtils.appendFormatted(formatter, read, 6, new StringBuilder(""));
						results.get(1).name = UiHelpers.appendDoubleFormatted(read * 0.001, 6, new StringBuilder(""));
						results.get(2).name = UiHelpers.appendDoubleFormatted(read * 0.000001, 6, new StringBuilder(""));
						results.get(3).name = UiHelpers.appendDoubleFormatted(read * 0.000000001, 6, new StringBuilder(""));
						results.get(4).name = UiHelpers.appendDoubleFormatted(read * 0.000000000001, 6, new StringBuilder(""));
						results.get(5).name = UiHelpers.appendDoubleFormatted(read * 0.000000000000001, 6, new StringBuilder(""));
						results.get(6).name = UiHelpers.appendDoubleFormatted(read * 0.000000000000000001, 6, new StringBuilder(""));
						results.get(7).name = UiHelpers.appendDoubleFormatted(read * 0.0000000000001, 6, new StringBuilder(""));
						results.get(8).name = UiHelpers.appendDoubleFormatted(read * 0.0029979245368, 6, new StringBuilder(""));
						adapter.notifyDataSetChanged();
						break;
					// Positions outside 0 to 8, including -1 when nothing is selected, leave the
					// rows unchanged and skip the notify call.
					default:
						break;
				}
			}
		}
	}
}
