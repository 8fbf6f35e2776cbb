package app.converter;

import android.support.v4.media.b_2;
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
 * Fills a fixed list of eleven rows with the input value scaled into each row's unit, driven by
 * the unit picked in the spinner.
 */
public class UnitConverterFragment extends Fragment {

    /**
     * Must hold at least eleven entries before convert6 runs. Index i is the row for the unit at
     * spinner position i, because each case indexes rows 0 to 10 directly.
     */
    public ArrayList<ConversionItem> items = new ArrayList<>();
    public UnitAdapter2 adapter;
    public AppCompatEditText inputField;
    public AppCompatSpinner unitSpinner;
    public ConversionEngine converter = new ConversionEngine();

    /**
     * Recomputes every row label from the current input. A spinner position outside 0 to 10
     * matches no case, so labels stay as they were and the adapter is not notified.
     */
    public final void convert6() {
        // Skip empty input and a lone decimal point
        if (android.support.v4.media.b_2.b(inputField) <= 0) return;
        if (android.support.v4.media.b_2.b(inputField) == 1 && n_2.u(inputField, ".")) return;
        // Parsing happens only after both guards, so an empty field and a lone "." never reach it.
        float value = c1_2.b(inputField);
        // In each case the row at the selected position gets the value unscaled. The factor from
        // unit a to unit b must be the reciprocal of the factor from b to a. For example, case 0
        // row 1 uses 1000 and case 1 row 0 uses 0.001. Factors also chain: case 6 row 9 uses
        // 10022412.855, which is 1000000 (case 6 row 0) times 10.022412855 (case 0 row 9). Editing
        // one factor means editing its reciprocal and every chained product.
        switch (unitSpinner.getSelectedItemPosition()) {
            case 0:
                items.get(0).setLabel(o_2.v(converter, value, 6, b_2.o("")));
                items.get(1).setLabel(o_2.v(converter, value * 1000, 6, b_2.o("")));
                items.get(2).setLabel(o_2.v(converter, value * 1000000000F, 6, b_2.o("")));
                items.get(3).setLabel(o_2.v(converter, value * 0.001, 6, b_2.o("")));
                items.get(4).setLabel(o_2.v(converter, value * 1F, 6, b_2.o("")));
                items.get(5).setLabel(o_2.v(converter, value * 1000000F, 6, b_2.o("")));
                // This row passes its factor to t_2.j instead of multiplying here. t_2.j receives
                // the same converter, precision argument and row as the setLabel calls.
                t_2.j(value, 0.000001, converter, 6, b_2.o(""), items.get(6));
                items.get(7).setLabel(o_2.v(converter, value * 0.001, 6, b_2.o("")));
                items.get(8).setLabel(o_2.v(converter, value * 1000, 6, b_2.o("")));
                t_2.j(value, 10.022412855, converter, 6, b_2.o(""), items.get(9));
                t_2.j(value, 8.3454044873, converter, 6, b_2.o(""), items.get(10));
                // Called once after all eleven labels are set, so the list redraws with the new
                // values together.
                adapter.notifyDataSetChanged();
                break;
            case 1:
                items.get(0).setLabel(o_2.v(converter, value * 0.001, 6, b_2.o("")));
                items.get(1).setLabel(o_2.v(converter, value, 6, b_2.o("")));
                items.get(2).setLabel(o_2.v(converter, value * 1000000F, 6, b_2.o("")));
                items.get(3).setLabel(o_2.v(converter, value * 0.000001, 6, b_2.o("")));
                items.get(4).setLabel(o_2.v(converter, value * 0.001, 6, b_2.o("")));
                items.get(5).setLabel(o_2.v(converter, value * 1000F, 6, b_2.o("")));
                t_2.j(value, 0.000000001, converter, 6, b_2.o(""), items.get(6));
                items.get(7).setLabel(o_2.v(converter, value * 0.000001, 6, b_2.o("")));
                items.get(8).setLabel(o_2.v(converter, value * 1F, 6, b_2.o("")));
                t_2.j(value, 0.010022412855, converter, 6, b_2.o(""), items.get(9));
                t_2.j(value, 0.0083454044873, converter, 6, b_2.o(""), items.get(10));
                adapter.notifyDataSetChanged();
                break;
            case 2:
                items.get(0).setLabel(o_2.v(converter, value * 0.000000001, 6, b_2.o("")));
                items.get(1).setLabel(o_2.v(converter, value * 0.000001, 6, b_2.o("")));
                items.get(2).setLabel(o_2.v(converter, value, 6, b_2.o("")));
                items.get(3).setLabel(o_2.v(converter, value * 0.000000000001, 6, b_2.o("")));
                items.get(4).setLabel(o_2.v(converter, value * 0.000000001, 6, b_2.o("")));
                t_2.j(value, 0.001, converter, 6, b_2.o(""), items.get(5));
                t_2.j(value, 0.000000000000001, converter, 6, b_2.o(""), items.get(6));
                items.get(7).setLabel(o_2.v(converter, value * 0.000000000001, 6, b_2.o("")));
                items.get(8).setLabel(o_2.v(converter, value * 0.000001, 6, b_2.o("")));
                t_2.j(value, 0.000000010022412855, converter, 6, b_2.o(""), items.get(9));
                t_2.j(value, 0.0000000083454044873, converter, 6, b_2.o(""), items.get(10));
                adapter.notifyDataSetChanged();
                break;
            case 3:
                items.get(0).setLabel(o_2.v(converter, value * 1000F, 6, b_2.o("")));
                items.get(1).setLabel(o_2.v(converter, value * 1000000F, 6, b_2.o("")));
                t_2.j(value, 1000000000000.0, converter, 6, b_2.o(""), items.get(2));
                items.get(3).setLabel(o_2.v(converter, value, 6, b_2.o("")));
                items.get(4).setLabel(o_2.v(converter, value * 1000, 6, b_2.o("")));
                items.get(5).setLabel(o_2.v(converter, value * 1000000000F, 6, b_2.o("")));
                t_2.j(value, 0.001, converter, 6, b_2.o(""), items.get(6));
                items.get(7).setLabel(o_2.v(converter, value * 1F, 6, b_2.o("")));
                items.get(8).setLabel(o_2.v(converter, value * 1000000F, 6, b_2.o("")));
                t_2.j(value, 10022.412855, converter, 6, b_2.o(""), items.get(9));
                t_2.j(value, 8345.4044873, converter, 6, b_2.o(""), items.get(10));
                adapter.notifyDataSetChanged();
                break;
            case 4:
                // Positions 0 and 4 use identical factors in every row. The same holds for 1 and
                // 8, and for 3 and 7. Rows 0 and 4 therefore always show the same number, and a
                // change to one of a pair's factors must be copied to the other.
                items.get(0).setLabel(o_2.v(converter, value * 1F, 6, b_2.o("")));
                items.get(1).setLabel(o_2.v(converter, value * 1000F, 6, b_2.o("")));
                items.get(2).setLabel(o_2.v(converter, value * 1000000000F, 6, b_2.o("")));
                items.get(3).setLabel(o_2.v(converter, value * 0.001, 6, b_2.o("")));
                items.get(4).setLabel(o_2.v(converter, value, 6, b_2.o("")));
                items.get(5).setLabel(o_2.v(converter, value * 1000000, 6, b_2.o("")));
                t_2.j(value, 0.000001, converter, 6, b_2.o(""), items.get(6));
                items.get(7).setLabel(o_2.v(converter, value * 0.001, 6, b_2.o("")));
                items.get(8).setLabel(o_2.v(converter, value * 1000, 6, b_2.o("")));
                t_2.j(value, 10.022412855, converter, 6, b_2.o(""), items.get(9));
                t_2.j(value, 8.3454044873, converter, 6, b_2.o(""), items.get(10));
                adapter.notifyDataSetChanged();
                break;
            case 5:
                items.get(0).setLabel(o_2.v(converter, value * 0.000001, 6, b_2.o("")));
                items.get(1).setLabel(o_2.v(converter, value * 0.001, 6, b_2.o("")));
                items.get(2).setLabel(o_2.v(converter, value * 1000F, 6, b_2.o("")));
                items.get(3).setLabel(o_2.v(converter, value * 0.000000001, 6, b_2.o("")));
                items.get(4).setLabel(o_2.v(converter, value * 0.000001, 6, b_2.o("")));
                items.get(5).setLabel(o_2.v(converter, value, 6, b_2.o("")));
                t_2.j(value, 0.000000000001, converter, 6, b_2.o(""), items.get(6));
                items.get(7).setLabel(o_2.v(converter, value * 0.000000001, 6, b_2.o("")));
                items.get(8).setLabel(o_2.v(converter, value * 0.001, 6, b_2.o("")));
                t_2.j(value, 0.000010022412855, converter, 6, b_2.o(""), items.get(9));
                t_2.j(value, 0.0000083454044873, converter, 6, b_2.o(""), items.get(10));
                adapter.notifyDataSetChanged();
                break;
            case 6:
                items.get(0).setLabel(o_2.v(converter, value * 1000000F, 6, b_2.o("")));
                items.get(1).setLabel(o_2.v(converter, value * 1000000000F, 6, b_2.o("")));
                // A factor with an F suffix keeps the product in float, with about 7 significant
                // digits and a maximum near 3.4e38. A plain decimal literal such as 0.001 widens
                // the product to double. So rows scaled by large F factors lose precision sooner
                // than double rows.
                items.get(2).setLabel(o_2.v(converter, value * 1000000000000000F, 6, b_2.o("")));
                items.get(3).setLabel(o_2.v(converter, value * 1000F, 6, b_2.o("")));
                items.get(4).setLabel(o_2.v(converter, value * 1000000F, 6, b_2.o("")));
                items.get(5).setLabel(o_2.v(converter, value * 1000000000000F, 6, b_2.o("")));
                items.get(6).setLabel(o_2.v(converter, value, 6, b_2.o("")));
                items.get(7).setLabel(o_2.v(converter, value * 1000F, 6, b_2.o("")));
                items.get(8).setLabel(o_2.v(converter, value * 1000000000F, 6, b_2.o("")));
                t_2.j(value, 10022412.855, converter, 6, b_2.o(""), items.get(9));
                t_2.j(value, 8345404.4873, converter, 6, b_2.o(""), items.get(10));
                adapter.notifyDataSetChanged();
                break;
            case 7:
                items.get(0).setLabel(o_2.v(converter, value * 1000, 6, b_2.o("")));
                items.get(1).setLabel(o_2.v(converter, value * 1000000F, 6, b_2.o("")));
                t_2.j(value, 1000000000000.0, converter, 6, b_2.o(""), items.get(2));
                items.get(3).setLabel(o_2.v(converter, value * 1F, 6, b_2.o("")));
                items.get(4).setLabel(o_2.v(converter, value * 1000F, 6, b_2.o("")));
                items.get(5).setLabel(o_2.v(converter, value * 1000000000F, 6, b_2.o("")));
                t_2.j(value, 0.001, converter, 6, b_2.o(""), items.get(6));
                items.get(7).setLabel(o_2.v(converter, value, 6, b_2.o("")));
                items.get(8).setLabel(o_2.v(converter, value * 1000000F, 6, b_2.o("")));
                t_2.j(value, 10022.412855, converter, 6, b_2.o(""), items.get(9));
                t_2.j(value, 8345.4044873, converter, 6, b_2.o(""), items.get(10));
                adapter.notifyDataSetChanged();
                break;
            case 8:
                items.get(0).setLabel(o_2.v(converter, value * 0.001, 6, b_2.o("")));
                items.get(1).setLabel(o_2.v(converter, value * 1F, 6, b_2.o("")));
                items.get(2).setLabel(o_2.v(converter, value * 1000000F, 6, b_2.o("")));
                items.get(3).setLabel(o_2.v(converter, value * 0.000001, 6, b_2.o("")));
                items.get(4).setLabel(o_2.v(converter, value * 0.001, 6, b_2.o("")));
                items.get(5).setLabel(o_2.v(converter, value * 1000, 6, b_2.o("")));
                t_2.j(value, 0.000000001, converter, 6, b_2.o(""), items.get(6));
                items.get(7).setLabel(o_2.v(converter, value * 0.000001, 6, b_2.o("")));
                items.get(8).setLabel(o_2.v(converter, value * 1F, 6, b_2.o("")));
                t_2.j(value, 0.010022412855, converter, 6, b_2.o(""), items.get(9));
                t_2.j(value, 0.0083454044873, converter, 6, b_2.o(""), items.get(10));
                adapter.notifyDataSetChanged();
                break;
            case 9:
                // Each factor here is the reciprocal of the matching case 0 factor. For example,
                // 0.099776372663 × 10.022412855 ≈ 1.
                items.get(0).setLabel(o_2.v(converter, value * 0.099776372663, 6, b_2.o("")));
                items.get(1).setLabel(o_2.v(converter, value * 99.776372663, 6, b_2.o("")));
                t_2.j(value, 99776372.663, converter, 6, b_2.o(""), items.get(2));
                items.get(3).setLabel(o_2.v(converter, value * 0.000099776372663, 6, b_2.o("")));
                items.get(4).setLabel(o_2.v(converter, value * 0.099776372663, 6, b_2.o("")));
                t_2.j(value, 99776.372663, converter, 6, b_2.o(""), items.get(5));
                t_2.j(value, 0.000000099776372663, converter, 6, b_2.o(""), items.get(6));
                items.get(7).setLabel(o_2.v(converter, value * 0.000099776372663, 6, b_2.o("")));
                items.get(8).setLabel(o_2.v(converter, value * 99.776372663, 6, b_2.o("")));
                items.get(9).setLabel(o_2.v(converter, value, 6, b_2.o("")));
                // Reciprocal of the case 10 factor for row 9: 0.83267418815 × 1.2009499204 ≈ 1.
                t_2.j(value, 0.83267418815, converter, 6, b_2.o(""), items.get(10));
                adapter.notifyDataSetChanged();
                break;
            case 10:
                items.get(0).setLabel(o_2.v(converter, value * 0.11982642681, 6, b_2.o("")));
                items.get(1).setLabel(o_2.v(converter, value * 119.82642681, 6, b_2.o("")));
                t_2.j(value, 119826426.81, converter, 6, b_2.o(""), items.get(2));
                items.get(3).setLabel(o_2.v(converter, value * 0.00011982642681, 6, b_2.o("")));
                items.get(4).setLabel(o_2.v(converter, value * 0.11982642681, 6, b_2.o("")));
                t_2.j(value, 119826.42681, converter, 6, b_2.o(""), items.get(5));
                t_2.j(value, 0.00000011982642681, converter, 6, b_2.o(""), items.get(6));
                items.get(7).setLabel(o_2.v(converter, value * 0.00011982642681, 6, b_2.o("")));
                items.get(8).setLabel(o_2.v(converter, value * 119.82642681, 6, b_2.o("")));
                t_2.j(value, 1.2009499204, converter, 6, b_2.o(""), items.get(9));
                items.get(10).setLabel(o_2.v(converter, value, 6, b_2.o("")));
                adapter.notifyDataSetChanged();
                break;
        }
    }
}
