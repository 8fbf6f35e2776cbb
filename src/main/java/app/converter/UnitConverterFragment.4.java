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
 * Shows one entered value as nine labels, with unitSpinner choosing which unit the value is read
 * in. Each source unit has its own fixed row of factors in updateConversions2.
 */
public class UnitConverterFragment extends Fragment {
    public AppCompatEditText inputField;
    public AppCompatSpinner unitSpinner;
    /**
     * This is a raw list, and each element is cast to LabelHolder when its label is written. Any
     * other element type here throws ClassCastException during an update.
     */
    public ArrayList items = new ArrayList(); // LabelHolder class
    /**
     * Must be the adapter displaying items, since only it is notified after the labels change.
     */
    public UnitAdapter2 adapter;
    /**
     * A single instance is passed to every label computation in this fragment.
     */
    public ConversionEngine converter = new ConversionEngine();

    // Recomputes every unit's label from the entered value and the selected source unit.
    public final void updateConversions2() {
        // When b_2.b(inputField) is 0 or less, nothing is recomputed and every label keeps its old
        // text.
        if (b_2.b(inputField) > 0) {
            // The single input where b_2.b gives 1 and n_2.u matches "." is also skipped, so
            // c1_2.b is never reached with it.
            if (!(b_2.b(inputField) == 1 && n_2.u(inputField, "."))) {
                // inputValue is a float, so the whole-number products passed to o_2.v (×60, ×1000,
                // ×88, ×299792458) are computed in float before the call. For example, input 2 in
                // case 0 hands 120 to item 2. The decimal factors go to d_2.g as separate double
                // arguments.
                float inputValue = c1_2.b(inputField);

                // The spinner position and the item index must follow the same unit order. In
                // every case, the item whose index equals the position gets the input unscaled
                // through o_2.v. A position outside 0 to 8 matches no case, so every label keeps
                // its previous text.
                switch (unitSpinner.getSelectedItemPosition()) {
                    // The factor for item j under case i is about the reciprocal of the factor for
                    // item i under case j. For example, case 0 item 1 uses 3.280839895 and case 1
                    // item 0 uses 0.3048, and their product is about 1.0000. Likewise case 6 item
                    // 3 multiplies by 88 and case 3 item 6 uses 0.01136363636364, which is 1/88. A
                    // factor changed in one case needs its mirror changed too.
                    case 0:
                        // Only an empty list is skipped. A non-empty list must hold at least nine
                        // entries, because indices 0 to 8 are written with no further check. A
                        // shorter list throws IndexOutOfBoundsException after the lower indices
                        // have already been overwritten, and the adapter is then never notified.
                        if (items.size() > 0) {
                            ((LabelHolder) items.get(0)).label = o_2.v(converter, inputValue, 6, b_2.o(""));
                            ((LabelHolder) items.get(1)).label = d_2.g(inputValue, 3.280839895, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(2)).label = o_2.v(converter, inputValue * 60, 6, b_2.o(""));
                            ((LabelHolder) items.get(3)).label = d_2.g(inputValue, 196.8503937008, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(4)).label = d_2.g(inputValue, 0.06, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(5)).label = d_2.g(inputValue, 3.6, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(6)).label = d_2.g(inputValue, 2.2369362921, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(7)).label = d_2.g(inputValue, 3.335640952e-9, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(8)).label = d_2.g(inputValue, 0.002938669958, converter, 6, b_2.o(""));
                            // Labels are changed in place on the held objects, so the adapter is
                            // told once, after all nine writes, rather than after each row.
                            adapter.notifyDataSetChanged();
                        }
                        break;

                    // Same layout as case 0: item 1 is the unscaled row and the rest use this
                    // source's factors.
                    case 1:
                        if (items.size() > 0) {
                            ((LabelHolder) items.get(0)).label = d_2.g(inputValue, 0.3048, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(1)).label = o_2.v(converter, inputValue, 6, b_2.o(""));
                            ((LabelHolder) items.get(2)).label = d_2.g(inputValue, 18.288, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(3)).label = o_2.v(converter, inputValue * 60, 6, b_2.o(""));
                            ((LabelHolder) items.get(4)).label = d_2.g(inputValue, 0.018288, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(5)).label = d_2.g(inputValue, 1.09728, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(6)).label = d_2.g(inputValue, 0.68181818182, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(7)).label = d_2.g(inputValue, 1.0167033622e-9, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(8)).label = d_2.g(inputValue, 0.00089570660319, converter, 6, b_2.o(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;

                    case 2:
                        if (items.size() > 0) {
                            ((LabelHolder) items.get(0)).label = d_2.g(inputValue, 0.01666666666667, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(1)).label = d_2.g(inputValue, 0.054681, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(2)).label = o_2.v(converter, inputValue, 6, b_2.o(""));
                            ((LabelHolder) items.get(3)).label = d_2.g(inputValue, 3.28084, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(4)).label = d_2.g(inputValue, 0.001, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(5)).label = d_2.g(inputValue, 0.06, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(6)).label = d_2.g(inputValue, 0.037282, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(7)).label = d_2.g(inputValue, 5.559401586636e-11, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(8)).label = d_2.g(inputValue, 0.000049, converter, 6, b_2.o(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;

                    case 3:
                        if (items.size() > 0) {
                            ((LabelHolder) items.get(0)).label = d_2.g(inputValue, 0.00508, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(1)).label = d_2.g(inputValue, 0.01666666666667, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(2)).label = d_2.g(inputValue, 0.3048, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(3)).label = o_2.v(converter, inputValue, 6, b_2.o(""));
                            ((LabelHolder) items.get(4)).label = d_2.g(inputValue, 0.0003048, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(5)).label = d_2.g(inputValue, 0.018288, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(6)).label = d_2.g(inputValue, 0.01136363636364, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(7)).label = d_2.g(inputValue, 1.694505603607e-11, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(8)).label = d_2.g(inputValue, 0.000003426181965334, converter, 6, b_2.o(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;

                    case 4:
                        if (items.size() > 0) {
                            ((LabelHolder) items.get(0)).label = d_2.g(inputValue, 16.66666666667, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(1)).label = d_2.g(inputValue, 54.68066491689, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(2)).label = o_2.v(converter, inputValue * 1000, 6, b_2.o(""));
                            ((LabelHolder) items.get(3)).label = d_2.g(inputValue, 3280.839895013, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(4)).label = o_2.v(converter, inputValue, 6, b_2.o(""));
                            ((LabelHolder) items.get(5)).label = o_2.v(converter, inputValue * 60, 6, b_2.o(""));
                            ((LabelHolder) items.get(6)).label = d_2.g(inputValue, 37.28227153424, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(7)).label = d_2.g(inputValue, 5.559401586636e-8, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(8)).label = d_2.g(inputValue, 0.0485908649174, converter, 6, b_2.o(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;

                    case 5:
                        if (items.size() > 0) {
                            ((LabelHolder) items.get(0)).label = d_2.g(inputValue, 0.27777777778, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(1)).label = d_2.g(inputValue, 0.91134441529, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(2)).label = d_2.g(inputValue, 16.66666666667, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(3)).label = d_2.g(inputValue, 54.68066491689, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(4)).label = d_2.g(inputValue, 0.01666666666667, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(5)).label = o_2.v(converter, inputValue, 6, b_2.o(""));
                            ((LabelHolder) items.get(6)).label = d_2.g(inputValue, 0.62137119224, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(7)).label = d_2.g(inputValue, 9.2656693111e-10, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(8)).label = d_2.g(inputValue, 0.00081629721056, converter, 6, b_2.o(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;

                    case 6:
                        if (items.size() > 0) {
                            ((LabelHolder) items.get(0)).label = d_2.g(inputValue, 0.44704, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(1)).label = d_2.g(inputValue, 1.4666666667, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(2)).label = d_2.g(inputValue, 26.8224, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(3)).label = o_2.v(converter, inputValue * 88, 6, b_2.o(""));
                            ((LabelHolder) items.get(4)).label = d_2.g(inputValue, 0.0268224, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(5)).label = d_2.g(inputValue, 1.609344, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(6)).label = o_2.v(converter, inputValue, 6, b_2.o(""));
                            ((LabelHolder) items.get(7)).label = d_2.g(inputValue, 1.4911649312e-9, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(8)).label = d_2.g(inputValue, 0.001313703018, converter, 6, b_2.o(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;

                    // Item 0 is the only row here that multiplies by a whole number before o_2.v.
                    // All other rows go through d_2.g with a double factor.
                    case 7:
                        if (items.size() > 0) {
                            ((LabelHolder) items.get(0)).label = o_2.v(converter, inputValue * 299792458, 6, b_2.o(""));
                            ((LabelHolder) items.get(1)).label = d_2.g(inputValue, 983571056.43, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(2)).label = d_2.g(inputValue, 1.798754748E10, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(3)).label = d_2.g(inputValue, 5.90137795275591E10, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(4)).label = d_2.g(inputValue, 17987547.48, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(5)).label = d_2.g(inputValue, 1079252848.8, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(6)).label = d_2.g(inputValue, 6.7061662938E08, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(7)).label = o_2.v(converter, inputValue, 6, b_2.o(""));
                            ((LabelHolder) items.get(8)).label = d_2.g(inputValue, 874030.4897959, converter, 6, b_2.o(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;

                    // Item 8 is the unscaled row in this case. Every other row scales the input by
                    // the factor listed beside it.
                    case 8:
                        if (items.size() > 0) {
                            ((LabelHolder) items.get(0)).label = d_2.g(inputValue, 343, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(1)).label = d_2.g(inputValue, 1125.32808399, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(2)).label = d_2.g(inputValue, 20580, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(3)).label = d_2.g(inputValue, 67519.685039, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(4)).label = d_2.g(inputValue, 20.58, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(5)).label = d_2.g(inputValue, 1234.8, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(6)).label = d_2.g(inputValue, 767.2691481747, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(7)).label = d_2.g(inputValue, 0.00000114412484653, converter, 6, b_2.o(""));
                            ((LabelHolder) items.get(8)).label = o_2.v(converter, inputValue, 6, b_2.o(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;

                }
            }
        }
    }
}
