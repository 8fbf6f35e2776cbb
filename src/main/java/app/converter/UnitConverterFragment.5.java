package app.converter;

import android.support.v4.media.b_2;
import androidx.activity.n_2;
import androidx.activity.result.d_2;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.c1_2;
import androidx.fragment.app.o_2;

import java.util.ArrayList;

/**
 * Shows one input converted into every unit of a group. Each conversion rewrites the labels of the
 * existing rows in items instead of rebuilding the list.
 */
public class UnitConverterFragment extends Fragment {

    public AppCompatEditText inputField;
    public AppCompatSpinner unitSpinner;
    public UnitAdapter2 adapter;

    /**
     * Row order must match the spinner order: ℃, ℉, K, Réaumur for temperature, and millisecond
     * through year for time. Temperature needs at least four rows and time needs eight.
     */
    public ArrayList<LabelHolder> items = new ArrayList<>();

    // persistent converter instance
    public conversion.ConversionEngine converter = new conversion.ConversionEngine();

    // ------------------ TEMPERATURE CONVERSION ------------------
    public final void convertTemperature() {
        // Nothing is converted or redrawn unless both checks pass, so the rows keep their previous
        // labels.
        if (b_2.b(inputField) > 0) {
            if (!(b_2.b(inputField) == 1 && n_2.u(inputField, "."))) {

                int selectedPosition = unitSpinner.getSelectedItemPosition();
                float value = c1_2.b(inputField);

                // Positions without a case leave every row unchanged.
                switch (selectedPosition) {
                    case 0: // ℃
                        // Only an empty list is skipped. A non-empty list with fewer than four
                        // rows throws IndexOutOfBoundsException at the first missing index.
                        if (items.size() > 0) {
                            items.get(0).label = o_2.v(converter, value, 6, b_2.o(""));
                            // Computed in float. For example, 100 ℃ gives 100 × 9 / 5 + 32 = 212
                            // ℉.
                            items.get(1).label = o_2.v(converter, value * 9 / 5 + 32, 6, b_2.o(""));
                            // The double literal widens the sum to double, so 100 ℃ gives 373.15
                            // K.
                            items.get(2).label = b_2.o("").append(converter.format(value + 273.15, 6)).toString();
                            items.get(3).label = d_2.g(value, 0.8, converter, 6, b_2.o(""));
                            // Notified once, after all four labels are set, so the list redraws
                            // with one consistent set.
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case 1: // ℉
                        if (items.size() > 0) {
                            items.get(0).label = o_2.v(converter, 5 * (value - 32) / 9, 6, b_2.o(""));
                            items.get(1).label = o_2.v(converter, value, 6, b_2.o(""));
                            // Goes through Rankine, so 32 ℉ gives 5 × 491.67 / 9 = 273.15 K.
                            items.get(2).label = b_2.o("").append(converter.format(5 * (value + 459.67) / 9, 6)).toString();
                            items.get(3).label = o_2.v(converter, 4 * (value - 32) / 9, 6, b_2.o(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case 2: // K
                        if (items.size() > 0) {
                            items.get(0).label = o_2.v(converter, value - 273.15, 6, b_2.o(""));
                            items.get(1).label = b_2.o("").append(converter.format(1.8 * (value - 273.15) + 32.0, 6)).toString();
                            items.get(2).label = o_2.v(converter, value, 6, b_2.o(""));
                            items.get(3).label = d_2.g(value - 273.15, 0.8, converter, 6, b_2.o(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case 3: // Réaumur
                        if (items.size() > 0) {
                            // 80 °Ré gives 5 × 80 / 4 = 100 ℃.
                            items.get(0).label = o_2.v(converter, 5 * value / 4, 6, b_2.o(""));
                            items.get(1).label = b_2.o("").append(converter.format(2.25 * value + 32.0, 6)).toString();
                            // 80 °Ré gives 80 / 0.8 + 273.15 = 373.15 K.
                            items.get(2).label = b_2.o("").append(converter.format((value) / 0.8 + 273.15, 6)).toString();
                            items.get(3).label = o_2.v(converter, value, 6, b_2.o(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        }
    }

    // ------------------ TIME CONVERSION ------------------
    public final void convertTime() {
        if (b_2.b(inputField) > 0) {
            if (!(b_2.b(inputField) == 1 && n_2.u(inputField, "."))) {

                int selectedPosition = unitSpinner.getSelectedItemPosition();
                float value = c1_2.b(inputField);

                // In every case, the row whose index equals the selected position gets the input
                // value unchanged.
                switch (selectedPosition) {
                    case 0: // millisecond
                        // Only an empty list is skipped. A non-empty list with fewer than eight
                        // rows throws IndexOutOfBoundsException at the first missing index.
                        if (items.size() > 0) {
                            items.get(0).label = o_2.v(converter, value, 6, b_2.o(""));
                            items.get(1).label = o_2.v(converter, value / 1000, 6, b_2.o(""));
                            // value is a float, so integer-literal divisors divide in float and
                            // keep the fraction. For example, 30 000 ms gives 0.5 min.
                            items.get(2).label = o_2.v(converter, value / 60_000, 6, b_2.o(""));
                            items.get(3).label = o_2.v(converter, value / 60_000.0F / 60.0F, 6, b_2.o(""));
                            items.get(4).label = o_2.v(converter, value / 86_400_000, 6, b_2.o(""));
                            items.get(5).label = o_2.v(converter, value / 604_800_000, 6, b_2.o(""));
                            // 2.592E09 ms is 30 days, and 3.1104E10 ms on the next line is 360
                            // days.
                            items.get(6).label = o_2.v(converter, value / 2.592E09F, 6, b_2.o(""));
                            items.get(7).label = o_2.v(converter, value / 3.1104E10F, 6, b_2.o(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case 1: // second
                        if (items.size() > 0) {
                            items.get(0).label = o_2.v(converter, value * 1000, 6, b_2.o(""));
                            items.get(1).label = o_2.v(converter, value, 6, b_2.o(""));
                            items.get(2).label = o_2.v(converter, value / 60, 6, b_2.o(""));
                            items.get(3).label = o_2.v(converter, value / 3600, 6, b_2.o(""));
                            items.get(4).label = o_2.v(converter, value / 86400, 6, b_2.o(""));
                            items.get(5).label = o_2.v(converter, value / 604800, 6, b_2.o(""));
                            items.get(6).label = o_2.v(converter, value / 2592000, 6, b_2.o(""));
                            // 31556952 s is 365.2425 days.
                            items.get(7).label = o_2.v(converter, value / 31556952, 6, b_2.o(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case 2: // minute
                        if (items.size() > 0) {
                            items.get(0).label = o_2.v(converter, value * 60 * 1000, 6, b_2.o(""));
                            items.get(1).label = o_2.v(converter, value * 60, 6, b_2.o(""));
                            items.get(2).label = o_2.v(converter, value, 6, b_2.o(""));
                            items.get(3).label = o_2.v(converter, value / 60, 6, b_2.o(""));
                            items.get(4).label = o_2.v(converter, value / 1440, 6, b_2.o(""));
                            items.get(5).label = o_2.v(converter, value / 10080, 6, b_2.o(""));
                            // 44640 min is 31 days, and 525600 min on the next line is 365 days.
                            items.get(6).label = o_2.v(converter, value / 44640, 6, b_2.o(""));
                            items.get(7).label = o_2.v(converter, value / 525600, 6, b_2.o(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case 3: // hour
                        if (items.size() > 0) {
                            // A float holds about seven significant digits, so large products such
                            // as hours to milliseconds are rounded in their last digits.
                            items.get(0).label = o_2.v(converter, value * 3.6E06F, 6, b_2.o(""));
                            items.get(1).label = o_2.v(converter, value * 3600, 6, b_2.o(""));
                            items.get(2).label = o_2.v(converter, value * 60, 6, b_2.o(""));
                            items.get(3).label = o_2.v(converter, value, 6, b_2.o(""));
                            items.get(4).label = o_2.v(converter, value / 24, 6, b_2.o(""));
                            items.get(5).label = o_2.v(converter, value / 168, 6, b_2.o(""));
                            items.get(6).label = o_2.v(converter, value / 720, 6, b_2.o(""));
                            items.get(7).label = o_2.v(converter, value / 8760, 6, b_2.o(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case 4: // day
                        if (items.size() > 0) {
                            items.get(0).label = o_2.v(converter, value * 8.64E07F, 6, b_2.o(""));
                            items.get(1).label = o_2.v(converter, value * 86400, 6, b_2.o(""));
                            items.get(2).label = o_2.v(converter, value * 1440, 6, b_2.o(""));
                            items.get(3).label = o_2.v(converter, value * 24, 6, b_2.o(""));
                            items.get(4).label = o_2.v(converter, value, 6, b_2.o(""));
                            items.get(5).label = o_2.v(converter, value / 7, 6, b_2.o(""));
                            items.get(6).label = d_2.g(value, 0.0328767, converter, 6, b_2.o(""));
                            items.get(7).label = o_2.v(converter, value / 365, 6, b_2.o(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case 5: // week
                        if (items.size() > 0) {
                            items.get(0).label = d_2.g(value, 6.048E8, converter, 6, b_2.o(""));
                            items.get(1).label = o_2.v(converter, value * 604800, 6, b_2.o(""));
                            items.get(2).label = o_2.v(converter, value * 10080, 6, b_2.o(""));
                            items.get(3).label = o_2.v(converter, value * 168, 6, b_2.o(""));
                            items.get(4).label = o_2.v(converter, value * 7, 6, b_2.o(""));
                            items.get(5).label = o_2.v(converter, value, 6, b_2.o(""));
                            items.get(6).label = d_2.g(value, 0.230137, converter, 6, b_2.o(""));
                            items.get(7).label = b_2.e(value, 52.143, converter, 6, b_2.o(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case 6: // month
                        if (items.size() > 0) {
                            items.get(0).label = d_2.g(value, 2.628E9, converter, 6, b_2.o(""));
                            items.get(1).label = d_2.g(value, 2.628E6, converter, 6, b_2.o(""));
                            items.get(2).label = d_2.g(value, 43800.0, converter, 6, b_2.o(""));
                            items.get(3).label = d_2.g(value, 730.0, converter, 6, b_2.o(""));
                            items.get(4).label = d_2.g(value, 30.416667, converter, 6, b_2.o(""));
                            items.get(5).label = d_2.g(value, 4.345238, converter, 6, b_2.o(""));
                            items.get(6).label = o_2.v(converter, value, 6, b_2.o(""));
                            items.get(7).label = o_2.v(converter, value / 12, 6, b_2.o(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case 7: // year
                        if (items.size() > 0) {
                            items.get(0).label = d_2.g(value, 3.1536E10, converter, 6, b_2.o(""));
                            items.get(1).label = d_2.g(value, 3.1536E7, converter, 6, b_2.o(""));
                            items.get(2).label = o_2.v(converter, value * 525600, 6, b_2.o(""));
                            items.get(3).label = o_2.v(converter, value * 8760, 6, b_2.o(""));
                            items.get(4).label = o_2.v(converter, value * 365, 6, b_2.o(""));
                            items.get(5).label = d_2.g(value, 52.143, converter, 6, b_2.o(""));
                            items.get(6).label = o_2.v(converter, value * 12, 6, b_2.o(""));
                            items.get(7).label = o_2.v(converter, value, 6, b_2.o(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        }
    }
}
