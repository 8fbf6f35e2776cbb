package app.converter;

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

// Fragment that converts a volume entered by the user into a list of other volume units.
public class UnitConverterFragment extends Fragment {

    public AppCompatEditText inputField;
    public AppCompatSpinner unitSpinner;
    /**
     * Must hold at least 11 entries, since every branch of convertValue writes rows 0 to 10 by
     * index.
     */
    public ArrayList<LabelHolder> items = new ArrayList<>();
    public UnitAdapter2 adapter;
    public ConversionEngine converter = new ConversionEngine();

    // Result rows, by index: millilitre, centilitre, litre, imperial gallon, US dry gallon,
    // US liquid gallon, cubic centimetre, cubic metre, cubic inch, cubic foot, cubic yard.
    // The spinner position selects the unit of the input value in the same order.

    // Recomputes every result row from the input value and the unit selected in the spinner
    public final void convertValue() {
        // Abort conversion if the text field is empty or contains only a decimal separator
        if (b_2.b(inputField) > 0) {
            if (b_2.b(inputField) == 1 && n_2.u(inputField, ".")) {
                return;
            }

            // The input is read as a float, so only about 7 significant digits survive before any
            // factor is applied.
            float parsedInput = c1_2.b(inputField);

            // Positions 0 to 10 match the row order above; any other position leaves every row
            // unchanged and skips the list refresh.
            switch (unitSpinner.getSelectedItemPosition()) {
                case 0:
                    // In every branch the row at the selected position gets parsedInput unchanged,
                    // and rows 0 and 6 always get the same value, because 1 mL equals 1 cm³.
                    items.get(0).setLabel(o_2.v(converter, (double) parsedInput, 6, b_2.o("")));
                    items.get(1).setLabel(o_2.v(converter, (double) (parsedInput / 100), 6, b_2.o("")));
                    // Arithmetic with an int or float literal runs in float and is widened only
                    // afterwards. For example, parsedInput / 1000 keeps float precision, while a
                    // double literal such as 4546.09 in the gallon branches promotes the product
                    // to double.
                    items.get(2).setLabel(o_2.v(converter, (double) (parsedInput / 1000), 6, b_2.o("")));
                    // Factors here are target units per millilitre. For example, 1 mL =
                    // 0.0002199692483 imperial gallons, so 500 mL gives about 0.10998.
                    t_2.j(parsedInput, 0.0002199692483, converter, 6, b_2.o(""), items.get(3));
                    t_2.j(parsedInput, 0.00022702074457, converter, 6, b_2.o(""), items.get(4));
                    t_2.j(parsedInput, 0.00026417205236, converter, 6, b_2.o(""), items.get(5));
                    items.get(6).setLabel(o_2.v(converter, (double) (parsedInput * 1.0F), 6, b_2.o("")));
                    items.get(7).setLabel(o_2.v(converter, (double) (parsedInput / 1000000), 6, b_2.o("")));
                    t_2.j(parsedInput, 0.061023744095, converter, 6, b_2.o(""), items.get(8));
                    t_2.j(parsedInput, 3.5314666721e-05, converter, 6, b_2.o(""), items.get(9));
                    t_2.j(parsedInput, 1.3079506193e-06, converter, 6, b_2.o(""), items.get(10));
                    // Every branch refreshes the list once, after all rows are written, so the
                    // list is not redrawn half updated.
                    adapter.notifyDataSetChanged();
                    break;
                case 1:
                    items.get(0).setLabel(o_2.v(converter, (double) (parsedInput * 100), 6, b_2.o("")));
                    items.get(1).setLabel(o_2.v(converter, (double) parsedInput, 6, b_2.o("")));
                    t_2.j(parsedInput, 0.1, converter, 6, b_2.o(""), items.get(2));
                    t_2.j(parsedInput, 0.02199692483, converter, 6, b_2.o(""), items.get(3));
                    t_2.j(parsedInput, 0.022702074457, converter, 6, b_2.o(""), items.get(4));
                    t_2.j(parsedInput, 0.026417205236, converter, 6, b_2.o(""), items.get(5));
                    items.get(6).setLabel(o_2.v(converter, (double) (parsedInput * 100), 6, b_2.o("")));
                    t_2.j(parsedInput, 0.0001, converter, 6, b_2.o(""), items.get(7));
                    t_2.j(parsedInput, 6.1023744095, converter, 6, b_2.o(""), items.get(8));
                    t_2.j(parsedInput, 0.0035314666721, converter, 6, b_2.o(""), items.get(9));
                    t_2.j(parsedInput, 0.00013079506193, converter, 6, b_2.o(""), items.get(10));
                    adapter.notifyDataSetChanged();
                    break;
                case 2:
                    items.get(0).setLabel(o_2.v(converter, (double) (parsedInput * 1000), 6, b_2.o("")));
                    items.get(1).setLabel(o_2.v(converter, (double) (parsedInput * 10), 6, b_2.o("")));
                    items.get(2).setLabel(o_2.v(converter, (double) parsedInput, 6, b_2.o("")));
                    // For example, 2 L × 0.2199692483 gives about 0.43994 imperial gallons.
                    t_2.j(parsedInput, 0.2199692483, converter, 6, b_2.o(""), items.get(3));
                    t_2.j(parsedInput, 0.22702074457, converter, 6, b_2.o(""), items.get(4));
                    t_2.j(parsedInput, 0.26417205236, converter, 6, b_2.o(""), items.get(5));
                    items.get(6).setLabel(o_2.v(converter, (double) (parsedInput * 1000), 6, b_2.o("")));
                    t_2.j(parsedInput, 0.001, converter, 6, b_2.o(""), items.get(7));
                    t_2.j(parsedInput, 61.023744095, converter, 6, b_2.o(""), items.get(8));
                    t_2.j(parsedInput, 0.035314666721, converter, 6, b_2.o(""), items.get(9));
                    t_2.j(parsedInput, 0.0013079506193, converter, 6, b_2.o(""), items.get(10));
                    adapter.notifyDataSetChanged();
                    break;
                case 3:
                    // The imperial gallon is exactly 4.54609 L, so the millilitre and litre
                    // factors in this branch are powers of ten of that one value.
                    items.get(0).setLabel(o_2.v(converter, parsedInput * 4546.09, 6, b_2.o("")));
                    t_2.j(parsedInput, 45.4609, converter, 6, b_2.o(""), items.get(1));
                    t_2.j(parsedInput, 4.54609, converter, 6, b_2.o(""), items.get(2));
                    items.get(3).setLabel(o_2.v(converter, (double) parsedInput, 6, b_2.o("")));
                    // This is 4.54609 / 4.4048838, the ratio of imperial to US dry gallon volume.
                    t_2.j(parsedInput, 1.0320567367, converter, 6, b_2.o(""), items.get(4));
                    t_2.j(parsedInput, 1.2009499255, converter, 6, b_2.o(""), items.get(5));
                    items.get(6).setLabel(o_2.v(converter, parsedInput * 4546.09, 6, b_2.o("")));
                    t_2.j(parsedInput, 0.00454609, converter, 6, b_2.o(""), items.get(7));
                    t_2.j(parsedInput, 277.41943279, converter, 6, b_2.o(""), items.get(8));
                    t_2.j(parsedInput, 0.16054365324, converter, 6, b_2.o(""), items.get(9));
                    t_2.j(parsedInput, 0.005946061231, converter, 6, b_2.o(""), items.get(10));
                    adapter.notifyDataSetChanged();
                    break;
                case 4:
                    // The US dry gallon is 4.4048838 L, and every factor in this branch scales
                    // from that value.
                    items.get(0).setLabel(o_2.v(converter, parsedInput * 4404.8838, 6, b_2.o("")));
                    t_2.j(parsedInput, 44.048838, converter, 6, b_2.o(""), items.get(1));
                    t_2.j(parsedInput, 4.4048838, converter, 6, b_2.o(""), items.get(2));
                    t_2.j(parsedInput, 0.96893897833, converter, 6, b_2.o(""), items.get(3));
                    items.get(4).setLabel(o_2.v(converter, (double) parsedInput, 6, b_2.o("")));
                    t_2.j(parsedInput, 1.1636471938, converter, 6, b_2.o(""), items.get(5));
                    items.get(6).setLabel(o_2.v(converter, parsedInput * 4404.8838, 6, b_2.o("")));
                    t_2.j(parsedInput, 0.0044048838, converter, 6, b_2.o(""), items.get(7));
                    t_2.j(parsedInput, 268.80250178, converter, 6, b_2.o(""), items.get(8));
                    t_2.j(parsedInput, 0.15555700334, converter, 6, b_2.o(""), items.get(9));
                    t_2.j(parsedInput, 0.0057613704942, converter, 6, b_2.o(""), items.get(10));
                    adapter.notifyDataSetChanged();
                    break;
                case 5:
                    // The US liquid gallon is 3.785411784 L.
                    items.get(0).setLabel(o_2.v(converter, parsedInput * 3785.411784, 6, b_2.o("")));
                    t_2.j(parsedInput, 37.85411784, converter, 6, b_2.o(""), items.get(1));
                    t_2.j(parsedInput, 3.785411784, converter, 6, b_2.o(""), items.get(2));
                    t_2.j(parsedInput, 0.83267418463, converter, 6, b_2.o(""), items.get(3));
                    t_2.j(parsedInput, 0.85936700169, converter, 6, b_2.o(""), items.get(4));
                    items.get(5).setLabel(o_2.v(converter, (double) parsedInput, 6, b_2.o("")));
                    items.get(6).setLabel(o_2.v(converter, parsedInput * 3785.411784, 6, b_2.o("")));
                    t_2.j(parsedInput, 0.003785411784, converter, 6, b_2.o(""), items.get(7));
                    // By definition, one US liquid gallon is exactly 231 cubic inches. That is why
                    // 0.004329004329 (1/231) appears in the cubic-inch branch.
                    t_2.j(parsedInput, 231.0, converter, 6, b_2.o(""), items.get(8));
                    t_2.j(parsedInput, 0.13368055556, converter, 6, b_2.o(""), items.get(9));
                    t_2.j(parsedInput, 0.0049511316873, converter, 6, b_2.o(""), items.get(10));
                    adapter.notifyDataSetChanged();
                    break;
                case 6:
                    items.get(0).setLabel(o_2.v(converter, (double) (parsedInput * 1.0F), 6, b_2.o("")));
                    t_2.j(parsedInput, 0.01, converter, 6, b_2.o(""), items.get(1));
                    t_2.j(parsedInput, 0.001, converter, 6, b_2.o(""), items.get(2));
                    t_2.j(parsedInput, 0.0002199692483, converter, 6, b_2.o(""), items.get(3));
                    t_2.j(parsedInput, 0.00022702074457, converter, 6, b_2.o(""), items.get(4));
                    t_2.j(parsedInput, 0.00026417205236, converter, 6, b_2.o(""), items.get(5));
                    items.get(6).setLabel(o_2.v(converter, (double) parsedInput, 6, b_2.o("")));
                    t_2.j(parsedInput, 1e-06, converter, 6, b_2.o(""), items.get(7));
                    t_2.j(parsedInput, 0.061023744095, converter, 6, b_2.o(""), items.get(8));
                    t_2.j(parsedInput, 3.5314666721e-05, converter, 6, b_2.o(""), items.get(9));
                    t_2.j(parsedInput, 1.3079506193e-06, converter, 6, b_2.o(""), items.get(10));
                    adapter.notifyDataSetChanged();
                    break;
                case 7:
                    // 1E06F is a float literal, so the product stays float until cast. Inputs past
                    // about 16.7 m³ lose digits below whole millilitres.
                    items.get(0).setLabel(o_2.v(converter, (double) (parsedInput * 1E06F), 6, b_2.o("")));
                    items.get(1).setLabel(o_2.v(converter, (double) (parsedInput * 10000), 6, b_2.o("")));
                    items.get(2).setLabel(o_2.v(converter, (double) (parsedInput * 1000), 6, b_2.o("")));
                    t_2.j(parsedInput, 219.9692483, converter, 6, b_2.o(""), items.get(3));
                    t_2.j(parsedInput, 227.02074457, converter, 6, b_2.o(""), items.get(4));
                    t_2.j(parsedInput, 264.17205236, converter, 6, b_2.o(""), items.get(5));
                    items.get(6).setLabel(o_2.v(converter, (double) (parsedInput * 1E06F), 6, b_2.o("")));
                    items.get(7).setLabel(o_2.v(converter, (double) parsedInput, 6, b_2.o("")));
                    t_2.j(parsedInput, 61023.744095, converter, 6, b_2.o(""), items.get(8));
                    t_2.j(parsedInput, 35.314666721, converter, 6, b_2.o(""), items.get(9));
                    t_2.j(parsedInput, 1.3079506193, converter, 6, b_2.o(""), items.get(10));
                    adapter.notifyDataSetChanged();
                    break;
                case 8:
                    // The cubic inch is exactly 16.387064 cm³, and this branch derives its other
                    // factors from that value.
                    items.get(0).setLabel(o_2.v(converter, parsedInput * 16.387064, 6, b_2.o("")));
                    t_2.j(parsedInput, 0.16387064, converter, 6, b_2.o(""), items.get(1));
                    t_2.j(parsedInput, 0.016387064, converter, 6, b_2.o(""), items.get(2));
                    t_2.j(parsedInput, 0.0036046501499, converter, 6, b_2.o(""), items.get(3));
                    t_2.j(parsedInput, 0.0037202034705, converter, 6, b_2.o(""), items.get(4));
                    t_2.j(parsedInput, 0.004329004329, converter, 6, b_2.o(""), items.get(5));
                    items.get(6).setLabel(o_2.v(converter, parsedInput * 16.387064, 6, b_2.o("")));
                    t_2.j(parsedInput, 1.6387064e-05, converter, 6, b_2.o(""), items.get(7));
                    items.get(8).setLabel(o_2.v(converter, (double) parsedInput, 6, b_2.o("")));
                    // This equals 1/1728, because a cubic foot is 12³ = 1728 cubic inches.
                    t_2.j(parsedInput, 0.0005787037037, converter, 6, b_2.o(""), items.get(9));
                    t_2.j(parsedInput, 2.1433470508e-05, converter, 6, b_2.o(""), items.get(10));
                    adapter.notifyDataSetChanged();
                    break;
                case 9:
                    // 28316.846592 = 1728 × 16.387064, the cubic foot expressed in cubic
                    // centimetres.
                    items.get(0).setLabel(o_2.v(converter, parsedInput * 28316.846592, 6, b_2.o("")));
                    t_2.j(parsedInput, 283.16846592, converter, 6, b_2.o(""), items.get(1));
                    t_2.j(parsedInput, 28.316846592, converter, 6, b_2.o(""), items.get(2));
                    t_2.j(parsedInput, 6.228835459, converter, 6, b_2.o(""), items.get(3));
                    t_2.j(parsedInput, 6.4285115971, converter, 6, b_2.o(""), items.get(4));
                    // This equals 1728 / 231, the cubic foot expressed in US liquid gallons.
                    t_2.j(parsedInput, 7.4805194805, converter, 6, b_2.o(""), items.get(5));
                    items.get(6).setLabel(o_2.v(converter, parsedInput * 28316.846592, 6, b_2.o("")));
                    t_2.j(parsedInput, 0.028316846592, converter, 6, b_2.o(""), items.get(7));
                    items.get(8).setLabel(o_2.v(converter, (double) (parsedInput * 1728), 6, b_2.o("")));
                    items.get(9).setLabel(o_2.v(converter, (double) parsedInput, 6, b_2.o("")));
                    // This equals 1/27, because a cubic yard is 3³ = 27 cubic feet.
                    t_2.j(parsedInput, 0.037037037037, converter, 6, b_2.o(""), items.get(10));
                    adapter.notifyDataSetChanged();
                    break;
                case 10:
                    // 764554.85798 = 27 × 28316.846592, the cubic yard expressed in cubic
                    // centimetres.
                    items.get(0).setLabel(o_2.v(converter, parsedInput * 764554.85798, 6, b_2.o("")));
                    t_2.j(parsedInput, 7645.5485798, converter, 6, b_2.o(""), items.get(1));
                    t_2.j(parsedInput, 764.55485798, converter, 6, b_2.o(""), items.get(2));
                    t_2.j(parsedInput, 168.17855739, converter, 6, b_2.o(""), items.get(3));
                    t_2.j(parsedInput, 173.56981312, converter, 6, b_2.o(""), items.get(4));
                    // This equals 46656 / 231, the cubic yard's cubic inches divided by the
                    // gallon's 231.
                    t_2.j(parsedInput, 201.97402597, converter, 6, b_2.o(""), items.get(5));
                    items.get(6).setLabel(o_2.v(converter, parsedInput * 764554.85798, 6, b_2.o("")));
                    t_2.j(parsedInput, 0.76455485798, converter, 6, b_2.o(""), items.get(7));
                    // 46656 = 36³, the number of cubic inches in a cubic yard.
                    items.get(8).setLabel(o_2.v(converter, (double) (parsedInput * 46656), 6, b_2.o("")));
                    items.get(9).setLabel(o_2.v(converter, (double) (parsedInput * 27), 6, b_2.o("")));
                    items.get(10).setLabel(o_2.v(converter, (double) parsedInput, 6, b_2.o("")));
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }
}
