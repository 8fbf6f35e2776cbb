package app.units;

import app.params.AppUtils;
import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.l;

import app.ads.UiHelpers;
import app.format.FormatState;
import app.numbers.DoubleFormat;
import util.EditTextUtil;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Holds an input field, a unit spinner and a list of result records. Each convert method reads the
 * input and the spinner position, rewrites the records' names and refreshes the adapter.
 */
public class UnitConverterFragment extends l {

    public AppCompatEditText inputField;
    public AppCompatSpinner  unitSpinner;
    public ResultAdapter     adapter;

    /**
     * Each record's name is overwritten in place on every conversion, and the adapter displays
     * these same objects. Index order must match the spinner's unit order.
     */
    public final ArrayList<Record> results = new ArrayList<>();

    /**
     * This single instance is reused on every call and only ever formats row 0.
     */
    public final FormatState formatter = new FormatState();

    /**
     * Rewrites all ten result rows from the typed number and the selected unit. Empty input, a
     * lone ".", an empty list or a spinner position outside 0 to 9 leave every row as it was.
     */
    public final void convertMeasure() {
        if (EditTextUtil.textLength(inputField) > 0) {
            // a lone decimal point is not a number yet
            if (EditTextUtil.textLength(inputField) == 1 && AppUtils.textEquals(inputField, ".")) {
                return;
            }

            // Only an empty list is caught here. Every case writes indexes 0 through 9, so a
            // non-empty list must hold all ten records, or the first missing index throws
            // IndexOutOfBoundsException.
            if (results.size() == 0) return;

            // The value is a float, so an entry longer than about seven significant digits is
            // already rounded before any factor is applied.
            float value = AppUtils.textToFloat(inputField);

            // each row shows the entered value converted from the selected unit
            switch (unitSpinner.getSelectedItemPosition()) {
                // Case i is the spinner position. Row i of that case echoes the value unchanged,
                // and row j holds the value converted into unit j. So the factor from i to j has a
                // partner in case j, row i: case 2 row 9 multiplies by 0.0001 while case 9 row 2
                // multiplies by 10000.0. Edit both together.
                case 0:
                    // Row 0 goes through the shared formatter, while rows 1 to 9 go through
                    // DoubleFormat. Both are passed 6 and a fresh StringBuilder.
                    results.get(0).name = AppUtils.appendFormatted(formatter, value, 6, new StringBuilder(""));
                    // With 250 entered, this row shows 2.5.
                    results.get(1).name = DoubleFormat.appendDoubleFormatted(value / 100.0, 6, new StringBuilder(""));
                    // A factor with an F suffix keeps the division in float, with about seven
                    // significant digits, before the result widens to double. An unsuffixed factor
                    // such as 100.0 makes the whole expression double. The same holds for every
                    // F-suffixed factor below.
                    results.get(2).name = DoubleFormat.appendDoubleFormatted(value / 1E06F, 6, new StringBuilder(""));
                    results.get(3).name = DoubleFormat.appendDoubleFormatted(value * 0.00155, 6, new StringBuilder(""));
                    results.get(4).name = DoubleFormat.appendDoubleFormatted(value * 1.076391e-05, 6, new StringBuilder(""));
                    results.get(5).name = DoubleFormat.appendDoubleFormatted(value * 1.19599e-06, 6, new StringBuilder(""));
                    results.get(6).name = DoubleFormat.appendDoubleFormatted(value / 1E12, 6, new StringBuilder(""));
                    results.get(7).name = DoubleFormat.appendDoubleFormatted(value * 2.4710537999999997e-08, 6, new StringBuilder(""));
                    results.get(8).name = DoubleFormat.appendDoubleFormatted(value * 2.4710538e-10, 6, new StringBuilder(""));
                    results.get(9).name = DoubleFormat.appendDoubleFormatted(value * 1e-10, 6, new StringBuilder(""));

                    // Records are changed in place, so the list does not redraw until the adapter
                    // is notified. One refresh follows all ten writes.
                    adapter.notifyDataSetChanged();

                    break;
                case 1:
                    results.get(0).name = AppUtils.appendFormatted(formatter, value / 0.01, 6, new StringBuilder(""));
                    results.get(1).name = DoubleFormat.appendDoubleFormatted(value, 6, new StringBuilder(""));
                    results.get(2).name = DoubleFormat.appendDoubleFormatted(value / 10000.0, 6, new StringBuilder(""));
                    results.get(3).name = DoubleFormat.appendDoubleFormatted(value*0.155003, 6, new StringBuilder(""));
                    results.get(4).name = DoubleFormat.appendDoubleFormatted(value*0.001076391, 6, new StringBuilder(""));
                    results.get(5).name = DoubleFormat.appendDoubleFormatted(value*0.0001196, 6, new StringBuilder(""));
                    results.get(6).name = DoubleFormat.appendDoubleFormatted(value / 10000000000.0f, 6, new StringBuilder(""));
                    results.get(7).name = DoubleFormat.appendDoubleFormatted(value * 2.4710538e-06, 6, new StringBuilder(""));
                    results.get(8).name = DoubleFormat.appendDoubleFormatted(value * 2.4710538e-08, 6, new StringBuilder(""));
                    results.get(9).name = DoubleFormat.appendDoubleFormatted(value * 1e-08, 6, new StringBuilder(""));

                    adapter.notifyDataSetChanged();

                    break;
                case 2:
                    results.get(0).name = AppUtils.appendFormatted(formatter, value / 1e-06, 6, new StringBuilder(""));
                    results.get(1).name = DoubleFormat.appendDoubleFormatted(value / 0.0001, 6, new StringBuilder(""));
                    results.get(2).name = DoubleFormat.appendDoubleFormatted(value, 6, new StringBuilder(""));
                    results.get(3).name = DoubleFormat.appendDoubleFormatted(value * 1550.0, 6, new StringBuilder(""));
                    results.get(4).name = DoubleFormat.appendDoubleFormatted(value * 10.76391, 6, new StringBuilder(""));
                    results.get(5).name = DoubleFormat.appendDoubleFormatted(value * 1.19599, 6, new StringBuilder(""));
                    results.get(6).name = DoubleFormat.appendDoubleFormatted(value / 1000000.0f, 6, new StringBuilder(""));
                    results.get(7).name = DoubleFormat.appendDoubleFormatted(value * 0.02471054, 6, new StringBuilder(""));
                    results.get(8).name = DoubleFormat.appendDoubleFormatted(value * 0.0002471054, 6, new StringBuilder(""));
                    results.get(9).name = DoubleFormat.appendDoubleFormatted(value * 0.0001, 6, new StringBuilder(""));

                    adapter.notifyDataSetChanged();

                    break;
                case 3:
                    results.get(0).name = AppUtils.appendFormatted(formatter, value / 0.00155, 6, new StringBuilder(""));
                    results.get(1).name = DoubleFormat.appendDoubleFormatted(value/0.155, 6, new StringBuilder(""));
                    results.get(2).name = DoubleFormat.appendDoubleFormatted(value / 1550.0, 6, new StringBuilder(""));
                    results.get(3).name = DoubleFormat.appendDoubleFormatted(value, 6, new StringBuilder(""));
                    results.get(4).name = DoubleFormat.appendDoubleFormatted(value * 0.006944444, 6, new StringBuilder(""));
                    results.get(5).name = DoubleFormat.appendDoubleFormatted(value * 0.0007716049, 6, new StringBuilder(""));
                    results.get(6).name = DoubleFormat.appendDoubleFormatted(value / 1550000000.0f, 6, new StringBuilder(""));
                    results.get(7).name = DoubleFormat.appendDoubleFormatted(value * 1.594225e-05, 6, new StringBuilder(""));
                    results.get(8).name = DoubleFormat.appendDoubleFormatted(value * 1.594225e-07, 6, new StringBuilder(""));
                    results.get(9).name = DoubleFormat.appendDoubleFormatted(value * 6.4516e-08, 6, new StringBuilder(""));

                    adapter.notifyDataSetChanged();

                    break;
                case 4:
                    results.get(0).name = AppUtils.appendFormatted(formatter, value / 1.076391e-05, 6, new StringBuilder(""));
                    results.get(1).name = DoubleFormat.appendDoubleFormatted(value / 0.0010764, 6, new StringBuilder(""));
                    results.get(2).name = DoubleFormat.appendDoubleFormatted(value / 10.764, 6, new StringBuilder(""));
                    results.get(3).name = DoubleFormat.appendDoubleFormatted(value * 144.0, 6, new StringBuilder(""));
                    results.get(4).name = DoubleFormat.appendDoubleFormatted(value, 6, new StringBuilder(""));
                    results.get(5).name = DoubleFormat.appendDoubleFormatted(value * 0.1111111, 6, new StringBuilder(""));
                    results.get(6).name = DoubleFormat.appendDoubleFormatted(value / 1.0764E07F, 6, new StringBuilder(""));
                    results.get(7).name = DoubleFormat.appendDoubleFormatted(value * 0.002295684, 6, new StringBuilder(""));
                    results.get(8).name = DoubleFormat.appendDoubleFormatted(value * 2.295684e-05, 6, new StringBuilder(""));
                    results.get(9).name = DoubleFormat.appendDoubleFormatted(value * 9.290304e-06, 6, new StringBuilder(""));

                    adapter.notifyDataSetChanged();

                    break;
                case 5:
                    results.get(0).name = AppUtils.appendFormatted(formatter, value * 836127.36, 6, new StringBuilder(""));
                    results.get(1).name = DoubleFormat.appendDoubleFormatted(value * 8361.2736, 6, new StringBuilder(""));
                    results.get(2).name = DoubleFormat.appendDoubleFormatted(value / 1.196, 6, new StringBuilder(""));
                    results.get(3).name = DoubleFormat.appendDoubleFormatted(value * 1296.0, 6, new StringBuilder(""));
                    results.get(4).name = DoubleFormat.appendDoubleFormatted(value * 9.0, 6, new StringBuilder(""));
                    results.get(5).name = DoubleFormat.appendDoubleFormatted(value, 6, new StringBuilder(""));
                    results.get(6).name = DoubleFormat.appendDoubleFormatted(value / 1196000.f, 6, new StringBuilder(""));
                    results.get(7).name = DoubleFormat.appendDoubleFormatted(value * 0.02066116, 6, new StringBuilder(""));
                    results.get(8).name = DoubleFormat.appendDoubleFormatted(value * 0.0002066116, 6, new StringBuilder(""));
                    results.get(9).name = DoubleFormat.appendDoubleFormatted(value * 8.3612736e-05, 6, new StringBuilder(""));

                    adapter.notifyDataSetChanged();

                    break;
                case 6:
                    results.get(0).name = AppUtils.appendFormatted(formatter, value / 1e-12, 6, new StringBuilder(""));
                    results.get(1).name = DoubleFormat.appendDoubleFormatted(value / 1e-10, 6, new StringBuilder(""));
                    results.get(2).name = DoubleFormat.appendDoubleFormatted(value / 1e-06, 6, new StringBuilder(""));
                    results.get(3).name = DoubleFormat.appendDoubleFormatted(value * 1.5500031E09F, 6, new StringBuilder(""));
                    results.get(4).name = DoubleFormat.appendDoubleFormatted(value * 1.0763910417E07, 6, new StringBuilder(""));
                    results.get(5).name = DoubleFormat.appendDoubleFormatted(value * 1195990, 6, new StringBuilder(""));
                    results.get(6).name = DoubleFormat.appendDoubleFormatted(value, 6, new StringBuilder(""));
                    results.get(7).name = DoubleFormat.appendDoubleFormatted(value * 24710.54, 6, new StringBuilder(""));
                    results.get(8).name = DoubleFormat.appendDoubleFormatted(value * 247.1054, 6, new StringBuilder(""));
                    results.get(9).name = DoubleFormat.appendDoubleFormatted(value * 100.f, 6, new StringBuilder(""));

                    adapter.notifyDataSetChanged();

                    break;
                case 7:
                    results.get(0).name = AppUtils.appendFormatted(formatter, value * 4.04685642E07, 6, new StringBuilder(""));
                    results.get(1).name = DoubleFormat.appendDoubleFormatted(value * 404685.642, 6, new StringBuilder(""));
                    results.get(2).name = DoubleFormat.appendDoubleFormatted(value * 40.4685642, 6, new StringBuilder(""));
                    results.get(3).name = DoubleFormat.appendDoubleFormatted(value * 62726.4, 6, new StringBuilder(""));
                    results.get(4).name = DoubleFormat.appendDoubleFormatted(value * 435.540069686, 6, new StringBuilder(""));
                    results.get(5).name = DoubleFormat.appendDoubleFormatted(value * 48.4, 6, new StringBuilder(""));
                    results.get(6).name = DoubleFormat.appendDoubleFormatted(value * 4.046856e-05, 6, new StringBuilder(""));
                    results.get(7).name = DoubleFormat.appendDoubleFormatted(value, 6, new StringBuilder(""));
                    results.get(8).name = DoubleFormat.appendDoubleFormatted(value * 0.01, 6, new StringBuilder(""));
                    results.get(9).name = DoubleFormat.appendDoubleFormatted(value * 0.004046856, 6, new StringBuilder(""));

                    adapter.notifyDataSetChanged();

                    break;
                case 8:
                    results.get(0).name = AppUtils.appendFormatted(formatter, value * 4.0468564224E09, 6, new StringBuilder(""));
                    results.get(1).name = DoubleFormat.appendDoubleFormatted(value * 4.0468564224E07, 6, new StringBuilder(""));
                    results.get(2).name = DoubleFormat.appendDoubleFormatted(value * 4046.85642, 6, new StringBuilder(""));
                    results.get(3).name = DoubleFormat.appendDoubleFormatted(value * 6272640.f, 6, new StringBuilder(""));
                    results.get(4).name = DoubleFormat.appendDoubleFormatted(value * 43560f, 6, new StringBuilder(""));
                    results.get(5).name = DoubleFormat.appendDoubleFormatted(value * 4840.0, 6, new StringBuilder(""));
                    results.get(6).name = DoubleFormat.appendDoubleFormatted(value / 247.11, 6, new StringBuilder(""));
                    results.get(7).name = DoubleFormat.appendDoubleFormatted(value * 100.0, 6, new StringBuilder(""));
                    results.get(8).name = DoubleFormat.appendDoubleFormatted(value, 6, new StringBuilder(""));
                    results.get(9).name = DoubleFormat.appendDoubleFormatted(value * 0.404685642, 6, new StringBuilder(""));

                    adapter.notifyDataSetChanged();

                    break;
                case 9:
                    results.get(0).name = AppUtils.appendFormatted(formatter, value * 1E10, 6, new StringBuilder(""));
                    results.get(1).name = DoubleFormat.appendDoubleFormatted(value * 1E08, 6, new StringBuilder(""));
                    results.get(2).name = DoubleFormat.appendDoubleFormatted(value * 10000.0, 6, new StringBuilder(""));
                    results.get(3).name = DoubleFormat.appendDoubleFormatted(value * 1.5500031E07, 6, new StringBuilder(""));
                    results.get(4).name = DoubleFormat.appendDoubleFormatted(value * 107639.104, 6, new StringBuilder(""));
                    results.get(5).name = DoubleFormat.appendDoubleFormatted(value * 11959.9005, 6, new StringBuilder(""));
                    results.get(6).name = DoubleFormat.appendDoubleFormatted(value * 0.01, 6, new StringBuilder(""));
                    results.get(7).name = DoubleFormat.appendDoubleFormatted(value * 249.56521739, 6, new StringBuilder(""));
                    results.get(8).name = DoubleFormat.appendDoubleFormatted(value * 2.47105381, 6, new StringBuilder(""));
                    results.get(9).name = DoubleFormat.appendDoubleFormatted(value, 6, new StringBuilder(""));

                    adapter.notifyDataSetChanged();

                    break;
            }
        }
    }

