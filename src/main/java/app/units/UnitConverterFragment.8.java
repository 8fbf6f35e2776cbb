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
 * Unit converter
 */
public class UnitConverterFragment extends l {

    // value text field
    public AppCompatEditText inputField;

    // measurement unit
    public AppCompatSpinner unitSpinner;

    // adapter
    public ResultAdapter adapter;

    // result records
    public final ArrayList<Record> results = new ArrayList<>();

    // formatter
    public final FormatState formatter = new FormatState();

    /**
     * Fills the eight result records from the typed value in the unit at the spinner position.
     * Spinner position and result index name the same unit, so each case writes its own index as
     * the value unchanged. The factors fix the order as millimetre, centimetre, inch, foot, metre,
     * kilometre, mile, yard. Both lists must keep that order, and the results list must hold at
     * least eight records, since only emptiness is checked.
     */
    public final void convert() {
        // validate number input
        if (EditTextUtil.textLength(inputField) <= 0) return;
        // A lone decimal point has no numeric value, so it is skipped before parsing.
        if (EditTextUtil.textLength(inputField) == 1 && AppUtils.textEquals(inputField, "."))
            return;
        // Records are indexed directly below, so with no records there is nothing to write.
        if (results.size() == 0) return;

        // conversion
        float value = AppUtils.textToFloat(inputField);
        // The value is parsed as a float and only then widened, so results carry float input
        // precision, about seven significant digits, even though the factors are doubles.
        double d = value;
        // With nothing selected, getSelectedItemPosition returns -1. That falls to default and
        // leaves both the records and the adapter untouched.
        switch (unitSpinner.getSelectedItemPosition()) {
            case 0:
                // Only index 0 is written through the shared formatter; the other indexes go
                // through UiHelpers.
                results.get(0).name = AppUtils.appendFormatted(formatter, d, 6, new StringBuilder(""));
                results.get(1).name = UiHelpers.appendDoubleFormatted(d / 10.0, 6, new StringBuilder(""));
                results.get(2).name = UiHelpers.appendDoubleFormatted(d * 0.03937008, 6, new StringBuilder(""));
                results.get(3).name = UiHelpers.appendDoubleFormatted(d * 0.00328084, 6, new StringBuilder(""));
                results.get(4).name = UiHelpers.appendDoubleFormatted(d / 1000.0, 6, new StringBuilder(""));
                results.get(5).name = UiHelpers.appendDoubleFormatted(d / 1E06, 6, new StringBuilder(""));
                results.get(6).name = UiHelpers.appendDoubleFormatted(d * 6.2137119e-07, 6, new StringBuilder(""));
                results.get(7).name = UiHelpers.appendDoubleFormatted(d * 0.001093613, 6, new StringBuilder(""));

                // update
                adapter.notifyDataSetChanged();
                break;
            case 1:
                results.get(0).name = AppUtils.appendFormatted(formatter, d / 0.1, 6, new StringBuilder(""));
                results.get(1).name = UiHelpers.appendDoubleFormatted(d, 6, new StringBuilder(""));
                results.get(2).name = UiHelpers.appendDoubleFormatted(d * 0.3937008, 6, new StringBuilder(""));
                results.get(3).name = UiHelpers.appendDoubleFormatted(d * 0.0328084, 6, new StringBuilder(""));
                results.get(4).name = UiHelpers.appendDoubleFormatted(d / 100.0, 6, new StringBuilder(""));
                results.get(5).name = UiHelpers.appendDoubleFormatted(d / 100000.0, 6, new StringBuilder(""));
                results.get(6).name = UiHelpers.appendDoubleFormatted(d * 6.2137119e-06, 6, new StringBuilder(""));
                results.get(7).name = UiHelpers.appendDoubleFormatted(d * 0.010936, 6, new StringBuilder(""));

                // update
                adapter.notifyDataSetChanged();
                break;
            // Example: 10 inches gives 25.4 cm, 0.83333 ft, 0.254 m and 0.27778 yd.
            case 2:
                results.get(0).name = AppUtils.appendFormatted(formatter, d / 0.03937, 6, new StringBuilder(""));
                results.get(1).name = UiHelpers.appendDoubleFormatted(d * 2.54, 6, new StringBuilder(""));
                results.get(2).name = UiHelpers.appendDoubleFormatted(d, 6, new StringBuilder(""));
                results.get(3).name = UiHelpers.appendDoubleFormatted(d * 0.083333, 6, new StringBuilder(""));
                results.get(4).name = UiHelpers.appendDoubleFormatted(d / 39.37, 6, new StringBuilder(""));
                results.get(5).name = UiHelpers.appendDoubleFormatted(value / 39370.0f, 6, new StringBuilder(""));
                results.get(6).name = UiHelpers.appendDoubleFormatted(d * 1.57828281218333e-05, 6, new StringBuilder(""));
                results.get(7).name = UiHelpers.appendDoubleFormatted(d * 0.027778, 6, new StringBuilder(""));

                // update
                adapter.notifyDataSetChanged();
                break;
            case 3:
                results.get(0).name = AppUtils.appendFormatted(formatter, d / 0.0032808, 6, new StringBuilder(""));
                results.get(1).name = UiHelpers.appendDoubleFormatted(d / 0.032808, 6, new StringBuilder(""));
                results.get(2).name = UiHelpers.appendDoubleFormatted(d * 12.0, 6, new StringBuilder(""));
                results.get(3).name = UiHelpers.appendDoubleFormatted(d, 6, new StringBuilder(""));
                results.get(4).name = UiHelpers.appendDoubleFormatted(d / 3.2808, 6, new StringBuilder(""));
                results.get(5).name = UiHelpers.appendDoubleFormatted(d / 3280.8, 6, new StringBuilder(""));
                results.get(6).name = UiHelpers.appendDoubleFormatted(d * 0.00018939, 6, new StringBuilder(""));
                results.get(7).name = UiHelpers.appendDoubleFormatted(d * 0.33333, 6, new StringBuilder(""));

                // update
                adapter.notifyDataSetChanged();
                break;
            case 4:
                results.get(0).name = AppUtils.appendFormatted(formatter, d / 0.001, 6, new StringBuilder(""));
                results.get(1).name = UiHelpers.appendDoubleFormatted(d / 0.01, 6, new StringBuilder(""));
                results.get(2).name = UiHelpers.appendDoubleFormatted(d * 39.37008, 6, new StringBuilder(""));
                results.get(3).name = UiHelpers.appendDoubleFormatted(d * 3.28084, 6, new StringBuilder(""));
                results.get(4).name = UiHelpers.appendDoubleFormatted(d, 6, new StringBuilder(""));
                results.get(5).name = UiHelpers.appendDoubleFormatted(d / 1000.0, 6, new StringBuilder(""));
                results.get(6).name = UiHelpers.appendDoubleFormatted(d * 0.0006213712, 6, new StringBuilder(""));
                results.get(7).name = UiHelpers.appendDoubleFormatted(d * 1.0936, 6, new StringBuilder(""));

                // update
                adapter.notifyDataSetChanged();
                break;
            case 5:
                results.get(0).name = AppUtils.appendFormatted(formatter, d / 1e-06, 6, new StringBuilder(""));
                results.get(1).name = UiHelpers.appendDoubleFormatted(d / 1e-05, 6, new StringBuilder(""));
                results.get(2).name = UiHelpers.appendDoubleFormatted(d * 39370.08, 6, new StringBuilder(""));
                results.get(3).name = UiHelpers.appendDoubleFormatted(d * 3280.8, 6, new StringBuilder(""));
                results.get(4).name = UiHelpers.appendDoubleFormatted(d / 0.001, 6, new StringBuilder(""));
                results.get(5).name = UiHelpers.appendDoubleFormatted(d, 6, new StringBuilder(""));
                results.get(6).name = UiHelpers.appendDoubleFormatted(d * 0.6213712, 6, new StringBuilder(""));
                results.get(7).name = UiHelpers.appendDoubleFormatted(d * 1093.613, 6, new StringBuilder(""));

                // update
                adapter.notifyDataSetChanged();
                break;
            // Example: 1 mile gives 63360 inches, 5280 feet and 1760 yards.
            case 6:
                results.get(0).name = AppUtils.appendFormatted(formatter, d / 6.2137119e-07, 6, new StringBuilder(""));
                results.get(1).name = UiHelpers.appendDoubleFormatted(d / 6.2137119e-06, 6, new StringBuilder(""));
                results.get(2).name = UiHelpers.appendDoubleFormatted(value * 63360.0f, 6, new StringBuilder(""));
                results.get(3).name = UiHelpers.appendDoubleFormatted(d * 5280.0, 6, new StringBuilder(""));
                results.get(4).name = UiHelpers.appendDoubleFormatted(d / 0.00062137, 6, new StringBuilder(""));
                results.get(5).name = UiHelpers.appendDoubleFormatted(d / 0.62137, 6, new StringBuilder(""));
                results.get(6).name = UiHelpers.appendDoubleFormatted(d, 6, new StringBuilder(""));
                results.get(7).name = UiHelpers.appendDoubleFormatted(d * 1760.0, 6, new StringBuilder(""));

                // update
                adapter.notifyDataSetChanged();
                break;
            case 7:
                results.get(0).name = AppUtils.appendFormatted(formatter, d / 0.0010936, 6, new StringBuilder(""));
                results.get(1).name = UiHelpers.appendDoubleFormatted(d / 0.010936, 6, new StringBuilder(""));
                results.get(2).name = UiHelpers.appendDoubleFormatted(d * 36.0, 6, new StringBuilder(""));
                results.get(3).name = UiHelpers.appendDoubleFormatted(d * 3.0, 6, new StringBuilder(""));
                results.get(4).name = UiHelpers.appendDoubleFormatted(d / 1.0936, 6, new StringBuilder(""));
                results.get(5).name = UiHelpers.appendDoubleFormatted(d / 1093.6, 6, new StringBuilder(""));
                results.get(6).name = UiHelpers.appendDoubleFormatted(d * 0.00056818, 6, new StringBuilder(""));
                results.get(7).name = UiHelpers.appendDoubleFormatted(d, 6, new StringBuilder(""));

                // update
                adapter.notifyDataSetChanged();
                break;
            // Any position above 7 also lands here and changes nothing.
            default:
                break;
        }
    }
}
