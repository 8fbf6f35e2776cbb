package app.converter;

import android.app.Activity;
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

import format.NumberFormatter;
import qualetec.lanvomex.horoscope.calendar.R;

import java.util.ArrayList;
import java.util.List;

// Converter fragment: a list adapter for unit rows and the logic that recalculates
// every unit from the entered amount.
public class UnitConverterFragment extends Fragment {

    public AppCompatSpinner spinner;
    public ListView listView;
    public AppCompatEditText amountEt;
    public String text;

    /**
     * convert() uses adapter, spinner and amountEt without null checks, so all three must be
     * assigned before it runs.
     */
    public UnitAdapter adapter;
    public ArrayList<LabelHolder> labelHolderArrayList = new ArrayList();
    public NumberFormatter converter = new NumberFormatter();

    public static final class UnitAdapter extends BaseAdapter {
        public final Activity activity;
        public final List<LabelHolder> items;

        public UnitAdapter(FragmentActivity activity, ArrayList<LabelHolder> items) {
            this.activity = activity;
            // The list is kept by reference rather than copied. Changes the caller makes to its
            // entries appear once notifyDataSetChanged is called.
            this.items = items;

        }

        @Override public final int getCount() {
            return items.size();
        }

        @Override public final Object getItem(int position) {
            // This returns the position itself, not the LabelHolder at that position.
            return position;
        }

        @Override public final long getItemId(int position) {
            return position;
        }

