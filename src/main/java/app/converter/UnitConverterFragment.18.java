package app.converter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.media.b_2;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.n_2;
import androidx.activity.result.d_2;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.c1_2;
import androidx.fragment.app.o_2;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.ArrayList;
import java.util.List;

// Unit conversion routine that refreshes the result list, and the two
// adapters that show the units and the converted results.
public class UnitConverterFragment extends Fragment {
    public AppCompatEditText inputField;
    public ArrayList items = new ArrayList();
    public ListView listView;
    public AppCompatSpinner unitSpinner;
    public ResultAdapter adapter;
    public conversion.ConversionEngine converter = new conversion.ConversionEngine();

    // Converts the entered value from the unit chosen in the spinner into each listed unit.
    public final void convert() {
        // When either guard fails, every row keeps its previous label and the list is not redrawn.
        if (android.support.v4.media.b_2.b(inputField) > 0) {
            // A lone decimal point is not a number yet.
            if (android.support.v4.media.b_2.b(inputField) != 1 || !n_2.u(inputField, ".")) {
                // The value is a float, so every result carries float precision even though it is
                // widened to double afterwards.
                float value = c1_2.b(inputField);
                // The spinner position picks the source unit. Row i of items stands for the unit
                // at spinner position i, so in each branch the row at the selected index gets the
                // value unchanged.
                int selectedItemPosition = unitSpinner.getSelectedItemPosition();
                if (selectedItemPosition == 0) {
                    // Only emptiness is checked, yet every branch then reads rows 0 to 5. So items
                    // must already hold at least six LabelHolder entries, in spinner order.
                    if (items.size() > 0) {
                        LabelHolder label0 = (LabelHolder) items.get(0);
                        StringBuilder o = b_2.o("");
                        label0.label = o_2.v(converter, (double) value, 6, o);
                        LabelHolder label1 = (LabelHolder) items.get(1);
                        StringBuilder o2 = b_2.o("");
                        // Factors in different branches are kept as reciprocals of each other. For
                        // example, 1/1609.344 is 0.0006213711922373 (used here), and 0.001 here
                        // pairs with the factor 1000 in branch 1. Changing one factor means
                        // changing its partner in the other branch.
                        label1.label = d_2.g((double) value, 0.001d, converter, 6, o2);
                        LabelHolder label2 = (LabelHolder) items.get(2);
                        StringBuilder o3 = b_2.o("");
                        label2.label = d_2.g((double) value, 0.0006213711922373d, converter, 6, o3);
                        LabelHolder label3 = (LabelHolder) items.get(3);
                        StringBuilder o4 = b_2.o("");
                        label3.label = d_2.g((double) value, 0.002824809362797d, converter, 6, o4);
                        LabelHolder label4 = (LabelHolder) items.get(4);
                        StringBuilder o5 = b_2.o("");
                        label4.label = d_2.g((double) value, 0.002352145832948d, converter, 6, o5);
                        LabelHolder label5 = (LabelHolder) items.get(5);
                        StringBuilder o6 = b_2.o("");
                        // The last row is an inverse: 100000 divided by the value, not a product.
                        // For example, 20 gives 5000. The division is float, so 0 yields Infinity
                        // rather than an exception.
                        label5.label = o_2.v(converter, (double) (100000.0f / value), 6, o6);
                        // Labels are changed in place on the existing LabelHolder objects, so this
                        // call is what makes the list show them.
                        adapter.notifyDataSetChanged();
                    }
                } else if (selectedItemPosition == 1) {
                    if (items.size() > 0) {
                        LabelHolder label6 = (LabelHolder) items.get(0);
                        StringBuilder o7 = b_2.o("");
                        // Row 0 here is 1000 times the value, so 2.5 gives 2500. The product is
                        // taken in float before widening.
                        label6.label = o_2.v(converter, (double) (1000.0f * value), 6, o7);
                        LabelHolder label7 = (LabelHolder) items.get(1);
                        StringBuilder o8 = b_2.o("");
                        label7.label = o_2.v(converter, (double) value, 6, o8);
                        LabelHolder label8 = (LabelHolder) items.get(2);
                        StringBuilder o9 = b_2.o("");
                        label8.label = d_2.g((double) value, 0.6213711922373d, converter, 6, o9);
                        LabelHolder label9 = (LabelHolder) items.get(3);
                        StringBuilder o10 = b_2.o("");
                        label9.label = d_2.g((double) value, 2.824809362797d, converter, 6, o10);
                        LabelHolder label10 = (LabelHolder) items.get(4);
                        StringBuilder o11 = b_2.o("");
                        label10.label = d_2.g((double) value, 2.352145832948d, converter, 6, o11);
                        LabelHolder label11 = (LabelHolder) items.get(5);
                        StringBuilder o12 = b_2.o("");
                        // This is an inverse with 100 instead of 100000: 4 gives 25, and 0 gives
                        // Infinity.
                        label11.label = o_2.v(converter, (double) (100.0f / value), 6, o12);
                        adapter.notifyDataSetChanged();
                    }
                } else if (selectedItemPosition == 2) {
                    if (items.size() > 0) {
                        LabelHolder label12 = (LabelHolder) items.get(0);
                        StringBuilder o13 = b_2.o("");
                        label12.label = d_2.g((double) value, 1609.344d, converter, 6, o13);
                        LabelHolder label13 = (LabelHolder) items.get(1);
                        StringBuilder o14 = b_2.o("");
                        label13.label = d_2.g((double) value, 1.609344d, converter, 6, o14);
                        LabelHolder label14 = (LabelHolder) items.get(2);
                        StringBuilder o15 = b_2.o("");
                        label14.label = o_2.v(converter, (double) value, 6, o15);
                        LabelHolder label15 = (LabelHolder) items.get(3);
                        StringBuilder o16 = b_2.o("");
                        label15.label = d_2.g((double) value, 4.546089999161d, converter, 6, o16);
                        LabelHolder label16 = (LabelHolder) items.get(4);
                        StringBuilder o17 = b_2.o("");
                        label16.label = d_2.g((double) value, 3.785411783379d, converter, 6, o17);
                        LabelHolder label17 = (LabelHolder) items.get(5);
                        StringBuilder o18 = b_2.o("");
                        label17.label = b_2.e(62.1371d, (double) value, converter, 6, o18);
                        adapter.notifyDataSetChanged();
                    }
                } else if (selectedItemPosition == 3) {
                    if (items.size() > 0) {
                        LabelHolder label18 = (LabelHolder) items.get(0);
                        StringBuilder o19 = b_2.o("");
                        label18.label = d_2.g((double) value, 354.00619d, converter, 6, o19);
                        LabelHolder label19 = (LabelHolder) items.get(1);
                        StringBuilder o20 = b_2.o("");
                        label19.label = d_2.g((double) value, 0.35400619d, converter, 6, o20);
                        LabelHolder label20 = (LabelHolder) items.get(2);
                        StringBuilder o21 = b_2.o("");
                        label20.label = d_2.g((double) value, 0.2199692483397d, converter, 6, o21);
                        LabelHolder label21 = (LabelHolder) items.get(3);
                        StringBuilder o22 = b_2.o("");
                        label21.label = o_2.v(converter, (double) value, 6, o22);
                        LabelHolder label22 = (LabelHolder) items.get(4);
                        StringBuilder o23 = b_2.o("");
                        label22.label = d_2.g((double) value, 0.8326741846461d, converter, 6, o23);
                        LabelHolder label23 = (LabelHolder) items.get(5);
                        StringBuilder o24 = b_2.o("");
                        // The same constant appears in branch 5, and its scaled form
                        // 2.824809362797 appears in branch 1. Keep these in step.
                        label23.label = b_2.e(282.480936d, (double) value, converter, 6, o24);
                        adapter.notifyDataSetChanged();
                    }
                } else if (selectedItemPosition == 4) {
                    if (items.size() > 0) {
                        LabelHolder label24 = (LabelHolder) items.get(0);
                        StringBuilder o25 = b_2.o("");
                        label24.label = d_2.g((double) value, 425.1437075d, converter, 6, o25);
                        LabelHolder label25 = (LabelHolder) items.get(1);
                        StringBuilder o26 = b_2.o("");
                        label25.label = d_2.g((double) value, 0.4251437075d, converter, 6, o26);
                        LabelHolder label26 = (LabelHolder) items.get(2);
                        StringBuilder o27 = b_2.o("");
                        label26.label = d_2.g((double) value, 0.2641720524015d, converter, 6, o27);
                        LabelHolder label27 = (LabelHolder) items.get(3);
                        StringBuilder o28 = b_2.o("");
                        label27.label = d_2.g((double) value, 1.20094992548d, converter, 6, o28);
                        LabelHolder label28 = (LabelHolder) items.get(4);
                        StringBuilder o29 = b_2.o("");
                        label28.label = o_2.v(converter, (double) value, 6, o29);
                        LabelHolder label29 = (LabelHolder) items.get(5);
                        StringBuilder o30 = b_2.o("");
                        label29.label = b_2.e(235.214583d, (double) value, converter, 6, o30);
                        adapter.notifyDataSetChanged();
                    }
                } else if (selectedItemPosition == 5 && items.size() > 0) {
                    LabelHolder label30 = (LabelHolder) items.get(0);
                    StringBuilder o31 = b_2.o("");
                    label30.label = o_2.v(converter, (double) (100000.0f / value), 6, o31);
                    LabelHolder label31 = (LabelHolder) items.get(1);
                    StringBuilder o32 = b_2.o("");
                    label31.label = o_2.v(converter, (double) (100.0f / value), 6, o32);
                    LabelHolder label32 = (LabelHolder) items.get(2);
                    StringBuilder o33 = b_2.o("");
                    label32.label = b_2.e(62.137119d, (double) value, converter, 6, o33);
                    LabelHolder label33 = (LabelHolder) items.get(3);
                    StringBuilder o34 = b_2.o("");
                    label33.label = b_2.e(282.480936d, (double) value, converter, 6, o34);
                    LabelHolder label34 = (LabelHolder) items.get(4);
                    StringBuilder o35 = b_2.o("");
                    label34.label = b_2.e(235.214583d, (double) value, converter, 6, o35);
                    LabelHolder label35 = (LabelHolder) items.get(5);
                    StringBuilder o36 = b_2.o("");
                    label35.label = o_2.v(converter, (double) value, 6, o36);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * This adapter supplies the unit names for the spinner. Names are parsed as HTML, so markup in
     * them renders styled, and a literal '<' or '&' must be escaped.
     */
    public static final class UnitAdapter extends BaseAdapter {
        public Activity activity;
        public String[] units;

        @Override
        public final long getItemId(int i) {
            return (long) i;
        }

        public UnitAdapter(FragmentActivity fragmentActivity, String[] strArr) {
            this.activity = fragmentActivity;
            this.units = strArr;
        }

        @Override
        public final int getCount() {
            // getCount follows the array length, so the array must be non-null before the spinner
            // asks for its count.
            return this.units.length;
        }

        @Override
        public final View getView(int i, View view, ViewGroup viewGroup) {
            // A new view is inflated on every call, and the recycled view argument is not reused.
            // Inflating against the parent without attaching gives the row the parent's layout
            // params.
            View inflate = ((LayoutInflater) this.activity.getSystemService("layout_inflater")).inflate(android.R.layout.simple_spinner_dropdown_item, viewGroup, false);
            ((TextView) inflate.findViewById(android.R.id.text1)).setText(Html.fromHtml(this.units[i]));
            return inflate;
        }

        @Override
        public final Object getItem(int i) {
            // getItem returns the boxed position, not the unit name, so callers must index units
            // themselves.
            return Integer.valueOf(i);
        }
    }

    /**
     * This adapter keeps the list reference it is given, not a copy. Labels that convert writes
     * into those entries appear after notifyDataSetChanged.
     */
    public static final class ResultAdapter extends BaseAdapter {
        public final Activity activity;
        public final List<LabelHolder> items;

        @Override
        public final long getItemId(int i) {
            return (long) i;
        }

        public ResultAdapter(FragmentActivity fragmentActivity, ArrayList arrayList) {
            this.activity = fragmentActivity;
            this.items = arrayList;
        }

        @Override
        public final int getCount() {
            return this.items.size();
        }

        @Override
        public final View getView(int i, View view, ViewGroup viewGroup) {
            // With a null root, the attach flag has no effect, and the layout params from the
            // row's XML root are not applied. A new row is built on every call.
            View inflate = this.activity.getLayoutInflater().inflate(R.layout.list_convertor, null, true);
            TextView textView = (TextView) inflate.findViewById(R.id.value);
            TextView textView2 = (TextView) inflate.findViewById(R.id.title);
            LabelHolder label = this.items.get(i);
            textView.setText(label.label);
            // Only the title is parsed as HTML; the value text is shown as is.
            textView2.setText(Html.fromHtml(label.pattern));
            return inflate;
        }

        @Override
        public final Object getItem(int i) {
            return Integer.valueOf(i);
        }
    }
}
