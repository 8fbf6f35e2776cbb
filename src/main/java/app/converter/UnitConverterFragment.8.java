package app.converter;

import android.support.v4.media.b_2;
import androidx.activity.n_2;
import androidx.activity.result.d_2;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.c1_2;
import androidx.fragment.app.o_2;

import format.ValueFormatter;

import java.util.ArrayList;

/**
 * Shows one input value converted into nine energy units at once. The input unit is whichever
 * spinner entry is selected.
 */
public class UnitConverterFragment extends Fragment {

    public AppCompatEditText inputField;
    public AppCompatSpinner unitSpinner;
    public UnitAdapter2 adapter;
    /**
     * Raw list of UnitItem rows, one per unit, in the same order as the spinner entries. convert3
     * overwrites only their label fields.
     */
    public ArrayList items = new ArrayList<>();
    /**
     * The same formatter instance is passed to every label computation in convert3.
     */
    public ValueFormatter converter = new ValueFormatter();

    /* ------------------------------------------------------------------ */
    /*  Conversion logic                                                    */
    /* ------------------------------------------------------------------ */

    /**
     * Recomputes every energy unit row from the input value, read in the
     * unit chosen in the spinner.
     */
    public final void convert3() {
        int type;

        // Inputs rejected by these two checks return before any label is written. The list then
        // keeps showing the previous result rather than being cleared.
        if (b_2.b(inputField) <= 0) return;
        if (b_2.b(inputField) == 1
                && n_2.u(inputField, ".")) return;

        // The value is read only after both checks pass. Factors of 1000, 3600, 12 and similar are
        // multiplied in float before o_2.v. The rest pass value and a double factor to d_2.g.
        float value = c1_2.b(inputField);
        // Each spinner position k matches row k of items: in case k, row k is the only one given
        // the input unchanged through o_2.v, and every other row gets it scaled. Reordering the
        // spinner entries or the items list without changing the other breaks every case. items
        // must hold at least nine UnitItem rows. Otherwise items.get throws
        // IndexOutOfBoundsException, or the cast throws ClassCastException.
        type = unitSpinner.getSelectedItemPosition();
        switch (type) {
            // Rows 7 and 8 pass 4 where the other rows pass 6. The exception is when either of
            // them is the selected row: cases 7 and 8 give their own row 6.
            case 0:
                ((UnitItem) items.get(0)).label =
                        o_2.v(converter, value, 6, b_2.o(""));
                ((UnitItem) items.get(1)).label =
                        d_2.g(value, 0.001, converter, 6, b_2.o(""));
                ((UnitItem) items.get(2)).label =
                        d_2.g(value, 0.2390057361377, converter, 6, b_2.o(""));
                ((UnitItem) items.get(3)).label =
                        d_2.g(value, 0.0002390057361377, converter, 6, b_2.o(""));
                ((UnitItem) items.get(4)).label =
                        d_2.g(value, 2.777777777778e-07, converter, 6, b_2.o(""));
                ((UnitItem) items.get(5)).label =
                        d_2.g(value, 0.1019716213009, converter, 6, b_2.o(""));
                ((UnitItem) items.get(6)).label =
                        d_2.g(value, 8.8507457916, converter, 6, b_2.o(""));
                ((UnitItem) items.get(7)).label =
                        d_2.g(value, 0.7375621493, converter, 4, b_2.o(""));
                ((UnitItem) items.get(8)).label =
                        d_2.g(value, 0.0009484516527, converter, 4, b_2.o(""));
                // The adapter is notified once, only after all nine labels are set. This means the
                // list never shows a mix of old and new rows.
                adapter.notifyDataSetChanged();
                break;

            // As in case 0, factors here give how many units of each row equal one unit of the
            // selected row. For example, row 0 is value × 1000, the reciprocal of 0.001 in case 0,
            // row 1.
            case 1:
                ((UnitItem) items.get(0)).label =
                        o_2.v(converter, 1000.0f * value, 6, b_2.o(""));
                ((UnitItem) items.get(1)).label =
                        o_2.v(converter, value, 6, b_2.o(""));
                ((UnitItem) items.get(2)).label =
                        d_2.g(value, 239.0057361377, converter, 6, b_2.o(""));
                ((UnitItem) items.get(3)).label =
                        d_2.g(value, 0.2390057361377, converter, 6, b_2.o(""));
                ((UnitItem) items.get(4)).label =
                        d_2.g(value, 0.0002777777777778, converter, 6, b_2.o(""));
                ((UnitItem) items.get(5)).label =
                        d_2.g(value, 101.9716213009, converter, 6, b_2.o(""));
                ((UnitItem) items.get(6)).label =
                        d_2.g(value, 8850.7457916, converter, 6, b_2.o(""));
                ((UnitItem) items.get(7)).label =
                        d_2.g(value, 737.5621493, converter, 4, b_2.o(""));
                ((UnitItem) items.get(8)).label =
                        d_2.g(value, 0.9484516527, converter, 4, b_2.o(""));
                adapter.notifyDataSetChanged();
                break;

            // Each factor is the reciprocal of the mirrored one: case a row b times case b row a
            // gives 1. For example, 4.184 here and 0.2390057361377 in case 0, row 2, since 1 /
            // 4.184 ≈ 0.2390057. Changing one factor means changing its mirror too.
            case 2:
                ((UnitItem) items.get(0)).label =
                        d_2.g(value, 4.184, converter, 6, b_2.o(""));
                ((UnitItem) items.get(1)).label =
                        d_2.g(value, 0.004184, converter, 6, b_2.o(""));
                ((UnitItem) items.get(2)).label =
                        o_2.v(converter, value, 6, b_2.o(""));
                ((UnitItem) items.get(3)).label =
                        d_2.g(value, 0.001, converter, 6, b_2.o(""));
                ((UnitItem) items.get(4)).label =
                        d_2.g(value, 1.162222222222e-06, converter, 6, b_2.o(""));
                ((UnitItem) items.get(5)).label =
                        d_2.g(value, 0.4266492635231, converter, 6, b_2.o(""));
                ((UnitItem) items.get(6)).label =
                        d_2.g(value, 37.03152039205, converter, 6, b_2.o(""));
                ((UnitItem) items.get(7)).label =
                        d_2.g(value, 3.085960032671, converter, 4, b_2.o(""));
                ((UnitItem) items.get(8)).label =
                        d_2.g(value, 0.003968321714897, converter, 4, b_2.o(""));
                adapter.notifyDataSetChanged();
                break;

            // Factors compose across cases. Row 0 here uses 4184 = 1000 × 4.184: case 3 row 2
            // scales by 1000, and case 2 row 0 then scales by 4.184.
            case 3:
                ((UnitItem) items.get(0)).label =
                        o_2.v(converter, 4184.0f * value, 6, b_2.o(""));
                ((UnitItem) items.get(1)).label =
                        d_2.g(value, 4.184, converter, 6, b_2.o(""));
                ((UnitItem) items.get(2)).label =
                        o_2.v(converter, value * 1000.0f, 6, b_2.o(""));
                ((UnitItem) items.get(3)).label =
                        o_2.v(converter, value, 6, b_2.o(""));
                ((UnitItem) items.get(4)).label =
                        d_2.g(value, 0.001162222222222, converter, 6, b_2.o(""));
                ((UnitItem) items.get(5)).label =
                        d_2.g(value, 426.6492635231, converter, 6, b_2.o(""));
                ((UnitItem) items.get(6)).label =
                        d_2.g(value, 37031.52039205, converter, 6, b_2.o(""));
                ((UnitItem) items.get(7)).label =
                        d_2.g(value, 3085.960032671, converter, 4, b_2.o(""));
                ((UnitItem) items.get(8)).label =
                        d_2.g(value, 3.968321714897, converter, 4, b_2.o(""));
                adapter.notifyDataSetChanged();
                break;

            // Row 1 scales by 3600, the reciprocal of 0.0002777777777778 in case 1, row 4. Row 0
            // scales by 3.6E06 = 3600 × 1000, matching case 1, row 0.
            case 4:
                ((UnitItem) items.get(0)).label =
                        o_2.v(converter, 3.6E06f * value, 6, b_2.o(""));
                ((UnitItem) items.get(1)).label =
                        o_2.v(converter, 3600.0f * value, 6, b_2.o(""));
                ((UnitItem) items.get(2)).label =
                        d_2.g(value, 860420.6500956, converter, 6, b_2.o(""));
                ((UnitItem) items.get(3)).label =
                        d_2.g(value, 860.4206500956, converter, 6, b_2.o(""));
                ((UnitItem) items.get(4)).label =
                        o_2.v(converter, value, 6, b_2.o(""));
                ((UnitItem) items.get(5)).label =
                        d_2.g(value, 367097.8366834, converter, 6, b_2.o(""));
                ((UnitItem) items.get(6)).label =
                        d_2.g(value, 3.186268484976E07, converter, 6, b_2.o(""));
                ((UnitItem) items.get(7)).label =
                        d_2.g(value, 2.65522373748E06, converter, 4, b_2.o(""));
                ((UnitItem) items.get(8)).label =
                        d_2.g(value, 3414.42594972, converter, 4, b_2.o(""));
                adapter.notifyDataSetChanged();
                break;

            case 5:
                ((UnitItem) items.get(0)).label =
                        d_2.g(value, 9.806649999698, converter, 6, b_2.o(""));
                ((UnitItem) items.get(1)).label =
                        d_2.g(value, 0.009806649999698, converter, 6, b_2.o(""));
                ((UnitItem) items.get(2)).label =
                        d_2.g(value, 2.343845602222, converter, 6, b_2.o(""));
                ((UnitItem) items.get(3)).label =
                        d_2.g(value, 0.002343845602222, converter, 6, b_2.o(""));
                ((UnitItem) items.get(4)).label =
                        d_2.g(value, 2.72406944436e-06, converter, 6, b_2.o(""));
                ((UnitItem) items.get(5)).label =
                        o_2.v(converter, value, 6, b_2.o(""));
                ((UnitItem) items.get(6)).label =
                        d_2.g(value, 86.79616621452, converter, 6, b_2.o(""));
                ((UnitItem) items.get(7)).label =
                        d_2.g(value, 7.23301385121, converter, 4, b_2.o(""));
                ((UnitItem) items.get(8)).label =
                        d_2.g(value, 0.009301133399664, converter, 4, b_2.o(""));
                adapter.notifyDataSetChanged();
                break;

            case 6:
                ((UnitItem) items.get(0)).label =
                        d_2.g(value, 0.1129848290241, converter, 6, b_2.o(""));
                ((UnitItem) items.get(1)).label =
                        d_2.g(value, 0.0001129848290241, converter, 6, b_2.o(""));
                ((UnitItem) items.get(2)).label =
                        d_2.g(value, 0.0270040222333, converter, 6, b_2.o(""));
                ((UnitItem) items.get(3)).label =
                        d_2.g(value, 2.70040222333e-05, converter, 6, b_2.o(""));
                ((UnitItem) items.get(4)).label =
                        d_2.g(value, 3.138467472893e-08, converter, 6, b_2.o(""));
                ((UnitItem) items.get(5)).label =
                        d_2.g(value, 0.011521246198, converter, 6, b_2.o(""));
                ((UnitItem) items.get(6)).label =
                        o_2.v(converter, value, 6, b_2.o(""));
                ((UnitItem) items.get(7)).label =
                        d_2.g(value, 0.08333333333333, converter, 4, b_2.o(""));
                ((UnitItem) items.get(8)).label =
                        d_2.g(value, 0.000107160647818, converter, 4, b_2.o(""));
                adapter.notifyDataSetChanged();
                break;

            // Row 6 scales by 12, the reciprocal of 0.08333333333333 in case 6, row 7.
            case 7:
                ((UnitItem) items.get(0)).label =
                        d_2.g(value, 1.35581794829, converter, 6, b_2.o(""));
                ((UnitItem) items.get(1)).label =
                        d_2.g(value, 0.00135581794829, converter, 6, b_2.o(""));
                ((UnitItem) items.get(2)).label =
                        d_2.g(value, 0.3240482667996, converter, 6, b_2.o(""));
                ((UnitItem) items.get(3)).label =
                        d_2.g(value, 0.0003240482667996, converter, 6, b_2.o(""));
                ((UnitItem) items.get(4)).label =
                        d_2.g(value, 3.766160967471e-07, converter, 6, b_2.o(""));
                ((UnitItem) items.get(5)).label =
                        d_2.g(value, 0.138254954376, converter, 6, b_2.o(""));
                ((UnitItem) items.get(6)).label =
                        o_2.v(converter, value * 12.0f, 6, b_2.o(""));
                ((UnitItem) items.get(7)).label =
                        o_2.v(converter, value, 6, b_2.o(""));
                ((UnitItem) items.get(8)).label =
                        d_2.g(value, 0.001285927773816, converter, 4, b_2.o(""));
                adapter.notifyDataSetChanged();
                break;

            case 8:
                ((UnitItem) items.get(0)).label =
                        d_2.g(value, 1054.349999974, converter, 6, b_2.o(""));
                ((UnitItem) items.get(1)).label =
                        d_2.g(value, 1.054349999974, converter, 6, b_2.o(""));
                ((UnitItem) items.get(2)).label =
                        d_2.g(value, 251.9956978906, converter, 6, b_2.o(""));
                ((UnitItem) items.get(3)).label =
                        d_2.g(value, 0.2519956978906, converter, 6, b_2.o(""));
                ((UnitItem) items.get(4)).label =
                        d_2.g(value, 0.0002928749999929, converter, 6, b_2.o(""));
                ((UnitItem) items.get(5)).label =
                        d_2.g(value, 107.513778916, converter, 6, b_2.o(""));
                ((UnitItem) items.get(6)).label =
                        d_2.g(value, 9331.783825147, converter, 6, b_2.o(""));
                ((UnitItem) items.get(7)).label =
                        d_2.g(value, 777.6486520956, converter, 4, b_2.o(""));
                ((UnitItem) items.get(8)).label =
                        o_2.v(converter, value, 6, b_2.o(""));
                adapter.notifyDataSetChanged();
                break;

            // Positions outside 0 to 8, including the -1 a spinner reports with no selection,
            // change no label and skip the adapter notification.
            default:
                break;
        }
    }
}
