/*
 * Turns one amount typed by the user into the same amount in every unit of one category, such as
 * length, weight, time or pressure, and shows the results as a list. onCreateView reads the
 * category string from the fragment arguments, fills the spinner with that category's units and
 * installs two listeners. Both the text watcher on inputField and the spinner's selection listener
 * route to one conversion method per category, chosen by comparing text with fixed strings. The
 * selection listener first rebuilds items from the category's unit array, so row i and spinner
 * position i name the same unit. Each conversion method overwrites labels in place and calls
 * notifyDataSetChanged on adapter, which holds the same list.
 */
package app.converter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.SharedHelpers;
import android.support.v4.media.TextHelpers;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import androidx.activity.n_2;
import androidx.activity.result.d_2;
import androidx.appcompat.app.t_2;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.c1_2;
import androidx.fragment.app.o_2;
import l2.ConversionEngine;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import qualetec.lanvomex.horoscope.calendar.R;
// Converter fragment: a list adapter for unit rows and the logic that recalculates
// every unit from the entered amount.
public class UnitConverterFragment extends Fragment {

    /**
     * Every conversion switch begins by reading this spinner's selected position. AdapterView
     * reports INVALID_POSITION, which is -1, when nothing is selected, and -1 matches no case
     * label in any switch here, so no label changes and no redraw is requested. Its adapter is set
     * in onCreateView only when text matches one of the known categories.
     */
    public AppCompatSpinner unitSpinner;
    /**
     * Assigned from the inflated layout in onCreateView and given adapter right away. After that,
     * nothing in this class reads or changes it, because all updates go through the shared items
     * list and adapter.notifyDataSetChanged.
     */
    public ListView listView;
    /**
     * Holds the amount to convert. Most methods read it through c1_2.b, and convertIntegerInput
     * reads its raw text. A TextWatcher on this field runs the category's conversion after each
     * edit, and the spinner listener runs it again after the unit changes.
     */
    public AppCompatEditText inputField;
    /**
     * Category key taken from the "title" argument. The same literal strings ("Length", "Temp",
     * "Pressure" and so on) are compared in three places: the spinner setup chain, the text
     * watcher switch and the selection listener. A value that matches none of them leaves the
     * spinner without an adapter and runs no conversion. A null value would make the String switch
     * in the text watcher throw NullPointerException.
     */
    public String text;

    /**
     * convert() uses adapter, unitSpinner and inputField without null checks, so all three must be
     * assigned before it runs.
     */
    public UnitAdapter adapter;
    /**
     * Rows shown in the list. The adapter keeps this exact ArrayList reference, so the clear and
     * add calls in onItemSelected change what is drawn after the next notifyDataSetChanged. The
     * list starts empty, and only the spinner listener adds rows. Every conversion method indexes
     * it from 0 up to the category's row count minus one, so its size must equal the length of the
     * current unit array.
     */
    public ArrayList<LabelHolder> items = new ArrayList();
    /**
     * A single ConversionEngine that every conversion call shares. It goes into each helper call
     * together with a digit count. The temperature and blood methods also call its format method
     * directly, with a double and 6.
     */
    public ConversionEngine converter = new ConversionEngine();
    /**
     * Read only by recalculate2. Every other conversion method passes the literal 6, and convert3
     * passes 4 for its last two rows. Changing this constant therefore changes the area rows
     * alone.
     */
    private static final int DECIMAL_DIGITS = 6;

    /**
     * List adapter that draws one row per LabelHolder. The row's label text goes into the
     * R.id.value view, and its title, parsed as HTML, goes into the R.id.title view.
     */
    public static final class UnitAdapter extends BaseAdapter {
        public final Activity activity;
        public final List<LabelHolder> items;

        /**
         * Stores the list reference as given, without copying it. Any later clear, add or label
         * change in the fragment's items shows up once notifyDataSetChanged is called.
         */
        public UnitAdapter(FragmentActivity activity, ArrayList<LabelHolder> items) {
            this.activity = activity;
            this.items = items;

        }

        /**
         * The row count follows items.size() at the moment of the call. It is 0 until the spinner
         * listener has built the rows, so the list starts out blank.
         */
        @Override public final int getCount() {
            return items.size();
        }

        /**
         * Returns the position boxed as an Integer, not the LabelHolder. Code that needs the row
         * data has to index items itself.
         */
        @Override public final Object getItem(int position) {
            return position;
        }

        @Override public final long getItemId(int position) {
            return position;
        }