    /**
     * Converts the entered text between bases. The spinner position picks the radix the input is
     * parsed with: 2, 8, 10 or 16 for positions 0 to 3. Rows 0 to 3 receive binary, octal, decimal
     * and hexadecimal, so the list needs at least four records.
     */
    public final void convertNumberBase() {
        Editable enteredToken = inputField.getText();
        // If the field has no Editable, this throws NullPointerException before any record is
        // touched.
        Objects.requireNonNull(enteredToken);

        if (!enteredToken.toString().isEmpty()) {
            // A lone "." returns here just as in the numeric modes, so it never reaches a parser.
            if (EditTextUtil.textLength(inputField) == 1 && AppUtils.textEquals(inputField, ".")) {
                return;
            }

            String enteredVal = inputField.getText().toString();

            switch (unitSpinner.getSelectedItemPosition()) {
                case 0:
                    // The row for the input base shows the text as typed, so leading zeros survive
                    // only there. For example, "01010" gives octal "12" and hex "a", since
                    // toHexString prints lower-case digits.
                    if (enteredVal.matches("[01]+")) {
                        long decimal = Long.parseLong(enteredVal, 2);
                        results.get(0).name = enteredVal;
                        results.get(1).name = "" + Long.toOctalString(decimal);
                        results.get(2).name = AppUtils.appendLong(decimal, "");
                        results.get(3).name = "" + Long.toHexString(decimal);
                        adapter.notifyDataSetChanged();
                    } else {
                        UiHelpers.showToast(getActivity(), "Please enter the Binary values (0 & 1)");
                    }
                    break;
                case 1:
                    // Ten octal digits reach at most 8^10 - 1 = 1073741823, well within a long.
                    if(enteredVal.length() <= 10) {
                        if (enteredVal.matches("[01234567]+")) {
                            long decimal = Long.parseLong(enteredVal, 8);
                            results.get(0).name = "" + Long.toBinaryString(decimal);
                            results.get(1).name = enteredVal;
                            results.get(2).name = AppUtils.appendLong(decimal, "");
                            results.get(3).name = "" + Long.toHexString(decimal);
                            adapter.notifyDataSetChanged();
                        } else {
                            UiHelpers.showToast(getActivity(), "Please enter the Octal values(0-7)");
                        }
                    } else UiHelpers.showToast(getActivity(), "You can't enter more than 10 digits");
                    break;
                case 2:
                    // Ten decimal digits reach 9999999999, which is past the int range but within
                    // long. Long.parseLong accepts a leading minus sign. The binary, octal and hex
                    // rows then show the 64-bit two's-complement form, so -1 gives sixteen f's in
                    // hex.
                    if(enteredVal.length() <= 10) {
                        long decimal = Long.parseLong(enteredVal);
                        results.get(0).name = "" + Long.toBinaryString(decimal);
                        results.get(1).name = "" + Long.toOctalString(decimal);
                        results.get(2).name = enteredVal;
                        results.get(3).name = "" + Long.toHexString(decimal);
                        adapter.notifyDataSetChanged();
                    } else UiHelpers.showToast(getActivity(), "You can't enter more than 10 digits");
                    break;
                case 3:
                    // Seven hex digits reach at most 0xFFFFFFF = 268435455. Row 3 shows the typed
                    // text, so its letter case is whatever the user entered.
                    if(enteredVal.length() <= 7) {
                        long decimal = Long.parseLong(enteredVal, 16);
                        results.get(0).name = "" + Long.toBinaryString(decimal);
                        results.get(1).name = "" + Long.toOctalString(decimal);
                        results.get(2).name = AppUtils.appendLong(decimal, "");
                        results.get(3).name = enteredVal;
                        adapter.notifyDataSetChanged();
                    } else UiHelpers.showToast(getActivity(), "You can't enter more than 7 digits");
                    break;
            }
        }
    }

