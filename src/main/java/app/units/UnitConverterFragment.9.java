package app.units;

import app.params.AppUtils;
import app.ads.UiHelpers;
import app.format.FormatState;
import util.EditTextUtil;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.l;

import java.util.ArrayList;

/**
 * This class converts one entered value from the unit picked in the spinner into all twelve units
 * at once. It writes each result into the matching record of the shared list.
 */
public class UnitConverterFragment extends l {
    public AppCompatEditText inputField;
    /**
     * Index i holds the same unit as spinner position i, so every case writes input unchanged into
     * results.get(i) for its own position. The list must hold at least 12 records, or the first
     * get past its end throws.
     */
    public final ArrayList<Record> results = new ArrayList<>();
    /**
     * A single FormatState is reused for every row-0 value across calls.
     */
    public final FormatState formatter = new FormatState();
    /**
     * The selected position names the source unit. Its index order must match the order of the
     * records in results.
     */
    public AppCompatSpinner unitSpinner;
    /**
     * This adapter must be set before convert runs. convert notifies it after filling the rows but
     * never rebuilds the list.
     */
    public ResultAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

/**
 * This method does the actual conversion and shows the results.*/
public final void convert() {
    // Nothing happens while the field is empty.
    if (EditTextUtil.length(inputField) > 0) {
        // Only the exact one-character text "." is skipped. Longer text such as ".5" or "1." goes
        // on to textToFloat. An empty or dot-only field leaves the previous results on screen.
        if (!(EditTextUtil.length(inputField) == 1 && AppUtils.textEquals(inputField, "."))) {
            // The input keeps only float precision. Each product with a double literal widens to
            // double, so the factor itself is not rounded to float.
            float inputValue = AppUtils.textToFloat(inputField);
            // A position outside 0 to 11 matches no case, so no row is touched and the adapter is
            // not notified. The spinner entries must be in the same order as the result rows.
            switch (unitSpinner.getSelectedItemPosition()) {
                // Rows 1 to 3 receive 1e-3, 1e-6 and 1e-9 times the input, so the first four units
                // step by a factor of 1000. Each case below keeps that ladder.
                case 0:
                    // Row 0 is the only row formatted through the shared formatter and stored with
                    // setName. The other rows hand their record to formatAndCallback.
                    results.get(0).setName(AppUtils.appendFormatted(formatter, inputValue, 6, new StringBuilder("")));
                    UiHelpers
                            .formatAndCallback(inputValue * 0.001, 6, new StringBuilder(""), results.get(1));
                    UiHelpers.formatAndCallback(
                            inputValue * 0.000001, 6, new StringBuilder(""), results.get(2));
                    UiHelpers.formatAndCallback(
                            inputValue / 1000000000d, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.formatAndCallback(
                            inputValue * 0.0013596216173d, 6, new StringBuilder(""), results.get(4));
                    UiHelpers.formatAndCallback(
                            inputValue * 0.0013404825737d, 6, new StringBuilder(""), results.get(5));
                    UiHelpers.formatAndCallback(
                            inputValue * 0.0013404053118d, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.formatAndCallback(
                            inputValue * 0.0013410220924d, 6, new StringBuilder(""), results.get(7));
                    UiHelpers.formatAndCallback(
                            inputValue * 0.85984522786d, 6, new StringBuilder(""), results.get(8));
                    UiHelpers.formatAndCallback(
                            inputValue * 859.84522786d, 6, new StringBuilder(""), results.get(9));
                    UiHelpers.formatAndCallback(
                            inputValue * 3600.0, 6, new StringBuilder(""), results.get(10));
                    UiHelpers.formatAndCallback(
                            inputValue * 3.4121416351d, 6, new StringBuilder(""), results.get(11));
                    // Notify once, after all twelve rows are written, so the list redraws with a
                    // full set from the same input. Every case ends with this call, and a new case
                    // needs it too.
                    adapter.notifyDataSetChanged();
                    break;
                // Worked example: an input of 2 writes 2000 to row 0, 2 to row 1, 0.002 to row 2
                // and 0.000002 to row 3.
                case 1:
                    results.get(0).setName(AppUtils.appendFormatted(formatter, inputValue * 1000.0, 6, new StringBuilder("")));
                    UiHelpers.formatAndCallback(inputValue, 6, new StringBuilder(""), results.get(1));
                    UiHelpers.formatAndCallback(inputValue * 0.001, 6, new StringBuilder(""), results.get(2));
                    UiHelpers.formatAndCallback(
                            inputValue * 0.000001, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.formatAndCallback(inputValue * 1.359622, 6, new StringBuilder(""), results.get(4));
                    UiHelpers.formatAndCallback(
                            inputValue * 1.340482574, 6, new StringBuilder(""), results.get(5));
                    UiHelpers.formatAndCallback(
                            inputValue * 1.340405312, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.formatAndCallback(
                            inputValue * 1.341022, 6, new StringBuilder(""), results.get(7));
                    UiHelpers.formatAndCallback(
                            inputValue * 859.84522786d, 6, new StringBuilder(""), results.get(8));
                    UiHelpers.formatAndCallback(
                            inputValue * 859845.22786d, 6, new StringBuilder(""), results.get(9));
                    UiHelpers.formatAndCallback(
                            inputValue * 3600000.0, 6, new StringBuilder(""), results.get(10));
                    UiHelpers.formatAndCallback(
                            inputValue * 3412.141633128d, 6, new StringBuilder(""), results.get(11));
                    adapter.notifyDataSetChanged();
                    break;
                case 2:
                    results.get(0).setName(AppUtils.appendFormatted(formatter, inputValue * 1000000.0, 6, new StringBuilder("")));
                    UiHelpers
                            .formatAndCallback(inputValue * 1000.0, 6, new StringBuilder(""), results.get(1));
                    UiHelpers
                            .formatAndCallback(inputValue, 6, new StringBuilder(""), results.get(2));
                    UiHelpers.formatAndCallback(
                            inputValue * 0.001, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.formatAndCallback(
                            inputValue * 1359.621617304d, 6, new StringBuilder(""), results.get(4));
                    UiHelpers.formatAndCallback(
                            inputValue * 1340.482573727d, 6, new StringBuilder(""), results.get(5));
                    UiHelpers.formatAndCallback(
                            inputValue * 1340.405312, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.formatAndCallback(
                            inputValue * 1341.02209, 6, new StringBuilder(""), results.get(7));
                    UiHelpers.formatAndCallback(
                            inputValue * 859845.22786d, 6, new StringBuilder(""), results.get(8));
                    UiHelpers.formatAndCallback(
                            inputValue * 8.5984522786E08, 6, new StringBuilder(""), results.get(9));
                    UiHelpers.formatAndCallback(
                            inputValue * 3600000000d, 6, new StringBuilder(""), results.get(10));
                    UiHelpers.formatAndCallback(
                            inputValue * 3412141.6331279d, 6, new StringBuilder(""), results.get(11));
                    adapter.notifyDataSetChanged();
                    break;
                case 3:
                    // Input of 1 here writes 1e9 to row 0 and 3.6e12 to row 10. Those products
                    // stay in double, so they keep their digits.
                    results.get(0)
                            .setName(AppUtils.appendFormatted(formatter,
                                    inputValue * 1000000000d, 6, new StringBuilder("")));
                    UiHelpers
                            .formatAndCallback(inputValue * 1000000.0, 6, new StringBuilder(""), results.get(1));
                    UiHelpers
                            .formatAndCallback(inputValue * 1000.0, 6, new StringBuilder(""), results.get(2));
                    UiHelpers
                            .formatAndCallback(inputValue, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.formatAndCallback(
                            inputValue * 1359621.6173039, 6, new StringBuilder(""), results.get(4));
                    UiHelpers.formatAndCallback(
                            inputValue * 1340482.573727d, 6, new StringBuilder(""), results.get(5));
                    UiHelpers.formatAndCallback(
                            inputValue * 1340405.3117582d, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.formatAndCallback(
                            inputValue * 1341022.0924d, 6, new StringBuilder(""), results.get(7));
                    UiHelpers.formatAndCallback(
                            inputValue * 8.5984522786E08, 6, new StringBuilder(""), results.get(8));
                    UiHelpers.formatAndCallback(
                            inputValue * 8.598452E11F, 6, new StringBuilder(""), results.get(9));
                    UiHelpers.formatAndCallback(
                            inputValue * 3600000000000d, 6, new StringBuilder(""), results.get(10));
                    UiHelpers.formatAndCallback(
                            inputValue * 3.4121416351E09, 6, new StringBuilder(""), results.get(11));
                    adapter.notifyDataSetChanged();
                    break;
                // Rows 1 to 3 again step down by 1000 from row 0: 735.49875, 0.73549875 and
                // 0.00073549875 per unit input.
                case 4:
                    results.get(0)
                            .setName(AppUtils.appendFormatted(formatter, inputValue * 735.49875, 6, new StringBuilder("")));
                    UiHelpers
                            .formatAndCallback(inputValue * 0.73549875, 6, new StringBuilder(""), results.get(1));
                    UiHelpers
                            .formatAndCallback(inputValue * 0.00073549875, 6, new StringBuilder(""), results.get(2));
                    UiHelpers.formatAndCallback(
                            inputValue * 0.00000073549875, 6, new StringBuilder(""), results.get(3));
                    // Each pair of cases mirrors the other: the factor in case k, row j is the
                    // reciprocal of the one in case j, row k. Case 4 sends 735.49875 to row 0, and
                    // case 0 sends 0.0013596216173 (1/735.49875) to row 4, so changing one factor
                    // means changing its mirror.
                    UiHelpers
                            .formatAndCallback(inputValue, 6, new StringBuilder(""), results.get(4));
                    UiHelpers
                            .formatAndCallback(inputValue * 0.98592325737, 6, new StringBuilder(""), results.get(5));
                    UiHelpers
                            .formatAndCallback(inputValue * 0.98586643129, 6, new StringBuilder(""), results.get(6));
                    UiHelpers
                            .formatAndCallback(inputValue * 0.98632007271, 6, new StringBuilder(""), results.get(7));
                    UiHelpers
                            .formatAndCallback(inputValue * 632.41509028, 6, new StringBuilder(""), results.get(8));
                    UiHelpers
                            .formatAndCallback(inputValue * 632415.09028, 6, new StringBuilder(""), results.get(9));
                    UiHelpers
                            .formatAndCallback(inputValue * 2647795.5, 6, new StringBuilder(""), results.get(10));
                    UiHelpers
                            .formatAndCallback(inputValue * 2509.6259075, 6, new StringBuilder(""), results.get(11));
                    adapter.notifyDataSetChanged();
                    break;
                // The diagonal entry is row 5, which gets the input unchanged. The neighbouring
                // rows 4, 6 and 7 differ from it by less than 2 percent.
                case 5:
                    results.get(0).setName(AppUtils.appendFormatted(formatter, inputValue * 746.0, 6, new StringBuilder("")));
                    UiHelpers.formatAndCallback(inputValue * 0.746, 6, new StringBuilder(""), results.get(1));
                    UiHelpers.formatAndCallback(inputValue * 0.000746, 6, new StringBuilder(""), results.get(2));
                    UiHelpers
                            .formatAndCallback(inputValue * 7.46E-7, 6, new StringBuilder(""), results.get(3));
                    UiHelpers
                            .formatAndCallback(inputValue * 1.014278, 6, new StringBuilder(""), results.get(4));
                    UiHelpers
                            .formatAndCallback(inputValue, 6, new StringBuilder(""), results.get(5));
                    UiHelpers
                            .formatAndCallback(inputValue * 0.999942, 6, new StringBuilder(""), results.get(6));
                    UiHelpers
                            .formatAndCallback(inputValue * 1.000402, 6, new StringBuilder(""), results.get(7));
                    UiHelpers
                            .formatAndCallback(inputValue * 641.44453998d, 6, new StringBuilder(""), results.get(8));
                    UiHelpers
                            .formatAndCallback(inputValue * 641444.53998d, 6, new StringBuilder(""), results.get(9));
                    UiHelpers
                            .formatAndCallback(inputValue * 2685600.0, 6, new StringBuilder(""), results.get(10));
                    UiHelpers
                            .formatAndCallback(inputValue * 2545.4576598d, 6, new StringBuilder(""), results.get(11));
                    adapter.notifyDataSetChanged();
                    break;
                // Row 6 is the diagonal here. Rows 8 and 9 keep the 1000 ratio seen in every case:
                // 641.48151333 and 641481.51333.
                case 6:
                    results.get(0).setName(AppUtils.appendFormatted(formatter, inputValue * 746.043, 6, new StringBuilder("")));
                    UiHelpers.formatAndCallback(
                            inputValue * 0.746043, 6, new StringBuilder(""), results.get(1));
                    UiHelpers.formatAndCallback(
                            inputValue * 0.000746043, 6, new StringBuilder(""), results.get(2));
                    UiHelpers
                            .formatAndCallback(inputValue * 7.46043E-7, 6, new StringBuilder(""), results.get(3));
                    UiHelpers
                            .formatAndCallback(inputValue * 1.014336, 6, new StringBuilder(""), results.get(4));
                    UiHelpers
                            .formatAndCallback(inputValue * 1.000058, 6, new StringBuilder(""), results.get(5));
                    UiHelpers
                            .formatAndCallback(inputValue, 6, new StringBuilder(""), results.get(6));
                    UiHelpers
                            .formatAndCallback(inputValue * 1.00046, 6, new StringBuilder(""), results.get(7));
                    UiHelpers
                            .formatAndCallback(inputValue * 641.48151333d, 6, new StringBuilder(""), results.get(8));
                    UiHelpers
                            .formatAndCallback(inputValue * 641481.51333d, 6, new StringBuilder(""), results.get(9));
                    UiHelpers
                            .formatAndCallback(inputValue * 2685754.8d, 6, new StringBuilder(""), results.get(10));
                    UiHelpers
                            .formatAndCallback(inputValue * 2545.6043819d, 6, new StringBuilder(""), results.get(11));
                    adapter.notifyDataSetChanged();
                    break;
                // Row 7 is the diagonal. Rows 1 to 3 are row 0's factor scaled down by 1000 each
                // time.
                case 7:
                    results.get(0)
                            .setName(AppUtils.appendFormatted(formatter, inputValue * 745.699872, 6, new StringBuilder("")));
                    UiHelpers.formatAndCallback(
                            inputValue * 0.74569987, 6, new StringBuilder(""), results.get(1));
                    UiHelpers
                            .formatAndCallback(inputValue * 0.00074569987, 6, new StringBuilder(""), results.get(2));
                    UiHelpers
                            .formatAndCallback(inputValue * 7.4569987E-7, 6, new StringBuilder(""), results.get(3));
                    UiHelpers
                            .formatAndCallback(inputValue * 1.0138696633, 6, new StringBuilder(""), results.get(4));
                    UiHelpers.formatAndCallback(
                            inputValue * 0.99959768097, 6, new StringBuilder(""), results.get(5));
                    UiHelpers.formatAndCallback(
                            inputValue * 0.99954006673, 6, new StringBuilder(""), results.get(6));
                    UiHelpers
                            .formatAndCallback(inputValue, 6, new StringBuilder(""), results.get(7));
                    UiHelpers
                            .formatAndCallback(inputValue * 641.18647463, 6, new StringBuilder(""), results.get(8));
                    UiHelpers
                            .formatAndCallback(inputValue * 641186.47463, 6, new StringBuilder(""), results.get(9));
                    UiHelpers
                            .formatAndCallback(inputValue * 2684519.532, 6, new StringBuilder(""), results.get(10));
                    UiHelpers
                            .formatAndCallback(inputValue * 2544.4335737d, 6, new StringBuilder(""), results.get(11));
                    adapter.notifyDataSetChanged();
                    break;
                // Row 9 is always 1000 times row 8, and row 10 is 4186.8 times row 8. An input of
                // 1 gives 1, 1000 and 4186.8 in those rows.
                case 8:
                    results.get(0)
                            .setName(AppUtils.appendFormatted(formatter, inputValue * 1.163, 6, new StringBuilder("")));
                    UiHelpers
                            .formatAndCallback(inputValue * 0.001163, 6, new StringBuilder(""), results.get(1));
                    UiHelpers
                            .formatAndCallback(inputValue * 0.000001163, 6, new StringBuilder(""), results.get(2));
                    // This row divides by a constant rather than multiplying, unlike the rows
                    // around it. Row 3 of case 9 uses the same constant times 1000.
                    UiHelpers.formatAndCallback(
                            inputValue / 860420650.095602d, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.formatAndCallback(
                            inputValue * 0.0015812399409, 6, new StringBuilder(""), results.get(4));
                    UiHelpers.formatAndCallback(
                            inputValue * 0.0015589812332d, 6, new StringBuilder(""), results.get(5));
                    UiHelpers.formatAndCallback(
                            inputValue * 0.0015588913776d, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.formatAndCallback(
                            inputValue * 0.0015596086935d, 6, new StringBuilder(""), results.get(7));
                    UiHelpers
                            .formatAndCallback(inputValue, 6, new StringBuilder(""), results.get(8));
                    UiHelpers
                            .formatAndCallback(inputValue * 1000.0, 6, new StringBuilder(""), results.get(9));
                    UiHelpers
                            .formatAndCallback(inputValue * 4186.8d, 6, new StringBuilder(""), results.get(10));
                    UiHelpers
                            .formatAndCallback(inputValue * 3.9683207217d, 6, new StringBuilder(""), results.get(11));
                    adapter.notifyDataSetChanged();
                    break;
                case 9:
                    // Every factor here is case 8's factor divided by 1000 (1.163 to 0.001163,
                    // 4186.8 to 4.1868), because row 9 is 1000 times row 8. Edit the two cases
                    // together.
                    results.get(0)
                            .setName(AppUtils.appendFormatted(formatter, inputValue * 0.001163, 6, new StringBuilder("")));
                    UiHelpers
                            .formatAndCallback(inputValue * 0.000001163, 6, new StringBuilder(""), results.get(1));
                    UiHelpers
                            .formatAndCallback(inputValue / 860420650.095602d, 6, new StringBuilder(""), results.get(2));
                    UiHelpers.formatAndCallback(
                            inputValue / 8.60420650095602E11, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.formatAndCallback(
                            inputValue * 0.0000015812399409, 6, new StringBuilder(""), results.get(4));
                    UiHelpers.formatAndCallback(
                            inputValue * 0.0000015589812332d, 6, new StringBuilder(""), results.get(5));
                    UiHelpers.formatAndCallback(
                            inputValue * 0.0000015588913776d, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.formatAndCallback(
                            inputValue * 0.0000015596086935d, 6, new StringBuilder(""), results.get(7));
                    UiHelpers
                            .formatAndCallback(inputValue * 0.001, 6, new StringBuilder(""), results.get(8));
                    UiHelpers
                            .formatAndCallback(inputValue, 6, new StringBuilder(""), results.get(9));
                    UiHelpers
                            .formatAndCallback(inputValue * 4.1868, 6, new StringBuilder(""), results.get(10));
                    UiHelpers
                            .formatAndCallback(inputValue * 0.0039683207217, 6, new StringBuilder(""), results.get(11));
                    adapter.notifyDataSetChanged();
                    break;
                case 10:
                    // This factor is 1/3600, the reciprocal of the 3600 that case 0 writes to row
                    // 10. Input 7200 gives 2 in row 0.
                    results.get(0)
                            .setName(AppUtils.appendFormatted(formatter, inputValue * 0.00027777777778, 6, new StringBuilder("")));
                    // inputValue is a float, so dividing by the int literal promotes the int and
                    // does a floating-point division, with no integer truncation. An input of
                    // 1800000 gives 0.5.
                    UiHelpers
                            .formatAndCallback(inputValue / 3600000, 6, new StringBuilder(""), results.get(1));
                    UiHelpers
                            .formatAndCallback(inputValue / 3600000000d, 6, new StringBuilder(""), results.get(2));
                    UiHelpers.formatAndCallback(
                            inputValue / 3600000000000d, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.formatAndCallback(
                            inputValue / 2647795.68, 6, new StringBuilder(""), results.get(4));
                    UiHelpers.formatAndCallback(
                            inputValue * 0.00000037235627048, 6, new StringBuilder(""), results.get(5));
                    UiHelpers.formatAndCallback(
                            inputValue / 2685754.8, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.formatAndCallback(
                            inputValue / 2684519.537696d, 6, new StringBuilder(""), results.get(7));
                    UiHelpers
                            .formatAndCallback(inputValue * 0.00023884589663, 6, new StringBuilder(""), results.get(8));
                    UiHelpers
                            .formatAndCallback(inputValue * 0.23884589663d, 6, new StringBuilder(""), results.get(9));
                    UiHelpers
                            .formatAndCallback(inputValue, 6, new StringBuilder(""), results.get(10));
                    UiHelpers
                            .formatAndCallback(inputValue * 0.00094781712088d, 6, new StringBuilder(""), results.get(11));
                    adapter.notifyDataSetChanged();
                    break;
                // Rows 2 and 3 divide by a large constant instead of multiplying by its tiny
                // reciprocal. Either way, row 3 is 1000 times smaller than row 2.
                case 11:
                    results.get(0)
                            .setName(AppUtils.appendFormatted(formatter, inputValue * 0.29307107, 6, new StringBuilder("")));
                    UiHelpers
                            .formatAndCallback(inputValue * 0.00029307107, 6, new StringBuilder(""), results.get(1));
                    UiHelpers
                            .formatAndCallback(inputValue / 3412141.285852, 6, new StringBuilder(""), results.get(2));
                    UiHelpers.formatAndCallback(
                            inputValue / 3412141285.8518d, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.formatAndCallback(
                            inputValue * 0.00039846576218, 6, new StringBuilder(""), results.get(4));
                    UiHelpers.formatAndCallback(
                            inputValue * 0.0003928566622d, 6, new StringBuilder(""), results.get(5));
                    UiHelpers.formatAndCallback(
                            inputValue * 0.00039283401895d, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.formatAndCallback(
                            inputValue * 0.00039301477953d, 6, new StringBuilder(""), results.get(7));
                    UiHelpers
                            .formatAndCallback(inputValue * 0.25199576096, 6, new StringBuilder(""), results.get(8));
                    UiHelpers
                            .formatAndCallback(inputValue * 251.99576096d, 6, new StringBuilder(""), results.get(9));
                    // 1055.055852 is the reciprocal of the 0.00094781712088 that case 10 writes to
                    // row 11. Keep both in step.
                    UiHelpers
                            .formatAndCallback(inputValue * 1055.055852, 6, new StringBuilder(""), results.get(10));
                    UiHelpers
                            .formatAndCallback(inputValue, 6, new StringBuilder(""), results.get(11));
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }
}
}
