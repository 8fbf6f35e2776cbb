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
 * Fills eight fixed rows with one typed time value expressed in each unit.
 */
public class UnitConverterFragment extends l {

    // ArrayList to hold records
    public final ArrayList<Record> results = new ArrayList<>();
    public ResultAdapter adapter;
    public AppCompatEditText inputField;
    public AppCompatSpinner unitSpinner;

    public final FormatState formatter = new FormatState();

    // Updates the result list.
    public final void updateResults() {

        // Validate edit text
        if (EditTextUtil.textLength(inputField) <= 0) return;

        // A lone decimal point, as typed before any digits, is skipped instead of converted.
        if ((EditTextUtil.textLength(inputField) == 1) && AppUtils.textEquals(inputField, ".")) return;

        // The input is a float, which keeps about seven significant digits. Products against float
        // constants such as 86_400_000f are rounded to that precision before formatting.
        float input = AppUtils.textToFloat(inputField);
        // The spinner position picks the source unit and matches the row index. In every case, the
        // row at that same index gets the input unchanged, such as row 3 under Hours.
        switch (unitSpinner.getSelectedItemPosition()) {
            case 0: // Milli Seconds
                // An empty list means the rows are not built yet, so nothing is written or
                // redrawn. Once filled, the list must hold at least eight records, because indices
                // 0 to 7 are written unguarded.
                if (results.size() > 0) {
                    results.get(0).conversion = AppUtils.appendFormatted(formatter, input, 6, new StringBuilder());
                    results.get(1).conversion = UiHelpers.appendDoubleFormatted(input / 1000f, 6, new StringBuilder());
                    // Minutes are reused for hours. 90,000 ms gives 1.5 min, and dividing by 60
                    // gives 0.025 h, the same as 90,000 / 3,600,000.
                    float minutes = input / 60_000f;
                    results.get(2).conversion = UiHelpers.appendDoubleFormatted(minutes, 6, new StringBuilder());
                    results.get(3).conversion = UiHelpers.appendDoubleFormatted(minutes / 60f, 6, new StringBuilder());
                    // 86,400,000 ms is 24 * 60 * 60 * 1000, one day, and 604,800,000 ms is seven
                    // of those.
                    results.get(4).conversion = UiHelpers.appendDoubleFormatted(input / 86_400_000f, 6, new StringBuilder());
                    results.get(5).conversion = UiHelpers.appendDoubleFormatted(input / 604_800_000f, 6, new StringBuilder());
                    results.get(6).conversion = UiHelpers.appendDoubleFormatted(input / 2.592E09F, 6, new StringBuilder()); // 30 days
                    results.get(7).conversion = UiHelpers.appendDoubleFormatted(input / 3.1104E10F, 6, new StringBuilder()); // 12 * 30 days
                    // The rows are changed in place, so the adapter is told only after all eight
                    // are written and redraws them together.
                    adapter.notifyDataSetChanged();
                }
                break;
            case 1: // Seconds
                if (results.size() > 0) {
                    results.get(0).conversion = AppUtils.appendFormatted(formatter, input * 1000, 6, new StringBuilder());
                    results.get(1).conversion = UiHelpers.appendDoubleFormatted(input, 6, new StringBuilder());
                    results.get(2).conversion = UiHelpers.appendDoubleFormatted(input / 60f, 6, new StringBuilder());
                    results.get(3).conversion = UiHelpers.appendDoubleFormatted(input / 3_600f, 6, new StringBuilder());
                    // 1,440 * 60 = 86,400 seconds per day, and multiplying by 7 gives 604,800 per
                    // week.
                    results.get(4).conversion = UiHelpers.appendDoubleFormatted(input / (1_440f * 60), 6, new StringBuilder());
                    results.get(5).conversion = UiHelpers.appendDoubleFormatted(input / (1_440f * 60 * 7), 6, new StringBuilder());
                    results.get(6).conversion = UiHelpers.appendDoubleFormatted(input / 2_592_000f, 6, new StringBuilder()); // 30 days
                    results.get(7).conversion = UiHelpers.appendDoubleFormatted(input / 31_556_952f, 6, new StringBuilder()); // 365.2425 days
                    adapter.notifyDataSetChanged();
                }
                break;
            case 2: // Minutes
                if (results.size() > 0) {
                    results.get(0).conversion = AppUtils.appendFormatted(formatter, input * 60f * 1000, 6, new StringBuilder());
                    results.get(1).conversion = UiHelpers.appendDoubleFormatted(input * 60f, 6, new StringBuilder());
                    results.get(2).conversion = UiHelpers.appendDoubleFormatted(input, 6, new StringBuilder());
                    results.get(3).conversion = UiHelpers.appendDoubleFormatted(input / 60f, 6, new StringBuilder());
                    results.get(4).conversion = UiHelpers.appendDoubleFormatted(input / (1_440f), 6, new StringBuilder());
                    results.get(5).conversion = UiHelpers.appendDoubleFormatted(input / (1_440f * 7), 6, new StringBuilder());
                    results.get(6).conversion = UiHelpers.appendDoubleFormatted(input / 44_640f, 6, new StringBuilder()); // 31 days
                    results.get(7).conversion = UiHelpers.appendDoubleFormatted(input / 525_600f, 6, new StringBuilder()); // 365 days
                    adapter.notifyDataSetChanged();
                }
                break;
            case 3: // Hours
                if (results.size() > 0) {
                    results.get(0).conversion = AppUtils.appendFormatted(formatter, input * 3_600_000f, 6, new StringBuilder());
                    results.get(1).conversion = UiHelpers.appendDoubleFormatted(input * 3_600f, 6, new StringBuilder());
                    results.get(2).conversion = UiHelpers.appendDoubleFormatted(input * 60f, 6, new StringBuilder());
                    results.get(3).conversion = UiHelpers.appendDoubleFormatted(input, 6, new StringBuilder());
                    results.get(4).conversion = UiHelpers.appendDoubleFormatted(input / 24f, 6, new StringBuilder());
                    results.get(5).conversion = UiHelpers.appendDoubleFormatted(input / (24f * 7), 6, new StringBuilder());
                    // 720 = 24 * 30 and 8,760 = 24 * 365.
                    results.get(6).conversion = UiHelpers.appendDoubleFormatted(input / 720f, 6, new StringBuilder());
                    results.get(7).conversion = UiHelpers.appendDoubleFormatted(input / 8_760f, 6, new StringBuilder());
                    adapter.notifyDataSetChanged();
                }
                break;
            case 4: // Days
                if (results.size() > 0) {
                    results.get(0).conversion = AppUtils.appendFormatted(formatter, input * 86_400_000f, 6, new StringBuilder());
                    results.get(1).conversion = UiHelpers.appendDoubleFormatted(input * 86_400f, 6, new StringBuilder());
                    results.get(2).conversion = UiHelpers.appendDoubleFormatted(input * 1_440f, 6, new StringBuilder());
                    results.get(3).conversion = UiHelpers.appendDoubleFormatted(input * 24f, 6, new StringBuilder());
                    results.get(4).conversion = UiHelpers.appendDoubleFormatted(input, 6, new StringBuilder());
                    results.get(5).conversion = UiHelpers.appendDoubleFormatted(input / 7f, 6, new StringBuilder());
                    // 0.0328767 is about 12 / 365, so 365 days gives 12.0 in row 6.
                    results.get(6).conversion = UiHelpers.appendDoubleFormatted(input * 0.0328767, 6, new StringBuilder());
                    results.get(7).conversion = UiHelpers.appendDoubleFormatted(input / 365f, 6, new StringBuilder());
                    adapter.notifyDataSetChanged();
                }
                break;
            case 5: // Weeks
                if (results.size() > 0) {
                    results.get(0).conversion = AppUtils.appendFormatted(formatter, input * 6.048E08, 6, new StringBuilder());
                    results.get(1).conversion = UiHelpers.appendDoubleFormatted(input * 604_800f, 6, new StringBuilder());
                    results.get(2).conversion = UiHelpers.appendDoubleFormatted(input * 10_080f, 6, new StringBuilder());
                    results.get(3).conversion = UiHelpers.appendDoubleFormatted(input * 168f, 6, new StringBuilder());
                    results.get(4).conversion = UiHelpers.appendDoubleFormatted(input * 7f, 6, new StringBuilder());
                    results.get(5).conversion = UiHelpers.appendDoubleFormatted(input, 6, new StringBuilder());
                    // 0.230137 is about 7 * 12 / 365 = 84 / 365. For example, 365 / 7 weeks gives
                    // about 12.0.
                    results.get(6).conversion = UiHelpers.appendDoubleFormatted(input * 0.230137, 6, new StringBuilder());
                    // 52.143 is about 365 / 7.
                    results.get(7).conversion = UiHelpers.appendDoubleFormatted(input / 52.143, 6, new StringBuilder());
                    adapter.notifyDataSetChanged();
                }
                break;
            case 6: // Months
                if (results.size() > 0) {
                    // The double literals make this case compute in double. 730 h is 8,760 / 12,
                    // 30.416667 days is 365 / 12, and 4.345238 weeks is 365 / 84.
                    results.get(0).conversion = AppUtils.appendFormatted(formatter, input * 2.628E9, 6, new StringBuilder());
                    results.get(1).conversion = UiHelpers.appendDoubleFormatted(input * 2.628E6, 6, new StringBuilder());
                    results.get(2).conversion = UiHelpers.appendDoubleFormatted(input * 43_800.0, 6, new StringBuilder());
                    results.get(3).conversion = UiHelpers.appendDoubleFormatted(input * 730.0, 6, new StringBuilder());
                    results.get(4).conversion = UiHelpers.appendDoubleFormatted(input * 30.416667, 6, new StringBuilder());
                    results.get(5).conversion = UiHelpers.appendDoubleFormatted(input * 4.345238, 6, new StringBuilder());
                    results.get(6).conversion = UiHelpers.appendDoubleFormatted(input, 6, new StringBuilder());
                    results.get(7).conversion = UiHelpers.appendDoubleFormatted(input / 12f, 6, new StringBuilder());
                    adapter.notifyDataSetChanged();
                }
                break;
            case 7: // Years
                if (results.size() > 0) {
                    // 3.1536E10 ms is 365 * 86,400,000, and 3.1536E7 s is 365 * 86,400.
                    results.get(0).conversion = AppUtils.appendFormatted(formatter, input * 3.1536E10, 6, new StringBuilder());
                    results.get(1).conversion = UiHelpers.appendDoubleFormatted(input * 3.1536E7, 6, new StringBuilder());
                    results.get(2).conversion = UiHelpers.appendDoubleFormatted(input * 525600, 6, new StringBuilder());
                    results.get(3).conversion = UiHelpers.appendDoubleFormatted(input * 8760, 6, new StringBuilder());
                    results.get(4).conversion = UiHelpers.appendDoubleFormatted(input * 365, 6, new StringBuilder());
                    results.get(5).conversion = UiHelpers.appendDoubleFormatted(input * 52.143, 6, new StringBuilder());
                    results.get(6).conversion = UiHelpers.appendDoubleFormatted(input * 12, 6, new StringBuilder());
                    results.get(7).conversion = UiHelpers.appendDoubleFormatted(input, 6, new StringBuilder());
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
