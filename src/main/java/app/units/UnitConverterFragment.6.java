package app.units;

import app.params.AppUtils;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.l;

import app.ads.UiHelpers;

import util.EditTextUtil;

import app.format.FormatState;

import java.util.ArrayList;

/**
 * Shows one input value converted into eleven units at once. The spinner gives the unit the input
 * is in, and each entry of results is the row for one unit.
 */
public class UnitConverterFragment extends l {
    public AppCompatEditText inputField;
    public AppCompatSpinner unitSpinner;
    public ResultAdapter adapter;
    /**
     * Needs at least eleven records, in the same order as the spinner entries, before
     * updateConversions runs; otherwise the row lookups below throw. Index i is both a spinner
     * position and a result row.
     */
    public final ArrayList<Record> results = new ArrayList<>();
    public final FormatState formatter = new FormatState();

    /**
     * Rewrites every result row from the current input and selected unit, then refreshes the list
     * once. Empty input leaves the previous rows on screen unchanged.
     */
    public final void updateConversions() {
        if (EditTextUtil.length(inputField) > 0) {
            // A lone decimal point is not yet a number, so the rows keep their old values until
            // another character is typed.
            if (EditTextUtil.length(inputField) == 1 && AppUtils.textEquals(inputField, ".")) {
                return;
            }
            // Every product below starts from this float, so the input carries only float
            // precision however the factor is written.
            float input = AppUtils.textToFloat(inputField);
            // A position outside 0 to 10, such as no selection, matches no case. In that case no
            // row changes and the adapter is not notified.
            int selectedUnit = unitSpinner.getSelectedItemPosition();
            FormatState formatter = this.formatter;
            ArrayList<Record> results = this.results;
            // Each case converts the input from the selected unit into every listed unit.
            switch (selectedUnit) {
                // The diagonal factor is always 1, so row k of case k is the input itself. Factors
                // mirror across the diagonal: the factor for row b in case a times the factor for
                // row a in case b is 1. For example, 10.022412855 for row 9 here pairs with
                // 0.099776372663 for row 0 in case 9. Changing one factor means changing its
                // mirror as well.
                case 0:
                    // Only row 0 goes through the shared formatter; every other row is formatted
                    // without it.
                    results.get(0).setName(AppUtils.appendFormatted(formatter, (double) input, 6, new StringBuilder("")));
                    // A product written with a float factor is rounded to float, about seven
                    // significant digits, before it is widened. A product written with a double
                    // factor keeps double precision. Example: input 2 gives 2000 in this row and
                    // 20.04482571 in row 9.
                    UiHelpers.formatAndCallback((double) (1000.0f * input), 6, new StringBuilder(""), results.get(1));
                    UiHelpers.formatAndCallback((double) (1.0E9f * input), 6, new StringBuilder(""), results.get(2));
                    UiHelpers.formatAndCallback(((double) input) * 0.001d, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.formatAndCallback((double) (1.0f * input), 6, new StringBuilder(""), results.get(4));
                    UiHelpers.formatAndCallback((double) (1000000.0f * input), 6, new StringBuilder(""), results.get(5));
                    UiHelpers.formatAndCallback(((double) input) * 1.0E-6d, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.formatAndCallback(((double) input) * 0.001d, 6, new StringBuilder(""), results.get(7));
                    UiHelpers.formatAndCallback((double) (1000.0f * input), 6, new StringBuilder(""), results.get(8));
                    UiHelpers.formatAndCallback(((double) input) * 10.022412855d, 6, new StringBuilder(""), results.get(9));
                    UiHelpers.formatAndCallback(8.3454044873d * ((double) input), 6, new StringBuilder(""), results.get(10));
                    // A single notification after all eleven rows are set, so the list redraws
                    // once per input change.
                    adapter.notifyDataSetChanged();
                    return;
                case 1:
                    results.get(0).setName(AppUtils.appendFormatted(formatter, ((double) input) * 0.001d, 6, new StringBuilder("")));
                    UiHelpers.formatAndCallback((double) input, 6, new StringBuilder(""), results.get(1));
                    UiHelpers.formatAndCallback((double) (1000000.0f * input), 6, new StringBuilder(""), results.get(2));
                    UiHelpers.formatAndCallback(((double) input) * 1.0E-6d, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.formatAndCallback(((double) input) * 0.001d, 6, new StringBuilder(""), results.get(4));
                    UiHelpers.formatAndCallback((double) (1000.0f * input), 6, new StringBuilder(""), results.get(5));
                    UiHelpers.formatAndCallback(((double) input) * 1.0E-9d, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.formatAndCallback(((double) input) * 1.0E-6d, 6, new StringBuilder(""), results.get(7));
                    UiHelpers.formatAndCallback((double) (1.0f * input), 6, new StringBuilder(""), results.get(8));
                    UiHelpers.formatAndCallback(((double) input) * 0.010022412855d, 6, new StringBuilder(""), results.get(9));
                    UiHelpers.formatAndCallback(((double) input) * 0.0083454044873d, 6, new StringBuilder(""), results.get(10));
                    adapter.notifyDataSetChanged();
                    return;
                case 2:
                    results.get(0).setName(AppUtils.appendFormatted(formatter, ((double) input) * 1.0E-9d, 6, new StringBuilder("")));
                    UiHelpers.formatAndCallback(((double) input) * 1.0E-6d, 6, new StringBuilder(""), results.get(1));
                    UiHelpers.formatAndCallback((double) input, 6, new StringBuilder(""), results.get(2));
                    UiHelpers.formatAndCallback(((double) input) * 1.0E-12d, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.formatAndCallback(((double) input) * 1.0E-9d, 6, new StringBuilder(""), results.get(4));
                    UiHelpers.formatAndCallback(((double) input) * 0.001d, 6, new StringBuilder(""), results.get(5));
                    UiHelpers.formatAndCallback(((double) input) * 1.0E-15d, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.formatAndCallback(((double) input) * 1.0E-12d, 6, new StringBuilder(""), results.get(7));
                    UiHelpers.formatAndCallback(((double) input) * 1.0E-6d, 6, new StringBuilder(""), results.get(8));
                    UiHelpers.formatAndCallback(((double) input) * 1.0022412855E-8d, 6, new StringBuilder(""), results.get(9));
                    UiHelpers.formatAndCallback(((double) input) * 8.3454044873E-9d, 6, new StringBuilder(""), results.get(10));
                    adapter.notifyDataSetChanged();
                    return;
                case 3:
                    results.get(0).setName(AppUtils.appendFormatted(formatter, (double) (1000.0f * input), 6, new StringBuilder("")));
                    UiHelpers.formatAndCallback((double) (1000000.0f * input), 6, new StringBuilder(""), results.get(1));
                    UiHelpers.formatAndCallback(((double) input) * 1.0E12d, 6, new StringBuilder(""), results.get(2));
                    UiHelpers.formatAndCallback((double) input, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.formatAndCallback((double) (1000.0f * input), 6, new StringBuilder(""), results.get(4));
                    UiHelpers.formatAndCallback((double) (1000000000.0f * input), 6, new StringBuilder(""), results.get(5));
                    UiHelpers.formatAndCallback(((double) input) * 0.001d, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.formatAndCallback((double) (1.0f * input), 6, new StringBuilder(""), results.get(7));
                    UiHelpers.formatAndCallback((double) (1000000.0f * input), 6, new StringBuilder(""), results.get(8));
                    UiHelpers.formatAndCallback(((double) input) * 10022.412855d, 6, new StringBuilder(""), results.get(9));
                    UiHelpers.formatAndCallback(((double) input) * 8345.4044873d, 6, new StringBuilder(""), results.get(10));
                    adapter.notifyDataSetChanged();
                    return;
                // This case uses exactly the same factors as case 0, as case 8 does with case 1
                // and case 7 with case 3. The positions in each pair convert alike, so the pairs
                // must be edited together.
                case 4:
                    results.get(0).setName(AppUtils.appendFormatted(formatter, (double) (1.0f * input), 6, new StringBuilder("")));
                    UiHelpers.formatAndCallback((double) (1000.0f * input), 6, new StringBuilder(""), results.get(1));
                    UiHelpers.formatAndCallback((double) (1000000000.0f * input), 6, new StringBuilder(""), results.get(2));
                    UiHelpers.formatAndCallback(((double) input) * 0.001d, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.formatAndCallback((double) input, 6, new StringBuilder(""), results.get(4));
                    UiHelpers.formatAndCallback((double) (1000000.0f * input), 6, new StringBuilder(""), results.get(5));
                    UiHelpers.formatAndCallback(((double) input) * 1.0E-6d, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.formatAndCallback(((double) input) * 0.001d, 6, new StringBuilder(""), results.get(7));
                    UiHelpers.formatAndCallback((double) (1000.0f * input), 6, new StringBuilder(""), results.get(8));
                    UiHelpers.formatAndCallback(((double) input) * 10.022412855d, 6, new StringBuilder(""), results.get(9));
                    UiHelpers.formatAndCallback(8.3454044873d * ((double) input), 6, new StringBuilder(""), results.get(10));
                    adapter.notifyDataSetChanged();
                    return;
                case 5:
                    results.get(0).setName(AppUtils.appendFormatted(formatter, ((double) input) * 1.0E-6d, 6, new StringBuilder("")));
                    UiHelpers.formatAndCallback(((double) input) * 0.001d, 6, new StringBuilder(""), results.get(1));
                    UiHelpers.formatAndCallback((double) (1000.0f * input), 6, new StringBuilder(""), results.get(2));
                    UiHelpers.formatAndCallback(((double) input) * 1.0E-9d, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.formatAndCallback(((double) input) * 1.0E-6d, 6, new StringBuilder(""), results.get(4));
                    UiHelpers.formatAndCallback((double) input, 6, new StringBuilder(""), results.get(5));
                    UiHelpers.formatAndCallback(((double) input) * 1.0E-12d, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.formatAndCallback(((double) input) * 1.0E-9d, 6, new StringBuilder(""), results.get(7));
                    UiHelpers.formatAndCallback(((double) input) * 0.001d, 6, new StringBuilder(""), results.get(8));
                    UiHelpers.formatAndCallback(((double) input) * 1.0022412855E-5d, 6, new StringBuilder(""), results.get(9));
                    UiHelpers.formatAndCallback(((double) input) * 8.3454044873E-6d, 6, new StringBuilder(""), results.get(10));
                    adapter.notifyDataSetChanged();
                    return;
                case 6:
                    // From this case on, row text is assigned directly to name instead of going
                    // through setName or formatAndCallback.
                    results.get(0).name = AppUtils.appendFormatted(formatter, (double) (1000000.0f * input), 6, new StringBuilder(""));
                    results.get(1).name = UiHelpers.appendDoubleFormatted((double) (1.0E9f * input), 6, new StringBuilder(""));
                    // 1E15f times input is computed in float, so it becomes infinity once input
                    // exceeds about 3.4E23, before the cast to double.
                    results.get(2).name = UiHelpers.appendDoubleFormatted((double) (1.0E15f * input), 6, new StringBuilder(""));
                    results.get(3).name = UiHelpers.appendDoubleFormatted((double) (1000.0f * input), 6, new StringBuilder(""));
                    UiHelpers.formatAndCallback((double) (1000000.0f * input), 6, new StringBuilder(""), results.get(4));
                    UiHelpers.formatAndCallback((double) (1.0E12f * input), 6, new StringBuilder(""), results.get(5));
                    UiHelpers.formatAndCallback((double) input, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.formatAndCallback((double) (1000.0f * input), 6, new StringBuilder(""), results.get(7));
                    UiHelpers.formatAndCallback((double) (1.0E9f * input), 6, new StringBuilder(""), results.get(8));
                    UiHelpers.formatAndCallback(1.0022412855E7d * ((double) input), 6, new StringBuilder(""), results.get(9));
                    UiHelpers.formatAndCallback(8.3454044873E6d * ((double) input), 6, new StringBuilder(""), results.get(10));
                    adapter.notifyDataSetChanged();
                    return;
                case 7:
                    results.get(0).name = AppUtils.appendFormatted(formatter, (double) (1000.0f * input), 6, new StringBuilder(""));
                    results.get(1).name = UiHelpers.appendDoubleFormatted((double) (1000000.0f * input), 6, new StringBuilder(""));
                    results.get(2).name = UiHelpers.appendDoubleFormatted(((double) input) * 1.0E12d, 6, new StringBuilder(""));
                    results.get(3).name = UiHelpers.appendDoubleFormatted((double) (1.0f * input), 6, new StringBuilder(""));
                    results.get(4).name = UiHelpers.appendDoubleFormatted((double) (input * 1000.0f), 6, new StringBuilder(""));
                    results.get(5).name = UiHelpers.appendDoubleFormatted((double) (1.0E9f * input), 6, new StringBuilder(""));
                    results.get(6).name = UiHelpers.appendDoubleFormatted(((double) input) * 0.001d, 6, new StringBuilder(""));
                    results.get(7).name = UiHelpers.appendDoubleFormatted(((double) input) * 1.0d, 6, new StringBuilder(""));
                    results.get(8).name = UiHelpers.appendDoubleFormatted((double) (1000000.0f * input), 6, new StringBuilder(""));
                    results.get(9).name = UiHelpers.appendDoubleFormatted(10022.412855d * ((double) input), 6, new StringBuilder(""));
                    results.get(10).name = UiHelpers.appendDoubleFormatted(((double) input) * 8345.4044873d, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                    return;
                case 8:
                    results.get(0).name = AppUtils.appendFormatted(formatter, ((double) input) * 0.001d, 6, new StringBuilder(""));
                    results.get(1).name = UiHelpers.appendDoubleFormatted((double) (1.0f * input), 6, new StringBuilder(""));
                    results.get(2).name = UiHelpers.appendDoubleFormatted((double) (1000000.0f * input), 6, new StringBuilder(""));
                    results.get(3).name = UiHelpers.appendDoubleFormatted(((double) input) * 1.0E-6d, 6, new StringBuilder(""));
                    results.get(4).name = UiHelpers.appendDoubleFormatted(((double) input) * 0.001d, 6, new StringBuilder(""));
                    results.get(5).name = UiHelpers.appendDoubleFormatted((double) (input * 1000.0f), 6, new StringBuilder(""));
                    results.get(6).name = UiHelpers.appendDoubleFormatted(((double) input) * 1.0E-9d, 6, new StringBuilder(""));
                    results.get(7).name = UiHelpers.appendDoubleFormatted(((double) input) * 1.0E-6d, 6, new StringBuilder(""));
                    results.get(8).name = UiHelpers.appendDoubleFormatted((double) input, 6, new StringBuilder(""));
                    results.get(9).name = UiHelpers.appendDoubleFormatted(((double) input) * 0.010022412855d, 6, new StringBuilder(""));
                    results.get(10).name = UiHelpers.appendDoubleFormatted(((double) input) * 0.0083454044873d, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                    return;
                case 9:
                    // Case 9 row 10 and case 10 row 9 are mirror factors: 0.83267418815 times
                    // 1.2009499204 is 1 to about ten digits.
                    results.get(0).name = AppUtils.appendFormatted(formatter, ((double) input) * 0.099776372663d, 6, new StringBuilder(""));
                    results.get(1).name = UiHelpers.appendDoubleFormatted(99.776372663d * ((double) input), 6, new StringBuilder(""));
                    results.get(2).name = UiHelpers.appendDoubleFormatted(9.9776372663E7d * ((double) input), 6, new StringBuilder(""));
                    results.get(3).name = UiHelpers.appendDoubleFormatted(((double) input) * 9.9776372663E-5d, 6, new StringBuilder(""));
                    results.get(4).name = UiHelpers.appendDoubleFormatted(((double) input) * 0.099776372663d, 6, new StringBuilder(""));
                    results.get(5).name = UiHelpers.appendDoubleFormatted(99776.372663d * ((double) input), 6, new StringBuilder(""));
                    results.get(6).name = UiHelpers.appendDoubleFormatted(((double) input) * 9.9776372663E-8d, 6, new StringBuilder(""));
                    results.get(7).name = UiHelpers.appendDoubleFormatted(((double) input) * 9.9776372663E-5d, 6, new StringBuilder(""));
                    results.get(8).name = UiHelpers.appendDoubleFormatted(99.776372663d * ((double) input), 6, new StringBuilder(""));
                    results.get(9).name = UiHelpers.appendDoubleFormatted((double) input, 6, new StringBuilder(""));
                    results.get(10).name = UiHelpers.appendDoubleFormatted(((double) input) * 0.83267418815d, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                    return;
                case 10:
                    results.get(0).name = AppUtils.appendFormatted(formatter, ((double) input) * 0.11982642681d, 6, new StringBuilder(""));
                    results.get(1).name = UiHelpers.appendDoubleFormatted(119.82642681d * ((double) input), 6, new StringBuilder(""));
                    results.get(2).name = UiHelpers.appendDoubleFormatted(((double) input) * 1.1982642681E8d, 6, new StringBuilder(""));
                    results.get(3).name = UiHelpers.appendDoubleFormatted(((double) input) * 1.1982642681E-4d, 6, new StringBuilder(""));
                    results.get(4).name = UiHelpers.appendDoubleFormatted(((double) input) * 0.11982642681d, 6, new StringBuilder(""));
                    results.get(5).name = UiHelpers.appendDoubleFormatted(119826.42681d * ((double) input), 6, new StringBuilder(""));
                    results.get(6).name = UiHelpers.appendDoubleFormatted(1.1982642681E-7d * ((double) input), 6, new StringBuilder(""));
                    results.get(7).name = UiHelpers.appendDoubleFormatted(((double) input) * 1.1982642681E-4d, 6, new StringBuilder(""));
                    results.get(8).name = UiHelpers.appendDoubleFormatted(119.82642681d * ((double) input), 6, new StringBuilder(""));
                    results.get(9).name = UiHelpers.appendDoubleFormatted(1.2009499204d * ((double) input), 6, new StringBuilder(""));
                    results.get(10).name = UiHelpers.appendDoubleFormatted((double) input, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                    return;
            }
        }
    }
}
