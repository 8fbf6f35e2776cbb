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

import conversion.ConversionEngine;

/**
 * Shows one input weight converted into seven rows, one per unit; the spinner positions and the
 * row order must list the units in the same order.
 */
public class UnitConverterFragment extends Fragment {
    public AppCompatEditText inputField;
    public AppCompatSpinner unitSpinner;

    public UnitAdapter2 adapter;
    /**
     * Raw list: every element is cast to LabelHolder, so it must hold at least seven of them, or
     * the casts and gets throw ClassCastException or IndexOutOfBoundsException.
     */
    public ArrayList items = new ArrayList<>();
    public ConversionEngine converter = new ConversionEngine();


    // Recomputes every weight row for the unit selected in the spinner.
    public final void convert2() {
        // When either guard returns, every row keeps its previous label and the adapter is not
        // notified.
        if (b_2.b(inputField) <= 0) return;
        if (b_2.b(inputField) == 1 && n_2.u(inputField, ".")) return;

        // The input is read as a float, so only about seven significant digits survive. For
        // example, 123456789 becomes 123456792 before any factor is applied.
        float val = c1_2.b(inputField);
        // The double copy feeds the calls that take a factor. The val / 1E06F style rows stay in
        // float arithmetic, so those rows can round differently.
        double value = val;

        // In case k, row k gets the value unchanged. That only holds while spinner position k and
        // row k name the same unit.
        switch (unitSpinner.getSelectedItemPosition()) {
            case 0:
                ((LabelHolder) items.get(0)).label = o_2.v(converter, value, 6, b_2.o(""));
                ((LabelHolder) items.get(1)).label = b_2.e(value, 1000.0, converter, 6, b_2.o(""));
                ((LabelHolder) items.get(2)).label = o_2.v(converter, val / 1E06F, 6, b_2.o(""));
                ((LabelHolder) items.get(3)).label = o_2.v(converter, val / 1E09F, 6, b_2.o(""));
                ((LabelHolder) items.get(4)).label = d_2.g(value, 2.2046228e-09, converter, 6, b_2.o(""));
                ((LabelHolder) items.get(5)).label = d_2.g(value, 3.5273962e-08, converter, 6, b_2.o(""));
                ((LabelHolder) items.get(6)).label = o_2.v(converter, val / 1E12F, 6, b_2.o(""));
                // Notify only after all seven labels are set, so the list redraws once with a
                // consistent set of rows.
                adapter.notifyDataSetChanged();
                break;
            case 1:
                ((LabelHolder) items.get(0)).label = b_2.e(value, 0.001, converter, 6, b_2.o(""));
                ((LabelHolder) items.get(1)).label = o_2.v(converter, value, 6, b_2.o(""));
                ((LabelHolder) items.get(2)).label = b_2.e(value, 1000.0, converter, 6, b_2.o(""));
                ((LabelHolder) items.get(3)).label = o_2.v(converter, val / 1E06F, 6, b_2.o(""));
                ((LabelHolder) items.get(4)).label = d_2.g(value, 2.2046228e-06, converter, 6, b_2.o(""));
                ((LabelHolder) items.get(5)).label = d_2.g(value, 3.527396194958e-05, converter, 6, b_2.o(""));
                ((LabelHolder) items.get(6)).label = o_2.v(converter, val / 1E09F, 6, b_2.o(""));
                adapter.notifyDataSetChanged();
                break;
            case 2:
                ((LabelHolder) items.get(0)).label = b_2.e(value, 1e-06, converter, 6, b_2.o(""));
                ((LabelHolder) items.get(1)).label = b_2.e(value, 0.001, converter, 6, b_2.o(""));
                ((LabelHolder) items.get(2)).label = o_2.v(converter, value, 6, b_2.o(""));
                ((LabelHolder) items.get(3)).label = b_2.e(value, 1000.0, converter, 6, b_2.o(""));
                ((LabelHolder) items.get(4)).label = d_2.g(value, 0.002204623, converter, 6, b_2.o(""));
                ((LabelHolder) items.get(5)).label = d_2.g(value, 0.03527396, converter, 6, b_2.o(""));
                ((LabelHolder) items.get(6)).label = o_2.v(converter, val / 1E06F, 6, b_2.o(""));
                adapter.notifyDataSetChanged();
                break;
            case 3:
                ((LabelHolder) items.get(0)).label = b_2.e(value, 1e-09, converter, 6, b_2.o(""));
                ((LabelHolder) items.get(1)).label = b_2.e(value, 1e-06, converter, 6, b_2.o(""));
                ((LabelHolder) items.get(2)).label = b_2.e(value, 0.001, converter, 6, b_2.o(""));
                ((LabelHolder) items.get(3)).label = o_2.v(converter, value, 6, b_2.o(""));
                ((LabelHolder) items.get(4)).label = d_2.g(value, 2.204623, converter, 6, b_2.o(""));
                ((LabelHolder) items.get(5)).label = d_2.g(value, 35.27396, converter, 6, b_2.o(""));
                ((LabelHolder) items.get(6)).label = b_2.e(value, 1000.0, converter, 6, b_2.o(""));
                adapter.notifyDataSetChanged();
                break;
            case 4:
                ((LabelHolder) items.get(0)).label = o_2.v(converter, 4.535924E08F * val, 6, b_2.o(""));
                ((LabelHolder) items.get(1)).label = d_2.g(value, 453592.37, converter, 6, b_2.o(""));
                ((LabelHolder) items.get(2)).label = b_2.e(value, 0.0022046, converter, 6, b_2.o(""));
                ((LabelHolder) items.get(3)).label = b_2.e(value, 2.2046, converter, 6, b_2.o(""));
                ((LabelHolder) items.get(4)).label = o_2.v(converter, value, 6, b_2.o(""));
                ((LabelHolder) items.get(5)).label = d_2.g(value, 16.0, converter, 6, b_2.o(""));
                ((LabelHolder) items.get(6)).label = b_2.e(value, 2204.6, converter, 6, b_2.o(""));
                adapter.notifyDataSetChanged();
                break;
            case 5:
                ((LabelHolder) items.get(0)).label = d_2.g(value, 2.8349523125E07, converter, 6, b_2.o(""));
                ((LabelHolder) items.get(1)).label = b_2.e(value, 3.5273962e-05, converter, 6, b_2.o(""));
                ((LabelHolder) items.get(2)).label = b_2.e(value, 0.035274, converter, 6, b_2.o(""));
                ((LabelHolder) items.get(3)).label = b_2.e(value, 35.274, converter, 6, b_2.o(""));
                ((LabelHolder) items.get(4)).label = d_2.g(value, 0.0625, converter, 6, b_2.o(""));
                ((LabelHolder) items.get(5)).label = o_2.v(converter, value, 6, b_2.o(""));
                ((LabelHolder) items.get(6)).label = b_2.e(value, 35274.0, converter, 6, b_2.o(""));
                adapter.notifyDataSetChanged();
                break;
            case 6:
                ((LabelHolder) items.get(0)).label = b_2.e(value, 1e-12, converter, 6, b_2.o(""));
                ((LabelHolder) items.get(1)).label = b_2.e(value, 1e-09, converter, 6, b_2.o(""));
                ((LabelHolder) items.get(2)).label = b_2.e(value, 1e-06, converter, 6, b_2.o(""));
                ((LabelHolder) items.get(3)).label = b_2.e(value, 0.001, converter, 6, b_2.o(""));
                ((LabelHolder) items.get(4)).label = d_2.g(value, 2204.623, converter, 6, b_2.o(""));
                ((LabelHolder) items.get(5)).label = d_2.g(value, 35273.96, converter, 6, b_2.o(""));
                ((LabelHolder) items.get(6)).label = o_2.v(converter, value, 6, b_2.o(""));
                adapter.notifyDataSetChanged();
                break;
            // Positions outside 0 to 6 change no label and skip the notify.
            default:
                break;
        }
    }

}