        /**
         * Inflates a new list_convertor row on every call, with a null root, and fills it from the
         * LabelHolder at this position.
         */
        @Override public final View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = activity.getLayoutInflater();
            View view;
            view = inflater.inflate(R.layout.list_convertor, null, true);
            TextView value = (TextView) view.findViewById(R.id.value);
            TextView item = (TextView) view.findViewById(R.id.title);
            // The ListView asks only for positions below getCount. That keeps this get in range as
            // long as items is not resized between the notify and the draw.
            LabelHolder labelHolder = items.get(position);
            value.setText(labelHolder.label);
            // Titles carry markup such as <sup><small>2</small></sup>. Html.fromHtml turns that
            // markup into styled text, so exponents and degree marks show as small superscripts
            // instead of raw tags.
            item.setText(Html.fromHtml(labelHolder.title));
            return view;
        }
    }

    // Recalculates every unit row from the entered amount, based on the unit selected in the unitSpinner.
    public final void convert() {
        // Nothing happens while TextHelpers.appCompatTextLength(inputField) is 0. Rows then keep
        // their last labels when the field is cleared.
        if (TextHelpers.appCompatTextLength(inputField) > 0) {
            // A one-character input that n_2.u matches against "." returns here, before c1_2.b
            // reads the field.
            if (TextHelpers.appCompatTextLength(inputField) == 1 && n_2.u(inputField, ".")) return;
            // Unlike most conversion methods here, this one checks for an empty items list. The
            // list is empty until the spinner listener has built the rows, and this check keeps
            // items.get from being reached then.
            if (items.size() == 0) return;
            // The amount is a float, so every row starts from float precision, about seven
            // significant digits, even where a double factor follows.
            float amount = c1_2.b(inputField);
            // Rows are addressed by fixed index 0 to 7, so the order of LabelHolder entries must
            // match the order of unitSpinner entries. In each case, the row whose index equals the
            // selected position gets the amount passed on without a factor.
            switch (unitSpinner.getSelectedItemPosition()) {
                // Source unit at position 0. Rows 1, 4 and 5 go through
                // TextHelpers.appendFormattedQuotient with 10.0, 1000.0 and 1E06, which grow
                // tenfold and then by 1000 each step. Rows 2, 3, 6 and 7 go through d_2.g. Row 0
                // is the amount itself.
                case 0:
                    items.get(0).label = o_2.v(converter, amount, 6, TextHelpers.builderOf(""));
                    items.get(1).label = TextHelpers.appendFormattedQuotient(amount, 10.0, converter, 6, TextHelpers.builderOf(""));
                    items.get(2).label = d_2.g(amount, 0.03937008, converter, 6, TextHelpers.builderOf(""));
                    items.get(3).label = d_2.g(amount, 0.00328084, converter, 6, TextHelpers.builderOf(""));
                    items.get(4).label = TextHelpers.appendFormattedQuotient(amount, 1000.0, converter, 6, TextHelpers.builderOf(""));
                    items.get(5).label = TextHelpers.appendFormattedQuotient(amount, 1E06, converter, 6, TextHelpers.builderOf(""));
                    items.get(6).label = d_2.g(amount, 6.2137119e-07, converter, 6, TextHelpers.builderOf(""));
                    items.get(7).label = d_2.g(amount, 0.001093613, converter, 6, TextHelpers.builderOf(""));
                    // The redraw is requested once, after all eight labels of this case are set,
                    // so the list never shows a mix of old and new values.
                    adapter.notifyDataSetChanged();
                    break;
                // Position 1. Row 0 passes 0.1 to appendFormattedQuotient, where case 0 row 1
                // passes 10.0: the same helper with reciprocal factors, since 0.1 × 10.0 = 1. Row
                // 4 passes 100.0 and row 5 passes 100000.0, which keeps the thousandfold step
                // between rows 4 and 5 seen in case 0.
                case 1:

                    items.get(0).label = TextHelpers.appendFormattedQuotient(amount, 0.1, converter, 6, TextHelpers.builderOf(""));
                    items.get(1).label = o_2.v(converter, amount, 6, TextHelpers.builderOf(""));
                    items.get(2).label = d_2.g(amount, 0.3937008, converter, 6, TextHelpers.builderOf(""));
                    items.get(3).label = d_2.g(amount, 0.0328084, converter, 6, TextHelpers.builderOf(""));
                    items.get(4).label = TextHelpers.appendFormattedQuotient(amount, 100.0, converter, 6, TextHelpers.builderOf(""));
                    items.get(5).label = TextHelpers.appendFormattedQuotient(amount, 100000.0, converter, 6, TextHelpers.builderOf(""));
                    items.get(6).label = d_2.g(amount, 6.2137119e-06, converter, 6, TextHelpers.builderOf(""));
                    items.get(7).label = d_2.g(amount, 0.010936, converter, 6, TextHelpers.builderOf(""));
                    adapter.notifyDataSetChanged();
                    break;
                // Position 2. Case 0 row 2 passes 0.03937008 to d_2.g, and this case's row 0
                // passes 0.03937 to appendFormattedQuotient: nearly the same factor through the
                // other helper. Row 1 here passes 2.54 to d_2.g, while case 1 row 2 passes
                // 0.3937008 to d_2.g, and 2.54 × 0.3937008 ≈ 1.00000003, so the two directions are
                // reciprocal.
                case 2:
                    items.get(0).label = TextHelpers.appendFormattedQuotient(amount, 0.03937, converter, 6, TextHelpers.builderOf(""));
                    items.get(1).label = d_2.g(amount, 2.54, converter, 6, TextHelpers.builderOf(""));
                    items.get(2).label = o_2.v(converter, amount, 6, TextHelpers.builderOf(""));
                    items.get(3).label = d_2.g(amount, 0.083333, converter, 6, TextHelpers.builderOf(""));
                    items.get(4).label = TextHelpers.appendFormattedQuotient(amount, 39.37, converter, 6, TextHelpers.builderOf(""));
                    // This row is worked out inline in float as amount / 39370.0F before o_2.v
                    // formats it. An amount of 39370 gives exactly 1. Its neighbours get their
                    // value through a helper and a factor.
                    items.get(5).label = o_2.v(converter, amount / 39370.0F, 6, TextHelpers.builderOf(""));
                    items.get(6).label = d_2.g(amount, 1.57828281218333e-05, converter, 6, TextHelpers.builderOf(""));
                    items.get(7).label = d_2.g(amount, 0.027778, converter, 6, TextHelpers.builderOf(""));
                    adapter.notifyDataSetChanged();
                    break;
                // Position 3. Row 2 passes 12.0 to d_2.g. Case 6 row 3 passes 5280.0, and case 6
                // row 2 multiplies inline by 63360.0F, which is 5280 × 12, so the three tables
                // agree with each other. Row 7 uses 0.33333, which case 7 row 3 mirrors with 3.0.
                case 3:
                    items.get(0).label = TextHelpers.appendFormattedQuotient(amount, 0.0032808, converter, 6, TextHelpers.builderOf(""));
                    items.get(1).label = TextHelpers.appendFormattedQuotient(amount, 0.032808, converter, 6, TextHelpers.builderOf(""));
                    items.get(2).label = d_2.g(amount, 12.0, converter, 6, TextHelpers.builderOf(""));
                    items.get(3).label = o_2.v(converter, amount, 6, TextHelpers.builderOf(""));
                    items.get(4).label = TextHelpers.appendFormattedQuotient(amount, 3.2808, converter, 6, TextHelpers.builderOf(""));
                    items.get(5).label = TextHelpers.appendFormattedQuotient(amount, 3280.8, converter, 6, TextHelpers.builderOf(""));
                    items.get(6).label = d_2.g(amount, 0.00018939, converter, 6, TextHelpers.builderOf(""));
                    items.get(7).label = d_2.g(amount, 0.33333, converter, 6, TextHelpers.builderOf(""));
                    adapter.notifyDataSetChanged();
                    break;
                // Position 4. Row 5 passes 1000.0 to appendFormattedQuotient, and case 5 row 4
                // passes 0.001 to the same helper. Row 0 here passes 0.001, and case 0 row 4
                // passes 1000.0. Each pair is reciprocal, which keeps conversions in either
                // direction consistent.
                case 4:

                    items.get(0).label = TextHelpers.appendFormattedQuotient(amount, 0.001, converter, 6, TextHelpers.builderOf(""));
                    items.get(1).label = TextHelpers.appendFormattedQuotient(amount, 0.01, converter, 6, TextHelpers.builderOf(""));
                    items.get(2).label = d_2.g(amount, 39.37008, converter, 6, TextHelpers.builderOf(""));
                    items.get(3).label = d_2.g(amount, 3.28084, converter, 6, TextHelpers.builderOf(""));
                    items.get(4).label = o_2.v(converter, amount, 6, TextHelpers.builderOf(""));
                    items.get(5).label = TextHelpers.appendFormattedQuotient(amount, 1000.0, converter, 6, TextHelpers.builderOf(""));
                    items.get(6).label = d_2.g(amount, 0.0006213712, converter, 6, TextHelpers.builderOf(""));
                    items.get(7).label = d_2.g(amount, 1.0936, converter, 6, TextHelpers.builderOf(""));
                    adapter.notifyDataSetChanged();
                    break;
                // Position 5. Row 6 passes 0.6213712 to d_2.g, and case 4 row 6 passes
                // 0.0006213712, exactly 1000 times smaller. This matches the factor 1000.0 between
                // the rows of these two units seen in case 4 row 5.
                case 5:

                    items.get(0).label = TextHelpers.appendFormattedQuotient(amount, 1e-06, converter, 6, TextHelpers.builderOf(""));
                    items.get(1).label = TextHelpers.appendFormattedQuotient(amount, 1e-05, converter, 6, TextHelpers.builderOf(""));
                    items.get(2).label = d_2.g(amount, 39370.08, converter, 6, TextHelpers.builderOf(""));
                    items.get(3).label = d_2.g(amount, 3280.8, converter, 6, TextHelpers.builderOf(""));
                    items.get(4).label = TextHelpers.appendFormattedQuotient(amount, 0.001, converter, 6, TextHelpers.builderOf(""));
                    items.get(5).label = o_2.v(converter, amount, 6, TextHelpers.builderOf(""));
                    items.get(6).label = d_2.g(amount, 0.6213712, converter, 6, TextHelpers.builderOf(""));
                    items.get(7).label = d_2.g(amount, 1093.613, converter, 6, TextHelpers.builderOf(""));
                    adapter.notifyDataSetChanged();
                    break;
                // Position 6. Rows 0 and 1 pass 6.2137119e-07 and 6.2137119e-06 to
                // appendFormattedQuotient. These are the same numbers case 0 row 6 and case 1 row
                // 6 pass to d_2.g, so each pair uses one factor through the two helpers.
                case 6:
                    items.get(0).label = TextHelpers.appendFormattedQuotient(amount, 6.2137119e-07, converter, 6, TextHelpers.builderOf(""));
                    items.get(1).label = TextHelpers.appendFormattedQuotient(amount, 6.2137119e-06, converter, 6, TextHelpers.builderOf(""));
                    // Inline float multiply: amount * 63360.0F. With amount 1 this gives 63360.
                    // Float holds every integer exactly only up to 16777216, so whole amounts
                    // above about 264.8 can give products that float rounds before o_2.v sees
                    // them.
                    items.get(2).label = o_2.v(converter, amount * 63360.0F, 6, TextHelpers.builderOf(""));
                    items.get(3).label = d_2.g(amount, 5280.0, converter, 6, TextHelpers.builderOf(""));
                    items.get(4).label = TextHelpers.appendFormattedQuotient(amount, 0.00062137, converter, 6, TextHelpers.builderOf(""));
                    items.get(5).label = TextHelpers.appendFormattedQuotient(amount, 0.62137, converter, 6, TextHelpers.builderOf(""));
                    items.get(6).label = o_2.v(converter, amount, 6, TextHelpers.builderOf(""));
                    items.get(7).label = d_2.g(amount, 1760.0, converter, 6, TextHelpers.builderOf(""));
                    adapter.notifyDataSetChanged();
                    break;
                // Position 7. Row 2 uses 36.0 and row 3 uses 3.0, and 36 = 3 × 12, matching case 3
                // row 2's factor 12.0. Row 6 uses 0.00056818, and case 6 row 7 uses 1760.0, whose
                // product is about 1.0000.
                case 7:
                    items.get(0).label = TextHelpers.appendFormattedQuotient(amount, 0.0010936, converter, 6, TextHelpers.builderOf(""));
                    items.get(1).label = TextHelpers.appendFormattedQuotient(amount, 0.010936, converter, 6, TextHelpers.builderOf(""));
                    items.get(2).label = d_2.g(amount, 36.0, converter, 6, TextHelpers.builderOf(""));
                    items.get(3).label = d_2.g(amount, 3.0, converter, 6, TextHelpers.builderOf(""));
                    items.get(4).label = TextHelpers.appendFormattedQuotient(amount, 1.0936, converter, 6, TextHelpers.builderOf(""));
                    items.get(5).label = TextHelpers.appendFormattedQuotient(amount, 1093.6, converter, 6, TextHelpers.builderOf(""));
                    items.get(6).label = d_2.g(amount, 0.00056818, converter, 6, TextHelpers.builderOf(""));
                    items.get(7).label = o_2.v(converter, amount, 6, TextHelpers.builderOf(""));
                    // The last of the eight source positions. Its notify mirrors the other cases,
                    // so the list redraws once with all eight rows refreshed.
                    adapter.notifyDataSetChanged();
                    // A unitSpinner position outside 0 to 7 changes no label and sends no change
                    // notification.
                    break;
            }
        }


    }

    /**
     * Reads the number in the input field and refreshes every row of the result items
     * for the unit selected in the unitSpinner. Does nothing while the field is empty or
     * holds only a decimal point.
     *
     * <p>Each row is either the input multiplied by a factor ({@code t_2.j}), divided by
     * a factor ({@code SharedHelpers.reportQuotient}) or, for the selected unit itself, the input as it is.
     */
    public final void updateConversions() {
        // When TextHelpers.appCompatTextLength(inputField) is not above 0, nothing is recomputed
        // and all twelve rows keep their previous labels.
        if (TextHelpers.appCompatTextLength(inputField) > 0) {
            // The one-character input that n_2.u matches against "." also returns early, so c1_2.b
            // is never called with it.
            if (TextHelpers.appCompatTextLength(inputField) == 1 && n_2.u(inputField, ".")) {
                return;
            }
            // Read once as a float. Nearly every row then works from the widened double below, but
            // two rows use this float directly.
            float x = c1_2.b(inputField);
            // The float x is widened to double once. Most calls take value. Case 3 row 9 and case
            // 10 row 1 instead do their arithmetic on x in float before handing it to o_2.v.
            double value = x;
            // Read once. The same position picks both the source unit and the single row that gets
            // value through o_2.v without a factor.
            int pos = unitSpinner.getSelectedItemPosition();
            // The unitSpinner position picks both the source unit and the one row that echoes the
            // input. Spinner entries and items rows must therefore stay in the same order. Each
            // case holds one row of factors from that source unit to every row. Factors in
            // opposite cases are reciprocal: case 0 gives row 1 a factor of 0.001, and case 1
            // gives row 0 a factor of 1000. Entering 5 with position 1 selected shows 5 × 1000 =
            // 5000 in row 0.
            switch (pos) {
                // Position 0. Rows 1 to 3 step down by 1000 each: 0.001 and 1e-06 go to t_2.j, and
                // 1E09 goes to SharedHelpers.reportQuotient, so an input of 2 relates to rows 1 to
                // 3 through 0.001, 1e-06 and 1E09. Rows 4 to 7 use four factors close to 0.00134.
                case 0:
                    items.get(0).setLabel(o_2.v(converter, value, 6, TextHelpers.builderOf("")));
                    t_2.j(value, 0.001, converter, 6, TextHelpers.builderOf(""), items.get(1));
                    t_2.j(value, 1e-06, converter, 6, TextHelpers.builderOf(""), items.get(2));
                    SharedHelpers.reportQuotient(value, 1E09, converter, 6, TextHelpers.builderOf(""), items.get(3));
                    t_2.j(value, 0.0013596216173, converter, 6, TextHelpers.builderOf(""), items.get(4));
                    t_2.j(value, 0.0013404825737, converter, 6, TextHelpers.builderOf(""), items.get(5));
                    t_2.j(value, 0.0013404053118, converter, 6, TextHelpers.builderOf(""), items.get(6));
                    t_2.j(value, 0.0013410220924, converter, 6, TextHelpers.builderOf(""), items.get(7));
                    t_2.j(value, 0.85984522786, converter, 6, TextHelpers.builderOf(""), items.get(8));
                    t_2.j(value, 859.84522786, converter, 6, TextHelpers.builderOf(""), items.get(9));
                    t_2.j(value, 3600.0, converter, 6, TextHelpers.builderOf(""), items.get(10));
                    t_2.j(value, 3.4121416351, converter, 6, TextHelpers.builderOf(""), items.get(11));
                    // The adapter is told to redraw only once all twelve labels are set. Without
                    // this call the items keeps showing the previous results.
                    adapter.notifyDataSetChanged();
                    break;
                // Position 1. Row 10 uses 3.6E06, which is 1000 times the 3600.0 used in case 0
                // row 10. Row 11 uses 3412.141633128, and case 0 row 11 uses 3.4121416351, again a
                // ratio of about 1000.
                case 1:
                    t_2.j(value, 1000.0, converter, 6, TextHelpers.builderOf(""), items.get(0));
                    items.get(1).setLabel(o_2.v(converter, value, 6, TextHelpers.builderOf("")));
                    t_2.j(value, 0.001, converter, 6, TextHelpers.builderOf(""), items.get(2));
                    t_2.j(value, 1e-06, converter, 6, TextHelpers.builderOf(""), items.get(3));
                    t_2.j(value, 1.359622, converter, 6, TextHelpers.builderOf(""), items.get(4));
                    t_2.j(value, 1.340482574, converter, 6, TextHelpers.builderOf(""), items.get(5));
                    t_2.j(value, 1.340405312, converter, 6, TextHelpers.builderOf(""), items.get(6));
                    t_2.j(value, 1.341022, converter, 6, TextHelpers.builderOf(""), items.get(7));
                    t_2.j(value, 859.84522786, converter, 6, TextHelpers.builderOf(""), items.get(8));
                    t_2.j(value, 859845.22786, converter, 6, TextHelpers.builderOf(""), items.get(9));
                    t_2.j(value, 3.6E06, converter, 6, TextHelpers.builderOf(""), items.get(10));
                    t_2.j(value, 3412.141633128, converter, 6, TextHelpers.builderOf(""), items.get(11));
                    adapter.notifyDataSetChanged();
                    break;
                // Position 2. Every factor here is 1000 times the one in the same row of case 1,
                // for example 1E06 against 1000.0 in row 0 and 3.6E09 against 3.6E06 in row 10.
                // Only row 2, the source row, breaks the pattern.
                case 2:
                    t_2.j(value, 1E06, converter, 6, TextHelpers.builderOf(""), items.get(0));
                    t_2.j(value, 1000.0, converter, 6, TextHelpers.builderOf(""), items.get(1));
                    items.get(2).setLabel(o_2.v(converter, value, 6, TextHelpers.builderOf("")));
                    t_2.j(value, 0.001, converter, 6, TextHelpers.builderOf(""), items.get(3));
                    t_2.j(value, 1359.621617304, converter, 6, TextHelpers.builderOf(""), items.get(4));
                    t_2.j(value, 1340.482573727, converter, 6, TextHelpers.builderOf(""), items.get(5));
                    t_2.j(value, 1340.405312, converter, 6, TextHelpers.builderOf(""), items.get(6));
                    t_2.j(value, 1341.02209, converter, 6, TextHelpers.builderOf(""), items.get(7));
                    t_2.j(value, 859845.22786, converter, 6, TextHelpers.builderOf(""), items.get(8));
                    t_2.j(value, 8.5984522786E08, converter, 6, TextHelpers.builderOf(""), items.get(9));
                    t_2.j(value, 3.6E09, converter, 6, TextHelpers.builderOf(""), items.get(10));
                    t_2.j(value, 3.4121416331279E06, converter, 6, TextHelpers.builderOf(""), items.get(11));
                    adapter.notifyDataSetChanged();
                    break;
                // Position 3. The factors climb by 1000 over case 2 once more: row 0 uses 1E09,
                // row 10 uses 3.6E12 and row 11 uses 3.4121416351E09.
                case 3:
                    t_2.j(value, 1E09, converter, 6, TextHelpers.builderOf(""), items.get(0));
                    t_2.j(value, 1E06, converter, 6, TextHelpers.builderOf(""), items.get(1));
                    t_2.j(value, 1000.0, converter, 6, TextHelpers.builderOf(""), items.get(2));
                    items.get(3).setLabel(o_2.v(converter, value, 6, TextHelpers.builderOf("")));
                    t_2.j(value, 1.3596216173039E06, converter, 6, TextHelpers.builderOf(""), items.get(4));
                    t_2.j(value, 1.340482573727E06, converter, 6, TextHelpers.builderOf(""), items.get(5));
                    t_2.j(value, 1.3404053117582E06, converter, 6, TextHelpers.builderOf(""), items.get(6));
                    t_2.j(value, 1.3410220924E06, converter, 6, TextHelpers.builderOf(""), items.get(7));
                    t_2.j(value, 8.5984522786E08, converter, 6, TextHelpers.builderOf(""), items.get(8));
                    // Float arithmetic on x: x * 8.598452E11F. The literal agrees to seven digits
                    // with 1000 × 8.5984522786E08, the row 9 factor of case 2. Float keeps only
                    // about seven digits, so this row carries less precision than its neighbours.
                    items.get(9).setLabel(o_2.v(converter, x * 8.598452E11F, 6, TextHelpers.builderOf("")));
                    t_2.j(value, 3.6E12, converter, 6, TextHelpers.builderOf(""), items.get(10));
                    t_2.j(value, 3.4121416351E09, converter, 6, TextHelpers.builderOf(""), items.get(11));
                    adapter.notifyDataSetChanged();
                    break;
                // Position 4. Rows 0 to 3 drop by 1000 each, from 735.49875 to 7.3549875e-07. Rows
                // 5 to 7 sit just under 1, close to the entries near 1.01 that cases 5 to 7 put in
                // row 4.
                case 4:
                    t_2.j(value, 735.49875, converter, 6, TextHelpers.builderOf(""), items.get(0));
                    t_2.j(value, 0.73549875, converter, 6, TextHelpers.builderOf(""), items.get(1));
                    t_2.j(value, 0.00073549875, converter, 6, TextHelpers.builderOf(""), items.get(2));
                    t_2.j(value, 7.3549875e-07, converter, 6, TextHelpers.builderOf(""), items.get(3));
                    items.get(4).setLabel(o_2.v(converter, value, 6, TextHelpers.builderOf("")));
                    t_2.j(value, 0.98592325737, converter, 6, TextHelpers.builderOf(""), items.get(5));
                    t_2.j(value, 0.98586643129, converter, 6, TextHelpers.builderOf(""), items.get(6));
                    t_2.j(value, 0.98632007271, converter, 6, TextHelpers.builderOf(""), items.get(7));
                    t_2.j(value, 632.41509028, converter, 6, TextHelpers.builderOf(""), items.get(8));
                    t_2.j(value, 632415.09028, converter, 6, TextHelpers.builderOf(""), items.get(9));
                    t_2.j(value, 2.6477955E06, converter, 6, TextHelpers.builderOf(""), items.get(10));
                    t_2.j(value, 2509.6259075, converter, 6, TextHelpers.builderOf(""), items.get(11));
                    adapter.notifyDataSetChanged();
                    break;
                // Position 5. The same layout as case 4: rows 0 to 3 step by 1000 from 746.0, and
                // rows 6 and 7 use factors within 0.1% of 1.
                case 5:
                    t_2.j(value, 746.0, converter, 6, TextHelpers.builderOf(""), items.get(0));
                    t_2.j(value, 0.746, converter, 6, TextHelpers.builderOf(""), items.get(1));
                    t_2.j(value, 0.000746, converter, 6, TextHelpers.builderOf(""), items.get(2));
                    t_2.j(value, 7.46e-07, converter, 6, TextHelpers.builderOf(""), items.get(3));
                    t_2.j(value, 1.014278, converter, 6, TextHelpers.builderOf(""), items.get(4));
                    items.get(5).setLabel(o_2.v(converter, value, 6, TextHelpers.builderOf("")));
                    t_2.j(value, 0.999942, converter, 6, TextHelpers.builderOf(""), items.get(6));
                    t_2.j(value, 1.000402, converter, 6, TextHelpers.builderOf(""), items.get(7));
                    t_2.j(value, 641.44453998, converter, 6, TextHelpers.builderOf(""), items.get(8));
                    t_2.j(value, 641444.53998, converter, 6, TextHelpers.builderOf(""), items.get(9));
                    t_2.j(value, 2.6856E06, converter, 6, TextHelpers.builderOf(""), items.get(10));
                    t_2.j(value, 2545.4576598, converter, 6, TextHelpers.builderOf(""), items.get(11));
                    adapter.notifyDataSetChanged();
                    break;
                // Position 6. Rows 0 to 3 step by 1000 from 746.043. Row 5 uses 1.000058, while
                // case 5 row 6 uses 0.999942, and their product is about 1.0000.
                case 6:
                    t_2.j(value, 746.043, converter, 6, TextHelpers.builderOf(""), items.get(0));
                    t_2.j(value, 0.746043, converter, 6, TextHelpers.builderOf(""), items.get(1));
                    t_2.j(value, 0.000746043, converter, 6, TextHelpers.builderOf(""), items.get(2));
                    t_2.j(value, 7.46043e-07, converter, 6, TextHelpers.builderOf(""), items.get(3));
                    t_2.j(value, 1.014336, converter, 6, TextHelpers.builderOf(""), items.get(4));
                    t_2.j(value, 1.000058, converter, 6, TextHelpers.builderOf(""), items.get(5));
                    items.get(6).setLabel(o_2.v(converter, value, 6, TextHelpers.builderOf("")));
                    t_2.j(value, 1.00046, converter, 6, TextHelpers.builderOf(""), items.get(7));
                    t_2.j(value, 641.48151333, converter, 6, TextHelpers.builderOf(""), items.get(8));
                    t_2.j(value, 641481.51333, converter, 6, TextHelpers.builderOf(""), items.get(9));
                    t_2.j(value, 2.6857548E06, converter, 6, TextHelpers.builderOf(""), items.get(10));
                    t_2.j(value, 2545.6043819, converter, 6, TextHelpers.builderOf(""), items.get(11));
                    adapter.notifyDataSetChanged();
                    break;
                // Position 7. Rows 0 to 3 step by 1000 from 745.699872. Rows 4 to 6 use factors
                // close to 1, such as 0.99959768097 for row 5.
                case 7:
                    t_2.j(value, 745.699872, converter, 6, TextHelpers.builderOf(""), items.get(0));
                    t_2.j(value, 0.74569987, converter, 6, TextHelpers.builderOf(""), items.get(1));
                    t_2.j(value, 0.00074569987, converter, 6, TextHelpers.builderOf(""), items.get(2));
                    t_2.j(value, 7.4569987e-07, converter, 6, TextHelpers.builderOf(""), items.get(3));
                    t_2.j(value, 1.0138696633, converter, 6, TextHelpers.builderOf(""), items.get(4));
                    t_2.j(value, 0.99959768097, converter, 6, TextHelpers.builderOf(""), items.get(5));
                    t_2.j(value, 0.99954006673, converter, 6, TextHelpers.builderOf(""), items.get(6));
                    items.get(7).setLabel(o_2.v(converter, value, 6, TextHelpers.builderOf("")));
                    t_2.j(value, 641.18647463, converter, 6, TextHelpers.builderOf(""), items.get(8));
                    t_2.j(value, 641186.47463, converter, 6, TextHelpers.builderOf(""), items.get(9));
                    t_2.j(value, 2.684519532E06, converter, 6, TextHelpers.builderOf(""), items.get(10));
                    t_2.j(value, 2544.4335737, converter, 6, TextHelpers.builderOf(""), items.get(11));
                    adapter.notifyDataSetChanged();
                    break;
                // Position 8. Row 3 passes 8.60420650095602E08 to SharedHelpers.reportQuotient,
                // while rows 0 to 2 pass 1.163, 0.001163 and 1.163e-06 to t_2.j. Row 9 uses
                // 1000.0, and case 9 row 8 uses 0.001.
                case 8:
                    t_2.j(value, 1.163, converter, 6, TextHelpers.builderOf(""), items.get(0));
                    t_2.j(value, 0.001163, converter, 6, TextHelpers.builderOf(""), items.get(1));
                    t_2.j(value, 1.163e-06, converter, 6, TextHelpers.builderOf(""), items.get(2));
                    SharedHelpers.reportQuotient(value, 8.60420650095602E08, converter, 6, TextHelpers.builderOf(""), items.get(3));
                    t_2.j(value, 0.0015812399409, converter, 6, TextHelpers.builderOf(""), items.get(4));
                    t_2.j(value, 0.0015589812332, converter, 6, TextHelpers.builderOf(""), items.get(5));
                    t_2.j(value, 0.0015588913776, converter, 6, TextHelpers.builderOf(""), items.get(6));
                    t_2.j(value, 0.0015596086935, converter, 6, TextHelpers.builderOf(""), items.get(7));
                    items.get(8).setLabel(o_2.v(converter, value, 6, TextHelpers.builderOf("")));
                    t_2.j(value, 1000.0, converter, 6, TextHelpers.builderOf(""), items.get(9));
                    t_2.j(value, 4186.8, converter, 6, TextHelpers.builderOf(""), items.get(10));
                    t_2.j(value, 3.9683207217, converter, 6, TextHelpers.builderOf(""), items.get(11));
                    adapter.notifyDataSetChanged();
                    break;
                // Position 9. Rows 2 and 3 go to SharedHelpers.reportQuotient with
                // 8.60420650095602E08 and its 1000-fold 8.60420650095602E11. The other rows use
                // t_2.j.
                case 9:
                    t_2.j(value, 0.001163, converter, 6, TextHelpers.builderOf(""), items.get(0));
                    t_2.j(value, 1.163e-06, converter, 6, TextHelpers.builderOf(""), items.get(1));
                    SharedHelpers.reportQuotient(value, 8.60420650095602E08, converter, 6, TextHelpers.builderOf(""), items.get(2));
                    SharedHelpers.reportQuotient(value, 8.60420650095602E11, converter, 6, TextHelpers.builderOf(""), items.get(3));
                    t_2.j(value, 1.5812399409e-06, converter, 6, TextHelpers.builderOf(""), items.get(4));
                    t_2.j(value, 1.5589812332e-06, converter, 6, TextHelpers.builderOf(""), items.get(5));
                    t_2.j(value, 1.5588913776e-06, converter, 6, TextHelpers.builderOf(""), items.get(6));
                    t_2.j(value, 1.5596086935e-06, converter, 6, TextHelpers.builderOf(""), items.get(7));
                    t_2.j(value, 0.001, converter, 6, TextHelpers.builderOf(""), items.get(8));
                    items.get(9).setLabel(o_2.v(converter, value, 6, TextHelpers.builderOf("")));
                    t_2.j(value, 4.1868, converter, 6, TextHelpers.builderOf(""), items.get(10));
                    t_2.j(value, 0.0039683207217, converter, 6, TextHelpers.builderOf(""), items.get(11));
                    adapter.notifyDataSetChanged();
                    break;
                // Position 10. Row 0 uses 0.00027777777778, close to 1/3600. Rows 2 and 3 go to
                // SharedHelpers.reportQuotient with 3.6E09 and 3.6E12, and rows 4, 6 and 7 use the
                // same helper with values near 2.68E06.
                case 10:
                    t_2.j(value, 0.00027777777778, converter, 6, TextHelpers.builderOf(""), items.get(0));
                    // Inline float division x / 3.6E06F. An input of 3.6E06 gives 1. The divisor
                    // is 1000 times the 3600 implied by row 0's factor 0.00027777777778.
                    items.get(1).setLabel(o_2.v(converter, x / 3.6E06F, 6, TextHelpers.builderOf("")));
                    SharedHelpers.reportQuotient(value, 3.6E09, converter, 6, TextHelpers.builderOf(""), items.get(2));
                    SharedHelpers.reportQuotient(value, 3.6E12, converter, 6, TextHelpers.builderOf(""), items.get(3));
                    SharedHelpers.reportQuotient(value, 2.64779568E06, converter, 6, TextHelpers.builderOf(""), items.get(4));
                    t_2.j(value, 3.7235627048e-07, converter, 6, TextHelpers.builderOf(""), items.get(5));
                    SharedHelpers.reportQuotient(value, 2.6857548E06, converter, 6, TextHelpers.builderOf(""), items.get(6));
                    SharedHelpers.reportQuotient(value, 2.684519537696E06, converter, 6, TextHelpers.builderOf(""), items.get(7));
                    t_2.j(value, 0.00023884589663, converter, 6, TextHelpers.builderOf(""), items.get(8));
                    t_2.j(value, 0.23884589663, converter, 6, TextHelpers.builderOf(""), items.get(9));
                    items.get(10).setLabel(o_2.v(converter, value, 6, TextHelpers.builderOf("")));
                    t_2.j(value, 0.00094781712088, converter, 6, TextHelpers.builderOf(""), items.get(11));
                    adapter.notifyDataSetChanged();
                    break;
                // Position 11. Rows 2 and 3 divide through SharedHelpers.reportQuotient by
                // 3.412141285852E06 and by 1000 times that. Row 10 uses 1055.055852.
                case 11:
                    t_2.j(value, 0.29307107, converter, 6, TextHelpers.builderOf(""), items.get(0));
                    t_2.j(value, 0.00029307107, converter, 6, TextHelpers.builderOf(""), items.get(1));
                    SharedHelpers.reportQuotient(value, 3.412141285852E06, converter, 6, TextHelpers.builderOf(""), items.get(2));
                    SharedHelpers.reportQuotient(value, 3.4121412858518E09, converter, 6, TextHelpers.builderOf(""), items.get(3));
                    t_2.j(value, 0.00039846576218, converter, 6, TextHelpers.builderOf(""), items.get(4));
                    t_2.j(value, 0.0003928566622, converter, 6, TextHelpers.builderOf(""), items.get(5));
                    t_2.j(value, 0.00039283401895, converter, 6, TextHelpers.builderOf(""), items.get(6));
                    t_2.j(value, 0.00039301477953, converter, 6, TextHelpers.builderOf(""), items.get(7));
                    t_2.j(value, 0.25199576096, converter, 6, TextHelpers.builderOf(""), items.get(8));
                    t_2.j(value, 251.99576096, converter, 6, TextHelpers.builderOf(""), items.get(9));
                    t_2.j(value, 1055.055852, converter, 6, TextHelpers.builderOf(""), items.get(10));
                    items.get(11).setLabel(o_2.v(converter, value, 6, TextHelpers.builderOf("")));
                    adapter.notifyDataSetChanged();
                    break;
                // Positions above 11, and -1 when nothing is selected, change no label and send no
                // redraw.
                default:
                    break;
            }
        }
    }

    // Rows, in order: atm, Pa, hPa, kPa, MPa, bar
    public final void recalculate() {
        // One condition holds both checks: TextHelpers.appCompatTextLength must be above 0, and
        // the one-character input matched by n_2.u against "." is excluded. Only then is the field
        // read.
        if (TextHelpers.appCompatTextLength(inputField) > 0 && (!(TextHelpers.appCompatTextLength(inputField) == 1 && n_2.u(inputField, ".")))) {
            // A float value feeds both the d_2.g calls and the inline float products in the lower
            // cases.
            float val = c1_2.b(inputField);

            // There is no default branch. A position outside 0 to 5 leaves all six rows as they
            // were.
            switch (unitSpinner.getSelectedItemPosition()) {
                // Position 0. The factors step between rows by fixed ratios: 101325.01 / 1013.2501
                // = 100, 1013.2501 / 101.32501 = 10 and 101.32501 / 0.10132501 = 1000. Row 5's
                // 1.0132501 is ten times row 4's.
                case 0: // atm
                    ((LabelHolder) items.get(0)).label = o_2.v(converter, val, 6, TextHelpers.builderOf(""));
                    ((LabelHolder) items.get(1)).label = d_2.g(val, 101325.01, converter, 6, TextHelpers.builderOf(""));
                    ((LabelHolder) items.get(2)).label = d_2.g(val, 1013.2501, converter, 6, TextHelpers.builderOf(""));
                    ((LabelHolder) items.get(3)).label = d_2.g(val, 101.32501, converter, 6, TextHelpers.builderOf(""));
                    ((LabelHolder) items.get(4)).label = d_2.g(val, 0.10132501, converter, 6, TextHelpers.builderOf(""));
                    ((LabelHolder) items.get(5)).label = d_2.g(val, 1.0132501, converter, 6, TextHelpers.builderOf(""));
                    // Requested after the six rows of this case are set, so one redraw shows them
                    // all.
                    adapter.notifyDataSetChanged();
                    break;
                // Position 1. Rows 2 to 5 use 0.01, 0.001, 1e-06 and 1e-05. Row 2's 0.01 is the
                // reciprocal of the inline × 100.0F that case 2 uses for row 1.
                case 1: // Pa
                    ((LabelHolder) items.get(0)).label = d_2.g(val, 9.8692316931e-06, converter, 6, TextHelpers.builderOf(""));
                    ((LabelHolder) items.get(1)).label = o_2.v(converter, val, 6, TextHelpers.builderOf(""));
                    ((LabelHolder) items.get(2)).label = d_2.g(val, 0.01, converter, 6, TextHelpers.builderOf(""));
                    ((LabelHolder) items.get(3)).label = d_2.g(val, 0.001, converter, 6, TextHelpers.builderOf(""));
                    ((LabelHolder) items.get(4)).label = d_2.g(val, 1e-06, converter, 6, TextHelpers.builderOf(""));
                    ((LabelHolder) items.get(5)).label = d_2.g(val, 1e-05, converter, 6, TextHelpers.builderOf(""));
                    adapter.notifyDataSetChanged();
                    break;
                // Position 2. Row 0 uses 0.00098692316931. Multiplied by case 0 row 2's 1013.2501
                // it gives about 1.0000, so the two directions match. Row 1 is computed inline.
                case 2: // hPa
                    ((LabelHolder) items.get(0)).label = d_2.g(val, 0.00098692316931, converter, 6, TextHelpers.builderOf(""));
                    ((LabelHolder) items.get(1)).label = o_2.v(converter, val * 100.0F, 6, TextHelpers.builderOf(""));
                    ((LabelHolder) items.get(2)).label = o_2.v(converter, val, 6, TextHelpers.builderOf(""));
                    ((LabelHolder) items.get(3)).label = d_2.g(val, 0.1, converter, 6, TextHelpers.builderOf(""));
                    ((LabelHolder) items.get(4)).label = d_2.g(val, 0.0001, converter, 6, TextHelpers.builderOf(""));
                    ((LabelHolder) items.get(5)).label = d_2.g(val, 0.001, converter, 6, TextHelpers.builderOf(""));
                    adapter.notifyDataSetChanged();
                    break;
                // Position 3. Rows 1 and 2 are inline float products with 1000.0F and 10.0F. Rows
                // 4 and 5 use d_2.g with 0.001 and 0.01.
                case 3: // kPa
                    ((LabelHolder) items.get(0)).label = d_2.g(val, 0.0098692316931, converter, 6, TextHelpers.builderOf(""));
                    ((LabelHolder) items.get(1)).label = o_2.v(converter, val * 1000.0F, 6, TextHelpers.builderOf(""));
                    ((LabelHolder) items.get(2)).label = o_2.v(converter, val * 10.0F, 6, TextHelpers.builderOf(""));
                    ((LabelHolder) items.get(3)).label = o_2.v(converter, val, 6, TextHelpers.builderOf(""));
                    ((LabelHolder) items.get(4)).label = d_2.g(val, 0.001, converter, 6, TextHelpers.builderOf(""));
                    ((LabelHolder) items.get(5)).label = d_2.g(val, 0.01, converter, 6, TextHelpers.builderOf(""));
                    adapter.notifyDataSetChanged();
                    break;
                // Position 4. Every row except row 0 is an inline float product or the value
                // itself. For an input of 0.1, 1E06F × 0.1 rounds to 100000 in float.
                case 4: // MPa
                    ((LabelHolder) items.get(0)).label = d_2.g(val, 9.8692316931, converter, 6, TextHelpers.builderOf(""));
                    ((LabelHolder) items.get(1)).label = o_2.v(converter, 1E06F * val, 6, TextHelpers.builderOf(""));
                    ((LabelHolder) items.get(2)).label = o_2.v(converter, 10000.0F * val, 6, TextHelpers.builderOf(""));
                    ((LabelHolder) items.get(3)).label = o_2.v(converter, val * 1000.0F, 6, TextHelpers.builderOf(""));
                    ((LabelHolder) items.get(4)).label = o_2.v(converter, val, 6, TextHelpers.builderOf(""));
                    ((LabelHolder) items.get(5)).label = o_2.v(converter, val * 10.0F, 6, TextHelpers.builderOf(""));
                    adapter.notifyDataSetChanged();
                    break;
                // Position 5. Row 1 uses 100000.0F × val and row 4 uses d_2.g with 0.1. Row 0's
                // 0.98692316931 is ten times case 3 row 0's 0.0098692316931 times ten, which keeps
                // the 100:1 ratio between these two sources.
                case 5: // bar
                    ((LabelHolder) items.get(0)).label = d_2.g(val, 0.98692316931, converter, 6, TextHelpers.builderOf(""));
                    ((LabelHolder) items.get(1)).label = o_2.v(converter, 100000.0F * val, 6, TextHelpers.builderOf(""));
                    ((LabelHolder) items.get(2)).label = o_2.v(converter, val * 1000.0F, 6, TextHelpers.builderOf(""));
                    ((LabelHolder) items.get(3)).label = o_2.v(converter, val * 100.0F, 6, TextHelpers.builderOf(""));
                    ((LabelHolder) items.get(4)).label = d_2.g(val, 0.1, converter, 6, TextHelpers.builderOf(""));
                    ((LabelHolder) items.get(5)).label = o_2.v(converter, val, 6, TextHelpers.builderOf(""));
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    // Recomputes every unit's label from the entered value and the selected source unit.
    public final void updateConversions2() {
        // When TextHelpers.appCompatTextLength(inputField) is 0 or less, nothing is recomputed and every label keeps its old
        // text.
        if (TextHelpers.appCompatTextLength(inputField) > 0) {
            // The single input where TextHelpers.appCompatTextLength gives 1 and n_2.u matches "." is also skipped, so
            // c1_2.b is never reached with it.
            if (!(TextHelpers.appCompatTextLength(inputField) == 1 && n_2.u(inputField, "."))) {
                // A float inputValue feeds both d_2.g and the inline products, such as × 60 and ×
                // 88.
                float inputValue = c1_2.b(inputField);

                // There is no default branch, so positions outside 0 to 8 change nothing.
                switch (unitSpinner.getSelectedItemPosition()) {
                    // Position 0. Row 2 is inputValue * 60 inline. Row 4's factor 0.06 is 60 /
                    // 1000, and row 5's 3.6 is 0.06 × 60, so the factors across rows agree with
                    // each other.
                    case 0:
                        // The check that items is not empty runs once per case, before rows 0 to 8
                        // are written.
                        if (items.size() > 0) {
                            ((LabelHolder) items.get(0)).label = o_2.v(converter, inputValue, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(1)).label = d_2.g(inputValue, 3.280839895, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(2)).label = o_2.v(converter, inputValue * 60, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(3)).label = d_2.g(inputValue, 196.8503937008, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(4)).label = d_2.g(inputValue, 0.06, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(5)).label = d_2.g(inputValue, 3.6, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(6)).label = d_2.g(inputValue, 2.2369362921, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(7)).label = d_2.g(inputValue, 3.335640952e-9, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(8)).label = d_2.g(inputValue, 0.002938669958, converter, 6, TextHelpers.builderOf(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;

                    // Position 1. Row 2's 18.288 is 0.3048 × 60, and row 5's 1.09728 is 0.018288 ×
                    // 60. Row 3 multiplies by 60 inline.
                    case 1:
                        if (items.size() > 0) {
                            ((LabelHolder) items.get(0)).label = d_2.g(inputValue, 0.3048, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(1)).label = o_2.v(converter, inputValue, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(2)).label = d_2.g(inputValue, 18.288, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(3)).label = o_2.v(converter, inputValue * 60, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(4)).label = d_2.g(inputValue, 0.018288, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(5)).label = d_2.g(inputValue, 1.09728, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(6)).label = d_2.g(inputValue, 0.68181818182, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(7)).label = d_2.g(inputValue, 1.0167033622e-9, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(8)).label = d_2.g(inputValue, 0.00089570660319, converter, 6, TextHelpers.builderOf(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;

                    // Position 2. Row 0's 0.01666666666667 is about 1/60, the inverse of the × 60
                    // in case 0 row 2. Row 5's 0.06 comes back in case 0 row 4.
                    case 2:
                        if (items.size() > 0) {
                            ((LabelHolder) items.get(0)).label = d_2.g(inputValue, 0.01666666666667, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(1)).label = d_2.g(inputValue, 0.054681, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(2)).label = o_2.v(converter, inputValue, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(3)).label = d_2.g(inputValue, 3.28084, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(4)).label = d_2.g(inputValue, 0.001, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(5)).label = d_2.g(inputValue, 0.06, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(6)).label = d_2.g(inputValue, 0.037282, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(7)).label = d_2.g(inputValue, 5.559401586636e-11, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(8)).label = d_2.g(inputValue, 0.000049, converter, 6, TextHelpers.builderOf(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;

                    // Position 3. Row 2's 0.3048 is the same factor case 1 row 0 uses. Row 1's
                    // 0.01666666666667 is the 1/60 factor.
                    case 3:
                        if (items.size() > 0) {
                            ((LabelHolder) items.get(0)).label = d_2.g(inputValue, 0.00508, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(1)).label = d_2.g(inputValue, 0.01666666666667, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(2)).label = d_2.g(inputValue, 0.3048, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(3)).label = o_2.v(converter, inputValue, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(4)).label = d_2.g(inputValue, 0.0003048, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(5)).label = d_2.g(inputValue, 0.018288, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(6)).label = d_2.g(inputValue, 0.01136363636364, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(7)).label = d_2.g(inputValue, 1.694505603607e-11, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(8)).label = d_2.g(inputValue, 0.00001492844338650, converter, 6, TextHelpers.builderOf(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;

                    // Position 4. Row 2 multiplies by 1000 and row 5 by 60 inline. Row 0's
                    // 16.66666666667 is 1000 / 60.
                    case 4:
                        if (items.size() > 0) {
                            ((LabelHolder) items.get(0)).label = d_2.g(inputValue, 16.66666666667, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(1)).label = d_2.g(inputValue, 54.68066491689, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(2)).label = o_2.v(converter, inputValue * 1000, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(3)).label = d_2.g(inputValue, 3280.839895013, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(4)).label = o_2.v(converter, inputValue, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(5)).label = o_2.v(converter, inputValue * 60, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(6)).label = d_2.g(inputValue, 37.28227153424, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(7)).label = d_2.g(inputValue, 5.559401586636e-8, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(8)).label = d_2.g(inputValue, 0.0485908649174, converter, 6, TextHelpers.builderOf(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;

                    // Position 5. Row 4's 0.01666666666667 mirrors the inline × 60 from case 4 row
                    // 5, and row 0's 0.27777777778 is that × 60 factor divided by 216… more simply
                    // 1000 / 3600.
                    case 5:
                        if (items.size() > 0) {
                            ((LabelHolder) items.get(0)).label = d_2.g(inputValue, 0.27777777778, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(1)).label = d_2.g(inputValue, 0.91134441529, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(2)).label = d_2.g(inputValue, 16.66666666667, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(3)).label = d_2.g(inputValue, 54.68066491689, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(4)).label = d_2.g(inputValue, 0.01666666666667, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(5)).label = o_2.v(converter, inputValue, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(6)).label = d_2.g(inputValue, 0.62137119224, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(7)).label = d_2.g(inputValue, 9.2656693111e-10, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(8)).label = d_2.g(inputValue, 0.00081629721056, converter, 6, TextHelpers.builderOf(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;

                    // Position 6. Row 3 is inputValue * 88 inline, and row 1's 1.4666666667 is 88
                    // / 60. Row 5's 1.609344 is 1000 times row 4's 0.0268224 divided by 16.6667,
                    // that is 0.0268224 × 60.
                    case 6:
                        if (items.size() > 0) {
                            ((LabelHolder) items.get(0)).label = d_2.g(inputValue, 0.44704, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(1)).label = d_2.g(inputValue, 1.4666666667, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(2)).label = d_2.g(inputValue, 26.8224, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(3)).label = o_2.v(converter, inputValue * 88, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(4)).label = d_2.g(inputValue, 0.0268224, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(5)).label = d_2.g(inputValue, 1.609344, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(6)).label = o_2.v(converter, inputValue, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(7)).label = d_2.g(inputValue, 1.4911649312e-9, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(8)).label = d_2.g(inputValue, 0.001313703018, converter, 6, TextHelpers.builderOf(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;

                    // Position 7. Rows 1 to 6 and 8 use d_2.g with large double factors, while row
                    // 0 uses an inline product.
                    case 7:
                        if (items.size() > 0) {
                            ((LabelHolder) items.get(0)).label = o_2.v(converter, inputValue * 299792458, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(1)).label = d_2.g(inputValue, 983571056.43, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(2)).label = d_2.g(inputValue, 1.798754748E10, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(3)).label = d_2.g(inputValue, 5.90137795275591E10, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(4)).label = d_2.g(inputValue, 17987547.48, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(5)).label = d_2.g(inputValue, 1079252848.8, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(6)).label = d_2.g(inputValue, 6.7061662938E08, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(7)).label = o_2.v(converter, inputValue, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(8)).label = d_2.g(inputValue, 874030.4897959, converter, 6, TextHelpers.builderOf(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;

                    // Position 8. Row 0 passes the int 343 and row 2 passes 20580, which is 343 ×
                    // 60. Row 5's 1234.8 is 20.58 × 60, so the same per-minute pattern holds.
                    case 8:
                        if (items.size() > 0) {
                            ((LabelHolder) items.get(0)).label = d_2.g(inputValue, 343, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(1)).label = d_2.g(inputValue, 1125.32808399, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(2)).label = d_2.g(inputValue, 20580, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(3)).label = d_2.g(inputValue, 67519.685039, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(4)).label = d_2.g(inputValue, 20.58, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(5)).label = d_2.g(inputValue, 1234.8, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(6)).label = d_2.g(inputValue, 767.2691481747, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(7)).label = d_2.g(inputValue, 0.00000114412484653, converter, 6, TextHelpers.builderOf(""));
                            ((LabelHolder) items.get(8)).label = o_2.v(converter, inputValue, 6, TextHelpers.builderOf(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;

                }
            }
        }
    }

    // ------------------ TEMPERATURE CONVERSION ------------------
    public final void convertTemperature() {
        // An empty field leaves the four rows as they were.
        if (TextHelpers.appCompatTextLength(inputField) > 0) {
            // The one-character input that n_2.u matches against "." is skipped before the field
            // is read.
            if (!(TextHelpers.appCompatTextLength(inputField) == 1 && n_2.u(inputField, "."))) {

                // Read before the field is parsed. The switch below has no default, so a position
                // outside 0 to 3 changes nothing.
                int selectedPosition = unitSpinner.getSelectedItemPosition();
                float value = c1_2.b(inputField);

                // Each case writes all four rows and then requests a redraw. Three rows use
                // formulas with offsets, so they cannot be written as a plain factor.
                switch (selectedPosition) {
                    // Position 0. With value 100, row 1 gets 100 × 9 / 5 + 32 = 212, row 2 gets
                    // 100 + 273.15 = 373.15 and row 3 goes through d_2.g with 0.8.
                    case 0: // ℃
                        // A single check that items is not empty guards all four writes in this
                        // case.
                        if (items.size() > 0) {
                            items.get(0).label = o_2.v(converter, value, 6, TextHelpers.builderOf(""));
                            // The whole expression is float arithmetic, because the int literals
                            // are promoted to float. The multiply runs before the division, so 100
                            // gives 900 / 5 + 32 = 212.
                            items.get(1).label = o_2.v(converter, value * 9 / 5 + 32, 6, TextHelpers.builderOf(""));
                            // Adding the double 273.15 widens value to double. The sum goes
                            // straight to converter.format with 6, and the result is appended to a
                            // fresh builder.
                            items.get(2).label = TextHelpers.builderOf("").append(converter.format(value + 273.15, 6)).toString();
                            items.get(3).label = d_2.g(value, 0.8, converter, 6, TextHelpers.builderOf(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    // Position 1. With 212 as input, row 0 gets 5 × 180 / 9 = 100, row 2 gets 5 ×
                    // 671.67 / 9 = 373.15 and row 3 gets 4 × 180 / 9 = 80.
                    case 1: // ℉
                        if (items.size() > 0) {
                            items.get(0).label = o_2.v(converter, 5 * (value - 32) / 9, 6, TextHelpers.builderOf(""));
                            items.get(1).label = o_2.v(converter, value, 6, TextHelpers.builderOf(""));
                            // Adding 459.67 before scaling by 5/9 sends the result to
                            // converter.format as a double. An input of 32 gives 5 × 491.67 / 9 =
                            // 273.15.
                            items.get(2).label = TextHelpers.builderOf("").append(converter.format(5 * (value + 459.67) / 9, 6)).toString();
                            // Float arithmetic again. An input of 32 gives 0, and an input of 212
                            // gives 720 / 9 = 80.
                            items.get(3).label = o_2.v(converter, 4 * (value - 32) / 9, 6, TextHelpers.builderOf(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    // Position 2. The offset 273.15 is taken away first, and rows 0, 1 and 3 all
                    // work from that difference.
                    case 2: // K
                        if (items.size() > 0) {
                            // The float input is widened before 273.15 is subtracted, so float
                            // rounding shows through. 373.15 is stored as about 373.1499939, so
                            // the difference is about 99.999994 before formatting.
                            items.get(0).label = o_2.v(converter, value - 273.15, 6, TextHelpers.builderOf(""));
                            // 1.8 × (value − 273.15) + 32. An input of 373.15 gives about 212,
                            // with the same float rounding described for row 0.
                            items.get(1).label = TextHelpers.builderOf("").append(converter.format(1.8 * (value - 273.15) + 32.0, 6)).toString();
                            items.get(2).label = o_2.v(converter, value, 6, TextHelpers.builderOf(""));
                            // The Celsius-style difference, rather than value, is what d_2.g
                            // receives with 0.8. That keeps this row consistent with case 0 row 3.
                            items.get(3).label = d_2.g(value - 273.15, 0.8, converter, 6, TextHelpers.builderOf(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    // Position 3. With 80 as input, row 0 gets 5 × 80 / 4 = 100, row 1 gets 2.25 ×
                    // 80 + 32 = 212 and row 2 gets 80 / 0.8 + 273.15 = 373.15. These match the
                    // results of the other three cases.
                    case 3: // Réaumur
                        if (items.size() > 0) {
                            items.get(0).label = o_2.v(converter, 5 * value / 4, 6, TextHelpers.builderOf(""));
                            // 2.25 is 1.8 × 1.25, so this is the case 2 formula applied after
                            // scaling by 5/4.
                            items.get(1).label = TextHelpers.builderOf("").append(converter.format(2.25 * value + 32.0, 6)).toString();
                            // Dividing by 0.8 inverts the × 0.8 used for row 3 in cases 0 and 2,
                            // before the 273.15 offset is added.
                            items.get(2).label = TextHelpers.builderOf("").append(converter.format((value) / 0.8 + 273.15, 6)).toString();
                            items.get(3).label = o_2.v(converter, value, 6, TextHelpers.builderOf(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        }
    }

    // ------------------ TIME CONVERSION ------------------
    public final void convertTime() {
        // An empty field leaves all eight rows showing their previous results.
        if (TextHelpers.appCompatTextLength(inputField) > 0) {
            // The one-character input that n_2.u matches against "." is excluded before parsing.
            if (!(TextHelpers.appCompatTextLength(inputField) == 1 && n_2.u(inputField, "."))) {

                int selectedPosition = unitSpinner.getSelectedItemPosition();
                float value = c1_2.b(inputField);

                // There is no default branch. Each case writes rows 0 to 7 after checking that
                // items is not empty, and mostly uses inline float division or multiplication.
                switch (selectedPosition) {
                    // Position 0. Divisors grow with the row: 1000, 60_000, 60_000 × 60,
                    // 86_400_000 and 604_800_000. All of them fit in an int, and each is promoted
                    // to float in the division.
                    case 0: // millisecond
                        if (items.size() > 0) {
                            items.get(0).label = o_2.v(converter, value, 6, TextHelpers.builderOf(""));
                            items.get(1).label = o_2.v(converter, value / 1000, 6, TextHelpers.builderOf(""));
                            items.get(2).label = o_2.v(converter, value / 60_000, 6, TextHelpers.builderOf(""));
                            // Dividing twice, by 60_000.0F and then by 60.0F, gives the hour row.
                            // An input of 3600000 yields 1.
                            items.get(3).label = o_2.v(converter, value / 60_000.0F / 60.0F, 6, TextHelpers.builderOf(""));
                            items.get(4).label = o_2.v(converter, value / 86_400_000, 6, TextHelpers.builderOf(""));
                            items.get(5).label = o_2.v(converter, value / 604_800_000, 6, TextHelpers.builderOf(""));
                            // 2.592E09F is 30 × 86_400_000. Written as a float literal, it keeps
                            // the division in float.
                            items.get(6).label = o_2.v(converter, value / 2.592E09F, 6, TextHelpers.builderOf(""));
                            // 3.1104E10F is 12 × 2.592E09, twelve of the row 6 divisors.
                            items.get(7).label = o_2.v(converter, value / 3.1104E10F, 6, TextHelpers.builderOf(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    // Position 1. Row 0 multiplies by 1000, and the later rows divide by 60, 3600,
                    // 86400, 604800, 2592000 and 31556952, all int literals promoted to float.
                    case 1: // second
                        if (items.size() > 0) {
                            items.get(0).label = o_2.v(converter, value * 1000, 6, TextHelpers.builderOf(""));
                            items.get(1).label = o_2.v(converter, value, 6, TextHelpers.builderOf(""));
                            items.get(2).label = o_2.v(converter, value / 60, 6, TextHelpers.builderOf(""));
                            items.get(3).label = o_2.v(converter, value / 3600, 6, TextHelpers.builderOf(""));
                            items.get(4).label = o_2.v(converter, value / 86400, 6, TextHelpers.builderOf(""));
                            items.get(5).label = o_2.v(converter, value / 604800, 6, TextHelpers.builderOf(""));
                            items.get(6).label = o_2.v(converter, value / 2592000, 6, TextHelpers.builderOf(""));
                            items.get(7).label = o_2.v(converter, value / 31556952, 6, TextHelpers.builderOf(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    // Position 2. Row 0 uses value × 60 × 1000, evaluated left to right in float.
                    // Row 4 divides by 1440, which is 24 × 60.
                    case 2: // minute
                        if (items.size() > 0) {
                            items.get(0).label = o_2.v(converter, value * 60 * 1000, 6, TextHelpers.builderOf(""));
                            items.get(1).label = o_2.v(converter, value * 60, 6, TextHelpers.builderOf(""));
                            items.get(2).label = o_2.v(converter, value, 6, TextHelpers.builderOf(""));
                            items.get(3).label = o_2.v(converter, value / 60, 6, TextHelpers.builderOf(""));
                            items.get(4).label = o_2.v(converter, value / 1440, 6, TextHelpers.builderOf(""));
                            items.get(5).label = o_2.v(converter, value / 10080, 6, TextHelpers.builderOf(""));
                            items.get(6).label = o_2.v(converter, value / 44640, 6, TextHelpers.builderOf(""));
                            // 525600 is 365 × 1440.
                            items.get(7).label = o_2.v(converter, value / 525600, 6, TextHelpers.builderOf(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    // Position 3. Row 0 multiplies by the float literal 3.6E06F, row 1 by 3600 and
                    // row 2 by 60. Row 4 divides by 24 and row 5 by 168, which is 7 × 24.
                    case 3: // hour
                        if (items.size() > 0) {
                            items.get(0).label = o_2.v(converter, value * 3.6E06F, 6, TextHelpers.builderOf(""));
                            items.get(1).label = o_2.v(converter, value * 3600, 6, TextHelpers.builderOf(""));
                            items.get(2).label = o_2.v(converter, value * 60, 6, TextHelpers.builderOf(""));
                            items.get(3).label = o_2.v(converter, value, 6, TextHelpers.builderOf(""));
                            items.get(4).label = o_2.v(converter, value / 24, 6, TextHelpers.builderOf(""));
                            items.get(5).label = o_2.v(converter, value / 168, 6, TextHelpers.builderOf(""));
                            items.get(6).label = o_2.v(converter, value / 720, 6, TextHelpers.builderOf(""));
                            // 8760 is 365 × 24.
                            items.get(7).label = o_2.v(converter, value / 8760, 6, TextHelpers.builderOf(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    // Position 4. Rows 0 to 3 multiply by 8.64E07F, 86400, 1440 and 24, so each
                    // one is the next row times a whole factor: 1000, 60, 60.
                    case 4: // day
                        if (items.size() > 0) {
                            items.get(0).label = o_2.v(converter, value * 8.64E07F, 6, TextHelpers.builderOf(""));
                            items.get(1).label = o_2.v(converter, value * 86400, 6, TextHelpers.builderOf(""));
                            items.get(2).label = o_2.v(converter, value * 1440, 6, TextHelpers.builderOf(""));
                            items.get(3).label = o_2.v(converter, value * 24, 6, TextHelpers.builderOf(""));
                            items.get(4).label = o_2.v(converter, value, 6, TextHelpers.builderOf(""));
                            items.get(5).label = o_2.v(converter, value / 7, 6, TextHelpers.builderOf(""));
                            // The factor 0.0328767 is close to 12 / 365 = 0.03287671.
                            items.get(6).label = d_2.g(value, 0.0328767, converter, 6, TextHelpers.builderOf(""));
                            items.get(7).label = o_2.v(converter, value / 365, 6, TextHelpers.builderOf(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    // Position 5. Rows 1 to 4 multiply by 604800, 10080, 168 and 7, each one seven
                    // times the matching day factor in case 4.
                    case 5: // week
                        if (items.size() > 0) {
                            items.get(0).label = d_2.g(value, 6.048E8, converter, 6, TextHelpers.builderOf(""));
                            items.get(1).label = o_2.v(converter, value * 604800, 6, TextHelpers.builderOf(""));
                            items.get(2).label = o_2.v(converter, value * 10080, 6, TextHelpers.builderOf(""));
                            items.get(3).label = o_2.v(converter, value * 168, 6, TextHelpers.builderOf(""));
                            items.get(4).label = o_2.v(converter, value * 7, 6, TextHelpers.builderOf(""));
                            items.get(5).label = o_2.v(converter, value, 6, TextHelpers.builderOf(""));
                            // 0.230137 is about 7 × 0.0328767 = 0.2301369, the row 6 factor from
                            // case 4 times seven.
                            items.get(6).label = d_2.g(value, 0.230137, converter, 6, TextHelpers.builderOf(""));
                            // The same 52.143 appears as a d_2.g factor in case 7 row 5, so the
                            // two directions between these rows use one number through two
                            // helpers.
                            items.get(7).label = TextHelpers.appendFormattedQuotient(value, 52.143, converter, 6, TextHelpers.builderOf(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    // Position 6. The factors form a chain: 2.628E9 is 1000 × 2.628E6, 2.628E6 is
                    // 60 × 43800, 43800 is 60 × 730, and 730 is about 24 × 30.416667.
                    case 6: // month
                        if (items.size() > 0) {
                            items.get(0).label = d_2.g(value, 2.628E9, converter, 6, TextHelpers.builderOf(""));
                            items.get(1).label = d_2.g(value, 2.628E6, converter, 6, TextHelpers.builderOf(""));
                            items.get(2).label = d_2.g(value, 43800.0, converter, 6, TextHelpers.builderOf(""));
                            items.get(3).label = d_2.g(value, 730.0, converter, 6, TextHelpers.builderOf(""));
                            items.get(4).label = d_2.g(value, 30.416667, converter, 6, TextHelpers.builderOf(""));
                            // 4.345238 is about 30.416667 / 7 = 4.3452381, row 4's factor divided
                            // by seven.
                            items.get(5).label = d_2.g(value, 4.345238, converter, 6, TextHelpers.builderOf(""));
                            items.get(6).label = o_2.v(converter, value, 6, TextHelpers.builderOf(""));
                            // A division by 12 in float. An input of 24 gives 2.
                            items.get(7).label = o_2.v(converter, value / 12, 6, TextHelpers.builderOf(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    // Position 7. 3.1536E7 is 365 × 86400 = 31536000, and 3.1536E10 is 1000 times
                    // that. Rows 2 to 4 multiply by 525600, 8760 and 365 inline.
                    case 7: // year
                        if (items.size() > 0) {
                            items.get(0).label = d_2.g(value, 3.1536E10, converter, 6, TextHelpers.builderOf(""));
                            items.get(1).label = d_2.g(value, 3.1536E7, converter, 6, TextHelpers.builderOf(""));
                            items.get(2).label = o_2.v(converter, value * 525600, 6, TextHelpers.builderOf(""));
                            items.get(3).label = o_2.v(converter, value * 8760, 6, TextHelpers.builderOf(""));
                            items.get(4).label = o_2.v(converter, value * 365, 6, TextHelpers.builderOf(""));
                            items.get(5).label = d_2.g(value, 52.143, converter, 6, TextHelpers.builderOf(""));
                            items.get(6).label = o_2.v(converter, value * 12, 6, TextHelpers.builderOf(""));
                            items.get(7).label = o_2.v(converter, value, 6, TextHelpers.builderOf(""));
                            adapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        }
    }

    // Result rows, by index: millilitre, centilitre, litre, imperial gallon, US dry gallon,
    // US liquid gallon, cubic centimetre, cubic metre, cubic inch, cubic foot, cubic yard.
    // The spinner position selects the unit of the input value in the same order.

    // Recomputes every result row from the input value and the unit selected in the spinner
    public final void convertValue() {
        // Abort conversion if the text field is empty or contains only a decimal separator
        if (TextHelpers.appCompatTextLength(inputField) > 0) {
            // A one-character field that n_2.u matches against "." returns with every row
            // unchanged.
            if (TextHelpers.appCompatTextLength(inputField) == 1 && n_2.u(inputField, ".")) {
                return;
            }

            // A float value. Many rows below cast their float arithmetic to double only after the
            // arithmetic is done.
            float parsedInput = c1_2.b(inputField);

            // There is no default branch, so a position outside 0 to 10 changes nothing. These
            // cases do not check items.size.
            switch (unitSpinner.getSelectedItemPosition()) {
                // Position 0. Rows 1, 2 and 7 divide inline by 100, 1000 and 1000000 before the
                // cast to double.
                case 0:
                    items.get(0).setLabel(o_2.v(converter, (double) parsedInput, 6, TextHelpers.builderOf("")));
                    items.get(1).setLabel(o_2.v(converter, (double) (parsedInput / 100), 6, TextHelpers.builderOf("")));
                    items.get(2).setLabel(o_2.v(converter, (double) (parsedInput / 1000), 6, TextHelpers.builderOf("")));
                    t_2.j(parsedInput, 0.0002199692483, converter, 6, TextHelpers.builderOf(""), items.get(3));
                    t_2.j(parsedInput, 0.00022702074457, converter, 6, TextHelpers.builderOf(""), items.get(4));
                    t_2.j(parsedInput, 0.00026417205236, converter, 6, TextHelpers.builderOf(""), items.get(5));
                    // Multiplying by 1.0F leaves the value as it is, so rows 0 and 6 show the same
                    // number in this case.
                    items.get(6).setLabel(o_2.v(converter, (double) (parsedInput * 1.0F), 6, TextHelpers.builderOf("")));
                    items.get(7).setLabel(o_2.v(converter, (double) (parsedInput / 1000000), 6, TextHelpers.builderOf("")));
                    t_2.j(parsedInput, 0.061023744095, converter, 6, TextHelpers.builderOf(""), items.get(8));
                    t_2.j(parsedInput, 3.5314666721e-05, converter, 6, TextHelpers.builderOf(""), items.get(9));
                    t_2.j(parsedInput, 1.3079506193e-06, converter, 6, TextHelpers.builderOf(""), items.get(10));
                    adapter.notifyDataSetChanged();
                    break;
                // Position 1. Rows 0 and 6 both get parsedInput × 100. Row 2 passes 0.1 to t_2.j,
                // and row 7 passes 0.0001, one thousandth of row 2's factor.
                case 1:
                    items.get(0).setLabel(o_2.v(converter, (double) (parsedInput * 100), 6, TextHelpers.builderOf("")));
                    items.get(1).setLabel(o_2.v(converter, (double) parsedInput, 6, TextHelpers.builderOf("")));
                    t_2.j(parsedInput, 0.1, converter, 6, TextHelpers.builderOf(""), items.get(2));
                    t_2.j(parsedInput, 0.02199692483, converter, 6, TextHelpers.builderOf(""), items.get(3));
                    t_2.j(parsedInput, 0.022702074457, converter, 6, TextHelpers.builderOf(""), items.get(4));
                    t_2.j(parsedInput, 0.026417205236, converter, 6, TextHelpers.builderOf(""), items.get(5));
                    items.get(6).setLabel(o_2.v(converter, (double) (parsedInput * 100), 6, TextHelpers.builderOf("")));
                    t_2.j(parsedInput, 0.0001, converter, 6, TextHelpers.builderOf(""), items.get(7));
                    t_2.j(parsedInput, 6.1023744095, converter, 6, TextHelpers.builderOf(""), items.get(8));
                    t_2.j(parsedInput, 0.0035314666721, converter, 6, TextHelpers.builderOf(""), items.get(9));
                    t_2.j(parsedInput, 0.00013079506193, converter, 6, TextHelpers.builderOf(""), items.get(10));
                    adapter.notifyDataSetChanged();
                    break;
                // Position 2. Rows 0 and 6 both get × 1000, and row 1 gets × 10. The remaining
                // factors are ten times those of case 1, for example 0.2199692483 against
                // 0.02199692483.
                case 2:
                    items.get(0).setLabel(o_2.v(converter, (double) (parsedInput * 1000), 6, TextHelpers.builderOf("")));
                    items.get(1).setLabel(o_2.v(converter, (double) (parsedInput * 10), 6, TextHelpers.builderOf("")));
                    items.get(2).setLabel(o_2.v(converter, (double) parsedInput, 6, TextHelpers.builderOf("")));
                    t_2.j(parsedInput, 0.2199692483, converter, 6, TextHelpers.builderOf(""), items.get(3));
                    t_2.j(parsedInput, 0.22702074457, converter, 6, TextHelpers.builderOf(""), items.get(4));
                    t_2.j(parsedInput, 0.26417205236, converter, 6, TextHelpers.builderOf(""), items.get(5));
                    items.get(6).setLabel(o_2.v(converter, (double) (parsedInput * 1000), 6, TextHelpers.builderOf("")));
                    t_2.j(parsedInput, 0.001, converter, 6, TextHelpers.builderOf(""), items.get(7));
                    t_2.j(parsedInput, 61.023744095, converter, 6, TextHelpers.builderOf(""), items.get(8));
                    t_2.j(parsedInput, 0.035314666721, converter, 6, TextHelpers.builderOf(""), items.get(9));
                    t_2.j(parsedInput, 0.0013079506193, converter, 6, TextHelpers.builderOf(""), items.get(10));
                    adapter.notifyDataSetChanged();
                    break;
                // Position 3. Row 1's 45.4609 and row 2's 4.54609 are 4546.09 divided by 100 and
                // by 1000. Row 7's 0.00454609 is that same value divided by a further 1000.
                case 3:
                    // A float times a double literal is computed in double, so this product needs
                    // no cast. Row 6 repeats it.
                    items.get(0).setLabel(o_2.v(converter, parsedInput * 4546.09, 6, TextHelpers.builderOf("")));
                    t_2.j(parsedInput, 45.4609, converter, 6, TextHelpers.builderOf(""), items.get(1));
                    t_2.j(parsedInput, 4.54609, converter, 6, TextHelpers.builderOf(""), items.get(2));
                    items.get(3).setLabel(o_2.v(converter, (double) parsedInput, 6, TextHelpers.builderOf("")));
                    t_2.j(parsedInput, 1.0320567367, converter, 6, TextHelpers.builderOf(""), items.get(4));
                    t_2.j(parsedInput, 1.2009499255, converter, 6, TextHelpers.builderOf(""), items.get(5));
                    items.get(6).setLabel(o_2.v(converter, parsedInput * 4546.09, 6, TextHelpers.builderOf("")));
                    t_2.j(parsedInput, 0.00454609, converter, 6, TextHelpers.builderOf(""), items.get(7));
                    t_2.j(parsedInput, 277.41943279, converter, 6, TextHelpers.builderOf(""), items.get(8));
                    t_2.j(parsedInput, 0.16054365324, converter, 6, TextHelpers.builderOf(""), items.get(9));
                    t_2.j(parsedInput, 0.005946061231, converter, 6, TextHelpers.builderOf(""), items.get(10));
                    adapter.notifyDataSetChanged();
                    break;
                // Position 4. As in case 3, rows 1, 2 and 7 are the row 0 factor 4404.8838 divided
                // by 100, 1000 and 1000000.
                case 4:
                    items.get(0).setLabel(o_2.v(converter, parsedInput * 4404.8838, 6, TextHelpers.builderOf("")));
                    t_2.j(parsedInput, 44.048838, converter, 6, TextHelpers.builderOf(""), items.get(1));
                    t_2.j(parsedInput, 4.4048838, converter, 6, TextHelpers.builderOf(""), items.get(2));
                    t_2.j(parsedInput, 0.96893897833, converter, 6, TextHelpers.builderOf(""), items.get(3));
                    items.get(4).setLabel(o_2.v(converter, (double) parsedInput, 6, TextHelpers.builderOf("")));
                    t_2.j(parsedInput, 1.1636471938, converter, 6, TextHelpers.builderOf(""), items.get(5));
                    items.get(6).setLabel(o_2.v(converter, parsedInput * 4404.8838, 6, TextHelpers.builderOf("")));
                    t_2.j(parsedInput, 0.0044048838, converter, 6, TextHelpers.builderOf(""), items.get(7));
                    t_2.j(parsedInput, 268.80250178, converter, 6, TextHelpers.builderOf(""), items.get(8));
                    t_2.j(parsedInput, 0.15555700334, converter, 6, TextHelpers.builderOf(""), items.get(9));
                    t_2.j(parsedInput, 0.0057613704942, converter, 6, TextHelpers.builderOf(""), items.get(10));
                    adapter.notifyDataSetChanged();
                    break;
                // Position 5. Row 8's 231.0 matches row 0's factor, because 3785.411784 / 231 =
                // 16.387064, the same number case 8 uses for rows 0 and 6.
                case 5:
                    items.get(0).setLabel(o_2.v(converter, parsedInput * 3785.411784, 6, TextHelpers.builderOf("")));
                    t_2.j(parsedInput, 37.85411784, converter, 6, TextHelpers.builderOf(""), items.get(1));
                    t_2.j(parsedInput, 3.785411784, converter, 6, TextHelpers.builderOf(""), items.get(2));
                    t_2.j(parsedInput, 0.83267418463, converter, 6, TextHelpers.builderOf(""), items.get(3));
                    t_2.j(parsedInput, 0.85936700169, converter, 6, TextHelpers.builderOf(""), items.get(4));
                    items.get(5).setLabel(o_2.v(converter, (double) parsedInput, 6, TextHelpers.builderOf("")));
                    items.get(6).setLabel(o_2.v(converter, parsedInput * 3785.411784, 6, TextHelpers.builderOf("")));
                    t_2.j(parsedInput, 0.003785411784, converter, 6, TextHelpers.builderOf(""), items.get(7));
                    t_2.j(parsedInput, 231.0, converter, 6, TextHelpers.builderOf(""), items.get(8));
                    t_2.j(parsedInput, 0.13368055556, converter, 6, TextHelpers.builderOf(""), items.get(9));
                    t_2.j(parsedInput, 0.0049511316873, converter, 6, TextHelpers.builderOf(""), items.get(10));
                    adapter.notifyDataSetChanged();
                    break;
                // Position 6. The factors repeat those of case 0 row for row, because rows 0 and 6
                // get the same inline value in both cases.
                case 6:
                    items.get(0).setLabel(o_2.v(converter, (double) (parsedInput * 1.0F), 6, TextHelpers.builderOf("")));
                    t_2.j(parsedInput, 0.01, converter, 6, TextHelpers.builderOf(""), items.get(1));
                    t_2.j(parsedInput, 0.001, converter, 6, TextHelpers.builderOf(""), items.get(2));
                    t_2.j(parsedInput, 0.0002199692483, converter, 6, TextHelpers.builderOf(""), items.get(3));
                    t_2.j(parsedInput, 0.00022702074457, converter, 6, TextHelpers.builderOf(""), items.get(4));
                    t_2.j(parsedInput, 0.00026417205236, converter, 6, TextHelpers.builderOf(""), items.get(5));
                    items.get(6).setLabel(o_2.v(converter, (double) parsedInput, 6, TextHelpers.builderOf("")));
                    t_2.j(parsedInput, 1e-06, converter, 6, TextHelpers.builderOf(""), items.get(7));
                    t_2.j(parsedInput, 0.061023744095, converter, 6, TextHelpers.builderOf(""), items.get(8));
                    t_2.j(parsedInput, 3.5314666721e-05, converter, 6, TextHelpers.builderOf(""), items.get(9));
                    t_2.j(parsedInput, 1.3079506193e-06, converter, 6, TextHelpers.builderOf(""), items.get(10));
                    adapter.notifyDataSetChanged();
                    break;
                // Position 7. Rows 0 and 6 multiply by 1E06F, row 1 by 10000 and row 2 by 1000.
                // Rows 3 to 5 are the case 2 factors times 1000, for example 219.9692483 against
                // 0.2199692483.
                case 7:
                    items.get(0).setLabel(o_2.v(converter, (double) (parsedInput * 1E06F), 6, TextHelpers.builderOf("")));
                    items.get(1).setLabel(o_2.v(converter, (double) (parsedInput * 10000), 6, TextHelpers.builderOf("")));
                    items.get(2).setLabel(o_2.v(converter, (double) (parsedInput * 1000), 6, TextHelpers.builderOf("")));
                    t_2.j(parsedInput, 219.9692483, converter, 6, TextHelpers.builderOf(""), items.get(3));
                    t_2.j(parsedInput, 227.02074457, converter, 6, TextHelpers.builderOf(""), items.get(4));
                    t_2.j(parsedInput, 264.17205236, converter, 6, TextHelpers.builderOf(""), items.get(5));
                    items.get(6).setLabel(o_2.v(converter, (double) (parsedInput * 1E06F), 6, TextHelpers.builderOf("")));
                    items.get(7).setLabel(o_2.v(converter, (double) parsedInput, 6, TextHelpers.builderOf("")));
                    t_2.j(parsedInput, 61023.744095, converter, 6, TextHelpers.builderOf(""), items.get(8));
                    t_2.j(parsedInput, 35.314666721, converter, 6, TextHelpers.builderOf(""), items.get(9));
                    t_2.j(parsedInput, 1.3079506193, converter, 6, TextHelpers.builderOf(""), items.get(10));
                    adapter.notifyDataSetChanged();
                    break;
                // Position 8. Rows 0 and 6 multiply by 16.387064, row 1 uses 16.387064 / 100 and
                // row 2 uses 16.387064 / 1000. Row 9's 0.0005787037037 is 1 / 1728.
                case 8:
                    items.get(0).setLabel(o_2.v(converter, parsedInput * 16.387064, 6, TextHelpers.builderOf("")));
                    t_2.j(parsedInput, 0.16387064, converter, 6, TextHelpers.builderOf(""), items.get(1));
                    t_2.j(parsedInput, 0.016387064, converter, 6, TextHelpers.builderOf(""), items.get(2));
                    t_2.j(parsedInput, 0.0036046501499, converter, 6, TextHelpers.builderOf(""), items.get(3));
                    t_2.j(parsedInput, 0.0037202034705, converter, 6, TextHelpers.builderOf(""), items.get(4));
                    t_2.j(parsedInput, 0.004329004329, converter, 6, TextHelpers.builderOf(""), items.get(5));
                    items.get(6).setLabel(o_2.v(converter, parsedInput * 16.387064, 6, TextHelpers.builderOf("")));
                    t_2.j(parsedInput, 1.6387064e-05, converter, 6, TextHelpers.builderOf(""), items.get(7));
                    items.get(8).setLabel(o_2.v(converter, (double) parsedInput, 6, TextHelpers.builderOf("")));
                    t_2.j(parsedInput, 0.0005787037037, converter, 6, TextHelpers.builderOf(""), items.get(9));
                    t_2.j(parsedInput, 2.1433470508e-05, converter, 6, TextHelpers.builderOf(""), items.get(10));
                    adapter.notifyDataSetChanged();
                    break;
                // Position 9. Row 8 multiplies by 1728, which is 12 × 12 × 12, and row 10's
                // 0.037037037037 is 1 / 27.
                case 9:
                    items.get(0).setLabel(o_2.v(converter, parsedInput * 28316.846592, 6, TextHelpers.builderOf("")));
                    t_2.j(parsedInput, 283.16846592, converter, 6, TextHelpers.builderOf(""), items.get(1));
                    t_2.j(parsedInput, 28.316846592, converter, 6, TextHelpers.builderOf(""), items.get(2));
                    t_2.j(parsedInput, 6.228835459, converter, 6, TextHelpers.builderOf(""), items.get(3));
                    t_2.j(parsedInput, 6.4285115971, converter, 6, TextHelpers.builderOf(""), items.get(4));
                    t_2.j(parsedInput, 7.4805194805, converter, 6, TextHelpers.builderOf(""), items.get(5));
                    items.get(6).setLabel(o_2.v(converter, parsedInput * 28316.846592, 6, TextHelpers.builderOf("")));
                    t_2.j(parsedInput, 0.028316846592, converter, 6, TextHelpers.builderOf(""), items.get(7));
                    items.get(8).setLabel(o_2.v(converter, (double) (parsedInput * 1728), 6, TextHelpers.builderOf("")));
                    items.get(9).setLabel(o_2.v(converter, (double) parsedInput, 6, TextHelpers.builderOf("")));
                    t_2.j(parsedInput, 0.037037037037, converter, 6, TextHelpers.builderOf(""), items.get(10));
                    adapter.notifyDataSetChanged();
                    break;
                // Position 10. Row 8 multiplies by 46656, which is 1728 × 27, and row 9 multiplies
                // by 27. These are the inverses of the 1/1728 and 1/27 factors used in cases 8 and
                // 9.
                case 10:
                    items.get(0).setLabel(o_2.v(converter, parsedInput * 764554.85798, 6, TextHelpers.builderOf("")));
                    t_2.j(parsedInput, 7645.5485798, converter, 6, TextHelpers.builderOf(""), items.get(1));
                    t_2.j(parsedInput, 764.55485798, converter, 6, TextHelpers.builderOf(""), items.get(2));
                    t_2.j(parsedInput, 168.17855739, converter, 6, TextHelpers.builderOf(""), items.get(3));
                    t_2.j(parsedInput, 173.56981312, converter, 6, TextHelpers.builderOf(""), items.get(4));
                    t_2.j(parsedInput, 201.97402597, converter, 6, TextHelpers.builderOf(""), items.get(5));
                    items.get(6).setLabel(o_2.v(converter, parsedInput * 764554.85798, 6, TextHelpers.builderOf("")));
                    t_2.j(parsedInput, 0.76455485798, converter, 6, TextHelpers.builderOf(""), items.get(7));
                    items.get(8).setLabel(o_2.v(converter, (double) (parsedInput * 46656), 6, TextHelpers.builderOf("")));
                    items.get(9).setLabel(o_2.v(converter, (double) (parsedInput * 27), 6, TextHelpers.builderOf("")));
                    items.get(10).setLabel(o_2.v(converter, (double) parsedInput, 6, TextHelpers.builderOf("")));
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }


    // Recomputes every weight row for the unit selected in the spinner.
    public final void convert2() {
        // Returns at once while TextHelpers.appCompatTextLength is 0, so the seven rows keep their
        // earlier labels.
        if (TextHelpers.appCompatTextLength(inputField) <= 0) return;
        // A one-character field matched by n_2.u against "." also returns before parsing.
        if (TextHelpers.appCompatTextLength(inputField) == 1 && n_2.u(inputField, ".")) return;

        // Kept as float for the inline divisions below. val / 1E06F, for example, stays in float
        // arithmetic.
        float val = c1_2.b(inputField);
        // The double copy goes to the helper calls. That lets factors such as 2.2046228e-09 be
        // passed without rounding them to float.
        double value = val;

        // The default branch does nothing, so positions outside 0 to 6 leave the list as it is.
        switch (unitSpinner.getSelectedItemPosition()) {
            // Position 0. Row 1 passes 1000.0 to appendFormattedQuotient, and rows 2, 3 and 6
            // divide inline by 1E06F, 1E09F and 1E12F. Each divisor is 1000 times the one before.
            case 0:
                ((LabelHolder) items.get(0)).label = o_2.v(converter, value, 6, TextHelpers.builderOf(""));
                ((LabelHolder) items.get(1)).label = TextHelpers.appendFormattedQuotient(value, 1000.0, converter, 6, TextHelpers.builderOf(""));
                ((LabelHolder) items.get(2)).label = o_2.v(converter, val / 1E06F, 6, TextHelpers.builderOf(""));
                ((LabelHolder) items.get(3)).label = o_2.v(converter, val / 1E09F, 6, TextHelpers.builderOf(""));
                ((LabelHolder) items.get(4)).label = d_2.g(value, 2.2046228e-09, converter, 6, TextHelpers.builderOf(""));
                ((LabelHolder) items.get(5)).label = d_2.g(value, 3.5273962e-08, converter, 6, TextHelpers.builderOf(""));
                ((LabelHolder) items.get(6)).label = o_2.v(converter, val / 1E12F, 6, TextHelpers.builderOf(""));
                adapter.notifyDataSetChanged();
                break;
            // Position 1. The pattern of case 0 moves up one row: row 0 uses 0.001, and rows 2, 3
            // and 6 use 1000.0, 1E06F and 1E09F.
            case 1:
                ((LabelHolder) items.get(0)).label = TextHelpers.appendFormattedQuotient(value, 0.001, converter, 6, TextHelpers.builderOf(""));
                ((LabelHolder) items.get(1)).label = o_2.v(converter, value, 6, TextHelpers.builderOf(""));
                ((LabelHolder) items.get(2)).label = TextHelpers.appendFormattedQuotient(value, 1000.0, converter, 6, TextHelpers.builderOf(""));
                ((LabelHolder) items.get(3)).label = o_2.v(converter, val / 1E06F, 6, TextHelpers.builderOf(""));
                ((LabelHolder) items.get(4)).label = d_2.g(value, 2.2046228e-06, converter, 6, TextHelpers.builderOf(""));
                ((LabelHolder) items.get(5)).label = d_2.g(value, 3.527396194958e-05, converter, 6, TextHelpers.builderOf(""));
                ((LabelHolder) items.get(6)).label = o_2.v(converter, val / 1E09F, 6, TextHelpers.builderOf(""));
                adapter.notifyDataSetChanged();
                break;
            // Position 2. Rows 4 and 5 use 0.002204623 and 0.03527396, each 1000 times the case 1
            // value in the same row.
            case 2:
                ((LabelHolder) items.get(0)).label = TextHelpers.appendFormattedQuotient(value, 1e-06, converter, 6, TextHelpers.builderOf(""));
                ((LabelHolder) items.get(1)).label = TextHelpers.appendFormattedQuotient(value, 0.001, converter, 6, TextHelpers.builderOf(""));
                ((LabelHolder) items.get(2)).label = o_2.v(converter, value, 6, TextHelpers.builderOf(""));
                ((LabelHolder) items.get(3)).label = TextHelpers.appendFormattedQuotient(value, 1000.0, converter, 6, TextHelpers.builderOf(""));
                ((LabelHolder) items.get(4)).label = d_2.g(value, 0.002204623, converter, 6, TextHelpers.builderOf(""));
                ((LabelHolder) items.get(5)).label = d_2.g(value, 0.03527396, converter, 6, TextHelpers.builderOf(""));
                ((LabelHolder) items.get(6)).label = o_2.v(converter, val / 1E06F, 6, TextHelpers.builderOf(""));
                adapter.notifyDataSetChanged();
                break;
            // Position 3. Row 6 passes 1000.0 to appendFormattedQuotient, the same helper and
            // factor that cases 0 to 2 use on the row just above the source.
            case 3:
                ((LabelHolder) items.get(0)).label = TextHelpers.appendFormattedQuotient(value, 1e-09, converter, 6, TextHelpers.builderOf(""));
                ((LabelHolder) items.get(1)).label = TextHelpers.appendFormattedQuotient(value, 1e-06, converter, 6, TextHelpers.builderOf(""));
                ((LabelHolder) items.get(2)).label = TextHelpers.appendFormattedQuotient(value, 0.001, converter, 6, TextHelpers.builderOf(""));
                ((LabelHolder) items.get(3)).label = o_2.v(converter, value, 6, TextHelpers.builderOf(""));
                ((LabelHolder) items.get(4)).label = d_2.g(value, 2.204623, converter, 6, TextHelpers.builderOf(""));
                ((LabelHolder) items.get(5)).label = d_2.g(value, 35.27396, converter, 6, TextHelpers.builderOf(""));
                ((LabelHolder) items.get(6)).label = TextHelpers.appendFormattedQuotient(value, 1000.0, converter, 6, TextHelpers.builderOf(""));
                adapter.notifyDataSetChanged();
                break;
            // Position 4. Row 0 is the float product 4.535924E08F × val, and row 1 passes
            // 453592.37, exactly 1000 times smaller, to d_2.g. Row 5's 16.0 mirrors case 5 row 4's
            // 0.0625, which is 1/16.
            case 4:
                ((LabelHolder) items.get(0)).label = o_2.v(converter, 4.535924E08F * val, 6, TextHelpers.builderOf(""));
                ((LabelHolder) items.get(1)).label = d_2.g(value, 453592.37, converter, 6, TextHelpers.builderOf(""));
                ((LabelHolder) items.get(2)).label = TextHelpers.appendFormattedQuotient(value, 0.0022046, converter, 6, TextHelpers.builderOf(""));
                ((LabelHolder) items.get(3)).label = TextHelpers.appendFormattedQuotient(value, 2.2046, converter, 6, TextHelpers.builderOf(""));
                ((LabelHolder) items.get(4)).label = o_2.v(converter, value, 6, TextHelpers.builderOf(""));
                ((LabelHolder) items.get(5)).label = d_2.g(value, 16.0, converter, 6, TextHelpers.builderOf(""));
                ((LabelHolder) items.get(6)).label = TextHelpers.appendFormattedQuotient(value, 2204.6, converter, 6, TextHelpers.builderOf(""));
                adapter.notifyDataSetChanged();
                break;
            // Position 5. Row 0's 2.8349523125E07 is 453592370 / 16, which keeps this case
            // consistent with case 4 and its × 16 ounce row.
            case 5:
                ((LabelHolder) items.get(0)).label = d_2.g(value, 2.8349523125E07, converter, 6, TextHelpers.builderOf(""));
                ((LabelHolder) items.get(1)).label = TextHelpers.appendFormattedQuotient(value, 3.5273962e-05, converter, 6, TextHelpers.builderOf(""));
                ((LabelHolder) items.get(2)).label = TextHelpers.appendFormattedQuotient(value, 0.035274, converter, 6, TextHelpers.builderOf(""));
                ((LabelHolder) items.get(3)).label = TextHelpers.appendFormattedQuotient(value, 35.274, converter, 6, TextHelpers.builderOf(""));
                ((LabelHolder) items.get(4)).label = d_2.g(value, 0.0625, converter, 6, TextHelpers.builderOf(""));
                ((LabelHolder) items.get(5)).label = o_2.v(converter, value, 6, TextHelpers.builderOf(""));
                ((LabelHolder) items.get(6)).label = TextHelpers.appendFormattedQuotient(value, 35274.0, converter, 6, TextHelpers.builderOf(""));
                adapter.notifyDataSetChanged();
                break;
            // Position 6. Rows 0 to 3 pass 1e-12, 1e-09, 1e-06 and 0.001 to
            // appendFormattedQuotient. Row 4's 2204.623 is 1000 times the row 4 factor of case 3.
            case 6:
                ((LabelHolder) items.get(0)).label = TextHelpers.appendFormattedQuotient(value, 1e-12, converter, 6, TextHelpers.builderOf(""));
                ((LabelHolder) items.get(1)).label = TextHelpers.appendFormattedQuotient(value, 1e-09, converter, 6, TextHelpers.builderOf(""));
                ((LabelHolder) items.get(2)).label = TextHelpers.appendFormattedQuotient(value, 1e-06, converter, 6, TextHelpers.builderOf(""));
                ((LabelHolder) items.get(3)).label = TextHelpers.appendFormattedQuotient(value, 0.001, converter, 6, TextHelpers.builderOf(""));
                ((LabelHolder) items.get(4)).label = d_2.g(value, 2204.623, converter, 6, TextHelpers.builderOf(""));
                ((LabelHolder) items.get(5)).label = d_2.g(value, 35273.96, converter, 6, TextHelpers.builderOf(""));
                ((LabelHolder) items.get(6)).label = o_2.v(converter, value, 6, TextHelpers.builderOf(""));
                adapter.notifyDataSetChanged();
                break;
            // Positions above 6, and -1, fall through to this empty default.
            default:
                break;
        }
    }

    /* ------------------------------------------------------------------ */
    /*  Conversion logic                                                    */
    /* ------------------------------------------------------------------ */

    /**
     * Recomputes every energy unit row from the input value, read in the
     * unit chosen in the spinner.
     */
    public final void convert3() {
        // Holds the spinner position only; it is read once into the switch below.
        int type;

        // An empty field leaves all nine energy rows as they were.
        if (TextHelpers.appCompatTextLength(inputField) <= 0) return;
        // The one-character input matched by n_2.u against "." returns here too, before c1_2.b is
        // called.
        if (TextHelpers.appCompatTextLength(inputField) == 1
                && n_2.u(inputField, ".")) return;

        // The float input. Rows 0 to 6 are formatted with 6 digits and rows 7 and 8 with 4, in
        // every case.
        float value = c1_2.b(inputField);
        type = unitSpinner.getSelectedItemPosition();
        switch (type) {
            // Position 0. Row 1 uses 0.001, row 2 uses 0.2390057361377 and row 3 uses that value
            // divided by 1000, so rows 2 and 3 keep a ratio of 1000 in every case.
            case 0:
                ((UnitItem) items.get(0)).label =
                        o_2.v(converter, value, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(1)).label =
                        d_2.g(value, 0.001, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(2)).label =
                        d_2.g(value, 0.2390057361377, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(3)).label =
                        d_2.g(value, 0.0002390057361377, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(4)).label =
                        d_2.g(value, 2.777777777778e-07, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(5)).label =
                        d_2.g(value, 0.1019716213009, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(6)).label =
                        d_2.g(value, 8.8507457916, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(7)).label =
                        d_2.g(value, 0.7375621493, converter, 4, TextHelpers.builderOf(""));
                ((UnitItem) items.get(8)).label =
                        d_2.g(value, 0.0009484516527, converter, 4, TextHelpers.builderOf(""));
                adapter.notifyDataSetChanged();
                break;

            // Position 1. Row 0 is 1000.0f × value inline, and every other factor is 1000 times
            // its case 0 counterpart, for example 239.0057361377 in row 2.
            case 1:
                ((UnitItem) items.get(0)).label =
                        o_2.v(converter, 1000.0f * value, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(1)).label =
                        o_2.v(converter, value, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(2)).label =
                        d_2.g(value, 239.0057361377, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(3)).label =
                        d_2.g(value, 0.2390057361377, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(4)).label =
                        d_2.g(value, 0.0002777777777778, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(5)).label =
                        d_2.g(value, 101.9716213009, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(6)).label =
                        d_2.g(value, 8850.7457916, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(7)).label =
                        d_2.g(value, 737.5621493, converter, 4, TextHelpers.builderOf(""));
                ((UnitItem) items.get(8)).label =
                        d_2.g(value, 0.9484516527, converter, 4, TextHelpers.builderOf(""));
                adapter.notifyDataSetChanged();
                break;

            // Position 2. Row 0 uses 4.184 and row 1 uses 0.004184, in the same 1000:1 ratio. Row
            // 3 uses 0.001, which case 3 row 2 inverts with × 1000.0f.
            case 2:
                ((UnitItem) items.get(0)).label =
                        d_2.g(value, 4.184, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(1)).label =
                        d_2.g(value, 0.004184, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(2)).label =
                        o_2.v(converter, value, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(3)).label =
                        d_2.g(value, 0.001, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(4)).label =
                        d_2.g(value, 1.162222222222e-06, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(5)).label =
                        d_2.g(value, 0.4266492635231, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(6)).label =
                        d_2.g(value, 37.03152039205, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(7)).label =
                        d_2.g(value, 3.085960032671, converter, 4, TextHelpers.builderOf(""));
                ((UnitItem) items.get(8)).label =
                        d_2.g(value, 0.003968321714897, converter, 4, TextHelpers.builderOf(""));
                adapter.notifyDataSetChanged();
                break;

            // Position 3. Row 0 is the inline float product 4184.0f × value, and row 2 is value ×
            // 1000.0f. An input of 1 gives 4184 and 1000.
            case 3:
                ((UnitItem) items.get(0)).label =
                        o_2.v(converter, 4184.0f * value, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(1)).label =
                        d_2.g(value, 4.184, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(2)).label =
                        o_2.v(converter, value * 1000.0f, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(3)).label =
                        o_2.v(converter, value, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(4)).label =
                        d_2.g(value, 0.001162222222222, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(5)).label =
                        d_2.g(value, 426.6492635231, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(6)).label =
                        d_2.g(value, 37031.52039205, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(7)).label =
                        d_2.g(value, 3085.960032671, converter, 4, TextHelpers.builderOf(""));
                ((UnitItem) items.get(8)).label =
                        d_2.g(value, 3.968321714897, converter, 4, TextHelpers.builderOf(""));
                adapter.notifyDataSetChanged();
                break;

            // Position 4. Rows 0 and 1 are float products with 3.6E06f and 3600.0f. Row 4 is the
            // source row. Rows 7 and 8 still use 4 digits.
            case 4:
                ((UnitItem) items.get(0)).label =
                        o_2.v(converter, 3.6E06f * value, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(1)).label =
                        o_2.v(converter, 3600.0f * value, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(2)).label =
                        d_2.g(value, 860420.6500956, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(3)).label =
                        d_2.g(value, 860.4206500956, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(4)).label =
                        o_2.v(converter, value, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(5)).label =
                        d_2.g(value, 367097.8366834, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(6)).label =
                        d_2.g(value, 3.186268484976E07, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(7)).label =
                        d_2.g(value, 2.65522373748E06, converter, 4, TextHelpers.builderOf(""));
                ((UnitItem) items.get(8)).label =
                        d_2.g(value, 3414.42594972, converter, 4, TextHelpers.builderOf(""));
                adapter.notifyDataSetChanged();
                break;

            // Position 5. Row 0's 9.806649999698 and row 1's 0.009806649999698 keep the 1000:1
            // ratio found in every case.
            case 5:
                ((UnitItem) items.get(0)).label =
                        d_2.g(value, 9.806649999698, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(1)).label =
                        d_2.g(value, 0.009806649999698, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(2)).label =
                        d_2.g(value, 2.343845602222, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(3)).label =
                        d_2.g(value, 0.002343845602222, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(4)).label =
                        d_2.g(value, 2.72406944436e-06, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(5)).label =
                        o_2.v(converter, value, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(6)).label =
                        d_2.g(value, 86.79616621452, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(7)).label =
                        d_2.g(value, 7.23301385121, converter, 4, TextHelpers.builderOf(""));
                ((UnitItem) items.get(8)).label =
                        d_2.g(value, 0.009301133399664, converter, 4, TextHelpers.builderOf(""));
                adapter.notifyDataSetChanged();
                break;

            // Position 6. Row 7's 0.08333333333333 is about 1/12, the inverse of the × 12.0f in
            // case 7 row 6.
            case 6:
                ((UnitItem) items.get(0)).label =
                        d_2.g(value, 0.1129848290241, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(1)).label =
                        d_2.g(value, 0.0001129848290241, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(2)).label =
                        d_2.g(value, 0.0270040222333, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(3)).label =
                        d_2.g(value, 2.70040222333e-05, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(4)).label =
                        d_2.g(value, 3.138467472893e-08, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(5)).label =
                        d_2.g(value, 0.011521246198, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(6)).label =
                        o_2.v(converter, value, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(7)).label =
                        d_2.g(value, 0.08333333333333, converter, 4, TextHelpers.builderOf(""));
                ((UnitItem) items.get(8)).label =
                        d_2.g(value, 0.000107160647818, converter, 4, TextHelpers.builderOf(""));
                adapter.notifyDataSetChanged();
                break;

            // Position 7. Row 6 multiplies by 12.0f inline, so an input of 1 gives 12, and row 8
            // uses 0.001285927773816 with 4 digits.
            case 7:
                ((UnitItem) items.get(0)).label =
                        d_2.g(value, 1.35581794829, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(1)).label =
                        d_2.g(value, 0.00135581794829, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(2)).label =
                        d_2.g(value, 0.3240482667996, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(3)).label =
                        d_2.g(value, 0.0003240482667996, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(4)).label =
                        d_2.g(value, 3.766160967471e-07, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(5)).label =
                        d_2.g(value, 0.138254954376, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(6)).label =
                        o_2.v(converter, value * 12.0f, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(7)).label =
                        o_2.v(converter, value, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(8)).label =
                        d_2.g(value, 0.001285927773816, converter, 4, TextHelpers.builderOf(""));
                adapter.notifyDataSetChanged();
                break;

            // Position 8. Row 8 gets the input through o_2.v with 6 digits. In the other cases
            // that row passes 4 to d_2.g.
            case 8:
                ((UnitItem) items.get(0)).label =
                        d_2.g(value, 1054.349999974, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(1)).label =
                        d_2.g(value, 1.054349999974, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(2)).label =
                        d_2.g(value, 251.9956978906, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(3)).label =
                        d_2.g(value, 0.2519956978906, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(4)).label =
                        d_2.g(value, 0.0002928749999929, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(5)).label =
                        d_2.g(value, 107.513778916, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(6)).label =
                        d_2.g(value, 9331.783825147, converter, 6, TextHelpers.builderOf(""));
                ((UnitItem) items.get(7)).label =
                        d_2.g(value, 777.6486520956, converter, 4, TextHelpers.builderOf(""));
                ((UnitItem) items.get(8)).label =
                        o_2.v(converter, value, 6, TextHelpers.builderOf(""));
                adapter.notifyDataSetChanged();
                break;

            // Positions outside 0 to 8 reach this empty default, and nothing is redrawn.
            default:
                break;
        }
    }

    // ================= CONVERSION APPLY METHODS =================
    // Converts the entered angle from the selected unit into each of the eight listed units

    public final void convert4() {
        // Nothing is converted until TextHelpers.appCompatTextLength reports more than zero for the field, so the labels
        // keep their last values.
        if (TextHelpers.appCompatTextLength(inputField) > 0) {
            // A one-character field matched by n_2.u against "." returns here, so no angle row
            // changes.
            if (TextHelpers.appCompatTextLength(inputField) == 1 && n_2.u(inputField, ".")){
                return;
                        }
            // A float value, passed directly to d_2.g with double factors.
            float value = c1_2.b(inputField);
            // There is no default branch. Each case writes rows 0 to 7 and then requests one
            // redraw.
            switch (unitSpinner.getSelectedItemPosition()){
                // Position 0. Row 5's 0.0027777778 is about 1/360, and rows 6 and 7 use about 1/90
                // and 1/60. These are the inverses of the factors case 5 uses for row 0.
                case 0: //degree
                        items.get(0).label = o_2.v(converter,value,6, TextHelpers.builderOf(""));
                        items.get(1).label = d_2.g(value,0.0174532925,converter,6,TextHelpers.builderOf(""));
                        items.get(2).label=d_2.g(value,17.777777778,converter,6,TextHelpers.builderOf(""));
                        items.get(3).label=d_2.g(value,1.1111111111,converter,6,TextHelpers.builderOf(""));
                        items.get(4).label=d_2.g(value,0.0333333333,converter,6,TextHelpers.builderOf(""));
                        items.get(5).label=d_2.g(value,0.0027777778,converter,6,TextHelpers.builderOf(""));
                        items.get(6).label=d_2.g(value,0.0111111111,converter,6,TextHelpers.builderOf(""));
                        items.get(7).label=d_2.g(value,0.0166666667,converter,6,TextHelpers.builderOf(""));
                        adapter.notifyDataSetChanged();
                    break;
                // Position 1. Row 0's 57.295779513 and case 0 row 1's 0.0174532925 multiply to
                // about 1.0000, so the two directions agree.
                case 1: //radian
                    items.get(0).label=d_2.g(value,57.295779513,converter,6,TextHelpers.builderOf(""));
                    items.get(1).label=o_2.v(converter,value,6,TextHelpers.builderOf(""));
                    items.get(2).label=d_2.g(value,1018.5916358,converter,6,TextHelpers.builderOf(""));
                    items.get(3).label=d_2.g(value,63.661977237,converter,6,TextHelpers.builderOf(""));
                    items.get(4).label=d_2.g(value,1.909859317,converter,6,TextHelpers.builderOf(""));
                    items.get(5).label=d_2.g(value,0.1591549431,converter,6,TextHelpers.builderOf(""));
                    items.get(6).label=d_2.g(value,0.6366197724,converter,6,TextHelpers.builderOf(""));
                    items.get(7).label=d_2.g(value,0.9549296586,converter,6,TextHelpers.builderOf(""));
                    adapter.notifyDataSetChanged();
                    break;
                // Position 2. 0.05625 is 360 / 6400 and 0.0625 is 400 / 6400, so this row is case
                // 5's row divided by 6400.
                case 2: //mil (6400 per revolution)
                    items.get(0).label=d_2.g(value,0.05625,converter,6,TextHelpers.builderOf(""));
                    items.get(1).label=d_2.g(value,0.0009817477,converter,6,TextHelpers.builderOf(""));
                    items.get(2).label=o_2.v (converter,value,6,TextHelpers.builderOf(""));
                    items.get(3).label=d_2.g(value,0.0625,converter,6,TextHelpers.builderOf(""));
                    items.get(4).label=d_2.g(value,0.001875,converter,6,TextHelpers.builderOf(""));
                    items.get(5).label=d_2.g(value,0.00015625,converter,6,TextHelpers.builderOf(""));
                    items.get(6).label=d_2.g(value,0.000625,converter,6,TextHelpers.builderOf(""));
                    items.get(7).label=d_2.g(value,0.0009375,converter,6,TextHelpers.builderOf(""));
                    adapter.notifyDataSetChanged();
                    break;
                // Position 3. Row 2's 16.0 is 6400 / 400 and row 0's 0.9 is 360 / 400. Rows 4 to 7
                // are case 5's factors divided by 400.
                case 3: //gradian
                    items.get(0).label=d_2.g(value,0.9,converter,6,TextHelpers.builderOf(""));
                    items.get(1).label=d_2.g(value,0.0157079633,converter,6,TextHelpers.builderOf(""));
                    items.get(2).label=d_2.g(value,16.0,converter,6,TextHelpers.builderOf(""));
                    items.get(3).label=o_2.v(converter,value,6,TextHelpers.builderOf(""));
                    items.get(4).label=d_2.g(value,0.03,converter,6,TextHelpers.builderOf(""));
                    items.get(5).label=d_2.g(value,0.0025,converter,6,TextHelpers.builderOf(""));
                    items.get(6).label=d_2.g(value,0.01,converter,6,TextHelpers.builderOf(""));
                    items.get(7).label=d_2.g(value,0.015,converter,6,TextHelpers.builderOf(""));
                    adapter.notifyDataSetChanged();
                    break;
                // Position 4. Every factor is case 5's divided by 12: 360 / 12 = 30, 6400 / 12 =
                // 533.33333333 and 6 / 12 = 0.5.
                case 4: //sign (30 degrees)
                     items.get(0).label=d_2.g(value,30.0,converter,6,TextHelpers.builderOf(""));
                     items.get(1).label=d_2.g(value,0.5235987756,converter,6,TextHelpers.builderOf(""));
                     items.get(2).label=d_2.g(value,533.33333333,converter,6,TextHelpers.builderOf(""));
                     items.get(3).label=d_2.g(value,33.333333333,converter,6,TextHelpers.builderOf(""));
                     items.get(4).label=o_2.v(converter,value,6,TextHelpers.builderOf(""));
                     items.get(5).label=d_2.g(value,0.0833333333,converter,6,TextHelpers.builderOf(""));
                     items.get(6).label=d_2.g(value,0.3333333333,converter,6,TextHelpers.builderOf(""));
                     items.get(7).label=d_2.g(value,0.5,converter,6,TextHelpers.builderOf(""));
                     adapter.notifyDataSetChanged();
                     break;
                // Position 5. These factors set the scale for every other case: 360, 6.2831853072,
                // 6400, 400, 12, 4 and 6 units per input of 1.
                case 5: //one Rev
                   items.get(0).label=d_2.g(value,360.0,converter,6,TextHelpers.builderOf(""));
                   items.get(1).label=d_2.g(value,6.2831853072,converter,6,TextHelpers.builderOf(""));
                   items.get(2).label=d_2.g(value,6400.0,converter,6,TextHelpers.builderOf(""));
                   items.get(3).label=d_2.g(value,400.0,converter,6,TextHelpers.builderOf(""));
                   items.get(4).label=d_2.g(value,12.0,converter,6,TextHelpers.builderOf(""));
                   items.get(5).label=o_2.v(converter,value,6,TextHelpers.builderOf(""));
                   items.get(6).label=d_2.g(value,4.0,converter,6,TextHelpers.builderOf(""));
                   items.get(7).label=d_2.g(value,6.0,converter,6,TextHelpers.builderOf(""));
                   adapter.notifyDataSetChanged();
                   break;
                // Position 6. Each factor is case 5's divided by 4: 360 / 4 = 90, 6.2831853072 / 4
                // = 1.5707963268, 6400 / 4 = 1600 and 6 / 4 = 1.5.
                case 6: //quadrant (90 degrees)
                    items.get(0).label=d_2.g(value,90.0,converter,6,TextHelpers.builderOf(""));
                    items.get(1).label=d_2.g(value,1.5707963268,converter,6,TextHelpers.builderOf(""));
                    items.get(2).label=d_2.g(value,1600.0,converter,6,TextHelpers.builderOf(""));
                    items.get(3).label=d_2.g(value,100.0,converter,6,TextHelpers.builderOf(""));
                    items.get(4).label=d_2.g(value,3.0,converter,6,TextHelpers.builderOf(""));
                    items.get(5).label=d_2.g(value,0.25,converter,6,TextHelpers.builderOf(""));
                    items.get(6).label=o_2.v(converter,value,6,TextHelpers.builderOf(""));
                    items.get(7).label=d_2.g(value,1.5,converter,6,TextHelpers.builderOf(""));
                    adapter.notifyDataSetChanged();
                    break;
                // Position 7. Each factor is case 5's divided by 6: 360 / 6 = 60, 400 / 6 =
                // 66.666666667 and 4 / 6 = 0.6666666667. Row 4 multiplies by 2.0F inline, because
                // 12 / 6 = 2.
                case 7: //sextant (60 degrees)
                    items.get(0).label=d_2.g(value,60.0,converter,6,TextHelpers.builderOf(""));
                    items.get(1).label=d_2.g(value,1.0471975512,converter,6,TextHelpers.builderOf(""));
                    items.get(2).label=d_2.g(value,1066.6666667,converter,6,TextHelpers.builderOf(""));
                    items.get(3).label=d_2.g(value,66.666666667 ,converter,6,TextHelpers.builderOf(""));
                    items.get(4).label=o_2.v(converter,value*2.0F,6,TextHelpers.builderOf(""));
                    items.get(5).label=d_2.g(value,0.1666666667,converter,6,TextHelpers.builderOf(""));
                    items.get(6).label=d_2.g(value,0.6666666667,converter,6,TextHelpers.builderOf(""));
                    items.get(7).label=o_2.v(converter,value,6,TextHelpers.builderOf(""));
                    adapter.notifyDataSetChanged();
                    break;
            }

        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the Fragment framework adds the returned view to
        // container itself.
        View v = inflater.inflate(R.layout.fragment_convertor, container, false);

        // Read the converter category passed in the fragment arguments
        text = getArguments().getString("title");

        // The spinner, edit field and list are looked up by id in the inflated view, so the layout
        // must define spin_year, edit_txt and listt.
        unitSpinner = v.findViewById(R.id.spin_year);
        inputField = v.findViewById(R.id.edit_txt);
        listView = v.findViewById(R.id.listt);

        // Creating an adapter
        adapter = new UnitAdapter(getActivity(), items);
        // setting the value adapter to the listview
        listView.setAdapter(adapter);

        // Picks the spinner's unit array by category. Each array must list units in the same order
        // as the array rebuilt in onItemSelected, because conversion methods index rows by spinner
        // position.
        if (text.equals("Length")) {
            String[] unit = {" mm (MilliMetre)", " cm (CentiMetre)", " in (Inch)", " ft (Foot)",
                    " m (Metre)", " km (KiloMetre)", " mile (Mile)", " yd (Yard)"};

            unitSpinner.setAdapter(new UnitAdapter(getActivity(), unit));
        } else if (text.equals("Area")) {
            // These titles hold HTML superscript markup. The row adapter renders them through
            // Html.fromHtml.
            String[] unit = {" mm<sup><small>2</small></sup> (Square MilliMetre)", " cm<sup><small>2</small></sup> (Square CentiMetre)", " m<sup><small>2</small></sup> (Square Metre)", " in<sup><small>2</small></sup> (Square Inch)",
                    " ft<sup><small>2</small></sup> (Square Foot)", " yd<sup><small>2</small></sup> (Square Yard)", " km<sup><small>2</small></sup> (Square KiloMetre)", " ct (Cent)",
                    " ac (Acre)", " hec (Hectare)"};
            unitSpinner.setAdapter(new UnitAdapter(getActivity(), unit));
        } else if (text.equals("Weight")) {
            String[] unit = {" \u03BCg (MicroGram)", " mg (MilliGram)", " g (Gram)",
                    " kg (KiloGram)", " lb (Pound)", " oz (Ounce)", " ton (Tonne)"};
            unitSpinner.setAdapter(new UnitAdapter(getActivity(), unit));
        } else if (text.equals("Volume")) {
            String[] unit = {" ml (MilliLitre)", " dl (DeciLitre)", " l (Litre)", " gal-Im (gallon[Imperial])", " gal-dry[US] (gallon,dry[US])",
                    " gal-liq[US] (gallon,Liquid[US])", " cm<sup><small>3</small></sup> (Cubic CentiMetre)", " m<sup><small>3</small></sup> (Cubic Metre)", " in<sup><small>3</small></sup> (Cubic Inch)",
                    " ft<sup><small>3</small></sup> (Cubic Foot)", " yd<sup><small>3</small></sup> (Cubic Yard)"};
            unitSpinner.setAdapter(new UnitAdapter(getActivity(), unit));
        } else if (text.equals("Angle")) {
            // The first title has no leading space and uses a superscript 0 as the degree mark.
            String[] unit = {"<sup><small>0</small></sup> (Degree)", " rad (radian)", " mil (mil)",
                    " <sup><small>^</small></sup> g(grad)", " sign (sign)", " circle (Turn)",
                    " R_agl (Right Angle)", " S (Sextant)"};
            unitSpinner.setAdapter(new UnitAdapter(getActivity(), unit));
        } else if (text.equals("Time")) {
            String[] unit = {" ms (MilliSecond)", " sec (Second)", " min (Minute)", " hr (Hour)",
                    " day (per Day)", " wk (Week)", " mon (Month)", " yr (Year)"};
            unitSpinner.setAdapter(new UnitAdapter(getActivity(), unit));
        } else if (text.equals("Speed")) {
            String[] unit = {" m/s (Metre/Second)", " ft/s (Foot/Second)", " m/min (Metre/Minute)",
                    " ft/min (Foot/Minute)", " km/min (KiloMetre/Minute)", " km/hr (KiloMetre/Hour)",
                    " mile/hr (Mile/Hour)", " C[Vacuum] (Speed of light[Vacuum])", " mach (Speed of Sound[Air])"};
            unitSpinner.setAdapter(new UnitAdapter(getActivity(), unit));
        } else if (text.equals("Interest")) {
            // Interest has no unit list
        } else if (text.equals("Temp")) {
            // Four entries, which matches the four rows that convertTemperature writes.
            String[] unit = {"<sup><small>0</small></sup>C (Celsius)", "<sup><small>0</small></sup>F (Fahrenheit)", "k (kelvin)", "<sup><small>0</small></sup>R (Reaumur)"};
            unitSpinner.setAdapter(new UnitAdapter(getActivity(), unit));
        } else if (text.equals("Cooking")) {
            String[] unit = {" C_Sp (Coffe Spoon)", " Tea_Sp (Tea_Spoon)", " Tab_Sp (Table Spoon)",
                    " B[UK] (barrel[UK])", " bck[Uk] (bucket[UK])", " bck[US] (bucket[US])",
                    " ml (MilliLitre)", " L (Litre)", " kL (KiloLitre)", " ML (MegaLitre)"};
            unitSpinner.setAdapter(new UnitAdapter(getActivity(), unit));
        } else if (text.equals("Fuel")) {
            String[] unit = {" m/l (Metre/Litre)", " km/l (KiloMetre/Litre)", " mile/l[US] (mile/Litre[US])",
                    " mile/gal[UK] (mile/gallon[UK])", " mile/gal[US] (mile/gallon[US])", " L/100km (Litre/100KiloMetre)"};
            unitSpinner.setAdapter(new UnitAdapter(getActivity(), unit));
        } else if (text.equals("Binary")) {
            // Four entries, matching the four rows, 0 to 3, that convertIntegerInput fills.
            String[] unit = {" 0 & 1 (Binary)", " oct (Octal)", " dec (Decimal)", " Hex (HexaDecimal)"};
            unitSpinner.setAdapter(new UnitAdapter(getActivity(), unit));
        } else if (text.equals("Blood")) {
            String[] unit = {" mg/dl (Milligrams/deciliter)", " mmol/l (millimoles/litre)",
                    " Hb-A1c% (Hemoglobin A1c)", " mmol/mol (millimole/mole)"};
            unitSpinner.setAdapter(new UnitAdapter(getActivity(), unit));
        } else if (text.equals("Data")) {
            String[] unit = {" b (bit)", " B (Byte)", " KB (KiloByte)", " MB (MegaByte)", " GB (GigaByte)",
                    " TB (TeraByte)", " PB (PetaByte)", " EB (ExaByte)", " ZB (ZettaByte)", " YB (YottaByte)",
                    " BB (BrontoByte)"};
            unitSpinner.setAdapter(new UnitAdapter(getActivity(), unit));
        } else if (text.equals("Work")) {
            String[] unit = {" J (Joule)", " kJ (Kilo Joule)", " cal (Calorie)", " kcal[cal] (Kilo Calorie[cal])",
                    " kW-h (KiloWatt-Hour)", " kgf-m (Kilogram-Force meter)", " in-lbf (Inch-Pounds Force)",
                    " ft-lbf (Foot-Pounds Force)", " BTU (British Thermal Unit )"};
            unitSpinner.setAdapter(new UnitAdapter(getActivity(), unit));
        } else if (text.equals("Density")) {
            // Eleven entries here and in the rebuilt list, matching rows 0 to 10 in convert6.
            String[] unit = {" mg/mm<sup><small>3</small></sup> (MilliGram/Cubic MilliMetre)", "mg/cm<sup><small>3</small></sup> (MilliGram/Cubic CentiMetre)",
                    "mg/m<sup><small>3</small></sup> (MilliGram/Cubic Metre)", "g/mm<sup><small>3</small></sup> (Gram/Cubic MilliMetre)", "g/cm<sup><small>3</small></sup> (Gram/Cubic CentiMetre)",
                    "g/m<sup><small>3</small></sup> (Gram/Cubic Metre)", "kg/mm<sup><small>3</small></sup> (KiloGram/Cubic MilliMetre)", "kg/cm<sup><small>3</small></sup> (KiloGram/Cubic CentiMetre)",
                    "kg/m<sup><small>3</small></sup> (KiloGram/Cubic Metre)", "lb/gal[UK] (Pound/gallon[UK])", "lb/gal[US] (Pound/gallon[US])"};
            unitSpinner.setAdapter(new UnitAdapter(getActivity(), unit));
        } else if (text.equals("Pressure")) {
            String[] unit = {" atm (Atmosphere)", " Pa (Pascal)", " hPa[mbar] (HectoPascal[mbar])",
                    " kPa (KiloPascal)", " MPa (MegaPascal)", " b (Bar)"};
            unitSpinner.setAdapter(new UnitAdapter(getActivity(), unit));
        } else if (text.equals("Current")) {
            String[] unit = {" pA (PicoAmpere)", " nA (NanoAmpere)", " \u03BCA (MicroAmpere)",
                    " mA (MilliAmpere)", " A (Ampere)", " kA (KiloAmpere)", " MA (MegaAmpere)", " Emu[abA] (Electric multiple unit[abA])",
                    " Esu[stA] (Electrostatic unit[stA])"};
            unitSpinner.setAdapter(new UnitAdapter(getActivity(), unit));
        } else if (text.equals("Power")) {
            String[] unit = {" W (watt)", " kW (KiloWatt)", " MW (MegaWatt)", " GW (GigaWatt)",
                    " hp-M (Horsepower[metric])", " hp-Ele (Horsepower[Electric])",
                    " hp-W (Horsepower[Water])", " hp-IN (Horsepower[International])",
                    " k-cal/hr (KiloCalorie/hour)", " cal/hr (Calorie/hour)",
                    " J/hr (Joule/hour)", " BTU/hr (British Thermal Unit/hour)"};
            unitSpinner.setAdapter(new UnitAdapter(getActivity(), unit));
        } else if (text.equals("Force")) {
            String[] unit = {" N (Newton)", " kN (KiloNewton)", " MN (MegaNewton)",
                    " gf (gram-force)", " kgf (Kilogram-force)", " Tf-M (Ton-force[metric])",
                    " J/cm (Joule/CentiMetre)", " J/m (Joule/Metre)", " lb-f (Pound force)"};
            unitSpinner.setAdapter(new UnitAdapter(getActivity(), unit));
        }

        // Runs the category's conversion on every text change, including each single keystroke, so
        // results follow the field live.
        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int i, int i2, int i3) {
                // Objects.requireNonNull throws NullPointerException if getText returns null.
                // Otherwise the current text is taken as a String.
                String value = Objects.requireNonNull(inputField.getText()).toString();

                // When the field becomes empty nothing runs, so the list keeps the results from
                // the last non-empty input.
                if (!value.isEmpty()) {
                    // A switch on a String compares with equals, so the category must match
                    // exactly. "Interest" and any unlisted category fall through with no
                    // conversion.
                    switch (text) {
                        case "Length":
                            convert();
                            break;
                        case "Area":
                            recalculate2();
                            break;
                        case "Weight":
                            convert2();
                            break;
                        case "Volume":
                            convertValue();
                            break;
                        case "Angle":
                            convert4();
                            break;
                        case "Time":
                            convertTime();
                            break;
                        case "Speed":
                            updateConversions2();
                            break;
                        // The key is "Temp", not "Temperature", and it must match the argument
                        // string and the spinner setup chain.
                        case "Temp":
                            convertTemperature();
                            break;
                        case "Cooking":
                            convert5();
                            break;
                        case "Fuel":
                            convert8();
                            break;
                        case "Binary":
                            convertIntegerInput();
                            break;
                        case "Blood":
                            convertDecimalInput();
                            break;
                        case "Data":
                            updateConversions3();
                            break;
                        case "Work":
                            convert3();
                            break;
                        case "Density":
                            convert6();
                            break;
                        case "Pressure":
                            recalculate();
                            break;
                        case "Current":
                            convertAll();
                            break;
                        case "Power":
                            updateConversions();
                            break;
                        case "Force":
                            convert7();
                            break;
                    }
                }
            }

            // Left empty; only onTextChanged reacts to edits.
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i2, int i3) {

            }

            // Left empty; the conversion already ran in onTextChanged with the new text.
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Besides user picks, the spinner reports its initial selection through this listener.
        // That report is what first builds items for the category.
        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // getActivity is called at selection time, so this relies on the fragment still
                // being attached to its activity.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the soft keyboard using the spinner's window token whenever a unit is
                // picked.
                imm.hideSoftInputFromWindow(unitSpinner.getWindowToken(), 0);

                // Rebuilds items for the category. The unit arrays repeat the ones in onCreateView
                // and must stay in the same order and length.
                switch (text) {
                    case "Length": {
                        String[] unit = {" mm (MilliMetre)", " cm (CentiMetre)", " in (Inch)",
                                " ft (Foot)", " m (Metre)", " km (KiloMetre)", " mile (Mile)",
                                " yd (Yard)"};
                        // Clearing before adding means a repeated selection never leaves duplicate
                        // rows. The list always has exactly one row per unit.
                        items.clear();
                        for (String value : unit) {
                            // Each selection makes fresh LabelHolder objects, so labels from the
                            // previous unit are dropped.
                            LabelHolder ln = new LabelHolder();
                            ln.value = "0";
                            // Concatenating with "" gives a String equal to the array entry.
                            ln.title = "" + value;
                            items.add(ln);
                        }
                        break;
                    }
                    case "Volume": {
                        String[] unit = {" ml (MilliLitre)", " dl (DeciLitre)", " l (Litre)",
                                " gal-Im (gallon[Imperial])", " gal-dry[US] (gallon,dry[US])",
                                " gal-liq[US] (gallon,Liquid[US])",
                                " cm<sup><small>3</small></sup> (Cubic CentiMetre)",
                                " m<sup><small>3</small></sup> (Cubic Metre)",
                                " in<sup><small>3</small></sup> (Cubic Inch)",
                                " ft<sup><small>3</small></sup> (Cubic Foot)",
                                " yd<sup><small>3</small></sup> (Cubic Yard)"};
                        items.clear();
                        for (String value : unit) {
                            LabelHolder ln = new LabelHolder();
                            ln.value = "0";
                            ln.title = "" + value;
                            items.add(ln);
                        }
                        break;
                    }
                    case "Weight": {
                        String[] unit = {" \u03BCg (MicroGram)", " mg (MilliGram)", " g (Gram)",
                                " kg (KiloGram)", " lb (Pound)", " oz (Ounce)", " ton (Tonne)"};
                        items.clear();
                        for (String s : unit) {
                            LabelHolder ln = new LabelHolder();
                            ln.value = "0";
                            ln.title = "" + s;
                            items.add(ln);
                        }
                        break;
                    }
                    case "Cooking": {
                        String[] unit = {" C_Sp (Coffe Spoon)", " Tea_Sp (Tea_Spoon)",
                                " Tab_Sp (Table Spoon)", " B[UK] (barrel[UK])", " bck[Uk] (bucket[UK])",
                                " bck[US] (bucket[US])", " ml (MilliLitre)", " L (Litre)", " kL (KiloLitre)",
                                " ML (MegaLitre)"};
                        items.clear();
                        for (String s : unit) {
                            LabelHolder ln = new LabelHolder();
                            ln.value = "0";
                            ln.title = "" + s;
                            items.add(ln);
                        }
                        break;
                    }
                    case "Current": {
                        String[] unit = {" pA (PicoAmpere)", " nA (NanoAmpere)", " \u03BCA (MicroAmpere)",
                                " mA (MilliAmpere)", " A (Ampere)", " kA (KiloAmpere)",
                                " MA (MegaAmpere)", " Emu[abA] (Electric multiple unit[abA])",
                                " Esu[stA] (Electrostatic unit[stA])"};
                        items.clear();
                        for (String s : unit) {
                            LabelHolder ln = new LabelHolder();
                            ln.value = "0";
                            ln.title = "" + s;
                            items.add(ln);
                        }
                        break;
                    }
                    case "Pressure": {
                        String[] unit = {" atm (Atmosphere)", " Pa (Pascal)", " hPa[mbar] (HectoPascal[mbar])",
                                " kPa (KiloPascal)", " MPa (MegaPascal)", " b (Bar)"};
                        items.clear();
                        for (String s : unit) {
                            LabelHolder ln = new LabelHolder();
                            ln.value = "0";
                            ln.title = "" + s;
                            items.add(ln);
                        }
                        break;
                    }
                    case "Density": {
                        String[] unit = {" mg/mm<sup><small>3</small></sup> (MilliGram/Cubic MilliMetre)", "mg/cm<sup><small>3</small></sup> (MilliGram/Cubic CentiMetre)",
                                "mg/m<sup><small>3</small></sup> (MilliGram/Cubic Metre)", "g/mm<sup><small>3</small></sup> (Gram/Cubic MilliMetre)", "g/cm<sup><small>3</small></sup> (Gram/Cubic CentiMetre)",
                                "g/m<sup><small>3</small></sup> (Gram/Cubic Metre)", "kg/mm<sup><small>3</small></sup> (KiloGram/Cubic MilliMetre)", "kg/cm<sup><small>3</small></sup> (KiloGram/Cubic CentiMetre)",
                                "kg/m<sup><small>3</small></sup> (KiloGram/Cubic Metre)", "lb/gal[UK] (Pound/gallon[UK])", "lb/gal[US] (Pound/gallon[US])"};
                        items.clear();
                        for (String s : unit) {
                            LabelHolder ln = new LabelHolder();
                            ln.value = "0";
                            ln.title = "" + s;
                            items.add(ln);
                        }

                        break;
                    }
                    case "Area": {
                        String[] unit = {" mm<sup><small>2</small></sup> (Square MilliMetre)", " cm<sup><small>2</small></sup> (Square CentiMetre)", " m<sup><small>2</small></sup> (Square Metre)", " in<sup><small>2</small></sup> (Square Inch)",
                                " ft<sup><small>2</small></sup> (Square Foot)", " yd<sup><small>2</small></sup> (Square Yard)", " km<sup><small>2</small></sup> (Square KiloMetre)", " ct (Cent)",
                                " ac (Acre)", " hec (Hectare)"};
                        items.clear();
                        for (String s : unit) {
                            LabelHolder ln = new LabelHolder();
                            ln.value = "0";
                            ln.title = "" + s;
                            items.add(ln);
                        }
                        break;
                    }
                    case "Data": {
                        String[] unit = {" b (bit)", " B (Byte)", " KB (KiloByte)", " MB (MegaByte)", " GB (GigaByte)",
                                " TB (TeraByte)", " PB (PetaByte)", " EB (ExaByte)", " ZB (ZettaByte)", " YB (YottaByte)",
                                " BB (BrontoByte)"};
                        items.clear();
                        for (String s : unit) {
                            LabelHolder ln = new LabelHolder();
                            ln.value = "0";
                            ln.title = "" + s;
                            items.add(ln);
                        }
                        break;
                    }
                    case "Fuel": {
                        String[] unit = {" m/l (Metre/Litre)", " km/l (KiloMetre/Litre)", " mile/l[US] (mile/Litre[US])",
                                " mile/gal[UK] (mile/gallon[UK])", " mile/gal[US] (mile/gallon[US])", " L/100km (Litre/100KiloMetre)"};
                        items.clear();
                        for (String s : unit) {
                            LabelHolder ln = new LabelHolder();
                            ln.value = "0";
                            ln.title = "" + s;
                            items.add(ln);
                        }
                        break;
                    }
                    case "Temp": {
                        String[] unit = {"<sup><small>0</small></sup>C (Celsius)", "<sup><small>0</small></sup>F (Fahrenheit)", "k (kelvin)", "<sup><small>0</small></sup>R (Reaumur)"};
                        items.clear();
                        for (String s : unit) {
                            LabelHolder ln = new LabelHolder();
                            ln.value = "0";
                            ln.title = "" + s;
                            items.add(ln);
                        }
                        break;
                    }
                    case "Time": {
                        String[] unit = {" ms (MilliSecond)", " sec (Second)", " min (Minute)", " hr (Hour)",
                                " day (per Day)", " wk (Week)", " mon (Month)", " yr (Year)"};
                        items.clear();
                        for (String s : unit) {
                            LabelHolder ln = new LabelHolder();
                            ln.value = "0";
                            ln.title = "" + s;
                            items.add(ln);
                        }
                        break;
                    }
                    case "Work": {
                        String[] unit = {" J (Joule)", " kJ (Kilo Joule)", " cal (Calorie)", " kcal[cal] (Kilo Calorie[cal])",
                                " kW-h (KiloWatt-Hour)", " kgf-m (Kilogram-Force meter)", " in-lbf (Inch-Pounds Force)",
                                " ft-lbf (Foot-Pounds Force)", " BTU (British Thermal Unit )"};
                        items.clear();
                        for (String s : unit) {
                            LabelHolder ln = new LabelHolder();
                            ln.value = "0";
                            ln.title = "" + s;
                            items.add(ln);
                        }
                        break;
                    }
                    case "Angle": {
                        String[] unit = {"<sup><small>0</small></sup> (Degree)", " rad (radian)", " mil (mil)",
                                " <sup><small>^</small></sup> g(grad)", " sign (sign)", " circle (Turn)",
                                " R_agl (Right Angle)", " S (Sextant)"};
                        items.clear();
                        for (String s : unit) {
                            LabelHolder ln = new LabelHolder();
                            ln.value = "0";
                            ln.title = "" + s;
                            items.add(ln);
                        }
                        break;
                    }
                    case "Blood": {
                        String[] unit = {" mg/dl (Milligrams/deciliter)", " mmol/l (millimoles/litre)",
                                " Hb-A1c% (Hemoglobin A1c)", " mmol/mol (millimole/mole)"};
                        items.clear();
                        for (String s : unit) {
                            LabelHolder ln = new LabelHolder();
                            ln.value = "0";
                            ln.title = "" + s;
                            items.add(ln);
                        }
                        break;
                    }
                    case "Force": {
                        String[] unit = {" N (Newton)", " kN (KiloNewton)", " MN (MegaNewton)",
                                " gf (gram-force)", " kgf (Kilogram-force)", " Tf-M (Ton-force[metric])",
                                " J/cm (Joule/CentiMetre)", " J/m (Joule/Metre)", " lb-f (Pound force)"};
                        items.clear();
                        for (String s : unit) {
                            LabelHolder ln = new LabelHolder();
                            ln.value = "0";
                            ln.title = "" + s;
                            items.add(ln);
                        }
                        break;
                    }
                    case "Power": {
                        String[] unit = {" W (watt)", " kW (KiloWatt)", " MW (MegaWatt)", " GW (GigaWatt)",
                                " hp-M (Horsepower[metric])", " hp-Ele (Horsepower[Electric])",
                                " hp-W (Horsepower[Water])", " hp-IN (Horsepower[International])",
                                " k-cal/hr (KiloCalorie/hour)", " cal/hr (Calorie/hour)",
                                " J/hr (Joule/hour)", " BTU/hr (British Thermal Unit/hour)"};
                        items.clear();
                        for (String s : unit) {
                            LabelHolder ln = new LabelHolder();
                            ln.value = "0";
                            ln.title = "" + s;
                            items.add(ln);
                        }
                        break;
                    }
                    case "Speed": {
                        String[] unit = {" m/s (Metre/Second)", " ft/s (Foot/Second)", " m/min (Metre/Minute)",
                                " ft/min (Foot/Minute)", " km/min (KiloMetre/Minute)", " km/hr (KiloMetre/Hour)",
                                " mile/hr (Mile/Hour)", " C[Vacuum] (Speed of light[Vacuum])", " mach (Speed of Sound[Air])"};
                        items.clear();
                        for (String s : unit) {
                            LabelHolder ln = new LabelHolder();
                            ln.value = "0";
                            ln.title = "" + s;
                            items.add(ln);
                        }
                        break;
                    }
                    case "Binary": {
                        String[] unit = {" 0 & 1 (Binary)", " oct (Octal)", " dec (Decimal)", " Hex (HexaDecimal)"};
                        items.clear();
                        for (String s : unit) {
                            LabelHolder ln = new LabelHolder();
                            ln.value = "0";
                            ln.title = "" + s;
                            items.add(ln);
                        }
                        break;
                    }
                }

                // Redraws once after the rows are rebuilt, before any conversion. Without this,
                // the list would still describe the old set of rows.
                adapter.notifyDataSetChanged();

                // Reconverts only if TextHelpers.appCompatTextLength shows existing input. An
                // empty field leaves the freshly built rows as created.
                if (android.support.v4.media.TextHelpers.appCompatTextLength(inputField) > 0) {
                    if (text.equals("Length")) {
                        convert();
                    } else if (text.equals("Area")) {
                        recalculate2();
                    } else if (text.equals("Weight")) {
                        convert2();
                    } else if (text.equals("Volume")) {
                        convertValue();
                    } else if (text.equals("Angle")) {
                        convert4();
                    } else if (text.equals("Time")) {
                        convertTime();
                    } else if (text.equals("Speed")) {
                        updateConversions2();
                    } else if (!text.equals("Interest")) {
                        if (text.equals("Temp")) {
                            convertTemperature();
                        } else if (text.equals("Cooking")) {
                            convert5();
                        } else if (text.equals("Fuel")) {
                            convert8();
                        } else if (text.equals("Binary")) {
                            convertIntegerInput();
                        } else if (text.equals("Blood")) {
                            convertDecimalInput();
                        } else if (text.equals("Data")) {
                            updateConversions3();
                        } else if (text.equals("Work")) {
                            convert3();
                        } else if (text.equals("Density")) {
                            convert6();
                        } else if (text.equals("Pressure")) {
                            recalculate();
                        } else if (text.equals("Current")) {
                            convertAll();
                        } else if (text.equals("Power")) {
                            updateConversions();
                        } else if (text.equals("Force")) {
                            convert7();
                        }
                    }
                }
            }

            // Left empty; with no selection, the rows stay as they were.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The inflated root is returned with its listeners already installed.
        return v;
    }

    /**
     * Draws rows exactly as UnitAdapter does, label in value and HTML title in title. It is not
     * used by onCreateView.
     */
    public static final class UnitAdapter2 extends BaseAdapter {
        public final List<LabelHolder> items;
        public final Activity activity;

        /**
         * Takes a raw ArrayList and stores the reference without copying.
         */
        public UnitAdapter2(FragmentActivity activity, ArrayList items) {
            this.activity = activity;
            this.items = items;
        }

        @Override
        public final int getCount() {
            return items.size();
        }

        @Override
        public final Object getItem(int position) {
            return position;
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        /**
         * Inflates a new list_convertor row for each position and fills it from the LabelHolder at
         * that index.
         */
        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = activity.getLayoutInflater();
            View rowView = inflater.inflate(R.layout.list_convertor, null, true);
            TextView txtCode = rowView.findViewById(R.id.value);
            TextView result = rowView.findViewById(R.id.title);
            LabelHolder s = items.get(position);
            txtCode.setText(s.label);
            // Html.fromHtml renders the superscript markup some titles carry.
            result.setText(Html.fromHtml(s.title));
            return rowView;
        }
    }

    // Recomputes every unit row from the input value and the unit selected in the spinner
    public final void recalculate2() {
        // Nothing happens while TextHelpers.appCompatTextLength is 0.
        if (TextHelpers.appCompatTextLength(inputField) > 0) {
            // A one-character field matched by n_2.u against "." returns before parsing.
            if (TextHelpers.appCompatTextLength(inputField) == 1 && n_2.u(inputField, ".")) {
                return;
            }
            // Returns while items has no rows. Until the spinner listener has built them, a get
            // would otherwise be out of range.
            if (items.size() == 0) {
                return;
            }

            // A float. The inline divisions below stay in float, while t_2.j and
            // SharedHelpers.reportQuotient receive it widened to double.
            float initialResult = c1_2.b(inputField);

            // Every case returns right after its notify instead of using break. The default
            // returns with nothing changed.
            switch (unitSpinner.getSelectedItemPosition()) {
                // Position 0. Row 1 uses SharedHelpers.reportQuotient with 100.0, row 2 divides
                // inline by 1000000.0f and row 6 uses reportQuotient with 1.0E12. The divisors
                // follow the squares of 10, 1000 and 1000000.
                case 0:
                    ((LabelHolder) items.get(0)).setLabel(o_2.v(converter, initialResult, DECIMAL_DIGITS, TextHelpers.builderOf("")));
                    SharedHelpers.reportQuotient(initialResult, 100.0d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(1));
                    ((LabelHolder) items.get(2)).setLabel(o_2.v(converter, initialResult / 1000000.0f, DECIMAL_DIGITS, TextHelpers.builderOf("")));
                    t_2.j(initialResult, 0.00155d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(3));
                    t_2.j(initialResult, 1.076391E-05d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(4));
                    t_2.j(initialResult, 1.19599E-06d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(5));
                    SharedHelpers.reportQuotient(initialResult, 1.0E12d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(6));
                    t_2.j(initialResult, 2.4710537999999997E-8d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(7));
                    t_2.j(initialResult, 2.4710538E-10d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(8));
                    t_2.j(initialResult, 1.0E-10d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(9));
                    // One redraw after all ten rows, followed by an immediate return.
                    adapter.notifyDataSetChanged();
                    return;
                // Position 1. Row 0 uses reportQuotient with 0.01, the reciprocal of case 0 row
                // 1's 100.0. Row 2 uses 10000.0.
                case 1:
                    SharedHelpers.reportQuotient(initialResult, 0.01d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(0));
                    ((LabelHolder) items.get(1)).setLabel(o_2.v(converter, initialResult, DECIMAL_DIGITS, TextHelpers.builderOf("")));
                    SharedHelpers.reportQuotient(initialResult, 10000.0d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(2));
                    t_2.j(initialResult, 0.155003d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(3));
                    t_2.j(initialResult, 0.001076391d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(4));
                    t_2.j(initialResult, 1.196E-4d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(5));
                    ((LabelHolder) items.get(6)).setLabel(o_2.v(converter, initialResult / 10000000000.0f, DECIMAL_DIGITS, TextHelpers.builderOf("")));
                    t_2.j(initialResult, 2.4710538E-6d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(7));
                    t_2.j(initialResult, 2.4710538E-8d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(8));
                    t_2.j(initialResult, 1.0E-8d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(9));
                    adapter.notifyDataSetChanged();
                    return;
                // Position 2. Rows 0 and 1 divide through reportQuotient by 1.0E-6 and 1.0E-4. Row
                // 6 divides inline by 1000000.0f.
                case 2:
                    SharedHelpers.reportQuotient(initialResult, 1.0E-6d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(0));
                    SharedHelpers.reportQuotient(initialResult, 1.0E-4d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(1));
                    ((LabelHolder) items.get(2)).setLabel(o_2.v(converter, initialResult, DECIMAL_DIGITS, TextHelpers.builderOf("")));
                    t_2.j(initialResult, 1550.0d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(3));
                    t_2.j(initialResult, 10.76391d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(4));
                    t_2.j(initialResult, 1.19599d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(5));
                    ((LabelHolder) items.get(6)).setLabel(o_2.v(converter, initialResult / 1000000.0f, DECIMAL_DIGITS, TextHelpers.builderOf("")));
                    t_2.j(initialResult, 0.02471054d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(7));
                    t_2.j(initialResult, 2.471054E-4d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(8));
                    t_2.j(initialResult, 1.0E-4d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(9));
                    adapter.notifyDataSetChanged();
                    return;
                // Position 3. Rows 0 to 2 divide by 0.00155, 0.155 and 1550.0, each step 100 or
                // 10000. Row 6 divides inline by 1550000000.0f.
                case 3:
                    SharedHelpers.reportQuotient(initialResult, 0.00155d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(0));
                    SharedHelpers.reportQuotient(initialResult, 0.155d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(1));
                    SharedHelpers.reportQuotient(initialResult, 1550.0d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(2));
                    ((LabelHolder) items.get(3)).setLabel(o_2.v(converter, initialResult, DECIMAL_DIGITS, TextHelpers.builderOf("")));
                    t_2.j(initialResult, 0.006944444d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(4));
                    t_2.j(initialResult, 7.716049E-4d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(5));
                    ((LabelHolder) items.get(6)).setLabel(o_2.v(converter, initialResult / 1550000000.0f, DECIMAL_DIGITS, TextHelpers.builderOf("")));
                    t_2.j(initialResult, 1.594225E-5d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(7));
                    t_2.j(initialResult, 1.594225E-7d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(8));
                    t_2.j(initialResult, 6.4516E-8d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(9));
                    adapter.notifyDataSetChanged();
                    return;
                // Position 4. Row 3 uses 144.0, which is 12 × 12, and row 5 uses 0.1111111, about
                // 1/9.
                case 4:
                    SharedHelpers.reportQuotient(initialResult, 1.076391E-5d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(0));
                    SharedHelpers.reportQuotient(initialResult, 0.0010764d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(1));
                    SharedHelpers.reportQuotient(initialResult, 10.764d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(2));
                    t_2.j(initialResult, 144.0d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(3));
                    ((LabelHolder) items.get(4)).setLabel(o_2.v(converter, initialResult, DECIMAL_DIGITS, TextHelpers.builderOf("")));
                    t_2.j(initialResult, 0.1111111d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(5));
                    ((LabelHolder) items.get(6)).setLabel(o_2.v(converter, initialResult / 10764000.0f, DECIMAL_DIGITS, TextHelpers.builderOf("")));
                    t_2.j(initialResult, 2.295684E-3d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(7));
                    t_2.j(initialResult, 2.295684E-5d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(8));
                    t_2.j(initialResult, 9.290304E-6d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(9));
                    adapter.notifyDataSetChanged();
                    return;
                // Position 5. Row 3's 1296.0 is 144 × 9 and row 4's 9.0 matches the 1/9 in case 4
                // row 5. Row 6 divides inline by 1196000.0f.
                case 5:
                    t_2.j(initialResult, 836127.36d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(0));
                    t_2.j(initialResult, 8361.2736d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(1));
                    SharedHelpers.reportQuotient(initialResult, 1.196d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(2));
                    t_2.j(initialResult, 1296.0d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(3));
                    t_2.j(initialResult, 9.0d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(4));
                    ((LabelHolder) items.get(5)).setLabel(o_2.v(converter, initialResult, DECIMAL_DIGITS, TextHelpers.builderOf("")));
                    ((LabelHolder) items.get(6)).setLabel(o_2.v(converter, initialResult / 1196000.0f, DECIMAL_DIGITS, TextHelpers.builderOf("")));
                    t_2.j(initialResult, 0.02066116d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(7));
                    t_2.j(initialResult, 2.066116E-4d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(8));
                    t_2.j(initialResult, 8.36127360E-5d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(9));
                    adapter.notifyDataSetChanged();
                    return;
                // Position 6. Rows 3, 5 and 9 are inline float products with 1.5500031E9f,
                // 1195990f and 100f. Row 4 passes 10763910.417 to t_2.j.
                case 6:
                    SharedHelpers.reportQuotient(initialResult, 1.0E-12d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(0));
                    SharedHelpers.reportQuotient(initialResult, 1.0E-10d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(1));
                    SharedHelpers.reportQuotient(initialResult, 1.0E-6d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(2));
                    ((LabelHolder) items.get(3)).setLabel(o_2.v(converter, initialResult * 1.5500031E9f, DECIMAL_DIGITS, TextHelpers.builderOf("")));
                    t_2.j(initialResult, 10763910.417d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(4));
                    ((LabelHolder) items.get(5)).setLabel(o_2.v(converter, initialResult * 1195990f, DECIMAL_DIGITS, TextHelpers.builderOf("")));
                    ((LabelHolder) items.get(6)).setLabel(o_2.v(converter, initialResult, DECIMAL_DIGITS, TextHelpers.builderOf("")));
                    t_2.j(initialResult, 24710.54d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(7));
                    t_2.j(initialResult, 247.1054d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(8));
                    ((LabelHolder) items.get(9)).setLabel(o_2.v(converter, initialResult * 100f, DECIMAL_DIGITS, TextHelpers.builderOf("")));
                    adapter.notifyDataSetChanged();
                    return;
                // Position 7. Row 8 uses 0.01, and case 8 row 7 uses 100.0, so the pair is
                // reciprocal.
                case 7:
                    t_2.j(initialResult, 40468564.2, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(0));
                    t_2.j(initialResult, 404685.642, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(1));
                    t_2.j(initialResult, 40.4685642, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(2));
                    t_2.j(initialResult, 62726.4, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(3));
                    t_2.j(initialResult, 435.540069686, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(4));
                    t_2.j(initialResult, 48.4, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(5));
                    t_2.j(initialResult, 4.046856E-5, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(6));
                    ((LabelHolder) items.get(7)).setLabel(o_2.v(converter, initialResult, DECIMAL_DIGITS, TextHelpers.builderOf("")));
                    t_2.j(initialResult, 0.01, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(8));
                    t_2.j(initialResult, 0.004046856, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(9));
                    adapter.notifyDataSetChanged();
                    return;
                // Position 8. Row 3 multiplies by 6272640f, which is 43560 × 144, and row 4 by
                // 43560f. Row 5 passes 4840.0, which is 43560 / 9.
                case 8:
                    t_2.j(initialResult, 4046856422.4d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(0));
                    t_2.j(initialResult, 40468564.224d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(1));
                    t_2.j(initialResult, 4046.85642d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(2));
                    ((LabelHolder) items.get(3)).setLabel(o_2.v(converter, initialResult * 6272640f, DECIMAL_DIGITS, TextHelpers.builderOf("")));
                    ((LabelHolder) items.get(4)).setLabel(o_2.v(converter, initialResult * 43560f, DECIMAL_DIGITS, TextHelpers.builderOf("")));
                    t_2.j(initialResult, 4840.0, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(5));
                    SharedHelpers.reportQuotient(initialResult, 247.11, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(6));
                    t_2.j(initialResult, 100.0, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(7));
                    ((LabelHolder) items.get(8)).setLabel(o_2.v(converter, initialResult, DECIMAL_DIGITS, TextHelpers.builderOf("")));
                    t_2.j(initialResult, 0.404685642, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(9));
                    adapter.notifyDataSetChanged();
                    return;
                // Position 9. Rows 0 to 2 use 1e10, 1e8 and 10000.0, and row 6 uses 0.01. Each is
                // the inverse of the 1.0E-10, 1.0E-8, 1.0E-4 and 100 from other cases.
                case 9:
                    t_2.j(initialResult, 10000000000d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(0));
                    t_2.j(initialResult, 100000000d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(1));
                    t_2.j(initialResult, 10000.0d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(2));
                    t_2.j(initialResult, 15500031.0d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(3));
                    t_2.j(initialResult, 107639.104d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(4));
                    t_2.j(initialResult, 11959.9005d, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(5));
                    t_2.j(initialResult, 0.01, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(6));
                    t_2.j(initialResult, 249.56521739, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(7));
                    t_2.j(initialResult, 2.47105381, converter, DECIMAL_DIGITS, TextHelpers.builderOf(""), (LabelHolder) items.get(8));
                    ((LabelHolder) items.get(9)).setLabel(o_2.v(converter, initialResult, DECIMAL_DIGITS, TextHelpers.builderOf("")));
                    adapter.notifyDataSetChanged();
                    return;
                // Positions outside 0 to 9 return without changing any row.
                default:
                    return;
            }
        }
    }

    /**
     * Converts whole numbers between the four bases listed for the category. It works on the raw
     * text, not on c1_2.b, so digits keep their exact value.
     */
    public final void convertIntegerInput() {
        // Emptiness is checked on the raw text here, through getText, instead of
        // TextHelpers.appCompatTextLength.
        if (!Objects.requireNonNull(inputField.getText()).toString().isEmpty()) {
            // The one-character input matched by n_2.u against "." is excluded, as in the other
            // methods.
            if (TextHelpers.appCompatTextLength(inputField) != 1 || !n_2.u(inputField, ".")) {
                // The raw text. Each case below checks it against its own character pattern before
                // parsing.
                String ent = inputField.getText().toString();
                switch (unitSpinner.getSelectedItemPosition()) {
                    // Position 0. Text typed under binary and then read under another base through
                    // the spinner listener is parsed again in the new base. "11" typed here
                    // becomes eleven once position 2 is picked.
                    case 0: // Binary input
                        // String.matches tests the whole text, so any character other than 0 or 1,
                        // including a sign or a point, sends the toast instead.
                        if (ent.matches("[01]+")) { //Allowing only 0 and 1
                            // Parsed in radix 2. For example "1010" gives 10.
                            long base_val = Long.parseLong(ent, 2);
                            items.get(0).label = TextHelpers.concat("", ent);
                            // For 10, Long.toOctalString gives "12", and row 3's Long.toHexString
                            // gives "a", since hex digits come out in lower case.
                            items.get(1).label = TextHelpers.builderOf("")
                                    .append(Long.toOctalString(base_val)).toString();
                            items.get(2).label = c1_2
                                    .i("", base_val);
                            items.get(3).label = TextHelpers
                                    .builderOf("").append(Long.toHexString(base_val)).toString();
                            adapter.notifyDataSetChanged();
                        } else {
                            // Invalid input shows a toast and changes no row, so the list keeps
                            // the last valid result.
                            CalendarUtils.showCenteredToast(getActivity(), "Please enter the Binary values (0 & 1)");
                        }
                        break;
                    case 1: // Octal input: at most 10 digits, each from 0-7
                        // At most 10 octal digits, so the largest value is 7777777777 in octal,
                        // which is 1073741823 and fits easily in a long.
                        if (ent.length() <= 10) {
                            if (ent.matches("[01234567]+")) {
                                // "17" in octal parses to 15, giving "1111" in row 0 and "f" in
                                // row 3.
                                long base_val = Long.parseLong(ent, 8);
                                items.get(0).label = TextHelpers.builderOf("")
                                        .append(Long.toBinaryString(base_val)).toString();
                                items.get(1).label = TextHelpers.concat("", ent);
                                items.get(2).label = c1_2.i("", base_val);
                                items.get(3).label = TextHelpers.builderOf("")
                                        .append(Long.toHexString(base_val)).toString();
                                adapter.notifyDataSetChanged();
                            } else {
                                CalendarUtils.showCenteredToast(getActivity(), "Please enter the Octal values(0-7)");
                            }
                        } else {
                            // Input longer than 10 characters shows this toast before the digit
                            // check.
                            CalendarUtils.showCenteredToast(getActivity(), "You can't enter more than 10 digits");
                        }
                        break;
                    case 2:
                        // Decimal input: at most 10 digits
                        if (ent.length() > 10) {
                            CalendarUtils.showCenteredToast(getActivity(), "You can't enter more than 10 digits");
                        } else if (!ent.matches("-?[0-9]+")) {
                            CalendarUtils.showCenteredToast(getActivity(), "Please enter the Decimal values(0-9)");
                        } else {
                            // For a negative value, Long.toBinaryString, toOctalString and
                            // toHexString print the 64-bit two's complement form. -1 gives 64 ones
                            // and "ffffffffffffffff".
                            long base_val = Long.parseLong(ent);
                            items.get(0).label = TextHelpers.builderOf("")
                                    .append(Long.toBinaryString(base_val)).toString();
                            items.get(1).label = TextHelpers.builderOf("").append( Long.toOctalString(base_val)).toString();
                            // The row for the source base repeats the typed text exactly, minus
                            // sign included.
                            items.get(2).label = TextHelpers.concat("", ent);
                            items.get(3).label = TextHelpers.builderOf("").append( Long.toHexString(base_val)).toString();
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case 3:
                        // Hexadecimal input: at most 7 digits
                        if (ent.length() >= 8) {
                            CalendarUtils.showCenteredToast(getActivity(), "You can't enter more than 7 digits");
                        } else if (!ent.matches("-?[0-9a-fA-F]+")) {
                            CalendarUtils.showCenteredToast(getActivity(), "Please enter the HexaDecimal values(0-9, A-F)");
                        } else {
                            // "-ff" parses to -255, so rows 0, 1 and 3 then show 64-bit two's
                            // complement strings.
                            long base_val = Long.parseLong(ent, 16);
                            items.get(0).label = TextHelpers .builderOf("")
                                    .append(Long.toBinaryString(base_val)).toString();
                            items.get(1).label = TextHelpers.builderOf("")
                                    .append(Long.toOctalString(base_val)).toString();
                            items.get(2).label = c1_2
                                    .i("", base_val);
                            items.get(3).label = TextHelpers.concat("", ent);
                            adapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        }
    }

    /**
     * Rows 0 to 3 are linear conversions of one double, each formatted to 6 places by converter. Case 2
     * holds the forward formulas; cases 0, 1 and 3 hold inverses or identities.
     */
    public final void convertDecimalInput() {
        // Nothing runs while TextHelpers.appCompatTextLength is 0.
        if (TextHelpers.appCompatTextLength(inputField) > 0) {
            // Excludes the one-character input that n_2.u matches against ".".
            if (TextHelpers.appCompatTextLength(inputField) != 1 || !n_2.u(inputField, ".")) {
                // The float from c1_2.b is widened to double here, so the formulas below run in
                // double but keep the float's input rounding.
                double decimal_val = c1_2.b(inputField);
                // There is no default branch; positions outside 0 to 3 change nothing.
                switch (unitSpinner.getSelectedItemPosition()) {
                    // Position 0. Row 1 passes 18.0182 to appendFormattedQuotient, while case 1
                    // row 0 passes 18.0 to d_2.g, so the two directions use slightly different
                    // numbers.
                    case 0:
                        items.get(0).label = o_2.v(
                                converter, decimal_val, 6, TextHelpers.builderOf(""));
                        items.get(1).label = TextHelpers.appendFormattedQuotient( decimal_val, 18.0182,
                                converter,6, TextHelpers.builderOf(""));
                        if(TextHelpers.appCompatTextLength(inputField)==0){
                            items.get(2).label = "0";
                        }
                        else{
                            // This inverts case 2 row 0's formula. 171.9 gives (171.9 + 77.3) /
                            // 35.6 = 249.2 / 35.6 = 7.
                            items.get(2).label = TextHelpers.builderOf("")
                                    .append(converter.format( (decimal_val+77.3)/35.6,6)).toString();
                        }

                        items.get(3).label = o_2.v(
                                converter, decimal_val, 6, TextHelpers.builderOf(""));
                        adapter.notifyDataSetChanged();
                        break;
                    // Position 1. Row 2 applies (4.29 + x) / 1.98, the inverse of case 2 row 1. An
                    // input of 9.57 gives 13.86 / 1.98 = 7.
                    case 1:
                        items.get(0).label = d_2.g(
                                decimal_val, 18.0, converter, 6, TextHelpers.builderOf(""));
                        items.get(1).label = o_2.v(
                                converter, decimal_val, 6, TextHelpers.builderOf(""));
                        items.get(2).label = TextHelpers.builderOf("")
                                .append( converter.format((4.29+decimal_val)/1.98,6)).toString();
                        items.get(3).label = o_2.v(
                                converter, decimal_val, 6, TextHelpers.builderOf(""));
                        adapter.notifyDataSetChanged();
                        break;
                    // Position 2. This case holds the straight linear formulas that the other
                    // cases invert. With 7 as input, row 0 gets 35.6 × 7 − 77.3 = 171.9 and row 1
                    // gets 1.98 × 7 − 4.29 = 9.57.
                    case 2:
                        items.get(0).label = TextHelpers.builderOf("")
                                .append(converter.format( 35.6*decimal_val-77.3,6)).toString();
                        items.get(1).label = TextHelpers.builderOf("")
                                .append( converter.format(1.98*decimal_val-4.29,6)).toString();
                        items.get(2).label = o_2.v(
                                converter, decimal_val, 6, TextHelpers.builderOf(""));
                        // Subtracts 2.15 and then scales by 10.929, so 7 gives 4.85 × 10.929 =
                        // 53.00565.
                        items.get(3).label = TextHelpers.builderOf("")
                                .append( converter.format((decimal_val-2.15)*10.929,6)).toString();
                        adapter.notifyDataSetChanged();
                        break;
                    // Position 3. Row 2 uses the same formula as case 1 row 2, and rows 0, 1 and 3
                    // pass the input through o_2.v without a factor.
                    case 3:
                        items.get(0).label = o_2.v(
                                converter, decimal_val, 6, TextHelpers.builderOf(""));
                        items.get(1).label = o_2.v(
                                converter, decimal_val, 6, TextHelpers.builderOf(""));
                        items.get(2).label = TextHelpers.builderOf("")
                                .append( converter.format((4.29+decimal_val)/1.98,6)).toString();
                        items.get(3).label = o_2.v(
                                converter, decimal_val, 6, TextHelpers.builderOf(""));
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        }
    }

    // Fills all ten rows from the input, read in the unit picked in the spinner;
    // the row of the picked unit shows the input itself.
    public final void convert5(){

        // An empty field leaves all ten rows unchanged.
        if (android.support.v4.media.TextHelpers.appCompatTextLength(inputField) <= 0) return;

        // The one-character input matched by n_2.u against "." returns before parsing.
        if (android.support.v4.media.TextHelpers.appCompatTextLength(inputField) == 1

                && n_2.u(inputField, ".")) return;

        // Widened to double, which is the type t_2.j and o_2.v receive here.
        double in = c1_2.b(inputField);

        // There is no default branch. Each case checks that items is not empty and then writes all
        // ten rows.
        switch (unitSpinner.getSelectedItemPosition()) {

            // Position 0. Rows 6 to 9 use 2.4644607969 scaled down by 1000 each step, ending at
            // 2.4644607969e-09.
            case 0:
                if (items.size() > 0) {
                    ((LabelHolder) items.get(0)).setLabel(
                            o_2.v(converter,
                                    in, 6,
                                    android.support.v4.media.TextHelpers.builderOf("")));

                    t_2.j(in, 0.49289215938, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(1)));

                    t_2.j(in, 0.16429738646, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(2)));

                    t_2.j(in, 1.5058488582e-05, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(3)));

                    t_2.j(in, 0.00013552639724, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(4)));

                    t_2.j(in, 0.00013020833333, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(5)));

                    t_2.j(in, 2.4644607969, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(6)));

                    t_2.j(in, 0.0024644607969, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(7)));

                    t_2.j(in, 2.4644607969e-06, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(8)));

                    t_2.j(in, 2.4644607969e-09, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(9)));

                    adapter.notifyDataSetChanged();
                }
                break;
            // Position 1. Row 6 uses 5.0, and case 6 row 1 uses 0.2. Row 2 uses 0.33333333333, and
            // case 2 row 1 uses 3.0. Both pairs are reciprocal.
            case 1:
                if (items.size() > 0) {
                    t_2.j(in, 2.0288413621, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(0)));

                    ((LabelHolder) items.get(1)).setLabel(
                            o_2.v(converter,
                                    in, 6,
                                    android.support.v4.media.TextHelpers.builderOf("")));

                    t_2.j(in, 0.33333333333, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(2)));

                    t_2.j(in, 3.0551284486e-05, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(3)));

                    t_2.j(in, 0.00027496156037, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(4)));

                    t_2.j(in, 0.00026417205236, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(5)));

                    t_2.j(in, 5.0, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(6)));

                    t_2.j(in, 0.005, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(7)));

                    t_2.j(in, 5e-06, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(8)));

                    t_2.j(in, 5e-09, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(9)));

                    adapter.notifyDataSetChanged();
                }
                break;
            // Position 2. Rows 6 to 9 use 15.0, 0.015, 1.5e-05 and 1.5e-08, which are three times
            // case 1's 5.0 chain.
            case 2:
                if (items.size() > 0) {
                    t_2.j(in, 6.0865240863, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(0)));

                    t_2.j(in, 3.0, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(1)));

                    ((LabelHolder) items.get(2)).setLabel(
                            o_2.v(converter,
                                    in, 6,
                                    android.support.v4.media.TextHelpers.builderOf("")));

                    t_2.j(in, 9.1653853458e-05, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(3)));

                    t_2.j(in, 0.00082488468112, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(4)));

                    t_2.j(in, 0.00079251615707, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(5)));

                    t_2.j(in, 15.0, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(6)));

                    t_2.j(in, 0.015, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(7)));

                    t_2.j(in, 1.5e-05, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(8)));

                    t_2.j(in, 1.5e-08, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(9)));

                    adapter.notifyDataSetChanged();
                }
                break;
            // Position 3. Row 4 uses 9.0, and case 4 row 3 uses 0.11111111111, which is 1/9. Rows
            // 6 to 9 step down from 163659.24 by 1000 each.
            case 3:
                if (items.size() > 0) {
                    t_2.j(in, 66407.72708, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(0)));

                    t_2.j(in, 32731.848, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(1)));

                    t_2.j(in, 10910.616, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(2)));

                    ((LabelHolder) items.get(3)).setLabel(
                            o_2.v(converter,
                                    in, 6,
                                    android.support.v4.media.TextHelpers.builderOf("")));

                    t_2.j(in, 9.0, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(4)));

                    t_2.j(in, 8.6468394636, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(5)));

                    t_2.j(in, 163659.24, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(6)));

                    t_2.j(in, 163.65924, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(7)));

                    t_2.j(in, 0.16365924, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(8)));

                    t_2.j(in, 0.00016365924, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(9)));

                    adapter.notifyDataSetChanged();
                }
                break;
            // Position 4. Rows 6 to 9 are 18184.36 divided by 1, 1000, 1000000 and 1e9, and row 3
            // is the 1/9 mirror of case 3.
            case 4:
                if (items.size() > 0) {
                    t_2.j(in, 7378.6363422, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(0)));

                    t_2.j(in, 3636.872, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(1)));

                    t_2.j(in, 1212.2906667, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(2)));

                    t_2.j(in, 0.11111111111, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(3)));

                    ((LabelHolder) items.get(4)).setLabel(
                            o_2.v(converter,
                                    in, 6,
                                    android.support.v4.media.TextHelpers.builderOf("")));

                    t_2.j(in, 0.9607599404, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(5)));

                    t_2.j(in, 18184.36, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(6)));

                    t_2.j(in, 18.18436, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(7)));

                    t_2.j(in, 0.01818436, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(8)));

                    t_2.j(in, 1.818436e-05, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(9)));

                    adapter.notifyDataSetChanged();
                }
                break;
            // Position 5. Row 1 uses 3785.411784, and case 1 row 5 uses 0.00026417205236. Their
            // product is about 1.0000, so the pair agrees.
            case 5:
                if (items.size() > 0) {
                    t_2.j(in, 7679.9999999, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(0)));

                    t_2.j(in, 3785.411784, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(1)));

                    t_2.j(in, 1261.803928, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(2)));

                    t_2.j(in, 0.11564919231, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(3)));

                    t_2.j(in, 1.0408427308, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(4)));

                    ((LabelHolder) items.get(5)).setLabel(
                            o_2.v(converter,
                                    in, 6,
                                    android.support.v4.media.TextHelpers.builderOf("")));

                    t_2.j(in, 18927.05892, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(6)));

                    t_2.j(in, 18.92705892, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(7)));

                    t_2.j(in, 0.01892705892, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(8)));

                    t_2.j(in, 1.892705892e-05, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(9)));

                    adapter.notifyDataSetChanged();
                }
                break;
            // Position 6. Rows 7 to 9 use 0.001, 1e-06 and 1e-09, and cases 7 to 9 use the
            // reciprocals 1000.0, 1E06 and 1E09 for row 6.
            case 6:
                if (items.size() > 0) {
                    t_2.j(in, 0.40576827242, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(0)));

                    t_2.j(in, 0.2, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(1)));

                    t_2.j(in, 0.066666666667, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(2)));

                    t_2.j(in, 6.1102568972e-06, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(3)));

                    t_2.j(in, 5.4992312075e-05, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(4)));

                    t_2.j(in, 5.2834410472e-05, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(5)));

                    ((LabelHolder) items.get(6)).setLabel(
                            o_2.v(converter,
                                    in, 6,
                                    android.support.v4.media.TextHelpers.builderOf("")));

                    t_2.j(in, 0.001, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(7)));

                    t_2.j(in, 1e-06, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(8)));

                    t_2.j(in, 1e-09, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(9)));

                    adapter.notifyDataSetChanged();
                }
                break;
            // Position 7. Row 6 uses 1000.0 and rows 8 and 9 use 0.001 and 1e-06, keeping steps of
            // 1000 between rows 6 to 9.
            case 7:
                if (items.size() > 0) {
                    t_2.j(in, 405.76827242, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(0)));

                    t_2.j(in, 200.0, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(1)));

                    t_2.j(in, 66.666666667, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(2)));

                    t_2.j(in, 0.0061102568972, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(3)));

                    t_2.j(in, 0.054992312075, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(4)));

                    t_2.j(in, 0.052834410472, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(5)));

                    t_2.j(in, 1000.0, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(6)));

                    ((LabelHolder) items.get(7)).setLabel(
                            o_2.v(converter,
                                    in, 6,
                                    android.support.v4.media.TextHelpers.builderOf("")));

                    t_2.j(in, 0.001, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(8)));

                    t_2.j(in, 1e-06, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(9)));

                    adapter.notifyDataSetChanged();
                }
                break;
            // Position 8. Every factor in rows 0 to 5 is 1000 times case 7's, for example
            // 405768.27242 against 405.76827242.
            case 8:
                if (items.size() > 0) {
                    t_2.j(in, 405768.27242, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(0)));

                    t_2.j(in, 200000.0, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(1)));

                    t_2.j(in, 66666.666667, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(2)));

                    t_2.j(in, 6.1102568972, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(3)));

                    t_2.j(in, 54.992312075, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(4)));

                    t_2.j(in, 52.834410472, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(5)));

                    t_2.j(in, 1E06, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(6)));

                    t_2.j(in, 1000.0, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(7)));

                    ((LabelHolder) items.get(8)).setLabel(
                            o_2.v(converter,
                                    in, 6,
                                    android.support.v4.media.TextHelpers.builderOf("")));

                    t_2.j(in, 0.001, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(9)));

                    adapter.notifyDataSetChanged();
                }
                break;
            // Position 9. Again 1000 times case 8's factors in rows 0 to 5. Row 6 uses 1E09, the
            // largest factor in this method.
            case 9:
                if (items.size() > 0) {
                    t_2.j(in, 4.0576827242E08, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(0)));

                    t_2.j(in, 2E08, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(1)));

                    t_2.j(in, 6.6666666667E07, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(2)));

                    t_2.j(in, 6110.2568972, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(3)));

                    t_2.j(in, 54992.312075, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(4)));

                    t_2.j(in, 52834.410472, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(5)));

                    t_2.j(in, 1E09, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(6)));

                    t_2.j(in, 1E06, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(7)));

                    t_2.j(in, 1000.0, converter, 6,
                            android.support.v4.media.TextHelpers.builderOf(""),
                            ((LabelHolder) items.get(8)));

                    ((LabelHolder) items.get(9)).setLabel(
                            o_2.v(converter,
                                    in, 6,
                                    android.support.v4.media.TextHelpers.builderOf("")));

                    adapter.notifyDataSetChanged();
                }
                break;

        }

    }

    // Converts the input from the unit chosen in the spinner into all nine units
    // and refreshes the list. A lone "." is not a number yet and is ignored.
    public final void convertAll() {
        // Returns before touching the list when TextHelpers.appCompatTextLength gives zero or less, so every row keeps the
        // label from the last accepted input.
        if ( TextHelpers.appCompatTextLength( this.inputField ) <= 0 ) return;

        // The nested check skips the one-character input that n_2.u matches against ".".
        if ( TextHelpers.appCompatTextLength( this.inputField ) == 1 ) {
            if ( n_2.u( this.inputField, "." ) ) return;
        }

        // A float. It is passed to d_2.g with factors that range from 1e-18 up to long literals
        // near 3e12.
        float input = c1_2.b( this.inputField );

        // There is no default branch, so positions outside 0 to 8 change nothing. The rows are not
        // checked for size here.
        switch ( this.unitSpinner.getSelectedItemPosition() ) {
            // Position 0. Rows 1 to 6 use 0.001 down to 0.000000000000000001, each 1000 times
            // smaller than the last. Row 7 uses 1e-13.
            case 0:
                ((LabelHolder) this.items.get( 0 ) ).label = o_2.v(
                        this.converter, input, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 1 ) ).label = d_2.g( input, 0.001, this.converter,
                        6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 2 ) ).label = d_2.g( input, 0.000001, this.converter,
                        6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 3 ) ).label = d_2.g( input, 0.000000001, this.converter,
                        6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 4 ) ).label = d_2.g( input, 0.000000000001, this.converter,
                        6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 5 ) ).label = d_2.g( input, 0.000000000000001, this.converter,
                        6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 6 ) ).label = d_2.g( input, 0.000000000000000001, this.converter,
                        6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 7 ) ).label = d_2.g( input, 0.0000000000001, this.converter,
                        6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 8 ) ).label = d_2.g( input, 0.0029979245368, this.converter,
                        6, TextHelpers.builderOf( "" ) );
                this.adapter.notifyDataSetChanged();
                break;
            // Position 1. Row 0 multiplies by the int 1000, which is promoted to float. Row 8's
            // 2.9979245368 is 1000 times case 0 row 8's factor.
            case 1:

                ((LabelHolder) this.items.get( 0 ) ).label = o_2.v( this.converter,
                        1000 * input, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 1 ) ).label = o_2.v( this.converter,
                        input, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 2 ) ).label = d_2.g( input, 0.001, this.converter,
                        6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 3 ) ).label = d_2.g( input, 0.000001, this.converter,
                        6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 4 ) ).label = d_2.g( input, 0.000000001, this.converter,
                        6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 5 ) ).label = d_2.g( input, 0.000000000001, this.converter,
                        6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 6 ) ).label = d_2.g( input, 0.000000000000001, this.converter,
                        6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 7 ) ).label = d_2.g( input, 0.0000000001, this.converter,
                        6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 8 ) ).label = d_2.g( input, 2.9979245368, this.converter,
                        6, TextHelpers.builderOf( "" ) );
                this.adapter.notifyDataSetChanged();
                break;
            // Position 2. Rows 0 and 1 pass the ints 1000000 and 1000 as factors, the inverses of
            // case 0's 0.000001 and case 1's 0.001.
            case 2:
                ((LabelHolder) this.items.get( 0 ) ).label = d_2.g( input, 1000000, this.converter,
                        6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 1 ) ).label = d_2.g( input, 1000, this.converter,
                        6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 2 ) ).label = o_2.v( this.converter,
                        input, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 3 ) ).label = d_2.g( input, 0.001, this.converter,
                        6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 4 ) ).label = d_2.g( input, 0.000001, this.converter,
                        6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 5 ) ).label = d_2.g( input, 0.000000001, this.converter,
                        6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 6 ) ).label = d_2.g( input, 0.000000000001, this.converter,
                        6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 7 ) ).label = d_2.g( input, 0.0000001, this.converter,
                        6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 8 ) ).label = d_2.g( input, 2997.9245368, this.converter,
                        6, TextHelpers.builderOf( "" ) );
                this.adapter.notifyDataSetChanged();
                break;
            // Position 3. Row 0 passes the int 1000000000. Row 8's 2997924.5368 is again 1000
            // times the case 2 factor.
            case 3:
                ((LabelHolder) this.items.get( 0 ) ).label = d_2.g( input, 1000000000,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 1 ) ).label = d_2.g( input, 1000000,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 2 ) ).label = d_2.g( input, 1000,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 3 ) ).label = o_2.v( this.converter,
                        input, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 4 ) ).label = d_2.g( input, 0.001,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 5 ) ).label = d_2.g( input, 0.000001,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 6 ) ).label = d_2.g( input, 0.000000001,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 7 ) ).label = d_2.g( input, 0.0001,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 8 ) ).label = d_2.g( input, 2997924.5368,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                this.adapter.notifyDataSetChanged();
                break;
            // Position 4. Row 0 needs the long literal 1000000000000L, because 1e12 is above the
            // int range.
            case 4:
                ((LabelHolder) this.items.get( 0 ) ).label = d_2.g( input, 1000000000000L,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 1 ) ).label = d_2.g( input, 1000000000,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 2 ) ).label = d_2.g( input, 1000000,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 3 ) ).label = d_2.g( input, 1000,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 4 ) ).label = o_2.v( this.converter,
                        input, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 5 ) ).label = d_2.g( input, 0.001,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 6 ) ).label = d_2.g( input, 0.000001,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 7 ) ).label = d_2.g( input, 0.1,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 8 ) ).label = d_2.g( input, 2997924536.8,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                this.adapter.notifyDataSetChanged();
                break;
            // Position 5. Row 7 passes the int 100, and row 8 passes the long literal
            // 2997924536800L.
            case 5:
                ((LabelHolder) this.items.get( 0 ) ).label = d_2.g( input, 1000000000000000L,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 1 ) ).label = d_2.g( input, 1000000000000L,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 2 ) ).label = d_2.g( input, 1000000000,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 3 ) ).label = d_2.g( input, 1000000,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 4 ) ).label = d_2.g( input, 1000,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 5 ) ).label = o_2.v( this.converter,
                        input, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 6 ) ).label = d_2.g( input, 0.001,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 7 ) ).label = d_2.g( input, 100,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 8 ) ).label = d_2.g( input, 2997924536800L,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                this.adapter.notifyDataSetChanged();
                break;
            // Position 6. Row 0's 1000000000000000000L is 1e18, within the long range of about
            // 9.22e18, and widens exactly to double.
            case 6:
                ((LabelHolder) this.items.get( 0 ) ).label = d_2.g( input, 1000000000000000000L,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 1 ) ).label = d_2.g( input, 1000000000000000L,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 2 ) ).label = d_2.g( input, 1000000000000L,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 3 ) ).label = d_2.g( input, 1000000000,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 4 ) ).label = d_2.g( input, 1000000,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 5 ) ).label = d_2.g( input, 1000,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 6 ) ).label = o_2.v( this.converter,
                        input, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 7 ) ).label = d_2.g( input, 100000,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 8 ) ).label = o_2.v( this.converter,
                        input * 2.9979245E15F, 6, TextHelpers.builderOf( "" ) );
                this.adapter.notifyDataSetChanged();
                break;
            // Position 7. Rows 0 to 4 use 1e13, 1e10, 1e7, 10000 and 10, so the step is 1000
            // except for the last step, which is 1000 divided by 1000... the last factor is ten.
            case 7:
                ((LabelHolder) this.items.get( 0 ) ).label = d_2.g( input, 10000000000000L,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 1 ) ).label = d_2.g( input, 10000000000L,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 2 ) ).label = d_2.g( input, 10000000,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 3 ) ).label = d_2.g( input, 10000,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 4 ) ).label = d_2.g( input, 10,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 5 ) ).label = d_2.g( input, 0.01,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 6 ) ).label = d_2.g( input, 0.00001,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 7 ) ).label = o_2.v( this.converter,
                        input, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 8 ) ).label = d_2.g( input, 29979245368.4314, this.converter,
                        6, TextHelpers.builderOf( "" ) );
                this.adapter.notifyDataSetChanged();
                break;
            // Position 8. Every factor is 333.5641 times a power of ten, from 333.5641 in row 0
            // down to about 3.3e-16 in row 6.
            case 8:
                ((LabelHolder) this.items.get( 0 ) ).label = d_2.g( input, 333.5641,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 1 ) ).label = d_2.g( input, 0.3335641,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 2 ) ).label = d_2.g( input, 0.0003335641,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 3 ) ).label = d_2.g( input, 0.0000003335641,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 4 ) ).label = d_2.g( input, 0.0000000003335641,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 5 ) ).label = d_2.g( input, 0.0000000000003335641,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 6 ) ).label = d_2.g( input, 0.0000000000000003335641,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 7 ) ).label = d_2.g( input, 0.00000000003335641,
                        this.converter, 6, TextHelpers.builderOf( "" ) );
                ((LabelHolder) this.items.get( 8 ) ).label = o_2.v( this.converter,
                        input, 6, TextHelpers.builderOf( "" ) );
                this.adapter.notifyDataSetChanged();
                break;
        }
    }

    // Recalculates every unit's displayed value from the amount typed in the input field.
    public final void updateConversions3() {
        // Returns before the field is converted, so the labels keep their last values whenever
        // TextHelpers.appCompatTextLength reports zero or less.
        if (TextHelpers.appCompatTextLength(this.inputField) <= 0) {
            // A zero length returns here, so no row changes and nothing is redrawn.
            return;
        }
        // A value of 1 from TextHelpers.appCompatTextLength together with a match on "." also returns early, before c1_2.b
        // turns the field into a float.
        if (TextHelpers.appCompatTextLength(this.inputField) == 1 && n_2.u(this.inputField, ".")) {
            // This is the second early return.
            return;
        }
        // A float amount. The float divisions and multiplications below work at float precision
        // and float range.
        float amount = c1_2.b(this.inputField);
        // Every case returns right after its notify. The default returns with no change.
        switch(this.unitSpinner.getSelectedItemPosition()) {
            // The float divisor literals round to exact powers of two: 8589935000f becomes 2^33
            // and 8796093000000f becomes 2^43, because each literal lies within half a float step
            // of that power.
            case 0: {
                ((LabelHolder)this.items.get(0)).setLabel (o_2.v(this.converter, amount, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(1)).setLabel (o_2.v(this.converter, amount / 8f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(2)).setLabel (o_2.v(this.converter, amount / 8192f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(3)).setLabel (o_2.v(this.converter, amount / 8388608f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(4)).setLabel (o_2.v(this.converter, amount / 8589935000f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(5)).setLabel (o_2.v(this.converter, amount / 8796093000000f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(6)).setLabel (o_2.v(this.converter, amount / 9007199000000000f, 6, TextHelpers.builderOf("")));
                // From index 7 on, the ratio to index 0 is about 9.22e18, or 2^63 (8 × 1024^6).
                // These factors are passed to SharedHelpers.reportQuotient as double values, not written as float
                // literals. Each later factor is 1024 times the one before: 9.44e21 is 2^73,
                // 9.67e24 is 2^83 and 9.90e27 is 2^93.
                SharedHelpers.reportQuotient(((double)amount), 9.2233720368548E18, this.converter, 6, TextHelpers.builderOf(""), this.items.get(7));
                SharedHelpers.reportQuotient(((double)amount), 9.4447329657393E21, this.converter, 6, TextHelpers.builderOf(""), this.items.get(8));
                SharedHelpers.reportQuotient(((double)amount), 9.671406556917E24, this.converter, 6, TextHelpers.builderOf(""), this.items.get(9));
                SharedHelpers.reportQuotient(((double)amount), 9.903520314283042E27, this.converter, 6, TextHelpers.builderOf(""), this.items.get(10));
                this.adapter.notifyDataSetChanged();
                return;
            }
            // Position 1. 1073741800f rounds to exactly 2^30, and 1099511600000f rounds to exactly
            // 2^40, so these rows divide by 1024 to a power.
            case 1: {
                ((LabelHolder)this.items.get(0)).setLabel (o_2.v(this.converter, amount * 8f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(1)).setLabel (o_2.v(this.converter, amount, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(2)).setLabel (o_2.v(this.converter, amount / 1024f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(3)).setLabel (o_2.v(this.converter, amount / 1048576f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(4)).setLabel (o_2.v(this.converter, amount / 1073741800f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(5)).setLabel (o_2.v(this.converter, amount / 1099511600000f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(6)).setLabel (o_2.v(this.converter, amount / 1125899900000000f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(7)).setLabel (o_2.v(this.converter, amount / 1152921500000000000f, 6, TextHelpers.builderOf("")));
                // Rows 8 to 10 pass double divisors to SharedHelpers.reportQuotient, because their
                // powers of two, up to about 1.24e27, are written with more digits than a float
                // literal keeps.
                SharedHelpers.reportQuotient(((double)amount), 1.1805916207174113E21, this.converter, 6, TextHelpers.builderOf(""), this.items.get(8));
                SharedHelpers.reportQuotient(((double)amount), 1.2089258196146292E24, this.converter, 6, TextHelpers.builderOf(""), this.items.get(9));
                SharedHelpers.reportQuotient(((double)amount), 1.2379400392853803E27, this.converter, 6, TextHelpers.builderOf(""), this.items.get(10));
                this.adapter.notifyDataSetChanged();
                return;
            }
            // Position 2. Each row is 1024 times the row below it: rows 0 and 1 multiply by 8192
            // and 1024, and rows 3 to 8 divide by 1024 up to 1152921500000000000f.
            case 2: {
                ((LabelHolder)this.items.get(0)).setLabel (o_2.v(this.converter, amount * 8192f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(1)).setLabel (o_2.v(this.converter, amount * 1024f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(2)).setLabel (o_2.v(this.converter, amount, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(3)).setLabel (o_2.v(this.converter, amount / 1024f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(4)).setLabel (o_2.v(this.converter, amount / 1048576f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(5)).setLabel (o_2.v(this.converter, amount / 1073741800f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(6)).setLabel (o_2.v(this.converter, amount / 1099511600000f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(7)).setLabel (o_2.v(this.converter, amount / 1125899900000000f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(8)).setLabel (o_2.v(this.converter, amount / 1152921500000000000f, 6, TextHelpers.builderOf("")));
                SharedHelpers.reportQuotient(((double)amount), 1.1805916207174113E21, this.converter, 6, TextHelpers.builderOf(""), this.items.get(9));
                SharedHelpers.reportQuotient(((double)amount), 1.2089258196146292E24, this.converter, 6, TextHelpers.builderOf(""), this.items.get(10));
                this.adapter.notifyDataSetChanged();
                return;
            }
            // Position 3. Row 9's divisor 1152921500000000000f rounds to exactly 2^60. Row 10 uses
            // the double 1.1805916207174113E21 through reportQuotient.
            case 3: {
                ((LabelHolder)this.items.get(0)).setLabel (o_2.v(this.converter, amount * 8388608f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(1)).setLabel (o_2.v(this.converter, amount * 1048576f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(2)).setLabel (o_2.v(this.converter, amount * 1024f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(3)).setLabel (o_2.v(this.converter, amount, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(4)).setLabel (o_2.v(this.converter, amount / 1024f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(5)).setLabel (o_2.v(this.converter, amount / 1048576f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(6)).setLabel (o_2.v(this.converter, amount / 1073741800f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(7)).setLabel (o_2.v(this.converter, amount / 1099511600000f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(8)).setLabel (o_2.v(this.converter, amount / 1125899900000000f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(9)).setLabel (o_2.v(this.converter, amount / 1152921500000000000f, 6, TextHelpers.builderOf("")));
                SharedHelpers.reportQuotient(((double)amount), 1.1805916207174113E21, this.converter, 6, TextHelpers.builderOf(""), this.items.get(10));
                this.adapter.notifyDataSetChanged();
                return;
            }
            // Position 4. All eleven rows are plain float arithmetic with powers of two. Row 0
            // multiplies by 8589935000f, which is 2^33.
            case 4: {
                ((LabelHolder)this.items.get(0)).setLabel (o_2.v(this.converter, amount * 8589935000f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(1)).setLabel (o_2.v(this.converter, amount * 1073741800f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(2)).setLabel (o_2.v(this.converter, amount * 1048576f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(3)).setLabel (o_2.v(this.converter, amount * 1024f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(4)).setLabel (o_2.v(this.converter, amount, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(5)).setLabel (o_2.v(this.converter, amount / 1024f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(6)).setLabel (o_2.v(this.converter, amount / 1048576f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(7)).setLabel (o_2.v(this.converter, amount / 1073741800f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(8)).setLabel (o_2.v(this.converter, amount / 1099511600000f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(9)).setLabel (o_2.v(this.converter, amount / 1125899900000000f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(10)).setLabel (o_2.v(this.converter, amount / 1152921500000000000f, 6, TextHelpers.builderOf("")));
                this.adapter.notifyDataSetChanged();
                return;
            }
            // Position 5. Row 0 multiplies by 8796093000000f, which is 2^43. An amount above about
            // 3.87e25 overflows float to Infinity.
            case 5: {
                ((LabelHolder)this.items.get(0)).setLabel (o_2.v(this.converter, amount * 8796093000000f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(1)).setLabel (o_2.v(this.converter, amount * 1099511600000f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(2)).setLabel (o_2.v(this.converter, amount * 1073741800f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(3)).setLabel (o_2.v(this.converter, amount * 1048576f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(4)).setLabel (o_2.v(this.converter, amount * 1024f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(5)).setLabel (o_2.v(this.converter, amount, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(6)).setLabel (o_2.v(this.converter, amount / 1024f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(7)).setLabel (o_2.v(this.converter, amount / 1048576f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(8)).setLabel (o_2.v(this.converter, amount / 1073741800f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(9)).setLabel (o_2.v(this.converter, amount / 1099511600000f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(10)).setLabel (o_2.v(this.converter, amount / 1125899900000000f, 6, TextHelpers.builderOf("")));
                this.adapter.notifyDataSetChanged();
                return;
            }
            // Position 6. 9007199000000000f rounds to exactly 2^53. An amount above about 3.78e22
            // makes row 0 overflow float.
            case 6: {
                ((LabelHolder)this.items.get(0)).setLabel (o_2.v(this.converter, amount * 9007199000000000f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(1)).setLabel (o_2.v(this.converter, amount * 1125899900000000f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(2)).setLabel (o_2.v(this.converter, amount * 1099511600000f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(3)).setLabel (o_2.v(this.converter, amount * 1073741800f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(4)).setLabel (o_2.v(this.converter, amount * 1048576f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(5)).setLabel (o_2.v(this.converter, amount * 1024f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(6)).setLabel (o_2.v(this.converter, amount, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(7)).setLabel (o_2.v(this.converter, amount / 1024f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(8)).setLabel (o_2.v(this.converter, amount / 1048576f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(9)).setLabel (o_2.v(this.converter, amount / 1073741800f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(10)).setLabel (o_2.v(this.converter, amount / 1099511600000f, 6, TextHelpers.builderOf("")));
                this.adapter.notifyDataSetChanged();
                return;
            }
            case 7: {
                // These are the same double factors as in the SharedHelpers.reportQuotient calls, used here on the side
                // where the float branches multiply. Item 0 lies 2^63 away from item 7. Item 1
                // lies 2^60 away and uses a float multiply, which overflows to Infinity once
                // amount passes about 2.95e20.
                t_2.j(((double)amount), 9.2233720368548E18, this.converter, 6, TextHelpers.builderOf(""), this.items.get(0));
                ((LabelHolder)this.items.get(1)).setLabel (o_2.v(this.converter, amount * 1152921500000000000f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(2)).setLabel (o_2.v(this.converter, amount * 1125899900000000f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(3)).setLabel (o_2.v(this.converter, amount * 1099511600000f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(4)).setLabel (o_2.v(this.converter, amount * 1073741800f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(5)).setLabel (o_2.v(this.converter, amount * 1048576f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(6)).setLabel (o_2.v(this.converter, amount * 1024f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(7)).setLabel (o_2.v(this.converter, amount, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(8)).setLabel (o_2.v(this.converter, amount / 1024f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(9)).setLabel (o_2.v(this.converter, amount / 1048576f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(10)).setLabel (o_2.v(this.converter, amount / 1073741800f, 6, TextHelpers.builderOf("")));
                this.adapter.notifyDataSetChanged();
                return;
            }
            case 8: {
                // Rows 0 and 1 pass the double factors 9.4447329657393E21 and
                // 1.1805916207174113E21, whose ratio is 8, the bits-per-byte step between rows 0
                // and 1.
                t_2.j(((double)amount), 9.4447329657393E21, this.converter, 6, TextHelpers.builderOf(""), this.items.get(0));
                t_2.j(((double)amount), 1.1805916207174113E21, this.converter, 6, TextHelpers.builderOf(""), this.items.get(1));
                ((LabelHolder)this.items.get(2)).setLabel (o_2.v(this.converter, amount * 1152921500000000000f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(3)).setLabel (o_2.v(this.converter, amount * 1125899900000000f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(4)).setLabel (o_2.v(this.converter, amount * 1099511600000f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(5)).setLabel (o_2.v(this.converter, amount * 1073741800f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(6)).setLabel (o_2.v(this.converter, amount * 1048576f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(7)).setLabel (o_2.v(this.converter, amount * 1024f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(8)).setLabel (o_2.v(this.converter, amount, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(9)).setLabel (o_2.v(this.converter, amount / 1024f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(10)).setLabel (o_2.v(this.converter, amount / 1048576f, 6, TextHelpers.builderOf("")));
                this.adapter.notifyDataSetChanged();
                return;
            }
            case 9: {
                // Position 9. Rows 0 to 2 go through t_2.j with doubles, each 1024 times the one
                // two rows later, and rows 3 to 10 use float products.
                t_2.j(((double)amount), 9.671406556917E24, this.converter, 6, TextHelpers.builderOf(""), this.items.get(0));
                t_2.j(((double)amount), 1.2089258196146292E24, this.converter, 6, TextHelpers.builderOf(""), this.items.get(1));
                t_2.j(((double)amount), 1.1805916207174113E21, this.converter, 6, TextHelpers.builderOf(""), this.items.get(2));
                ((LabelHolder)this.items.get(3)).setLabel (o_2.v(this.converter, amount * 1152921500000000000f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(4)).setLabel (o_2.v(this.converter, amount * 1125899900000000f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(5)).setLabel (o_2.v(this.converter, amount * 1099511600000f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(6)).setLabel (o_2.v(this.converter, amount * 1073741800f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(7)).setLabel (o_2.v(this.converter, amount * 1048576f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(8)).setLabel (o_2.v(this.converter, amount * 1024f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(9)).setLabel (o_2.v(this.converter, amount, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(10)).setLabel (o_2.v(this.converter, amount / 1024f, 6, TextHelpers.builderOf("")));
                this.adapter.notifyDataSetChanged();
                return;
            }
            case 10: {
                // Position 10. Rows 0 to 3 use double factors through t_2.j, since their size, up
                // to about 9.9e27, leaves little room before float overflow.
                t_2.j(((double)amount), 9.903520314283042E27, this.converter, 6, TextHelpers.builderOf(""), this.items.get(0));
                t_2.j(((double)amount), 1.2379400392853803E27, this.converter, 6, TextHelpers.builderOf(""), this.items.get(1));
                t_2.j(((double)amount), 1.2089258196146292E24, this.converter, 6, TextHelpers.builderOf(""), this.items.get(2));
                t_2.j(((double)amount), 1.1805916207174113E21, this.converter, 6, TextHelpers.builderOf(""), this.items.get(3));
                ((LabelHolder)this.items.get(4)).setLabel (o_2.v(this.converter, amount * 1152921500000000000f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(5)).setLabel (o_2.v(this.converter, amount * 1125899900000000f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(6)).setLabel (o_2.v(this.converter, amount * 1099511600000f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(7)).setLabel (o_2.v(this.converter, amount * 1073741800f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(8)).setLabel (o_2.v(this.converter, amount * 1048576f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(9)).setLabel (o_2.v(this.converter, amount * 1024f, 6, TextHelpers.builderOf("")));
                ((LabelHolder)this.items.get(10)).setLabel (o_2.v(this.converter, amount, 6, TextHelpers.builderOf("")));
                this.adapter.notifyDataSetChanged();
                return;
            }
            // Positions outside 0 to 10 change nothing and send no redraw.
            default:
                return;
        }
    }

    public final void convert6() {
        // Skip empty input and a lone decimal point
        if (android.support.v4.media.TextHelpers.appCompatTextLength(inputField) <= 0) return;
        // The one-character input matched by n_2.u against "." returns before parsing.
        if (android.support.v4.media.TextHelpers.appCompatTextLength(inputField) == 1 && n_2.u(inputField, ".")) return;
        // A float. Some rows below multiply by double literals such as 0.001, which makes those
        // products double.
        float value = c1_2.b(inputField);
        // There is no default branch; positions outside 0 to 10 change nothing.
        switch (unitSpinner.getSelectedItemPosition()) {
            // Position 0. Mixed arithmetic: value * 1000 stays float, value * 0.001 becomes double
            // and value * 1000000000F stays float. Rows 9 and 10 use t_2.j with 10.022412855 and
            // 8.3454044873.
            case 0:
                items.get(0).setLabel(o_2.v(converter, value, 6, TextHelpers.builderOf("")));
                items.get(1).setLabel(o_2.v(converter, value * 1000, 6, TextHelpers.builderOf("")));
                items.get(2).setLabel(o_2.v(converter, value * 1000000000F, 6, TextHelpers.builderOf("")));
                items.get(3).setLabel(o_2.v(converter, value * 0.001, 6, TextHelpers.builderOf("")));
                // Multiplying by 1F keeps value unchanged, so row 4 shows the same number as row
                // 0.
                items.get(4).setLabel(o_2.v(converter, value * 1F, 6, TextHelpers.builderOf("")));
                items.get(5).setLabel(o_2.v(converter, value * 1000000F, 6, TextHelpers.builderOf("")));
                t_2.j(value, 0.000001, converter, 6, TextHelpers.builderOf(""), items.get(6));
                items.get(7).setLabel(o_2.v(converter, value * 0.001, 6, TextHelpers.builderOf("")));
                items.get(8).setLabel(o_2.v(converter, value * 1000, 6, TextHelpers.builderOf("")));
                t_2.j(value, 10.022412855, converter, 6, TextHelpers.builderOf(""), items.get(9));
                t_2.j(value, 8.3454044873, converter, 6, TextHelpers.builderOf(""), items.get(10));
                adapter.notifyDataSetChanged();
                break;
            // Position 1. Every factor is case 0's divided by 1000. Row 8 is value * 1F, equal to
            // the input.
            case 1:
                items.get(0).setLabel(o_2.v(converter, value * 0.001, 6, TextHelpers.builderOf("")));
                items.get(1).setLabel(o_2.v(converter, value, 6, TextHelpers.builderOf("")));
                items.get(2).setLabel(o_2.v(converter, value * 1000000F, 6, TextHelpers.builderOf("")));
                items.get(3).setLabel(o_2.v(converter, value * 0.000001, 6, TextHelpers.builderOf("")));
                items.get(4).setLabel(o_2.v(converter, value * 0.001, 6, TextHelpers.builderOf("")));
                items.get(5).setLabel(o_2.v(converter, value * 1000F, 6, TextHelpers.builderOf("")));
                t_2.j(value, 0.000000001, converter, 6, TextHelpers.builderOf(""), items.get(6));
                items.get(7).setLabel(o_2.v(converter, value * 0.000001, 6, TextHelpers.builderOf("")));
                items.get(8).setLabel(o_2.v(converter, value * 1F, 6, TextHelpers.builderOf("")));
                t_2.j(value, 0.010022412855, converter, 6, TextHelpers.builderOf(""), items.get(9));
                t_2.j(value, 0.0083454044873, converter, 6, TextHelpers.builderOf(""), items.get(10));
                adapter.notifyDataSetChanged();
                break;
            // Position 2. Rows 9 and 10 use 0.000000010022412855 and 0.0000000083454044873, which
            // are case 0's factors divided by 1e9.
            case 2:
                items.get(0).setLabel(o_2.v(converter, value * 0.000000001, 6, TextHelpers.builderOf("")));
                items.get(1).setLabel(o_2.v(converter, value * 0.000001, 6, TextHelpers.builderOf("")));
                items.get(2).setLabel(o_2.v(converter, value, 6, TextHelpers.builderOf("")));
                items.get(3).setLabel(o_2.v(converter, value * 0.000000000001, 6, TextHelpers.builderOf("")));
                items.get(4).setLabel(o_2.v(converter, value * 0.000000001, 6, TextHelpers.builderOf("")));
                t_2.j(value, 0.001, converter, 6, TextHelpers.builderOf(""), items.get(5));
                t_2.j(value, 0.000000000000001, converter, 6, TextHelpers.builderOf(""), items.get(6));
                items.get(7).setLabel(o_2.v(converter, value * 0.000000000001, 6, TextHelpers.builderOf("")));
                items.get(8).setLabel(o_2.v(converter, value * 0.000001, 6, TextHelpers.builderOf("")));
                t_2.j(value, 0.000000010022412855, converter, 6, TextHelpers.builderOf(""), items.get(9));
                t_2.j(value, 0.0000000083454044873, converter, 6, TextHelpers.builderOf(""), items.get(10));
                adapter.notifyDataSetChanged();
                break;
            // Position 3. Row 2 passes 1e12 to t_2.j, while the neighbouring rows use float
            // products with 1000F, 1000000F and 1000000000F.
            case 3:
                items.get(0).setLabel(o_2.v(converter, value * 1000F, 6, TextHelpers.builderOf("")));
                items.get(1).setLabel(o_2.v(converter, value * 1000000F, 6, TextHelpers.builderOf("")));
                t_2.j(value, 1000000000000.0, converter, 6, TextHelpers.builderOf(""), items.get(2));
                items.get(3).setLabel(o_2.v(converter, value, 6, TextHelpers.builderOf("")));
                items.get(4).setLabel(o_2.v(converter, value * 1000, 6, TextHelpers.builderOf("")));
                items.get(5).setLabel(o_2.v(converter, value * 1000000000F, 6, TextHelpers.builderOf("")));
                t_2.j(value, 0.001, converter, 6, TextHelpers.builderOf(""), items.get(6));
                items.get(7).setLabel(o_2.v(converter, value * 1F, 6, TextHelpers.builderOf("")));
                items.get(8).setLabel(o_2.v(converter, value * 1000000F, 6, TextHelpers.builderOf("")));
                t_2.j(value, 10022.412855, converter, 6, TextHelpers.builderOf(""), items.get(9));
                t_2.j(value, 8345.4044873, converter, 6, TextHelpers.builderOf(""), items.get(10));
                adapter.notifyDataSetChanged();
                break;
            // Position 4. This case matches case 0 row for row, and rows 0 and 4 swap roles as the
            // echo.
            case 4:
                items.get(0).setLabel(o_2.v(converter, value * 1F, 6, TextHelpers.builderOf("")));
                items.get(1).setLabel(o_2.v(converter, value * 1000F, 6, TextHelpers.builderOf("")));
                items.get(2).setLabel(o_2.v(converter, value * 1000000000F, 6, TextHelpers.builderOf("")));
                items.get(3).setLabel(o_2.v(converter, value * 0.001, 6, TextHelpers.builderOf("")));
                items.get(4).setLabel(o_2.v(converter, value, 6, TextHelpers.builderOf("")));
                items.get(5).setLabel(o_2.v(converter, value * 1000000, 6, TextHelpers.builderOf("")));
                t_2.j(value, 0.000001, converter, 6, TextHelpers.builderOf(""), items.get(6));
                items.get(7).setLabel(o_2.v(converter, value * 0.001, 6, TextHelpers.builderOf("")));
                items.get(8).setLabel(o_2.v(converter, value * 1000, 6, TextHelpers.builderOf("")));
                t_2.j(value, 10.022412855, converter, 6, TextHelpers.builderOf(""), items.get(9));
                t_2.j(value, 8.3454044873, converter, 6, TextHelpers.builderOf(""), items.get(10));
                adapter.notifyDataSetChanged();
                break;
            // Position 5. Row 2 multiplies by 1000F. Rows 9 and 10 are case 0's factors divided by
            // 1000000.
            case 5:
                items.get(0).setLabel(o_2.v(converter, value * 0.000001, 6, TextHelpers.builderOf("")));
                items.get(1).setLabel(o_2.v(converter, value * 0.001, 6, TextHelpers.builderOf("")));
                items.get(2).setLabel(o_2.v(converter, value * 1000F, 6, TextHelpers.builderOf("")));
                items.get(3).setLabel(o_2.v(converter, value * 0.000000001, 6, TextHelpers.builderOf("")));
                items.get(4).setLabel(o_2.v(converter, value * 0.000001, 6, TextHelpers.builderOf("")));
                items.get(5).setLabel(o_2.v(converter, value, 6, TextHelpers.builderOf("")));
                t_2.j(value, 0.000000000001, converter, 6, TextHelpers.builderOf(""), items.get(6));
                items.get(7).setLabel(o_2.v(converter, value * 0.000000001, 6, TextHelpers.builderOf("")));
                items.get(8).setLabel(o_2.v(converter, value * 0.001, 6, TextHelpers.builderOf("")));
                t_2.j(value, 0.000010022412855, converter, 6, TextHelpers.builderOf(""), items.get(9));
                t_2.j(value, 0.0000083454044873, converter, 6, TextHelpers.builderOf(""), items.get(10));
                adapter.notifyDataSetChanged();
                break;
            // Position 6. The literal 1000000000000000F cannot be held exactly in float and
            // becomes 999999986991104, so row 2 carries that small relative error.
            case 6:
                items.get(0).setLabel(o_2.v(converter, value * 1000000F, 6, TextHelpers.builderOf("")));
                items.get(1).setLabel(o_2.v(converter, value * 1000000000F, 6, TextHelpers.builderOf("")));
                items.get(2).setLabel(o_2.v(converter, value * 1000000000000000F, 6, TextHelpers.builderOf("")));
                items.get(3).setLabel(o_2.v(converter, value * 1000F, 6, TextHelpers.builderOf("")));
                items.get(4).setLabel(o_2.v(converter, value * 1000000F, 6, TextHelpers.builderOf("")));
                items.get(5).setLabel(o_2.v(converter, value * 1000000000000F, 6, TextHelpers.builderOf("")));
                items.get(6).setLabel(o_2.v(converter, value, 6, TextHelpers.builderOf("")));
                items.get(7).setLabel(o_2.v(converter, value * 1000F, 6, TextHelpers.builderOf("")));
                items.get(8).setLabel(o_2.v(converter, value * 1000000000F, 6, TextHelpers.builderOf("")));
                t_2.j(value, 10022412.855, converter, 6, TextHelpers.builderOf(""), items.get(9));
                t_2.j(value, 8345404.4873, converter, 6, TextHelpers.builderOf(""), items.get(10));
                adapter.notifyDataSetChanged();
                break;
            // Position 7. This matches case 3 except for which row gets the plain value: row 7
            // here and row 3 there.
            case 7:
                items.get(0).setLabel(o_2.v(converter, value * 1000, 6, TextHelpers.builderOf("")));
                items.get(1).setLabel(o_2.v(converter, value * 1000000F, 6, TextHelpers.builderOf("")));
                t_2.j(value, 1000000000000.0, converter, 6, TextHelpers.builderOf(""), items.get(2));
                items.get(3).setLabel(o_2.v(converter, value * 1F, 6, TextHelpers.builderOf("")));
                items.get(4).setLabel(o_2.v(converter, value * 1000F, 6, TextHelpers.builderOf("")));
                items.get(5).setLabel(o_2.v(converter, value * 1000000000F, 6, TextHelpers.builderOf("")));
                t_2.j(value, 0.001, converter, 6, TextHelpers.builderOf(""), items.get(6));
                items.get(7).setLabel(o_2.v(converter, value, 6, TextHelpers.builderOf("")));
                items.get(8).setLabel(o_2.v(converter, value * 1000000F, 6, TextHelpers.builderOf("")));
                t_2.j(value, 10022.412855, converter, 6, TextHelpers.builderOf(""), items.get(9));
                t_2.j(value, 8345.4044873, converter, 6, TextHelpers.builderOf(""), items.get(10));
                adapter.notifyDataSetChanged();
                break;
            // Position 8. The factors equal case 1's, with rows 1 and 8 both getting value * 1F.
            case 8:
                items.get(0).setLabel(o_2.v(converter, value * 0.001, 6, TextHelpers.builderOf("")));
                items.get(1).setLabel(o_2.v(converter, value * 1F, 6, TextHelpers.builderOf("")));
                items.get(2).setLabel(o_2.v(converter, value * 1000000F, 6, TextHelpers.builderOf("")));
                items.get(3).setLabel(o_2.v(converter, value * 0.000001, 6, TextHelpers.builderOf("")));
                items.get(4).setLabel(o_2.v(converter, value * 0.001, 6, TextHelpers.builderOf("")));
                items.get(5).setLabel(o_2.v(converter, value * 1000, 6, TextHelpers.builderOf("")));
                t_2.j(value, 0.000000001, converter, 6, TextHelpers.builderOf(""), items.get(6));
                items.get(7).setLabel(o_2.v(converter, value * 0.000001, 6, TextHelpers.builderOf("")));
                items.get(8).setLabel(o_2.v(converter, value * 1F, 6, TextHelpers.builderOf("")));
                t_2.j(value, 0.010022412855, converter, 6, TextHelpers.builderOf(""), items.get(9));
                t_2.j(value, 0.0083454044873, converter, 6, TextHelpers.builderOf(""), items.get(10));
                adapter.notifyDataSetChanged();
                break;
            // Position 9. Row 10 passes 0.83267418815 to t_2.j, and case 10 row 9 passes
            // 1.2009499204. Their product is about 1.0000, so the pair agrees.
            case 9:
                items.get(0).setLabel(o_2.v(converter, value * 0.099776372663, 6, TextHelpers.builderOf("")));
                items.get(1).setLabel(o_2.v(converter, value * 99.776372663, 6, TextHelpers.builderOf("")));
                t_2.j(value, 99776372.663, converter, 6, TextHelpers.builderOf(""), items.get(2));
                items.get(3).setLabel(o_2.v(converter, value * 0.000099776372663, 6, TextHelpers.builderOf("")));
                items.get(4).setLabel(o_2.v(converter, value * 0.099776372663, 6, TextHelpers.builderOf("")));
                t_2.j(value, 99776.372663, converter, 6, TextHelpers.builderOf(""), items.get(5));
                t_2.j(value, 0.000000099776372663, converter, 6, TextHelpers.builderOf(""), items.get(6));
                items.get(7).setLabel(o_2.v(converter, value * 0.000099776372663, 6, TextHelpers.builderOf("")));
                items.get(8).setLabel(o_2.v(converter, value * 99.776372663, 6, TextHelpers.builderOf("")));
                items.get(9).setLabel(o_2.v(converter, value, 6, TextHelpers.builderOf("")));
                t_2.j(value, 0.83267418815, converter, 6, TextHelpers.builderOf(""), items.get(10));
                adapter.notifyDataSetChanged();
                break;
            // Position 10. Row 2 passes 119826426.81, which is 1000000 times row 1's 119.82642681.
            case 10:
                items.get(0).setLabel(o_2.v(converter, value * 0.11982642681, 6, TextHelpers.builderOf("")));
                items.get(1).setLabel(o_2.v(converter, value * 119.82642681, 6, TextHelpers.builderOf("")));
                t_2.j(value, 119826426.81, converter, 6, TextHelpers.builderOf(""), items.get(2));
                items.get(3).setLabel(o_2.v(converter, value * 0.00011982642681, 6, TextHelpers.builderOf("")));
                items.get(4).setLabel(o_2.v(converter, value * 0.11982642681, 6, TextHelpers.builderOf("")));
                t_2.j(value, 119826.42681, converter, 6, TextHelpers.builderOf(""), items.get(5));
                t_2.j(value, 0.00000011982642681, converter, 6, TextHelpers.builderOf(""), items.get(6));
                items.get(7).setLabel(o_2.v(converter, value * 0.00011982642681, 6, TextHelpers.builderOf("")));
                items.get(8).setLabel(o_2.v(converter, value * 119.82642681, 6, TextHelpers.builderOf("")));
                t_2.j(value, 1.2009499204, converter, 6, TextHelpers.builderOf(""), items.get(9));
                items.get(10).setLabel(o_2.v(converter, value, 6, TextHelpers.builderOf("")));
                adapter.notifyDataSetChanged();
                break;
        }
    }

    // Fills every row of the list with the entered value converted from the unit selected in the spinner.
    public final void convert7(){
        // An empty field leaves all nine rows as they were.
        if(TextHelpers.appCompatTextLength(inputField)>0){
            // The one-character input matched by n_2.u against "." returns before parsing.
            if (TextHelpers.appCompatTextLength(inputField)==1&&n_2.u(inputField, ".")){
                return;
            }
            // A float that every row casts to double before handing it to d_2.g or o_2.v.
            float amount = c1_2.b(inputField);
            // There is no default branch; positions outside 0 to 8 change nothing.
            switch (unitSpinner.getSelectedItemPosition()){
                // Position 0. Row 6 is 100f × amount, and row 7 is amount × 1f, the same value as
                // row 0.
                case 0:
                    items.get(0).label = o_2.v(converter, (double)amount, 6, TextHelpers.builderOf(""));
                    items.get(1).label = d_2.g((double)amount, 0.001, converter, 6, TextHelpers.builderOf(""));
                    items.get(2).label = d_2.g((double)amount, 1e-06, converter, 6, TextHelpers.builderOf(""));
                    items.get(3).label = d_2.g((double)amount, 101.9716213, converter, 6, TextHelpers.builderOf(""));
                    items.get(4).label = d_2.g((double)amount, 0.1019716213, converter, 6, TextHelpers.builderOf(""));
                    items.get(5).label = d_2.g((double)amount, 0.0001019716, converter, 6, TextHelpers.builderOf(""));
                    items.get(6).label = o_2.v(converter, 100f * amount, 6, TextHelpers.builderOf(""));
                    items.get(7).label = o_2.v(converter, amount * 1f, 6, TextHelpers.builderOf(""));
                    items.get(8).label = d_2.g((double)amount, 0.2248089431, converter, 6, TextHelpers.builderOf(""));
                    adapter.notifyDataSetChanged();
                    break;
                // Position 1. Rows 0 and 7 multiply in double by 1000d, and every factor in rows 3
                // to 5 and 8 is 1000 times case 0's.
                case 1:
                    items.get(0).label = o_2.v(converter, ((double)amount) * 1000d, 6, TextHelpers.builderOf(""));
                    items.get(1).label = o_2.v(converter, (double)amount, 6, TextHelpers.builderOf(""));
                    items.get(2).label = d_2.g((double)amount, 0.001, converter, 6, TextHelpers.builderOf(""));
                    items.get(3).label = d_2.g((double)amount, 101971.6213, converter, 6, TextHelpers.builderOf(""));
                    items.get(4).label = d_2.g((double)amount, 101.9716213, converter, 6, TextHelpers.builderOf(""));
                    items.get(5).label = d_2.g((double)amount, 0.1019716213, converter, 6, TextHelpers.builderOf(""));
                    items.get(6).label = d_2.g((double)amount, 100000.0, converter, 6, TextHelpers.builderOf(""));
                    items.get(7).label = o_2.v(converter, ((double)amount) * 1000d, 6, TextHelpers.builderOf(""));
                    items.get(8).label = d_2.g((double)amount, 224.8089431, converter, 6, TextHelpers.builderOf(""));
                    adapter.notifyDataSetChanged();
                    break;
                // Position 2. Rows 0 and 7 multiply by 1E06, and row 6 passes 1E08 to d_2.g.
                case 2:
                    items.get(0).label = o_2.v(converter, ((double)amount) * 1E06, 6, TextHelpers.builderOf(""));
                    items.get(1).label = d_2.g((double)amount, 1000.0, converter, 6, TextHelpers.builderOf(""));
                    items.get(2).label = o_2.v(converter, (double)amount, 6, TextHelpers.builderOf(""));
                    items.get(3).label = d_2.g((double)amount, 1.019716213E08, converter, 6, TextHelpers.builderOf(""));
                    items.get(4).label = d_2.g((double)amount, 101971.6213, converter, 6, TextHelpers.builderOf(""));
                    items.get(5).label = d_2.g((double)amount, 101.9716213, converter, 6, TextHelpers.builderOf(""));
                    items.get(6).label = d_2.g((double)amount, 1E08, converter, 6, TextHelpers.builderOf(""));
                    items.get(7).label = o_2.v(converter, ((double)amount) * 1E06, 6, TextHelpers.builderOf(""));
                    items.get(8).label = d_2.g((double)amount, 224808.9431, converter, 6, TextHelpers.builderOf(""));
                    adapter.notifyDataSetChanged();
                    break;
                // Position 3. Rows 0 and 7 multiply by 0.00980665 in double. Row 6 uses 0.980665,
                // which is 100 times that.
                case 3:
                    items.get(0).label = o_2.v(converter, ((double)amount) * 0.00980665, 6, TextHelpers.builderOf(""));
                    items.get(1).label = d_2.g((double)amount, 9.8067e-06, converter, 6, TextHelpers.builderOf(""));
                    items.get(2).label = d_2.g((double)amount, 9.80665e-09, converter, 6, TextHelpers.builderOf(""));
                    items.get(3).label = o_2.v(converter, (double)amount, 6, TextHelpers.builderOf(""));
                    items.get(4).label = d_2.g((double)amount, 0.001, converter, 6, TextHelpers.builderOf(""));
                    items.get(5).label = d_2.g((double)amount, 1e-06, converter, 6, TextHelpers.builderOf(""));
                    items.get(6).label = d_2.g((double)amount, 0.980665, converter, 6, TextHelpers.builderOf(""));
                    items.get(7).label = o_2.v(converter, ((double)amount) * 0.00980665, 6, TextHelpers.builderOf(""));
                    items.get(8).label = d_2.g((double)amount, 0.0022046226, converter, 6, TextHelpers.builderOf(""));
                    adapter.notifyDataSetChanged();
                    break;
                // Position 4. Rows 0 and 7 multiply by 9.80665, 1000 times case 3's 0.00980665,
                // which matches row 3's factor 1000.0.
                case 4:
                    items.get(0).label = o_2.v(converter, 9.80665 * ((double)amount), 6, TextHelpers.builderOf(""));
                    items.get(1).label = d_2.g((double)amount, 0.00980665, converter, 6, TextHelpers.builderOf(""));
                    items.get(2).label = d_2.g((double)amount, 9.8067e-06, converter, 6, TextHelpers.builderOf(""));
                    items.get(3).label = d_2.g((double)amount, 1000.0, converter, 6, TextHelpers.builderOf(""));
                    items.get(4).label = o_2.v(converter, (double)amount, 6, TextHelpers.builderOf(""));
                    items.get(5).label = d_2.g((double)amount, 0.001, converter, 6, TextHelpers.builderOf(""));
                    items.get(6).label = d_2.g((double)amount, 980.665, converter, 6, TextHelpers.builderOf(""));
                    items.get(7).label = o_2.v(converter, 9.80665 * ((double)amount), 6, TextHelpers.builderOf(""));
                    items.get(8).label = d_2.g((double)amount, 2.2046226219, converter, 6, TextHelpers.builderOf(""));
                    adapter.notifyDataSetChanged();
                    break;
                // Position 5. 9806.65 is 1000 × 9.80665, and row 3 uses 1E06, so each step from
                // case 4 is 1000.
                case 5:
                    items.get(0).label = o_2.v(converter, 9806.65 * ((double)amount), 6, TextHelpers.builderOf(""));
                    items.get(1).label = d_2.g((double)amount, 9.80665, converter, 6, TextHelpers.builderOf(""));
                    items.get(2).label = d_2.g((double)amount, 0.00980665, converter, 6, TextHelpers.builderOf(""));
                    items.get(3).label = d_2.g((double)amount, 1E06, converter, 6, TextHelpers.builderOf(""));
                    items.get(4).label = d_2.g((double)amount, 1000.0, converter, 6, TextHelpers.builderOf(""));
                    items.get(5).label = o_2.v(converter, (double)amount, 6, TextHelpers.builderOf(""));
                    items.get(6).label = d_2.g((double)amount, 980665.0, converter, 6, TextHelpers.builderOf(""));
                    items.get(7).label = o_2.v(converter, 9806.65 * ((double)amount), 6, TextHelpers.builderOf(""));
                    items.get(8).label = d_2.g((double)amount, 2204.6226219, converter, 6, TextHelpers.builderOf(""));
                    adapter.notifyDataSetChanged();
                    break;
                // Position 6. Rows 0 and 7 multiply by 0.01, the reciprocal of case 0's 100f in
                // row 6.
                case 6:
                    items.get(0).label = o_2.v(converter, 0.01 * ((double)amount), 6, TextHelpers.builderOf(""));
                    items.get(1).label = d_2.g((double)amount, 1e-05, converter, 6, TextHelpers.builderOf(""));
                    items.get(2).label = d_2.g((double)amount, 1e-08, converter, 6, TextHelpers.builderOf(""));
                    items.get(3).label = d_2.g((double)amount, 1.019716213, converter, 6, TextHelpers.builderOf(""));
                    items.get(4).label = d_2.g((double)amount, 0.0010197162, converter, 6, TextHelpers.builderOf(""));
                    items.get(5).label = d_2.g((double)amount, 1.0197e-06, converter, 6, TextHelpers.builderOf(""));
                    items.get(6).label = o_2.v(converter, (double)amount, 6, TextHelpers.builderOf(""));
                    items.get(7).label = o_2.v(converter, 0.01 * ((double)amount), 6, TextHelpers.builderOf(""));
                    items.get(8).label = d_2.g((double)amount, 0.0022480894, converter, 6, TextHelpers.builderOf(""));
                    adapter.notifyDataSetChanged();
                    break;
                // Position 7. Row 0 passes 1.0 to d_2.g, and row 6 multiplies by 100f as in case
                // 0.
                case 7:
                    items.get(0).label = d_2.g((double)amount, 1.0, converter, 6, TextHelpers.builderOf(""));
                    items.get(1).label = d_2.g((double)amount, 0.001, converter, 6, TextHelpers.builderOf(""));
                    items.get(2).label = d_2.g((double)amount, 1e-06, converter, 6, TextHelpers.builderOf(""));
                    items.get(3).label = d_2.g((double)amount, 101.9716213, converter, 6, TextHelpers.builderOf(""));
                    items.get(4).label = d_2.g((double)amount, 0.1019716213, converter, 6, TextHelpers.builderOf(""));
                    items.get(5).label = d_2.g((double)amount, 0.0001019716, converter, 6, TextHelpers.builderOf(""));
                    items.get(6).label = o_2.v(converter, amount * 100f, 6, TextHelpers.builderOf(""));
                    items.get(7).label = o_2.v(converter, (double)amount, 6, TextHelpers.builderOf(""));
                    items.get(8).label = d_2.g((double)amount, 0.2248089431, converter, 6, TextHelpers.builderOf(""));
                    adapter.notifyDataSetChanged();
                    break;
                // Position 8. Rows 0 and 7 multiply by 4.4482216153. Row 4's 0.45359237 is row 3's
                // 453.59237 divided by 1000.
                case 8:
                    items.get(0).label = o_2.v(converter, ((double)amount) * 4.4482216153, 6, TextHelpers.builderOf(""));
                    items.get(1).label = d_2.g((double)amount, 0.0044482216, converter, 6, TextHelpers.builderOf(""));
                    items.get(2).label = d_2.g((double)amount, 4.4482e-06, converter, 6, TextHelpers.builderOf(""));
                    items.get(3).label = d_2.g((double)amount, 453.59237, converter, 6, TextHelpers.builderOf(""));
                    items.get(4).label = d_2.g((double)amount, 0.45359237, converter, 6, TextHelpers.builderOf(""));
                    items.get(5).label = d_2.g((double)amount, 0.0004535924, converter, 6, TextHelpers.builderOf(""));
                    items.get(6).label = d_2.g((double)amount, 444.82216153, converter, 6, TextHelpers.builderOf(""));
                    items.get(7).label = o_2.v(converter, ((double)amount) * 4.4482216153, 6, TextHelpers.builderOf(""));
                    items.get(8).label = o_2.v(converter, (double)amount, 6, TextHelpers.builderOf(""));
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    // Converts the entered value from the unit chosen in the spinner into each listed unit.
    public final void convert8() {
        // An empty field leaves all six rows unchanged.
        if (android.support.v4.media.TextHelpers.appCompatTextLength(inputField) > 0) {
            // A lone decimal point is not a number yet.
            if (android.support.v4.media.TextHelpers.appCompatTextLength(inputField) != 1 || !n_2.u(inputField, ".")) {
                // A float. Several rows divide a constant by it.
                float value = c1_2.b(inputField);
                // Tested with an if-else chain. A position outside 0 to 5 matches no branch and
                // changes nothing.
                int selectedItemPosition = unitSpinner.getSelectedItemPosition();
                if (selectedItemPosition == 0) {
                    // Checked once per branch before any of the six rows is read.
                    if (items.size() > 0) {
                        LabelHolder label0 = (LabelHolder) items.get(0);
                        // Each row gets its own fresh StringBuilder from
                        // TextHelpers.builderOf(""), so no text leaks from one label into the
                        // next.
                        StringBuilder o = TextHelpers.builderOf("");
                        label0.label = o_2.v(converter, (double) value, 6, o);
                        LabelHolder label1 = (LabelHolder) items.get(1);
                        StringBuilder o2 = TextHelpers.builderOf("");
                        label1.label = d_2.g((double) value, 0.001d, converter, 6, o2);
                        LabelHolder label2 = (LabelHolder) items.get(2);
                        StringBuilder o3 = TextHelpers.builderOf("");
                        label2.label = d_2.g((double) value, 0.0006213711922373d, converter, 6, o3);
                        LabelHolder label3 = (LabelHolder) items.get(3);
                        StringBuilder o4 = TextHelpers.builderOf("");
                        label3.label = d_2.g((double) value, 0.002824809362797d, converter, 6, o4);
                        LabelHolder label4 = (LabelHolder) items.get(4);
                        StringBuilder o5 = TextHelpers.builderOf("");
                        label4.label = d_2.g((double) value, 0.002352145832948d, converter, 6, o5);
                        LabelHolder label5 = (LabelHolder) items.get(5);
                        StringBuilder o6 = TextHelpers.builderOf("");
                        // Float division. For an input of 20 this gives 5000. An input of 0 gives
                        // Infinity rather than an exception, because float division by zero does
                        // not throw.
                        label5.label = o_2.v(converter, (double) (100000.0f / value), 6, o6);
                        adapter.notifyDataSetChanged();
                    }
                } else if (selectedItemPosition == 1) {
                    if (items.size() > 0) {
                        LabelHolder label6 = (LabelHolder) items.get(0);
                        StringBuilder o7 = TextHelpers.builderOf("");
                        label6.label = o_2.v(converter, (double) (1000.0f * value), 6, o7);
                        LabelHolder label7 = (LabelHolder) items.get(1);
                        StringBuilder o8 = TextHelpers.builderOf("");
                        label7.label = o_2.v(converter, (double) value, 6, o8);
                        LabelHolder label8 = (LabelHolder) items.get(2);
                        StringBuilder o9 = TextHelpers.builderOf("");
                        label8.label = d_2.g((double) value, 0.6213711922373d, converter, 6, o9);
                        LabelHolder label9 = (LabelHolder) items.get(3);
                        StringBuilder o10 = TextHelpers.builderOf("");
                        label9.label = d_2.g((double) value, 2.824809362797d, converter, 6, o10);
                        LabelHolder label10 = (LabelHolder) items.get(4);
                        StringBuilder o11 = TextHelpers.builderOf("");
                        label10.label = d_2.g((double) value, 2.352145832948d, converter, 6, o11);
                        LabelHolder label11 = (LabelHolder) items.get(5);
                        StringBuilder o12 = TextHelpers.builderOf("");
                        // Float division again. 20 gives 5 and 0 gives Infinity.
                        label11.label = o_2.v(converter, (double) (100.0f / value), 6, o12);
                        adapter.notifyDataSetChanged();
                    }
                } else if (selectedItemPosition == 2) {
                    if (items.size() > 0) {
                        LabelHolder label12 = (LabelHolder) items.get(0);
                        StringBuilder o13 = TextHelpers.builderOf("");
                        label12.label = d_2.g((double) value, 1609.344d, converter, 6, o13);
                        LabelHolder label13 = (LabelHolder) items.get(1);
                        StringBuilder o14 = TextHelpers.builderOf("");
                        label13.label = d_2.g((double) value, 1.609344d, converter, 6, o14);
                        LabelHolder label14 = (LabelHolder) items.get(2);
                        StringBuilder o15 = TextHelpers.builderOf("");
                        label14.label = o_2.v(converter, (double) value, 6, o15);
                        LabelHolder label15 = (LabelHolder) items.get(3);
                        StringBuilder o16 = TextHelpers.builderOf("");
                        label15.label = d_2.g((double) value, 4.546089999161d, converter, 6, o16);
                        LabelHolder label16 = (LabelHolder) items.get(4);
                        StringBuilder o17 = TextHelpers.builderOf("");
                        label16.label = d_2.g((double) value, 3.785411783379d, converter, 6, o17);
                        LabelHolder label17 = (LabelHolder) items.get(5);
                        StringBuilder o18 = TextHelpers.builderOf("");
                        // The constant comes first and value second here, the reverse of the other
                        // appendFormattedQuotient calls in this class. Row 5 depends on value as
                        // the second argument.
                        label17.label = TextHelpers.appendFormattedQuotient(62.1371d, (double) value, converter, 6, o18);
                        adapter.notifyDataSetChanged();
                    }
                } else if (selectedItemPosition == 3) {
                    if (items.size() > 0) {
                        LabelHolder label18 = (LabelHolder) items.get(0);
                        StringBuilder o19 = TextHelpers.builderOf("");
                        label18.label = d_2.g((double) value, 354.00619d, converter, 6, o19);
                        LabelHolder label19 = (LabelHolder) items.get(1);
                        StringBuilder o20 = TextHelpers.builderOf("");
                        label19.label = d_2.g((double) value, 0.35400619d, converter, 6, o20);
                        LabelHolder label20 = (LabelHolder) items.get(2);
                        StringBuilder o21 = TextHelpers.builderOf("");
                        label20.label = d_2.g((double) value, 0.2199692483397d, converter, 6, o21);
                        LabelHolder label21 = (LabelHolder) items.get(3);
                        StringBuilder o22 = TextHelpers.builderOf("");
                        label21.label = o_2.v(converter, (double) value, 6, o22);
                        LabelHolder label22 = (LabelHolder) items.get(4);
                        StringBuilder o23 = TextHelpers.builderOf("");
                        label22.label = d_2.g((double) value, 0.8326741846461d, converter, 6, o23);
                        LabelHolder label23 = (LabelHolder) items.get(5);
                        StringBuilder o24 = TextHelpers.builderOf("");
                        // Again constant first, with 282.480936 and then value. Case 5 uses the
                        // same constant in row 3.
                        label23.label = TextHelpers.appendFormattedQuotient(282.480936d, (double) value, converter, 6, o24);
                        adapter.notifyDataSetChanged();
                    }
                } else if (selectedItemPosition == 4) {
                    if (items.size() > 0) {
                        LabelHolder label24 = (LabelHolder) items.get(0);
                        StringBuilder o25 = TextHelpers.builderOf("");
                        label24.label = d_2.g((double) value, 425.1437075d, converter, 6, o25);
                        LabelHolder label25 = (LabelHolder) items.get(1);
                        StringBuilder o26 = TextHelpers.builderOf("");
                        label25.label = d_2.g((double) value, 0.4251437075d, converter, 6, o26);
                        LabelHolder label26 = (LabelHolder) items.get(2);
                        StringBuilder o27 = TextHelpers.builderOf("");
                        label26.label = d_2.g((double) value, 0.2641720524015d, converter, 6, o27);
                        LabelHolder label27 = (LabelHolder) items.get(3);
                        StringBuilder o28 = TextHelpers.builderOf("");
                        label27.label = d_2.g((double) value, 1.20094992548d, converter, 6, o28);
                        LabelHolder label28 = (LabelHolder) items.get(4);
                        StringBuilder o29 = TextHelpers.builderOf("");
                        label28.label = o_2.v(converter, (double) value, 6, o29);
                        LabelHolder label29 = (LabelHolder) items.get(5);
                        StringBuilder o30 = TextHelpers.builderOf("");
                        // The constant 235.214583 comes first, matching case 5 row 4, which uses
                        // the same numbers in the other direction.
                        label29.label = TextHelpers.appendFormattedQuotient(235.214583d, (double) value, converter, 6, o30);
                        adapter.notifyDataSetChanged();
                    }
                } else if (selectedItemPosition == 5 && items.size() > 0) {
                    LabelHolder label30 = (LabelHolder) items.get(0);
                    StringBuilder o31 = TextHelpers.builderOf("");
                    // For an input of 5, this row is 100000 / 5 = 20000 and row 1 is 100 / 5 = 20.
                    // An input of 0 makes both Infinity.
                    label30.label = o_2.v(converter, (double) (100000.0f / value), 6, o31);
                    LabelHolder label31 = (LabelHolder) items.get(1);
                    StringBuilder o32 = TextHelpers.builderOf("");
                    label31.label = o_2.v(converter, (double) (100.0f / value), 6, o32);
                    LabelHolder label32 = (LabelHolder) items.get(2);
                    StringBuilder o33 = TextHelpers.builderOf("");
                    // Rows 2 to 4 pass a constant first and value second, with the same constants
                    // used in cases 2 to 4.
                    label32.label = TextHelpers.appendFormattedQuotient(62.137119d, (double) value, converter, 6, o33);
                    LabelHolder label33 = (LabelHolder) items.get(3);
                    StringBuilder o34 = TextHelpers.builderOf("");
                    label33.label = TextHelpers.appendFormattedQuotient(282.480936d, (double) value, converter, 6, o34);
                    LabelHolder label34 = (LabelHolder) items.get(4);
                    StringBuilder o35 = TextHelpers.builderOf("");
                    label34.label = TextHelpers.appendFormattedQuotient(235.214583d, (double) value, converter, 6, o35);
                    LabelHolder label35 = (LabelHolder) items.get(5);
                    StringBuilder o36 = TextHelpers.builderOf("");
                    label35.label = o_2.v(converter, (double) value, 6, o36);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Only calls through to Fragment.onCreate. All views and listeners are set up in onCreateView.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Same row layout as the other adapters, but the title view shows the holder's pattern field
     * instead of title. It is not created anywhere in this class.
     */
    public static final class ResultAdapter extends BaseAdapter {
        public final Activity activity;
        public final List<LabelHolder> items;

        @Override
        public final long getItemId(int i) {
            return (long) i;
        }

        /**
         * Stores the given list reference without copying.
         */
        public ResultAdapter(FragmentActivity fragmentActivity, ArrayList arrayList) {
            this.activity = fragmentActivity;
            this.items = arrayList;
        }

        @Override
        public final int getCount() {
            return this.items.size();
        }

        /**
         * Inflates a new list_convertor row for each position.
         */
        @Override
        public final View getView(int i, View view, ViewGroup viewGroup) {
            View inflate = this.activity.getLayoutInflater().inflate(R.layout.list_convertor, null, true);
            TextView textView = (TextView) inflate.findViewById(R.id.value);
            TextView textView2 = (TextView) inflate.findViewById(R.id.title);
            LabelHolder label = this.items.get(i);
            textView.setText(label.label);
            // Html.fromHtml renders markup in pattern, as title is rendered in the other adapters.
            textView2.setText(Html.fromHtml(label.pattern));
            return inflate;
        }

        /**
         * Returns the position boxed with Integer.valueOf, not the row object.
         */
        @Override
        public final Object getItem(int i) {
            return Integer.valueOf(i);
        }
    }

}
