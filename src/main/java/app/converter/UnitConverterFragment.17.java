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
 * Shows one entered value converted into nine units at once, keeping each list row's label in step
 * with the spinner choice.
 */
public class UnitConverterFragment extends Fragment {
    public AppCompatEditText inputField;
    public AppCompatSpinner unitSpinner;
    public UnitAdapter2 adapter;
    /**
     * Must hold at least nine holders before a conversion runs, since every case writes rows 0 to
     * 8 by index and a shorter list throws IndexOutOfBoundsException.
     */
    public ArrayList<LabelHolder> items = new ArrayList<>();
    public ConversionEngine converter = new ConversionEngine();

    // Fills every row of the list with the entered value converted from the unit selected in the spinner.
    public final void convert7(){
        // When either check fails the method returns without touching any label, so the list keeps
        // showing the previous results.
        if(b_2.b(inputField)>0){
            if (b_2.b(inputField)==1&&n_2.u(inputField, ".")){
                return;
            }
            // The amount is held as a float, so input with more than about seven significant
            // digits is already rounded before the widening to double.
            float amount = c1_2.b(inputField);
            // Each spinner position has to match the row of the same index, because in every case
            // that row gets the entered amount unchanged (position 3 writes the plain amount to
            // row 3). A position outside 0 to 8, such as the -1 Android reports when nothing is
            // selected, matches no case and leaves every label as it was.
            switch (unitSpinner.getSelectedItemPosition()){
                case 0:
                    // Rows 0 and 7 are always given the same value in every case, so those two
                    // rows share one scale. Keep them in step when changing either.
                    items.get(0).label = o_2.v(converter, (double)amount, 6, b_2.o(""));
                    items.get(1).label = d_2.g((double)amount, 0.001, converter, 6, b_2.o(""));
                    items.get(2).label = d_2.g((double)amount, 1e-06, converter, 6, b_2.o(""));
                    items.get(3).label = d_2.g((double)amount, 101.9716213, converter, 6, b_2.o(""));
                    items.get(4).label = d_2.g((double)amount, 0.1019716213, converter, 6, b_2.o(""));
                    items.get(5).label = d_2.g((double)amount, 0.0001019716, converter, 6, b_2.o(""));
                    // This product is computed in float arithmetic before being passed on, unlike
                    // the double products in the other cases.
                    items.get(6).label = o_2.v(converter, 100f * amount, 6, b_2.o(""));
                    items.get(7).label = o_2.v(converter, amount * 1f, 6, b_2.o(""));
                    items.get(8).label = d_2.g((double)amount, 0.2248089431, converter, 6, b_2.o(""));
                    // Called once after all nine labels are set, so the list redraws a single time
                    // with a complete set of values.
                    adapter.notifyDataSetChanged();
                    break;
                case 1:
                    // The product is worked out here. An entry of 2.5 gives 2500 for row 0, and
                    // the same 1000 appears as the reciprocal 0.001 where case 0 fills row 1.
                    items.get(0).label = o_2.v(converter, ((double)amount) * 1000d, 6, b_2.o(""));
                    items.get(1).label = o_2.v(converter, (double)amount, 6, b_2.o(""));
                    items.get(2).label = d_2.g((double)amount, 0.001, converter, 6, b_2.o(""));
                    items.get(3).label = d_2.g((double)amount, 101971.6213, converter, 6, b_2.o(""));
                    items.get(4).label = d_2.g((double)amount, 101.9716213, converter, 6, b_2.o(""));
                    items.get(5).label = d_2.g((double)amount, 0.1019716213, converter, 6, b_2.o(""));
                    items.get(6).label = d_2.g((double)amount, 100000.0, converter, 6, b_2.o(""));
                    items.get(7).label = o_2.v(converter, ((double)amount) * 1000d, 6, b_2.o(""));
                    items.get(8).label = d_2.g((double)amount, 224.8089431, converter, 6, b_2.o(""));
                    adapter.notifyDataSetChanged();
                    break;
                case 2:
                    items.get(0).label = o_2.v(converter, ((double)amount) * 1E06, 6, b_2.o(""));
                    items.get(1).label = d_2.g((double)amount, 1000.0, converter, 6, b_2.o(""));
                    items.get(2).label = o_2.v(converter, (double)amount, 6, b_2.o(""));
                    items.get(3).label = d_2.g((double)amount, 1.019716213E08, converter, 6, b_2.o(""));
                    items.get(4).label = d_2.g((double)amount, 101971.6213, converter, 6, b_2.o(""));
                    items.get(5).label = d_2.g((double)amount, 101.9716213, converter, 6, b_2.o(""));
                    items.get(6).label = d_2.g((double)amount, 1E08, converter, 6, b_2.o(""));
                    items.get(7).label = o_2.v(converter, ((double)amount) * 1E06, 6, b_2.o(""));
                    items.get(8).label = d_2.g((double)amount, 224808.9431, converter, 6, b_2.o(""));
                    adapter.notifyDataSetChanged();
                    break;
                case 3:
                    items.get(0).label = o_2.v(converter, ((double)amount) * 0.00980665, 6, b_2.o(""));
                    items.get(1).label = d_2.g((double)amount, 9.8067e-06, converter, 6, b_2.o(""));
                    items.get(2).label = d_2.g((double)amount, 9.80665e-09, converter, 6, b_2.o(""));
                    items.get(3).label = o_2.v(converter, (double)amount, 6, b_2.o(""));
                    items.get(4).label = d_2.g((double)amount, 0.001, converter, 6, b_2.o(""));
                    items.get(5).label = d_2.g((double)amount, 1e-06, converter, 6, b_2.o(""));
                    items.get(6).label = d_2.g((double)amount, 0.980665, converter, 6, b_2.o(""));
                    items.get(7).label = o_2.v(converter, ((double)amount) * 0.00980665, 6, b_2.o(""));
                    items.get(8).label = d_2.g((double)amount, 0.0022046226, converter, 6, b_2.o(""));
                    adapter.notifyDataSetChanged();
                    break;
                case 4:
                    items.get(0).label = o_2.v(converter, 9.80665 * ((double)amount), 6, b_2.o(""));
                    items.get(1).label = d_2.g((double)amount, 0.00980665, converter, 6, b_2.o(""));
                    items.get(2).label = d_2.g((double)amount, 9.8067e-06, converter, 6, b_2.o(""));
                    items.get(3).label = d_2.g((double)amount, 1000.0, converter, 6, b_2.o(""));
                    items.get(4).label = o_2.v(converter, (double)amount, 6, b_2.o(""));
                    items.get(5).label = d_2.g((double)amount, 0.001, converter, 6, b_2.o(""));
                    items.get(6).label = d_2.g((double)amount, 980.665, converter, 6, b_2.o(""));
                    items.get(7).label = o_2.v(converter, 9.80665 * ((double)amount), 6, b_2.o(""));
                    items.get(8).label = d_2.g((double)amount, 2.2046226219, converter, 6, b_2.o(""));
                    adapter.notifyDataSetChanged();
                    break;
                case 5:
                    items.get(0).label = o_2.v(converter, 9806.65 * ((double)amount), 6, b_2.o(""));
                    items.get(1).label = d_2.g((double)amount, 9.80665, converter, 6, b_2.o(""));
                    items.get(2).label = d_2.g((double)amount, 0.00980665, converter, 6, b_2.o(""));
                    items.get(3).label = d_2.g((double)amount, 1E06, converter, 6, b_2.o(""));
                    items.get(4).label = d_2.g((double)amount, 1000.0, converter, 6, b_2.o(""));
                    items.get(5).label = o_2.v(converter, (double)amount, 6, b_2.o(""));
                    items.get(6).label = d_2.g((double)amount, 980665.0, converter, 6, b_2.o(""));
                    items.get(7).label = o_2.v(converter, 9806.65 * ((double)amount), 6, b_2.o(""));
                    items.get(8).label = d_2.g((double)amount, 2204.6226219, converter, 6, b_2.o(""));
                    adapter.notifyDataSetChanged();
                    break;
                case 6:
                    // Reciprocal of the 100 used for row 6 in case 0: an entry of 250 gives 2.5
                    // for row 0.
                    items.get(0).label = o_2.v(converter, 0.01 * ((double)amount), 6, b_2.o(""));
                    items.get(1).label = d_2.g((double)amount, 1e-05, converter, 6, b_2.o(""));
                    items.get(2).label = d_2.g((double)amount, 1e-08, converter, 6, b_2.o(""));
                    items.get(3).label = d_2.g((double)amount, 1.019716213, converter, 6, b_2.o(""));
                    items.get(4).label = d_2.g((double)amount, 0.0010197162, converter, 6, b_2.o(""));
                    items.get(5).label = d_2.g((double)amount, 1.0197e-06, converter, 6, b_2.o(""));
                    items.get(6).label = o_2.v(converter, (double)amount, 6, b_2.o(""));
                    items.get(7).label = o_2.v(converter, 0.01 * ((double)amount), 6, b_2.o(""));
                    items.get(8).label = d_2.g((double)amount, 0.0022480894, converter, 6, b_2.o(""));
                    adapter.notifyDataSetChanged();
                    break;
                case 7:
                    // Because rows 0 and 7 share a scale, this case writes the same values as case
                    // 0.
                    items.get(0).label = d_2.g((double)amount, 1.0, converter, 6, b_2.o(""));
                    items.get(1).label = d_2.g((double)amount, 0.001, converter, 6, b_2.o(""));
                    items.get(2).label = d_2.g((double)amount, 1e-06, converter, 6, b_2.o(""));
                    items.get(3).label = d_2.g((double)amount, 101.9716213, converter, 6, b_2.o(""));
                    items.get(4).label = d_2.g((double)amount, 0.1019716213, converter, 6, b_2.o(""));
                    items.get(5).label = d_2.g((double)amount, 0.0001019716, converter, 6, b_2.o(""));
                    items.get(6).label = o_2.v(converter, amount * 100f, 6, b_2.o(""));
                    items.get(7).label = o_2.v(converter, (double)amount, 6, b_2.o(""));
                    items.get(8).label = d_2.g((double)amount, 0.2248089431, converter, 6, b_2.o(""));
                    adapter.notifyDataSetChanged();
                    break;
                case 8:
                    items.get(0).label = o_2.v(converter, ((double)amount) * 4.4482216153, 6, b_2.o(""));
                    items.get(1).label = d_2.g((double)amount, 0.0044482216, converter, 6, b_2.o(""));
                    items.get(2).label = d_2.g((double)amount, 4.4482e-06, converter, 6, b_2.o(""));
                    items.get(3).label = d_2.g((double)amount, 453.59237, converter, 6, b_2.o(""));
                    items.get(4).label = d_2.g((double)amount, 0.45359237, converter, 6, b_2.o(""));
                    items.get(5).label = d_2.g((double)amount, 0.0004535924, converter, 6, b_2.o(""));
                    items.get(6).label = d_2.g((double)amount, 444.82216153, converter, 6, b_2.o(""));
                    items.get(7).label = o_2.v(converter, ((double)amount) * 4.4482216153, 6, b_2.o(""));
                    items.get(8).label = o_2.v(converter, (double)amount, 6, b_2.o(""));
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }
}