        @Override public final View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = activity.getLayoutInflater();
            View view;
            // With a null root the attach flag has no effect, and layout params from the row's
            // root element are not applied.
            view = inflater.inflate(R.layout.list_convertor, null, true);
            TextView value = (TextView) view.findViewById(R.id.value);
            TextView item = (TextView) view.findViewById(R.id.title);
            LabelHolder labelHolder = items.get(position);
            value.setText(labelHolder.label);
            // Titles go through Html.fromHtml, so they may contain HTML markup. Labels are set as
            // plain text.
            item.setText(Html.fromHtml(labelHolder.title));
            return view;
        }
    }

    // Recalculates every unit row from the entered amount, based on the unit selected in the spinner.
    public final void convert() {
        // When any guard here returns early, the rows keep the labels from the last successful
        // run.
        if (b_2.b(amountEt) > 0) {
            if (b_2.b(amountEt) == 1 && n_2.u(amountEt, ".")) return;
            // This guard only covers an empty list. Every case writes rows 0 to 7, so a non-empty
            // list needs at least eight entries.
            if (labelHolderArrayList.size() == 0) return;
            // The amount is a float, so results carry float precision even though most factors are
            // double literals.
            float amount = c1_2.b(amountEt);
            // Rows are addressed by fixed index 0 to 7, so the order of LabelHolder entries must
            // match the order of spinner entries. In each case, the row whose index equals the
            // selected position gets the amount passed on without a factor.
            switch (spinner.getSelectedItemPosition()) {
                case 0:
                    labelHolderArrayList.get(0).label = o_2.v(converter, amount, 6, b_2.o(""));
                    labelHolderArrayList.get(1).label = b_2.e(amount, 10.0, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(2).label = d_2.g(amount, 0.03937008, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(3).label = d_2.g(amount, 0.00328084, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(4).label = b_2.e(amount, 1000.0, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(5).label = b_2.e(amount, 1E06, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(6).label = d_2.g(amount, 6.2137119e-07, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(7).label = d_2.g(amount, 0.001093613, converter, 6, b_2.o(""));
                    // Labels are changed in place on the shared holders, so without this call the
                    // list keeps drawing the old values.
                    adapter.notifyDataSetChanged();
                    break;
                case 1:

                    labelHolderArrayList.get(0).label = b_2.e(amount, 0.1, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(1).label = o_2.v(converter, amount, 6, b_2.o(""));
                    labelHolderArrayList.get(2).label = d_2.g(amount, 0.3937008, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(3).label = d_2.g(amount, 0.0328084, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(4).label = b_2.e(amount, 100.0, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(5).label = b_2.e(amount, 100000.0, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(6).label = d_2.g(amount, 6.2137119e-06, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(7).label = d_2.g(amount, 0.010936, converter, 6, b_2.o(""));
                    adapter.notifyDataSetChanged();
                    break;
                case 2:
                    labelHolderArrayList.get(0).label = b_2.e(amount, 0.03937, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(1).label = d_2.g(amount, 2.54, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(2).label = o_2.v(converter, amount, 6, b_2.o(""));
                    labelHolderArrayList.get(3).label = d_2.g(amount, 0.083333, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(4).label = b_2.e(amount, 39.37, converter, 6, b_2.o(""));
                    // This row divides in float before the call instead of passing a factor. For
                    // example, an amount of 39370 gives 1.0.
                    labelHolderArrayList.get(5).label = o_2.v(converter, amount / 39370.0F, 6, b_2.o(""));
                    labelHolderArrayList.get(6).label = d_2.g(amount, 1.57828281218333e-05, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(7).label = d_2.g(amount, 0.027778, converter, 6, b_2.o(""));
                    adapter.notifyDataSetChanged();
                    break;
                case 3:
                    labelHolderArrayList.get(0).label = b_2.e(amount, 0.0032808, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(1).label = b_2.e(amount, 0.032808, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(2).label = d_2.g(amount, 12.0, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(3).label = o_2.v(converter, amount, 6, b_2.o(""));
                    labelHolderArrayList.get(4).label = b_2.e(amount, 3.2808, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(5).label = b_2.e(amount, 3280.8, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(6).label = d_2.g(amount, 0.00018939, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(7).label = d_2.g(amount, 0.33333, converter, 6, b_2.o(""));
                    adapter.notifyDataSetChanged();
                    break;
                case 4:

                    labelHolderArrayList.get(0).label = b_2.e(amount, 0.001, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(1).label = b_2.e(amount, 0.01, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(2).label = d_2.g(amount, 39.37008, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(3).label = d_2.g(amount, 3.28084, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(4).label = o_2.v(converter, amount, 6, b_2.o(""));
                    labelHolderArrayList.get(5).label = b_2.e(amount, 1000.0, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(6).label = d_2.g(amount, 0.0006213712, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(7).label = d_2.g(amount, 1.0936, converter, 6, b_2.o(""));
                    adapter.notifyDataSetChanged();
                    break;
                case 5:

                    labelHolderArrayList.get(0).label = b_2.e(amount, 1e-06, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(1).label = b_2.e(amount, 1e-05, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(2).label = d_2.g(amount, 39370.08, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(3).label = d_2.g(amount, 3280.8, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(4).label = b_2.e(amount, 0.001, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(5).label = o_2.v(converter, amount, 6, b_2.o(""));
                    labelHolderArrayList.get(6).label = d_2.g(amount, 0.6213712, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(7).label = d_2.g(amount, 1093.613, converter, 6, b_2.o(""));
                    adapter.notifyDataSetChanged();
                    break;
                case 6:
                    labelHolderArrayList.get(0).label = b_2.e(amount, 6.2137119e-07, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(1).label = b_2.e(amount, 6.2137119e-06, converter, 6, b_2.o(""));
                    // This row multiplies in float before the call instead of passing a factor.
                    // For example, an amount of 2 gives 126720.0.
                    labelHolderArrayList.get(2).label = o_2.v(converter, amount * 63360.0F, 6, b_2.o(""));
                    labelHolderArrayList.get(3).label = d_2.g(amount, 5280.0, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(4).label = b_2.e(amount, 0.00062137, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(5).label = b_2.e(amount, 0.62137, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(6).label = o_2.v(converter, amount, 6, b_2.o(""));
                    labelHolderArrayList.get(7).label = d_2.g(amount, 1760.0, converter, 6, b_2.o(""));
                    adapter.notifyDataSetChanged();
                    break;
                case 7:
                    labelHolderArrayList.get(0).label = b_2.e(amount, 0.0010936, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(1).label = b_2.e(amount, 0.010936, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(2).label = d_2.g(amount, 36.0, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(3).label = d_2.g(amount, 3.0, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(4).label = b_2.e(amount, 1.0936, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(5).label = b_2.e(amount, 1093.6, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(6).label = d_2.g(amount, 0.00056818, converter, 6, b_2.o(""));
                    labelHolderArrayList.get(7).label = o_2.v(converter, amount, 6, b_2.o(""));
                    adapter.notifyDataSetChanged();
                    // A spinner position outside 0 to 7 changes no label and sends no change
                    // notification.
                    break;
            }
        }


    }

}
