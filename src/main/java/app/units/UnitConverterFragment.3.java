package app.units;

import app.params.AppUtils;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.l;

import app.ads.UiHelpers;
import app.format.FormatState;
import util.EditTextUtil;

import java.util.ArrayList;

public class UnitConverterFragment extends l {
    /**
     * Row order must match spinner order: spinner position i and row i refer to the same unit,
     * which is why each case copies the input unchanged into the row with its own index. Every
     * case writes indices 0 to 9 without checking, so a non-empty list must hold at least ten
     * records or get() throws IndexOutOfBoundsException.
     */
    public final ArrayList<Record> results = new ArrayList<>();
    /**
     * This must be set before updateConversions runs with a non-empty list. It is notified once
     * per update, after every row has been rewritten.
     */
    public ResultAdapter adapter;
    public AppCompatEditText inputField;
    public AppCompatSpinner unitSpinner;
    /**
     * Only row 0 in each case is formatted through this shared instance.
     */
    public final FormatState formatter = new FormatState();


    // Converts the entered value from the selected unit into every row of the list.
    public final void updateConversions() {
        // With an empty field nothing is recalculated, and the rows keep whatever text they showed
        // last.
        if(EditTextUtil.length(inputField) > 0) {
            // A lone decimal point is a half-typed number, so the update is skipped until a digit
            // follows. Entries such as "0." or ".5" are longer than one character and go through.
            if(EditTextUtil.length(inputField)==1 && AppUtils.textEquals(inputField, ".")) {
                return;
            }
            // The entry is parsed as a float, so only about seven significant digits survive. It
            // is then widened to double for each multiplication, and extra digits typed beyond
            // that are lost.
            float inputValue = AppUtils.textToFloat(inputField);
            // The position is read on every call, and nothing keeps the previously selected unit.
            // A new selection therefore shows only after this method runs again.
            int selectedUnit = unitSpinner.getSelectedItemPosition();
            // Each case is one row of a 10 by 10 factor table, where factor[from][to] converts the
            // selected unit into row "to". The two factors for a pair are reciprocals: case 3 row
            // 4 is 9.0 and case 4 row 3 is 0.11111111111. Changing one entry means changing its
            // mirror in the other case too.
            switch (selectedUnit) {
                case 0:
                    // This guards only the empty list; a list with one to nine records still fails
                    // on the first missing index.
                    if (results.size() > 0) {
                        // Row 0 goes through AppUtils with the shared formatter, while rows 1 to 9
                        // use UiHelpers. Every call passes the same 6 and a fresh StringBuilder,
                        // so changing that argument in one call leaves rows formatted differently.
                        results.get(0).name = AppUtils.appendFormatted(formatter, (double) inputValue, 6, new StringBuilder());
                        results.get(1).name = UiHelpers.appendDoubleFormatted(inputValue * 0.49289215938, 6, new StringBuilder());
                        results.get(2).name = UiHelpers.appendDoubleFormatted(inputValue * 0.16429738646, 6, new StringBuilder());
                        results.get(3).name = UiHelpers.appendDoubleFormatted(inputValue * 1.5058488582E-5, 6, new StringBuilder());
                        results.get(4).name = UiHelpers.appendDoubleFormatted(inputValue * 0.00013552639724, 6, new StringBuilder());
                        results.get(5).name = UiHelpers.appendDoubleFormatted(inputValue * 0.00013020833333, 6, new StringBuilder());
                        // Rows 6 to 9 form a chain of factors of 1000. Here 2.4644607969 for row 6
                        // becomes 0.0024644607969, 0.0000024644607969 and 0.0000000024644607969
                        // for rows 7 to 9. The same chain appears in every case, so those four
                        // rows must be kept in step.
                        results.get(6).name = UiHelpers.appendDoubleFormatted(inputValue * 2.4644607969, 6, new StringBuilder());
                        results.get(7).name = UiHelpers.appendDoubleFormatted(inputValue * 0.0024644607969, 6, new StringBuilder());
                        results.get(8).name = UiHelpers.appendDoubleFormatted(inputValue * 0.0000024644607969, 6, new StringBuilder());
                        results.get(9).name = UiHelpers.appendDoubleFormatted(inputValue * 0.0000000024644607969, 6, new StringBuilder());
                        // This call comes after all ten writes, so the list redraws once with a
                        // consistent set of values.
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 1:
                    if (results.size() > 0) {
                        results.get(0).name = AppUtils.appendFormatted(formatter, inputValue * 2.0288413621, 6, new StringBuilder());
                        results.get(1).name = UiHelpers.appendDoubleFormatted((double) inputValue, 6, new StringBuilder());
                        results.get(2).name = UiHelpers.appendDoubleFormatted(inputValue * 0.33333333333, 6, new StringBuilder());
                        results.get(3).name = UiHelpers.appendDoubleFormatted(inputValue * 0.000030551284486, 6, new StringBuilder());
                        results.get(4).name = UiHelpers.appendDoubleFormatted(inputValue * 0.00027496156037, 6, new StringBuilder());
                        results.get(5).name = UiHelpers.appendDoubleFormatted(inputValue * 0.00026417205236, 6, new StringBuilder());
                        results.get(6).name = UiHelpers.appendDoubleFormatted(inputValue * 5.0, 6, new StringBuilder());
                        results.get(7).name = UiHelpers.appendDoubleFormatted(inputValue * 0.005, 6, new StringBuilder());
                        results.get(8).name = UiHelpers.appendDoubleFormatted(inputValue * 0.000005, 6, new StringBuilder());
                        results.get(9).name = UiHelpers.appendDoubleFormatted(inputValue * 0.000000005, 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 2:
                    if (results.size() > 0) {
                        results.get(0).name = AppUtils.appendFormatted(formatter, inputValue * 6.0865240863, 6, new StringBuilder());
                        results.get(1).name = UiHelpers.appendDoubleFormatted(inputValue * 3.0, 6, new StringBuilder());
                        results.get(2).name = UiHelpers.appendDoubleFormatted((double) inputValue, 6, new StringBuilder());
                        results.get(3).name = UiHelpers.appendDoubleFormatted(inputValue * 0.000091653853458, 6, new StringBuilder());
                        results.get(4).name = UiHelpers.appendDoubleFormatted(inputValue * 0.00082488468112, 6, new StringBuilder());
                        results.get(5).name = UiHelpers.appendDoubleFormatted(inputValue * 0.00079251615707, 6, new StringBuilder());
                        results.get(6).name = UiHelpers.appendDoubleFormatted(inputValue * 15.0, 6, new StringBuilder());
                        results.get(7).name = UiHelpers.appendDoubleFormatted(inputValue * 0.015, 6, new StringBuilder());
                        results.get(8).name = UiHelpers.appendDoubleFormatted(inputValue * 0.000015, 6, new StringBuilder());
                        results.get(9).name = UiHelpers.appendDoubleFormatted(inputValue * 0.000000015, 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 3:
                    if (results.size() > 0) {
                        results.get(0).name = AppUtils.appendFormatted(formatter, inputValue * 66407.72708, 6, new StringBuilder());
                        results.get(1).name = UiHelpers.appendDoubleFormatted(inputValue * 32731.848, 6, new StringBuilder());
                        results.get(2).name = UiHelpers.appendDoubleFormatted(inputValue * 10910.616, 6, new StringBuilder());
                        results.get(3).name = UiHelpers.appendDoubleFormatted((double) inputValue, 6, new StringBuilder());
                        results.get(4).name = UiHelpers.appendDoubleFormatted(inputValue * 9.0, 6, new StringBuilder());
                        results.get(5).name = UiHelpers.appendDoubleFormatted(inputValue * 8.6468394636, 6, new StringBuilder());
                        results.get(6).name = UiHelpers.appendDoubleFormatted(inputValue * 163659.24, 6, new StringBuilder());
                        results.get(7).name = UiHelpers.appendDoubleFormatted(inputValue * 163.65924, 6, new StringBuilder());
                        results.get(8).name = UiHelpers.appendDoubleFormatted(inputValue * 0.16365924, 6, new StringBuilder());
                        results.get(9).name = UiHelpers.appendDoubleFormatted(inputValue * 0.00016365924, 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 4:
                    if (results.size() > 0) {
                        results.get(0).name = AppUtils.appendFormatted(formatter, inputValue * 7378.6363422, 6, new StringBuilder());
                        results.get(1).name = UiHelpers.appendDoubleFormatted(inputValue * 3636.872, 6, new StringBuilder());
                        results.get(2).name = UiHelpers.appendDoubleFormatted(inputValue * 1212.2906667, 6, new StringBuilder());
                        results.get(3).name = UiHelpers.appendDoubleFormatted(inputValue * 0.11111111111, 6, new StringBuilder());
                        results.get(4).name = UiHelpers.appendDoubleFormatted((double) inputValue, 6, new StringBuilder());
                        results.get(5).name = UiHelpers.appendDoubleFormatted(inputValue * 0.9607599404, 6, new StringBuilder());
                        results.get(6).name = UiHelpers.appendDoubleFormatted(inputValue * 18184.36, 6, new StringBuilder());
                        results.get(7).name = UiHelpers.appendDoubleFormatted(inputValue * 18.18436, 6, new StringBuilder());
                        results.get(8).name = UiHelpers.appendDoubleFormatted(inputValue * 0.01818436, 6, new StringBuilder());
                        results.get(9).name = UiHelpers.appendDoubleFormatted(inputValue * 0.0000181843600, 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 5:
                    if (results.size() > 0) {
                        results.get(0).name = AppUtils.appendFormatted(formatter, inputValue * 7679.9999999, 6, new StringBuilder());
                        results.get(1).name = UiHelpers.appendDoubleFormatted(inputValue * 3785.411784, 6, new StringBuilder());
                        results.get(2).name = UiHelpers.appendDoubleFormatted(inputValue * 1261.803928, 6, new StringBuilder());
                        results.get(3).name = UiHelpers.appendDoubleFormatted(inputValue * 0.11564919231, 6, new StringBuilder());
                        results.get(4).name = UiHelpers.appendDoubleFormatted(inputValue * 1.0408427308, 6, new StringBuilder());
                        results.get(5).name = UiHelpers.appendDoubleFormatted((double) inputValue, 6, new StringBuilder());
                        results.get(6).name = UiHelpers.appendDoubleFormatted(inputValue * 18927.05892, 6, new StringBuilder());
                        results.get(7).name = UiHelpers.appendDoubleFormatted(inputValue * 18.92705892, 6, new StringBuilder());
                        results.get(8).name = UiHelpers.appendDoubleFormatted(inputValue * 0.01892705892, 6, new StringBuilder());
                        results.get(9).name = UiHelpers.appendDoubleFormatted(inputValue * 0.00001892705892, 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 6:
                    if (results.size() > 0) {
                        results.get(0).name = AppUtils.appendFormatted(formatter, inputValue * 0.40576827242, 6, new StringBuilder());
                        results.get(1).name = UiHelpers.appendDoubleFormatted(inputValue * 0.2, 6, new StringBuilder());
                        results.get(2).name = UiHelpers.appendDoubleFormatted(inputValue * 0.066666666667, 6, new StringBuilder());
                        results.get(3).name = UiHelpers.appendDoubleFormatted(inputValue * 0.0000061102568972, 6, new StringBuilder());
                        results.get(4).name = UiHelpers.appendDoubleFormatted(inputValue * 0.000054992312075, 6, new StringBuilder());
                        results.get(5).name = UiHelpers.appendDoubleFormatted(inputValue * 0.000052834410472, 6, new StringBuilder());
                        results.get(6).name = UiHelpers.appendDoubleFormatted((double) inputValue, 6, new StringBuilder());
                        results.get(7).name = UiHelpers.appendDoubleFormatted(inputValue * 0.001, 6, new StringBuilder());
                        results.get(8).name = UiHelpers.appendDoubleFormatted(inputValue * 0.000001, 6, new StringBuilder());
                        results.get(9).name = UiHelpers.appendDoubleFormatted(inputValue * 0.000000001, 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 7:
                    if (results.size() > 0) {
                        results.get(0).name = AppUtils.appendFormatted(formatter, inputValue * 405.76827242, 6, new StringBuilder());
                        results.get(1).name = UiHelpers.appendDoubleFormatted(inputValue * 200.0, 6, new StringBuilder());
                        results.get(2).name = UiHelpers.appendDoubleFormatted(inputValue * 66.666666667, 6, new StringBuilder());
                        results.get(3).name = UiHelpers.appendDoubleFormatted(inputValue * 0.0061102568972, 6, new StringBuilder());
                        results.get(4).name = UiHelpers.appendDoubleFormatted(inputValue * 0.054992312075, 6, new StringBuilder());
                        results.get(5).name = UiHelpers.appendDoubleFormatted(inputValue * 0.052834410472, 6, new StringBuilder());
                        results.get(6).name = UiHelpers.appendDoubleFormatted(inputValue * 1000.0, 6, new StringBuilder());
                        results.get(7).name = UiHelpers.appendDoubleFormatted((double) inputValue, 6, new StringBuilder());
                        results.get(8).name = UiHelpers.appendDoubleFormatted(inputValue * 0.001, 6, new StringBuilder());
                        results.get(9).name = UiHelpers.appendDoubleFormatted(inputValue * 0.000001, 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 8:
                    if (results.size() > 0) {
                        results.get(0).name = AppUtils.appendFormatted(formatter, inputValue * 405768.27242, 6, new StringBuilder());
                        results.get(1).name = UiHelpers.appendDoubleFormatted(inputValue * 200000.0, 6, new StringBuilder());
                        results.get(2).name = UiHelpers.appendDoubleFormatted(inputValue * 66666.666667, 6, new StringBuilder());
                        results.get(3).name = UiHelpers.appendDoubleFormatted(inputValue * 6.1102568972, 6, new StringBuilder());
                        results.get(4).name = UiHelpers.appendDoubleFormatted(inputValue * 54.992312075, 6, new StringBuilder());
                        results.get(5).name = UiHelpers.appendDoubleFormatted(inputValue * 52.834410472, 6, new StringBuilder());
                        // From row 8, rows 6 and 7 scale up by 1000000.0 and 1000.0, and row 9
                        // scales down by 0.001. These mirror case 6 row 8 (0.000001), case 7 row 8
                        // (0.001) and case 9 row 8 (1000.0).
                        results.get(6).name = UiHelpers.appendDoubleFormatted(inputValue * 1000000.0, 6, new StringBuilder());
                        results.get(7).name = UiHelpers.appendDoubleFormatted(inputValue * 1000.0, 6, new StringBuilder());
                        results.get(8).name = UiHelpers.appendDoubleFormatted((double) inputValue, 6, new StringBuilder());
                        results.get(9).name = UiHelpers.appendDoubleFormatted(inputValue * 0.001, 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 9:
                    if (results.size() > 0) {
                        results.get(0).name = AppUtils.appendFormatted(formatter, inputValue * 405768272.42, 6, new StringBuilder());
                        results.get(1).name = UiHelpers.appendDoubleFormatted(inputValue * 200000000.0, 6, new StringBuilder());
                        results.get(2).name = UiHelpers.appendDoubleFormatted(inputValue *  66666666.667, 6, new StringBuilder());
                        results.get(3).name = UiHelpers.appendDoubleFormatted(inputValue * 6110.2568972, 6, new StringBuilder());
                        results.get(4).name = UiHelpers.appendDoubleFormatted(inputValue * 54992.312075, 6, new StringBuilder());
                        results.get(5).name = UiHelpers.appendDoubleFormatted(inputValue * 52834.410472, 6, new StringBuilder());
                        results.get(6).name = UiHelpers.appendDoubleFormatted(inputValue * 1000000000.0, 6, new StringBuilder());
                        results.get(7).name = UiHelpers.appendDoubleFormatted(inputValue * 1000000.0, 6, new StringBuilder());
                        results.get(8).name = UiHelpers.appendDoubleFormatted(inputValue * 1000.0, 6, new StringBuilder());
                        results.get(9).name = UiHelpers.appendDoubleFormatted((double) inputValue, 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Spinner positions outside 0 to 9, including -1 when nothing is selected, leave
                // every row unchanged.
                default:
                    break;
            }
        }
    }
}
