package app.converter;

import androidx.activity.n_2;
import androidx.appcompat.app.t_2;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.c1_2;
import androidx.fragment.app.o_2;

import java.util.ArrayList;

import conversion.ConversionEngine;

/**
 * Holds the input field, the unit spinner and the ten result rows shown through adapter. convert5
 * rewrites all rows from the current input and selected unit.
 */
public class UnitConverterFragment extends Fragment {

    public AppCompatEditText inputField;
    public AppCompatSpinner unitSpinner;

    /**
     * The list is raw, and every element is cast to LabelHolder in convert5. Anything else placed
     * here fails with a ClassCastException on the next conversion.
     */
    public ArrayList items = new ArrayList<>();
    public UnitAdapter2 adapter;
    /**
     * A single ConversionEngine is shared by every row update in convert5. All ten labels go
     * through the same instance.
     */
    public ConversionEngine converter = new ConversionEngine();

    // Fills all ten rows from the input, read in the unit picked in the spinner;
    // the row of the picked unit shows the input itself.
    public final void convert5(){

        // This guard and the one below both return before the input is read into a double. In that
        // case the rows keep their earlier labels rather than being cleared.
        if (android.support.v4.media.b_2.b(inputField) <= 0) return;

        // This second guard applies only when the check above gives exactly 1 and the field also
        // passes n_2.u against ".". Both conditions must hold for the early return.
        if (android.support.v4.media.b_2.b(inputField) == 1

                && n_2.u(inputField, ".")) return;

        double in = c1_2.b(inputField);

        // The spinner position names the source unit and equals the row index of that same unit.
        // So case k sets row k straight from the input through o_2.v, and every other row goes
        // through t_2.j with its own factor. A position outside 0 to 9, such as -1 when nothing is
        // selected, matches no case, so the rows are left as they were.
        switch (unitSpinner.getSelectedItemPosition()) {

            case 0:
                // An empty list means the rows are not built yet, so nothing is touched. Once the
                // list is filled, indices 0 to 9 are all read, so it must hold ten LabelHolder
                // rows in the same order as the spinner entries.
                if (items.size() > 0) {
                    ((LabelHolder) items.get(0)).setLabel(
                            o_2.v(converter,
                                    in, 6,
                                    android.support.v4.media.b_2.o("")));

                    t_2.j(in, 0.49289215938, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(1)));

                    t_2.j(in, 0.16429738646, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(2)));

                    t_2.j(in, 1.5058488582e-05, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(3)));

