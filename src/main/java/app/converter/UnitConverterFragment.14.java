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

// Unit converter screen: shows the entered value in every unit of the list
public class UnitConverterFragment extends Fragment {

    public AppCompatEditText inputField;
    public AppCompatSpinner  unitSpinner;
    /**
     * One engine instance is created with the fragment and reused for every row and every call.
     */
    public ConversionEngine converter = new ConversionEngine();

    /**
     * Must be the adapter that shows items. It is notified after each completed conversion, and a
     * null adapter throws once a valid unit is selected.
     */
    public UnitAdapter2 adapter;

    /**
     * Holds the nine LabelHolder rows in display order. Position k must be the same unit as
     * spinner entry k, because case k passes input unchanged to row k. Fewer than nine entries
     * makes get(8) throw IndexOutOfBoundsException, and a non-LabelHolder entry throws
     * ClassCastException.
     */
    public ArrayList items = new ArrayList<>();

    // Converts the input from the unit chosen in the spinner into all nine units
    // and refreshes the list. A lone "." is not a number yet and is ignored.
    public final void convertAll() {
        // Returns before touching the list when b_2.b gives zero or less, so every row keeps the
        // label from the last accepted input.
        if ( b_2.b( this.inputField ) <= 0 ) return;

        if ( b_2.b( this.inputField ) == 1 ) {
            if ( n_2.u( this.inputField, "." ) ) return;
        }

        // The value is held as a float, so only about seven significant digits reach the
        // conversions. Every row is computed from that rounded value.
        float input = c1_2.b( this.inputField );

        // A position outside 0 to 8, such as -1 when nothing is selected, matches no case. Then no
        // label changes and the adapter is not notified.
        switch ( this.unitSpinner.getSelectedItemPosition() ) {
            // Ratios from row 0: rows 0 to 6 step down by 1000 (1, 1e-3 and so on to 1e-18). Row 7
            // sits at 1e-13, one tenth of row 4, and row 8 is 0.0029979245368.
            case 0:
                ((LabelHolder) this.items.get( 0 ) ).label = o_2.v(
                        this.converter, input, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 1 ) ).label = d_2.g( input, 0.001, this.converter,
                        6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 2 ) ).label = d_2.g( input, 0.000001, this.converter,
                        6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 3 ) ).label = d_2.g( input, 0.000000001, this.converter,
                        6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 4 ) ).label = d_2.g( input, 0.000000000001, this.converter,
                        6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 5 ) ).label = d_2.g( input, 0.000000000000001, this.converter,
                        6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 6 ) ).label = d_2.g( input, 0.000000000000000001, this.converter,
                        6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 7 ) ).label = d_2.g( input, 0.0000000000001, this.converter,
                        6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 8 ) ).label = d_2.g( input, 0.0029979245368, this.converter,
                        6, b_2.o( "" ) );
                // The adapter is notified once, after all nine labels are set, so the list never
                // redraws with a mix of old and new values.
                this.adapter.notifyDataSetChanged();
                break;
            // Each case's ratios are the previous case's times 1000. For example, row 8 goes from
            // 0.0029979245368 to 2.9979245368. Row 0 here passes 1000 * input, so an input of 2.5
            // shows as 2500.
            case 1:

                ((LabelHolder) this.items.get( 0 ) ).label = o_2.v( this.converter,
                        1000 * input, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 1 ) ).label = o_2.v( this.converter,
                        input, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 2 ) ).label = d_2.g( input, 0.001, this.converter,
                        6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 3 ) ).label = d_2.g( input, 0.000001, this.converter,
                        6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 4 ) ).label = d_2.g( input, 0.000000001, this.converter,
                        6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 5 ) ).label = d_2.g( input, 0.000000000001, this.converter,
                        6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 6 ) ).label = d_2.g( input, 0.000000000000001, this.converter,
                        6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 7 ) ).label = d_2.g( input, 0.0000000001, this.converter,
                        6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 8 ) ).label = d_2.g( input, 2.9979245368, this.converter,
                        6, b_2.o( "" ) );
                this.adapter.notifyDataSetChanged();
                break;
            case 2:
                ((LabelHolder) this.items.get( 0 ) ).label = d_2.g( input, 1000000, this.converter,
                        6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 1 ) ).label = d_2.g( input, 1000, this.converter,
                        6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 2 ) ).label = o_2.v( this.converter,
                        input, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 3 ) ).label = d_2.g( input, 0.001, this.converter,
                        6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 4 ) ).label = d_2.g( input, 0.000001, this.converter,
                        6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 5 ) ).label = d_2.g( input, 0.000000001, this.converter,
                        6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 6 ) ).label = d_2.g( input, 0.000000000001, this.converter,
                        6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 7 ) ).label = d_2.g( input, 0.0000001, this.converter,
                        6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 8 ) ).label = d_2.g( input, 2997.9245368, this.converter,
                        6, b_2.o( "" ) );
                this.adapter.notifyDataSetChanged();
                break;
            case 3:
                ((LabelHolder) this.items.get( 0 ) ).label = d_2.g( input, 1000000000,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 1 ) ).label = d_2.g( input, 1000000,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 2 ) ).label = d_2.g( input, 1000,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 3 ) ).label = o_2.v( this.converter,
                        input, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 4 ) ).label = d_2.g( input, 0.001,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 5 ) ).label = d_2.g( input, 0.000001,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 6 ) ).label = d_2.g( input, 0.000000001,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 7 ) ).label = d_2.g( input, 0.0001,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 8 ) ).label = d_2.g( input, 2997924.5368,
                        this.converter, 6, b_2.o( "" ) );
                this.adapter.notifyDataSetChanged();
                break;
            // Ratio 0.1 to row 7 matches case 7's ratio of 10 back to row 4.
            case 4:
                ((LabelHolder) this.items.get( 0 ) ).label = d_2.g( input, 1000000000000L,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 1 ) ).label = d_2.g( input, 1000000000,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 2 ) ).label = d_2.g( input, 1000000,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 3 ) ).label = d_2.g( input, 1000,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 4 ) ).label = o_2.v( this.converter,
                        input, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 5 ) ).label = d_2.g( input, 0.001,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 6 ) ).label = d_2.g( input, 0.000001,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 7 ) ).label = d_2.g( input, 0.1,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 8 ) ).label = d_2.g( input, 2997924536.8,
                        this.converter, 6, b_2.o( "" ) );
                this.adapter.notifyDataSetChanged();
                break;
            case 5:
                ((LabelHolder) this.items.get( 0 ) ).label = d_2.g( input, 1000000000000000L,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 1 ) ).label = d_2.g( input, 1000000000000L,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 2 ) ).label = d_2.g( input, 1000000000,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 3 ) ).label = d_2.g( input, 1000000,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 4 ) ).label = d_2.g( input, 1000,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 5 ) ).label = o_2.v( this.converter,
                        input, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 6 ) ).label = d_2.g( input, 0.001,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 7 ) ).label = d_2.g( input, 100,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 8 ) ).label = d_2.g( input, 2997924536800L,
                        this.converter, 6, b_2.o( "" ) );
                this.adapter.notifyDataSetChanged();
                break;
            // From this unit the first six ratios reach 1e18, which still fits below
            // Long.MAX_VALUE (about 9.22e18). Row 8 multiplies in float with 2.9979245E15F instead
            // of passing a ratio. The product keeps only float precision and becomes Infinity for
            // inputs above about 1.1e23.
            case 6:
                ((LabelHolder) this.items.get( 0 ) ).label = d_2.g( input, 1000000000000000000L,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 1 ) ).label = d_2.g( input, 1000000000000000L,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 2 ) ).label = d_2.g( input, 1000000000000L,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 3 ) ).label = d_2.g( input, 1000000000,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 4 ) ).label = d_2.g( input, 1000000,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 5 ) ).label = d_2.g( input, 1000,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 6 ) ).label = o_2.v( this.converter,
                        input, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 7 ) ).label = d_2.g( input, 100000,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 8 ) ).label = o_2.v( this.converter,
                        input * 2.9979245E15F, 6, b_2.o( "" ) );
                this.adapter.notifyDataSetChanged();
                break;
            // Row 7 is 10 times row 4, so from here rows 0 to 4 are 1e13, 1e10, 1e7, 1e4 and 10.
            // Row 5 is 0.01 and row 6 is 0.00001.
            case 7:
                ((LabelHolder) this.items.get( 0 ) ).label = d_2.g( input, 10000000000000L,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 1 ) ).label = d_2.g( input, 10000000000L,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 2 ) ).label = d_2.g( input, 10000000,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 3 ) ).label = d_2.g( input, 10000,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 4 ) ).label = d_2.g( input, 10,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 5 ) ).label = d_2.g( input, 0.01,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 6 ) ).label = d_2.g( input, 0.00001,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 7 ) ).label = o_2.v( this.converter,
                        input, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 8 ) ).label = d_2.g( input, 29979245368.4314, this.converter,
                        6, b_2.o( "" ) );
                this.adapter.notifyDataSetChanged();
                break;
            // These ratios are the inverse of case 0's row 8: 1 / 0.0029979245368 is about
            // 333.5641. They then shrink by 1000 per row, and row 7 is one tenth of row 4
            // (3.335641e-11).
            case 8:
                ((LabelHolder) this.items.get( 0 ) ).label = d_2.g( input, 333.5641,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 1 ) ).label = d_2.g( input, 0.3335641,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 2 ) ).label = d_2.g( input, 0.0003335641,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 3 ) ).label = d_2.g( input, 0.0000003335641,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 4 ) ).label = d_2.g( input, 0.0000000003335641,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 5 ) ).label = d_2.g( input, 0.0000000000003335641,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 6 ) ).label = d_2.g( input, 0.0000000000000003335641,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 7 ) ).label = d_2.g( input, 0.00000000003335641,
                        this.converter, 6, b_2.o( "" ) );
                ((LabelHolder) this.items.get( 8 ) ).label = o_2.v( this.converter,
                        input, 6, b_2.o( "" ) );
                this.adapter.notifyDataSetChanged();
                break;
        }
    }
}
