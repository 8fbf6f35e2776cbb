package app.units;

import app.params.AppUtils;
import app.ads.UiHelpers;

import util.EditTextUtil;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.l;

import app.format.FormatState;

import java.util.ArrayList;

/**
 * Converts the number typed into inputField into every unit and writes the results into the
 * existing Record entries of results, then notifies adapter. Each Record's name field carries the
 * formatted number text.
 */
public class UnitConverterFragment extends l {

    /**
     * Records are reused, and their name is overwritten in place. This class never resizes the
     * list, so it must already hold as many records as the method reads: nine for
     * convertFromSelectedUnit and six for convertToSelectedUnit.
     */
    public final ArrayList<Record> results = new ArrayList<>();
    public final FormatState formatter = new FormatState();
    public AppCompatEditText inputField;
    public AppCompatSpinner unitSpinner;
    public ResultAdapter adapter;

    // Converts the entered value from the unit picked in the spinner into every listed unit.
    public final void convertFromSelectedUnit() {
        // Both guards return before any row is touched, so emptying the field keeps showing the
        // last results rather than blanking them.
        if (EditTextUtil.textLength(inputField) <= 0) {
            return;
        }
        // A lone "." is what the field holds while a decimal is being started; it is turned away
        // before textToFloat sees it.
        if (EditTextUtil.textLength(inputField) == 1
                && AppUtils.textEquals(inputField, ".")) {
            return;
        }

        float value = AppUtils.textToFloat(inputField);
        int unitIndex = unitSpinner.getSelectedItemPosition();
        FormatState formatterState = formatter;
        ArrayList<Record> changeResult = results;

        // Spinner positions and row indices share one order. In every case, the row whose index
        // equals the selected position gets the input unchanged, and the other rows get the input
        // times that unit's factor. Fewer than nine records makes get throw
        // IndexOutOfBoundsException.
        switch (unitIndex) {
            case 0:
                // Only row 0 is formatted through the fragment's FormatState; the other rows go
                // through UiHelpers with the same precision argument of 6.
                changeResult.get(0).name = AppUtils.appendFormatted(formatterState, (double) value, 6, new StringBuilder(""));
                changeResult.get(1).name = UiHelpers.appendDoubleFormatted(((double) value) * 0.001d, 6, new StringBuilder(""));
                changeResult.get(2).name = UiHelpers.appendDoubleFormatted(((double) value) * 1.0E-6d, 6, new StringBuilder(""));
                changeResult.get(3).name = UiHelpers.appendDoubleFormatted(((double) value) * 101.9716213d, 6, new StringBuilder(""));
                changeResult.get(4).name = UiHelpers.appendDoubleFormatted(((double) value) * 0.1019716213d, 6, new StringBuilder(""));
                changeResult.get(5).name = UiHelpers.appendDoubleFormatted(((double) value) * 0.0001019716d, 6, new StringBuilder(""));
                // This product is formed in float and only then widened, unlike the double
                // products beside it, so it carries float rounding.
                changeResult.get(6).name = UiHelpers.appendDoubleFormatted((double) (value * 100.0f), 6, new StringBuilder(""));
                changeResult.get(7).name = UiHelpers.appendDoubleFormatted((double) (value * 1.0f), 6, new StringBuilder(""));
                changeResult.get(8).name = UiHelpers.appendDoubleFormatted(((double) value) * 0.2248089431d, 6, new StringBuilder(""));
                // The adapter is notified once, after all nine rows have been rewritten, so the
                // list redraws with one consistent set.
                adapter.notifyDataSetChanged();
                break;
            case 1:
                // Each factor here is 1000 times the matching factor in case 0. For example, row 3
                // becomes 101.9716213 * 1000 = 101971.6213, and row 8 becomes 0.2248089431 * 1000
                // = 224.8089431.
                changeResult.get(0).name = AppUtils.appendFormatted(formatterState, ((double) value) * 1000.0d, 6, new StringBuilder(""));
                changeResult.get(1).name = UiHelpers.appendDoubleFormatted((double) value, 6, new StringBuilder(""));
                changeResult.get(2).name = UiHelpers.appendDoubleFormatted(((double) value) * 0.001d, 6, new StringBuilder(""));
                changeResult.get(3).name = UiHelpers.appendDoubleFormatted(((double) value) * 101971.6213d, 6, new StringBuilder(""));
                changeResult.get(4).name = UiHelpers.appendDoubleFormatted(((double) value) * 101.9716213d, 6, new StringBuilder(""));
                changeResult.get(5).name = UiHelpers.appendDoubleFormatted(((double) value) * 0.1019716213d, 6, new StringBuilder(""));
                changeResult.get(6).name = UiHelpers.appendDoubleFormatted(((double) value) * 100000.0d, 6, new StringBuilder(""));
                changeResult.get(7).name = UiHelpers.appendDoubleFormatted(((double) value) * 1000.0d, 6, new StringBuilder(""));
                changeResult.get(8).name = UiHelpers.appendDoubleFormatted(((double) value) * 224.8089431d, 6, new StringBuilder(""));
                adapter.notifyDataSetChanged();
                break;
            case 2:
                changeResult.get(0).name = AppUtils.appendFormatted(formatterState, 1.0E6d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(1).name = UiHelpers.appendDoubleFormatted(((double) value) * 1000.0d, 6, new StringBuilder(""));
                changeResult.get(2).name = UiHelpers.appendDoubleFormatted((double) value, 6, new StringBuilder(""));
                changeResult.get(3).name = UiHelpers.appendDoubleFormatted(101971621.3d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(4).name = UiHelpers.appendDoubleFormatted(((double) value) * 101971.6213d, 6, new StringBuilder(""));
                changeResult.get(5).name = UiHelpers.appendDoubleFormatted(((double) value) * 101.9716213d, 6, new StringBuilder(""));
                changeResult.get(6).name = UiHelpers.appendDoubleFormatted(((double) value) * 1.0E8d, 6, new StringBuilder(""));
                changeResult.get(7).name = UiHelpers.appendDoubleFormatted(1.0E6d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(8).name = UiHelpers.appendDoubleFormatted(((double) value) * 224808.9431d, 6, new StringBuilder(""));
                adapter.notifyDataSetChanged();
                break;
            case 3:
                changeResult.get(0).name = AppUtils.appendFormatted(formatterState, ((double) value) * 0.00980665d, 6, new StringBuilder(""));
                changeResult.get(1).name = UiHelpers.appendDoubleFormatted(9.8067E-6d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(2).name = UiHelpers.appendDoubleFormatted(9.80665E-9d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(3).name = UiHelpers.appendDoubleFormatted((double) value, 6, new StringBuilder(""));
                changeResult.get(4).name = UiHelpers.appendDoubleFormatted(((double) value) * 0.001d, 6, new StringBuilder(""));
                changeResult.get(5).name = UiHelpers.appendDoubleFormatted(((double) value) * 1.0E-6d, 6, new StringBuilder(""));
                // Factors that mirror each other across cases are reciprocals: 0.980665 here times
                // 1.019716213 in case 6, row 3, is about 1.
                changeResult.get(6).name = UiHelpers.appendDoubleFormatted(0.980665d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(7).name = UiHelpers.appendDoubleFormatted(((double) value) * 0.00980665d, 6, new StringBuilder(""));
                changeResult.get(8).name = UiHelpers.appendDoubleFormatted(((double) value) * 0.0022046226d, 6, new StringBuilder(""));
                adapter.notifyDataSetChanged();
                break;
            case 4:
                changeResult.get(0).name = AppUtils.appendFormatted(formatterState, 9.80665d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(1).name = UiHelpers.appendDoubleFormatted(((double) value) * 0.00980665d, 6, new StringBuilder(""));
                changeResult.get(2).name = UiHelpers.appendDoubleFormatted(9.8067E-6d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(3).name = UiHelpers.appendDoubleFormatted(((double) value) * 1000.0d, 6, new StringBuilder(""));
                changeResult.get(4).name = UiHelpers.appendDoubleFormatted((double) value, 6, new StringBuilder(""));
                changeResult.get(5).name = UiHelpers.appendDoubleFormatted(((double) value) * 0.001d, 6, new StringBuilder(""));
                changeResult.get(6).name = UiHelpers.appendDoubleFormatted(980.665d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(7).name = UiHelpers.appendDoubleFormatted(9.80665d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(8).name = UiHelpers.appendDoubleFormatted(((double) value) * 2.2046226219d, 6, new StringBuilder(""));
                adapter.notifyDataSetChanged();
                break;
            case 5:
                changeResult.get(0).name = AppUtils.appendFormatted(formatterState, 9806.65d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(1).name = UiHelpers.appendDoubleFormatted(9.80665d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(2).name = UiHelpers.appendDoubleFormatted(((double) value) * 0.00980665d, 6, new StringBuilder(""));
                changeResult.get(3).name = UiHelpers.appendDoubleFormatted(1000000.0d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(4).name = UiHelpers.appendDoubleFormatted(((double) value) * 1000.0d, 6, new StringBuilder(""));
                changeResult.get(5).name = UiHelpers.appendDoubleFormatted((double) value, 6, new StringBuilder(""));
                changeResult.get(6).name = UiHelpers.appendDoubleFormatted(980665.0d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(7).name = UiHelpers.appendDoubleFormatted(9806.65d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(8).name = UiHelpers.appendDoubleFormatted(((double) value) * 2204.6226219d, 6, new StringBuilder(""));
                adapter.notifyDataSetChanged();
                break;
            case 6:
                changeResult.get(0).name = AppUtils.appendFormatted(formatterState, 0.01d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(1).name = UiHelpers.appendDoubleFormatted(1.0E-5d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(2).name = UiHelpers.appendDoubleFormatted(1.0E-8d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(3).name = UiHelpers.appendDoubleFormatted(1.019716213d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(4).name = UiHelpers.appendDoubleFormatted(0.0010197162d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(5).name = UiHelpers.appendDoubleFormatted(1.0197E-6d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(6).name = UiHelpers.appendDoubleFormatted((double) value, 6, new StringBuilder(""));
                changeResult.get(7).name = UiHelpers.appendDoubleFormatted(0.01d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(8).name = UiHelpers.appendDoubleFormatted(((double) value) * 0.0022480894d, 6, new StringBuilder(""));
                adapter.notifyDataSetChanged();
                break;
            case 7:
                // Case 7 uses exactly the same factors as case 0, so positions 0 and 7 give
                // identical rows for the same input.
                changeResult.get(0).name = AppUtils.appendFormatted(formatterState, ((double) value) * 1.0d, 6, new StringBuilder(""));
                changeResult.get(1).name = UiHelpers.appendDoubleFormatted(0.001d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(2).name = UiHelpers.appendDoubleFormatted(1.0E-6d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(3).name = UiHelpers.appendDoubleFormatted(101.9716213d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(4).name = UiHelpers.appendDoubleFormatted(0.1019716213d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(5).name = UiHelpers.appendDoubleFormatted(0.0001019716d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(6).name = UiHelpers.appendDoubleFormatted((double) (value * 100.0f), 6, new StringBuilder(""));
                changeResult.get(7).name = UiHelpers.appendDoubleFormatted((double) value, 6, new StringBuilder(""));
                changeResult.get(8).name = UiHelpers.appendDoubleFormatted(((double) value) * 0.2248089431d, 6, new StringBuilder(""));
                adapter.notifyDataSetChanged();
                break;
            case 8:
                // This factor and case 0's row 8 factor are reciprocals: 4.4482216153 *
                // 0.2248089431 is about 1.
                changeResult.get(0).name = AppUtils.appendFormatted(formatterState, 4.4482216153d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(1).name = UiHelpers.appendDoubleFormatted(0.0044482216d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(2).name = UiHelpers.appendDoubleFormatted(4.4482E-6d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(3).name = UiHelpers.appendDoubleFormatted(453.59237d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(4).name = UiHelpers.appendDoubleFormatted(0.45359237d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(5).name = UiHelpers.appendDoubleFormatted(4.535924E-4d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(6).name = UiHelpers.appendDoubleFormatted(444.82216153d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(7).name = UiHelpers.appendDoubleFormatted(4.4482216153d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(8).name = UiHelpers.appendDoubleFormatted((double) value, 6, new StringBuilder(""));
                adapter.notifyDataSetChanged();
                break;
            // Positions outside 0 to 8 change no row and skip the adapter refresh.
            default:
                break;
        }
    }

    // Converts the entered value for the second unit set, where some units are reciprocals of others.
    public final void convertToSelectedUnit() {
        // As above, empty input or a lone "." leaves the previous rows in place.
        if (EditTextUtil.textLength(inputField) <= 0) {
            return;
        }
        if (EditTextUtil.textLength(inputField) == 1
                && AppUtils.textEquals(inputField, ".")) {
            return;
        }

        float value = AppUtils.textToFloat(inputField);
        int unitIndex = unitSpinner.getSelectedItemPosition();
        FormatState formatterState = formatter;
        ArrayList<Record> changeResult = results;

        // Position k again maps to row k, with the input copied unchanged into its own row.
        // Positions other than 0 to 5 match no case and leave every row untouched.
        switch (unitIndex) {
            case 0:
                // Only an empty list is skipped here. A non-empty list must hold at least six
                // records, because indices 0 to 5 are read with no further check.
                if (changeResult.size() > 0) {
                    changeResult.get(0).name = AppUtils.appendFormatted(formatterState, (double) value, 6, new StringBuilder(""));
                    changeResult.get(1).name = UiHelpers.appendDoubleFormatted(((double) value) * 0.001d, 6, new StringBuilder(""));
                    changeResult.get(2).name = UiHelpers.appendDoubleFormatted(((double) value) * 0.0006213711922373d, 6, new StringBuilder(""));
                    changeResult.get(3).name = UiHelpers.appendDoubleFormatted(((double) value) * 0.002824809362797d, 6, new StringBuilder(""));
                    changeResult.get(4).name = UiHelpers.appendDoubleFormatted(((double) value) * 0.002352145832948d, 6, new StringBuilder(""));
                    // Row 5 is a reciprocal unit, so it is a division by the input rather than a
                    // product. A zero input yields infinity instead of throwing, since this is
                    // float division. This division mirrors case 5: an input of 50 gives 100000 /
                    // 50 = 2000 in row 5, and 2000 entered at position 5 gives 50 back in row 0.
                    changeResult.get(5).name = UiHelpers.appendDoubleFormatted(100000.0f / value, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                    break;
                }
                break;
            case 1:
                if (changeResult.size() > 0) {
                    // This is a float product, so large inputs are rounded to float precision
                    // before formatting. An input of 2 gives 2000.
                    changeResult.get(0).name = AppUtils.appendFormatted(formatterState, 1000.0f * value, 6, new StringBuilder(""));
                    changeResult.get(1).name = UiHelpers.appendDoubleFormatted((double) value, 6, new StringBuilder(""));
                    changeResult.get(2).name = UiHelpers.appendDoubleFormatted(((double) value) * 0.6213711922373d, 6, new StringBuilder(""));
                    changeResult.get(3).name = UiHelpers.appendDoubleFormatted(((double) value) * 2.824809362797d, 6, new StringBuilder(""));
                    changeResult.get(4).name = UiHelpers.appendDoubleFormatted(((double) value) * 2.352145832948d, 6, new StringBuilder(""));
                    // Float division again: an input of 5 gives 100 / 5 = 20 in row 5, and 20 at
                    // position 5 gives 5 back in row 1.
                    changeResult.get(5).name = UiHelpers.appendDoubleFormatted(100.0f / value, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                    break;
                }
                break;
            case 2:
                if (changeResult.size() > 0) {
                    changeResult.get(0).name = AppUtils.appendFormatted(formatterState, 1609.344d * ((double) value), 6, new StringBuilder(""));
                    changeResult.get(1).name = UiHelpers.appendDoubleFormatted(1.609344d * ((double) value), 6, new StringBuilder(""));
                    changeResult.get(2).name = UiHelpers.appendDoubleFormatted((double) value, 6, new StringBuilder(""));
                    changeResult.get(3).name = UiHelpers.appendDoubleFormatted(4.546089999161d * ((double) value), 6, new StringBuilder(""));
                    changeResult.get(4).name = UiHelpers.appendDoubleFormatted(3.785411783379d * ((double) value), 6, new StringBuilder(""));
                    // Zero input makes this double division produce infinity. An input of 2 gives
                    // 62.1371 / 2 = 31.06855.
                    changeResult.get(5).name = UiHelpers.appendDoubleFormatted(62.1371d / value, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                    break;
                }
                break;
            case 3:
                if (changeResult.size() > 0) {
                    changeResult.get(0).name = AppUtils.appendFormatted(formatterState, 354.00619d * ((double) value), 6, new StringBuilder(""));
                    changeResult.get(1).name = UiHelpers.appendDoubleFormatted(0.35400619d * ((double) value), 6, new StringBuilder(""));
                    changeResult.get(2).name = UiHelpers.appendDoubleFormatted(0.2199692483397d * ((double) value), 6, new StringBuilder(""));
                    changeResult.get(3).name = UiHelpers.appendDoubleFormatted((double) value, 6, new StringBuilder(""));
                    changeResult.get(4).name = UiHelpers.appendDoubleFormatted(0.8326741846461d * ((double) value), 6, new StringBuilder(""));
                    changeResult.get(5).name = UiHelpers.appendDoubleFormatted(282.480936d / value, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                    break;
                }
                break;
            case 4:
                if (changeResult.size() > 0) {
                    changeResult.get(0).name = AppUtils.appendFormatted(formatterState, 425.1437075d * ((double) value), 6, new StringBuilder(""));
                    changeResult.get(1).name = UiHelpers.appendDoubleFormatted(0.4251437075d * ((double) value), 6, new StringBuilder(""));
                    changeResult.get(2).name = UiHelpers.appendDoubleFormatted(0.2641720524015d * ((double) value), 6, new StringBuilder(""));
                    changeResult.get(3).name = UiHelpers.appendDoubleFormatted(1.20094992548d * ((double) value), 6, new StringBuilder(""));
                    changeResult.get(4).name = UiHelpers.appendDoubleFormatted((double) value, 6, new StringBuilder(""));
                    changeResult.get(5).name = UiHelpers.appendDoubleFormatted(235.214583d / value, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                    break;
                }
                break;
            case 5:
                if (changeResult.size() > 0) {
                    // With position 5 selected, every row except row 5 is a constant divided by
                    // the input, so a zero input gives infinity in rows 0 to 4. For example, 20
                    // gives 100000 / 20 = 5000 in row 0 and 100 / 20 = 5 in row 1.
                    changeResult.get(0).name = AppUtils.appendFormatted(formatterState, 100000.0f / value, 6, new StringBuilder(""));
                    changeResult.get(1).name = UiHelpers.appendDoubleFormatted(100.0f / value, 6, new StringBuilder(""));
                    // The constants here mirror the row 5 divisors of cases 2 to 4, so converting
                    // there and back returns roughly the starting value.
                    changeResult.get(2).name = UiHelpers.appendDoubleFormatted(62.137119d / ((double) value), 6, new StringBuilder(""));
                    changeResult.get(3).name = UiHelpers.appendDoubleFormatted(282.480936d / ((double) value), 6, new StringBuilder(""));
                    changeResult.get(4).name = UiHelpers.appendDoubleFormatted(235.214583d / ((double) value), 6, new StringBuilder(""));
                    changeResult.get(5).name = UiHelpers.appendDoubleFormatted((double) value, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                    break;
                }
                break;
        }
    }
}