    /**
     * Writes indexes 0 to 3 with no size check, so the list must hold at least four records.
     * Spinner positions outside 0 to 3 change nothing.
     */
    public final void convertTemperature() {
        if (EditTextUtil.textLength(inputField) > 0) {
            if (EditTextUtil.textLength(inputField) == 1 && AppUtils.textEquals(inputField, ".")) {
                return;
            }

            // The constants below are double, so each expression is computed in double even though
            // the degree itself was parsed as a float.
            float degree = AppUtils.textToFloat(inputField);
            switch(unitSpinner.getSelectedItemPosition()) {
                case 0:
                    results.get(0).name = AppUtils.appendFormatted(formatter, degree, 6, new StringBuilder(""));
                    results.get(1).name = DoubleFormat.appendDoubleFormatted(degree/18.0182, 6, new StringBuilder(""));

                    if (EditTextUtil.textLength(inputField) == 0) {
                        results.get(2).name = "0";
                    } else {
                        // This is the inverse of case 2 row 0: 5 becomes 5 * 35.6 - 77.3 = 100.7
                        // there, and (100.7 + 77.3) / 35.6 = 5 here.
                        results.get(2).name = DoubleFormat.appendDoubleFormatted((degree+77.3)/35.6, 6, new StringBuilder(""));
                    }

                    results.get(3).name = DoubleFormat.appendDoubleFormatted(degree, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                    break;
                case 1:
                    results.get(0).name = AppUtils.appendFormatted(formatter, degree * 18.0, 6, new StringBuilder(""));
                    results.get(1).name = DoubleFormat.appendDoubleFormatted(degree, 6, new StringBuilder(""));
                    // This is the inverse of case 2 row 1: 10 becomes 10 * 1.98 - 4.29 = 15.51
                    // there, and (15.51 + 4.29) / 1.98 = 10 here. Case 3 row 2 uses the same
                    // formula, so keep all three in step.
                    results.get(2).name = DoubleFormat.appendDoubleFormatted((degree + 4.29)/1.98, 6, new StringBuilder(""));
                    results.get(3).name = DoubleFormat.appendDoubleFormatted(degree, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                    break;
                case 2:
                    results.get(0).name = AppUtils.appendFormatted(formatter, degree * 35.6 - 77.3, 6, new StringBuilder(""));
                    results.get(1).name = DoubleFormat.appendDoubleFormatted(degree*1.98 - 4.29, 6, new StringBuilder(""));
                    results.get(2).name = DoubleFormat.appendDoubleFormatted(degree, 6, new StringBuilder(""));
                    results.get(3).name = DoubleFormat.appendDoubleFormatted((degree - 2.15)*10.929, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                    break;
                case 3:
                    results.get(0).name = AppUtils.appendFormatted(formatter, degree, 6, new StringBuilder(""));
                    results.get(1).name = DoubleFormat.appendDoubleFormatted(degree, 6, new StringBuilder(""));
                    results.get(2).name = DoubleFormat.appendDoubleFormatted((degree + 4.29)/1.98, 6, new StringBuilder(""));
                    results.get(3).name = DoubleFormat.appendDoubleFormatted(degree, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }
}
