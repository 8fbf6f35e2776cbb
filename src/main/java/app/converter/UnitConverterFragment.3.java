package app.converter;

import android.support.v4.media.b_2;
import androidx.activity.n_2;
import androidx.activity.result.d_2;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.c1_2;
import androidx.fragment.app.o_2;

import conversion.ConversionEngine;

import java.util.ArrayList;

public class UnitConverterFragment extends Fragment {

    public AppCompatSpinner unitSpinner;
    public AppCompatEditText inputField;
    /**
     * Must hold at least six LabelHolder entries in the row order listed on recalculate, or the
     * get calls and casts fail.
     */
    public ArrayList items = new ArrayList<>();
    public ConversionEngine converter = new ConversionEngine();
    public UnitAdapter2 adapter;

    // Rows, in order: atm, Pa, hPa, kPa, MPa, bar
    public final void recalculate() {
        // When this guard fails, the labels and the list keep their previous values.
        if (b_2.b(inputField) > 0 && (!(b_2.b(inputField) == 1 && n_2.u(inputField, ".")))) {
            // val is a float, so products such as val * 1000.0F keep only about seven significant
            // digits.
            float val = c1_2.b(inputField);

            // Spinner positions follow the row order, so case N writes the input unchanged into
            // row N and converts it for the other rows. Positions outside 0 to 5, such as no
            // selection, match no case and change nothing.
            switch (unitSpinner.getSelectedItemPosition()) {
                // Each factor is the number of target units in one selected unit, e.g. 1 atm is
                // 101325.01 Pa and 1.0132501 bar.
                case 0: // atm
                    ((LabelHolder) items.get(0)).label = o_2.v(converter, val, 6, b_2.o(""));
                    ((LabelHolder) items.get(1)).label = d_2.g(val, 101325.01, converter, 6, b_2.o(""));
                    ((LabelHolder) items.get(2)).label = d_2.g(val, 1013.2501, converter, 6, b_2.o(""));
                    ((LabelHolder) items.get(3)).label = d_2.g(val, 101.32501, converter, 6, b_2.o(""));
                    ((LabelHolder) items.get(4)).label = d_2.g(val, 0.10132501, converter, 6, b_2.o(""));
                    ((LabelHolder) items.get(5)).label = d_2.g(val, 1.0132501, converter, 6, b_2.o(""));
                    // Labels are changed in place, so the adapter must be told before the list
                    // shows the new values.
                    adapter.notifyDataSetChanged();
                    break;
                case 1: // Pa
                    ((LabelHolder) items.get(0)).label = d_2.g(val, 9.8692316931e-06, converter, 6, b_2.o(""));
                    ((LabelHolder) items.get(1)).label = o_2.v(converter, val, 6, b_2.o(""));
                    ((LabelHolder) items.get(2)).label = d_2.g(val, 0.01, converter, 6, b_2.o(""));
                    ((LabelHolder) items.get(3)).label = d_2.g(val, 0.001, converter, 6, b_2.o(""));
                    ((LabelHolder) items.get(4)).label = d_2.g(val, 1e-06, converter, 6, b_2.o(""));
                    ((LabelHolder) items.get(5)).label = d_2.g(val, 1e-05, converter, 6, b_2.o(""));
                    adapter.notifyDataSetChanged();
                    break;
                case 2: // hPa
                    ((LabelHolder) items.get(0)).label = d_2.g(val, 0.00098692316931, converter, 6, b_2.o(""));
                    ((LabelHolder) items.get(1)).label = o_2.v(converter, val * 100.0F, 6, b_2.o(""));
                    ((LabelHolder) items.get(2)).label = o_2.v(converter, val, 6, b_2.o(""));
                    ((LabelHolder) items.get(3)).label = d_2.g(val, 0.1, converter, 6, b_2.o(""));
                    ((LabelHolder) items.get(4)).label = d_2.g(val, 0.0001, converter, 6, b_2.o(""));
                    ((LabelHolder) items.get(5)).label = d_2.g(val, 0.001, converter, 6, b_2.o(""));
                    adapter.notifyDataSetChanged();
                    break;
                case 3: // kPa
                    ((LabelHolder) items.get(0)).label = d_2.g(val, 0.0098692316931, converter, 6, b_2.o(""));
                    ((LabelHolder) items.get(1)).label = o_2.v(converter, val * 1000.0F, 6, b_2.o(""));
                    ((LabelHolder) items.get(2)).label = o_2.v(converter, val * 10.0F, 6, b_2.o(""));
                    ((LabelHolder) items.get(3)).label = o_2.v(converter, val, 6, b_2.o(""));
                    ((LabelHolder) items.get(4)).label = d_2.g(val, 0.001, converter, 6, b_2.o(""));
                    ((LabelHolder) items.get(5)).label = d_2.g(val, 0.01, converter, 6, b_2.o(""));
                    adapter.notifyDataSetChanged();
                    break;
                // For example, 1 MPa is 9.8692316931 atm and 10 bar.
                case 4: // MPa
                    ((LabelHolder) items.get(0)).label = d_2.g(val, 9.8692316931, converter, 6, b_2.o(""));
                    ((LabelHolder) items.get(1)).label = o_2.v(converter, 1E06F * val, 6, b_2.o(""));
                    ((LabelHolder) items.get(2)).label = o_2.v(converter, 10000.0F * val, 6, b_2.o(""));
                    ((LabelHolder) items.get(3)).label = o_2.v(converter, val * 1000.0F, 6, b_2.o(""));
                    ((LabelHolder) items.get(4)).label = o_2.v(converter, val, 6, b_2.o(""));
                    ((LabelHolder) items.get(5)).label = o_2.v(converter, val * 10.0F, 6, b_2.o(""));
                    adapter.notifyDataSetChanged();
                    break;
                case 5: // bar
                    ((LabelHolder) items.get(0)).label = d_2.g(val, 0.98692316931, converter, 6, b_2.o(""));
                    ((LabelHolder) items.get(1)).label = o_2.v(converter, 100000.0F * val, 6, b_2.o(""));
                    ((LabelHolder) items.get(2)).label = o_2.v(converter, val * 1000.0F, 6, b_2.o(""));
                    ((LabelHolder) items.get(3)).label = o_2.v(converter, val * 100.0F, 6, b_2.o(""));
                    ((LabelHolder) items.get(4)).label = d_2.g(val, 0.1, converter, 6, b_2.o(""));
                    ((LabelHolder) items.get(5)).label = o_2.v(converter, val, 6, b_2.o(""));
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

}
