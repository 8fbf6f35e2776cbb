package app.units;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.l;

import app.format.FormatState;

import java.util.ArrayList;

import static display.ResultFormatter.formatAndCallback;
import static tools.InputUtils.appendFormatted;
import static tools.InputUtils.textEquals;
import static tools.InputUtils.textToFloat;
import static util.EditTextUtil.textLength;

/**
 * Fragment that shows one volume amount in eleven units at once. The rows in records and the
 * spinner positions share one order, so the row at index n is the unit selected at position n.
 */
public class UnitConverterFragment extends l {

    public AppCompatEditText inputField;
    public String category;
    public AppCompatSpinner unitSpinner;
    public ResultAdapter adapter;
    /**
     * This list must hold at least 11 rows, or get() throws IndexOutOfBoundsException. Its order
     * is mL, dL, L, imperial gallon, US dry gallon, US liquid gallon, cm³, m³, in³, ft³, yd³. Each
     * case copies val unchanged into the row at its own index.
     */
    public final ArrayList<Record> records = new ArrayList<>();
    /**
     * Only row 0's text goes through this state.
     */
    public final FormatState formatState = new FormatState();

    // Converts the entered amount from the selected volume unit into every listed unit.
    public final void convert3() {
        // With an empty field nothing is written, so the rows keep their last results.
        if (textLength(inputField) > 0) {
            if (textLength(inputField) == 1) {
                // A lone decimal point has no digits to read yet, so conversion waits for the next
                // keystroke.
                if (textEquals(inputField, "."))
                    return;
            }
            // val is a float. Multiplying by a double literal such as 0.001 gives a double, but a
            // float literal such as 1000f keeps float precision. The same factor can therefore
            // come out slightly different in different cases.
            final float val = textToFloat(inputField);
            // A position outside 0 to 10 matches no case, including -1 when nothing is selected.
            // The rows and the adapter are then left untouched.
            switch (unitSpinner.getSelectedItemPosition()) {
                case 0: { // Milliliter
                    // Row 0 is set through setName with the shared formatState, while every other
                    // row goes through formatAndCallback. Keep that split when adding or
                    // reordering rows.
                    records.get(0).setName(appendFormatted(formatState, val, 6, new StringBuilder("")));
                    // Each factor is (selected unit in mL) ÷ (row unit in mL). For example, 1 mL =
                    // 1/100 dL, so 250 mL shows 2.5 here.
                    formatAndCallback(val / 100f, 6, new StringBuilder(""), records.get(1));
                    formatAndCallback(val / 1000f, 6, new StringBuilder(""), records.get(2));
                    formatAndCallback(val * 0.0002199692483, 6, new StringBuilder(""), records.get(3));
                    formatAndCallback(val * 0.00022702074457, 6, new StringBuilder(""), records.get(4));
                    formatAndCallback(val * 0.00026417205236, 6, new StringBuilder(""), records.get(5));
                    formatAndCallback(val * 1f, 6, new StringBuilder(""), records.get(6));
                    formatAndCallback(val / 1000000f, 6, new StringBuilder(""), records.get(7));
                    formatAndCallback(val * 0.061023744095, 6, new StringBuilder(""), records.get(8));
                    formatAndCallback(val * 0.000035314666721, 6, new StringBuilder(""), records.get(9));
                    formatAndCallback(val * 0.0000013079506193, 6, new StringBuilder(""), records.get(10));
                    // The adapter is told once, after all eleven rows are written, so the list
                    // redraws a single time per conversion.
                    adapter.notifyDataSetChanged();
                    break;
                }
                case 1: { // Deciliter
                    records.get(0).setName(appendFormatted(formatState, val * 100f, 6, new StringBuilder("")));
                    formatAndCallback(val, 6, new StringBuilder(""), records.get(1));
                    formatAndCallback(val * 0.1, 6, new StringBuilder(""), records.get(2));
                    formatAndCallback(val * 0.02199692483, 6, new StringBuilder(""), records.get(3));
                    formatAndCallback(val * 0.022702074457, 6, new StringBuilder(""), records.get(4));
                    formatAndCallback(val * 0.026417205236, 6, new StringBuilder(""), records.get(5));
                    formatAndCallback(val * 100f, 6, new StringBuilder(""), records.get(6));
                    formatAndCallback(val * 0.0001, 6, new StringBuilder(""), records.get(7));
                    formatAndCallback(val * 6.1023744095, 6, new StringBuilder(""), records.get(8));
                    formatAndCallback(val * 0.0035314666721, 6, new StringBuilder(""), records.get(9));
                    formatAndCallback(val * 0.00013079506193, 6, new StringBuilder(""), records.get(10));
                    adapter.notifyDataSetChanged();
                    break;
                }
                case 2: { // Liter
                    records.get(0).setName(appendFormatted(formatState, val * 1000f, 6, new StringBuilder("")));
                    formatAndCallback(val * 10f, 6, new StringBuilder(""), records.get(1));
                    formatAndCallback(val, 6, new StringBuilder(""), records.get(2));
                    formatAndCallback(val * 0.2199692483, 6, new StringBuilder(""), records.get(3));
                    formatAndCallback(val * 0.22702074457, 6, new StringBuilder(""), records.get(4));
                    formatAndCallback(val * 0.26417205236, 6, new StringBuilder(""), records.get(5));
                    formatAndCallback(val * 1000f, 6, new StringBuilder(""), records.get(6));
                    formatAndCallback(val * 0.001, 6, new StringBuilder(""), records.get(7));
                    formatAndCallback(val * 61.023744095, 6, new StringBuilder(""), records.get(8));
                    formatAndCallback(val * 0.035314666721, 6, new StringBuilder(""), records.get(9));
                    formatAndCallback(val * 0.0013079506193, 6, new StringBuilder(""), records.get(10));
                    adapter.notifyDataSetChanged();
                    break;
                }
                case 3: { // Imperial gallon
                    // 1 imperial gallon is defined as exactly 4546.09 mL. Its ratios to the other
                    // units follow from that, for example 4546.09 / 3785.411784 ≈ 1.2009499255 US
                    // liquid gallons. That factor is the reciprocal of the 0.83267418463 in the US
                    // liquid gallon case. Changing a factor here means changing its inverse in the
                    // other case too.
                    records.get(0).setName(appendFormatted(formatState, val * 4546.09, 6, new StringBuilder("")));
                    formatAndCallback(val * 45.4609, 6, new StringBuilder(""), records.get(1));
                    formatAndCallback(val * 4.54609, 6, new StringBuilder(""), records.get(2));
                    formatAndCallback(val, 6, new StringBuilder(""), records.get(3));
                    formatAndCallback(val * 1.0320567367, 6, new StringBuilder(""), records.get(4));
                    formatAndCallback(val * 1.2009499255, 6, new StringBuilder(""), records.get(5));
                    formatAndCallback(val * 4546.09, 6, new StringBuilder(""), records.get(6));
                    formatAndCallback(val * 0.00454609, 6, new StringBuilder(""), records.get(7));
                    formatAndCallback(val * 277.41943279, 6, new StringBuilder(""), records.get(8));
                    formatAndCallback(val * 0.16054365324, 6, new StringBuilder(""), records.get(9));
                    formatAndCallback(val * 0.005946061231, 6, new StringBuilder(""), records.get(10));
                    adapter.notifyDataSetChanged();
                    break;
                }
                case 4: { // US dry gallon
                    // The US dry gallon is taken as 4404.8838 mL. Every factor in this case
                    // carries that rounding.
                    records.get(0).setName(appendFormatted(formatState, val * 4404.8838, 6, new StringBuilder("")));
                    formatAndCallback(val * 44.048838, 6, new StringBuilder(""), records.get(1));
                    formatAndCallback(val * 4.4048838, 6, new StringBuilder(""), records.get(2));
                    formatAndCallback(val * 0.96893897833, 6, new StringBuilder(""), records.get(3));
                    formatAndCallback(val, 6, new StringBuilder(""), records.get(4));
                    formatAndCallback(val * 1.1636471938, 6, new StringBuilder(""), records.get(5));
                    formatAndCallback(val * 4404.8838, 6, new StringBuilder(""), records.get(6));
                    formatAndCallback(val * 0.0044048838, 6, new StringBuilder(""), records.get(7));
                    formatAndCallback(val * 268.80250178, 6, new StringBuilder(""), records.get(8));
                    formatAndCallback(val * 0.15555700334, 6, new StringBuilder(""), records.get(9));
                    formatAndCallback(val * 0.0057613704942, 6, new StringBuilder(""), records.get(10));
                    adapter.notifyDataSetChanged();
                    break;
                }
                case 5: { // US Liquid Gallon
                    // 1 US liquid gallon is 231 in³ exactly. That is 231 × 16.387064 = 3785.411784
                    // mL, which is why row 8 is a whole 231.
                    records.get(0).setName(appendFormatted(formatState, val * 3785.411784, 6, new StringBuilder("")));
                    formatAndCallback(val * 37.85411784, 6, new StringBuilder(""), records.get(1));
                    formatAndCallback(val * 3.785411784, 6, new StringBuilder(""), records.get(2));
                    formatAndCallback(val * 0.83267418463, 6, new StringBuilder(""), records.get(3));
                    formatAndCallback(val * 0.85936700169, 6, new StringBuilder(""), records.get(4));
                    formatAndCallback(val, 6, new StringBuilder(""), records.get(5));
                    formatAndCallback(val * 3785.411784, 6, new StringBuilder(""), records.get(6));
                    formatAndCallback(val * 0.003785411784, 6, new StringBuilder(""), records.get(7));
                    formatAndCallback(val * 231.0, 6, new StringBuilder(""), records.get(8));
                    formatAndCallback(val * 0.13368055556, 6, new StringBuilder(""), records.get(9));
                    formatAndCallback(val * 0.0049511316873, 6, new StringBuilder(""), records.get(10));
                    adapter.notifyDataSetChanged();
                    break;
                }
                // 1 cm³ equals 1 mL, so these factors repeat the milliliter case.
                case 6: { // Cubic centimeter
                    records.get(0).setName(appendFormatted(formatState, val * 1f, 6, new StringBuilder("")));
                    formatAndCallback(val * 0.01, 6, new StringBuilder(""), records.get(1));
                    formatAndCallback(val * 0.001, 6, new StringBuilder(""), records.get(2));
                    formatAndCallback(val * 0.0002199692483, 6, new StringBuilder(""), records.get(3));
                    formatAndCallback(val * 0.00022702074457, 6, new StringBuilder(""), records.get(4));
                    formatAndCallback(val * 0.00026417205236, 6, new StringBuilder(""), records.get(5));
                    formatAndCallback(val * 1f, 6, new StringBuilder(""), records.get(6));
                    formatAndCallback(val * 0.000001, 6, new StringBuilder(""), records.get(7));
                    formatAndCallback(val * 0.061023744095, 6, new StringBuilder(""), records.get(8));
                    formatAndCallback(val * 0.000035314666721, 6, new StringBuilder(""), records.get(9));
                    formatAndCallback(val * 0.0000013079506193, 6, new StringBuilder(""), records.get(10));
                    adapter.notifyDataSetChanged();
                    break;
                }
                case 7: { // Cubic meter
                    // 1 m³ = 1,000,000 mL. The f literals keep these products in float, while the
                    // other rows here use doubles.
                    records.get(0).setName(appendFormatted(formatState, val * 1000000f, 6, new StringBuilder("")));
                    formatAndCallback(val * 10000f, 6, new StringBuilder(""), records.get(1));
                    formatAndCallback(val * 1000f, 6, new StringBuilder(""), records.get(2));
                    formatAndCallback(val * 219.9692483, 6, new StringBuilder(""), records.get(3));
                    formatAndCallback(val * 227.02074457, 6, new StringBuilder(""), records.get(4));
                    formatAndCallback(val * 264.17205236, 6, new StringBuilder(""), records.get(5));
                    formatAndCallback(val * 1000000f, 6, new StringBuilder(""), records.get(6));
                    formatAndCallback(val * 1, 6, new StringBuilder(""), records.get(7));
                    formatAndCallback(val * 61023.744095, 6, new StringBuilder(""), records.get(8));
                    formatAndCallback(val * 35.314666721, 6, new StringBuilder(""), records.get(9));
                    formatAndCallback(val * 1.3079506193, 6, new StringBuilder(""), records.get(10));
                    adapter.notifyDataSetChanged();
                    break;
                }
                case 8: { // Cubic Inch
                    // 1 in³ is exactly 16.387064 mL, the inch being 2.54 cm. The ft³ and yd³ cases
                    // are built from this figure.
                    records.get(0).setName(appendFormatted(formatState, val * 16.387064, 6, new StringBuilder("")));
                    formatAndCallback(val * 0.16387064, 6, new StringBuilder(""), records.get(1));
                    formatAndCallback(val * 0.016387064, 6, new StringBuilder(""), records.get(2));
                    formatAndCallback(val * 0.0036046501499, 6, new StringBuilder(""), records.get(3));
                    formatAndCallback(val * 0.0037202034705, 6, new StringBuilder(""), records.get(4));
                    formatAndCallback(val * 0.004329004329, 6, new StringBuilder(""), records.get(5));
                    formatAndCallback(val * 16.387064, 6, new StringBuilder(""), records.get(6));
                    formatAndCallback(val * 0.000016387064, 6, new StringBuilder(""), records.get(7));
                    formatAndCallback(val * 1f, 6, new StringBuilder(""), records.get(8));
                    formatAndCallback(val * 0.0005787037037, 6, new StringBuilder(""), records.get(9));
                    formatAndCallback(val * 0.000021433470508, 6, new StringBuilder(""), records.get(10));
                    adapter.notifyDataSetChanged();
                    break;
                }
                case 9: { // Cubic feet
                    // 1 ft³ = 1728 in³, so 1728 × 16.387064 = 28316.846592 mL. The yd³ row is 1/27
                    // ≈ 0.037037037037.
                    records.get(0).setName(appendFormatted(formatState, val * 28316.846592, 6, new StringBuilder("")));
                    formatAndCallback(val * 283.16846592, 6, new StringBuilder(""), records.get(1));
                    formatAndCallback(val * 28.316846592, 6, new StringBuilder(""), records.get(2));
                    formatAndCallback(val * 6.228835459, 6, new StringBuilder(""), records.get(3));
                    formatAndCallback(val * 6.4285115971, 6, new StringBuilder(""), records.get(4));
                    formatAndCallback(val * 7.4805194805, 6, new StringBuilder(""), records.get(5));
                    formatAndCallback(val * 28316.846592, 6, new StringBuilder(""), records.get(6));
                    formatAndCallback(val * 0.028316846592, 6, new StringBuilder(""), records.get(7));
                    formatAndCallback(val * 1728f, 6, new StringBuilder(""), records.get(8));
                    formatAndCallback(val * 1, 6, new StringBuilder(""), records.get(9));
                    formatAndCallback(val * 0.037037037037, 6, new StringBuilder(""), records.get(10));
                    adapter.notifyDataSetChanged();
                    break;
                }
                case 10: { // Cubic yard
                    // 1 yd³ = 27 ft³ = 46656 in³. That gives 46656 × 16.387064 = 764554.857984 mL,
                    // written here rounded to 764554.85798.
                    records.get(0).setName(appendFormatted(formatState, val * 764554.85798, 6, new StringBuilder("")));
                    formatAndCallback(val * 7645.5485798, 6, new StringBuilder(""), records.get(1));
                    formatAndCallback(val * 764.55485798, 6, new StringBuilder(""), records.get(2));
                    formatAndCallback(val * 168.17855739, 6, new StringBuilder(""), records.get(3));
                    formatAndCallback(val * 173.56981312, 6, new StringBuilder(""), records.get(4));
                    formatAndCallback(val * 201.97402597, 6, new StringBuilder(""), records.get(5));
                    formatAndCallback(val * 764554.85798, 6, new StringBuilder(""), records.get(6));
                    formatAndCallback(val * 0.76455485798, 6, new StringBuilder(""), records.get(7));
                    formatAndCallback(val * 46656f, 6, new StringBuilder(""), records.get(8));
                    formatAndCallback(val * 27f, 6, new StringBuilder(""), records.get(9));
                    formatAndCallback(val * 1f, 6, new StringBuilder(""), records.get(10));
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }
}
