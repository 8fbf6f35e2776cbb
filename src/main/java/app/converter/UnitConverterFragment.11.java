package app.converter;

import android.support.v4.media.a_2;
import android.support.v4.media.b_2;
import androidx.activity.n_2;
import androidx.appcompat.app.t_2;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.c1_2;
import androidx.fragment.app.o_2;
import conversion.ConversionEngine;

import java.util.ArrayList;

/**
 * This fragment shows one input value converted into ten units at once. The spinner picks the unit
 * of the input, and every row of items is rewritten on each recalculation.
 */
public class UnitConverterFragment extends Fragment {
    /**
     * This value is passed unchanged to every row's formatting call, so all rows share one
     * setting. Changing it affects every unit at once.
     */
    private static final int DECIMAL_DIGITS = 6;

    /**
     * The same engine instance formats every row in every case.
     */
    public ConversionEngine converter = new ConversionEngine();
    public AppCompatSpinner unitSpinner;
    public AppCompatEditText inputField;
    /**
     * This is a raw list. Rows are cast to LabelHolder only where they are read, so the element
     * type is enforced at that point rather than at insertion.
     */
    public ArrayList items = new ArrayList<>();
    /**
     * The adapter is expected to display the items list. Labels are changed in place, and this
     * adapter is then told to redraw.
     */
    public UnitAdapter adapter;

