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
import app.util.CalendarUtils;

import java.util.ArrayList;
import java.util.Objects;

// Converts the text typed into the input field from the representation chosen in the spinner
// into every other representation and fills the list of results.
public class UnitConverterFragment extends Fragment {

    public AppCompatEditText ev;
    public AppCompatSpinner sp;
    public UnitAdapter2 adapter;
    public ArrayList<LabelHolder> items = new ArrayList<LabelHolder>();
    public ConversionEngine EC=new ConversionEngine();

    /**
     * Rows 0 to 3 hold binary, octal, decimal and hex, and the spinner position picks which of
     * them the input is in. That row is built from the typed text, and the other three from the
     * parsed long. requireNonNull throws if the field has no Editable, and an empty field changes
     * nothing.
     */
    public final void convertIntegerInput() {
        if (!Objects.requireNonNull(ev.getText()).toString().isEmpty()) {
            if (b_2.b(ev) != 1 || !n_2.u(ev, ".")) {
                String ent = ev.getText().toString();
                switch (sp.getSelectedItemPosition()) {
                    case 0: // Binary input
                        if (ent.matches("[01]+")) { //Allowing only 0 and 1
                            long base_val = Long.parseLong(ent, 2);
                            items.get(0).label = b_2.h("", ent);
                            items.get(1).label = b_2.o("")
                                    .append(Long.toOctalString(base_val)).toString();
                            items.get(2).label = c1_2
                                    .i("", base_val);
                            items.get(3).label = b_2
                                    .o("").append(Long.toHexString(base_val)).toString();
                            adapter.notifyDataSetChanged();
                        } else {
                            CalendarUtils.showCenteredToast(getActivity(), "Please enter the Binary values (0 & 1)");
                        }
                        break;
                    case 1: // Octal input: at most 10 digits, each from 0-7
                        // Ten octal digits top out at 7777777777, which is 1073741823. That fits a
                        // long easily.
                        if (ent.length() <= 10) {
                            if (ent.matches("[01234567]+")) {
                                long base_val = Long.parseLong(ent, 8);
                                items.get(0).label = b_2.o("")
                                        .append(Long.toBinaryString(base_val)).toString();
                                items.get(1).label = b_2.h("", ent);
                                items.get(2).label = c1_2.i("", base_val);
                                items.get(3).label = b_2.o("")
                                        .append(Long.toHexString(base_val)).toString();
                                adapter.notifyDataSetChanged();
                            } else {
                                CalendarUtils.showCenteredToast(getActivity(), "Please enter the Octal values(0-7)");
                            }
                        } else {
                            CalendarUtils.showCenteredToast(getActivity(), "You can't enter more than 10 digits");
                        }
                        break;
                    case 2:
                        // Decimal input: at most 10 digits
                        if (ent.length() > 10) {
                            CalendarUtils.showCenteredToast(getActivity(), "You can't enter more than 10 digits");
                        } else {
                            long base_val = Long.parseLong(ent);
                            items.get(0).label = b_2.o("")
                                    .append(Long.toBinaryString(base_val)).toString();
                            items.get(1).label = b_2.o("").append( Long.toOctalString(base_val)).toString();
                            items.get(2).label = b_2.h("", ent);
                            items.get(3).label = b_2.o("").append( Long.toHexString(base_val)).toString();
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case 3:
                        // Hexadecimal input: at most 7 digits
                        if (ent.length() >= 8) {
                            CalendarUtils.showCenteredToast(getActivity(), "You can't enter more than 7 digits");
                        } else {
                            long base_val = Long.parseLong(ent, 16);
                            items.get(0).label = b_2 .o("")
                                    .append(Long.toBinaryString(base_val)).toString();
                            items.get(1).label = b_2.o("")
                                    .append(Long.toOctalString(base_val)).toString();
                            items.get(2).label = c1_2
                                    .i("", base_val);
                            items.get(3).label = b_2.h("", ent);
                            adapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        }
    }

    /**
     * Rows 0 to 3 are linear conversions of one double, each formatted to 6 places by EC. Case 2
     * holds the forward formulas; cases 0, 1 and 3 hold inverses or identities.
     */
    public final void convertDecimalInput() {
        if (b_2.b(ev) > 0) {
            if (b_2.b(ev) != 1 || !n_2.u(ev, ".")) {
                double decimal_val = c1_2.b(ev);
                switch (sp.getSelectedItemPosition()) {
                    case 0:
                        items.get(0).label = o_2.v(
                                EC, decimal_val, 6, b_2.o(""));
                        items.get(1).label = b_2.e( decimal_val, 18.0182,
                                EC,6, b_2.o(""));
                        if(b_2.b(ev)==0){
                            items.get(2).label = "0";
                        }
                        else{
                            // This is the inverse of case 2, row 0. Input 29.5 gives (29.5 + 77.3)
                            // / 35.6 = 106.8 / 35.6 = 3.
                            items.get(2).label = b_2.o("")
                                    .append(EC.format( (decimal_val+77.3)/35.6,6)).toString();
                        }

                        items.get(3).label = o_2.v(
                                EC, decimal_val, 6, b_2.o(""));
                        adapter.notifyDataSetChanged();
                        break;
                    case 1:
                        items.get(0).label = d_2.g(
                                decimal_val, 18.0, EC, 6, b_2.o(""));
                        items.get(1).label = o_2.v(
                                EC, decimal_val, 6, b_2.o(""));
                        // This is the inverse of case 2, row 1. Input 5.61 gives (5.61 + 4.29) /
                        // 1.98 = 9.9 / 1.98 = 5.
                        items.get(2).label = b_2.o("")
                                .append( EC.format((4.29+decimal_val)/1.98,6)).toString();
                        items.get(3).label = o_2.v(
                                EC, decimal_val, 6, b_2.o(""));
                        adapter.notifyDataSetChanged();
                        break;
                    case 2:
                        // For input 3, this row gives 35.6 × 3 − 77.3 = 29.5.
                        items.get(0).label = b_2.o("")
                                .append(EC.format( 35.6*decimal_val-77.3,6)).toString();
                        // For input 5, this row gives 1.98 × 5 − 4.29 = 5.61.
                        items.get(1).label = b_2.o("")
                                .append( EC.format(1.98*decimal_val-4.29,6)).toString();
                        items.get(2).label = o_2.v(
                                EC, decimal_val, 6, b_2.o(""));
                        // For input 3, this row gives (3 − 2.15) × 10.929 = 0.85 × 10.929 ≈
                        // 9.289650.
                        items.get(3).label = b_2.o("")
                                .append( EC.format((decimal_val-2.15)*10.929,6)).toString();
                        adapter.notifyDataSetChanged();
                        break;
                    case 3:
                        items.get(0).label = o_2.v(
                                EC, decimal_val, 6, b_2.o(""));
                        items.get(1).label = o_2.v(
                                EC, decimal_val, 6, b_2.o(""));
                        // This uses the same formula as case 1, row 2, so a change to one should
                        // be made to the other too.
                        items.get(2).label = b_2.o("")
                                .append( EC.format((4.29+decimal_val)/1.98,6)).toString();
                        items.get(3).label = o_2.v(
                                EC, decimal_val, 6, b_2.o(""));
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        }
    }
}