                    t_2.j(in, 0.00013552639724, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(4)));

                    t_2.j(in, 0.00013020833333, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(5)));

                    t_2.j(in, 2.4644607969, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(6)));

                    t_2.j(in, 0.0024644607969, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(7)));

                    t_2.j(in, 2.4644607969e-06, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(8)));

                    t_2.j(in, 2.4644607969e-09, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(9)));

                    // This runs once, after all ten labels are set, so the list redraws a single
                    // time with values that all come from the same input. Keeping it inside the
                    // size check means an empty list causes no refresh.
                    adapter.notifyDataSetChanged();
                }
                break;
            // Same layout as case 0. Row 1 echoes the input, and the others use factors measured
            // from this unit.
            case 1:
                if (items.size() > 0) {
                    t_2.j(in, 2.0288413621, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(0)));

                    ((LabelHolder) items.get(1)).setLabel(
                            o_2.v(converter,
                                    in, 6,
                                    android.support.v4.media.b_2.o("")));

                    t_2.j(in, 0.33333333333, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(2)));

                    t_2.j(in, 3.0551284486e-05, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(3)));

                    t_2.j(in, 0.00027496156037, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(4)));

                    t_2.j(in, 0.00026417205236, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(5)));

                    t_2.j(in, 5.0, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(6)));

                    t_2.j(in, 0.005, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(7)));

                    t_2.j(in, 5e-06, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(8)));

                    t_2.j(in, 5e-09, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(9)));

                    adapter.notifyDataSetChanged();
                }
                break;
            case 2:
                if (items.size() > 0) {
                    t_2.j(in, 6.0865240863, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(0)));

                    // This 3.0 and the 0.33333333333 at case 1, row 2, are reciprocals. Every pair
                    // of cases mirrors each other this way. Changing one factor without its
                    // partner makes converting there and back disagree.
                    t_2.j(in, 3.0, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(1)));

                    ((LabelHolder) items.get(2)).setLabel(
                            o_2.v(converter,
                                    in, 6,
                                    android.support.v4.media.b_2.o("")));

                    t_2.j(in, 9.1653853458e-05, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(3)));

                    t_2.j(in, 0.00082488468112, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(4)));

                    t_2.j(in, 0.00079251615707, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(5)));

                    // Factors also chain across cases: 15.0 here is 3.0 (row 1 of this case) times
                    // 5.0 (case 1, row 6). An edited factor has to stay consistent with its
                    // reciprocal partner and with products like this one.
                    t_2.j(in, 15.0, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(6)));

                    t_2.j(in, 0.015, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(7)));

                    t_2.j(in, 1.5e-05, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(8)));

                    t_2.j(in, 1.5e-08, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(9)));

                    adapter.notifyDataSetChanged();
                }
                break;
            // Row 3 echoes the input here. The larger factors in rows 0 to 2 and 6 to 9 are the
            // reciprocals of row 3's factors in cases 0, 1, 2, 6, 7, 8 and 9.
            case 3:
                if (items.size() > 0) {
                    t_2.j(in, 66407.72708, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(0)));

                    t_2.j(in, 32731.848, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(1)));

                    t_2.j(in, 10910.616, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(2)));

                    ((LabelHolder) items.get(3)).setLabel(
                            o_2.v(converter,
                                    in, 6,
                                    android.support.v4.media.b_2.o("")));

                    t_2.j(in, 9.0, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(4)));

                    t_2.j(in, 8.6468394636, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(5)));

                    t_2.j(in, 163659.24, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(6)));

                    t_2.j(in, 163.65924, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(7)));

                    t_2.j(in, 0.16365924, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(8)));

                    t_2.j(in, 0.00016365924, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(9)));

                    adapter.notifyDataSetChanged();
                }
                break;
            case 4:
                if (items.size() > 0) {
                    t_2.j(in, 7378.6363422, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(0)));

                    t_2.j(in, 3636.872, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(1)));

                    t_2.j(in, 1212.2906667, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(2)));

                    // 0.11111111111 here is the reciprocal of 9.0 at case 3, row 4.
                    t_2.j(in, 0.11111111111, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(3)));

                    ((LabelHolder) items.get(4)).setLabel(
                            o_2.v(converter,
                                    in, 6,
                                    android.support.v4.media.b_2.o("")));

                    // This factor and 1.0408427308 at case 5, row 4, multiply to about 1.0, which
                    // is the same reciprocal rule with non-round values.
                    t_2.j(in, 0.9607599404, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(5)));

                    t_2.j(in, 18184.36, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(6)));

                    t_2.j(in, 18.18436, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(7)));

                    t_2.j(in, 0.01818436, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(8)));

                    t_2.j(in, 1.818436e-05, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(9)));

                    adapter.notifyDataSetChanged();
                }
                break;
            case 5:
                if (items.size() > 0) {
                    t_2.j(in, 7679.9999999, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(0)));

                    t_2.j(in, 3785.411784, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(1)));

                    t_2.j(in, 1261.803928, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(2)));

                    t_2.j(in, 0.11564919231, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(3)));

                    t_2.j(in, 1.0408427308, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(4)));

                    ((LabelHolder) items.get(5)).setLabel(
                            o_2.v(converter,
                                    in, 6,
                                    android.support.v4.media.b_2.o("")));

                    t_2.j(in, 18927.05892, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(6)));

                    t_2.j(in, 18.92705892, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(7)));

                    t_2.j(in, 0.01892705892, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(8)));

                    t_2.j(in, 1.892705892e-05, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(9)));

                    adapter.notifyDataSetChanged();
                }
                break;
            case 6:
                if (items.size() > 0) {
                    t_2.j(in, 0.40576827242, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(0)));

                    t_2.j(in, 0.2, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(1)));

                    t_2.j(in, 0.066666666667, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(2)));

                    t_2.j(in, 6.1102568972e-06, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(3)));

                    t_2.j(in, 5.4992312075e-05, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(4)));

                    t_2.j(in, 5.2834410472e-05, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(5)));

                    ((LabelHolder) items.get(6)).setLabel(
                            o_2.v(converter,
                                    in, 6,
                                    android.support.v4.media.b_2.o("")));

                    // Rows 6 to 9 step by 1000 each. From row 6 the factors run 0.001, 1e-06 and
                    // 1e-09, and the way back from case 7, row 6, is 1000.0. Keep the same step in
                    // cases 7, 8 and 9.
                    t_2.j(in, 0.001, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(7)));

                    t_2.j(in, 1e-06, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(8)));

                    t_2.j(in, 1e-09, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(9)));

                    adapter.notifyDataSetChanged();
                }
                break;
            case 7:
                if (items.size() > 0) {
                    t_2.j(in, 405.76827242, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(0)));

                    t_2.j(in, 200.0, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(1)));

                    t_2.j(in, 66.666666667, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(2)));

                    t_2.j(in, 0.0061102568972, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(3)));

                    t_2.j(in, 0.054992312075, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(4)));

                    t_2.j(in, 0.052834410472, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(5)));

                    t_2.j(in, 1000.0, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(6)));

                    ((LabelHolder) items.get(7)).setLabel(
                            o_2.v(converter,
                                    in, 6,
                                    android.support.v4.media.b_2.o("")));

                    t_2.j(in, 0.001, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(8)));

                    t_2.j(in, 1e-06, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(9)));

                    adapter.notifyDataSetChanged();
                }
                break;
            case 8:
                if (items.size() > 0) {
                    t_2.j(in, 405768.27242, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(0)));

                    t_2.j(in, 200000.0, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(1)));

                    t_2.j(in, 66666.666667, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(2)));

                    t_2.j(in, 6.1102568972, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(3)));

                    t_2.j(in, 54.992312075, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(4)));

                    t_2.j(in, 52.834410472, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(5)));

                    // 1E06 is 1000.0 (row 7 of this case) times 1000.0 (case 7, row 6). It must
                    // match the reciprocal 1e-06 at case 6, row 8.
                    t_2.j(in, 1E06, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(6)));

                    t_2.j(in, 1000.0, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(7)));

                    ((LabelHolder) items.get(8)).setLabel(
                            o_2.v(converter,
                                    in, 6,
                                    android.support.v4.media.b_2.o("")));

                    t_2.j(in, 0.001, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(9)));

                    adapter.notifyDataSetChanged();
                }
                break;
            // Last case. Row 9 echoes the input, and rows 6 to 8 use 1E09, 1E06 and 1000.0,
            // continuing the step of 1000.
            case 9:
                if (items.size() > 0) {
                    t_2.j(in, 4.0576827242E08, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(0)));

                    t_2.j(in, 2E08, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(1)));

                    t_2.j(in, 6.6666666667E07, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(2)));

                    t_2.j(in, 6110.2568972, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(3)));

                    t_2.j(in, 54992.312075, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(4)));

                    t_2.j(in, 52834.410472, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(5)));

                    t_2.j(in, 1E09, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(6)));

                    t_2.j(in, 1E06, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(7)));

                    t_2.j(in, 1000.0, converter, 6,
                            android.support.v4.media.b_2.o(""),
                            ((LabelHolder) items.get(8)));

                    ((LabelHolder) items.get(9)).setLabel(
                            o_2.v(converter,
                                    in, 6,
                                    android.support.v4.media.b_2.o("")));

                    adapter.notifyDataSetChanged();
                }
                break;

        }

    }



}
