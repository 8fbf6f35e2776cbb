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

import java.util.ArrayList;

/**
 * Fragment that shows one typed amount in eleven related units, one row per entry in items.
 */
public class UnitConverterFragment extends Fragment {

    /**
     * Rows indexed 0 to 10, in the same order as the spinner entries. updateConversions overwrites
     * their labels in place and never adds or removes entries.
     */
    public ArrayList<LabelHolder> items = new ArrayList<>();

    public AppCompatEditText inputField;
    public String savedText;
    /**
     * Its selected position decides which item holds the amount exactly as typed.
     */
    public AppCompatSpinner unitSpinner;
    public UnitAdapter adapter;

    /**
     * One instance is passed to every formatting call, for all rows.
     */
    public conversion.ConversionEngine converter = new conversion.ConversionEngine();

    // Recalculates every unit's displayed value from the amount typed in the input field.
    public final void updateConversions() {
        // Returns before the field is converted, so the labels keep their last values whenever
        // b_2.b reports zero or less.
        if (b_2.b(this.inputField) <= 0) {
            return;
        }
        // A value of 1 from b_2.b together with a match on "." also returns early, before c1_2.b
        // turns the field into a float.
        if (b_2.b(this.inputField) == 1 && n_2.u(this.inputField, ".")) {
            return;
        }
        // Every branch converts from this one float, so only about seven significant digits
        // survive. A typed 123456789 becomes 123456792.
        float amount = c1_2.b(this.inputField);
        // The spinner position p names the unit typed in, and item p shows the amount unchanged.
        // Items after p are divided and items before it are multiplied. Items 0 and 1 differ by a
        // factor of 8, and each later neighbouring pair differs by 1024. With position 2 and
        // amount 3, item 0 shows 24576, item 1 shows 3072 and item 3 shows 0.0029296875. The
        // spinner entries and the items must stay in the same order. items must hold at least
        // eleven entries, or get(10) throws IndexOutOfBoundsException.
        switch(this.unitSpinner.getSelectedItemPosition()) {
            // The float literals are short spellings that round to exact powers of two.
            // 1073741800f compiles to 1073741824 (2^30), 8589935000f to 8589934592 (2^33) and
            // 1099511600000f to 2^40. Dividing by them is therefore exact in float unless the
            // result turns subnormal, so 1 / 8192f gives exactly 0.0001220703125.
            case 0: {
                ((LabelHolder)this.items.get(0)).setLabel (o_2.v(this.converter, amount, 6, b_2.o("")));
                ((LabelHolder)this.items.get(1)).setLabel (o_2.v(this.converter, amount / 8f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(2)).setLabel (o_2.v(this.converter, amount / 8192f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(3)).setLabel (o_2.v(this.converter, amount / 8388608f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(4)).setLabel (o_2.v(this.converter, amount / 8589935000f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(5)).setLabel (o_2.v(this.converter, amount / 8796093000000f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(6)).setLabel (o_2.v(this.converter, amount / 9007199000000000f, 6, b_2.o("")));
                // From index 7 on, the ratio to index 0 is about 9.22e18, or 2^63 (8 × 1024^6).
                // These factors are passed to a_2.p as double values, not written as float
                // literals. Each later factor is 1024 times the one before: 9.44e21 is 2^73,
                // 9.67e24 is 2^83 and 9.90e27 is 2^93.
                a_2.p(((double)amount), 9.2233720368548E18, this.converter, 6, b_2.o(""), this.items.get(7));
                a_2.p(((double)amount), 9.4447329657393E21, this.converter, 6, b_2.o(""), this.items.get(8));
                a_2.p(((double)amount), 9.671406556917E24, this.converter, 6, b_2.o(""), this.items.get(9));
                a_2.p(((double)amount), 9.903520314283042E27, this.converter, 6, b_2.o(""), this.items.get(10));
                // Runs once per branch, after all eleven labels are set, so the list is refreshed
                // from a complete set of new labels.
                this.adapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                ((LabelHolder)this.items.get(0)).setLabel (o_2.v(this.converter, amount * 8f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(1)).setLabel (o_2.v(this.converter, amount, 6, b_2.o("")));
                ((LabelHolder)this.items.get(2)).setLabel (o_2.v(this.converter, amount / 1024f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(3)).setLabel (o_2.v(this.converter, amount / 1048576f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(4)).setLabel (o_2.v(this.converter, amount / 1073741800f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(5)).setLabel (o_2.v(this.converter, amount / 1099511600000f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(6)).setLabel (o_2.v(this.converter, amount / 1125899900000000f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(7)).setLabel (o_2.v(this.converter, amount / 1152921500000000000f, 6, b_2.o("")));
                a_2.p(((double)amount), 1.1805916207174113E21, this.converter, 6, b_2.o(""), this.items.get(8));
                a_2.p(((double)amount), 1.2089258196146292E24, this.converter, 6, b_2.o(""), this.items.get(9));
                a_2.p(((double)amount), 1.2379400392853803E27, this.converter, 6, b_2.o(""), this.items.get(10));
                this.adapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                ((LabelHolder)this.items.get(0)).setLabel (o_2.v(this.converter, amount * 8192f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(1)).setLabel (o_2.v(this.converter, amount * 1024f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(2)).setLabel (o_2.v(this.converter, amount, 6, b_2.o("")));
                ((LabelHolder)this.items.get(3)).setLabel (o_2.v(this.converter, amount / 1024f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(4)).setLabel (o_2.v(this.converter, amount / 1048576f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(5)).setLabel (o_2.v(this.converter, amount / 1073741800f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(6)).setLabel (o_2.v(this.converter, amount / 1099511600000f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(7)).setLabel (o_2.v(this.converter, amount / 1125899900000000f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(8)).setLabel (o_2.v(this.converter, amount / 1152921500000000000f, 6, b_2.o("")));
                a_2.p(((double)amount), 1.1805916207174113E21, this.converter, 6, b_2.o(""), this.items.get(9));
                a_2.p(((double)amount), 1.2089258196146292E24, this.converter, 6, b_2.o(""), this.items.get(10));
                this.adapter.notifyDataSetChanged();
                return;
            }
            case 3: {
                ((LabelHolder)this.items.get(0)).setLabel (o_2.v(this.converter, amount * 8388608f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(1)).setLabel (o_2.v(this.converter, amount * 1048576f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(2)).setLabel (o_2.v(this.converter, amount * 1024f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(3)).setLabel (o_2.v(this.converter, amount, 6, b_2.o("")));
                ((LabelHolder)this.items.get(4)).setLabel (o_2.v(this.converter, amount / 1024f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(5)).setLabel (o_2.v(this.converter, amount / 1048576f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(6)).setLabel (o_2.v(this.converter, amount / 1073741800f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(7)).setLabel (o_2.v(this.converter, amount / 1099511600000f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(8)).setLabel (o_2.v(this.converter, amount / 1125899900000000f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(9)).setLabel (o_2.v(this.converter, amount / 1152921500000000000f, 6, b_2.o("")));
                a_2.p(((double)amount), 1.1805916207174113E21, this.converter, 6, b_2.o(""), this.items.get(10));
                this.adapter.notifyDataSetChanged();
                return;
            }
            case 4: {
                ((LabelHolder)this.items.get(0)).setLabel (o_2.v(this.converter, amount * 8589935000f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(1)).setLabel (o_2.v(this.converter, amount * 1073741800f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(2)).setLabel (o_2.v(this.converter, amount * 1048576f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(3)).setLabel (o_2.v(this.converter, amount * 1024f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(4)).setLabel (o_2.v(this.converter, amount, 6, b_2.o("")));
                ((LabelHolder)this.items.get(5)).setLabel (o_2.v(this.converter, amount / 1024f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(6)).setLabel (o_2.v(this.converter, amount / 1048576f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(7)).setLabel (o_2.v(this.converter, amount / 1073741800f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(8)).setLabel (o_2.v(this.converter, amount / 1099511600000f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(9)).setLabel (o_2.v(this.converter, amount / 1125899900000000f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(10)).setLabel (o_2.v(this.converter, amount / 1152921500000000000f, 6, b_2.o("")));
                this.adapter.notifyDataSetChanged();
                return;
            }
            case 5: {
                ((LabelHolder)this.items.get(0)).setLabel (o_2.v(this.converter, amount * 8796093000000f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(1)).setLabel (o_2.v(this.converter, amount * 1099511600000f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(2)).setLabel (o_2.v(this.converter, amount * 1073741800f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(3)).setLabel (o_2.v(this.converter, amount * 1048576f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(4)).setLabel (o_2.v(this.converter, amount * 1024f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(5)).setLabel (o_2.v(this.converter, amount, 6, b_2.o("")));
                ((LabelHolder)this.items.get(6)).setLabel (o_2.v(this.converter, amount / 1024f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(7)).setLabel (o_2.v(this.converter, amount / 1048576f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(8)).setLabel (o_2.v(this.converter, amount / 1073741800f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(9)).setLabel (o_2.v(this.converter, amount / 1099511600000f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(10)).setLabel (o_2.v(this.converter, amount / 1125899900000000f, 6, b_2.o("")));
                this.adapter.notifyDataSetChanged();
                return;
            }
            case 6: {
                ((LabelHolder)this.items.get(0)).setLabel (o_2.v(this.converter, amount * 9007199000000000f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(1)).setLabel (o_2.v(this.converter, amount * 1125899900000000f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(2)).setLabel (o_2.v(this.converter, amount * 1099511600000f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(3)).setLabel (o_2.v(this.converter, amount * 1073741800f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(4)).setLabel (o_2.v(this.converter, amount * 1048576f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(5)).setLabel (o_2.v(this.converter, amount * 1024f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(6)).setLabel (o_2.v(this.converter, amount, 6, b_2.o("")));
                ((LabelHolder)this.items.get(7)).setLabel (o_2.v(this.converter, amount / 1024f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(8)).setLabel (o_2.v(this.converter, amount / 1048576f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(9)).setLabel (o_2.v(this.converter, amount / 1073741800f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(10)).setLabel (o_2.v(this.converter, amount / 1099511600000f, 6, b_2.o("")));
                this.adapter.notifyDataSetChanged();
                return;
            }
            case 7: {
                // These are the same double factors as in the a_2.p calls, used here on the side
                // where the float branches multiply. Item 0 lies 2^63 away from item 7. Item 1
                // lies 2^60 away and uses a float multiply, which overflows to Infinity once
                // amount passes about 2.95e20.
                t_2.j(((double)amount), 9.2233720368548E18, this.converter, 6, b_2.o(""), this.items.get(0));
                ((LabelHolder)this.items.get(1)).setLabel (o_2.v(this.converter, amount * 1152921500000000000f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(2)).setLabel (o_2.v(this.converter, amount * 1125899900000000f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(3)).setLabel (o_2.v(this.converter, amount * 1099511600000f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(4)).setLabel (o_2.v(this.converter, amount * 1073741800f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(5)).setLabel (o_2.v(this.converter, amount * 1048576f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(6)).setLabel (o_2.v(this.converter, amount * 1024f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(7)).setLabel (o_2.v(this.converter, amount, 6, b_2.o("")));
                ((LabelHolder)this.items.get(8)).setLabel (o_2.v(this.converter, amount / 1024f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(9)).setLabel (o_2.v(this.converter, amount / 1048576f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(10)).setLabel (o_2.v(this.converter, amount / 1073741800f, 6, b_2.o("")));
                this.adapter.notifyDataSetChanged();
                return;
            }
            case 8: {
                t_2.j(((double)amount), 9.4447329657393E21, this.converter, 6, b_2.o(""), this.items.get(0));
                t_2.j(((double)amount), 1.1805916207174113E21, this.converter, 6, b_2.o(""), this.items.get(1));
                ((LabelHolder)this.items.get(2)).setLabel (o_2.v(this.converter, amount * 1152921500000000000f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(3)).setLabel (o_2.v(this.converter, amount * 1125899900000000f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(4)).setLabel (o_2.v(this.converter, amount * 1099511600000f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(5)).setLabel (o_2.v(this.converter, amount * 1073741800f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(6)).setLabel (o_2.v(this.converter, amount * 1048576f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(7)).setLabel (o_2.v(this.converter, amount * 1024f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(8)).setLabel (o_2.v(this.converter, amount, 6, b_2.o("")));
                ((LabelHolder)this.items.get(9)).setLabel (o_2.v(this.converter, amount / 1024f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(10)).setLabel (o_2.v(this.converter, amount / 1048576f, 6, b_2.o("")));
                this.adapter.notifyDataSetChanged();
                return;
            }
            case 9: {
                t_2.j(((double)amount), 9.671406556917E24, this.converter, 6, b_2.o(""), this.items.get(0));
                t_2.j(((double)amount), 1.2089258196146292E24, this.converter, 6, b_2.o(""), this.items.get(1));
                t_2.j(((double)amount), 1.1805916207174113E21, this.converter, 6, b_2.o(""), this.items.get(2));
                ((LabelHolder)this.items.get(3)).setLabel (o_2.v(this.converter, amount * 1152921500000000000f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(4)).setLabel (o_2.v(this.converter, amount * 1125899900000000f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(5)).setLabel (o_2.v(this.converter, amount * 1099511600000f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(6)).setLabel (o_2.v(this.converter, amount * 1073741800f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(7)).setLabel (o_2.v(this.converter, amount * 1048576f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(8)).setLabel (o_2.v(this.converter, amount * 1024f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(9)).setLabel (o_2.v(this.converter, amount, 6, b_2.o("")));
                ((LabelHolder)this.items.get(10)).setLabel (o_2.v(this.converter, amount / 1024f, 6, b_2.o("")));
                this.adapter.notifyDataSetChanged();
                return;
            }
            case 10: {
                t_2.j(((double)amount), 9.903520314283042E27, this.converter, 6, b_2.o(""), this.items.get(0));
                t_2.j(((double)amount), 1.2379400392853803E27, this.converter, 6, b_2.o(""), this.items.get(1));
                t_2.j(((double)amount), 1.2089258196146292E24, this.converter, 6, b_2.o(""), this.items.get(2));
                t_2.j(((double)amount), 1.1805916207174113E21, this.converter, 6, b_2.o(""), this.items.get(3));
                ((LabelHolder)this.items.get(4)).setLabel (o_2.v(this.converter, amount * 1152921500000000000f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(5)).setLabel (o_2.v(this.converter, amount * 1125899900000000f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(6)).setLabel (o_2.v(this.converter, amount * 1099511600000f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(7)).setLabel (o_2.v(this.converter, amount * 1073741800f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(8)).setLabel (o_2.v(this.converter, amount * 1048576f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(9)).setLabel (o_2.v(this.converter, amount * 1024f, 6, b_2.o("")));
                ((LabelHolder)this.items.get(10)).setLabel (o_2.v(this.converter, amount, 6, b_2.o("")));
                this.adapter.notifyDataSetChanged();
                return;
            }
            // getSelectedItemPosition returns -1 (AdapterView.INVALID_POSITION) when nothing is
            // selected. That case and any position past 10 leave every label as it was and skip
            // notifyDataSetChanged.
            default:
                return;
        }
    }
}
