package app.converter;

import android.support.v4.media.b_2;
import androidx.activity.n_2;
import androidx.activity.result.d_2;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.c1_2;
import androidx.fragment.app.o_2;
import conversion.ConversionEngine;

import java.util.ArrayList;

/**
 * Fragment that shows one entered angle in eight units at once, one label per row of items,
 * redrawn through adapter.
 */
public class UnitConverterFragment extends Fragment {

    // ================= COMPONENTS =================
    public ArrayList<LabelHolder> items = new ArrayList<>();
    public AppCompatEditText inputField;
    public AppCompatSpinner unitSpinner;
    public UnitAdapter2 adapter;

    public ConversionEngine converter = new ConversionEngine();

    // ================= CONVERSION APPLY METHODS =================
    // Converts the entered angle from the selected unit into each of the eight listed units

    public final void convert4() {
        // Nothing is converted until b_2.b reports more than zero for the field, so the labels
        // keep their last values.
        if (b_2.b(inputField) > 0) {
            // A one-character entry matched against "." by n_2.u returns before c1_2.b is reached.
            if (b_2.b(inputField) == 1 && n_2.u(inputField, ".")){
                return;
                        }
            // The value is a float, so the input keeps only about seven significant digits
            // whatever the factors hold.
            float value = c1_2.b(inputField);
            // Positions outside 0 to 7 match no case and leave the labels unchanged. items needs
            // at least eight entries, or get(7) throws IndexOutOfBoundsException.
            switch (unitSpinner.getSelectedItemPosition()){
                // Each factor gives target units per one source unit, all taken from one
                // revolution: 360 degrees, 2π radians, 6400 mils, 400 gradians, 12 signs, 4
                // quadrants, 6 sextants. For example, 6400 / 360 = 17.777… mils per degree.
                case 0: //degree
                        // The row of the selected unit itself takes the entered value through
                        // o_2.v with no factor.
                        items.get(0).label = o_2.v(converter,value,6, b_2.o(""));
                        items.get(1).label = d_2.g(value,0.0174532925,converter,6,b_2.o(""));
                        items.get(2).label=d_2.g(value,17.777777778,converter,6,b_2.o(""));
                        items.get(3).label=d_2.g(value,1.1111111111,converter,6,b_2.o(""));
                        items.get(4).label=d_2.g(value,0.0333333333,converter,6,b_2.o(""));
                        items.get(5).label=d_2.g(value,0.0027777778,converter,6,b_2.o(""));
                        items.get(6).label=d_2.g(value,0.0111111111,converter,6,b_2.o(""));
                        items.get(7).label=d_2.g(value,0.0166666667,converter,6,b_2.o(""));
                        // The adapter is notified once per case, only after all eight labels have
                        // been set.
                        adapter.notifyDataSetChanged();
                    break;
                case 1: //radian
                    items.get(0).label=d_2.g(value,57.295779513,converter,6,b_2.o(""));
                    items.get(1).label=o_2.v(converter,value,6,b_2.o(""));
                    // 6400 / 2π = 1018.59 mils per radian.
                    items.get(2).label=d_2.g(value,1018.5916358,converter,6,b_2.o(""));
                    items.get(3).label=d_2.g(value,63.661977237,converter,6,b_2.o(""));
                    items.get(4).label=d_2.g(value,1.909859317,converter,6,b_2.o(""));
                    items.get(5).label=d_2.g(value,0.1591549431,converter,6,b_2.o(""));
                    items.get(6).label=d_2.g(value,0.6366197724,converter,6,b_2.o(""));
                    items.get(7).label=d_2.g(value,0.9549296586,converter,6,b_2.o(""));
                    adapter.notifyDataSetChanged();
                    break;
                case 2: //mil (6400 per revolution)
                    items.get(0).label=d_2.g(value,0.05625,converter,6,b_2.o(""));
                    items.get(1).label=d_2.g(value,0.0009817477,converter,6,b_2.o(""));
                    items.get(2).label=o_2.v (converter,value,6,b_2.o(""));
                    items.get(3).label=d_2.g(value,0.0625,converter,6,b_2.o(""));
                    items.get(4).label=d_2.g(value,0.001875,converter,6,b_2.o(""));
                    items.get(5).label=d_2.g(value,0.00015625,converter,6,b_2.o(""));
                    items.get(6).label=d_2.g(value,0.000625,converter,6,b_2.o(""));
                    items.get(7).label=d_2.g(value,0.0009375,converter,6,b_2.o(""));
                    adapter.notifyDataSetChanged();
                    break;
                case 3: //gradian
                    items.get(0).label=d_2.g(value,0.9,converter,6,b_2.o(""));
                    items.get(1).label=d_2.g(value,0.0157079633,converter,6,b_2.o(""));
                    items.get(2).label=d_2.g(value,16.0,converter,6,b_2.o(""));
                    items.get(3).label=o_2.v(converter,value,6,b_2.o(""));
                    items.get(4).label=d_2.g(value,0.03,converter,6,b_2.o(""));
                    items.get(5).label=d_2.g(value,0.0025,converter,6,b_2.o(""));
                    items.get(6).label=d_2.g(value,0.01,converter,6,b_2.o(""));
                    items.get(7).label=d_2.g(value,0.015,converter,6,b_2.o(""));
                    adapter.notifyDataSetChanged();
                    break;
                case 4: //sign (30 degrees)
                     items.get(0).label=d_2.g(value,30.0,converter,6,b_2.o(""));
                     items.get(1).label=d_2.g(value,0.5235987756,converter,6,b_2.o(""));
                     items.get(2).label=d_2.g(value,533.33333333,converter,6,b_2.o(""));
                     items.get(3).label=d_2.g(value,33.333333333,converter,6,b_2.o(""));
                     items.get(4).label=o_2.v(converter,value,6,b_2.o(""));
                     items.get(5).label=d_2.g(value,0.0833333333,converter,6,b_2.o(""));
                     items.get(6).label=d_2.g(value,0.3333333333,converter,6,b_2.o(""));
                     items.get(7).label=d_2.g(value,0.5,converter,6,b_2.o(""));
                     adapter.notifyDataSetChanged();
                     break;
                case 5: //one Rev
                   items.get(0).label=d_2.g(value,360.0,converter,6,b_2.o(""));
                   items.get(1).label=d_2.g(value,6.2831853072,converter,6,b_2.o(""));
                   items.get(2).label=d_2.g(value,6400.0,converter,6,b_2.o(""));
                   items.get(3).label=d_2.g(value,400.0,converter,6,b_2.o(""));
                   items.get(4).label=d_2.g(value,12.0,converter,6,b_2.o(""));
                   items.get(5).label=o_2.v(converter,value,6,b_2.o(""));
                   items.get(6).label=d_2.g(value,4.0,converter,6,b_2.o(""));
                   items.get(7).label=d_2.g(value,6.0,converter,6,b_2.o(""));
                   adapter.notifyDataSetChanged();
                   break;
                case 6: //quadrant (90 degrees)
                    items.get(0).label=d_2.g(value,90.0,converter,6,b_2.o(""));
                    items.get(1).label=d_2.g(value,1.5707963268,converter,6,b_2.o(""));
                    items.get(2).label=d_2.g(value,1600.0,converter,6,b_2.o(""));
                    items.get(3).label=d_2.g(value,100.0,converter,6,b_2.o(""));
                    items.get(4).label=d_2.g(value,3.0,converter,6,b_2.o(""));
                    items.get(5).label=d_2.g(value,0.25,converter,6,b_2.o(""));
                    items.get(6).label=o_2.v(converter,value,6,b_2.o(""));
                    items.get(7).label=d_2.g(value,1.5,converter,6,b_2.o(""));
                    adapter.notifyDataSetChanged();
                    break;
                case 7: //sextant (60 degrees)
                    items.get(0).label=d_2.g(value,60.0,converter,6,b_2.o(""));
                    items.get(1).label=d_2.g(value,1.0471975512,converter,6,b_2.o(""));
                    items.get(2).label=d_2.g(value,1066.6666667,converter,6,b_2.o(""));
                    items.get(3).label=d_2.g(value,66.666666667 ,converter,6,b_2.o(""));
                    // One sextant is two signs. This factor is applied by doubling the value
                    // rather than passed as a factor like the other rows.
                    items.get(4).label=o_2.v(converter,value*2.0F,6,b_2.o(""));
                    items.get(5).label=d_2.g(value,0.1666666667,converter,6,b_2.o(""));
                    items.get(6).label=d_2.g(value,0.6666666667,converter,6,b_2.o(""));
                    items.get(7).label=o_2.v(converter,value,6,b_2.o(""));
                    adapter.notifyDataSetChanged();
                    break;
            }

        }
    }


}
