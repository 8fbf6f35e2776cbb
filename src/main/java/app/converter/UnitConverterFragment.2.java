package app.converter;

import androidx.activity.n_2;
import androidx.appcompat.app.t_2;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.c1_2;
import androidx.fragment.app.o_2;

import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import java.util.ArrayList;

import conversion.ConversionEngine;

/**
 * Power unit converter.
 *
 * <p>Shows the number entered in the input field, read in the unit selected in the
 * {@link AppCompatSpinner}, converted into each of the twelve units of the result list.
 */
public class UnitConverterFragment extends Fragment {
    /**
     * Must be assigned before recalculate is called, since it is read on every call.
     */
    public AppCompatEditText editText;
    /**
     * Starts empty and must hold at least twelve holders before recalculate runs. Every case reads
     * indices 0 through 11, and a shorter list throws IndexOutOfBoundsException.
     */
    public ArrayList<LabelHolder> list = new ArrayList<>();
    /**
     * Must be assigned and bound to list before a recalculation with a selected position, because
     * each case ends by notifying it.
     */
    public UnitAdapter2 adapter;
    /**
     * A single instance is shared by every formatting call in recalculate.
     */
    public ConversionEngine calc = new ConversionEngine();
    /**
     * Must be assigned before recalculate gets past the empty-input check. Its entry order must
     * match the rows of list.
     */
    public AppCompatSpinner spinner;