    // Recomputes every unit row from the input value and the unit selected in the spinner
    public final void recalculate() {
        // When this check or the one below stops the method, the rows keep their last labels and
        // the adapter is not notified.
        if (b_2.b(inputField) > 0) {
            if (b_2.b(inputField) == 1 && n_2.u(inputField, ".")) {
                return;
            }
            // Only an empty list is caught here. Every branch below reads indices 0 to 9, so any
            // non-empty list with fewer than ten entries throws IndexOutOfBoundsException. Every
            // entry must also be a LabelHolder, or the cast throws ClassCastException.
            if (items.size() == 0) {
                return;
            }

            // All ten rows of the chosen case are derived from this single value, so they always
            // reflect the same input.
            float initialResult = c1_2.b(inputField);

            // Spinner positions 0 to 9 pair with rows 0 to 9. In each case, the row whose index
            // equals the selected position gets the input value unchanged, for example position 3
            // writes initialResult straight into row 3. The spinner entries and the items list
            // must therefore stay in the same order. Adding a unit means adding a row to every
            // case as well as a new case.
            switch (unitSpinner.getSelectedItemPosition()) {
                case 0:
                    ((LabelHolder) items.get(0)).setLabel(o_2.v(converter, initialResult, DECIMAL_DIGITS, b_2.o("")));
                    a_2.p(initialResult, 100.0d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(1));
                    ((LabelHolder) items.get(2)).setLabel(o_2.v(converter, initialResult / 1000000.0f, DECIMAL_DIGITS, b_2.o("")));
                    t_2.j(initialResult, 0.00155d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(3));
                    t_2.j(initialResult, 1.076391E-05d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(4));
                    t_2.j(initialResult, 1.19599E-06d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(5));
                    a_2.p(initialResult, 1.0E12d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(6));
                    t_2.j(initialResult, 2.4710537999999997E-8d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(7));
                    t_2.j(initialResult, 2.4710538E-10d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(8));
                    t_2.j(initialResult, 1.0E-10d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(9));
                    // The adapter is notified once, after all ten rows hold their new labels, so
                    // the list redraws a single time per recalculation. Without this call, the
                    // view would keep showing the previous values even though the items have
                    // changed.
                    adapter.notifyDataSetChanged();
                    return;
                case 1:
                    a_2.p(initialResult, 0.01d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(0));
                    ((LabelHolder) items.get(1)).setLabel(o_2.v(converter, initialResult, DECIMAL_DIGITS, b_2.o("")));
                    a_2.p(initialResult, 10000.0d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(2));
                    t_2.j(initialResult, 0.155003d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(3));
                    t_2.j(initialResult, 0.001076391d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(4));
                    t_2.j(initialResult, 1.196E-4d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(5));
                    ((LabelHolder) items.get(6)).setLabel(o_2.v(converter, initialResult / 10000000000.0f, DECIMAL_DIGITS, b_2.o("")));
                    t_2.j(initialResult, 2.4710538E-6d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(7));
                    t_2.j(initialResult, 2.4710538E-8d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(8));
                    t_2.j(initialResult, 1.0E-8d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(9));
                    adapter.notifyDataSetChanged();
                    return;
                case 2:
                    a_2.p(initialResult, 1.0E-6d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(0));
                    a_2.p(initialResult, 1.0E-4d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(1));
                    ((LabelHolder) items.get(2)).setLabel(o_2.v(converter, initialResult, DECIMAL_DIGITS, b_2.o("")));
                    t_2.j(initialResult, 1550.0d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(3));
                    t_2.j(initialResult, 10.76391d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(4));
                    t_2.j(initialResult, 1.19599d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(5));
                    ((LabelHolder) items.get(6)).setLabel(o_2.v(converter, initialResult / 1000000.0f, DECIMAL_DIGITS, b_2.o("")));
                    t_2.j(initialResult, 0.02471054d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(7));
                    t_2.j(initialResult, 2.471054E-4d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(8));
                    t_2.j(initialResult, 1.0E-4d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(9));
                    adapter.notifyDataSetChanged();
                    return;
                case 3:
                    a_2.p(initialResult, 0.00155d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(0));
                    a_2.p(initialResult, 0.155d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(1));
                    a_2.p(initialResult, 1550.0d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(2));
                    ((LabelHolder) items.get(3)).setLabel(o_2.v(converter, initialResult, DECIMAL_DIGITS, b_2.o("")));
                    t_2.j(initialResult, 0.006944444d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(4));
                    t_2.j(initialResult, 7.716049E-4d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(5));
                    ((LabelHolder) items.get(6)).setLabel(o_2.v(converter, initialResult / 1550000000.0f, DECIMAL_DIGITS, b_2.o("")));
                    t_2.j(initialResult, 1.594225E-5d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(7));
                    t_2.j(initialResult, 1.594225E-7d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(8));
                    t_2.j(initialResult, 6.4516E-8d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(9));
                    adapter.notifyDataSetChanged();
                    return;
                case 4:
                    a_2.p(initialResult, 1.076391E-5d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(0));
                    a_2.p(initialResult, 0.0010764d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(1));
                    a_2.p(initialResult, 10.764d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(2));
                    t_2.j(initialResult, 144.0d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(3));
                    ((LabelHolder) items.get(4)).setLabel(o_2.v(converter, initialResult, DECIMAL_DIGITS, b_2.o("")));
                    t_2.j(initialResult, 0.1111111d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(5));
                    ((LabelHolder) items.get(6)).setLabel(o_2.v(converter, initialResult / 10764000.0f, DECIMAL_DIGITS, b_2.o("")));
                    t_2.j(initialResult, 2.295684E-3d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(7));
                    t_2.j(initialResult, 2.295684E-5d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(8));
                    t_2.j(initialResult, 9.290304E-6d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(9));
                    adapter.notifyDataSetChanged();
                    return;
                case 5:
                    t_2.j(initialResult, 836127.36d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(0));
                    t_2.j(initialResult, 8361.2736d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(1));
                    a_2.p(initialResult, 1.196d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(2));
                    t_2.j(initialResult, 1296.0d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(3));
                    t_2.j(initialResult, 9.0d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(4));
                    ((LabelHolder) items.get(5)).setLabel(o_2.v(converter, initialResult, DECIMAL_DIGITS, b_2.o("")));
                    ((LabelHolder) items.get(6)).setLabel(o_2.v(converter, initialResult / 1196000.0f, DECIMAL_DIGITS, b_2.o("")));
                    t_2.j(initialResult, 0.02066116d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(7));
                    t_2.j(initialResult, 2.066116E-4d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(8));
                    t_2.j(initialResult, 8.36127360E-5d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(9));
                    adapter.notifyDataSetChanged();
                    return;
                case 6:
                    a_2.p(initialResult, 1.0E-12d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(0));
                    a_2.p(initialResult, 1.0E-10d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(1));
                    a_2.p(initialResult, 1.0E-6d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(2));
                    ((LabelHolder) items.get(3)).setLabel(o_2.v(converter, initialResult * 1.5500031E9f, DECIMAL_DIGITS, b_2.o("")));
                    t_2.j(initialResult, 10763910.417d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(4));
                    ((LabelHolder) items.get(5)).setLabel(o_2.v(converter, initialResult * 1195990f, DECIMAL_DIGITS, b_2.o("")));
                    ((LabelHolder) items.get(6)).setLabel(o_2.v(converter, initialResult, DECIMAL_DIGITS, b_2.o("")));
                    t_2.j(initialResult, 24710.54d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(7));
                    t_2.j(initialResult, 247.1054d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(8));
                    ((LabelHolder) items.get(9)).setLabel(o_2.v(converter, initialResult * 100f, DECIMAL_DIGITS, b_2.o("")));
                    adapter.notifyDataSetChanged();
                    return;
                case 7:
                    t_2.j(initialResult, 40468564.2, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(0));
                    t_2.j(initialResult, 404685.642, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(1));
                    t_2.j(initialResult, 40.4685642, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(2));
                    t_2.j(initialResult, 62726.4, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(3));
                    t_2.j(initialResult, 435.540069686, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(4));
                    t_2.j(initialResult, 48.4, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(5));
                    t_2.j(initialResult, 4.046856E-5, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(6));
                    ((LabelHolder) items.get(7)).setLabel(o_2.v(converter, initialResult, DECIMAL_DIGITS, b_2.o("")));
                    t_2.j(initialResult, 0.01, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(8));
                    t_2.j(initialResult, 0.004046856, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(9));
                    adapter.notifyDataSetChanged();
                    return;
                case 8:
                    t_2.j(initialResult, 4046856422.4d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(0));
                    t_2.j(initialResult, 40468564.224d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(1));
                    t_2.j(initialResult, 4046.85642d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(2));
                    ((LabelHolder) items.get(3)).setLabel(o_2.v(converter, initialResult * 6272640f, DECIMAL_DIGITS, b_2.o("")));
                    ((LabelHolder) items.get(4)).setLabel(o_2.v(converter, initialResult * 43560f, DECIMAL_DIGITS, b_2.o("")));
                    t_2.j(initialResult, 4840.0, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(5));
                    a_2.p(initialResult, 247.11, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(6));
                    t_2.j(initialResult, 100.0, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(7));
                    ((LabelHolder) items.get(8)).setLabel(o_2.v(converter, initialResult, DECIMAL_DIGITS, b_2.o("")));
                    t_2.j(initialResult, 0.404685642, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(9));
                    adapter.notifyDataSetChanged();
                    return;
                case 9:
                    t_2.j(initialResult, 10000000000d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(0));
                    t_2.j(initialResult, 100000000d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(1));
                    t_2.j(initialResult, 10000.0d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(2));
                    t_2.j(initialResult, 15500031.0d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(3));
                    t_2.j(initialResult, 107639.104d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(4));
                    t_2.j(initialResult, 11959.9005d, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(5));
                    t_2.j(initialResult, 0.01, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(6));
                    t_2.j(initialResult, 249.56521739, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(7));
                    t_2.j(initialResult, 2.47105381, converter, DECIMAL_DIGITS, b_2.o(""), (LabelHolder) items.get(8));
                    ((LabelHolder) items.get(9)).setLabel(o_2.v(converter, initialResult, DECIMAL_DIGITS, b_2.o("")));
                    adapter.notifyDataSetChanged();
                    return;
                // A position outside 0 to 9 leaves every label as it was and skips the adapter
                // refresh. This includes AdapterView.INVALID_POSITION (-1), which the spinner
                // reports when nothing is selected.
                default:
                    return;
            }
        }
    }
}