    /**
     * Reads the number in the input field and refreshes every row of the result list
     * for the unit selected in the spinner. Does nothing while the field is empty or
     * holds only a decimal point.
     *
     * <p>Each row is either the input multiplied by a factor ({@code t_2.j}), divided by
     * a factor ({@code a_2.p}) or, for the selected unit itself, the input as it is.
     */
    public final void recalculate() {
        // Nothing below runs until the field holds at least one character. Until then the rows
        // keep whatever they showed last.
        if (b_2.b(editText) > 0) {
            if (b_2.b(editText) == 1 && n_2.u(editText, ".")) {
                return;
            }
            // The input is parsed as a float and only then widened, so every row carries float
            // precision (about 7 significant digits) whatever the factor's precision. For example,
            // 0.1 becomes 0.10000000149011612 once widened.
            float x = c1_2.b(editText);
            double value = x;
            // Read after the input is parsed, so both describe the same moment of user input.
            int pos = spinner.getSelectedItemPosition();
            // The spinner position picks both the source unit and the one row that echoes the
            // input. Spinner entries and list rows must therefore stay in the same order. Each
            // case holds one row of factors from that source unit to every row. Factors in
            // opposite cases are reciprocal: case 0 gives row 1 a factor of 0.001, and case 1
            // gives row 0 a factor of 1000. Entering 5 with position 1 selected shows 5 × 1000 =
            // 5000 in row 0.
            switch (pos) {
                case 0:
                    // The row for the selected unit gets the input itself, formatted by the same
                    // call as every other row, so all twelve labels read alike.
                    list.get(0).setLabel(o_2.v(calc, value, 6, b_2.o("")));
                    t_2.j(value, 0.001, calc, 6, b_2.o(""), list.get(1));
                    t_2.j(value, 1e-06, calc, 6, b_2.o(""), list.get(2));
                    // Dividing by 1E09 gives the same result as multiplying by 1e-09. For example,
                    // 3 in unit 0 shows 3.0E-9 in row 3.
                    a_2.p(value, 1E09, calc, 6, b_2.o(""), list.get(3));
                    t_2.j(value, 0.0013596216173, calc, 6, b_2.o(""), list.get(4));
                    t_2.j(value, 0.0013404825737, calc, 6, b_2.o(""), list.get(5));
                    t_2.j(value, 0.0013404053118, calc, 6, b_2.o(""), list.get(6));
                    t_2.j(value, 0.0013410220924, calc, 6, b_2.o(""), list.get(7));
                    t_2.j(value, 0.85984522786, calc, 6, b_2.o(""), list.get(8));
                    t_2.j(value, 859.84522786, calc, 6, b_2.o(""), list.get(9));
                    t_2.j(value, 3600.0, calc, 6, b_2.o(""), list.get(10));
                    t_2.j(value, 3.4121416351, calc, 6, b_2.o(""), list.get(11));
                    // The adapter is told to redraw only once all twelve labels are set. Without
                    // this call the list keeps showing the previous results.
                    adapter.notifyDataSetChanged();
                    break;
                case 1:
                    t_2.j(value, 1000.0, calc, 6, b_2.o(""), list.get(0));
                    list.get(1).setLabel(o_2.v(calc, value, 6, b_2.o("")));
                    t_2.j(value, 0.001, calc, 6, b_2.o(""), list.get(2));
                    t_2.j(value, 1e-06, calc, 6, b_2.o(""), list.get(3));
                    t_2.j(value, 1.359622, calc, 6, b_2.o(""), list.get(4));
                    t_2.j(value, 1.340482574, calc, 6, b_2.o(""), list.get(5));
                    t_2.j(value, 1.340405312, calc, 6, b_2.o(""), list.get(6));
                    t_2.j(value, 1.341022, calc, 6, b_2.o(""), list.get(7));
                    t_2.j(value, 859.84522786, calc, 6, b_2.o(""), list.get(8));
                    t_2.j(value, 859845.22786, calc, 6, b_2.o(""), list.get(9));
                    t_2.j(value, 3.6E06, calc, 6, b_2.o(""), list.get(10));
                    t_2.j(value, 3412.141633128, calc, 6, b_2.o(""), list.get(11));
                    adapter.notifyDataSetChanged();
                    break;
                case 2:
                    t_2.j(value, 1E06, calc, 6, b_2.o(""), list.get(0));
                    t_2.j(value, 1000.0, calc, 6, b_2.o(""), list.get(1));
                    list.get(2).setLabel(o_2.v(calc, value, 6, b_2.o("")));
                    t_2.j(value, 0.001, calc, 6, b_2.o(""), list.get(3));
                    t_2.j(value, 1359.621617304, calc, 6, b_2.o(""), list.get(4));
                    t_2.j(value, 1340.482573727, calc, 6, b_2.o(""), list.get(5));
                    t_2.j(value, 1340.405312, calc, 6, b_2.o(""), list.get(6));
                    t_2.j(value, 1341.02209, calc, 6, b_2.o(""), list.get(7));
                    t_2.j(value, 859845.22786, calc, 6, b_2.o(""), list.get(8));
                    t_2.j(value, 8.5984522786E08, calc, 6, b_2.o(""), list.get(9));
                    t_2.j(value, 3.6E09, calc, 6, b_2.o(""), list.get(10));
                    t_2.j(value, 3.4121416331279E06, calc, 6, b_2.o(""), list.get(11));
                    adapter.notifyDataSetChanged();
                    break;
                case 3:
                    t_2.j(value, 1E09, calc, 6, b_2.o(""), list.get(0));
                    t_2.j(value, 1E06, calc, 6, b_2.o(""), list.get(1));
                    t_2.j(value, 1000.0, calc, 6, b_2.o(""), list.get(2));
                    list.get(3).setLabel(o_2.v(calc, value, 6, b_2.o("")));
                    t_2.j(value, 1.3596216173039E06, calc, 6, b_2.o(""), list.get(4));
                    t_2.j(value, 1.340482573727E06, calc, 6, b_2.o(""), list.get(5));
                    t_2.j(value, 1.3404053117582E06, calc, 6, b_2.o(""), list.get(6));
                    t_2.j(value, 1.3410220924E06, calc, 6, b_2.o(""), list.get(7));
                    t_2.j(value, 8.5984522786E08, calc, 6, b_2.o(""), list.get(8));
                    // This row multiplies the float input by a float factor instead of going
                    // through t_2.j, so the product itself is float. For example, 2 × 8.598452E11F
                    // gives 1.7196904E12.
                    list.get(9).setLabel(o_2.v(calc, x * 8.598452E11F, 6, b_2.o("")));
                    t_2.j(value, 3.6E12, calc, 6, b_2.o(""), list.get(10));
                    t_2.j(value, 3.4121416351E09, calc, 6, b_2.o(""), list.get(11));
                    adapter.notifyDataSetChanged();
                    break;
                case 4:
                    t_2.j(value, 735.49875, calc, 6, b_2.o(""), list.get(0));
                    t_2.j(value, 0.73549875, calc, 6, b_2.o(""), list.get(1));
                    t_2.j(value, 0.00073549875, calc, 6, b_2.o(""), list.get(2));
                    t_2.j(value, 7.3549875e-07, calc, 6, b_2.o(""), list.get(3));
                    list.get(4).setLabel(o_2.v(calc, value, 6, b_2.o("")));
                    t_2.j(value, 0.98592325737, calc, 6, b_2.o(""), list.get(5));
                    t_2.j(value, 0.98586643129, calc, 6, b_2.o(""), list.get(6));
                    t_2.j(value, 0.98632007271, calc, 6, b_2.o(""), list.get(7));
                    t_2.j(value, 632.41509028, calc, 6, b_2.o(""), list.get(8));
                    t_2.j(value, 632415.09028, calc, 6, b_2.o(""), list.get(9));
                    t_2.j(value, 2.6477955E06, calc, 6, b_2.o(""), list.get(10));
                    t_2.j(value, 2509.6259075, calc, 6, b_2.o(""), list.get(11));
                    adapter.notifyDataSetChanged();
                    break;
                case 5:
                    t_2.j(value, 746.0, calc, 6, b_2.o(""), list.get(0));
                    t_2.j(value, 0.746, calc, 6, b_2.o(""), list.get(1));
                    t_2.j(value, 0.000746, calc, 6, b_2.o(""), list.get(2));
                    t_2.j(value, 7.46e-07, calc, 6, b_2.o(""), list.get(3));
                    t_2.j(value, 1.014278, calc, 6, b_2.o(""), list.get(4));
                    list.get(5).setLabel(o_2.v(calc, value, 6, b_2.o("")));
                    t_2.j(value, 0.999942, calc, 6, b_2.o(""), list.get(6));
                    t_2.j(value, 1.000402, calc, 6, b_2.o(""), list.get(7));
                    t_2.j(value, 641.44453998, calc, 6, b_2.o(""), list.get(8));
                    t_2.j(value, 641444.53998, calc, 6, b_2.o(""), list.get(9));
                    t_2.j(value, 2.6856E06, calc, 6, b_2.o(""), list.get(10));
                    t_2.j(value, 2545.4576598, calc, 6, b_2.o(""), list.get(11));
                    adapter.notifyDataSetChanged();
                    break;
                case 6:
                    t_2.j(value, 746.043, calc, 6, b_2.o(""), list.get(0));
                    t_2.j(value, 0.746043, calc, 6, b_2.o(""), list.get(1));
                    t_2.j(value, 0.000746043, calc, 6, b_2.o(""), list.get(2));
                    t_2.j(value, 7.46043e-07, calc, 6, b_2.o(""), list.get(3));
                    t_2.j(value, 1.014336, calc, 6, b_2.o(""), list.get(4));
                    t_2.j(value, 1.000058, calc, 6, b_2.o(""), list.get(5));
                    list.get(6).setLabel(o_2.v(calc, value, 6, b_2.o("")));
                    t_2.j(value, 1.00046, calc, 6, b_2.o(""), list.get(7));
                    t_2.j(value, 641.48151333, calc, 6, b_2.o(""), list.get(8));
                    t_2.j(value, 641481.51333, calc, 6, b_2.o(""), list.get(9));
                    t_2.j(value, 2.6857548E06, calc, 6, b_2.o(""), list.get(10));
                    t_2.j(value, 2545.6043819, calc, 6, b_2.o(""), list.get(11));
                    adapter.notifyDataSetChanged();
                    break;
                case 7:
                    t_2.j(value, 745.699872, calc, 6, b_2.o(""), list.get(0));
                    t_2.j(value, 0.74569987, calc, 6, b_2.o(""), list.get(1));
                    t_2.j(value, 0.00074569987, calc, 6, b_2.o(""), list.get(2));
                    t_2.j(value, 7.4569987e-07, calc, 6, b_2.o(""), list.get(3));
                    t_2.j(value, 1.0138696633, calc, 6, b_2.o(""), list.get(4));
                    t_2.j(value, 0.99959768097, calc, 6, b_2.o(""), list.get(5));
                    t_2.j(value, 0.99954006673, calc, 6, b_2.o(""), list.get(6));
                    list.get(7).setLabel(o_2.v(calc, value, 6, b_2.o("")));
                    t_2.j(value, 641.18647463, calc, 6, b_2.o(""), list.get(8));
                    t_2.j(value, 641186.47463, calc, 6, b_2.o(""), list.get(9));
                    t_2.j(value, 2.684519532E06, calc, 6, b_2.o(""), list.get(10));
                    t_2.j(value, 2544.4335737, calc, 6, b_2.o(""), list.get(11));
                    adapter.notifyDataSetChanged();
                    break;
                case 8:
                    t_2.j(value, 1.163, calc, 6, b_2.o(""), list.get(0));
                    t_2.j(value, 0.001163, calc, 6, b_2.o(""), list.get(1));
                    t_2.j(value, 1.163e-06, calc, 6, b_2.o(""), list.get(2));
                    a_2.p(value, 8.60420650095602E08, calc, 6, b_2.o(""), list.get(3));
                    t_2.j(value, 0.0015812399409, calc, 6, b_2.o(""), list.get(4));
                    t_2.j(value, 0.0015589812332, calc, 6, b_2.o(""), list.get(5));
                    t_2.j(value, 0.0015588913776, calc, 6, b_2.o(""), list.get(6));
                    t_2.j(value, 0.0015596086935, calc, 6, b_2.o(""), list.get(7));
                    list.get(8).setLabel(o_2.v(calc, value, 6, b_2.o("")));
                    t_2.j(value, 1000.0, calc, 6, b_2.o(""), list.get(9));
                    t_2.j(value, 4186.8, calc, 6, b_2.o(""), list.get(10));
                    t_2.j(value, 3.9683207217, calc, 6, b_2.o(""), list.get(11));
                    adapter.notifyDataSetChanged();
                    break;
                case 9:
                    t_2.j(value, 0.001163, calc, 6, b_2.o(""), list.get(0));
                    t_2.j(value, 1.163e-06, calc, 6, b_2.o(""), list.get(1));
                    a_2.p(value, 8.60420650095602E08, calc, 6, b_2.o(""), list.get(2));
                    a_2.p(value, 8.60420650095602E11, calc, 6, b_2.o(""), list.get(3));
                    t_2.j(value, 1.5812399409e-06, calc, 6, b_2.o(""), list.get(4));
                    t_2.j(value, 1.5589812332e-06, calc, 6, b_2.o(""), list.get(5));
                    t_2.j(value, 1.5588913776e-06, calc, 6, b_2.o(""), list.get(6));
                    t_2.j(value, 1.5596086935e-06, calc, 6, b_2.o(""), list.get(7));
                    t_2.j(value, 0.001, calc, 6, b_2.o(""), list.get(8));
                    list.get(9).setLabel(o_2.v(calc, value, 6, b_2.o("")));
                    t_2.j(value, 4.1868, calc, 6, b_2.o(""), list.get(10));
                    t_2.j(value, 0.0039683207217, calc, 6, b_2.o(""), list.get(11));
                    adapter.notifyDataSetChanged();
                    break;
                case 10:
                    t_2.j(value, 0.00027777777778, calc, 6, b_2.o(""), list.get(0));
                    // This row divides in float by the reciprocal of case 1's row-10 factor of
                    // 3.6E06, instead of going through t_2.j. For example, 7.2E06 / 3.6E06 gives
                    // 2.
                    list.get(1).setLabel(o_2.v(calc, x / 3.6E06F, 6, b_2.o("")));
                    a_2.p(value, 3.6E09, calc, 6, b_2.o(""), list.get(2));
                    a_2.p(value, 3.6E12, calc, 6, b_2.o(""), list.get(3));
                    a_2.p(value, 2.64779568E06, calc, 6, b_2.o(""), list.get(4));
                    t_2.j(value, 3.7235627048e-07, calc, 6, b_2.o(""), list.get(5));
                    a_2.p(value, 2.6857548E06, calc, 6, b_2.o(""), list.get(6));
                    a_2.p(value, 2.684519537696E06, calc, 6, b_2.o(""), list.get(7));
                    t_2.j(value, 0.00023884589663, calc, 6, b_2.o(""), list.get(8));
                    t_2.j(value, 0.23884589663, calc, 6, b_2.o(""), list.get(9));
                    list.get(10).setLabel(o_2.v(calc, value, 6, b_2.o("")));
                    t_2.j(value, 0.00094781712088, calc, 6, b_2.o(""), list.get(11));
                    adapter.notifyDataSetChanged();
                    break;
                case 11:
                    t_2.j(value, 0.29307107, calc, 6, b_2.o(""), list.get(0));
                    t_2.j(value, 0.00029307107, calc, 6, b_2.o(""), list.get(1));
                    a_2.p(value, 3.412141285852E06, calc, 6, b_2.o(""), list.get(2));
                    a_2.p(value, 3.4121412858518E09, calc, 6, b_2.o(""), list.get(3));
                    t_2.j(value, 0.00039846576218, calc, 6, b_2.o(""), list.get(4));
                    t_2.j(value, 0.0003928566622, calc, 6, b_2.o(""), list.get(5));
                    t_2.j(value, 0.00039283401895, calc, 6, b_2.o(""), list.get(6));
                    t_2.j(value, 0.00039301477953, calc, 6, b_2.o(""), list.get(7));
                    t_2.j(value, 0.25199576096, calc, 6, b_2.o(""), list.get(8));
                    t_2.j(value, 251.99576096, calc, 6, b_2.o(""), list.get(9));
                    t_2.j(value, 1055.055852, calc, 6, b_2.o(""), list.get(10));
                    list.get(11).setLabel(o_2.v(calc, value, 6, b_2.o("")));
                    adapter.notifyDataSetChanged();
                    break;
                // getSelectedItemPosition returns -1 when nothing is selected. In that case, or
                // for any position above 11, no label changes and the adapter is not notified.
                default:
                    break;
            }
        }
    }
}
