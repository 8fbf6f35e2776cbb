/*
 * Runs a multi-category unit converter screen with one text field for an amount, a spinner of
 * source units and a list with one row per unit of the category. onCreateView reads the category
 * key from the fragment arguments, gives the spinner that category's labels and installs two
 * listeners. A spinner selection rebuilds the shared results list with one "0" row per unit and
 * then, if the field has text, calls the category's converter; typing calls the same converter. On
 * usable input each converter picks factors by spinner position, overwrites row names by index and
 * notifies the adapter that holds the same list.
 */
package app.units;

import android.app.Activity;
import android.os.Bundle;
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.ads.UiHelpers;
import app.format.FormatState;
import app.helpers.DispatchHelper;
import app.params.AppUtils;
import app.payment.QuadeVikUtils;
import qualetec.lanvomex.horoscope.calendar.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
public class UnitConverterFragment extends Fragment
{

	/**
	 * Category key read from the "title" argument in onCreateView. Both listeners branch on it
	 * with exact, case-sensitive string matches. A key that matches none of the listed names gives
	 * the spinner no adapter and makes both listeners do nothing.
	 */
	public String category;
	/**
	 * Amount entry. The float-based converters first return on an empty field or on a lone ".", so
	 * a half-typed decimal point leaves the rows as they were instead of being parsed.
	 */
	public AppCompatEditText inputField;
	/**
	 * Source unit picker. Its selected position is the case index every converter switches on, so
	 * the order of the labels set in onCreateView must match the case numbering of that category's
	 * converter.
	 */
	public AppCompatSpinner unitSpinner;
	/**
	 * List that shows the rows of results through ResultAdapter. Rows appear only after
	 * onItemSelected has filled results.
	 */
	public ListView resultList;
	/**
	 * Rows shown in the list, shared by reference with ResultAdapter. Only onItemSelected adds or
	 * removes rows; converters only overwrite the name of existing rows by index. A converter that
	 * reads an index past the row count built for its category throws IndexOutOfBoundsException,
	 * so counts and case tables must stay in step.
	 */
	public final ArrayList<Record> results = new ArrayList<>();
	/**
	 * Created in onCreateView over results. Converters call notifyDataSetChanged on it after
	 * editing row names, because the ListView does not see field changes inside a Record on its
	 * own.
	 */
	public ResultAdapter adapter;

	/**
	 * Shared formatting state. The float-based converters pass it to AppUtils.appendFormatted only
	 * when writing row 0; every other row goes through UiHelpers calls that receive no formatter.
	 */
	public final FormatState formatter = new FormatState();

    /**
     * Adapter for the result rows: each Record becomes one list row showing its name as the
     * converted value and its description, parsed as HTML, as the unit label.
     */
    public static final class ResultAdapter extends BaseAdapter {
        /**
         * Activity whose layout inflater builds each row view in getView.
         */
        public final Activity activity;
        /**
         * The fragment's results list itself; reads here see every name a converter writes once
         * notifyDataSetChanged runs.
         */
        public final List<Record> items;

        /**
         * Stores the given list, not a copy, so later edits to results appear after
         * notifyDataSetChanged. The raw ArrayList parameter is assigned to a List<Record> field
         * without a check; an element that is not a Record would fail only when getView reads it
         * with an implicit cast.
         */
        public ResultAdapter(FragmentActivity activity, ArrayList items) {
            this.activity = activity;
            this.items = items;
        }

        /**
         * Row count follows the list size, so before the first spinner selection the list shows no
         * rows at all.
         */
        public final int getCount() {
            return this.items.size();
        }

        /**
         * Returns the position boxed as an Integer, not the Record; code that needs the row data
         * must index items directly.
         */
        public final Object getItem(int position) {
            return position;
        }

        /**
         * The position doubles as the id, so ids are stable only while the row order stays the
         * same.
         */
        public final long getItemId(int position) {
            return (long) position;
        }

        /**
         * Builds a new row view on every call and ignores convertView, so no view is recycled.
         */
        public final View getView(int position, View convertView, ViewGroup parent) {
            // Inflates edit_lv with a null root; with no root the attach flag has no effect and
            // the view is returned unattached for the ListView to place.
            View itemView = this.activity.getLayoutInflater().inflate(R.layout.edit_lv, null, true);
            TextView nameView = itemView.findViewById(R.id.tv_result_2);
            TextView descriptionView = itemView.findViewById(R.id.tv_name_unit2);
            Record model = this.items.get(position);
            nameView.setText(model.name);
            // The label passes through Html.fromHtml so labels such as
            // "m<sup><small>2</small></sup>" render with a superscript; the value in name is set
            // as plain text.
            descriptionView.setText(Html.fromHtml(model.description));
            return itemView;
        }
    }

	/**
	 * Recomputes all eight result rows from the input field and the unit picked in the unitSpinner.
	 * Rows are written by index 0 to 7, so results must already hold eight Records.
	 */
	public final void convertAll()
	{
		// With an empty field nothing runs and the rows keep their previous values, including the
		// "0" placeholders set by onItemSelected.
		if (AppUtils.textLength(inputField) > 0)
		{
			// A lone decimal point is not a number yet
			if (AppUtils.textLength(inputField) == 1 && AppUtils.textEquals(inputField, "."))
			{
				// Returning here also skips notifyDataSetChanged, so the list keeps showing the
				// last conversion until the field holds a parsable value.
				return;
			}
			// The value is a float. Multiplying it by a double literal such as 0.0174532925
			// promotes the product to double, while a float literal such as 2.0F in case 7 keeps
			// that one product in float arithmetic.
			float value = AppUtils.readFloat(inputField);
			StringBuilder stringBuilder;

			// The selected source unit decides the factor for each of the eight result rows
			switch (unitSpinner.getSelectedItemPosition()) {
				// Degree input. Tracing 180: radians 180 × 0.0174532925 = 3.14159265, mil
				// 3200.00000004, grad 199.999999998, sign 5.999999994, turn 0.500000004, right
				// angles 1.999999998, sextants 3.000000006. The truncated factors leave these
				// small residues before formatting.
				case 0:
				{
					// Only the row 0 call receives this local builder; rows 1 to 7 each get a
					// fresh StringBuilder inline, so no builder is shared between rows.
					stringBuilder = new StringBuilder("");
					results.get(0).name = AppUtils.appendFormatted(formatter, value, 6, stringBuilder);
					// Row order follows the Angle labels in onCreateView: Degree, radian, mil,
					// grad, sign, Turn, Right Angle, Sextant. onItemSelected labels row i with the
					// i-th of those names, so a factor moved to another row shows under the wrong
					// unit.
					results.get(1).name = UiHelpers.appendFormatted(value * 0.0174532925, 6, new StringBuilder(""));
					results.get(2).name = UiHelpers.appendFormatted(value * 17.777777778, 6, new StringBuilder(""));
					results.get(3).name = UiHelpers.appendFormatted(value * 1.1111111111, 6, new StringBuilder(""));
					results.get(4).name = UiHelpers.appendFormatted(value * 0.0333333333, 6, new StringBuilder(""));
					results.get(5).name = UiHelpers.appendFormatted(value * 0.0027777778, 6, new StringBuilder(""));
					results.get(6).name = UiHelpers.appendFormatted(value * 0.0111111111, 6, new StringBuilder(""));
					results.get(7).name = UiHelpers.appendFormatted(value * 0.0166666667, 6, new StringBuilder(""));
					// Called once per case after all eight names are written, so the list redraws
					// with one consistent set of values.
					adapter.notifyDataSetChanged();
					break;
				}
				// Radian input; row 1 echoes the value. Tracing 3.14159265 (stored as the nearest
				// float): degrees ≈ 180 via 57.295779513, mil ≈ 3200 via 1018.5916358, grad ≈ 200,
				// turn ≈ 0.5 via 0.1591549431.
				case 1:
				{
					stringBuilder = new StringBuilder("");
					results.get(0).name = AppUtils.appendFormatted(formatter, value * 57.295779513, 6, stringBuilder);
					results.get(1).name = UiHelpers.appendFormatted(value, 6, new StringBuilder(""));
					results.get(2).name = UiHelpers.appendFormatted(value * 1018.5916358, 6, new StringBuilder(""));
					results.get(3).name = UiHelpers.appendFormatted(value * 63.661977237, 6, new StringBuilder(""));
					results.get(4).name = UiHelpers.appendFormatted(value * 1.909859317, 6, new StringBuilder(""));
					results.get(5).name = UiHelpers.appendFormatted(value * 0.1591549431, 6, new StringBuilder(""));
					results.get(6).name = UiHelpers.appendFormatted(value * 0.6366197724, 6, new StringBuilder(""));
					results.get(7).name = UiHelpers.appendFormatted(value * 0.9549296586, 6, new StringBuilder(""));
					adapter.notifyDataSetChanged();
					break;
				}
				// Mil input; row 2 echoes the value. Tracing 3200: degrees 3200 × 0.05625 = 180,
				// radians 3.14159264, grad 3200 × 0.0625 = 200, sign 6, turn 0.5, right angles 2,
				// sextants 3.
				case 2:
				{
					stringBuilder = new StringBuilder("");
					results.get(0).name = AppUtils.appendFormatted(formatter, value * 0.05625, 6, stringBuilder);
					results.get(1).name = UiHelpers.appendFormatted(value * 0.0009817477, 6, new StringBuilder(""));
					results.get(2).name = UiHelpers.appendFormatted(value, 6, new StringBuilder(""));
					results.get(3).name = UiHelpers.appendFormatted(value * 0.0625, 6, new StringBuilder(""));
					results.get(4).name = UiHelpers.appendFormatted(value * 0.001875, 6, new StringBuilder(""));
					results.get(5).name = UiHelpers.appendFormatted(value * 0.00015625, 6, new StringBuilder(""));
					results.get(6).name = UiHelpers.appendFormatted(value * 0.000625, 6, new StringBuilder(""));
					results.get(7).name = UiHelpers.appendFormatted(value * 0.0009375, 6, new StringBuilder(""));
					adapter.notifyDataSetChanged();
					break;
				}
				// Grad input; row 3 echoes the value. Tracing 200: degrees 200 × 0.9 = 180, mil
				// 200 × 16 = 3200, sign 6, turn 0.5, right angles 2, sextants 3. The factors are
				// exact decimals here, so no residue appears.
				case 3:
				{
					stringBuilder = new StringBuilder("");
					results.get(0).name = AppUtils.appendFormatted(formatter, value * 0.9, 6, stringBuilder);
					results.get(1).name = UiHelpers.appendFormatted(value * 0.0157079633, 6, new StringBuilder(""));
					results.get(2).name = UiHelpers.appendFormatted(value * 16.0, 6, new StringBuilder(""));
					results.get(3).name = UiHelpers.appendFormatted(value, 6, new StringBuilder(""));
					results.get(4).name = UiHelpers.appendFormatted(value * 0.03, 6, new StringBuilder(""));
					results.get(5).name = UiHelpers.appendFormatted(value * 0.0025, 6, new StringBuilder(""));
					results.get(6).name = UiHelpers.appendFormatted(value * 0.01, 6, new StringBuilder(""));
					results.get(7).name = UiHelpers.appendFormatted(value * 0.015, 6, new StringBuilder(""));
					adapter.notifyDataSetChanged();
					break;
				}
				// Sign input; row 4 echoes the value. Tracing 3: degrees 90, radians 1.5707963268,
				// mil 1599.99999999, grad 99.999999999, turn 0.2499999999, right angles
				// 0.9999999999, sextants 1.5.
				case 4:
				{
					stringBuilder = new StringBuilder("");
					results.get(0).name = AppUtils.appendFormatted(formatter, value * 30.0, 6, stringBuilder);
					results.get(1).name = UiHelpers.appendFormatted(value * 0.5235987756, 6, new StringBuilder(""));
					results.get(2).name = UiHelpers.appendFormatted(value * 533.33333333, 6, new StringBuilder(""));
					results.get(3).name = UiHelpers.appendFormatted(value * 33.333333333, 6, new StringBuilder(""));
					results.get(4).name = UiHelpers.appendFormatted(value, 6, new StringBuilder(""));
					results.get(5).name = UiHelpers.appendFormatted(value * 0.0833333333, 6, new StringBuilder(""));
					results.get(6).name = UiHelpers.appendFormatted(value * 0.3333333333, 6, new StringBuilder(""));
					results.get(7).name = UiHelpers.appendFormatted(value * 0.5, 6, new StringBuilder(""));
					adapter.notifyDataSetChanged();
					break;
				}
				// Turn input; row 5 echoes the value. One turn gives 360 degrees, 6.2831853072
				// radians, 6400 mil, 400 grad, 12 signs, 4 right angles and 6 sextants, all from
				// exact factors except the radian one.
				case 5:
				{
					stringBuilder = new StringBuilder("");
					results.get(0).name = AppUtils.appendFormatted(formatter, value * 360.0, 6, stringBuilder);
					results.get(1).name = UiHelpers.appendFormatted(value * 6.2831853072, 6, new StringBuilder(""));
					results.get(2).name = UiHelpers.appendFormatted(value * 6400.0, 6, new StringBuilder(""));
					results.get(3).name = UiHelpers.appendFormatted(value * 400.0, 6, new StringBuilder(""));
					results.get(4).name = UiHelpers.appendFormatted(value * 12.0, 6, new StringBuilder(""));
					results.get(5).name = UiHelpers.appendFormatted(value, 6, new StringBuilder(""));
					results.get(6).name = UiHelpers.appendFormatted(value * 4.0, 6, new StringBuilder(""));
					results.get(7).name = UiHelpers.appendFormatted(value * 6.0, 6, new StringBuilder(""));
					adapter.notifyDataSetChanged();
					break;
				}
				// Right Angle input; row 6 echoes the value. One right angle gives 90 degrees,
				// 1.5707963268 radians, 1600 mil, 100 grad, 3 signs, 0.25 turn and 1.5 sextants.
				case 6:
				{
					stringBuilder = new StringBuilder("");
					results.get(0).name = AppUtils.appendFormatted(formatter, value * 90.0, 6, stringBuilder);
					results.get(1).name = UiHelpers.appendFormatted(value * 1.5707963268, 6, new StringBuilder(""));
					results.get(2).name = UiHelpers.appendFormatted(value * 1600.0, 6, new StringBuilder(""));
					results.get(3).name = UiHelpers.appendFormatted(value * 100.0, 6, new StringBuilder(""));
					results.get(4).name = UiHelpers.appendFormatted(value * 3.0, 6, new StringBuilder(""));
					results.get(5).name = UiHelpers.appendFormatted(value * 0.25, 6, new StringBuilder(""));
					results.get(6).name = UiHelpers.appendFormatted(value, 6, new StringBuilder(""));
					results.get(7).name = UiHelpers.appendFormatted(value * 1.5, 6, new StringBuilder(""));
					adapter.notifyDataSetChanged();
					break;
				}
				// Sextant input; row 7 echoes the value. One sextant gives 60 degrees,
				// 1.0471975512 radians, 1066.6666667 mil, 66.666666667 grad, 2 signs, 0.1666666667
				// turn and 0.6666666667 right angles.
				case 7:
				{
					stringBuilder = new StringBuilder("");
					results.get(0).name = AppUtils.appendFormatted(formatter, value * 60.0, 6, stringBuilder);
					results.get(1).name = UiHelpers.appendFormatted(value * 1.0471975512, 6, new StringBuilder(""));
					results.get(2).name = UiHelpers.appendFormatted(value * 1066.6666667, 6, new StringBuilder(""));
					results.get(3).name = UiHelpers.appendFormatted(value * 66.666666667, 6, new StringBuilder(""));
					// The float literal 2.0F keeps this product in float, unlike the double
					// products in the other rows; doubling is exact in binary, so the value is the
					// same.
					results.get(4).name = UiHelpers.appendFormatted(value * 2.0F, 6, new StringBuilder(""));
					results.get(5).name = UiHelpers.appendFormatted(value * 0.1666666667, 6, new StringBuilder(""));
					results.get(6).name = UiHelpers.appendFormatted(value * 0.6666666667, 6, new StringBuilder(""));
					results.get(7).name = UiHelpers.appendFormatted(value, 6, new StringBuilder(""));
					adapter.notifyDataSetChanged();
					break;
				}
				// A unitSpinner position outside 0 to 7 updates no row and sends no notification.
				default:
					break;
			}
		}
	}

    /**
     * Area converter, selected for "Area". Its ten rows follow the Area labels: square millimetre,
     * square centimetre, square metre, square inch, square foot, square yard, square kilometre,
     * cent, acre and hectare. Each case echoes the input into the row of the selected unit.
     */
    public final void convertMeasure() {
        // Nothing happens on an empty field; the rows keep their last values.
        if (AppUtils.textLength(inputField) > 0) {
            // a lone decimal point is not a number yet
            if (AppUtils.textLength(inputField) == 1 && AppUtils.textEquals(inputField, ".")) {
                // A lone "." returns before parsing and before any row or notification changes.
                return;
            }

            // Returns while the list is still empty, the state before onItemSelected has run; once
            // any rows exist it still indexes rows 0 to 9, so the Area list must hold ten.
            if (results.size() == 0) return;

            // Parsed once as a float and reused by every row of the chosen case.
            float value = AppUtils.readFloat(inputField);

            // each row shows the entered value converted from the selected unit
            switch (unitSpinner.getSelectedItemPosition()) {
                // Square millimetre input. Tracing 1,000,000: square centimetres 1,000,000 / 100 =
                // 10000, square metres 1, square inches 1550, square feet 10.76391, square yards
                // 1.19599, square kilometres 1e-6, cents 0.024710538, acres 0.00024710538,
                // hectares 0.0001.
                case 0:
                    results.get(0).name = AppUtils.appendFormatted(formatter, value, 6, new StringBuilder(""));
                    results.get(1).name = UiHelpers.appendFormatted(value / 100.0, 6, new StringBuilder(""));
                    // Dividing by the float literal 1E06F keeps this row in float arithmetic,
                    // about seven significant digits, while rows with double divisors compute in
                    // double.
                    results.get(2).name = UiHelpers.appendFormatted(value / 1E06F, 6, new StringBuilder(""));
                    results.get(3).name = UiHelpers.appendFormatted(value * 0.00155, 6, new StringBuilder(""));
                    results.get(4).name = UiHelpers.appendFormatted(value * 1.076391e-05, 6, new StringBuilder(""));
                    results.get(5).name = UiHelpers.appendFormatted(value * 1.19599e-06, 6, new StringBuilder(""));
                    results.get(6).name = UiHelpers.appendFormatted(value / 1E12, 6, new StringBuilder(""));
                    results.get(7).name = UiHelpers.appendFormatted(value * 2.4710537999999997e-08, 6, new StringBuilder(""));
                    results.get(8).name = UiHelpers.appendFormatted(value * 2.4710538e-10, 6, new StringBuilder(""));
                    results.get(9).name = UiHelpers.appendFormatted(value * 1e-10, 6, new StringBuilder(""));

                    adapter.notifyDataSetChanged();

                    break;
                // Square centimetre input; row 1 echoes the value. Tracing 10000: square
                // millimetres 10000 / 0.01 = 1,000,000, square metres 1, square inches 10000 ×
                // 0.155003 = 1550.03, square feet 10.76391, hectares 0.0001.
                case 1:
                    results.get(0).name = AppUtils.appendFormatted(formatter, value / 0.01, 6, new StringBuilder(""));
                    results.get(1).name = UiHelpers.appendFormatted(value, 6, new StringBuilder(""));
                    results.get(2).name = UiHelpers.appendFormatted(value / 10000.0, 6, new StringBuilder(""));
                    results.get(3).name = UiHelpers.appendFormatted(value*0.155003, 6, new StringBuilder(""));
                    results.get(4).name = UiHelpers.appendFormatted(value*0.001076391, 6, new StringBuilder(""));
                    results.get(5).name = UiHelpers.appendFormatted(value*0.0001196, 6, new StringBuilder(""));
                    // The float divisor 10000000000.0f keeps this row in float, like row 2 of case
                    // 0.
                    results.get(6).name = UiHelpers.appendFormatted(value / 10000000000.0f, 6, new StringBuilder(""));
                    results.get(7).name = UiHelpers.appendFormatted(value * 2.4710538e-06, 6, new StringBuilder(""));
                    results.get(8).name = UiHelpers.appendFormatted(value * 2.4710538e-08, 6, new StringBuilder(""));
                    results.get(9).name = UiHelpers.appendFormatted(value * 1e-08, 6, new StringBuilder(""));

                    adapter.notifyDataSetChanged();

                    break;
                // Square metre input; row 2 echoes the value. Tracing 1: square millimetres 1 /
                // 1e-06 ≈ 1,000,000, square centimetres 10000, square inches 1550, square feet
                // 10.76391, square yards 1.19599, cents 0.02471054, acres 0.0002471054, hectares
                // 0.0001.
                case 2:
                    results.get(0).name = AppUtils.appendFormatted(formatter, value / 1e-06, 6, new StringBuilder(""));
                    results.get(1).name = UiHelpers.appendFormatted(value / 0.0001, 6, new StringBuilder(""));
                    results.get(2).name = UiHelpers.appendFormatted(value, 6, new StringBuilder(""));
                    results.get(3).name = UiHelpers.appendFormatted(value * 1550.0, 6, new StringBuilder(""));
                    results.get(4).name = UiHelpers.appendFormatted(value * 10.76391, 6, new StringBuilder(""));
                    results.get(5).name = UiHelpers.appendFormatted(value * 1.19599, 6, new StringBuilder(""));
                    results.get(6).name = UiHelpers.appendFormatted(value / 1000000.0f, 6, new StringBuilder(""));
                    results.get(7).name = UiHelpers.appendFormatted(value * 0.02471054, 6, new StringBuilder(""));
                    results.get(8).name = UiHelpers.appendFormatted(value * 0.0002471054, 6, new StringBuilder(""));
                    results.get(9).name = UiHelpers.appendFormatted(value * 0.0001, 6, new StringBuilder(""));

                    adapter.notifyDataSetChanged();

                    break;
                // Square inch input; row 3 echoes the value. Tracing 144: square millimetres 144 /
                // 0.00155 = 92903.2258, square centimetres 929.032258, square metres 0.0929032,
                // square feet 144 × 0.006944444 = 0.999999936, square yards 0.1111111056.
                case 3:
                    results.get(0).name = AppUtils.appendFormatted(formatter, value / 0.00155, 6, new StringBuilder(""));
                    results.get(1).name = UiHelpers.appendFormatted(value/0.155, 6, new StringBuilder(""));
                    results.get(2).name = UiHelpers.appendFormatted(value / 1550.0, 6, new StringBuilder(""));
                    results.get(3).name = UiHelpers.appendFormatted(value, 6, new StringBuilder(""));
                    results.get(4).name = UiHelpers.appendFormatted(value * 0.006944444, 6, new StringBuilder(""));
                    results.get(5).name = UiHelpers.appendFormatted(value * 0.0007716049, 6, new StringBuilder(""));
                    results.get(6).name = UiHelpers.appendFormatted(value / 1550000000.0f, 6, new StringBuilder(""));
                    results.get(7).name = UiHelpers.appendFormatted(value * 1.594225e-05, 6, new StringBuilder(""));
                    results.get(8).name = UiHelpers.appendFormatted(value * 1.594225e-07, 6, new StringBuilder(""));
                    results.get(9).name = UiHelpers.appendFormatted(value * 6.4516e-08, 6, new StringBuilder(""));

                    adapter.notifyDataSetChanged();

                    break;
                // Square foot input; row 4 echoes the value. Tracing 9: square metres 9 / 10.764 =
                // 0.836120, square inches 9 × 144 = 1296, square yards 9 × 0.1111111 = 0.9999999,
                // hectares 9 × 9.290304e-06 = 8.3612736e-05.
                case 4:
                    results.get(0).name = AppUtils.appendFormatted(formatter, value / 1.076391e-05, 6, new StringBuilder(""));
                    results.get(1).name = UiHelpers.appendFormatted(value / 0.0010764, 6, new StringBuilder(""));
                    results.get(2).name = UiHelpers.appendFormatted(value / 10.764, 6, new StringBuilder(""));
                    results.get(3).name = UiHelpers.appendFormatted(value * 144.0, 6, new StringBuilder(""));
                    results.get(4).name = UiHelpers.appendFormatted(value, 6, new StringBuilder(""));
                    results.get(5).name = UiHelpers.appendFormatted(value * 0.1111111, 6, new StringBuilder(""));
                    results.get(6).name = UiHelpers.appendFormatted(value / 1.0764E07F, 6, new StringBuilder(""));
                    results.get(7).name = UiHelpers.appendFormatted(value * 0.002295684, 6, new StringBuilder(""));
                    results.get(8).name = UiHelpers.appendFormatted(value * 2.295684e-05, 6, new StringBuilder(""));
                    results.get(9).name = UiHelpers.appendFormatted(value * 9.290304e-06, 6, new StringBuilder(""));

                    adapter.notifyDataSetChanged();

                    break;
                // Square yard input; row 5 echoes the value. Tracing 1: square millimetres
                // 836127.36, square centimetres 8361.2736, square metres 1 / 1.196 = 0.836120,
                // square inches 1296, square feet 9, acres 0.0002066116.
                case 5:
                    results.get(0).name = AppUtils.appendFormatted(formatter, value * 836127.36, 6, new StringBuilder(""));
                    results.get(1).name = UiHelpers.appendFormatted(value * 8361.2736, 6, new StringBuilder(""));
                    results.get(2).name = UiHelpers.appendFormatted(value / 1.196, 6, new StringBuilder(""));
                    results.get(3).name = UiHelpers.appendFormatted(value * 1296.0, 6, new StringBuilder(""));
                    results.get(4).name = UiHelpers.appendFormatted(value * 9.0, 6, new StringBuilder(""));
                    results.get(5).name = UiHelpers.appendFormatted(value, 6, new StringBuilder(""));
                    results.get(6).name = UiHelpers.appendFormatted(value / 1196000.f, 6, new StringBuilder(""));
                    results.get(7).name = UiHelpers.appendFormatted(value * 0.02066116, 6, new StringBuilder(""));
                    results.get(8).name = UiHelpers.appendFormatted(value * 0.0002066116, 6, new StringBuilder(""));
                    results.get(9).name = UiHelpers.appendFormatted(value * 8.3612736e-05, 6, new StringBuilder(""));

                    adapter.notifyDataSetChanged();

                    break;
                // Square kilometre input; row 6 echoes the value. Tracing 1: square millimetres 1
                // / 1e-12 ≈ 1e12, square metres 1e6, square feet 1.0763910417e7, cents 24710.54,
                // acres 247.1054, hectares 100.
                case 6:
                    results.get(0).name = AppUtils.appendFormatted(formatter, value / 1e-12, 6, new StringBuilder(""));
                    results.get(1).name = UiHelpers.appendFormatted(value / 1e-10, 6, new StringBuilder(""));
                    results.get(2).name = UiHelpers.appendFormatted(value / 1e-06, 6, new StringBuilder(""));
                    // Multiplying the float value by the float literal 1.5500031E09F keeps this
                    // row in float; the literal itself is rounded to the nearest float.
                    results.get(3).name = UiHelpers.appendFormatted(value * 1.5500031E09F, 6, new StringBuilder(""));
                    results.get(4).name = UiHelpers.appendFormatted(value * 1.0763910417E07, 6, new StringBuilder(""));
                    results.get(5).name = UiHelpers.appendFormatted(value * 1195990, 6, new StringBuilder(""));
                    results.get(6).name = UiHelpers.appendFormatted(value, 6, new StringBuilder(""));
                    results.get(7).name = UiHelpers.appendFormatted(value * 24710.54, 6, new StringBuilder(""));
                    results.get(8).name = UiHelpers.appendFormatted(value * 247.1054, 6, new StringBuilder(""));
                    results.get(9).name = UiHelpers.appendFormatted(value * 100.f, 6, new StringBuilder(""));

                    adapter.notifyDataSetChanged();

                    break;
                // Cent input; row 7 echoes the value. Tracing 100 cents: square metres 100 ×
                // 40.4685642 = 4046.85642, square feet 43554.0069686, square yards 4840, acres 100
                // × 0.01 = 1, hectares 0.4046856.
                case 7:
                    results.get(0).name = AppUtils.appendFormatted(formatter, value * 4.04685642E07, 6, new StringBuilder(""));
                    results.get(1).name = UiHelpers.appendFormatted(value * 404685.642, 6, new StringBuilder(""));
                    results.get(2).name = UiHelpers.appendFormatted(value * 40.4685642, 6, new StringBuilder(""));
                    results.get(3).name = UiHelpers.appendFormatted(value * 62726.4, 6, new StringBuilder(""));
                    results.get(4).name = UiHelpers.appendFormatted(value * 435.540069686, 6, new StringBuilder(""));
                    results.get(5).name = UiHelpers.appendFormatted(value * 48.4, 6, new StringBuilder(""));
                    results.get(6).name = UiHelpers.appendFormatted(value * 4.046856e-05, 6, new StringBuilder(""));
                    results.get(7).name = UiHelpers.appendFormatted(value, 6, new StringBuilder(""));
                    results.get(8).name = UiHelpers.appendFormatted(value * 0.01, 6, new StringBuilder(""));
                    results.get(9).name = UiHelpers.appendFormatted(value * 0.004046856, 6, new StringBuilder(""));

                    adapter.notifyDataSetChanged();

                    break;
                // Acre input; row 8 echoes the value. Tracing 1: square metres 4046.85642, square
                // inches 6272640 and square feet 43560 via float literals, square yards 4840,
                // square kilometres 1 / 247.11 ≈ 0.0040468, cents 100, hectares 0.404685642.
                case 8:
                    results.get(0).name = AppUtils.appendFormatted(formatter, value * 4.0468564224E09, 6, new StringBuilder(""));
                    results.get(1).name = UiHelpers.appendFormatted(value * 4.0468564224E07, 6, new StringBuilder(""));
                    results.get(2).name = UiHelpers.appendFormatted(value * 4046.85642, 6, new StringBuilder(""));
                    results.get(3).name = UiHelpers.appendFormatted(value * 6272640.f, 6, new StringBuilder(""));
                    results.get(4).name = UiHelpers.appendFormatted(value * 43560f, 6, new StringBuilder(""));
                    results.get(5).name = UiHelpers.appendFormatted(value * 4840.0, 6, new StringBuilder(""));
                    results.get(6).name = UiHelpers.appendFormatted(value / 247.11, 6, new StringBuilder(""));
                    results.get(7).name = UiHelpers.appendFormatted(value * 100.0, 6, new StringBuilder(""));
                    results.get(8).name = UiHelpers.appendFormatted(value, 6, new StringBuilder(""));
                    results.get(9).name = UiHelpers.appendFormatted(value * 0.404685642, 6, new StringBuilder(""));

                    adapter.notifyDataSetChanged();

                    break;
                // Hectare input; row 9 echoes the value. Tracing 1: square millimetres 1e10,
                // square centimetres 1e8, square metres 10000, square feet 107639.104, square
                // kilometres 0.01, cents 247.105381, acres 2.47105381.
                case 9:
                    results.get(0).name = AppUtils.appendFormatted(formatter, value * 1E10, 6, new StringBuilder(""));
                    results.get(1).name = UiHelpers.appendFormatted(value * 1E08, 6, new StringBuilder(""));
                    results.get(2).name = UiHelpers.appendFormatted(value * 10000.0, 6, new StringBuilder(""));
                    results.get(3).name = UiHelpers.appendFormatted(value * 1.5500031E07, 6, new StringBuilder(""));
                    results.get(4).name = UiHelpers.appendFormatted(value * 107639.104, 6, new StringBuilder(""));
                    results.get(5).name = UiHelpers.appendFormatted(value * 11959.9005, 6, new StringBuilder(""));
                    results.get(6).name = UiHelpers.appendFormatted(value * 0.01, 6, new StringBuilder(""));
                    results.get(7).name = UiHelpers.appendFormatted(value * 247.105381, 6, new StringBuilder(""));
                    results.get(8).name = UiHelpers.appendFormatted(value * 2.47105381, 6, new StringBuilder(""));
                    results.get(9).name = UiHelpers.appendFormatted(value, 6, new StringBuilder(""));

                    adapter.notifyDataSetChanged();

                    // The switch has no default, so a position above 9 leaves every row and the
                    // list unchanged.
                    break;
            }
        }
    }

    /**
     * Base converter for "Binary". It never reads a float: it checks the raw text against a
     * pattern for the selected base, parses it into a long and writes binary, octal, decimal and
     * hexadecimal strings into rows 0 to 3. The row of the selected base receives the text as
     * typed, so leading zeros or uppercase hex digits stay there, while the other rows show Long's
     * lowercase form without leading zeros.
     */
    public final void convertNumberBase() {
        Editable enteredToken = inputField.getText();
        // Objects.requireNonNull throws NullPointerException if the field returns no Editable,
        // rather than treating that as empty input.
        Objects.requireNonNull(enteredToken);

        if (!enteredToken.toString().isEmpty()) {
            // A lone "." would fail every pattern below anyway; returning here keeps it from
            // raising the "values" toast in the binary and octal cases.
            if (AppUtils.textLength(inputField) == 1 && AppUtils.textEquals(inputField, ".")) {
                return;
            }

            // Read again as a String for the regular expression checks and for echoing into the
            // selected base's row.
            String enteredVal = inputField.getText().toString();

            // Positions follow the Binary labels: Binary, Octal, Decimal, HexaDecimal. Any other
            // position matches no case and changes nothing.
            switch (unitSpinner.getSelectedItemPosition()) {
                case 0:
                    // The pattern admits only 0 and 1 with no sign. Tracing "1010": decimal 10,
                    // octal "12", hexadecimal "a", and row 0 keeps "1010". This case sets no
                    // length limit, unlike the other three.
                    if (enteredVal.matches("[01]+")) {
                        long decimal = Long.parseLong(enteredVal, 2);
                        results.get(0).name = enteredVal;
                        results.get(1).name = "" + Long.toOctalString(decimal);
                        // The decimal row goes through AppUtils.appendLong with an empty second
                        // argument, not Long.toString, in the binary, octal and hex cases.
                        results.get(2).name = AppUtils.appendLong(decimal, "");
                        results.get(3).name = "" + Long.toHexString(decimal);
                        adapter.notifyDataSetChanged();
                    } else {
                        // On a pattern mismatch only the toast appears; rows keep their earlier
                        // values and no notification is sent.
                        QuadeVikUtils.showToast(getActivity(), "Please enter the Binary values (0 & 1)");
                    }
                    break;
                case 1:
                    // The length check runs before the pattern check, so eleven valid octal digits
                    // get the length toast, not the octal toast. Ten digits at most keeps the
                    // value small: "7777777777" is 1073741823.
                    if(enteredVal.length() <= 10) {
                        if (enteredVal.matches("[01234567]+")) {
                            // Tracing "17": decimal 15, binary "1111", hexadecimal "f", and row 1
                            // keeps "17".
                            long decimal = Long.parseLong(enteredVal, 8);
                            results.get(0).name = "" + Long.toBinaryString(decimal);
                            results.get(1).name = enteredVal;
                            results.get(2).name = AppUtils.appendLong(decimal, "");
                            results.get(3).name = "" + Long.toHexString(decimal);
                            adapter.notifyDataSetChanged();
                        } else {
                            QuadeVikUtils.showToast(getActivity(), "Please enter the Octal values(0-7)");
                        }
                    } else QuadeVikUtils.showToast(getActivity(), "You can't enter more than 10 digits");
                    break;
                case 2:
                    if(enteredVal.length() <= 10) {
                        // The pattern allows one leading minus. Text that fails it breaks out with
                        // no toast and no row change, unlike the binary and octal cases. The
                        // ten-character limit above counts the minus sign as well.
                        if (!enteredVal.matches("-?[0-9]+")) break;
                        // Long.toBinaryString and Long.toHexString print a negative long as its
                        // 64-bit two's-complement pattern: "-1" fills row 0 with sixty-four 1s and
                        // row 3 with "ffffffffffffffff", while row 2 keeps "-1".
                        long decimal = Long.parseLong(enteredVal);
                        results.get(0).name = "" + Long.toBinaryString(decimal);
                        results.get(1).name = "" + Long.toOctalString(decimal);
                        results.get(2).name = enteredVal;
                        results.get(3).name = "" + Long.toHexString(decimal);
                        adapter.notifyDataSetChanged();
                    } else QuadeVikUtils.showToast(getActivity(), "You can't enter more than 10 digits");
                    break;
                case 3:
                    // At most seven hex digits, so the largest accepted value is "fffffff",
                    // 268435455. The pattern accepts both letter cases; a mismatch breaks out
                    // silently like the decimal case.
                    if(enteredVal.length() <= 7) {
                        if (!enteredVal.matches("[0-9a-fA-F]+")) break;
                        // Tracing "FF": decimal 255, binary "11111111", octal "377", and row 3
                        // keeps "FF" in upper case while Long.toHexString would give "ff".
                        long decimal = Long.parseLong(enteredVal, 16);
                        results.get(0).name = "" + Long.toBinaryString(decimal);
                        results.get(1).name = "" + Long.toOctalString(decimal);
                        results.get(2).name = AppUtils.appendLong(decimal, "");
                        results.get(3).name = enteredVal;
                        adapter.notifyDataSetChanged();
                    } else QuadeVikUtils.showToast(getActivity(), "You can't enter more than 7 digits");
                    break;
            }
        }
    }

    /**
     * Converter wired to the "Blood" category, whose four rows are mg/dl, mmol/l, Hb-A1c% and
     * mmol/mol. The temperature labels use convertTemperature2 instead.
     */
    public final void convertTemperature() {
        if (AppUtils.textLength(inputField) > 0) {
            if (AppUtils.textLength(inputField) == 1 && AppUtils.textEquals(inputField, ".")) {
                return;
            }

            // Parsed once and shared by every row of the chosen case; each formula promotes it to
            // double through its double literals.
            float degree = AppUtils.readFloat(inputField);
            // Positions follow the Blood labels; the switch has no default, so a position above 3
            // changes nothing.
            switch(unitSpinner.getSelectedItemPosition()) {
                case 0:
                    results.get(0).name = AppUtils.appendFormatted(formatter, degree, 6, new StringBuilder(""));
                    // mg/dl input. Tracing 100: mmol/l 100 / 18.0182 ≈ 5.549944, and row 3 shows
                    // 100 unchanged.
                    results.get(1).name = UiHelpers.appendFormatted(degree/18.0182, 6, new StringBuilder(""));

                    if (AppUtils.textLength(inputField) == 0) {
                        results.get(2).name = "0";
                    } else {
                        // Tracing 100 mg/dl: (100 + 77.3) / 35.6 = 177.3 / 35.6 ≈ 4.980337.
                        results.get(2).name = UiHelpers.appendFormatted((degree+77.3)/35.6, 6, new StringBuilder(""));
                    }

                    results.get(3).name = UiHelpers.appendFormatted(degree, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                    break;
                case 1:
                    // mmol/l input; row 1 echoes the value. Tracing 5.5: mg/dl 5.5 × 18 = 99,
                    // Hb-A1c (5.5 + 4.29) / 1.98 = 9.79 / 1.98 ≈ 4.944444, and row 3 shows 5.5
                    // unchanged.
                    results.get(0).name = AppUtils.appendFormatted(formatter, degree * 18.0, 6, new StringBuilder(""));
                    results.get(1).name = UiHelpers.appendFormatted(degree, 6, new StringBuilder(""));
                    results.get(2).name = UiHelpers.appendFormatted((degree + 4.29)/1.98, 6, new StringBuilder(""));
                    results.get(3).name = UiHelpers.appendFormatted(degree, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                    break;
                case 2:
                    // Hb-A1c input; row 2 echoes the value. Tracing 5: mg/dl 5 × 35.6 − 77.3 =
                    // 100.7, mmol/l 5 × 1.98 − 4.29 = 5.61, mmol/mol (5 − 2.15) × 10.929 = 2.85 ×
                    // 10.929 = 31.14765.
                    results.get(0).name = AppUtils.appendFormatted(formatter, degree * 35.6 - 77.3, 6, new StringBuilder(""));
                    results.get(1).name = UiHelpers.appendFormatted(degree*1.98 - 4.29, 6, new StringBuilder(""));
                    results.get(2).name = UiHelpers.appendFormatted(degree, 6, new StringBuilder(""));
                    results.get(3).name = UiHelpers.appendFormatted((degree - 2.15)*10.929, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                    break;
                case 3:
                    // Rows 0, 1 and 3 show the entered value unchanged here; row 2 reuses the case
                    // 1 formula, so 40 gives (40 + 4.29) / 1.98 = 44.29 / 1.98 ≈ 22.368687.
                    results.get(0).name = AppUtils.appendFormatted(formatter, degree, 6, new StringBuilder(""));
                    results.get(1).name = UiHelpers.appendFormatted(degree, 6, new StringBuilder(""));
                    results.get(2).name = UiHelpers.appendFormatted((degree + 4.29)/1.98, 6, new StringBuilder(""));
                    results.get(3).name = UiHelpers.appendFormatted(degree, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }


    // Converts the entered value from the selected unit into every row of the list.
    public final void updateConversions() {
        // Nothing happens on an empty field; rows keep their previous names.
        if(AppUtils.textLength(inputField) > 0) {
            if(AppUtils.textLength(inputField)==1 && AppUtils.textEquals(inputField, ".")) {
                return;
            }
            // Parsed once; rows that multiply by a double literal compute in double, and rows that
            // echo the input cast it to double first.
            float inputValue = AppUtils.readFloat(inputField);
            int selectedUnit = unitSpinner.getSelectedItemPosition();
            // Positions follow the Cooking labels: Coffe Spoon, Tea_Spoon, Table Spoon, barrel UK,
            // bucket UK, bucket US, ml, L, kL, ML. Each case echoes the input into the row of the
            // selected unit.
            switch (selectedUnit) {
                case 0:
                    // The size check only rules out an empty list; the block still indexes rows 0
                    // to 9, so the Cooking list must hold ten rows.
                    if (results.size() > 0) {
                        results.get(0).name = AppUtils.appendFormatted(formatter, (double) inputValue, 6, new StringBuilder());
                        results.get(1).name = UiHelpers.appendFormatted(inputValue * 0.49289215938, 6, new StringBuilder());
                        results.get(2).name = UiHelpers.appendFormatted(inputValue * 0.16429738646, 6, new StringBuilder());
                        results.get(3).name = UiHelpers.appendFormatted(inputValue * 1.5058488582E-5, 6, new StringBuilder());
                        results.get(4).name = UiHelpers.appendFormatted(inputValue * 0.00013552639724, 6, new StringBuilder());
                        results.get(5).name = UiHelpers.appendFormatted(inputValue * 0.00013020833333, 6, new StringBuilder());
                        results.get(6).name = UiHelpers.appendFormatted(inputValue * 2.4644607969, 6, new StringBuilder());
                        results.get(7).name = UiHelpers.appendFormatted(inputValue * 0.0024644607969, 6, new StringBuilder());
                        results.get(8).name = UiHelpers.appendFormatted(inputValue * 0.0000024644607969, 6, new StringBuilder());
                        results.get(9).name = UiHelpers.appendFormatted(inputValue * 0.0000000024644607969, 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Teaspoon input. Tracing 3: tablespoons 3 × 0.33333333333 = 0.99999999999,
                // millilitres 3 × 5 = 15, litres 0.015, coffee spoons 3 × 2.0288413621 =
                // 6.0865240863.
                case 1:
                    if (results.size() > 0) {
                        results.get(0).name = AppUtils.appendFormatted(formatter, inputValue * 2.0288413621, 6, new StringBuilder());
                        results.get(1).name = UiHelpers.appendFormatted((double) inputValue, 6, new StringBuilder());
                        results.get(2).name = UiHelpers.appendFormatted(inputValue * 0.33333333333, 6, new StringBuilder());
                        results.get(3).name = UiHelpers.appendFormatted(inputValue * 0.000030551284486, 6, new StringBuilder());
                        results.get(4).name = UiHelpers.appendFormatted(inputValue * 0.00027496156037, 6, new StringBuilder());
                        results.get(5).name = UiHelpers.appendFormatted(inputValue * 0.00026417205236, 6, new StringBuilder());
                        results.get(6).name = UiHelpers.appendFormatted(inputValue * 5.0, 6, new StringBuilder());
                        results.get(7).name = UiHelpers.appendFormatted(inputValue * 0.005, 6, new StringBuilder());
                        results.get(8).name = UiHelpers.appendFormatted(inputValue * 0.000005, 6, new StringBuilder());
                        results.get(9).name = UiHelpers.appendFormatted(inputValue * 0.000000005, 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Tablespoon input. Tracing 1: teaspoons 3, millilitres 15, litres 0.015, coffee
                // spoons 6.0865240863, which matches the case 0 row 2 factor 0.16429738646
                // inverted.
                case 2:
                    if (results.size() > 0) {
                        results.get(0).name = AppUtils.appendFormatted(formatter, inputValue * 6.0865240863, 6, new StringBuilder());
                        results.get(1).name = UiHelpers.appendFormatted(inputValue * 3.0, 6, new StringBuilder());
                        results.get(2).name = UiHelpers.appendFormatted((double) inputValue, 6, new StringBuilder());
                        results.get(3).name = UiHelpers.appendFormatted(inputValue * 0.000091653853458, 6, new StringBuilder());
                        results.get(4).name = UiHelpers.appendFormatted(inputValue * 0.00082488468112, 6, new StringBuilder());
                        results.get(5).name = UiHelpers.appendFormatted(inputValue * 0.00079251615707, 6, new StringBuilder());
                        results.get(6).name = UiHelpers.appendFormatted(inputValue * 15.0, 6, new StringBuilder());
                        results.get(7).name = UiHelpers.appendFormatted(inputValue * 0.015, 6, new StringBuilder());
                        results.get(8).name = UiHelpers.appendFormatted(inputValue * 0.000015, 6, new StringBuilder());
                        results.get(9).name = UiHelpers.appendFormatted(inputValue * 0.000000015, 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Barrel (UK) input. Tracing 1: millilitres 163659.24, litres 163.65924,
                // kilolitres 0.16365924, UK buckets 9, US buckets 8.6468394636.
                case 3:
                    if (results.size() > 0) {
                        results.get(0).name = AppUtils.appendFormatted(formatter, inputValue * 66407.72708, 6, new StringBuilder());
                        results.get(1).name = UiHelpers.appendFormatted(inputValue * 32731.848, 6, new StringBuilder());
                        results.get(2).name = UiHelpers.appendFormatted(inputValue * 10910.616, 6, new StringBuilder());
                        results.get(3).name = UiHelpers.appendFormatted((double) inputValue, 6, new StringBuilder());
                        results.get(4).name = UiHelpers.appendFormatted(inputValue * 9.0, 6, new StringBuilder());
                        results.get(5).name = UiHelpers.appendFormatted(inputValue * 8.6468394636, 6, new StringBuilder());
                        results.get(6).name = UiHelpers.appendFormatted(inputValue * 163659.24, 6, new StringBuilder());
                        results.get(7).name = UiHelpers.appendFormatted(inputValue * 163.65924, 6, new StringBuilder());
                        results.get(8).name = UiHelpers.appendFormatted(inputValue * 0.16365924, 6, new StringBuilder());
                        results.get(9).name = UiHelpers.appendFormatted(inputValue * 0.00016365924, 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Bucket (UK) input. Tracing 1: millilitres 18184.36, litres 18.18436, barrels
                // 0.11111111111, US buckets 0.9607599404.
                case 4:
                    if (results.size() > 0) {
                        results.get(0).name = AppUtils.appendFormatted(formatter, inputValue * 7378.6363422, 6, new StringBuilder());
                        results.get(1).name = UiHelpers.appendFormatted(inputValue * 3636.872, 6, new StringBuilder());
                        results.get(2).name = UiHelpers.appendFormatted(inputValue * 1212.2906667, 6, new StringBuilder());
                        results.get(3).name = UiHelpers.appendFormatted(inputValue * 0.11111111111, 6, new StringBuilder());
                        results.get(4).name = UiHelpers.appendFormatted((double) inputValue, 6, new StringBuilder());
                        results.get(5).name = UiHelpers.appendFormatted(inputValue * 0.9607599404, 6, new StringBuilder());
                        results.get(6).name = UiHelpers.appendFormatted(inputValue * 18184.36, 6, new StringBuilder());
                        results.get(7).name = UiHelpers.appendFormatted(inputValue * 18.18436, 6, new StringBuilder());
                        results.get(8).name = UiHelpers.appendFormatted(inputValue * 0.01818436, 6, new StringBuilder());
                        results.get(9).name = UiHelpers.appendFormatted(inputValue * 0.0000181843600, 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Bucket (US) input. Tracing 1: millilitres 18927.05892, litres 18.92705892, UK
                // buckets 1.0408427308, barrels 0.11564919231.
                case 5:
                    if (results.size() > 0) {
                        results.get(0).name = AppUtils.appendFormatted(formatter, inputValue * 7679.9999999, 6, new StringBuilder());
                        results.get(1).name = UiHelpers.appendFormatted(inputValue * 3785.411784, 6, new StringBuilder());
                        results.get(2).name = UiHelpers.appendFormatted(inputValue * 1261.803928, 6, new StringBuilder());
                        results.get(3).name = UiHelpers.appendFormatted(inputValue * 0.11564919231, 6, new StringBuilder());
                        results.get(4).name = UiHelpers.appendFormatted(inputValue * 1.0408427308, 6, new StringBuilder());
                        results.get(5).name = UiHelpers.appendFormatted((double) inputValue, 6, new StringBuilder());
                        results.get(6).name = UiHelpers.appendFormatted(inputValue * 18927.05892, 6, new StringBuilder());
                        results.get(7).name = UiHelpers.appendFormatted(inputValue * 18.92705892, 6, new StringBuilder());
                        results.get(8).name = UiHelpers.appendFormatted(inputValue * 0.01892705892, 6, new StringBuilder());
                        results.get(9).name = UiHelpers.appendFormatted(inputValue * 0.00001892705892, 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Millilitre input. Tracing 1000: coffee spoons 405.76827242, teaspoons 200,
                // tablespoons 66.666666667, litres 1, kilolitres 0.001, megalitres 0.000001.
                case 6:
                    if (results.size() > 0) {
                        results.get(0).name = AppUtils.appendFormatted(formatter, inputValue * 0.40576827242, 6, new StringBuilder());
                        results.get(1).name = UiHelpers.appendFormatted(inputValue * 0.2, 6, new StringBuilder());
                        results.get(2).name = UiHelpers.appendFormatted(inputValue * 0.066666666667, 6, new StringBuilder());
                        results.get(3).name = UiHelpers.appendFormatted(inputValue * 0.0000061102568972, 6, new StringBuilder());
                        results.get(4).name = UiHelpers.appendFormatted(inputValue * 0.000054992312075, 6, new StringBuilder());
                        results.get(5).name = UiHelpers.appendFormatted(inputValue * 0.000052834410472, 6, new StringBuilder());
                        results.get(6).name = UiHelpers.appendFormatted((double) inputValue, 6, new StringBuilder());
                        results.get(7).name = UiHelpers.appendFormatted(inputValue * 0.001, 6, new StringBuilder());
                        results.get(8).name = UiHelpers.appendFormatted(inputValue * 0.000001, 6, new StringBuilder());
                        results.get(9).name = UiHelpers.appendFormatted(inputValue * 0.000000001, 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Litre input. The factors in cases 6 to 9 differ by powers of 1000: row 0 goes
                // 0.40576827242, 405.76827242, 405768.27242, 405768272.42 from millilitre to
                // megalitre. Tracing 1 litre here: teaspoons 200, millilitres 1000.
                case 7:
                    if (results.size() > 0) {
                        results.get(0).name = AppUtils.appendFormatted(formatter, inputValue * 405.76827242, 6, new StringBuilder());
                        results.get(1).name = UiHelpers.appendFormatted(inputValue * 200.0, 6, new StringBuilder());
                        results.get(2).name = UiHelpers.appendFormatted(inputValue * 66.666666667, 6, new StringBuilder());
                        results.get(3).name = UiHelpers.appendFormatted(inputValue * 0.0061102568972, 6, new StringBuilder());
                        results.get(4).name = UiHelpers.appendFormatted(inputValue * 0.054992312075, 6, new StringBuilder());
                        results.get(5).name = UiHelpers.appendFormatted(inputValue * 0.052834410472, 6, new StringBuilder());
                        results.get(6).name = UiHelpers.appendFormatted(inputValue * 1000.0, 6, new StringBuilder());
                        results.get(7).name = UiHelpers.appendFormatted((double) inputValue, 6, new StringBuilder());
                        results.get(8).name = UiHelpers.appendFormatted(inputValue * 0.001, 6, new StringBuilder());
                        results.get(9).name = UiHelpers.appendFormatted(inputValue * 0.000001, 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Kilolitre input; each factor is the litre factor times 1000. Tracing 1: litres
                // 1000, teaspoons 200000, megalitres 0.001.
                case 8:
                    if (results.size() > 0) {
                        results.get(0).name = AppUtils.appendFormatted(formatter, inputValue * 405768.27242, 6, new StringBuilder());
                        results.get(1).name = UiHelpers.appendFormatted(inputValue * 200000.0, 6, new StringBuilder());
                        results.get(2).name = UiHelpers.appendFormatted(inputValue * 66666.666667, 6, new StringBuilder());
                        results.get(3).name = UiHelpers.appendFormatted(inputValue * 6.1102568972, 6, new StringBuilder());
                        results.get(4).name = UiHelpers.appendFormatted(inputValue * 54.992312075, 6, new StringBuilder());
                        results.get(5).name = UiHelpers.appendFormatted(inputValue * 52.834410472, 6, new StringBuilder());
                        results.get(6).name = UiHelpers.appendFormatted(inputValue * 1000000.0, 6, new StringBuilder());
                        results.get(7).name = UiHelpers.appendFormatted(inputValue * 1000.0, 6, new StringBuilder());
                        results.get(8).name = UiHelpers.appendFormatted((double) inputValue, 6, new StringBuilder());
                        results.get(9).name = UiHelpers.appendFormatted(inputValue * 0.001, 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Megalitre input; each factor is the kilolitre factor times 1000. Tracing 1:
                // kilolitres 1000, litres 1e6, millilitres 1e9.
                case 9:
                    if (results.size() > 0) {
                        results.get(0).name = AppUtils.appendFormatted(formatter, inputValue * 405768272.42, 6, new StringBuilder());
                        results.get(1).name = UiHelpers.appendFormatted(inputValue * 200000000.0, 6, new StringBuilder());
                        results.get(2).name = UiHelpers.appendFormatted(inputValue *  66666666.667, 6, new StringBuilder());
                        results.get(3).name = UiHelpers.appendFormatted(inputValue * 6110.2568972, 6, new StringBuilder());
                        results.get(4).name = UiHelpers.appendFormatted(inputValue * 54992.312075, 6, new StringBuilder());
                        results.get(5).name = UiHelpers.appendFormatted(inputValue * 52834.410472, 6, new StringBuilder());
                        results.get(6).name = UiHelpers.appendFormatted(inputValue * 1000000000.0, 6, new StringBuilder());
                        results.get(7).name = UiHelpers.appendFormatted(inputValue * 1000000.0, 6, new StringBuilder());
                        results.get(8).name = UiHelpers.appendFormatted(inputValue * 1000.0, 6, new StringBuilder());
                        results.get(9).name = UiHelpers.appendFormatted((double) inputValue, 6, new StringBuilder());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        }
    }
	/**
	 * Converter for "Current". Its nine rows follow the Current labels: pA, nA, μA, mA, A, kA, MA,
	 * abA, statA. There is no check on the list size, so the list must already hold nine rows.
	 */
	public final void recalculate() {
		if (AppUtils.textLength(inputField) > 0) {
			// The De Morgan form of the early return used elsewhere: conversion proceeds unless
			// the text is exactly ".".
			if ((AppUtils.textLength(inputField) != 1) || !AppUtils.textEquals(inputField, ".")) {
				// Parsed once; products with double literals such as 0.001 compute in double,
				// while the float literal in case 6 row 8 keeps that one product in float.
				float read = AppUtils.readFloat(inputField);
				// Converts the input from the selected unit into all nine result rows.
				switch(unitSpinner.getSelectedItemPosition()) {
					// statA input; row 8 echoes the value. The cases are listed from 8 down to 0,
					// which a Java switch allows because dispatch goes by label, not by order.
					// Tracing 1 statA: amperes 3.335641e-10, the inverse of the case 4 factor
					// 2997924536.8.
					case 8:
						results.get(0).name = AppUtils.appendFormatted(formatter, read * 333.5641, 6, new StringBuilder(""));
						results.get(1).name = UiHelpers.appendFormatted(read * 0.3335641, 6, new StringBuilder(""));
						results.get(2).name = UiHelpers.appendFormatted(read * 0.0003335641, 6, new StringBuilder(""));
						results.get(3).name = UiHelpers.appendFormatted(read * 0.0000003335641d, 6, new StringBuilder(""));
						results.get(4).name = UiHelpers.appendFormatted(read * 3.335641E-10, 6, new StringBuilder(""));
						results.get(5).name = UiHelpers.appendFormatted(read * 3.335641E-13, 6, new StringBuilder(""));
						results.get(6).name = UiHelpers.appendFormatted(read * 3.335641E-16, 6, new StringBuilder(""));
						results.get(7).name = UiHelpers.appendFormatted(read * 3.335641E-11, 6, new StringBuilder(""));
						results.get(8).name = UiHelpers.appendFormatted(read, 6, new StringBuilder(""));
						adapter.notifyDataSetChanged();
						break;
					// abA input; row 7 echoes the value. Tracing 1: amperes 10, milliamperes
					// 10000, picoamperes 1e13, statA 2.99792453684314e10.
					case 7:
						results.get(0).name = AppUtils.appendFormatted(formatter, read * 10000000000000d, 6, new StringBuilder(""));
						results.get(1).name = UiHelpers.appendFormatted(read * 10000000000d, 6, new StringBuilder(""));
						results.get(2).name = UiHelpers.appendFormatted(read * 10000000d, 6, new StringBuilder(""));
						results.get(3).name = UiHelpers.appendFormatted(read * 10000d, 6, new StringBuilder(""));
						results.get(4).name = UiHelpers.appendFormatted(read * 10d, 6, new StringBuilder(""));
						results.get(5).name = UiHelpers.appendFormatted(read * 0.01, 6, new StringBuilder(""));
						results.get(6).name = UiHelpers.appendFormatted(read * 0.00001d, 6, new StringBuilder(""));
						results.get(7).name = UiHelpers.appendFormatted(read, 6, new StringBuilder(""));
						results.get(8).name = UiHelpers.appendFormatted(read * 2.99792453684314E10, 6, new StringBuilder(""));
						adapter.notifyDataSetChanged();
						break;
					// MA input; row 6 echoes the value. Tracing 1: amperes 1e6, abA 1e5,
					// picoamperes 1e18.
					case 6:
						results.get(0).name = AppUtils.appendFormatted(formatter, read * 1000000000000000000d, 6, new StringBuilder(""));
						results.get(1).name = UiHelpers.appendFormatted(read * 1000000000000000d, 6, new StringBuilder(""));
						results.get(2).name = UiHelpers.appendFormatted(read * 1000000000000d, 6, new StringBuilder(""));
						results.get(3).name = UiHelpers.appendFormatted(read * 1000000000d, 6, new StringBuilder(""));
						results.get(4).name = UiHelpers.appendFormatted(read * 1000000d, 6, new StringBuilder(""));
						results.get(5).name = UiHelpers.appendFormatted(read * 1000d, 6, new StringBuilder(""));
						results.get(6).name = UiHelpers.appendFormatted(read, 6, new StringBuilder(""));
						results.get(7).name = UiHelpers.appendFormatted(read * 100000d, 6, new StringBuilder(""));
						// The float literal 2.9979245E15F makes this a float product, about seven
						// significant digits, unlike the double rows above.
						results.get(8).name = UiHelpers.appendFormatted(read * 2.9979245E15F, 6, new StringBuilder(""));
						adapter.notifyDataSetChanged();
						break;
					// kA input; row 5 echoes the value. Rows 1 to 4 write the constant first,
					// which gives the same product. Tracing 1: amperes 1000, abA 100, statA
					// 2997924536800.
					case 5:
						results.get(0).name = AppUtils.appendFormatted(formatter, read * 1000000000000000d, 6, new StringBuilder(""));
						results.get(1).name = UiHelpers.appendFormatted(1000000000000d * read, 6, new StringBuilder(""));
						results.get(2).name = UiHelpers.appendFormatted(1000000000d * read, 6, new StringBuilder(""));
						results.get(3).name = UiHelpers.appendFormatted(1000000d * read, 6, new StringBuilder(""));
						results.get(4).name = UiHelpers.appendFormatted(1000d * read, 6, new StringBuilder(""));
						results.get(5).name = UiHelpers.appendFormatted(read, 6, new StringBuilder(""));
						results.get(6).name = UiHelpers.appendFormatted(read * 0.001, 6, new StringBuilder(""));
						results.get(7).name = UiHelpers.appendFormatted(read * 100d, 6, new StringBuilder(""));
						results.get(8).name = UiHelpers.appendFormatted(read * 2997924536800d, 6, new StringBuilder(""));
						adapter.notifyDataSetChanged();
						break;
					// Ampere input; row 4 echoes the value. Tracing 1: picoamperes 1e12,
					// milliamperes 1000, kiloamperes 0.001, abA 0.1, statA 2997924536.8.
					case 4:
						results.get(0).name = AppUtils.appendFormatted(formatter, read * 1000000000000d, 6, new StringBuilder(""));
						results.get(1).name = UiHelpers.appendFormatted(read * 1000000000d, 6, new StringBuilder(""));
						results.get(2).name = UiHelpers.appendFormatted(read * 1000000d, 6, new StringBuilder(""));
						results.get(3).name = UiHelpers.appendFormatted(read * 1000d, 6, new StringBuilder(""));
						results.get(4).name = UiHelpers.appendFormatted(read, 6, new StringBuilder(""));
						results.get(5).name = UiHelpers.appendFormatted(read * 0.001, 6, new StringBuilder(""));
						results.get(6).name = UiHelpers.appendFormatted(read * 0.000001, 6, new StringBuilder(""));
						results.get(7).name = UiHelpers.appendFormatted(read * 0.1, 6, new StringBuilder(""));
						results.get(8).name = UiHelpers.appendFormatted(read * 2997924536.8, 6, new StringBuilder(""));
						adapter.notifyDataSetChanged();
						break;
					// mA input; row 3 echoes the value. Tracing 1000 mA: amperes 1, abA 0.1, statA
					// 2997924536.8.
					case 3:
						results.get(0).name = AppUtils.appendFormatted(formatter, read * 1000000000d, 6, new StringBuilder(""));
						results.get(1).name = UiHelpers.appendFormatted(read * 1000000d, 6, new StringBuilder(""));
						results.get(2).name = UiHelpers.appendFormatted(read * 1000d, 6, new StringBuilder(""));
						results.get(3).name = UiHelpers.appendFormatted(read, 6, new StringBuilder(""));
						results.get(4).name = UiHelpers.appendFormatted(read * 0.001, 6, new StringBuilder(""));
						results.get(5).name = UiHelpers.appendFormatted(read * 0.000001, 6, new StringBuilder(""));
						results.get(6).name = UiHelpers.appendFormatted(read * 0.000000001, 6, new StringBuilder(""));
						results.get(7).name = UiHelpers.appendFormatted(read * 0.0001, 6, new StringBuilder(""));
						results.get(8).name = UiHelpers.appendFormatted(read * 2997924.5368, 6, new StringBuilder(""));
						adapter.notifyDataSetChanged();
						break;
					// μA input; row 2 echoes the value. Tracing 1,000,000 μA: milliamperes 1000,
					// amperes 1, abA 0.1.
					case 2:
						results.get(0).name = AppUtils.appendFormatted(formatter, read * 1000000d, 6, new StringBuilder(""));
						results.get(1).name = UiHelpers.appendFormatted(read * 1000d, 6, new StringBuilder(""));
						results.get(2).name = UiHelpers.appendFormatted(read, 6, new StringBuilder(""));
						results.get(3).name = UiHelpers.appendFormatted(read * 0.001, 6, new StringBuilder(""));
						results.get(4).name = UiHelpers.appendFormatted(read * 0.000001, 6, new StringBuilder(""));
						results.get(5).name = UiHelpers.appendFormatted(read * 0.000000001, 6, new StringBuilder(""));
						results.get(6).name = UiHelpers.appendFormatted(read * 0.000000000001d, 6, new StringBuilder(""));
						results.get(7).name = UiHelpers.appendFormatted(read * 0.0000001, 6, new StringBuilder(""));
						results.get(8).name = UiHelpers.appendFormatted(read * 2997.9245368, 6, new StringBuilder(""));
						adapter.notifyDataSetChanged();
						break;
					// nA input; row 1 echoes the value. Tracing 1e9 nA: amperes 1 via 1e-9, abA
					// 0.1 via 1e-10, statA 2.9979245368e9.
					case 1:
						results.get(0).name = AppUtils.appendFormatted(formatter, read * 1000, 6, new StringBuilder(""));
						results.get(1).name = UiHelpers.appendFormatted(read, 6, new StringBuilder(""));
						results.get(2).name = UiHelpers.appendFormatted(read * 0.001, 6, new StringBuilder(""));
						results.get(3).name = UiHelpers.appendFormatted(read * 0.000001, 6, new StringBuilder(""));
						results.get(4).name = UiHelpers.appendFormatted(read * 0.000000001, 6, new StringBuilder(""));
						results.get(5).name = UiHelpers.appendFormatted(read * 0.000000000001, 6, new StringBuilder(""));
						results.get(6).name = UiHelpers.appendFormatted(read * 0.000000000000001, 6, new StringBuilder(""));
						results.get(7).name = UiHelpers.appendFormatted(read * 0.0000000001, 6, new StringBuilder(""));
						results.get(8).name = UiHelpers.appendFormatted(read * 2.9979245368, 6, new StringBuilder(""));
						adapter.notifyDataSetChanged();
						break;
					// pA input; row 0 echoes the value. Tracing 1,000,000 pA: nanoamperes 1000,
					// microamperes 1, amperes 0.000001, statA 2997.9245368.
					case 0:
						results.get(0).name = AppUtils.appendFormatted(formatter, read, 6, new StringBuilder(""));
						results.get(1).name = UiHelpers.appendFormatted(read * 0.001, 6, new StringBuilder(""));
						results.get(2).name = UiHelpers.appendFormatted(read * 0.000001, 6, new StringBuilder(""));
						results.get(3).name = UiHelpers.appendFormatted(read * 0.000000001, 6, new StringBuilder(""));
						results.get(4).name = UiHelpers.appendFormatted(read * 0.000000000001, 6, new StringBuilder(""));
						results.get(5).name = UiHelpers.appendFormatted(read * 0.000000000000001, 6, new StringBuilder(""));
						results.get(6).name = UiHelpers.appendFormatted(read * 0.000000000000000001, 6, new StringBuilder(""));
						results.get(7).name = UiHelpers.appendFormatted(read * 0.0000000000001, 6, new StringBuilder(""));
						results.get(8).name = UiHelpers.appendFormatted(read * 0.0029979245368, 6, new StringBuilder(""));
						adapter.notifyDataSetChanged();
						break;
					default:
						break;
				}
			}
		}
	}

    /**
     * Converter for "Data"; its eleven rows follow the Data labels from bit to BrontoByte. Row 0
     * goes through setName with the shared formatter and rows 1 to 10 pass their Record to
     * appendFormattedAndDeliver. Each case returns right after notifying the adapter.
     */
    public final void convertAll2() {

        if (AppUtils.textLength(inputField) > 0) {
            if (!(AppUtils.textLength(inputField) == 1
                    && AppUtils.textEquals(inputField, "."))) {
                // Parsed once; rows dividing by float literals stay in float, while rows dividing
                // by double literals such as 9.2233720368548E18 compute in double.
                float f = AppUtils.readFloat(inputField);
                {
                    // Rows: bits, bytes, then binary multiples of bytes (factor 1024 each).
                    switch (unitSpinner.getSelectedItemPosition()) {
                        // Bit input. Tracing 8192 bits: bytes 8192 / 8 = 1024, kilobytes 8192 /
                        // 8192 = 1. Float literals such as 8.589935E09F round to the nearest
                        // float, which is exactly 8 × 1024³ = 8589934592, so these divisors are
                        // exact powers of two.
                        case 0: {

                            results.get(0).setName(
                                    AppUtils.appendFormatted(formatter,
                                            f, 6, new StringBuilder(""))
                            );
                            // A float divided by 8.0F stays a float; each row's divisor is 8 times
                            // the 1024 power for that row.
                            UiHelpers.appendFormattedAndDeliver(f / 8.0F, 6, new StringBuilder(""),
                                    results.get(1));
                            UiHelpers.appendFormattedAndDeliver(f / 8192.0F, 6, new StringBuilder(""),
                                    results.get(2));
                            UiHelpers.appendFormattedAndDeliver(f / 8.388608E06F, 6, new StringBuilder(""),
                                    results.get(3));
                            UiHelpers.appendFormattedAndDeliver(f / 8.589935E09F, 6, new StringBuilder(""),
                                    results.get(4));
                            UiHelpers.appendFormattedAndDeliver(f / 8.796093E12F, 6, new StringBuilder(""),
                                    results.get(5));
                            UiHelpers.appendFormattedAndDeliver(f / 9.007199E15F, 6, new StringBuilder(""),
                                    results.get(6));
                            // From here the divisors are double literals, so these rows compute in
                            // double; 9.2233720368548E18 is a rounded decimal near 2⁶³, not an
                            // exact power of two.
                            UiHelpers.appendFormattedAndDeliver(f / 9.2233720368548E18, 6, new StringBuilder(""),
                                    results.get(7));
                            UiHelpers.appendFormattedAndDeliver(f / 9.4447329657393E21, 6, new StringBuilder(""),
                                    results.get(8));
                            UiHelpers.appendFormattedAndDeliver(f / 9.671406556917E24, 6, new StringBuilder(""),
                                    results.get(9));
                            UiHelpers.appendFormattedAndDeliver(f / 9.903520314283042E27, 6, new StringBuilder(""),
                                    results.get(10));
                            adapter.notifyDataSetChanged();
                            return;

                        }
                        // Byte input. Tracing 1,048,576 bytes: bits 8,388,608, kilobytes 1024,
                        // megabytes 1, gigabytes 0.0009765625. The float literal 1.048576E06F
                        // equals 2²⁰ exactly.
                        case 1: {

                            results.get(0).setName(
                                    AppUtils.appendFormatted(formatter,
                                            8.0F * f, 6, new StringBuilder(""))
                            );
                            UiHelpers.appendFormattedAndDeliver(f, 6, new StringBuilder(""), results.get(1));
                            UiHelpers.appendFormattedAndDeliver(f / 1024.0F, 6, new StringBuilder(""),
                                    results.get(2));
                            UiHelpers.appendFormattedAndDeliver(f / 1.048576E06F, 6, new StringBuilder(""),
                                    results.get(3));
                            UiHelpers.appendFormattedAndDeliver(f / 1.0737418E09F, 6, new StringBuilder(""),
                                    results.get(4));
                            UiHelpers.appendFormattedAndDeliver(f / 1.0995116E12F, 6, new StringBuilder(""),
                                    results.get(5));
                            UiHelpers.appendFormattedAndDeliver(f / 1.1258999E15F, 6, new StringBuilder(""),
                                    results.get(6));
                            UiHelpers.appendFormattedAndDeliver(f / 1.1529215E18F, 6, new StringBuilder(""),
                                    results.get(7));
                            UiHelpers.appendFormattedAndDeliver(f / 1.1805916207174113E21, 6, new StringBuilder(""),
                                    results.get(8));
                            UiHelpers.appendFormattedAndDeliver(f / 1.2089258196146292E24, 6, new StringBuilder(""),
                                    results.get(9));
                            UiHelpers.appendFormattedAndDeliver(f / 1.2379400392853803E27, 6, new StringBuilder(""),
                                    results.get(10));
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        // KiloByte input; row 2 echoes the value. Tracing 1: bits 8192, bytes
                        // 1024, megabytes 1 / 1024 = 0.0009765625.
                        case 2: {

                            results.get(0).setName(
                                    AppUtils.appendFormatted(formatter,
                                            8192.0F * f, 6, new StringBuilder(""))
                            );
                            UiHelpers.appendFormattedAndDeliver(f * 1024.0F, 6, new StringBuilder(""),
                                    results.get(1));
                            UiHelpers.appendFormattedAndDeliver(f, 6, new StringBuilder(""), results.get(2));
                            UiHelpers.appendFormattedAndDeliver(f / 1024.0F, 6, new StringBuilder(""),
                                    results.get(3));
                            UiHelpers.appendFormattedAndDeliver(f / 1.048576E06F, 6, new StringBuilder(""),
                                    results.get(4));
                            UiHelpers.appendFormattedAndDeliver(f / 1.0737418E09F, 6, new StringBuilder(""),
                                    results.get(5));
                            UiHelpers.appendFormattedAndDeliver(f / 1.0995116E12F, 6, new StringBuilder(""),
                                    results.get(6));
                            UiHelpers.appendFormattedAndDeliver(f / 1.1258999E15F, 6, new StringBuilder(""),
                                    results.get(7));
                            UiHelpers.appendFormattedAndDeliver(f / 1.1529215E18F, 6, new StringBuilder(""),
                                    results.get(8));
                            UiHelpers.appendFormattedAndDeliver(f / 1.1805916207174113E21, 6, new StringBuilder(""),
                                    results.get(9));
                            UiHelpers.appendFormattedAndDeliver(f / 1.2089258196146292E24, 6, new StringBuilder(""),
                                    results.get(10));
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        // MegaByte input; row 3 echoes the value. Tracing 1: bits 8388608, bytes
                        // 1048576, kilobytes 1024.
                        case 3: {

                            results.get(0).setName(
                                    AppUtils.appendFormatted(formatter,
                                            f * 8.388608E06F, 6, new StringBuilder(""))
                            );
                            UiHelpers.appendFormattedAndDeliver(f * 1.048576E06F, 6, new StringBuilder(""),
                                    results.get(1));
                            UiHelpers.appendFormattedAndDeliver(f * 1024.0F, 6, new StringBuilder(""),
                                    results.get(2));
                            UiHelpers.appendFormattedAndDeliver(f, 6, new StringBuilder(""), results.get(3));
                            UiHelpers.appendFormattedAndDeliver(f / 1024.0F, 6, new StringBuilder(""),
                                    results.get(4));
                            UiHelpers.appendFormattedAndDeliver(f / 1.048576E06F, 6, new StringBuilder(""),
                                    results.get(5));
                            UiHelpers.appendFormattedAndDeliver(f / 1.0737418E09F, 6, new StringBuilder(""),
                                    results.get(6));
                            UiHelpers.appendFormattedAndDeliver(f / 1.0995116E12F, 6, new StringBuilder(""),
                                    results.get(7));
                            UiHelpers.appendFormattedAndDeliver(f / 1.1258999E15F, 6, new StringBuilder(""),
                                    results.get(8));
                            UiHelpers.appendFormattedAndDeliver(f / 1.1529215E18F, 6, new StringBuilder(""),
                                    results.get(9));
                            UiHelpers.appendFormattedAndDeliver(f / 1.1805916207174113E21, 6, new StringBuilder(""),
                                    results.get(10));
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        // GigaByte input; row 4 echoes the value. Tracing 1: bits 8589934592,
                        // bytes 1073741824 (the float literal 1.0737418E09F rounds to exactly
                        // 2³⁰), megabytes 1024.
                        case 4: {

                            results.get(0).setName(
                                    AppUtils.appendFormatted(formatter,
                                            f * 8.589935E09F, 6, new StringBuilder(""))
                            );
                            UiHelpers.appendFormattedAndDeliver(f * 1.0737418E09F, 6, new StringBuilder(""),
                                    results.get(1));
                            UiHelpers.appendFormattedAndDeliver(f * 1.048576E06F, 6, new StringBuilder(""),
                                    results.get(2));
                            UiHelpers.appendFormattedAndDeliver(f * 1024.0F, 6, new StringBuilder(""),
                                    results.get(3));
                            UiHelpers.appendFormattedAndDeliver(f, 6, new StringBuilder(""), results.get(4));
                            UiHelpers.appendFormattedAndDeliver(f / 1024.0F, 6, new StringBuilder(""),
                                    results.get(5));
                            UiHelpers.appendFormattedAndDeliver(f / 1.048576E06F, 6, new StringBuilder(""),
                                    results.get(6));
                            UiHelpers.appendFormattedAndDeliver(f / 1.0737418E09F, 6, new StringBuilder(""),
                                    results.get(7));
                            UiHelpers.appendFormattedAndDeliver(f / 1.0995116E12F, 6, new StringBuilder(""),
                                    results.get(8));
                            UiHelpers.appendFormattedAndDeliver(f / 1.1258999E15F, 6, new StringBuilder(""),
                                    results.get(9));
                            UiHelpers.appendFormattedAndDeliver(f / 1.1529215E18F, 6, new StringBuilder(""),
                                    results.get(10));
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        // TeraByte input; row 5 echoes the value. Tracing 1: bytes 2⁴⁰ =
                        // 1099511627776 via 1.0995116E12F, gigabytes 1024, petabytes 1 / 1024.
                        case 5: {

                            results.get(0).setName(
                                    AppUtils.appendFormatted(formatter,
                                            f * 8.796093E12F, 6, new StringBuilder(""))
                            );
                            UiHelpers.appendFormattedAndDeliver(f * 1.0995116E12F, 6, new StringBuilder(""),
                                    results.get(1));
                            UiHelpers.appendFormattedAndDeliver(f * 1.0737418E09F, 6, new StringBuilder(""),
                                    results.get(2));
                            UiHelpers.appendFormattedAndDeliver(f * 1.048576E06F, 6, new StringBuilder(""),
                                    results.get(3));
                            UiHelpers.appendFormattedAndDeliver(f * 1024.0F, 6, new StringBuilder(""),
                                    results.get(4));
                            UiHelpers.appendFormattedAndDeliver(f, 6, new StringBuilder(""), results.get(5));
                            UiHelpers.appendFormattedAndDeliver(f / 1024.0F, 6, new StringBuilder(""),
                                    results.get(6));
                            UiHelpers.appendFormattedAndDeliver(f / 1.048576E06F, 6, new StringBuilder(""),
                                    results.get(7));
                            UiHelpers.appendFormattedAndDeliver(f / 1.0737418E09F, 6, new StringBuilder(""),
                                    results.get(8));
                            UiHelpers.appendFormattedAndDeliver(f / 1.0995116E12F, 6, new StringBuilder(""),
                                    results.get(9));
                            UiHelpers.appendFormattedAndDeliver(f / 1.1258999E15F, 6, new StringBuilder(""),
                                    results.get(10));
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        // PetaByte input; row 6 echoes the value. Tracing 1: bits 2⁵³ via
                        // 9.007199E15F, bytes 2⁵⁰, terabytes 1024.
                        case 6: {

                            results.get(0).setName(
                                    AppUtils.appendFormatted(formatter,
                                            9.007199E15F * f, 6, new StringBuilder(""))
                            );
                            UiHelpers.appendFormattedAndDeliver(f * 1.1258999E15F, 6, new StringBuilder(""),
                                    results.get(1));
                            UiHelpers.appendFormattedAndDeliver(f * 1.0995116E12F, 6, new StringBuilder(""),
                                    results.get(2));
                            UiHelpers.appendFormattedAndDeliver(f * 1.0737418E09F, 6, new StringBuilder(""),
                                    results.get(3));
                            UiHelpers.appendFormattedAndDeliver(f * 1.048576E06F, 6, new StringBuilder(""),
                                    results.get(4));
                            UiHelpers.appendFormattedAndDeliver(f * 1024.0F, 6, new StringBuilder(""),
                                    results.get(5));
                            UiHelpers.appendFormattedAndDeliver(f, 6, new StringBuilder(""), results.get(6));
                            UiHelpers.appendFormattedAndDeliver(f / 1024.0F, 6, new StringBuilder(""),
                                    results.get(7));
                            UiHelpers.appendFormattedAndDeliver(f / 1.048576E06F, 6, new StringBuilder(""),
                                    results.get(8));
                            UiHelpers.appendFormattedAndDeliver(f / 1.0737418E09F, 6, new StringBuilder(""),
                                    results.get(9));
                            UiHelpers.appendFormattedAndDeliver(f / 1.0995116E12F, 6, new StringBuilder(""),
                                    results.get(10));
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        // ExaByte input; row 7 echoes the value. Row 0 multiplies by a double
                        // literal, so it is computed in double while rows 1 to 6 stay in float.
                        case 7: {

                            results.get(0).setName(
                                    AppUtils.appendFormatted(formatter,
                                            9.2233720368548E18 * f, 6, new StringBuilder(""))
                            );
                            UiHelpers.appendFormattedAndDeliver(f * 1.1529215E18F, 6, new StringBuilder(""),
                                    results.get(1));
                            UiHelpers.appendFormattedAndDeliver(f * 1.1258999E15F, 6, new StringBuilder(""),
                                    results.get(2));
                            UiHelpers.appendFormattedAndDeliver(f * 1.0995116E12F, 6, new StringBuilder(""),
                                    results.get(3));
                            UiHelpers.appendFormattedAndDeliver(f * 1.0737418E09F, 6, new StringBuilder(""),
                                    results.get(4));
                            UiHelpers.appendFormattedAndDeliver(f * 1.048576E06F, 6, new StringBuilder(""),
                                    results.get(5));
                            UiHelpers.appendFormattedAndDeliver(f * 1024.0F, 6, new StringBuilder(""),
                                    results.get(6));
                            UiHelpers.appendFormattedAndDeliver(f, 6, new StringBuilder(""), results.get(7));
                            UiHelpers.appendFormattedAndDeliver(f / 1024.0F, 6, new StringBuilder(""),
                                    results.get(8));
                            UiHelpers.appendFormattedAndDeliver(f / 1.048576E06F, 6, new StringBuilder(""),
                                    results.get(9));
                            UiHelpers.appendFormattedAndDeliver(f / 1.0737418E09F, 6, new StringBuilder(""),
                                    results.get(10));
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        // ZettaByte input; row 8 echoes the value. Tracing 1: exabytes 1024,
                        // petabytes 1048576, yottabytes 0.0009765625.
                        case 8: {

                            results.get(0).setName(
                                    AppUtils.appendFormatted(formatter,
                                            9.4447329657393E21 * f, 6, new StringBuilder(""))
                            );
                            UiHelpers.appendFormattedAndDeliver(f * 1.1805916207174113E21, 6, new StringBuilder(""),
                                    results.get(1));
                            UiHelpers.appendFormattedAndDeliver(f * 1.1529215E18F, 6, new StringBuilder(""),
                                    results.get(2));
                            UiHelpers.appendFormattedAndDeliver(f * 1.1258999E15F, 6, new StringBuilder(""),
                                    results.get(3));
                            UiHelpers.appendFormattedAndDeliver(f * 1.0995116E12F, 6, new StringBuilder(""),
                                    results.get(4));
                            UiHelpers.appendFormattedAndDeliver(f * 1.0737418E09F, 6, new StringBuilder(""),
                                    results.get(5));
                            UiHelpers.appendFormattedAndDeliver(f * 1.048576E06F, 6, new StringBuilder(""),
                                    results.get(6));
                            UiHelpers.appendFormattedAndDeliver(f * 1024.0F, 6, new StringBuilder(""), results.get(7));
                            UiHelpers.appendFormattedAndDeliver(f, 6, new StringBuilder(""),
                                    results.get(8));
                            UiHelpers.appendFormattedAndDeliver(f / 1024.0F, 6, new StringBuilder(""),
                                    results.get(9));
                            UiHelpers.appendFormattedAndDeliver(f / 1.048576E06F, 6, new StringBuilder(""),
                                    results.get(10));
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        // YottaByte input; row 9 echoes the value. Tracing 1: zettabytes 1024,
                        // brontobytes 0.0009765625.
                        case 9: {

                            results.get(0).setName(
                                    AppUtils.appendFormatted(formatter,
                                            f * 9.671406556917E24, 6, new StringBuilder(""))
                            );
                            UiHelpers.appendFormattedAndDeliver(f * 1.2089258196146292E24, 6, new StringBuilder(""),
                                    results.get(1));
                            UiHelpers.appendFormattedAndDeliver(f * 1.1805916207174113E21, 6, new StringBuilder(""),
                                    results.get(2));
                            UiHelpers.appendFormattedAndDeliver(f * 1.1529215E18F, 6, new StringBuilder(""),
                                    results.get(3));
                            UiHelpers.appendFormattedAndDeliver(f * 1.1258999E15F, 6, new StringBuilder(""),
                                    results.get(4));
                            UiHelpers.appendFormattedAndDeliver(f * 1.0995116E12F, 6, new StringBuilder(""),
                                    results.get(5));
                            UiHelpers.appendFormattedAndDeliver(f * 1.0737418E09F, 6, new StringBuilder(""),
                                    results.get(6));
                            UiHelpers.appendFormattedAndDeliver(f * 1.048576E06F, 6, new StringBuilder(""), results.get(7));
                            UiHelpers.appendFormattedAndDeliver(f * 1024.0F, 6, new StringBuilder(""),
                                    results.get(8));
                            UiHelpers.appendFormattedAndDeliver(f, 6, new StringBuilder(""),
                                    results.get(9));
                            UiHelpers.appendFormattedAndDeliver(f / 1024.0F, 6, new StringBuilder(""),
                                    results.get(10));
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        // BrontoByte input; row 10 echoes the value. Tracing 1: yottabytes 1024,
                        // zettabytes 1048576.
                        case 10: {

                            results.get(0).setName(
                                    AppUtils.appendFormatted(formatter,
                                            f * 9.903520314283042E27, 6, new StringBuilder(""))
                            );
                            UiHelpers.appendFormattedAndDeliver(f * 1.2379400392853803E27, 6, new StringBuilder(""),
                                    results.get(1));
                            UiHelpers.appendFormattedAndDeliver(f * 1.2089258196146292E24, 6, new StringBuilder(""),
                                    results.get(2));
                            UiHelpers.appendFormattedAndDeliver(f * 1.1805916207174113E21, 6, new StringBuilder(""),
                                    results.get(3));
                            UiHelpers.appendFormattedAndDeliver(f * 1.1529215E18F, 6, new StringBuilder(""),
                                    results.get(4));
                            UiHelpers.appendFormattedAndDeliver(f * 1.1258999E15F, 6, new StringBuilder(""),
                                    results.get(5));
                            UiHelpers.appendFormattedAndDeliver(f * 1.0995116E12F, 6, new StringBuilder(""),
                                    results.get(6));
                            UiHelpers.appendFormattedAndDeliver(f * 1.0737418E09F, 6, new StringBuilder(""), results.get(7));
                            UiHelpers.appendFormattedAndDeliver(f * 1.048576E06F, 6, new StringBuilder(""),
                                    results.get(8));
                            UiHelpers.appendFormattedAndDeliver(f * 1024.0F, 6, new StringBuilder(""),
                                    results.get(9));
                            UiHelpers.appendFormattedAndDeliver(f, 6, new StringBuilder(""),
                                    results.get(10));
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        // A position outside 0 to 10 reaches this break and leaves the rows
                        // unchanged.
                        default:
                            break;
                    }
                }
            }
        }

    }

    /**
     * Converter for "Density"; its eleven rows follow the Density labels from MilliGram per cubic
     * millimetre to Pound per US gallon. Each case returns straight after notifying, so a position
     * outside 0 to 10 simply falls out of the switch with no change.
     */
    public final void updateConversions2() {
        if (AppUtils.textLength(inputField) > 0) {
            if (AppUtils.textLength(inputField) == 1 && AppUtils.textEquals(inputField, ".")) {
                return;
            }
            // Parsed once; many rows multiply by a float literal first and widen afterwards, so
            // those products carry float precision.
            float input = AppUtils.readFloat(inputField);
            int selectedUnit = unitSpinner.getSelectedItemPosition();
            // These locals shadow the fields of the same name; they refer to the same objects, so
            // writes through them change the shared list.
            FormatState formatter = this.formatter;
            ArrayList<Record> results = this.results;
            // Each case converts the input from the selected unit into every listed unit.
            switch (selectedUnit) {
                // MilliGram per cubic millimetre input. Tracing 1: mg/cm³ 1000, mg/m³ 1e9, g/mm³
                // 0.001, g/cm³ 1, g/m³ 1e6, kg/mm³ 1e-6, kg/cm³ 0.001, kg/m³ 1000, lb/gal UK
                // 10.022412855, lb/gal US 8.3454044873.
                case 0:
                    results.get(0).setName(AppUtils.appendFormatted(formatter, (double) input, 6, new StringBuilder("")));
                    // The product 1000.0f × input is computed in float and only then widened to
                    // double, so it keeps float precision of about seven digits.
                    UiHelpers.appendFormattedAndDeliver((double) (1000.0f * input), 6, new StringBuilder(""), results.get(1));
                    UiHelpers.appendFormattedAndDeliver((double) (1.0E9f * input), 6, new StringBuilder(""), results.get(2));
                    // Here the input is widened before multiplying, so this product is computed in
                    // double.
                    UiHelpers.appendFormattedAndDeliver(((double) input) * 0.001d, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.appendFormattedAndDeliver((double) (1.0f * input), 6, new StringBuilder(""), results.get(4));
                    UiHelpers.appendFormattedAndDeliver((double) (1000000.0f * input), 6, new StringBuilder(""), results.get(5));
                    UiHelpers.appendFormattedAndDeliver(((double) input) * 1.0E-6d, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.appendFormattedAndDeliver(((double) input) * 0.001d, 6, new StringBuilder(""), results.get(7));
                    UiHelpers.appendFormattedAndDeliver((double) (1000.0f * input), 6, new StringBuilder(""), results.get(8));
                    UiHelpers.appendFormattedAndDeliver(((double) input) * 10.022412855d, 6, new StringBuilder(""), results.get(9));
                    UiHelpers.appendFormattedAndDeliver(8.3454044873d * ((double) input), 6, new StringBuilder(""), results.get(10));
                    adapter.notifyDataSetChanged();
                    return;
                // MilliGram per cubic centimetre input; row 1 echoes the value. Tracing 1000:
                // g/cm³ 1000 × 0.001 = 1, kg/m³ 1000, lb/gal UK 10.022412855.
                case 1:
                    results.get(0).setName(AppUtils.appendFormatted(formatter, ((double) input) * 0.001d, 6, new StringBuilder("")));
                    UiHelpers.appendFormattedAndDeliver((double) input, 6, new StringBuilder(""), results.get(1));
                    UiHelpers.appendFormattedAndDeliver((double) (1000000.0f * input), 6, new StringBuilder(""), results.get(2));
                    UiHelpers.appendFormattedAndDeliver(((double) input) * 1.0E-6d, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.appendFormattedAndDeliver(((double) input) * 0.001d, 6, new StringBuilder(""), results.get(4));
                    UiHelpers.appendFormattedAndDeliver((double) (1000.0f * input), 6, new StringBuilder(""), results.get(5));
                    UiHelpers.appendFormattedAndDeliver(((double) input) * 1.0E-9d, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.appendFormattedAndDeliver(((double) input) * 1.0E-6d, 6, new StringBuilder(""), results.get(7));
                    UiHelpers.appendFormattedAndDeliver((double) (1.0f * input), 6, new StringBuilder(""), results.get(8));
                    UiHelpers.appendFormattedAndDeliver(((double) input) * 0.010022412855d, 6, new StringBuilder(""), results.get(9));
                    UiHelpers.appendFormattedAndDeliver(((double) input) * 0.0083454044873d, 6, new StringBuilder(""), results.get(10));
                    adapter.notifyDataSetChanged();
                    return;
                // MilliGram per cubic metre input; row 2 echoes the value. Tracing 1e9: mg/mm³ 1,
                // g/m³ 1e6, kg/m³ 1000.
                case 2:
                    results.get(0).setName(AppUtils.appendFormatted(formatter, ((double) input) * 1.0E-9d, 6, new StringBuilder("")));
                    UiHelpers.appendFormattedAndDeliver(((double) input) * 1.0E-6d, 6, new StringBuilder(""), results.get(1));
                    UiHelpers.appendFormattedAndDeliver((double) input, 6, new StringBuilder(""), results.get(2));
                    UiHelpers.appendFormattedAndDeliver(((double) input) * 1.0E-12d, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.appendFormattedAndDeliver(((double) input) * 1.0E-9d, 6, new StringBuilder(""), results.get(4));
                    UiHelpers.appendFormattedAndDeliver(((double) input) * 0.001d, 6, new StringBuilder(""), results.get(5));
                    UiHelpers.appendFormattedAndDeliver(((double) input) * 1.0E-15d, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.appendFormattedAndDeliver(((double) input) * 1.0E-12d, 6, new StringBuilder(""), results.get(7));
                    UiHelpers.appendFormattedAndDeliver(((double) input) * 1.0E-6d, 6, new StringBuilder(""), results.get(8));
                    UiHelpers.appendFormattedAndDeliver(((double) input) * 1.0022412855E-8d, 6, new StringBuilder(""), results.get(9));
                    UiHelpers.appendFormattedAndDeliver(((double) input) * 8.3454044873E-9d, 6, new StringBuilder(""), results.get(10));
                    adapter.notifyDataSetChanged();
                    return;
                // Gram per cubic millimetre input; row 3 echoes the value. Tracing 1: mg/mm³ 1000,
                // g/cm³ 1000, kg/m³ 1e6, lb/gal UK 10022.412855.
                case 3:
                    results.get(0).setName(AppUtils.appendFormatted(formatter, (double) (1000.0f * input), 6, new StringBuilder("")));
                    UiHelpers.appendFormattedAndDeliver((double) (1000000.0f * input), 6, new StringBuilder(""), results.get(1));
                    UiHelpers.appendFormattedAndDeliver(((double) input) * 1.0E12d, 6, new StringBuilder(""), results.get(2));
                    UiHelpers.appendFormattedAndDeliver((double) input, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.appendFormattedAndDeliver((double) (1000.0f * input), 6, new StringBuilder(""), results.get(4));
                    UiHelpers.appendFormattedAndDeliver((double) (1000000000.0f * input), 6, new StringBuilder(""), results.get(5));
                    UiHelpers.appendFormattedAndDeliver(((double) input) * 0.001d, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.appendFormattedAndDeliver((double) (1.0f * input), 6, new StringBuilder(""), results.get(7));
                    UiHelpers.appendFormattedAndDeliver((double) (1000000.0f * input), 6, new StringBuilder(""), results.get(8));
                    UiHelpers.appendFormattedAndDeliver(((double) input) * 10022.412855d, 6, new StringBuilder(""), results.get(9));
                    UiHelpers.appendFormattedAndDeliver(((double) input) * 8345.4044873d, 6, new StringBuilder(""), results.get(10));
                    adapter.notifyDataSetChanged();
                    return;
                // Gram per cubic centimetre input; row 4 echoes the value. Its factors are the
                // same as case 0, since one g/cm³ equals one mg/mm³: 1 gives kg/m³ 1000 and lb/gal
                // US 8.3454044873.
                case 4:
                    results.get(0).setName(AppUtils.appendFormatted(formatter, (double) (1.0f * input), 6, new StringBuilder("")));
                    UiHelpers.appendFormattedAndDeliver((double) (1000.0f * input), 6, new StringBuilder(""), results.get(1));
                    UiHelpers.appendFormattedAndDeliver((double) (1000000000.0f * input), 6, new StringBuilder(""), results.get(2));
                    UiHelpers.appendFormattedAndDeliver(((double) input) * 0.001d, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.appendFormattedAndDeliver((double) input, 6, new StringBuilder(""), results.get(4));
                    UiHelpers.appendFormattedAndDeliver((double) (1000000.0f * input), 6, new StringBuilder(""), results.get(5));
                    UiHelpers.appendFormattedAndDeliver(((double) input) * 1.0E-6d, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.appendFormattedAndDeliver(((double) input) * 0.001d, 6, new StringBuilder(""), results.get(7));
                    UiHelpers.appendFormattedAndDeliver((double) (1000.0f * input), 6, new StringBuilder(""), results.get(8));
                    UiHelpers.appendFormattedAndDeliver(((double) input) * 10.022412855d, 6, new StringBuilder(""), results.get(9));
                    UiHelpers.appendFormattedAndDeliver(8.3454044873d * ((double) input), 6, new StringBuilder(""), results.get(10));
                    adapter.notifyDataSetChanged();
                    return;
                // Gram per cubic metre input; row 5 echoes the value. Tracing 1000: g/cm³ 0.001,
                // kg/m³ 1, lb/gal UK 0.010022412855.
                case 5:
                    results.get(0).setName(AppUtils.appendFormatted(formatter, ((double) input) * 1.0E-6d, 6, new StringBuilder("")));
                    UiHelpers.appendFormattedAndDeliver(((double) input) * 0.001d, 6, new StringBuilder(""), results.get(1));
                    UiHelpers.appendFormattedAndDeliver((double) (1000.0f * input), 6, new StringBuilder(""), results.get(2));
                    UiHelpers.appendFormattedAndDeliver(((double) input) * 1.0E-9d, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.appendFormattedAndDeliver(((double) input) * 1.0E-6d, 6, new StringBuilder(""), results.get(4));
                    UiHelpers.appendFormattedAndDeliver((double) input, 6, new StringBuilder(""), results.get(5));
                    UiHelpers.appendFormattedAndDeliver(((double) input) * 1.0E-12d, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.appendFormattedAndDeliver(((double) input) * 1.0E-9d, 6, new StringBuilder(""), results.get(7));
                    UiHelpers.appendFormattedAndDeliver(((double) input) * 0.001d, 6, new StringBuilder(""), results.get(8));
                    UiHelpers.appendFormattedAndDeliver(((double) input) * 1.0022412855E-5d, 6, new StringBuilder(""), results.get(9));
                    UiHelpers.appendFormattedAndDeliver(((double) input) * 8.3454044873E-6d, 6, new StringBuilder(""), results.get(10));
                    adapter.notifyDataSetChanged();
                    return;
                case 6:
                    // From this case on, row text is assigned directly to name instead of going
                    // through setName or appendFormattedAndDeliver.
                    results.get(0).name = AppUtils.appendFormatted(formatter, (double) (1000000.0f * input), 6, new StringBuilder(""));
                    results.get(1).name = UiHelpers.appendFormatted((double) (1.0E9f * input), 6, new StringBuilder(""));
                    results.get(2).name = UiHelpers.appendFormatted((double) (1.0E15f * input), 6, new StringBuilder(""));
                    results.get(3).name = UiHelpers.appendFormatted((double) (1000.0f * input), 6, new StringBuilder(""));
                    // Rows 4 onward go back to appendFormattedAndDeliver while rows 0 to 3 above
                    // assign name directly, so this case mixes both write paths.
                    UiHelpers.appendFormattedAndDeliver((double) (1000000.0f * input), 6, new StringBuilder(""), results.get(4));
                    UiHelpers.appendFormattedAndDeliver((double) (1.0E12f * input), 6, new StringBuilder(""), results.get(5));
                    UiHelpers.appendFormattedAndDeliver((double) input, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.appendFormattedAndDeliver((double) (1000.0f * input), 6, new StringBuilder(""), results.get(7));
                    UiHelpers.appendFormattedAndDeliver((double) (1.0E9f * input), 6, new StringBuilder(""), results.get(8));
                    UiHelpers.appendFormattedAndDeliver(1.0022412855E7d * ((double) input), 6, new StringBuilder(""), results.get(9));
                    UiHelpers.appendFormattedAndDeliver(8.3454044873E6d * ((double) input), 6, new StringBuilder(""), results.get(10));
                    adapter.notifyDataSetChanged();
                    return;
                // KiloGram per cubic centimetre input; row 7 echoes the value. Its factors are the
                // same as case 3, since one kg/cm³ equals one g/mm³.
                case 7:
                    results.get(0).name = AppUtils.appendFormatted(formatter, (double) (1000.0f * input), 6, new StringBuilder(""));
                    results.get(1).name = UiHelpers.appendFormatted((double) (1000000.0f * input), 6, new StringBuilder(""));
                    results.get(2).name = UiHelpers.appendFormatted(((double) input) * 1.0E12d, 6, new StringBuilder(""));
                    results.get(3).name = UiHelpers.appendFormatted((double) (1.0f * input), 6, new StringBuilder(""));
                    results.get(4).name = UiHelpers.appendFormatted((double) (input * 1000.0f), 6, new StringBuilder(""));
                    results.get(5).name = UiHelpers.appendFormatted((double) (1.0E9f * input), 6, new StringBuilder(""));
                    results.get(6).name = UiHelpers.appendFormatted(((double) input) * 0.001d, 6, new StringBuilder(""));
                    results.get(7).name = UiHelpers.appendFormatted(((double) input) * 1.0d, 6, new StringBuilder(""));
                    results.get(8).name = UiHelpers.appendFormatted((double) (1000000.0f * input), 6, new StringBuilder(""));
                    results.get(9).name = UiHelpers.appendFormatted(10022.412855d * ((double) input), 6, new StringBuilder(""));
                    results.get(10).name = UiHelpers.appendFormatted(((double) input) * 8345.4044873d, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                    return;
                // KiloGram per cubic metre input; row 8 echoes the value. Its factors are the same
                // as case 1. Tracing 1000: g/cm³ 1, lb/gal UK 10.022412855, lb/gal US
                // 8.3454044873.
                case 8:
                    results.get(0).name = AppUtils.appendFormatted(formatter, ((double) input) * 0.001d, 6, new StringBuilder(""));
                    results.get(1).name = UiHelpers.appendFormatted((double) (1.0f * input), 6, new StringBuilder(""));
                    results.get(2).name = UiHelpers.appendFormatted((double) (1000000.0f * input), 6, new StringBuilder(""));
                    results.get(3).name = UiHelpers.appendFormatted(((double) input) * 1.0E-6d, 6, new StringBuilder(""));
                    results.get(4).name = UiHelpers.appendFormatted(((double) input) * 0.001d, 6, new StringBuilder(""));
                    results.get(5).name = UiHelpers.appendFormatted((double) (input * 1000.0f), 6, new StringBuilder(""));
                    results.get(6).name = UiHelpers.appendFormatted(((double) input) * 1.0E-9d, 6, new StringBuilder(""));
                    results.get(7).name = UiHelpers.appendFormatted(((double) input) * 1.0E-6d, 6, new StringBuilder(""));
                    results.get(8).name = UiHelpers.appendFormatted((double) input, 6, new StringBuilder(""));
                    results.get(9).name = UiHelpers.appendFormatted(((double) input) * 0.010022412855d, 6, new StringBuilder(""));
                    results.get(10).name = UiHelpers.appendFormatted(((double) input) * 0.0083454044873d, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                    return;
                // Pound per UK gallon input; row 9 echoes the value. Tracing 1: kg/m³
                // 99.776372663, g/cm³ 0.099776372663, lb/gal US 0.83267418815.
                case 9:
                    results.get(0).name = AppUtils.appendFormatted(formatter, ((double) input) * 0.099776372663d, 6, new StringBuilder(""));
                    results.get(1).name = UiHelpers.appendFormatted(99.776372663d * ((double) input), 6, new StringBuilder(""));
                    results.get(2).name = UiHelpers.appendFormatted(9.9776372663E7d * ((double) input), 6, new StringBuilder(""));
                    results.get(3).name = UiHelpers.appendFormatted(((double) input) * 9.9776372663E-5d, 6, new StringBuilder(""));
                    results.get(4).name = UiHelpers.appendFormatted(((double) input) * 0.099776372663d, 6, new StringBuilder(""));
                    results.get(5).name = UiHelpers.appendFormatted(99776.372663d * ((double) input), 6, new StringBuilder(""));
                    results.get(6).name = UiHelpers.appendFormatted(((double) input) * 9.9776372663E-8d, 6, new StringBuilder(""));
                    results.get(7).name = UiHelpers.appendFormatted(((double) input) * 9.9776372663E-5d, 6, new StringBuilder(""));
                    results.get(8).name = UiHelpers.appendFormatted(99.776372663d * ((double) input), 6, new StringBuilder(""));
                    results.get(9).name = UiHelpers.appendFormatted((double) input, 6, new StringBuilder(""));
                    results.get(10).name = UiHelpers.appendFormatted(((double) input) * 0.83267418815d, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                    return;
                // Pound per US gallon input; row 10 echoes the value. Tracing 1: kg/m³
                // 119.82642681, g/cm³ 0.11982642681, lb/gal UK 1.2009499204.
                case 10:
                    results.get(0).name = AppUtils.appendFormatted(formatter, ((double) input) * 0.11982642681d, 6, new StringBuilder(""));
                    results.get(1).name = UiHelpers.appendFormatted(119.82642681d * ((double) input), 6, new StringBuilder(""));
                    results.get(2).name = UiHelpers.appendFormatted(((double) input) * 1.1982642681E8d, 6, new StringBuilder(""));
                    results.get(3).name = UiHelpers.appendFormatted(((double) input) * 1.1982642681E-4d, 6, new StringBuilder(""));
                    results.get(4).name = UiHelpers.appendFormatted(((double) input) * 0.11982642681d, 6, new StringBuilder(""));
                    results.get(5).name = UiHelpers.appendFormatted(119826.42681d * ((double) input), 6, new StringBuilder(""));
                    results.get(6).name = UiHelpers.appendFormatted(1.1982642681E-7d * ((double) input), 6, new StringBuilder(""));
                    results.get(7).name = UiHelpers.appendFormatted(((double) input) * 1.1982642681E-4d, 6, new StringBuilder(""));
                    results.get(8).name = UiHelpers.appendFormatted(119.82642681d * ((double) input), 6, new StringBuilder(""));
                    results.get(9).name = UiHelpers.appendFormatted(1.2009499204d * ((double) input), 6, new StringBuilder(""));
                    results.get(10).name = UiHelpers.appendFormatted((double) input, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                    return;
            }
        }
    }

    // Converts the entered value from the unit picked in the spinner into every listed unit.
    public final void convertFromSelectedUnit() {
        // Nothing happens on an empty field; the rows keep their previous names.
        if (AppUtils.textLength(inputField) <= 0) {
            return;
        }
        if (AppUtils.textLength(inputField) == 1
                && AppUtils.textEquals(inputField, ".")) {
            return;
        }

        // Parsed once; most rows widen it to double before multiplying, while rows 6 and 7 of
        // cases 0 and 7 multiply in float.
        float value = AppUtils.readFloat(inputField);
        int unitIndex = unitSpinner.getSelectedItemPosition();
        // Local aliases of the shared formatter and list; writes through changeResult change the
        // rows the adapter shows.
        FormatState formatterState = formatter;
        ArrayList<Record> changeResult = results;

        // Positions follow the Force labels: N, kN, MN, gf, kgf, Tf-M, J/cm, J/m, lb-f. There is
        // no size check, so the list must already hold nine rows.
        switch (unitIndex) {
            // Newton input. Tracing 10: kN 0.01, MN 1e-5, gram-force 1019.716213, kilogram-force
            // 1.019716213, ton-force 0.001019716, J/cm 1000, J/m 10, pound-force 2.248089431.
            case 0:
                changeResult.get(0).name = AppUtils.appendFormatted(formatterState, (double) value, 6, new StringBuilder(""));
                changeResult.get(1).name = UiHelpers.appendFormatted(((double) value) * 0.001d, 6, new StringBuilder(""));
                changeResult.get(2).name = UiHelpers.appendFormatted(((double) value) * 1.0E-6d, 6, new StringBuilder(""));
                changeResult.get(3).name = UiHelpers.appendFormatted(((double) value) * 101.9716213d, 6, new StringBuilder(""));
                changeResult.get(4).name = UiHelpers.appendFormatted(((double) value) * 0.1019716213d, 6, new StringBuilder(""));
                changeResult.get(5).name = UiHelpers.appendFormatted(((double) value) * 0.0001019716d, 6, new StringBuilder(""));
                // value × 100.0f is computed in float and then widened, so it carries float
                // precision.
                changeResult.get(6).name = UiHelpers.appendFormatted((double) (value * 100.0f), 6, new StringBuilder(""));
                changeResult.get(7).name = UiHelpers.appendFormatted((double) (value * 1.0f), 6, new StringBuilder(""));
                changeResult.get(8).name = UiHelpers.appendFormatted(((double) value) * 0.2248089431d, 6, new StringBuilder(""));
                adapter.notifyDataSetChanged();
                break;
            // KiloNewton input; row 1 echoes the value. Tracing 1: N 1000, gram-force 101971.6213,
            // kilogram-force 101.9716213, pound-force 224.8089431.
            case 1:
                changeResult.get(0).name = AppUtils.appendFormatted(formatterState, ((double) value) * 1000.0d, 6, new StringBuilder(""));
                changeResult.get(1).name = UiHelpers.appendFormatted((double) value, 6, new StringBuilder(""));
                changeResult.get(2).name = UiHelpers.appendFormatted(((double) value) * 0.001d, 6, new StringBuilder(""));
                changeResult.get(3).name = UiHelpers.appendFormatted(((double) value) * 101971.6213d, 6, new StringBuilder(""));
                changeResult.get(4).name = UiHelpers.appendFormatted(((double) value) * 101.9716213d, 6, new StringBuilder(""));
                changeResult.get(5).name = UiHelpers.appendFormatted(((double) value) * 0.1019716213d, 6, new StringBuilder(""));
                changeResult.get(6).name = UiHelpers.appendFormatted(((double) value) * 100000.0d, 6, new StringBuilder(""));
                changeResult.get(7).name = UiHelpers.appendFormatted(((double) value) * 1000.0d, 6, new StringBuilder(""));
                changeResult.get(8).name = UiHelpers.appendFormatted(((double) value) * 224.8089431d, 6, new StringBuilder(""));
                adapter.notifyDataSetChanged();
                break;
            // MegaNewton input; row 2 echoes the value. Tracing 1: N 1e6, kilogram-force
            // 101971.6213, pound-force 224808.9431.
            case 2:
                changeResult.get(0).name = AppUtils.appendFormatted(formatterState, 1.0E6d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(1).name = UiHelpers.appendFormatted(((double) value) * 1000.0d, 6, new StringBuilder(""));
                changeResult.get(2).name = UiHelpers.appendFormatted((double) value, 6, new StringBuilder(""));
                changeResult.get(3).name = UiHelpers.appendFormatted(101971621.3d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(4).name = UiHelpers.appendFormatted(((double) value) * 101971.6213d, 6, new StringBuilder(""));
                changeResult.get(5).name = UiHelpers.appendFormatted(((double) value) * 101.9716213d, 6, new StringBuilder(""));
                changeResult.get(6).name = UiHelpers.appendFormatted(((double) value) * 1.0E8d, 6, new StringBuilder(""));
                changeResult.get(7).name = UiHelpers.appendFormatted(1.0E6d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(8).name = UiHelpers.appendFormatted(((double) value) * 224808.9431d, 6, new StringBuilder(""));
                adapter.notifyDataSetChanged();
                break;
            // Gram-force input; row 3 echoes the value. Tracing 1000: N 9.80665, kilogram-force 1,
            // pound-force 2.2046226.
            case 3:
                changeResult.get(0).name = AppUtils.appendFormatted(formatterState, ((double) value) * 0.00980665d, 6, new StringBuilder(""));
                changeResult.get(1).name = UiHelpers.appendFormatted(9.8067E-6d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(2).name = UiHelpers.appendFormatted(9.80665E-9d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(3).name = UiHelpers.appendFormatted((double) value, 6, new StringBuilder(""));
                changeResult.get(4).name = UiHelpers.appendFormatted(((double) value) * 0.001d, 6, new StringBuilder(""));
                changeResult.get(5).name = UiHelpers.appendFormatted(((double) value) * 1.0E-6d, 6, new StringBuilder(""));
                changeResult.get(6).name = UiHelpers.appendFormatted(0.980665d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(7).name = UiHelpers.appendFormatted(((double) value) * 0.00980665d, 6, new StringBuilder(""));
                changeResult.get(8).name = UiHelpers.appendFormatted(((double) value) * 0.0022046226d, 6, new StringBuilder(""));
                adapter.notifyDataSetChanged();
                break;
            // Kilogram-force input; row 4 echoes the value. Tracing 1: N 9.80665, gram-force 1000,
            // ton-force 0.001, J/cm 980.665, pound-force 2.2046226219.
            case 4:
                changeResult.get(0).name = AppUtils.appendFormatted(formatterState, 9.80665d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(1).name = UiHelpers.appendFormatted(((double) value) * 0.00980665d, 6, new StringBuilder(""));
                changeResult.get(2).name = UiHelpers.appendFormatted(9.8067E-6d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(3).name = UiHelpers.appendFormatted(((double) value) * 1000.0d, 6, new StringBuilder(""));
                changeResult.get(4).name = UiHelpers.appendFormatted((double) value, 6, new StringBuilder(""));
                changeResult.get(5).name = UiHelpers.appendFormatted(((double) value) * 0.001d, 6, new StringBuilder(""));
                changeResult.get(6).name = UiHelpers.appendFormatted(980.665d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(7).name = UiHelpers.appendFormatted(9.80665d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(8).name = UiHelpers.appendFormatted(((double) value) * 2.2046226219d, 6, new StringBuilder(""));
                adapter.notifyDataSetChanged();
                break;
            // Ton-force input; row 5 echoes the value. Tracing 1: N 9806.65, kilogram-force 1000,
            // gram-force 1e6, pound-force 2204.6226219.
            case 5:
                changeResult.get(0).name = AppUtils.appendFormatted(formatterState, 9806.65d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(1).name = UiHelpers.appendFormatted(9.80665d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(2).name = UiHelpers.appendFormatted(((double) value) * 0.00980665d, 6, new StringBuilder(""));
                changeResult.get(3).name = UiHelpers.appendFormatted(1000000.0d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(4).name = UiHelpers.appendFormatted(((double) value) * 1000.0d, 6, new StringBuilder(""));
                changeResult.get(5).name = UiHelpers.appendFormatted((double) value, 6, new StringBuilder(""));
                changeResult.get(6).name = UiHelpers.appendFormatted(980665.0d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(7).name = UiHelpers.appendFormatted(9806.65d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(8).name = UiHelpers.appendFormatted(((double) value) * 2204.6226219d, 6, new StringBuilder(""));
                adapter.notifyDataSetChanged();
                break;
            // J/cm input; row 6 echoes the value. The N factor 0.01 is the inverse of case 0's
            // J/cm factor, so 100 J/cm gives 1 N.
            case 6:
                changeResult.get(0).name = AppUtils.appendFormatted(formatterState, 0.01d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(1).name = UiHelpers.appendFormatted(1.0E-5d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(2).name = UiHelpers.appendFormatted(1.0E-8d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(3).name = UiHelpers.appendFormatted(1.019716213d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(4).name = UiHelpers.appendFormatted(0.0010197162d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(5).name = UiHelpers.appendFormatted(1.0197E-6d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(6).name = UiHelpers.appendFormatted((double) value, 6, new StringBuilder(""));
                changeResult.get(7).name = UiHelpers.appendFormatted(0.01d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(8).name = UiHelpers.appendFormatted(((double) value) * 0.0022480894d, 6, new StringBuilder(""));
                adapter.notifyDataSetChanged();
                break;
            // J/m input; row 7 echoes the value. The factors match case 0, written with the
            // constant first and with row 0 multiplied by 1.0.
            case 7:
                changeResult.get(0).name = AppUtils.appendFormatted(formatterState, ((double) value) * 1.0d, 6, new StringBuilder(""));
                changeResult.get(1).name = UiHelpers.appendFormatted(0.001d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(2).name = UiHelpers.appendFormatted(1.0E-6d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(3).name = UiHelpers.appendFormatted(101.9716213d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(4).name = UiHelpers.appendFormatted(0.1019716213d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(5).name = UiHelpers.appendFormatted(0.0001019716d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(6).name = UiHelpers.appendFormatted((double) (value * 100.0f), 6, new StringBuilder(""));
                changeResult.get(7).name = UiHelpers.appendFormatted((double) value, 6, new StringBuilder(""));
                changeResult.get(8).name = UiHelpers.appendFormatted(((double) value) * 0.2248089431d, 6, new StringBuilder(""));
                adapter.notifyDataSetChanged();
                break;
            // Pound-force input; row 8 echoes the value. Tracing 1: N 4.4482216153, gram-force
            // 453.59237, kilogram-force 0.45359237, J/cm 444.82216153.
            case 8:
                changeResult.get(0).name = AppUtils.appendFormatted(formatterState, 4.4482216153d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(1).name = UiHelpers.appendFormatted(0.0044482216d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(2).name = UiHelpers.appendFormatted(4.4482E-6d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(3).name = UiHelpers.appendFormatted(453.59237d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(4).name = UiHelpers.appendFormatted(0.45359237d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(5).name = UiHelpers.appendFormatted(4.535924E-4d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(6).name = UiHelpers.appendFormatted(444.82216153d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(7).name = UiHelpers.appendFormatted(4.4482216153d * ((double) value), 6, new StringBuilder(""));
                changeResult.get(8).name = UiHelpers.appendFormatted((double) value, 6, new StringBuilder(""));
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    // Converts the entered value for the second unit set, where some units are reciprocals of others.
    public final void convertToSelectedUnit() {
        if (AppUtils.textLength(inputField) <= 0) {
            return;
        }
        if (AppUtils.textLength(inputField) == 1
                && AppUtils.textEquals(inputField, ".")) {
            return;
        }

        // Parsed once; the reciprocal rows divide a constant by it, so zero input takes these rows
        // to Infinity.
        float value = AppUtils.readFloat(inputField);
        int unitIndex = unitSpinner.getSelectedItemPosition();
        FormatState formatterState = formatter;
        ArrayList<Record> changeResult = results;

        // Positions follow the Fuel labels: m/l, km/l, mile/l[US], mile/gal[UK], mile/gal[US],
        // L/100km. A position above 5 matches no case.
        switch (unitIndex) {
            // Metre-per-litre input. Tracing 15000: km/l 15, mile/l 9.32056788, L/100km 100000 /
            // 15000 ≈ 6.6666667.
            case 0:
                if (changeResult.size() > 0) {
                    changeResult.get(0).name = AppUtils.appendFormatted(formatterState, (double) value, 6, new StringBuilder(""));
                    changeResult.get(1).name = UiHelpers.appendFormatted(((double) value) * 0.001d, 6, new StringBuilder(""));
                    changeResult.get(2).name = UiHelpers.appendFormatted(((double) value) * 0.0006213711922373d, 6, new StringBuilder(""));
                    changeResult.get(3).name = UiHelpers.appendFormatted(((double) value) * 0.002824809362797d, 6, new StringBuilder(""));
                    changeResult.get(4).name = UiHelpers.appendFormatted(((double) value) * 0.002352145832948d, 6, new StringBuilder(""));
                    // A float constant divided by the float input stays in float; in Java, 0 input
                    // gives Infinity here rather than an exception.
                    changeResult.get(5).name = UiHelpers.appendFormatted(100000.0f / value, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                    break;
                }
                break;
            // Kilometre-per-litre input; row 1 echoes the value. Tracing 15: m/l 15000, mile/l 15
            // × 0.6213711922373 ≈ 9.3205679, mile/gal UK ≈ 42.372140, mile/gal US ≈ 35.282187,
            // L/100km 100 / 15 ≈ 6.6666667.
            case 1:
                if (changeResult.size() > 0) {
                    changeResult.get(0).name = AppUtils.appendFormatted(formatterState, 1000.0f * value, 6, new StringBuilder(""));
                    changeResult.get(1).name = UiHelpers.appendFormatted((double) value, 6, new StringBuilder(""));
                    changeResult.get(2).name = UiHelpers.appendFormatted(((double) value) * 0.6213711922373d, 6, new StringBuilder(""));
                    changeResult.get(3).name = UiHelpers.appendFormatted(((double) value) * 2.824809362797d, 6, new StringBuilder(""));
                    changeResult.get(4).name = UiHelpers.appendFormatted(((double) value) * 2.352145832948d, 6, new StringBuilder(""));
                    changeResult.get(5).name = UiHelpers.appendFormatted(100.0f / value, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                    break;
                }
                break;
            // Mile-per-litre input; row 2 echoes the value. Tracing 10: m/l 16093.44, km/l
            // 16.09344, L/100km 62.1371 / 10 = 6.21371.
            case 2:
                if (changeResult.size() > 0) {
                    changeResult.get(0).name = AppUtils.appendFormatted(formatterState, 1609.344d * ((double) value), 6, new StringBuilder(""));
                    changeResult.get(1).name = UiHelpers.appendFormatted(1.609344d * ((double) value), 6, new StringBuilder(""));
                    changeResult.get(2).name = UiHelpers.appendFormatted((double) value, 6, new StringBuilder(""));
                    changeResult.get(3).name = UiHelpers.appendFormatted(4.546089999161d * ((double) value), 6, new StringBuilder(""));
                    changeResult.get(4).name = UiHelpers.appendFormatted(3.785411783379d * ((double) value), 6, new StringBuilder(""));
                    changeResult.get(5).name = UiHelpers.appendFormatted(62.1371d / value, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                    break;
                }
                break;
            // Mile-per-UK-gallon input; row 3 echoes the value. Tracing 40: km/l 40 × 0.35400619 ≈
            // 14.160248, mile/gal US ≈ 33.306967, L/100km 282.480936 / 40 ≈ 7.0620234.
            case 3:
                if (changeResult.size() > 0) {
                    changeResult.get(0).name = AppUtils.appendFormatted(formatterState, 354.00619d * ((double) value), 6, new StringBuilder(""));
                    changeResult.get(1).name = UiHelpers.appendFormatted(0.35400619d * ((double) value), 6, new StringBuilder(""));
                    changeResult.get(2).name = UiHelpers.appendFormatted(0.2199692483397d * ((double) value), 6, new StringBuilder(""));
                    changeResult.get(3).name = UiHelpers.appendFormatted((double) value, 6, new StringBuilder(""));
                    changeResult.get(4).name = UiHelpers.appendFormatted(0.8326741846461d * ((double) value), 6, new StringBuilder(""));
                    changeResult.get(5).name = UiHelpers.appendFormatted(282.480936d / value, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                    break;
                }
                break;
            // Mile-per-US-gallon input; row 4 echoes the value. Tracing 30: km/l ≈ 12.754311,
            // mile/gal UK ≈ 36.028498, L/100km 235.214583 / 30 ≈ 7.8404861.
            case 4:
                if (changeResult.size() > 0) {
                    changeResult.get(0).name = AppUtils.appendFormatted(formatterState, 425.1437075d * ((double) value), 6, new StringBuilder(""));
                    changeResult.get(1).name = UiHelpers.appendFormatted(0.4251437075d * ((double) value), 6, new StringBuilder(""));
                    changeResult.get(2).name = UiHelpers.appendFormatted(0.2641720524015d * ((double) value), 6, new StringBuilder(""));
                    changeResult.get(3).name = UiHelpers.appendFormatted(1.20094992548d * ((double) value), 6, new StringBuilder(""));
                    changeResult.get(4).name = UiHelpers.appendFormatted((double) value, 6, new StringBuilder(""));
                    changeResult.get(5).name = UiHelpers.appendFormatted(235.214583d / value, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                    break;
                }
                break;
            // L/100km input; every row except row 5 divides a constant by the input, so larger
            // consumption gives smaller distances. Tracing 5: m/l 20000, km/l 20, mile/l
            // 12.4274238, mile/gal UK 56.4961872, mile/gal US 47.0429166.
            case 5:
                if (changeResult.size() > 0) {
                    changeResult.get(0).name = AppUtils.appendFormatted(formatterState, 100000.0f / value, 6, new StringBuilder(""));
                    changeResult.get(1).name = UiHelpers.appendFormatted(100.0f / value, 6, new StringBuilder(""));
                    changeResult.get(2).name = UiHelpers.appendFormatted(62.137119d / ((double) value), 6, new StringBuilder(""));
                    changeResult.get(3).name = UiHelpers.appendFormatted(282.480936d / ((double) value), 6, new StringBuilder(""));
                    changeResult.get(4).name = UiHelpers.appendFormatted(235.214583d / ((double) value), 6, new StringBuilder(""));
                    changeResult.get(5).name = UiHelpers.appendFormatted((double) value, 6, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                    break;
                }
                break;
        }
    }

    /**
     * Converter for "Length". Its eight rows follow the Length labels: mm, cm, in, ft, m, km,
     * mile, yd. The field is parsed once and widened to a double d.
     */
    public final void convert() {
        // validate number input
        if (AppUtils.textLength(inputField) <= 0) return;
        if (AppUtils.textLength(inputField) == 1 && AppUtils.textEquals(inputField, "."))
            return;
        // The empty-list return guards only against a call before the first selection; rows 0 to 7
        // are read without further checks.
        if (results.size() == 0) return;

        // conversion
        float value = AppUtils.readFloat(inputField);
        // Widening once lets most rows compute in double; only two rows use the float value
        // directly.
        double d = value;
        switch (unitSpinner.getSelectedItemPosition()) {
            // Millimetre input. Tracing 1000: cm 100, in 39.37008, ft 3.28084, m 1, km 0.001, mile
            // 0.00062137119, yd 1.093613.
            case 0:
                results.get(0).name = AppUtils.appendFormatted(formatter, d, 6, new StringBuilder(""));
                results.get(1).name = UiHelpers.appendFormatted(d / 10.0, 6, new StringBuilder(""));
                results.get(2).name = UiHelpers.appendFormatted(d * 0.03937008, 6, new StringBuilder(""));
                results.get(3).name = UiHelpers.appendFormatted(d * 0.00328084, 6, new StringBuilder(""));
                results.get(4).name = UiHelpers.appendFormatted(d / 1000.0, 6, new StringBuilder(""));
                results.get(5).name = UiHelpers.appendFormatted(d / 1E06, 6, new StringBuilder(""));
                results.get(6).name = UiHelpers.appendFormatted(d * 6.2137119e-07, 6, new StringBuilder(""));
                results.get(7).name = UiHelpers.appendFormatted(d * 0.001093613, 6, new StringBuilder(""));

                // update
                adapter.notifyDataSetChanged();
                break;
            // Centimetre input; row 1 echoes the value. Tracing 100: mm 100 / 0.1 = 1000, in
            // 39.37008, m 1, yd 1.0936.
            case 1:
                results.get(0).name = AppUtils.appendFormatted(formatter, d / 0.1, 6, new StringBuilder(""));
                results.get(1).name = UiHelpers.appendFormatted(d, 6, new StringBuilder(""));
                results.get(2).name = UiHelpers.appendFormatted(d * 0.3937008, 6, new StringBuilder(""));
                results.get(3).name = UiHelpers.appendFormatted(d * 0.0328084, 6, new StringBuilder(""));
                results.get(4).name = UiHelpers.appendFormatted(d / 100.0, 6, new StringBuilder(""));
                results.get(5).name = UiHelpers.appendFormatted(d / 100000.0, 6, new StringBuilder(""));
                results.get(6).name = UiHelpers.appendFormatted(d * 6.2137119e-06, 6, new StringBuilder(""));
                results.get(7).name = UiHelpers.appendFormatted(d * 0.010936, 6, new StringBuilder(""));

                // update
                adapter.notifyDataSetChanged();
                break;
            // Inch input; row 2 echoes the value. Tracing 12: mm 12 / 0.03937 ≈ 304.8, cm 30.48,
            // ft 12 × 0.083333 = 0.999996, m 12 / 39.37 ≈ 0.3048006, yd 0.333336.
            case 2:
                results.get(0).name = AppUtils.appendFormatted(formatter, d / 0.03937, 6, new StringBuilder(""));
                results.get(1).name = UiHelpers.appendFormatted(d * 2.54, 6, new StringBuilder(""));
                results.get(2).name = UiHelpers.appendFormatted(d, 6, new StringBuilder(""));
                results.get(3).name = UiHelpers.appendFormatted(d * 0.083333, 6, new StringBuilder(""));
                results.get(4).name = UiHelpers.appendFormatted(d / 39.37, 6, new StringBuilder(""));
                // value / 39370.0f uses the float input and a float divisor, so this row stays in
                // float unlike its neighbours.
                results.get(5).name = UiHelpers.appendFormatted(value / 39370.0f, 6, new StringBuilder(""));
                results.get(6).name = UiHelpers.appendFormatted(d * 1.57828281218333e-05, 6, new StringBuilder(""));
                results.get(7).name = UiHelpers.appendFormatted(d * 0.027778, 6, new StringBuilder(""));

                // update
                adapter.notifyDataSetChanged();
                break;
            // Foot input; row 3 echoes the value. Tracing 3: in 36, m 3 / 3.2808 ≈ 0.914411, yd 3
            // × 0.33333 = 0.99999.
            case 3:
                results.get(0).name = AppUtils.appendFormatted(formatter, d / 0.0032808, 6, new StringBuilder(""));
                results.get(1).name = UiHelpers.appendFormatted(d / 0.032808, 6, new StringBuilder(""));
                results.get(2).name = UiHelpers.appendFormatted(d * 12.0, 6, new StringBuilder(""));
                results.get(3).name = UiHelpers.appendFormatted(d, 6, new StringBuilder(""));
                results.get(4).name = UiHelpers.appendFormatted(d / 3.2808, 6, new StringBuilder(""));
                results.get(5).name = UiHelpers.appendFormatted(d / 3280.8, 6, new StringBuilder(""));
                results.get(6).name = UiHelpers.appendFormatted(d * 0.00018939, 6, new StringBuilder(""));
                results.get(7).name = UiHelpers.appendFormatted(d * 0.33333, 6, new StringBuilder(""));

                // update
                adapter.notifyDataSetChanged();
                break;
            // Metre input; row 4 echoes the value. Tracing 1: mm 1000, cm 100, in 39.37008, ft
            // 3.28084, km 0.001, mile 0.0006213712, yd 1.0936.
            case 4:
                results.get(0).name = AppUtils.appendFormatted(formatter, d / 0.001, 6, new StringBuilder(""));
                results.get(1).name = UiHelpers.appendFormatted(d / 0.01, 6, new StringBuilder(""));
                results.get(2).name = UiHelpers.appendFormatted(d * 39.37008, 6, new StringBuilder(""));
                results.get(3).name = UiHelpers.appendFormatted(d * 3.28084, 6, new StringBuilder(""));
                results.get(4).name = UiHelpers.appendFormatted(d, 6, new StringBuilder(""));
                results.get(5).name = UiHelpers.appendFormatted(d / 1000.0, 6, new StringBuilder(""));
                results.get(6).name = UiHelpers.appendFormatted(d * 0.0006213712, 6, new StringBuilder(""));
                results.get(7).name = UiHelpers.appendFormatted(d * 1.0936, 6, new StringBuilder(""));

                // update
                adapter.notifyDataSetChanged();
                break;
            // Kilometre input; row 5 echoes the value. Tracing 1: m 1 / 0.001 = 1000, ft 3280.8,
            // mile 0.6213712, yd 1093.613.
            case 5:
                results.get(0).name = AppUtils.appendFormatted(formatter, d / 1e-06, 6, new StringBuilder(""));
                results.get(1).name = UiHelpers.appendFormatted(d / 1e-05, 6, new StringBuilder(""));
                results.get(2).name = UiHelpers.appendFormatted(d * 39370.08, 6, new StringBuilder(""));
                results.get(3).name = UiHelpers.appendFormatted(d * 3280.8, 6, new StringBuilder(""));
                results.get(4).name = UiHelpers.appendFormatted(d / 0.001, 6, new StringBuilder(""));
                results.get(5).name = UiHelpers.appendFormatted(d, 6, new StringBuilder(""));
                results.get(6).name = UiHelpers.appendFormatted(d * 0.6213712, 6, new StringBuilder(""));
                results.get(7).name = UiHelpers.appendFormatted(d * 1093.613, 6, new StringBuilder(""));

                // update
                adapter.notifyDataSetChanged();
                break;
            // Mile input; row 6 echoes the value. Tracing 1: ft 5280, yd 1760, km 1 / 0.62137 ≈
            // 1.609347, m ≈ 1609.347.
            case 6:
                results.get(0).name = AppUtils.appendFormatted(formatter, d / 6.2137119e-07, 6, new StringBuilder(""));
                results.get(1).name = UiHelpers.appendFormatted(d / 6.2137119e-06, 6, new StringBuilder(""));
                // value × 63360.0f computes in float; for 1 mile it gives 63360 inches exactly.
                results.get(2).name = UiHelpers.appendFormatted(value * 63360.0f, 6, new StringBuilder(""));
                results.get(3).name = UiHelpers.appendFormatted(d * 5280.0, 6, new StringBuilder(""));
                results.get(4).name = UiHelpers.appendFormatted(d / 0.00062137, 6, new StringBuilder(""));
                results.get(5).name = UiHelpers.appendFormatted(d / 0.62137, 6, new StringBuilder(""));
                results.get(6).name = UiHelpers.appendFormatted(d, 6, new StringBuilder(""));
                results.get(7).name = UiHelpers.appendFormatted(d * 1760.0, 6, new StringBuilder(""));

                // update
                adapter.notifyDataSetChanged();
                break;
            // Yard input; row 7 echoes the value. Tracing 1: in 36, ft 3, m 1 / 1.0936 ≈ 0.914411,
            // mile 0.00056818.
            case 7:
                results.get(0).name = AppUtils.appendFormatted(formatter, d / 0.0010936, 6, new StringBuilder(""));
                results.get(1).name = UiHelpers.appendFormatted(d / 0.010936, 6, new StringBuilder(""));
                results.get(2).name = UiHelpers.appendFormatted(d * 36.0, 6, new StringBuilder(""));
                results.get(3).name = UiHelpers.appendFormatted(d * 3.0, 6, new StringBuilder(""));
                results.get(4).name = UiHelpers.appendFormatted(d / 1.0936, 6, new StringBuilder(""));
                results.get(5).name = UiHelpers.appendFormatted(d / 1093.6, 6, new StringBuilder(""));
                results.get(6).name = UiHelpers.appendFormatted(d * 0.00056818, 6, new StringBuilder(""));
                results.get(7).name = UiHelpers.appendFormatted(d, 6, new StringBuilder(""));

                // update
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Adds nothing to Fragment.onCreate; the views, adapters and listeners are all set up in
     * onCreateView.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

/**
 * This method does the actual conversion and shows the results.*/
public final void convert2() {
    // Entry point for "Power". Its twelve rows follow the Power labels from W to BTU/hr; nothing
    // happens on an empty field.
    if (AppUtils.textLength(inputField) > 0) {
        if (!(AppUtils.textLength(inputField) == 1 && AppUtils.textEquals(inputField, "."))) {
            // Parsed once; a float times a double literal such as 0.001 computes in double.
            float inputValue = AppUtils.readFloat(inputField);
            switch (unitSpinner.getSelectedItemPosition()) {
                case 0:
                    // Row 0 is the only row formatted through the shared formatter and stored with
                    // setName. The other rows hand their record to appendFormattedAndDeliver.
                    results.get(0).setName(AppUtils.appendFormatted(formatter, inputValue, 6, new StringBuilder("")));
                    // Watt input. Tracing 1000: kW 1, MW 0.001, GW 1e-6, metric hp 1.3596216173,
                    // kcal/hr 859.84522786, cal/hr 859845.22786, J/hr 3600000, BTU/hr
                    // 3412.1416351.
                    UiHelpers.appendFormattedAndDeliver(inputValue * 0.001, 6, new StringBuilder(""), results.get(1));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 0.000001, 6, new StringBuilder(""), results.get(2));
                    // Dividing by the double 1000000000d keeps this row in double as well.
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue / 1000000000d, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 0.0013596216173d, 6, new StringBuilder(""), results.get(4));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 0.0013404825737d, 6, new StringBuilder(""), results.get(5));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 0.0013404053118d, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 0.0013410220924d, 6, new StringBuilder(""), results.get(7));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 0.85984522786d, 6, new StringBuilder(""), results.get(8));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 859.84522786d, 6, new StringBuilder(""), results.get(9));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 3600.0, 6, new StringBuilder(""), results.get(10));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 3.4121416351d, 6, new StringBuilder(""), results.get(11));
                    adapter.notifyDataSetChanged();
                    break;
                // KiloWatt input; row 1 echoes the value. Tracing 1: W 1000, metric hp 1.359622,
                // international hp 1.341022, kcal/hr 859.84522786, BTU/hr 3412.141633128.
                case 1:
                    results.get(0).setName(AppUtils.appendFormatted(formatter, inputValue * 1000.0, 6, new StringBuilder("")));
                    UiHelpers.appendFormattedAndDeliver(inputValue, 6, new StringBuilder(""), results.get(1));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 0.001, 6, new StringBuilder(""), results.get(2));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 0.000001, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 1.359622, 6, new StringBuilder(""), results.get(4));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 1.340482574, 6, new StringBuilder(""), results.get(5));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 1.340405312, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 1.341022, 6, new StringBuilder(""), results.get(7));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 859.84522786d, 6, new StringBuilder(""), results.get(8));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 859845.22786d, 6, new StringBuilder(""), results.get(9));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 3600000.0, 6, new StringBuilder(""), results.get(10));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 3412.141633128d, 6, new StringBuilder(""), results.get(11));
                    adapter.notifyDataSetChanged();
                    break;
                // MegaWatt input; row 2 echoes the value. Tracing 1: W 1e6, kW 1000, GW 0.001,
                // J/hr 3.6e9.
                case 2:
                    results.get(0).setName(AppUtils.appendFormatted(formatter, inputValue * 1000000.0, 6, new StringBuilder("")));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 1000.0, 6, new StringBuilder(""), results.get(1));
                    UiHelpers.appendFormattedAndDeliver(inputValue, 6, new StringBuilder(""), results.get(2));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 0.001, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 1359.621617304d, 6, new StringBuilder(""), results.get(4));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 1340.482573727d, 6, new StringBuilder(""), results.get(5));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 1340.405312, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 1341.02209, 6, new StringBuilder(""), results.get(7));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 859845.22786d, 6, new StringBuilder(""), results.get(8));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 8.5984522786E08, 6, new StringBuilder(""), results.get(9));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 3600000000d, 6, new StringBuilder(""), results.get(10));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 3412141.6331279d, 6, new StringBuilder(""), results.get(11));
                    adapter.notifyDataSetChanged();
                    break;
                // GigaWatt input; row 3 echoes the value. Tracing 1: W 1e9, MW 1000, J/hr 3.6e12.
                case 3:
                    results.get(0)
                            .setName(AppUtils.appendFormatted(formatter,
                                    inputValue * 1000000000d, 6, new StringBuilder("")));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 1000000.0, 6, new StringBuilder(""), results.get(1));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 1000.0, 6, new StringBuilder(""), results.get(2));
                    UiHelpers.appendFormattedAndDeliver(inputValue, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 1359621.6173039, 6, new StringBuilder(""), results.get(4));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 1340482.573727d, 6, new StringBuilder(""), results.get(5));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 1340405.3117582d, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 1341022.0924d, 6, new StringBuilder(""), results.get(7));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 8.5984522786E08, 6, new StringBuilder(""), results.get(8));
                    // The float literal 8.598452E11F makes this a float product, unlike the double
                    // rows around it.
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 8.598452E11F, 6, new StringBuilder(""), results.get(9));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 3600000000000d, 6, new StringBuilder(""), results.get(10));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 3.4121416351E09, 6, new StringBuilder(""), results.get(11));
                    adapter.notifyDataSetChanged();
                    break;
                // Metric horsepower input; row 4 echoes the value. Tracing 1: W 735.49875, kW
                // 0.73549875, kcal/hr 632.41509028, J/hr 2647795.5.
                case 4:
                    results.get(0)
                            .setName(AppUtils.appendFormatted(formatter, inputValue * 735.49875, 6, new StringBuilder("")));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 0.73549875, 6, new StringBuilder(""), results.get(1));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 0.00073549875, 6, new StringBuilder(""), results.get(2));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 0.00000073549875, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.appendFormattedAndDeliver(inputValue, 6, new StringBuilder(""), results.get(4));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 0.98592325737, 6, new StringBuilder(""), results.get(5));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 0.98586643129, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 0.98632007271, 6, new StringBuilder(""), results.get(7));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 632.41509028, 6, new StringBuilder(""), results.get(8));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 632415.09028, 6, new StringBuilder(""), results.get(9));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 2647795.5, 6, new StringBuilder(""), results.get(10));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 2509.6259075, 6, new StringBuilder(""), results.get(11));
                    adapter.notifyDataSetChanged();
                    break;
                // Electric horsepower input; row 5 echoes the value. Tracing 1: W 746, metric hp
                // 1.014278, kcal/hr 641.44453998, J/hr 2685600.
                case 5:
                    results.get(0).setName(AppUtils.appendFormatted(formatter, inputValue * 746.0, 6, new StringBuilder("")));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 0.746, 6, new StringBuilder(""), results.get(1));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 0.000746, 6, new StringBuilder(""), results.get(2));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 7.46E-7, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 1.014278, 6, new StringBuilder(""), results.get(4));
                    UiHelpers.appendFormattedAndDeliver(inputValue, 6, new StringBuilder(""), results.get(5));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 0.999942, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 1.000402, 6, new StringBuilder(""), results.get(7));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 641.44453998d, 6, new StringBuilder(""), results.get(8));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 641444.53998d, 6, new StringBuilder(""), results.get(9));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 2685600.0, 6, new StringBuilder(""), results.get(10));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 2545.4576598d, 6, new StringBuilder(""), results.get(11));
                    adapter.notifyDataSetChanged();
                    break;
                // Water horsepower input; row 6 echoes the value. Tracing 1: W 746.043, electric
                // hp 1.000058, J/hr 2685754.8.
                case 6:
                    results.get(0).setName(AppUtils.appendFormatted(formatter, inputValue * 746.043, 6, new StringBuilder("")));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 0.746043, 6, new StringBuilder(""), results.get(1));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 0.000746043, 6, new StringBuilder(""), results.get(2));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 7.46043E-7, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 1.014336, 6, new StringBuilder(""), results.get(4));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 1.000058, 6, new StringBuilder(""), results.get(5));
                    UiHelpers.appendFormattedAndDeliver(inputValue, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 1.00046, 6, new StringBuilder(""), results.get(7));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 641.48151333d, 6, new StringBuilder(""), results.get(8));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 641481.51333d, 6, new StringBuilder(""), results.get(9));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 2685754.8d, 6, new StringBuilder(""), results.get(10));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 2545.6043819d, 6, new StringBuilder(""), results.get(11));
                    adapter.notifyDataSetChanged();
                    break;
                // International horsepower input; row 7 echoes the value. Tracing 1: W 745.699872,
                // metric hp 1.0138696633, BTU/hr 2544.4335737.
                case 7:
                    results.get(0)
                            .setName(AppUtils.appendFormatted(formatter, inputValue * 745.699872, 6, new StringBuilder("")));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 0.74569987, 6, new StringBuilder(""), results.get(1));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 0.00074569987, 6, new StringBuilder(""), results.get(2));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 7.4569987E-7, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 1.0138696633, 6, new StringBuilder(""), results.get(4));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 0.99959768097, 6, new StringBuilder(""), results.get(5));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 0.99954006673, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.appendFormattedAndDeliver(inputValue, 6, new StringBuilder(""), results.get(7));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 641.18647463, 6, new StringBuilder(""), results.get(8));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 641186.47463, 6, new StringBuilder(""), results.get(9));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 2684519.532, 6, new StringBuilder(""), results.get(10));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 2544.4335737d, 6, new StringBuilder(""), results.get(11));
                    adapter.notifyDataSetChanged();
                    break;
                // kcal/hr input; row 8 echoes the value. Tracing 1: W 1.163, cal/hr 1000, J/hr
                // 4186.8, BTU/hr 3.9683207217.
                case 8:
                    results.get(0)
                            .setName(AppUtils.appendFormatted(formatter, inputValue * 1.163, 6, new StringBuilder("")));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 0.001163, 6, new StringBuilder(""), results.get(1));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 0.000001163, 6, new StringBuilder(""), results.get(2));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue / 860420650.095602d, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 0.0015812399409, 6, new StringBuilder(""), results.get(4));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 0.0015589812332d, 6, new StringBuilder(""), results.get(5));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 0.0015588913776d, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 0.0015596086935d, 6, new StringBuilder(""), results.get(7));
                    UiHelpers.appendFormattedAndDeliver(inputValue, 6, new StringBuilder(""), results.get(8));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 1000.0, 6, new StringBuilder(""), results.get(9));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 4186.8d, 6, new StringBuilder(""), results.get(10));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 3.9683207217d, 6, new StringBuilder(""), results.get(11));
                    adapter.notifyDataSetChanged();
                    break;
                // cal/hr input; row 9 echoes the value. Tracing 1000: W 1.163, kcal/hr 1, J/hr
                // 4186.8.
                case 9:
                    results.get(0)
                            .setName(AppUtils.appendFormatted(formatter, inputValue * 0.001163, 6, new StringBuilder("")));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 0.000001163, 6, new StringBuilder(""), results.get(1));
                    UiHelpers.appendFormattedAndDeliver(inputValue / 860420650.095602d, 6, new StringBuilder(""), results.get(2));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue / 8.60420650095602E11, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 0.0000015812399409, 6, new StringBuilder(""), results.get(4));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 0.0000015589812332d, 6, new StringBuilder(""), results.get(5));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 0.0000015588913776d, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 0.0000015596086935d, 6, new StringBuilder(""), results.get(7));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 0.001, 6, new StringBuilder(""), results.get(8));
                    UiHelpers.appendFormattedAndDeliver(inputValue, 6, new StringBuilder(""), results.get(9));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 4.1868, 6, new StringBuilder(""), results.get(10));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 0.0039683207217, 6, new StringBuilder(""), results.get(11));
                    adapter.notifyDataSetChanged();
                    break;
                // J/hr input; row 10 echoes the value. Tracing 3600: W 3600 × 0.00027777777778 ≈
                // 1, kW 0.001, BTU/hr 3.41214.
                case 10:
                    results.get(0)
                            .setName(AppUtils.appendFormatted(formatter, inputValue * 0.00027777777778, 6, new StringBuilder("")));
                    // The int divisor 3600000 is promoted to float, so this row is float
                    // arithmetic.
                    UiHelpers.appendFormattedAndDeliver(inputValue / 3600000, 6, new StringBuilder(""), results.get(1));
                    UiHelpers.appendFormattedAndDeliver(inputValue / 3600000000d, 6, new StringBuilder(""), results.get(2));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue / 3600000000000d, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue / 2647795.68, 6, new StringBuilder(""), results.get(4));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 0.00000037235627048, 6, new StringBuilder(""), results.get(5));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue / 2685754.8, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue / 2684519.537696d, 6, new StringBuilder(""), results.get(7));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 0.00023884589663, 6, new StringBuilder(""), results.get(8));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 0.23884589663d, 6, new StringBuilder(""), results.get(9));
                    UiHelpers.appendFormattedAndDeliver(inputValue, 6, new StringBuilder(""), results.get(10));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 0.00094781712088d, 6, new StringBuilder(""), results.get(11));
                    adapter.notifyDataSetChanged();
                    break;
                // BTU/hr input; row 11 echoes the value. Tracing 1: W 0.29307107, kcal/hr
                // 0.25199576096, J/hr 1055.055852.
                case 11:
                    results.get(0)
                            .setName(AppUtils.appendFormatted(formatter, inputValue * 0.29307107, 6, new StringBuilder("")));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 0.00029307107, 6, new StringBuilder(""), results.get(1));
                    UiHelpers.appendFormattedAndDeliver(inputValue / 3412141.285852, 6, new StringBuilder(""), results.get(2));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue / 3412141285.8518d, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 0.00039846576218, 6, new StringBuilder(""), results.get(4));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 0.0003928566622d, 6, new StringBuilder(""), results.get(5));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 0.00039283401895d, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.appendFormattedAndDeliver(
                            inputValue * 0.00039301477953d, 6, new StringBuilder(""), results.get(7));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 0.25199576096, 6, new StringBuilder(""), results.get(8));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 251.99576096d, 6, new StringBuilder(""), results.get(9));
                    UiHelpers.appendFormattedAndDeliver(inputValue * 1055.055852, 6, new StringBuilder(""), results.get(10));
                    UiHelpers.appendFormattedAndDeliver(inputValue, 6, new StringBuilder(""), results.get(11));
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }
}

    /**
     * Builds the view, binds fields and installs both listeners. The spinner labels set here and
     * the row descriptions built in onItemSelected are separate copies of the same arrays and must
     * stay identical.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup group, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to its
        // container.
        final View inflate = inflater.inflate(R.layout.fragment_convertor, group, false);
        // The category must be set before the listeners run, since both branch on it.
        this.category = getArguments().getString("title");
        // Every converter reads this spinner's selected position.
        this.unitSpinner = inflate.findViewById(R.id.spin_year);
        this.inputField = inflate.findViewById(R.id.edit_txt);
        this.resultList = inflate.findViewById(R.id.listt);
        // The adapter receives the results list itself, so rows created later in onItemSelected
        // become visible through it.
        this.adapter = new ResultAdapter(getActivity(), this.results);
        this.resultList.setAdapter(this.adapter);
        // Each branch gives the spinner a label array whose order defines the case numbering in
        // that category's converter.
        if (this.category.equals("Length")) {
            this.unitSpinner.setAdapter(new UnitNameAdapter(getActivity(), new String[]{" mm (MilliMetre)", " cm (CentiMetre)", " in (Inch)", " ft (Foot)", " m (Metre)", " km (KiloMetre)", " mile (Mile)", " yd (Yard)"}));
        } else if (this.category.equals("Area")) {
            // The Area labels carry HTML superscript tags, which UnitNameAdapter renders with
            // Html.fromHtml.
            this.unitSpinner.setAdapter(new UnitNameAdapter(getActivity(), new String[]{" mm<sup><small>2</small></sup> (Square MilliMetre)", " cm<sup><small>2</small></sup> (Square CentiMetre)", " m<sup><small>2</small></sup> (Square Metre)", " in<sup><small>2</small></sup> (Square Inch)", " ft<sup><small>2</small></sup> (Square Foot)", " yd<sup><small>2</small></sup> (Square Yard)", " km<sup><small>2</small></sup> (Square KiloMetre)", " ct (Cent)", " ac (Acre)", " hec (Hectare)"}));
        } else if (this.category.equals("Weight")) {
            this.unitSpinner.setAdapter(new UnitNameAdapter(getActivity(), new String[]{" μg (MicroGram)", " mg (MilliGram)", " g (Gram)", " kg (KiloGram)", " lb (Pound)", " oz (Ounce)", " ton (Tonne)"}));
        } else if (this.category.equals("Volume")) {
            this.unitSpinner.setAdapter(new UnitNameAdapter(getActivity(), new String[]{" ml (MilliLitre)", " dl (DeciLitre)", " l (Litre)", " gal-Im (gallon[Imperial])", " gal-dry[US] (gallon,dry[US])", " gal-liq[US] (gallon,Liquid[US])", " cm<sup><small>3</small></sup> (Cubic CentiMetre)", " m<sup><small>3</small></sup> (Cubic Metre)", " in<sup><small>3</small></sup> (Cubic Inch)", " ft<sup><small>3</small></sup> (Cubic Foot)", " yd<sup><small>3</small></sup> (Cubic Yard)"}));
        } else if (this.category.equals("Angle")) {
            // Angle labels; their order matches the eight cases of convertAll.
            this.unitSpinner.setAdapter(new UnitNameAdapter(getActivity(), new String[]{"<sup><small>0</small></sup> (Degree)", " rad (radian)", " mil (mil)", " <sup><small>^</small></sup> g(grad)", " sign (sign)", " circle (Turn)", " R_agl (Right Angle)", " S (Sextant)"}));
        } else if (this.category.equals("Time")) {
            this.unitSpinner.setAdapter(new UnitNameAdapter(getActivity(), new String[]{" ms (MilliSecond)", " sec (Second)", " min (Minute)", " hr (Hour)", " day (per Day)", " wk (Week)", " mon (Month)", " yr (Year)"}));
        } else if (this.category.equals("Speed")) {
            this.unitSpinner.setAdapter(new UnitNameAdapter(getActivity(), new String[]{" m/s (Metre/Second)", " ft/s (Foot/Second)", " m/min (Metre/Minute)", " ft/min (Foot/Minute)", " km/min (KiloMetre/Minute)", " km/hr (KiloMetre/Hour)", " mile/hr (Mile/Hour)", " C[Vacuum] (Speed of light[Vacuum])", " mach (Speed of Sound[Air])"}));
        } else if (!this.category.equals("Interest")) {
            if (this.category.equals("Temp")) {
                this.unitSpinner.setAdapter(new UnitNameAdapter(getActivity(), new String[]{"<sup><small>0</small></sup>C (Celsius)", "<sup><small>0</small></sup>F (Fahrenheit)", "k (kelvin)", "<sup><small>0</small></sup>R (Reaumur)"}));
            } else if (this.category.equals("Cooking")) {
                this.unitSpinner.setAdapter(new UnitNameAdapter(getActivity(), new String[]{" C_Sp (Coffe Spoon)", " Tea_Sp (Tea_Spoon)", " Tab_Sp (Table Spoon)", " B[UK] (barrel[UK])", " bck[Uk] (bucket[UK])", " bck[US] (bucket[US])", " ml (MilliLitre)", " L (Litre)", " kL (KiloLitre)", " ML (MegaLitre)"}));
            } else if (this.category.equals("Fuel")) {
                this.unitSpinner.setAdapter(new UnitNameAdapter(getActivity(), new String[]{" m/l (Metre/Litre)", " km/l (KiloMetre/Litre)", " mile/l[US] (mile/Litre[US])", " mile/gal[UK] (mile/gallon[UK])", " mile/gal[US] (mile/gallon[US])", " L/100km (Litre/100KiloMetre)"}));
            } else if (this.category.equals("Binary")) {
                // Binary labels; their order matches the base cases of convertNumberBase.
                this.unitSpinner.setAdapter(new UnitNameAdapter(getActivity(), new String[]{" 0 & 1 (Binary)", " oct (Octal)", " dec (Decimal)", " Hex (HexaDecimal)"}));
            } else if (this.category.equals("Blood")) {
                this.unitSpinner.setAdapter(new UnitNameAdapter(getActivity(), new String[]{" mg/dl (Milligrams/deciliter)", " mmol/l (millimoles/litre)", " Hb-A1c% (Hemoglobin A1c)", " mmol/mol (millimole/mole)"}));
            } else if (this.category.equals("Data")) {
                // Data labels; the eleven entries match the eleven rows of convertAll2.
                this.unitSpinner.setAdapter(new UnitNameAdapter(getActivity(), new String[]{" b (bit)", " B (Byte)", " KB (KiloByte)", " MB (MegaByte)", " GB (GigaByte)", " TB (TeraByte)", " PB (PetaByte)", " EB (ExaByte)", " ZB (ZettaByte)", " YB (YottaByte)", " BB (BrontoByte)"}));
            } else if (this.category.equals("Work")) {
                this.unitSpinner.setAdapter(new UnitNameAdapter(getActivity(), new String[]{" J (Joule)", " kJ (Kilo Joule)", " cal (Calorie)", " kcal[cal] (Kilo Calorie[cal])", " kW-h (KiloWatt-Hour)", " kgf-m (Kilogram-Force meter)", " in-lbf (Inch-Pounds Force)", " ft-lbf (Foot-Pounds Force)", " BTU (British Thermal Unit )"}));
            } else if (this.category.equals("Density")) {
                // Density labels; eleven entries match updateConversions2.
                this.unitSpinner.setAdapter(new UnitNameAdapter(getActivity(), new String[]{" mg/mm<sup><small>3</small></sup> (MilliGram/Cubic MilliMetre)", "mg/cm<sup><small>3</small></sup> (MilliGram/Cubic CentiMetre)", "mg/m<sup><small>3</small></sup> (MilliGram/Cubic Metre)", "g/mm<sup><small>3</small></sup> (Gram/Cubic MilliMetre)", "g/cm<sup><small>3</small></sup> (Gram/Cubic CentiMetre)", "g/m<sup><small>3</small></sup> (Gram/Cubic Metre)", "kg/mm<sup><small>3</small></sup> (KiloGram/Cubic MilliMetre)", "kg/cm<sup><small>3</small></sup> (KiloGram/Cubic CentiMetre)", "kg/m<sup><small>3</small></sup> (KiloGram/Cubic Metre)", "lb/gal[UK] (Pound/gallon[UK])", "lb/gal[US] (Pound/gallon[US])"}));
            } else if (this.category.equals("Pressure")) {
                this.unitSpinner.setAdapter(new UnitNameAdapter(getActivity(), new String[]{" atm (Atmosphere)", " Pa (Pascal)", " hPa[mbar] (HectoPascal[mbar])", " kPa (KiloPascal)", " MPa (MegaPascal)", " b (Bar)"}));
            } else if (this.category.equals("Current")) {
                this.unitSpinner.setAdapter(new UnitNameAdapter(getActivity(), new String[]{" pA (PicoAmpere)", " nA (NanoAmpere)", " μA (MicroAmpere)", " mA (MilliAmpere)", " A (Ampere)", " kA (KiloAmpere)", " MA (MegaAmpere)", " Emu[abA] (Electric multiple unit[abA])", " Esu[stA] (Electrostatic unit[stA])"}));
            } else if (this.category.equals("Power")) {
                this.unitSpinner.setAdapter(new UnitNameAdapter(getActivity(), new String[]{" W (watt)", " kW (KiloWatt)", " MW (MegaWatt)", " GW (GigaWatt)", " hp-M (Horsepower[metric])", " hp-Ele (Horsepower[Electric])", " hp-W (Horsepower[Water])", " hp-IN (Horsepower[International])", " k-cal/hr (KiloCalorie/hour)", " cal/hr (Calorie/hour)", " J/hr (Joule/hour)", " BTU/hr (British Thermal Unit/hour)"}));
            } else if (this.category.equals("Force")) {
                this.unitSpinner.setAdapter(new UnitNameAdapter(getActivity(), new String[]{" N (Newton)", " kN (KiloNewton)", " MN (MegaNewton)", " gf (gram-force)", " kgf (Kilogram-force)", " Tf-M (Ton-force[metric])", " J/cm (Joule/CentiMetre)", " J/m (Joule/Metre)", " lb-f (Pound force)"}));
            }
        }
        // Converts as the user types, one call per text change.
        this.inputField.addTextChangedListener(new TextWatcher() {
            // Only onTextChanged acts; the other two TextWatcher hooks are required by the
            // interface and left empty.
            @Override
            public final void afterTextChanged(Editable editable) {
            }

            @Override
            public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence text, int start, int before, int count) {
                // An emptied field calls nothing, so the list keeps the last converted values.
                if (!Objects.requireNonNull(inputField.getText()).toString().isEmpty()) {
                    // A switch on a String throws NullPointerException when category is null. This
                    // table and the if-chain in onItemSelected must send each category to the same
                    // method. A category added to only one of them converts while typing but not
                    // on a unit change, or the other way round.
                    switch (category) {
                        case "Cooking":
                            updateConversions();
                            return;
                        case "Length":
                            convert();
                            return;
                        case "Volume":
                            convert3();
                            return;
                        case "Weight":
                            convertMass();
                            return;
                        case "Binary":
                            convertNumberBase();
                            return;
                        case "Area":
                            convertMeasure();
                            return;
                        // "Temp" goes to convertTemperature2, while convertTemperature serves
                        // "Blood" below, so the method names do not follow the categories.
                        case "Temp":
                            convertTemperature2();
                            return;
                        case "Pressure":
                            convertPressure();
                            return;
                        // Blood routes to convertTemperature, the method whose formulas use the
                        // mg/dl and Hb-A1c constants.
                        case "Blood":
                            convertTemperature();
                            return;
                        case "Power":
                            convert2();
                            return;
                        case "Speed":
                            convertSpeed();
                            return;
                        case "Time":
                            updateResults();
                            return;
                        case "Current":
                            recalculate();
                            return;
                        case "Data":
                            convertAll2();
                            return;
                        case "Fuel":
                            convertToSelectedUnit();
                            return;
                        case "Work":
                            convertEnergy();
                            return;
                        case "Density":
                            updateConversions2();
                            return;
                        case "Force":
                            convertFromSelectedUnit();
                            return;
                        case "Angle":
                            convertAll();
                            return;
                        // "Interest" and any unlisted key land here and change nothing.
                        default:
                            return;
                    }
                }
            }
        });
        // Selection changes rebuild the rows; this listener is the only code that fills results.
        this.unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Runs for a new selection: it hides the soft keyboard, rebuilds every row as "0" with
            // its label, notifies the adapter, and then converts the current text for the new
            // unit.
            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                ((InputMethodManager) UnitConverterFragment.this.getActivity().getSystemService("input_method")).hideSoftInputFromWindow(UnitConverterFragment.this.unitSpinner.getWindowToken(), 0);
                // Refill the result list with a zero row for every unit of the category
                switch (UnitConverterFragment.this.category) {
                    // Every category branch below clears results first, so rows from an earlier
                    // category never remain.
                    case "Length":
                        // Must match the Length spinner labels entry for entry, because the
                        // converter writes by index and these strings label the rows.
                        String[] lengthUnits = {" mm (MilliMetre)", " cm (CentiMetre)", " in (Inch)", " ft (Foot)", " m (Metre)", " km (KiloMetre)", " mile (Mile)", " yd (Yard)"};
                        // Clearing and re-adding new Record objects discards the previous rows, so
                        // any converted value resets to "0".
                        UnitConverterFragment.this.results.clear();
                        // The loop bound must equal the array length: a larger bound throws
                        // ArrayIndexOutOfBoundsException, a smaller one leaves rows missing that
                        // the converter then indexes.
                        for (int index = 0; index < 8; index++) {
                            String unit = lengthUnits[index];
                            Record record = new Record();
                            record.name = "0";
                            // The description is built through DispatchHelper.concatTwo with an
                            // empty first argument.
                            record.description = DispatchHelper.concatTwo("", unit);
                            UnitConverterFragment.this.results.add(record);
                        }
                        break;
                    case "Volume":
                        String[] volumeUnits = {" ml (MilliLitre)", " dl (DeciLitre)", " l (Litre)", " gal-Im (gallon[Imperial])", " gal-dry[US] (gallon,dry[US])", " gal-liq[US] (gallon,Liquid[US])", " cm<sup><small>3</small></sup> (Cubic CentiMetre)", " m<sup><small>3</small></sup> (Cubic Metre)", " in<sup><small>3</small></sup> (Cubic Inch)", " ft<sup><small>3</small></sup> (Cubic Foot)", " yd<sup><small>3</small></sup> (Cubic Yard)"};
                        UnitConverterFragment.this.results.clear();
                        for (int index = 0; index < 11; index++) {
                            String unit = volumeUnits[index];
                            Record record = new Record();
                            record.name = "0";
                            record.description = DispatchHelper.concatTwo("", unit);
                            UnitConverterFragment.this.results.add(record);
                        }
                        break;
                    case "Weight":
                        String[] weightUnits = {" μg (MicroGram)", " mg (MilliGram)", " g (Gram)", " kg (KiloGram)", " lb (Pound)", " oz (Ounce)", " ton (Tonne)"};
                        UnitConverterFragment.this.results.clear();
                        for (int index = 0; index < 7; index++) {
                            String unit = weightUnits[index];
                            Record record = new Record();
                            record.name = "0";
                            record.description = DispatchHelper.concatTwo("", unit);
                            UnitConverterFragment.this.results.add(record);
                        }
                        break;
                    case "Binary":
                        String[] baseUnits = {" 0 & 1 (Binary)", " oct (Octal)", " dec (Decimal)", " Hex (HexaDecimal)"};
                        UnitConverterFragment.this.results.clear();
                        for (int index = 0; index < 4; index++) {
                            String unit = baseUnits[index];
                            Record record = new Record();
                            record.name = "0";
                            record.description = DispatchHelper.concatTwo("", unit);
                            UnitConverterFragment.this.results.add(record);
                        }
                        break;
                    case "Area":
                        String[] areaUnits = {" mm<sup><small>2</small></sup> (Square MilliMetre)", " cm<sup><small>2</small></sup> (Square CentiMetre)", " m<sup><small>2</small></sup> (Square Metre)", " in<sup><small>2</small></sup> (Square Inch)", " ft<sup><small>2</small></sup> (Square Foot)", " yd<sup><small>2</small></sup> (Square Yard)", " km<sup><small>2</small></sup> (Square KiloMetre)", " ct (Cent)", " ac (Acre)", " hec (Hectare)"};
                        UnitConverterFragment.this.results.clear();
                        for (int index = 0; index < 10; index++) {
                            String unit = areaUnits[index];
                            Record record = new Record();
                            record.name = "0";
                            record.description = DispatchHelper.concatTwo("", unit);
                            UnitConverterFragment.this.results.add(record);
                        }
                        break;
                    case "Temp":
                        String[] temperatureUnits = {"<sup><small>0</small></sup>C (Celsius)", "<sup><small>0</small></sup>F (Fahrenheit)", "k (kelvin)", "<sup><small>0</small></sup>R (Reaumur)"};
                        UnitConverterFragment.this.results.clear();
                        for (int index = 0; index < 4; index++) {
                            String unit = temperatureUnits[index];
                            Record record = new Record();
                            record.name = "0";
                            record.description = DispatchHelper.concatTwo("", unit);
                            UnitConverterFragment.this.results.add(record);
                        }
                        break;
                    case "Pressure":
                        String[] pressureUnits = {" atm (Atmosphere)", " Pa (Pascal)", " hPa[mbar] (HectoPascal[mbar])", " kPa (KiloPascal)", " MPa (MegaPascal)", " b (Bar)"};
                        UnitConverterFragment.this.results.clear();
                        for (int index = 0; index < 6; index++) {
                            String unit = pressureUnits[index];
                            Record record = new Record();
                            record.name = "0";
                            record.description = DispatchHelper.concatTwo("", unit);
                            UnitConverterFragment.this.results.add(record);
                        }
                        break;
                    case "Force":
                        // Force rows, nine to match convertFromSelectedUnit, which has no size
                        // check.
                        String[] forceUnits = {" N (Newton)", " kN (KiloNewton)", " MN (MegaNewton)", " gf (gram-force)", " kgf (Kilogram-force)", " Tf-M (Ton-force[metric])", " J/cm (Joule/CentiMetre)", " J/m (Joule/Metre)", " lb-f (Pound force)"};
                        UnitConverterFragment.this.results.clear();
                        for (int index = 0; index < 9; index++) {
                            Record record = new Record();
                            record.name = "0";
                            // This branch builds the description with plain string concatenation
                            // instead of DispatchHelper.concatTwo.
                            record.description = "" + forceUnits[index];
                            UnitConverterFragment.this.results.add(record);
                        }
                        break;
                    case "Power":
                        String[] powerUnits = {" W (watt)", " kW (KiloWatt)", " MW (MegaWatt)", " GW (GigaWatt)", " hp-M (Horsepower[metric])", " hp-Ele (Horsepower[Electric])", " hp-W (Horsepower[Water])", " hp-IN (Horsepower[International])", " k-cal/hr (KiloCalorie/hour)", " cal/hr (Calorie/hour)", " J/hr (Joule/hour)", " BTU/hr (British Thermal Unit/hour)"};
                        UnitConverterFragment.this.results.clear();
                        for (int index = 0; index < 12; index++) {
                            String unit = powerUnits[index];
                            Record record = new Record();
                            record.name = "0";
                            record.description = DispatchHelper.concatTwo("", unit);
                            UnitConverterFragment.this.results.add(record);
                        }
                        break;
                    case "Cooking":
                        String[] cookingUnits = {" C_Sp (Coffe Spoon)", " Tea_Sp (Tea_Spoon)", " Tab_Sp (Table Spoon)", " B[UK] (barrel[UK])", " bck[Uk] (bucket[UK])", " bck[US] (bucket[US])", " ml (MilliLitre)", " L (Litre)", " kL (KiloLitre)", " ML (MegaLitre)"};
                        UnitConverterFragment.this.results.clear();
                        for (int index = 0; index < 10; index++) {
                            String unit = cookingUnits[index];
                            Record record = new Record();
                            record.name = "0";
                            record.description = DispatchHelper.concatTwo("", unit);
                            UnitConverterFragment.this.results.add(record);
                        }
                        break;
                    case "Angle":
                        String[] angleUnits = {"<sup><small>0</small></sup> (Degree)", " rad (radian)", " mil (mil)", " <sup><small>^</small></sup> g(grad)", " sign (sign)", " circle (Turn)", " R_agl (Right Angle)", " S (Sextant)"};
                        UnitConverterFragment.this.results.clear();
                        for (int index = 0; index < 8; index++) {
                            String unit = angleUnits[index];
                            Record record = new Record();
                            record.name = "0";
                            record.description = DispatchHelper.concatTwo("", unit);
                            UnitConverterFragment.this.results.add(record);
                        }
                        break;
                    case "Time":
                        String[] timeUnits = {" ms (MilliSecond)", " sec (Second)", " min (Minute)", " hr (Hour)", " day (per Day)", " wk (Week)", " mon (Month)", " yr (Year)"};
                        UnitConverterFragment.this.results.clear();
                        for (int index = 0; index < 8; index++) {
                            String unit = timeUnits[index];
                            Record record = new Record();
                            record.name = "0";
                            record.description = DispatchHelper.concatTwo("", unit);
                            UnitConverterFragment.this.results.add(record);
                        }
                        break;
                    case "Speed":
                        String[] speedUnits = {" m/s (Metre/Second)", " ft/s (Foot/Second)", " m/min (Metre/Minute)", " ft/min (Foot/Minute)", " km/min (KiloMetre/Minute)", " km/hr (KiloMetre/Hour)", " mile/hr (Mile/Hour)", " C[Vacuum] (Speed of light[Vacuum])", " mach (Speed of Sound[Air])"};
                        UnitConverterFragment.this.results.clear();
                        for (int index = 0; index < 9; index++) {
                            String unit = speedUnits[index];
                            Record record = new Record();
                            record.name = "0";
                            record.description = DispatchHelper.concatTwo("", unit);
                            UnitConverterFragment.this.results.add(record);
                        }
                        break;
                    case "Blood":
                        String[] bloodUnits = {" mg/dl (Milligrams/deciliter)", " mmol/l (millimoles/litre)", " Hb-A1c% (Hemoglobin A1c)", " mmol/mol (millimole/mole)"};
                        UnitConverterFragment.this.results.clear();
                        for (int index = 0; index < 4; index++) {
                            String unit = bloodUnits[index];
                            Record record = new Record();
                            record.name = "0";
                            record.description = DispatchHelper.concatTwo("", unit);
                            UnitConverterFragment.this.results.add(record);
                        }
                        break;
                    case "Fuel":
                        String[] fuelUnits = {" m/l (Metre/Litre)", " km/l (KiloMetre/Litre)", " mile/l[US] (mile/Litre[US])", " mile/gal[UK] (mile/gallon[UK])", " mile/gal[US] (mile/gallon[US])", " L/100km (Litre/100KiloMetre)"};
                        UnitConverterFragment.this.results.clear();
                        for (int index = 0; index < 6; index++) {
                            String unit = fuelUnits[index];
                            Record record = new Record();
                            record.name = "0";
                            record.description = DispatchHelper.concatTwo("", unit);
                            UnitConverterFragment.this.results.add(record);
                        }
                        break;
                    case "Data":
                        // Data rows, eleven to match the rows 0 to 10 that convertAll2 writes.
                        String[] dataUnits = {" b (bit)", " B (Byte)", " KB (KiloByte)", " MB (MegaByte)", " GB (GigaByte)", " TB (TeraByte)", " PB (PetaByte)", " EB (ExaByte)", " ZB (ZettaByte)", " YB (YottaByte)", " BB (BrontoByte)"};
                        UnitConverterFragment.this.results.clear();
                        for (int index = 0; index < 11; index++) {
                            String unit = dataUnits[index];
                            Record record = new Record();
                            record.name = "0";
                            record.description = DispatchHelper.concatTwo("", unit);
                            UnitConverterFragment.this.results.add(record);
                        }
                        break;
                    case "Work":
                        String[] workUnits = {" J (Joule)", " kJ (Kilo Joule)", " cal (Calorie)", " kcal[cal] (Kilo Calorie[cal])", " kW-h (KiloWatt-Hour)", " kgf-m (Kilogram-Force meter)", " in-lbf (Inch-Pounds Force)", " ft-lbf (Foot-Pounds Force)", " BTU (British Thermal Unit )"};
                        UnitConverterFragment.this.results.clear();
                        for (int index = 0; index < 9; index++) {
                            String unit = workUnits[index];
                            Record record = new Record();
                            record.name = "0";
                            record.description = DispatchHelper.concatTwo("", unit);
                            UnitConverterFragment.this.results.add(record);
                        }
                        break;
                    case "Density":
                        // Density rows, eleven to match updateConversions2.
                        String[] densityUnits = {" mg/mm<sup><small>3</small></sup> (MilliGram/Cubic MilliMetre)", "mg/cm<sup><small>3</small></sup> (MilliGram/Cubic CentiMetre)", "mg/m<sup><small>3</small></sup> (MilliGram/Cubic Metre)", "g/mm<sup><small>3</small></sup> (Gram/Cubic MilliMetre)", "g/cm<sup><small>3</small></sup> (Gram/Cubic CentiMetre)", "g/m<sup><small>3</small></sup> (Gram/Cubic Metre)", "kg/mm<sup><small>3</small></sup> (KiloGram/Cubic MilliMetre)", "kg/cm<sup><small>3</small></sup> (KiloGram/Cubic CentiMetre)", "kg/m<sup><small>3</small></sup> (KiloGram/Cubic Metre)", "lb/gal[UK] (Pound/gallon[UK])", "lb/gal[US] (Pound/gallon[US])"};
                        UnitConverterFragment.this.results.clear();
                        for (int index = 0; index < 11; index++) {
                            String unit = densityUnits[index];
                            Record record = new Record();
                            record.name = "0";
                            record.description = DispatchHelper.concatTwo("", unit);
                            UnitConverterFragment.this.results.add(record);
                        }
                        break;
                    case "Current":
                        String[] currentUnits = {" pA (PicoAmpere)", " nA (NanoAmpere)", " μA (MicroAmpere)", " mA (MilliAmpere)", " A (Ampere)", " kA (KiloAmpere)", " MA (MegaAmpere)", " Emu[abA] (Electric multiple unit[abA])", " Esu[stA] (Electrostatic unit[stA])"};
                        UnitConverterFragment.this.results.clear();
                        for (int index = 0; index < 9; index++) {
                            String unit = currentUnits[index];
                            Record record = new Record();
                            record.name = "0";
                            record.description = DispatchHelper.concatTwo("", unit);
                            UnitConverterFragment.this.results.add(record);
                        }
                        break;
                }
                // Notifies even when no conversion follows, so the zero rows and new labels show
                // at once.
                UnitConverterFragment.this.adapter.notifyDataSetChanged();
                // With an empty field the rows stay at "0"; otherwise the category's converter
                // fills them for the new unit.
                if (AppUtils.textLength(inputField) > 0) {
                    if (category.equals("Length")) {
                        convert();
                    } else if (category.equals("Area")) {
                        convertMeasure();
                    } else if (category.equals("Weight")) {
                        convertMass();
                    } else if (category.equals("Volume")) {
                        convert3();
                    } else if (category.equals("Angle")) {
                        convertAll();
                    } else if (category.equals("Time")) {
                        updateResults();
                    } else if (category.equals("Speed")) {
                        convertSpeed();
                    } else if (!category.equals("Interest") && category.equals("Temp")) {
                        convertTemperature2();
                    } else if (category.equals("Cooking")) {
                        updateConversions();
                    } else if (category.equals("Fuel")) {
                        convertToSelectedUnit();
                    } else if (category.equals("Binary")) {
                        convertNumberBase();
                    } else if (category.equals("Blood")) {
                        convertTemperature();
                    } else if (category.equals("Data")) {
                        convertAll2();
                    } else if (category.equals("Work")) {
                        convertEnergy();
                    } else if (category.equals("Density")) {
                        updateConversions2();
                    } else if (category.equals("Pressure")) {
                        convertPressure();
                    } else if (category.equals("Current")) {
                        recalculate();
                    } else if (category.equals("Power")) {
                        convert2();
                    } else if (category.equals("Force")) {
                        convertFromSelectedUnit();
                    }
                }
            }

            // Nothing changes when the selection is cleared; the rows stay as they were.
            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        return inflate;
    }

    /**
     * Spinner adapter for unit labels. BaseAdapter's default getDropDownView calls getView, so the
     * same HTML rendering serves both the closed spinner and its dropdown.
     */
    public static final class UnitNameAdapter extends BaseAdapter {
        public final Activity activity;
        public final String[] unitNames;

        /**
         * Keeps the given array itself, not a copy.
         */
        public UnitNameAdapter(FragmentActivity activity, String[] unitNames) {
            this.activity = activity;
            this.unitNames = unitNames;
        }

        /**
         * One spinner entry per label, so the positions run from 0 to length − 1.
         */
        public final int getCount() {
            return this.unitNames.length;
        }

        /**
         * Returns the position boxed, not the label string.
         */
        public final Object getItem(int position) {
            return position;
        }

        public final long getItemId(int position) {
            return (long) position;
        }

        /**
         * Inflates a fresh platform simple_spinner_dropdown_item for every call and ignores
         * convertView.
         */
        public final View getView(int position, View convertView, ViewGroup parent) {
            // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE; inflating with
            // the parent and attachToRoot false applies its layout params without attaching.
            View itemView = ((LayoutInflater) this.activity.getSystemService("layout_inflater")).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
            TextView textView = itemView.findViewById(android.R.id.text1);
            textView.setText(Html.fromHtml(this.unitNames[position]));
            return itemView;
        }
    }

  // Converts the entered value from the selected pressure unit into every listed unit.
  public final void convertPressure() {
    // Nothing happens on an empty field; the rows keep their last values.
    if (AppUtils.textLength(inputField) <= 0) {
      return;
    }

    if (AppUtils.textLength(inputField) == 1 &&
        AppUtils.textEquals(inputField, ".")) {
      return;
    }

    // Parsed once; the float literals in cases 2 to 5 keep some rows in float.
    float value = AppUtils.readFloat(inputField);
    int selected = unitSpinner.getSelectedItemPosition();

    // Positions follow the Pressure labels: atm, Pa, hPa, kPa, MPa, bar. There is no size check,
    // so the list must already hold six rows.
    switch (selected) {
      // Atmosphere input. Tracing 1: Pa 101325.01, hPa 1013.2501, kPa 101.32501, MPa 0.10132501,
      // bar 1.0132501.
      case 0:
        results.get(0).name = AppUtils.appendFormatted(this.formatter, value, 6, new StringBuilder(""));
        results.get(1).name = UiHelpers.appendFormatted(value * 1.0132501e5, 6, new StringBuilder(""));
        results.get(2).name = UiHelpers.appendFormatted(value * 1.0132501e3, 6, new StringBuilder(""));
        results.get(3).name = UiHelpers.appendFormatted(value * 1.0132501e2, 6, new StringBuilder(""));
        results.get(4).name = UiHelpers.appendFormatted(value * 1.0132501e-1, 6, new StringBuilder(""));
        results.get(5).name = UiHelpers.appendFormatted(value * 1.0132501e0, 6, new StringBuilder(""));
        adapter.notifyDataSetChanged();
        break;
      // Pascal input. Tracing 100000: atm 0.98692316931, hPa 1000, kPa 100, MPa 0.1, bar 1.
      case 1:
        results.get(0).name = AppUtils.appendFormatted(this.formatter, value * 9.8692316931e-6, 6, new StringBuilder(""));
        results.get(1).name = UiHelpers.appendFormatted(value * 1e0, 6, new StringBuilder(""));
        results.get(2).name =UiHelpers.appendFormatted( value * 1e-2, 6, new StringBuilder(""));
        results.get(3).name =UiHelpers.appendFormatted( value * 1e-3, 6, new StringBuilder(""));
        results.get(4).name =UiHelpers.appendFormatted( value * 1e-6, 6, new StringBuilder(""));
        // 10.0e-6 equals 1e-5, so 100000 Pa gives 1 bar.
        results.get(5).name = UiHelpers.appendFormatted(value * 10.0e-6, 6, new StringBuilder(""));
        adapter.notifyDataSetChanged();
        break;
      // HectoPascal input; row 2 echoes the value. Tracing 1013.25: atm ≈ 1.0000, Pa 101325, kPa
      // 101.325, bar 1.01325.
      case 2:
        results.get(0).name = AppUtils.appendFormatted(this.formatter, value * 0.00098692316931, 6, new StringBuilder(""));
        // Multiplying by 100.0F keeps this row in float, unlike the double rows.
        results.get(1).name = UiHelpers.appendFormatted(value * 100.0F, 6, new StringBuilder(""));
        results.get(2).name =UiHelpers.appendFormatted( value * 1e0, 6, new StringBuilder(""));
        results.get(3).name =UiHelpers.appendFormatted( value * 1e-1, 6, new StringBuilder(""));
        results.get(4).name =UiHelpers.appendFormatted( value * 1e-4, 6, new StringBuilder(""));
        results.get(5).name = UiHelpers.appendFormatted(value * 1e-3, 6, new StringBuilder(""));
        adapter.notifyDataSetChanged();
        break;
      // KiloPascal input; row 3 echoes the value. Tracing 100: atm 0.98692316931, Pa 100000, bar
      // 1.
      case 3:
        results.get(0).name  = AppUtils.appendFormatted(this.formatter, value * 9.8692316931e-3, 6, new StringBuilder(""));
        results.get(1).name = UiHelpers.appendFormatted(value * 1000.0F, 6, new StringBuilder(""));
        results.get(2).name =UiHelpers.appendFormatted( value * 10.0F, 6, new StringBuilder(""));
        results.get(3).name =UiHelpers.appendFormatted( value * 1e0, 6, new StringBuilder(""));
        results.get(4).name = UiHelpers.appendFormatted(value * 1e-3, 6, new StringBuilder(""));
        results.get(5).name = UiHelpers.appendFormatted(value * 1e-2, 6, new StringBuilder(""));
        adapter.notifyDataSetChanged();
        break;
      // MegaPascal input; row 4 echoes the value. Tracing 1: atm 9.8692316931, Pa 1e6, hPa 10000,
      // bar 10.
      case 4:
        results.get(0).name =AppUtils.appendFormatted(this.formatter, value * 9.8692316931, 6, new StringBuilder(""));
        results.get(1).name = UiHelpers.appendFormatted(value * 1E06F, 6, new StringBuilder(""));
        results.get(2).name = UiHelpers.appendFormatted(value * 10000.0F, 6, new StringBuilder(""));
        results.get(3).name = UiHelpers.appendFormatted(value * 1000.0F, 6, new StringBuilder(""));
        results.get(4).name =UiHelpers.appendFormatted( value, 6, new StringBuilder(""));
        results.get(5).name = UiHelpers.appendFormatted(value * 10.0F, 6, new StringBuilder(""));
        adapter.notifyDataSetChanged();
        break;
      // Bar input; row 5 echoes the value. Tracing 1: atm 0.98692316931, Pa 100000, kPa 100, MPa
      // 0.1.
      case 5:
        results.get(0).name = AppUtils.appendFormatted(this.formatter, value * 9.8692316931e-1, 6, new StringBuilder(""));
        results.get(1).name =UiHelpers.appendFormatted( value * 100000.0F, 6, new StringBuilder(""));
        results.get(2).name = UiHelpers.appendFormatted(value * 1000.0F, 6, new StringBuilder(""));
        results.get(3).name = UiHelpers.appendFormatted(value * 100.0F, 6, new StringBuilder(""));
        results.get(4).name =UiHelpers.appendFormatted( value * 1e-1, 6, new StringBuilder(""));
        results.get(5).name = UiHelpers.appendFormatted(value * 1e0, 6, new StringBuilder(""));
        adapter.notifyDataSetChanged();
        break;
    }
  }

  // Converts the entered value from the selected temperature scale into every listed scale.
  public final void convertTemperature2() {
    if (AppUtils.textLength(inputField) <= 0) {
      return;
    }

    if (AppUtils.textLength(inputField) == 1 &&
        AppUtils.textEquals(inputField, ".")) {
      return;
    }

    // Parsed once; some rows stay in float through float literals while others use double
    // literals.
    float value = AppUtils.readFloat(inputField);
    int selected = unitSpinner.getSelectedItemPosition();

    // Positions follow the Temp labels: Celsius, Fahrenheit, kelvin, Reaumur. A position above 3
    // changes nothing.
    switch (selected) {
      // Celsius input. Tracing 100: Fahrenheit 100 × 9 / 5 + 32 = 212, kelvin 373.15, Reaumur 80.
      case 0:
        if (results.size() > 0) {
          results.get(0).name =AppUtils.appendFormatted(this.formatter, value, 6, new StringBuilder(""));
          // The whole expression uses float literals, so it is computed in float.
          results.get(1).name = UiHelpers.appendFormatted(value * 9.0F / 5.0F + 32.0F, 6, new StringBuilder(""));
          // Adding the double 273.15 promotes this row to double.
          results.get(2).name = UiHelpers.appendFormatted(value + 273.15, 6, new StringBuilder(""));
          results.get(3).name = UiHelpers.appendFormatted(value * 0.8, 6, new StringBuilder(""));
          adapter.notifyDataSetChanged();
        }
        break;
      // Fahrenheit input. Tracing 212: Celsius 5 × 180 / 9 = 100, kelvin (212 + 459.67) × 5 / 9 =
      // 373.15, Reaumur 180 × 4 / 9 = 80.
      case 1:
        if (results.size() > 0) {
          results.get(0).name = AppUtils.appendFormatted(this.formatter, 5.0F * (value - 32.0F) / 9.0F, 6, new StringBuilder(""));
          results.get(1).name = UiHelpers.appendFormatted(value, 6, new StringBuilder(""));
          // The int constants 5 and 9 are promoted to double because 459.67 is a double.
          results.get(2).name =UiHelpers.appendFormatted(( (value + 459.67) * 5 / 9), 6, new StringBuilder(""));
          results.get(3).name = UiHelpers.appendFormatted((value - 32.0F) * 4.0F / 9.0F, 6, new StringBuilder(""));
          adapter.notifyDataSetChanged();
        }
        break;
      // Kelvin input. Tracing 373.15: Celsius 100, Fahrenheit 1.8 × 100 + 32 = 212, Reaumur 0.8 ×
      // 100 = 80.
      case 2:
        if (results.size() > 0) {
          results.get(0).name = AppUtils.appendFormatted(this.formatter, (value - 273.15), 6, new StringBuilder(""));
          results.get(1).name = UiHelpers.appendFormatted(1.8 * (value - 273.15) + 32, 6, new StringBuilder(""));
          results.get(2).name = UiHelpers.appendFormatted(value, 6, new StringBuilder(""));
          results.get(3).name = UiHelpers.appendFormatted(0.8 * (value - 273.15), 6, new StringBuilder(""));
          adapter.notifyDataSetChanged();
        }
        break;
      // Reaumur input. Tracing 80: Celsius 5 × 80 / 4 = 100, Fahrenheit 32 + 2.25 × 80 = 212,
      // kelvin 80 / 0.8 + 273.15 = 373.15.
      case 3:
        if (results.size() > 0) {
          results.get(0).name = AppUtils.appendFormatted(this.formatter, 5.0F * value / 4.0F, 6, new StringBuilder(""));
          results.get(1).name = UiHelpers.appendFormatted(32 + 2.25 * value, 6, new StringBuilder(""));
          results.get(2).name = UiHelpers.appendFormatted((value / 0.8 + 273.15), 6, new StringBuilder(""));
          results.get(3).name = UiHelpers.appendFormatted(value, 6, new StringBuilder(""));
          adapter.notifyDataSetChanged();
        }
        break;
    }
  }

  // Converts the entered value from the selected speed unit into every listed unit.
  public final void convertSpeed() {
    if (AppUtils.textLength(inputField) <= 0) {
      return;
    }

    if (AppUtils.textLength(inputField) == 1 &&
        AppUtils.textEquals(inputField, ".")) {
      return;
    }

    // Parsed once and shared by every row of the selected case.
    float value = AppUtils.readFloat(inputField);
    int selected = unitSpinner.getSelectedItemPosition();

    // Positions follow the Speed labels: m/s, ft/s, m/min, ft/min, km/min, km/hr, mile/hr, light
    // speed, mach.
    switch (selected) {
      // Metre-per-second input. Tracing 10: ft/s 32.80839895, m/min 600, ft/min 1968.503937,
      // km/min 0.6, km/hr 36, mile/hr 22.369362921, mach 0.02938669958.
      case 0:
        if (results.size() > 0) {
          results.get(0).name = AppUtils.appendFormatted(this.formatter, value, 6, new StringBuilder(""));
          results.get(1).name = UiHelpers.appendFormatted(3.2808398950 * value, 6, new StringBuilder(""));
          // Multiplying by the float literal 60.0f keeps this row in float.
          results.get(2).name = UiHelpers.appendFormatted(60.0f * value, 6, new StringBuilder(""));
          results.get(3).name = UiHelpers.appendFormatted(196.8503937008 * value, 6, new StringBuilder(""));
          results.get(4).name = UiHelpers.appendFormatted(6.0e-2 * value, 6, new StringBuilder(""));
          results.get(5).name = UiHelpers.appendFormatted(3.6e0 * value, 6, new StringBuilder(""));
          results.get(6).name = UiHelpers.appendFormatted(2.2369362921 * value, 6, new StringBuilder(""));
          results.get(7).name = UiHelpers.appendFormatted(3.335640952e-9 * value, 6, new StringBuilder(""));
          results.get(8).name = UiHelpers.appendFormatted(2.9386699580e-03 * value, 6, new StringBuilder(""));
          adapter.notifyDataSetChanged();
        }
        break;
      // Foot-per-second input; row 1 echoes the value. Tracing 1: m/s 0.3048, ft/min 60, km/hr
      // 1.09728, mile/hr 0.68181818182.
      case 1:
        if (results.size() > 0) {
          results.get(0).name = AppUtils.appendFormatted(this.formatter, value * 0.3048, 6, new StringBuilder(""));
          results.get(1).name = UiHelpers.appendFormatted(value, 6, new StringBuilder(""));
          results.get(2).name = UiHelpers.appendFormatted(18.288 * value, 6, new StringBuilder(""));
          results.get(3).name = UiHelpers.appendFormatted(60.0f * value, 6, new StringBuilder(""));
          results.get(4).name = UiHelpers.appendFormatted(1.8288e-2 * value, 6, new StringBuilder(""));
          results.get(5).name =UiHelpers.appendFormatted( 1.09728e0 * value, 6, new StringBuilder(""));
          results.get(6).name = UiHelpers.appendFormatted(0.68181818182 * value, 6, new StringBuilder(""));
          results.get(7).name = UiHelpers.appendFormatted(1.0167033622e-9 * value, 6, new StringBuilder(""));
          results.get(8).name = UiHelpers.appendFormatted(0.00089570660319 * value, 6, new StringBuilder(""));
          adapter.notifyDataSetChanged();
        }
        break;
      // Metre-per-minute input; row 2 echoes the value. Tracing 60: m/s 60 × 0.01666666666667 ≈ 1,
      // ft/min 196.8504, km/hr 60 × 0.06 = 3.6.
      case 2:
        if (results.size() > 0) {
          results.get(0).name = AppUtils.appendFormatted(this.formatter, value * (0.0166666666666700), 6, new StringBuilder(""));
          results.get(1).name = UiHelpers.appendFormatted(0.054681 * value, 6, new StringBuilder(""));
          results.get(2).name = UiHelpers.appendFormatted(value, 6, new StringBuilder(""));
          results.get(3).name = UiHelpers.appendFormatted(3.28084 * value, 6, new StringBuilder(""));
          results.get(4).name =UiHelpers.appendFormatted( 1.0e-3 * value, 6, new StringBuilder(""));
          results.get(5).name = UiHelpers.appendFormatted(6.0e-2 * value, 6, new StringBuilder(""));
          results.get(6).name = UiHelpers.appendFormatted(3.7282e-2 * value, 6, new StringBuilder(""));
          results.get(7).name = UiHelpers.appendFormatted(5.559401586636e-11 * value, 6, new StringBuilder(""));
          results.get(8).name = UiHelpers.appendFormatted(4.9e-5 * value, 6, new StringBuilder(""));
          adapter.notifyDataSetChanged();
        }
        break;
      // Foot-per-minute input; row 3 echoes the value. Tracing 60: m/s 0.3048, ft/s 1, m/min
      // 18.288, mile/hr 0.6818181818.
      case 3:
        if (results.size() > 0) {
          results.get(0).name = AppUtils.appendFormatted(this.formatter, value * (5.08e-3), 6, new StringBuilder(""));
          results.get(1).name = UiHelpers.appendFormatted(value * (0.0166666666666700), 6, new StringBuilder(""));
          results.get(2).name = UiHelpers.appendFormatted(value * (0.3048e0), 6, new StringBuilder(""));
          results.get(3).name = UiHelpers.appendFormatted(value, 6, new StringBuilder(""));
          results.get(4).name =UiHelpers.appendFormatted( 3.048e-4 * value, 6, new StringBuilder(""));
          results.get(5).name = UiHelpers.appendFormatted(1.8288e-2 * value, 6, new StringBuilder("") );
          results.get(6).name = UiHelpers.appendFormatted(0.011363636363640 * value, 6, new StringBuilder(""));
          results.get(7).name = UiHelpers.appendFormatted(1.694505603607e-11 * value,6 , new StringBuilder(""));
          results.get(8).name = UiHelpers.appendFormatted(1.481049562682e-5 * value, 6, new StringBuilder(""));
          adapter.notifyDataSetChanged();
        }
        break;
      // Kilometre-per-minute input; row 4 echoes the value. Tracing 1: m/s 16.66666666667, km/hr
      // 60, mile/hr 37.28227153424.
      case 4:
        if (results.size() > 0) {
          results.get(0).name = AppUtils.appendFormatted(this.formatter, 16.666666666670 * value, 6, new StringBuilder(""));
          results.get(1).name = UiHelpers.appendFormatted(54.680664916890 * value, 6, new StringBuilder(""));
          results.get(2).name = UiHelpers.appendFormatted(1000.0F * value, 6, new StringBuilder(""));
          results.get(3).name = UiHelpers.appendFormatted( 3280.839895013 * value, 6, new StringBuilder(""));
          results.get(4).name = UiHelpers.appendFormatted(value, 6, new StringBuilder(""));
          results.get(5).name =UiHelpers.appendFormatted( 60.0F * value, 6, new StringBuilder(""));
          results.get(6).name = UiHelpers.appendFormatted(37.28227153424 * value, 6, new StringBuilder(""));
          results.get(7).name = UiHelpers.appendFormatted(5.559401586636e-8 * value, 6, new StringBuilder(""));
          results.get(8).name = UiHelpers.appendFormatted(0.0485908649174 * value, 6, new StringBuilder(""));
          adapter.notifyDataSetChanged();
        }
        break;
      // Kilometre-per-hour input; row 5 echoes the value. Tracing 36: m/s 36 × 0.27777777778 ≈ 10,
      // mile/hr 22.369362921.
      case 5:
        if (results.size() > 0) {
          results.get(0).name =AppUtils.appendFormatted(this.formatter, (0.277777777780 * value), 6, new StringBuilder(""));
          results.get(1).name = UiHelpers.appendFormatted(0.91134441529 * value, 6, new StringBuilder(""));
          results.get(2).name = UiHelpers.appendFormatted((16.66666666667 * value), 6, new StringBuilder(""));
          results.get(3).name = UiHelpers.appendFormatted(54.68066491689 * value, 6, new StringBuilder(""));
          results.get(4).name = UiHelpers.appendFormatted(0.01666666666667 * value, 6, new StringBuilder(""));
          results.get(5).name = UiHelpers.appendFormatted(value, 6, new StringBuilder(""));
          results.get(6).name = UiHelpers.appendFormatted(0.62137119224 * value, 6, new StringBuilder(""));
          results.get(7).name = UiHelpers.appendFormatted(9.2656693111e-10 * value, 6, new StringBuilder(""));
          results.get(8).name =UiHelpers.appendFormatted( 0.00081629721056 * value, 6, new StringBuilder(""));
          adapter.notifyDataSetChanged();
        }
        break;
      // Mile-per-hour input; row 6 echoes the value. Tracing 60: m/s 26.8224, ft/s 88.0000000002,
      // km/hr 96.56064.
      case 6:
        if (results.size() > 0) {
          results.get(0).name = AppUtils.appendFormatted(this.formatter, value * (4.47040e-1), 6, new StringBuilder(""));
          results.get(1).name =UiHelpers.appendFormatted( 1.466666666700 * value, 6, new StringBuilder(""));
          results.get(2).name = UiHelpers.appendFormatted(26.8224e0 * value, 6, new StringBuilder(""));
          results.get(3).name = UiHelpers.appendFormatted( 88.0f * value, 6, new StringBuilder(""));
          results.get(4).name = UiHelpers.appendFormatted(2.68224e-2 * value, 6, new StringBuilder(""));
          results.get(5).name = UiHelpers.appendFormatted(1.609344 * value, 6, new StringBuilder(""));
          results.get(6).name = UiHelpers.appendFormatted(value, 6, new StringBuilder(""));
          results.get(7).name = UiHelpers.appendFormatted(1.4911649312e-9 * value, 6, new StringBuilder(""));
          results.get(8).name = UiHelpers.appendFormatted(0.0013137030180 * value, 6, new StringBuilder(""));
          adapter.notifyDataSetChanged();
        }
        break;
      // Light-speed input; row 7 echoes the value. Tracing 1: m/s 299792450 via a float literal,
      // km/hr 1.0792528488e9, mach 874030.4897959.
      case 7:
        if (results.size() > 0) {
          // 2.9979245E08F times the float value is a float product, so this row carries about
          // seven significant digits.
          results.get(0).name = AppUtils.appendFormatted(this.formatter, 2.9979245E08F * value, 6, new StringBuilder(""));
          results.get(1).name = UiHelpers.appendFormatted(9.8357105643e8 * value, 6, new StringBuilder(""));
          results.get(2).name = UiHelpers.appendFormatted(1.7987547480e10 * value, 6, new StringBuilder(""));
          results.get(3).name = UiHelpers.appendFormatted( 5.90137795275591e10 * value, 6, new StringBuilder(""));
          results.get(4).name = UiHelpers.appendFormatted(1.7987547480e7 * value, 6, new StringBuilder(""));
          results.get(5).name = UiHelpers.appendFormatted(1.0792528488e9 * value, 6, new StringBuilder(""));
          results.get(6).name = UiHelpers.appendFormatted(6.7061662938e8 * value, 6, new StringBuilder(""));
          results.get(7).name = UiHelpers.appendFormatted(value, 6, new StringBuilder(""));
          results.get(8).name =UiHelpers.appendFormatted( 874030.4897959 * value, 6, new StringBuilder(""));
          adapter.notifyDataSetChanged();
        }
        break;
      // Mach input; row 8 echoes the value. Tracing 1: m/s 343, km/hr 1234.8, mile/hr
      // 767.2691481747.
      case 8:
        if (results.size() > 0) {
          results.get(0).name = AppUtils.appendFormatted(this.formatter, value * (3.43e2), 6, new StringBuilder(""));
          results.get(1).name = UiHelpers.appendFormatted(1125.328083990 * value, 6, new StringBuilder(""));
          results.get(2).name = UiHelpers.appendFormatted(2.058e4 * value, 6, new StringBuilder(""));
          results.get(3).name = UiHelpers.appendFormatted(67519.68503900 * value, 6, new StringBuilder(""));
          results.get(4).name = UiHelpers.appendFormatted(2.058e1 * value, 6, new StringBuilder(""));
          results.get(5).name = UiHelpers.appendFormatted(1.234800e3 * value, 6, new StringBuilder(""));
          results.get(6).name = UiHelpers.appendFormatted(767.26914817470 * value, 6, new StringBuilder(""));
          results.get(7).name = UiHelpers.appendFormatted(1.14412484653e-6 * value, 6, new StringBuilder(""));
          results.get(8).name = UiHelpers.appendFormatted(value, 6, new StringBuilder(""));
          adapter.notifyDataSetChanged();
        }
        break;
      default:
        break;
    }
  }

    // Updates the result list.
    public final void updateResults() {

        // Validate edit text
        if (AppUtils.textLength(inputField) <= 0) return;

        // A lone "." returns before any row changes, like the empty-field return above it.
        if ((AppUtils.textLength(inputField) == 1) && AppUtils.textEquals(inputField, ".")) return;

        // Parsed once; rows using float divisors stay in float, while rows with double factors
        // such as 0.0328767 compute in double.
        float input = AppUtils.readFloat(inputField);
        switch (unitSpinner.getSelectedItemPosition()) {
            // Tracing 3,600,000 ms: seconds 3600, minutes 60, hours 1, days 0.0416667.
            case 0: // Milli Seconds
                if (results.size() > 0) {
                    results.get(0).name = AppUtils.appendFormatted(formatter, input, 6, new StringBuilder());
                    results.get(1).name = UiHelpers.appendFormatted(input / 1000f, 6, new StringBuilder());
                    // Minutes are computed once and reused to get hours, so hours equal minutes /
                    // 60 in float.
                    float minutes = input / 60_000f;
                    results.get(2).name = UiHelpers.appendFormatted(minutes, 6, new StringBuilder());
                    results.get(3).name = UiHelpers.appendFormatted(minutes / 60f, 6, new StringBuilder());
                    results.get(4).name = UiHelpers.appendFormatted(input / 86_400_000f, 6, new StringBuilder());
                    results.get(5).name = UiHelpers.appendFormatted(input / 604_800_000f, 6, new StringBuilder());
                    results.get(6).name = UiHelpers.appendFormatted(input / 2.592E09F, 6, new StringBuilder()); // 30 days
                    results.get(7).name = UiHelpers.appendFormatted(input / 3.1104E10F, 6, new StringBuilder()); // 12 * 30 days
                    adapter.notifyDataSetChanged();
                }
                break;
            // Tracing 86400 seconds: minutes 1440, hours 24, days 86400 / (1440 × 60) = 1, weeks
            // 1/7.
            case 1: // Seconds
                if (results.size() > 0) {
                    results.get(0).name = AppUtils.appendFormatted(formatter, input * 1000, 6, new StringBuilder());
                    results.get(1).name = UiHelpers.appendFormatted(input, 6, new StringBuilder());
                    results.get(2).name = UiHelpers.appendFormatted(input / 60f, 6, new StringBuilder());
                    results.get(3).name = UiHelpers.appendFormatted(input / 3_600f, 6, new StringBuilder());
                    // 1_440f × 60 is computed in float before dividing, giving 86400 exactly.
                    results.get(4).name = UiHelpers.appendFormatted(input / (1_440f * 60), 6, new StringBuilder());
                    results.get(5).name = UiHelpers.appendFormatted(input / (1_440f * 60 * 7), 6, new StringBuilder());
                    results.get(6).name = UiHelpers.appendFormatted(input / 2_592_000f, 6, new StringBuilder()); // 30 days
                    // The year length here differs from the other cases: 31,536,000 seconds gives
                    // 31536000 / 31556952 ≈ 0.999336 years rather than 1.
                    results.get(7).name = UiHelpers.appendFormatted(input / 31_556_952f, 6, new StringBuilder()); // 365.2425 days
                    adapter.notifyDataSetChanged();
                }
                break;
            // Tracing 44640 minutes: months 1, days 31. Tracing 525600 minutes: years 1.
            case 2: // Minutes
                if (results.size() > 0) {
                    results.get(0).name = AppUtils.appendFormatted(formatter, input * 60f * 1000, 6, new StringBuilder());
                    results.get(1).name = UiHelpers.appendFormatted(input * 60f, 6, new StringBuilder());
                    results.get(2).name = UiHelpers.appendFormatted(input, 6, new StringBuilder());
                    results.get(3).name = UiHelpers.appendFormatted(input / 60f, 6, new StringBuilder());
                    results.get(4).name = UiHelpers.appendFormatted(input / (1_440f), 6, new StringBuilder());
                    results.get(5).name = UiHelpers.appendFormatted(input / (1_440f * 7), 6, new StringBuilder());
                    results.get(6).name = UiHelpers.appendFormatted(input / 44_640f, 6, new StringBuilder()); // 31 days
                    results.get(7).name = UiHelpers.appendFormatted(input / 525_600f, 6, new StringBuilder()); // 365 days
                    adapter.notifyDataSetChanged();
                }
                break;
            // Tracing 720 hours: days 30, months 1. Tracing 8760 hours: years 1.
            case 3: // Hours
                if (results.size() > 0) {
                    results.get(0).name = AppUtils.appendFormatted(formatter, input * 3_600_000f, 6, new StringBuilder());
                    results.get(1).name = UiHelpers.appendFormatted(input * 3_600f, 6, new StringBuilder());
                    results.get(2).name = UiHelpers.appendFormatted(input * 60f, 6, new StringBuilder());
                    results.get(3).name = UiHelpers.appendFormatted(input, 6, new StringBuilder());
                    results.get(4).name = UiHelpers.appendFormatted(input / 24f, 6, new StringBuilder());
                    results.get(5).name = UiHelpers.appendFormatted(input / (24f * 7), 6, new StringBuilder());
                    results.get(6).name = UiHelpers.appendFormatted(input / 720f, 6, new StringBuilder());
                    results.get(7).name = UiHelpers.appendFormatted(input / 8_760f, 6, new StringBuilder());
                    adapter.notifyDataSetChanged();
                }
                break;
            // Tracing 365 days: years 1, weeks 52.142857, months 365 × 0.0328767 ≈ 12.0000.
            case 4: // Days
                if (results.size() > 0) {
                    results.get(0).name = AppUtils.appendFormatted(formatter, input * 86_400_000f, 6, new StringBuilder());
                    results.get(1).name = UiHelpers.appendFormatted(input * 86_400f, 6, new StringBuilder());
                    results.get(2).name = UiHelpers.appendFormatted(input * 1_440f, 6, new StringBuilder());
                    results.get(3).name = UiHelpers.appendFormatted(input * 24f, 6, new StringBuilder());
                    results.get(4).name = UiHelpers.appendFormatted(input, 6, new StringBuilder());
                    results.get(5).name = UiHelpers.appendFormatted(input / 7f, 6, new StringBuilder());
                    results.get(6).name = UiHelpers.appendFormatted(input * 0.0328767, 6, new StringBuilder());
                    results.get(7).name = UiHelpers.appendFormatted(input / 365f, 6, new StringBuilder());
                    adapter.notifyDataSetChanged();
                }
                break;
            // Tracing 1 week: days 7, hours 168, months 0.230137, years 1 / 52.143 ≈ 0.0191780.
            // Row 0 multiplies by a double literal, so it computes in double.
            case 5: // Weeks
                if (results.size() > 0) {
                    results.get(0).name = AppUtils.appendFormatted(formatter, input * 6.048E08, 6, new StringBuilder());
                    results.get(1).name = UiHelpers.appendFormatted(input * 604_800f, 6, new StringBuilder());
                    results.get(2).name = UiHelpers.appendFormatted(input * 10_080f, 6, new StringBuilder());
                    results.get(3).name = UiHelpers.appendFormatted(input * 168f, 6, new StringBuilder());
                    results.get(4).name = UiHelpers.appendFormatted(input * 7f, 6, new StringBuilder());
                    results.get(5).name = UiHelpers.appendFormatted(input, 6, new StringBuilder());
                    results.get(6).name = UiHelpers.appendFormatted(input * 0.230137, 6, new StringBuilder());
                    results.get(7).name = UiHelpers.appendFormatted(input / 52.143, 6, new StringBuilder());
                    adapter.notifyDataSetChanged();
                }
                break;
            // Tracing 12 months: years 1, days 365.000004, hours 8760.
            case 6: // Months
                if (results.size() > 0) {
                    results.get(0).name = AppUtils.appendFormatted(formatter, input * 2.628E9, 6, new StringBuilder());
                    results.get(1).name = UiHelpers.appendFormatted(input * 2.628E6, 6, new StringBuilder());
                    results.get(2).name = UiHelpers.appendFormatted(input * 43_800.0, 6, new StringBuilder());
                    results.get(3).name = UiHelpers.appendFormatted(input * 730.0, 6, new StringBuilder());
                    results.get(4).name = UiHelpers.appendFormatted(input * 30.416667, 6, new StringBuilder());
                    results.get(5).name = UiHelpers.appendFormatted(input * 4.345238, 6, new StringBuilder());
                    results.get(6).name = UiHelpers.appendFormatted(input, 6, new StringBuilder());
                    results.get(7).name = UiHelpers.appendFormatted(input / 12f, 6, new StringBuilder());
                    adapter.notifyDataSetChanged();
                }
                break;
            // Tracing 1 year: days 365, weeks 52.143, months 12, hours 8760, seconds 3.1536e7.
            case 7: // Years
                if (results.size() > 0) {
                    results.get(0).name = AppUtils.appendFormatted(formatter, input * 3.1536E10, 6, new StringBuilder());
                    results.get(1).name = UiHelpers.appendFormatted(input * 3.1536E7, 6, new StringBuilder());
                    // An int factor times the float input gives a float product, unlike the double
                    // literals above.
                    results.get(2).name = UiHelpers.appendFormatted(input * 525600, 6, new StringBuilder());
                    results.get(3).name = UiHelpers.appendFormatted(input * 8760, 6, new StringBuilder());
                    results.get(4).name = UiHelpers.appendFormatted(input * 365, 6, new StringBuilder());
                    results.get(5).name = UiHelpers.appendFormatted(input * 52.143, 6, new StringBuilder());
                    results.get(6).name = UiHelpers.appendFormatted(input * 12, 6, new StringBuilder());
                    results.get(7).name = UiHelpers.appendFormatted(input, 6, new StringBuilder());
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    // Converts the entered amount from the selected volume unit into every listed unit.
    public final void convert3() {
        if (AppUtils.textLength(inputField) > 0) {
            // The nested ifs form the same lone-"." return used by the other converters.
            if (AppUtils.textLength(inputField) == 1) {
                if (AppUtils.textEquals(inputField, "."))
                    return;
            }
            // Parsed once; rows dividing by float literals stay in float, while rows multiplying
            // by double literals compute in double.
            final float val = AppUtils.readFloat(inputField);
            switch (unitSpinner.getSelectedItemPosition()) {
                case 0: { // Milliliter
                    // Row 0 is set through setName with the shared formatter, while every other
                    // row goes through appendFormattedAndDeliver. Keep that split when adding or
                    // reordering rows.
                    results.get(0).setName(AppUtils.appendFormatted(formatter, val, 6, new StringBuilder("")));
                    // Dividing by 100f keeps this row in float. Tracing 1000 ml: dl 10, l 1,
                    // imperial gallons 0.2199692483, US liquid gallons 0.26417205236, cubic inches
                    // 61.023744095.
                    UiHelpers.appendFormattedAndDeliver(val / 100f, 6, new StringBuilder(""), results.get(1));
                    UiHelpers.appendFormattedAndDeliver(val / 1000f, 6, new StringBuilder(""), results.get(2));
                    // A float times the double literal 0.0002199692483 is computed in double.
                    UiHelpers.appendFormattedAndDeliver(val * 0.0002199692483, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.appendFormattedAndDeliver(val * 0.00022702074457, 6, new StringBuilder(""), results.get(4));
                    UiHelpers.appendFormattedAndDeliver(val * 0.00026417205236, 6, new StringBuilder(""), results.get(5));
                    UiHelpers.appendFormattedAndDeliver(val * 1f, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.appendFormattedAndDeliver(val / 1000000f, 6, new StringBuilder(""), results.get(7));
                    UiHelpers.appendFormattedAndDeliver(val * 0.061023744095, 6, new StringBuilder(""), results.get(8));
                    UiHelpers.appendFormattedAndDeliver(val * 0.000035314666721, 6, new StringBuilder(""), results.get(9));
                    UiHelpers.appendFormattedAndDeliver(val * 0.0000013079506193, 6, new StringBuilder(""), results.get(10));
                    adapter.notifyDataSetChanged();
                    break;
                }
                // DeciLitre input; row 1 echoes the value. Tracing 10: ml 1000, l 1, cubic inches
                // 61.023744095.
                case 1: { // Deciliter
                    results.get(0).setName(AppUtils.appendFormatted(formatter, val * 100f, 6, new StringBuilder("")));
                    UiHelpers.appendFormattedAndDeliver(val, 6, new StringBuilder(""), results.get(1));
                    UiHelpers.appendFormattedAndDeliver(val * 0.1, 6, new StringBuilder(""), results.get(2));
                    UiHelpers.appendFormattedAndDeliver(val * 0.02199692483, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.appendFormattedAndDeliver(val * 0.022702074457, 6, new StringBuilder(""), results.get(4));
                    UiHelpers.appendFormattedAndDeliver(val * 0.026417205236, 6, new StringBuilder(""), results.get(5));
                    UiHelpers.appendFormattedAndDeliver(val * 100f, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.appendFormattedAndDeliver(val * 0.0001, 6, new StringBuilder(""), results.get(7));
                    UiHelpers.appendFormattedAndDeliver(val * 6.1023744095, 6, new StringBuilder(""), results.get(8));
                    UiHelpers.appendFormattedAndDeliver(val * 0.0035314666721, 6, new StringBuilder(""), results.get(9));
                    UiHelpers.appendFormattedAndDeliver(val * 0.00013079506193, 6, new StringBuilder(""), results.get(10));
                    adapter.notifyDataSetChanged();
                    break;
                }
                // Litre input; row 2 echoes the value. Tracing 1: ml 1000, dl 10, imperial gallons
                // 0.2199692483, US liquid gallons 0.26417205236, cubic metres 0.001, cubic feet
                // 0.035314666721.
                case 2: { // Liter
                    results.get(0).setName(AppUtils.appendFormatted(formatter, val * 1000f, 6, new StringBuilder("")));
                    UiHelpers.appendFormattedAndDeliver(val * 10f, 6, new StringBuilder(""), results.get(1));
                    UiHelpers.appendFormattedAndDeliver(val, 6, new StringBuilder(""), results.get(2));
                    UiHelpers.appendFormattedAndDeliver(val * 0.2199692483, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.appendFormattedAndDeliver(val * 0.22702074457, 6, new StringBuilder(""), results.get(4));
                    UiHelpers.appendFormattedAndDeliver(val * 0.26417205236, 6, new StringBuilder(""), results.get(5));
                    UiHelpers.appendFormattedAndDeliver(val * 1000f, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.appendFormattedAndDeliver(val * 0.001, 6, new StringBuilder(""), results.get(7));
                    UiHelpers.appendFormattedAndDeliver(val * 61.023744095, 6, new StringBuilder(""), results.get(8));
                    UiHelpers.appendFormattedAndDeliver(val * 0.035314666721, 6, new StringBuilder(""), results.get(9));
                    UiHelpers.appendFormattedAndDeliver(val * 0.0013079506193, 6, new StringBuilder(""), results.get(10));
                    adapter.notifyDataSetChanged();
                    break;
                }
                // Imperial gallon input; row 3 echoes the value. Tracing 1: ml 4546.09, l 4.54609,
                // US liquid gallons 1.2009499255, cubic inches 277.41943279.
                case 3: { // Imperial gallon
                    results.get(0).setName(AppUtils.appendFormatted(formatter, val * 4546.09, 6, new StringBuilder("")));
                    UiHelpers.appendFormattedAndDeliver(val * 45.4609, 6, new StringBuilder(""), results.get(1));
                    UiHelpers.appendFormattedAndDeliver(val * 4.54609, 6, new StringBuilder(""), results.get(2));
                    UiHelpers.appendFormattedAndDeliver(val, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.appendFormattedAndDeliver(val * 1.0320567367, 6, new StringBuilder(""), results.get(4));
                    UiHelpers.appendFormattedAndDeliver(val * 1.2009499255, 6, new StringBuilder(""), results.get(5));
                    UiHelpers.appendFormattedAndDeliver(val * 4546.09, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.appendFormattedAndDeliver(val * 0.00454609, 6, new StringBuilder(""), results.get(7));
                    UiHelpers.appendFormattedAndDeliver(val * 277.41943279, 6, new StringBuilder(""), results.get(8));
                    UiHelpers.appendFormattedAndDeliver(val * 0.16054365324, 6, new StringBuilder(""), results.get(9));
                    UiHelpers.appendFormattedAndDeliver(val * 0.005946061231, 6, new StringBuilder(""), results.get(10));
                    adapter.notifyDataSetChanged();
                    break;
                }
                // US dry gallon input; row 4 echoes the value. Tracing 1: ml 4404.8838, l
                // 4.4048838, US liquid gallons 1.1636471938.
                case 4: { // US dry gallon
                    results.get(0).setName(AppUtils.appendFormatted(formatter, val * 4404.8838, 6, new StringBuilder("")));
                    UiHelpers.appendFormattedAndDeliver(val * 44.048838, 6, new StringBuilder(""), results.get(1));
                    UiHelpers.appendFormattedAndDeliver(val * 4.4048838, 6, new StringBuilder(""), results.get(2));
                    UiHelpers.appendFormattedAndDeliver(val * 0.96893897833, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.appendFormattedAndDeliver(val, 6, new StringBuilder(""), results.get(4));
                    UiHelpers.appendFormattedAndDeliver(val * 1.1636471938, 6, new StringBuilder(""), results.get(5));
                    UiHelpers.appendFormattedAndDeliver(val * 4404.8838, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.appendFormattedAndDeliver(val * 0.0044048838, 6, new StringBuilder(""), results.get(7));
                    UiHelpers.appendFormattedAndDeliver(val * 268.80250178, 6, new StringBuilder(""), results.get(8));
                    UiHelpers.appendFormattedAndDeliver(val * 0.15555700334, 6, new StringBuilder(""), results.get(9));
                    UiHelpers.appendFormattedAndDeliver(val * 0.0057613704942, 6, new StringBuilder(""), results.get(10));
                    adapter.notifyDataSetChanged();
                    break;
                }
                // US liquid gallon input; row 5 echoes the value. Tracing 1: ml 3785.411784, l
                // 3.785411784, cubic inches 231, imperial gallons 0.83267418463.
                case 5: { // US Liquid Gallon
                    results.get(0).setName(AppUtils.appendFormatted(formatter, val * 3785.411784, 6, new StringBuilder("")));
                    UiHelpers.appendFormattedAndDeliver(val * 37.85411784, 6, new StringBuilder(""), results.get(1));
                    UiHelpers.appendFormattedAndDeliver(val * 3.785411784, 6, new StringBuilder(""), results.get(2));
                    UiHelpers.appendFormattedAndDeliver(val * 0.83267418463, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.appendFormattedAndDeliver(val * 0.85936700169, 6, new StringBuilder(""), results.get(4));
                    UiHelpers.appendFormattedAndDeliver(val, 6, new StringBuilder(""), results.get(5));
                    UiHelpers.appendFormattedAndDeliver(val * 3785.411784, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.appendFormattedAndDeliver(val * 0.003785411784, 6, new StringBuilder(""), results.get(7));
                    UiHelpers.appendFormattedAndDeliver(val * 231.0, 6, new StringBuilder(""), results.get(8));
                    UiHelpers.appendFormattedAndDeliver(val * 0.13368055556, 6, new StringBuilder(""), results.get(9));
                    UiHelpers.appendFormattedAndDeliver(val * 0.0049511316873, 6, new StringBuilder(""), results.get(10));
                    adapter.notifyDataSetChanged();
                    break;
                }
                // Cubic centimetre input. The factors equal case 0's, but rows 1, 2 and 7 multiply
                // by double literals where case 0 divides by float literals.
                case 6: { // Cubic centimeter
                    results.get(0).setName(AppUtils.appendFormatted(formatter, val * 1f, 6, new StringBuilder("")));
                    UiHelpers.appendFormattedAndDeliver(val * 0.01, 6, new StringBuilder(""), results.get(1));
                    UiHelpers.appendFormattedAndDeliver(val * 0.001, 6, new StringBuilder(""), results.get(2));
                    UiHelpers.appendFormattedAndDeliver(val * 0.0002199692483, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.appendFormattedAndDeliver(val * 0.00022702074457, 6, new StringBuilder(""), results.get(4));
                    UiHelpers.appendFormattedAndDeliver(val * 0.00026417205236, 6, new StringBuilder(""), results.get(5));
                    UiHelpers.appendFormattedAndDeliver(val * 1f, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.appendFormattedAndDeliver(val * 0.000001, 6, new StringBuilder(""), results.get(7));
                    UiHelpers.appendFormattedAndDeliver(val * 0.061023744095, 6, new StringBuilder(""), results.get(8));
                    UiHelpers.appendFormattedAndDeliver(val * 0.000035314666721, 6, new StringBuilder(""), results.get(9));
                    UiHelpers.appendFormattedAndDeliver(val * 0.0000013079506193, 6, new StringBuilder(""), results.get(10));
                    adapter.notifyDataSetChanged();
                    break;
                }
                // Cubic metre input; row 7 echoes the value. Tracing 1: ml 1e6, l 1000, US liquid
                // gallons 264.17205236, cubic feet 35.314666721.
                case 7: { // Cubic meter
                    results.get(0).setName(AppUtils.appendFormatted(formatter, val * 1000000f, 6, new StringBuilder("")));
                    UiHelpers.appendFormattedAndDeliver(val * 10000f, 6, new StringBuilder(""), results.get(1));
                    UiHelpers.appendFormattedAndDeliver(val * 1000f, 6, new StringBuilder(""), results.get(2));
                    UiHelpers.appendFormattedAndDeliver(val * 219.9692483, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.appendFormattedAndDeliver(val * 227.02074457, 6, new StringBuilder(""), results.get(4));
                    UiHelpers.appendFormattedAndDeliver(val * 264.17205236, 6, new StringBuilder(""), results.get(5));
                    UiHelpers.appendFormattedAndDeliver(val * 1000000f, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.appendFormattedAndDeliver(val * 1, 6, new StringBuilder(""), results.get(7));
                    UiHelpers.appendFormattedAndDeliver(val * 61023.744095, 6, new StringBuilder(""), results.get(8));
                    UiHelpers.appendFormattedAndDeliver(val * 35.314666721, 6, new StringBuilder(""), results.get(9));
                    UiHelpers.appendFormattedAndDeliver(val * 1.3079506193, 6, new StringBuilder(""), results.get(10));
                    adapter.notifyDataSetChanged();
                    break;
                }
                // Cubic inch input; row 8 echoes the value. Tracing 231: US liquid gallons 231 ×
                // 0.004329004329 ≈ 1. Tracing 1728: cubic feet 1728 × 0.0005787037037 ≈ 1.
                case 8: { // Cubic Inch
                    results.get(0).setName(AppUtils.appendFormatted(formatter, val * 16.387064, 6, new StringBuilder("")));
                    UiHelpers.appendFormattedAndDeliver(val * 0.16387064, 6, new StringBuilder(""), results.get(1));
                    UiHelpers.appendFormattedAndDeliver(val * 0.016387064, 6, new StringBuilder(""), results.get(2));
                    UiHelpers.appendFormattedAndDeliver(val * 0.0036046501499, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.appendFormattedAndDeliver(val * 0.0037202034705, 6, new StringBuilder(""), results.get(4));
                    UiHelpers.appendFormattedAndDeliver(val * 0.004329004329, 6, new StringBuilder(""), results.get(5));
                    UiHelpers.appendFormattedAndDeliver(val * 16.387064, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.appendFormattedAndDeliver(val * 0.000016387064, 6, new StringBuilder(""), results.get(7));
                    UiHelpers.appendFormattedAndDeliver(val * 1f, 6, new StringBuilder(""), results.get(8));
                    UiHelpers.appendFormattedAndDeliver(val * 0.0005787037037, 6, new StringBuilder(""), results.get(9));
                    UiHelpers.appendFormattedAndDeliver(val * 0.000021433470508, 6, new StringBuilder(""), results.get(10));
                    adapter.notifyDataSetChanged();
                    break;
                }
                // Cubic foot input; row 9 echoes the value. Tracing 1: cubic inches 1728, l
                // 28.316846592, US liquid gallons 7.4805194805.
                case 9: { // Cubic feet
                    results.get(0).setName(AppUtils.appendFormatted(formatter, val * 28316.846592, 6, new StringBuilder("")));
                    UiHelpers.appendFormattedAndDeliver(val * 283.16846592, 6, new StringBuilder(""), results.get(1));
                    UiHelpers.appendFormattedAndDeliver(val * 28.316846592, 6, new StringBuilder(""), results.get(2));
                    UiHelpers.appendFormattedAndDeliver(val * 6.228835459, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.appendFormattedAndDeliver(val * 6.4285115971, 6, new StringBuilder(""), results.get(4));
                    UiHelpers.appendFormattedAndDeliver(val * 7.4805194805, 6, new StringBuilder(""), results.get(5));
                    UiHelpers.appendFormattedAndDeliver(val * 28316.846592, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.appendFormattedAndDeliver(val * 0.028316846592, 6, new StringBuilder(""), results.get(7));
                    UiHelpers.appendFormattedAndDeliver(val * 1728f, 6, new StringBuilder(""), results.get(8));
                    UiHelpers.appendFormattedAndDeliver(val * 1, 6, new StringBuilder(""), results.get(9));
                    UiHelpers.appendFormattedAndDeliver(val * 0.037037037037, 6, new StringBuilder(""), results.get(10));
                    adapter.notifyDataSetChanged();
                    break;
                }
                // Cubic yard input; row 10 echoes the value. Tracing 1: cubic feet 27, cubic
                // inches 46656, cubic metres 0.76455485798.
                case 10: { // Cubic yard
                    results.get(0).setName(AppUtils.appendFormatted(formatter, val * 764554.85798, 6, new StringBuilder("")));
                    UiHelpers.appendFormattedAndDeliver(val * 7645.5485798, 6, new StringBuilder(""), results.get(1));
                    UiHelpers.appendFormattedAndDeliver(val * 764.55485798, 6, new StringBuilder(""), results.get(2));
                    UiHelpers.appendFormattedAndDeliver(val * 168.17855739, 6, new StringBuilder(""), results.get(3));
                    UiHelpers.appendFormattedAndDeliver(val * 173.56981312, 6, new StringBuilder(""), results.get(4));
                    UiHelpers.appendFormattedAndDeliver(val * 201.97402597, 6, new StringBuilder(""), results.get(5));
                    UiHelpers.appendFormattedAndDeliver(val * 764554.85798, 6, new StringBuilder(""), results.get(6));
                    UiHelpers.appendFormattedAndDeliver(val * 0.76455485798, 6, new StringBuilder(""), results.get(7));
                    UiHelpers.appendFormattedAndDeliver(val * 46656f, 6, new StringBuilder(""), results.get(8));
                    UiHelpers.appendFormattedAndDeliver(val * 27f, 6, new StringBuilder(""), results.get(9));
                    UiHelpers.appendFormattedAndDeliver(val * 1f, 6, new StringBuilder(""), results.get(10));
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    // Converts the entered mass from the selected unit into every listed unit.
    public final void convertMass() {

        // Nothing happens on an empty field; rows keep their last values.
        if (AppUtils.textLength(inputField) > 0) {
            if (AppUtils.textLength(inputField) == 1) {
                if (AppUtils.textEquals(inputField, ".")) {
                    return;
                }
            }
            // Parsed once; rows dividing by float literals such as 1e+6f stay in float, while rows
            // with double literals compute in double.
            float value = AppUtils.readFloat(inputField);
            // Positions follow the Weight labels: μg, mg, g, kg, lb, oz, ton. There is no size
            // check, so the list must already hold seven rows.
            switch (unitSpinner.getSelectedItemPosition()) {
                // \u03bcg
                case 0:

                    // MicroGram input. Tracing 1e9: mg 1e6, g 1000, kg 1, lb 2.2046228, oz
                    // 35.273962, ton 0.001.
                    results.get(0).name = AppUtils.appendFormatted(formatter, value, 6, new StringBuilder(""));

                    // Dividing by the double 1e+3 computes in double, while the next rows divide
                    // by float literals and stay in float.
                    results.get(1).name = UiHelpers.appendFormatted(value / 1e+3, 6, new StringBuilder(""));

                    results.get(2).name = UiHelpers.appendFormatted(value / 1e+6f, 6, new StringBuilder(""));

                    results.get(3).name = UiHelpers.appendFormatted(value / 1e+9f, 6, new StringBuilder(""));

                    results.get(4).name = UiHelpers.appendFormatted(value * 2.2046228e-09, 6, new StringBuilder(""));

                    results.get(5).name = UiHelpers.appendFormatted(value * 3.5273962e-08, 6, new StringBuilder(""));

                    results.get(6).name = UiHelpers.appendFormatted(value / 1e+12f, 6, new StringBuilder(""));

                    adapter.notifyDataSetChanged();
                    break;
                // mg
                case 1:

                    // Dividing by 1e-3 multiplies by 1000 in double. Tracing 1000 mg: μg ≈ 1e6, g
                    // 1, oz 0.03527396194958.
                    results.get(0).name = AppUtils.appendFormatted(formatter, value / 1e-3, 6, new StringBuilder(""));

                    results.get(1).name = UiHelpers.appendFormatted(value, 6, new StringBuilder(""));

                    results.get(2).name = UiHelpers.appendFormatted(value / 1e+3, 6, new StringBuilder(""));

                    results.get(3).name = UiHelpers.appendFormatted(value / 1e+6f, 6, new StringBuilder(""));

                    results.get(4).name = UiHelpers.appendFormatted(value * 2.2046228e-06, 6, new StringBuilder(""));

                    results.get(5).name = UiHelpers.appendFormatted(value * 3.527396194958e-05, 6, new StringBuilder(""));

                    results.get(6).name = UiHelpers.appendFormatted(value / 1e+9f, 6, new StringBuilder(""));

                    adapter.notifyDataSetChanged();
                    break;
                // g
                case 2:

                    // Gram input; row 2 echoes the value. Tracing 1000: μg ≈ 1e9, mg ≈ 1e6, kg 1,
                    // lb 2.204623, oz 35.27396, ton 0.001.
                    results.get(0).name = AppUtils.appendFormatted(formatter, value / 1e-6, 6, new StringBuilder(""));

                    results.get(1).name = UiHelpers.appendFormatted(value / 1e-3, 6, new StringBuilder(""));

                    results.get(2).name = UiHelpers.appendFormatted(value, 6, new StringBuilder(""));

                    results.get(3).name = UiHelpers.appendFormatted(value / 1e+3, 6, new StringBuilder(""));

                    results.get(4).name = UiHelpers.appendFormatted(value * 0.002204623, 6, new StringBuilder(""));

                    results.get(5).name = UiHelpers.appendFormatted(value * 0.03527396, 6, new StringBuilder(""));

                    results.get(6).name = UiHelpers.appendFormatted(value / 1e+6f, 6, new StringBuilder(""));

                    adapter.notifyDataSetChanged();
                    break;
                // kg
                case 3:

                    // KiloGram input; row 3 echoes the value. Tracing 1: g ≈ 1000, lb 2.204623, oz
                    // 35.27396, ton 0.001.
                    results.get(0).name = AppUtils.appendFormatted(formatter, value / 1e-9, 6, new StringBuilder(""));

                    results.get(1).name = UiHelpers.appendFormatted(value / 1e-6, 6, new StringBuilder(""));

                    results.get(2).name = UiHelpers.appendFormatted(value / 1e-3, 6, new StringBuilder(""));

                    results.get(3).name = UiHelpers.appendFormatted(value, 6, new StringBuilder(""));

                    results.get(4).name = UiHelpers.appendFormatted(value * 2.204623, 6, new StringBuilder(""));

                    results.get(5).name = UiHelpers.appendFormatted(value * 35.27396, 6, new StringBuilder(""));

                    results.get(6).name = UiHelpers.appendFormatted(value / 1e+3, 6, new StringBuilder(""));

                    adapter.notifyDataSetChanged();
                    break;
                // lb
                case 4:

                    // Pound input; row 4 echoes the value. Tracing 1: g 1 / 0.0022046 ≈ 453.597,
                    // kg 1 / 2.2046 ≈ 0.453597, oz 16, mg 453592.37. Row 0 uses a float literal
                    // and stays in float.
                    results.get(0).name = AppUtils.appendFormatted(formatter, value * 4.535924e+8f, 6, new StringBuilder(""));

                    results.get(1).name = UiHelpers.appendFormatted(value * 453592.37, 6, new StringBuilder(""));

                    results.get(2).name = UiHelpers.appendFormatted(value / 0.0022046, 6, new StringBuilder(""));

                    results.get(3).name = UiHelpers.appendFormatted(value / 2.2046, 6, new StringBuilder(""));

                    results.get(4).name = UiHelpers.appendFormatted(value, 6, new StringBuilder(""));

                    results.get(5).name = UiHelpers.appendFormatted(value * 16.0, 6, new StringBuilder(""));

                    results.get(6).name = UiHelpers.appendFormatted(value / 2204.6, 6, new StringBuilder(""));

                    adapter.notifyDataSetChanged();
                    break;
                // oz
                case 5:

                    // Ounce input; row 5 echoes the value. Tracing 16: lb 16 × 0.0625 = 1, g 16 /
                    // 0.035274 ≈ 453.592, kg ≈ 0.453592.
                    results.get(0).name = AppUtils.appendFormatted(formatter, value * 2.8349523125e+7, 6, new StringBuilder(""));

                    results.get(1).name = UiHelpers.appendFormatted(value / 0.000035273962, 6, new StringBuilder(""));

                    results.get(2).name = UiHelpers.appendFormatted(value / 0.035274, 6, new StringBuilder(""));

                    results.get(3).name = UiHelpers.appendFormatted(value / 35.274, 6, new StringBuilder(""));

                    results.get(4).name = UiHelpers.appendFormatted(value * 0.0625, 6, new StringBuilder(""));

                    results.get(5).name = UiHelpers.appendFormatted(value, 6, new StringBuilder(""));

                    results.get(6).name = UiHelpers.appendFormatted(value / 3.5274e+4, 6, new StringBuilder(""));

                    adapter.notifyDataSetChanged();
                    break;
                // t
                case 6:

                    // Ton input; row 6 echoes the value. Tracing 1: kg ≈ 1000, g ≈ 1e6, lb
                    // 2204.623, oz 35273.96.
                    results.get(0).name = AppUtils.appendFormatted(formatter, value / 1e-12, 6, new StringBuilder(""));

                    results.get(1).name = UiHelpers.appendFormatted(value / 1e-9, 6, new StringBuilder(""));

                    results.get(2).name = UiHelpers.appendFormatted(value / 1e-6, 6, new StringBuilder(""));

                    results.get(3).name = UiHelpers.appendFormatted(value / 1e-3, 6, new StringBuilder(""));

                    results.get(4).name = UiHelpers.appendFormatted(value * 2204.623, 6, new StringBuilder(""));

                    results.get(5).name = UiHelpers.appendFormatted(value * 35273.96, 6, new StringBuilder(""));

                    results.get(6).name = UiHelpers.appendFormatted(value, 6, new StringBuilder(""));

                    adapter.notifyDataSetChanged();
                    break;

            }


        }

    }

    // Converts the entered energy from the selected unit into every listed unit.
    public final void convertEnergy() {
        // Nothing happens on an empty field; the rows keep their previous values.
        if (AppUtils.textLength(inputField) > 0) {
            if (AppUtils.textLength(inputField) == 1) {
                if (AppUtils.textEquals(inputField, ".")) {
                    return;
                }
            }
            // Parsed once; the float literals in rows such as 1e+3f keep those products in float.
            float value = AppUtils.readFloat(inputField);

            // Positions follow the Work labels: J, kJ, cal, kcal, kW-h, kgf-m, in-lbf, ft-lbf,
            // BTU. There is no size check, so the list must already hold nine rows.
            switch (unitSpinner.getSelectedItemPosition()) {
                // J
                case 0:
                    // Joule input. Tracing 1000: kJ 1, cal 239.0057361377, kcal 0.2390057361377,
                    // kWh 2.777777777778e-4, kgf-m 101.9716213009, in-lbf 8850.7457916, ft-lbf
                    // 737.5621493, BTU 0.9484516527.
                    results.get(0).name = AppUtils.appendFormatted(formatter, value, 6, new StringBuilder(""));

                    results.get(1).name = UiHelpers.appendFormatted(value * 1e-3, 6, new StringBuilder(""));

                    results.get(2).name = UiHelpers.appendFormatted(value * 0.2390057361377, 6, new StringBuilder(""));

                    results.get(3).name = UiHelpers.appendFormatted(value * 2.390057361377e-4, 6, new StringBuilder(""));

                    results.get(4).name = UiHelpers.appendFormatted(value * 2.777777777778e-7, 6, new StringBuilder(""));

                    results.get(5).name = UiHelpers.appendFormatted(value * 0.1019716213009, 6, new StringBuilder(""));

                    results.get(6).name = UiHelpers.appendFormatted(value * 8.8507457916, 6, new StringBuilder(""));

                    // Rows 7 and 8 pass 4 where other rows pass 6, in every case, except the row
                    // that repeats the input (row 7 in case 7, row 8 in case 8), which passes 6.
                    results.get(7).name = UiHelpers.appendFormatted(value * 7.375621493e-1, 4, new StringBuilder(""));

                    results.get(8).name = UiHelpers.appendFormatted(value * 9.484516527e-4, 4, new StringBuilder(""));


                    adapter.notifyDataSetChanged();
                    break;
                // kJ
                case 1:
                    // KiloJoule input; row 1 echoes the value. Tracing 1: J 1000 via a float
                    // literal, cal 239.0057361377, kWh 2.777777777778e-4, BTU 0.9484516527.
                    results.get(0).name = AppUtils.appendFormatted(formatter, value * 1e+3f, 6, new StringBuilder(""));

                    results.get(1).name = UiHelpers.appendFormatted(value, 6, new StringBuilder(""));

                    results.get(2).name = UiHelpers.appendFormatted(value * 239.0057361377, 6, new StringBuilder(""));

                    results.get(3).name = UiHelpers.appendFormatted(value * 0.2390057361377, 6, new StringBuilder(""));

                    results.get(4).name = UiHelpers.appendFormatted(value * 2.777777777778e-4, 6, new StringBuilder(""));

                    results.get(5).name = UiHelpers.appendFormatted(value * 101.9716213009, 6, new StringBuilder(""));

                    results.get(6).name = UiHelpers.appendFormatted(value * 8850.74579160, 6, new StringBuilder(""));

                    results.get(7).name = UiHelpers.appendFormatted(value * 7.375621493e2, 4, new StringBuilder(""));

                    results.get(8).name = UiHelpers.appendFormatted(value * 9.484516527e-1, 4, new StringBuilder(""));

                    adapter.notifyDataSetChanged();
                    break;
                // cal
                case 2:
                    // Calorie input; row 2 echoes the value. Tracing 1000: J 4184, kJ 4.184, kcal
                    // 1, BTU 3.968321714897.
                    results.get(0).name = AppUtils.appendFormatted(formatter, value * 4.184, 6, new StringBuilder(""));

                    results.get(1).name = UiHelpers.appendFormatted(value * 4.184e-3, 6, new StringBuilder(""));

                    results.get(2).name = UiHelpers.appendFormatted(value, 6, new StringBuilder(""));

                    results.get(3).name = UiHelpers.appendFormatted(value * 1e-3, 6, new StringBuilder(""));

                    results.get(4).name = UiHelpers.appendFormatted(value * 1.162222222222e-6, 6, new StringBuilder(""));

                    results.get(5).name = UiHelpers.appendFormatted(value * 0.4266492635231, 6, new StringBuilder(""));

                    results.get(6).name = UiHelpers.appendFormatted(value * 3.7031520392050e+1, 6, new StringBuilder(""));

                    results.get(7).name = UiHelpers.appendFormatted(value * 3.085960032671, 4, new StringBuilder(""));

                    results.get(8).name = UiHelpers.appendFormatted(value * 3.968321714897e-3, 4, new StringBuilder(""));

                    adapter.notifyDataSetChanged();
                    break;
                // kcal
                case 3:
                    // Kilocalorie input; row 3 echoes the value. Tracing 1: J 4184 via a float
                    // literal, cal 1000, kWh 0.001162222222222.
                    results.get(0).name = AppUtils.appendFormatted(formatter, value * 4.184e+3f, 6, new StringBuilder(""));

                    results.get(1).name = UiHelpers.appendFormatted(value * 4.184, 6, new StringBuilder(""));

                    results.get(2).name = UiHelpers.appendFormatted(value * 1e+3f, 6, new StringBuilder(""));

                    results.get(3).name = UiHelpers.appendFormatted(value, 6, new StringBuilder(""));

                    results.get(4).name = UiHelpers.appendFormatted(value * 1.162222222222e-3, 6, new StringBuilder(""));

                    results.get(5).name = UiHelpers.appendFormatted(value * 4.266492635231e2, 6, new StringBuilder(""));

                    results.get(6).name = UiHelpers.appendFormatted(value * 3.7031520392050e+4, 6, new StringBuilder(""));

                    results.get(7).name = UiHelpers.appendFormatted(value * 3.085960032671e3, 4, new StringBuilder(""));

                    results.get(8).name = UiHelpers.appendFormatted(value * 3.968321714897, 4, new StringBuilder(""));

                    adapter.notifyDataSetChanged();
                    break;
                // kW.h
                case 4:
                    // KiloWatt-hour input; row 4 echoes the value. Tracing 1: J 3.6e6, kJ 3600,
                    // kcal 860.4206500956, BTU 3414.42594972.
                    results.get(0).name = AppUtils.appendFormatted(formatter, value * 3.6e+6f, 6, new StringBuilder(""));

                    results.get(1).name = UiHelpers.appendFormatted(value * 3.6e+3f, 6, new StringBuilder(""));

                    results.get(2).name = UiHelpers.appendFormatted(value * 860420.6500956, 6, new StringBuilder(""));

                    results.get(3).name = UiHelpers.appendFormatted(value * 860.42065009560, 6, new StringBuilder(""));

                    results.get(4).name = UiHelpers.appendFormatted(value, 6, new StringBuilder(""));

                    results.get(5).name = UiHelpers.appendFormatted(value * 3.6709783668340e+5, 6, new StringBuilder(""));

                    results.get(6).name = UiHelpers.appendFormatted(value * 3.1862684849760e+7, 6, new StringBuilder(""));

                    results.get(7).name = UiHelpers.appendFormatted(value * 2.655223737480e+6, 4, new StringBuilder(""));

                    results.get(8).name = UiHelpers.appendFormatted(value * 3414.42594972, 4, new StringBuilder(""));

                    adapter.notifyDataSetChanged();
                    break;
                // kgf.m
                case 5:
                    // Kilogram-force metre input; row 5 echoes the value. Tracing 1: J
                    // 9.806649999698, in-lbf 86.79616621452, ft-lbf 7.23301385121.
                    results.get(0).name = AppUtils.appendFormatted(formatter, value * 9.806649999698, 6, new StringBuilder(""));

                    results.get(1).name = UiHelpers.appendFormatted(value * 9.806649999698e-3, 6, new StringBuilder(""));

                    results.get(2).name = UiHelpers.appendFormatted(value * 2.343845602222, 6, new StringBuilder(""));

                    results.get(3).name = UiHelpers.appendFormatted(value * 2.343845602222e-3, 6, new StringBuilder(""));

                    results.get(4).name = UiHelpers.appendFormatted(value * 2.72406944436e-6, 6, new StringBuilder(""));

                    results.get(5).name = UiHelpers.appendFormatted(value, 6, new StringBuilder(""));

                    results.get(6).name = UiHelpers.appendFormatted(value * 86.79616621452, 6, new StringBuilder(""));

                    results.get(7).name = UiHelpers.appendFormatted(value * 7.23301385121, 4, new StringBuilder(""));

                    results.get(8).name = UiHelpers.appendFormatted(value * 9.301133399664e-3, 4, new StringBuilder(""));

                    adapter.notifyDataSetChanged();
                    break;
                // lbf-in
                case 6:
                    // Inch-pound-force input; row 6 echoes the value. Tracing 12: ft-lbf 12 ×
                    // 0.08333333333333 ≈ 1, J 1.3558179482892.
                    results.get(0).name = AppUtils.appendFormatted(formatter, value * 0.1129848290241, 6, new StringBuilder(""));

                    results.get(1).name = UiHelpers.appendFormatted(value * 1.129848290241e-4, 6, new StringBuilder(""));

                    results.get(2).name = UiHelpers.appendFormatted(value * 2.700402223330e-2, 6, new StringBuilder(""));

                    results.get(3).name = UiHelpers.appendFormatted(value * 2.700402223330e-5, 6, new StringBuilder(""));

                    results.get(4).name = UiHelpers.appendFormatted(value * 3.138467472893e-8, 6, new StringBuilder(""));

                    results.get(5).name = UiHelpers.appendFormatted(value * 1.152124619800e-2, 6, new StringBuilder(""));

                    results.get(6).name = UiHelpers.appendFormatted(value, 6, new StringBuilder(""));

                    results.get(7).name = UiHelpers.appendFormatted(value * 8.333333333333e-2, 4, new StringBuilder(""));

                    results.get(8).name = UiHelpers.appendFormatted(value * 1.07160647818e-4, 4, new StringBuilder(""));
                    adapter.notifyDataSetChanged();
                    break;
                // lbf-ft
                case 7:
                    // Foot-pound-force input; row 7 echoes the value. Tracing 1: J 1.35581794829,
                    // in-lbf 12, BTU 0.001285927773816.
                    results.get(0).name = AppUtils.appendFormatted(formatter, value * 1.35581794829, 6, new StringBuilder(""));

                    results.get(1).name = UiHelpers.appendFormatted(value * 1.35581794829e-3, 6, new StringBuilder(""));

                    results.get(2).name = UiHelpers.appendFormatted(value * 3.240482667996e-1, 6, new StringBuilder(""));

                    results.get(3).name = UiHelpers.appendFormatted(value * 3.240482667996e-4, 6, new StringBuilder(""));

                    results.get(4).name = UiHelpers.appendFormatted(value * 3.766160967471e-7, 6, new StringBuilder(""));

                    results.get(5).name = UiHelpers.appendFormatted(value * 1.38254954376e-1, 6, new StringBuilder(""));

                    results.get(6).name = UiHelpers.appendFormatted(value * 12, 6, new StringBuilder(""));

                    results.get(7).name = UiHelpers.appendFormatted(value, 6, new StringBuilder(""));

                    results.get(8).name = UiHelpers.appendFormatted(value * 1.285927773816e-3, 4, new StringBuilder(""));

                    adapter.notifyDataSetChanged();
                    break;
                // BTU
                case 8:
                    // BTU input; row 8 echoes the value. Tracing 1: J 1054.349999974, kJ
                    // 1.054349999974, cal 251.9956978906, ft-lbf 777.6486520956.
                    results.get(0).name = AppUtils.appendFormatted(formatter, value * 1054.349999974, 6, new StringBuilder(""));

                    results.get(1).name = UiHelpers.appendFormatted(value * 1.054349999974, 6, new StringBuilder(""));

                    results.get(2).name = UiHelpers.appendFormatted(value * 251.9956978906, 6, new StringBuilder(""));

                    results.get(3).name = UiHelpers.appendFormatted(value * 2.519956978906e-1, 6, new StringBuilder(""));

                    results.get(4).name = UiHelpers.appendFormatted(value * 2.928749999929e-4, 6, new StringBuilder(""));

                    results.get(5).name = UiHelpers.appendFormatted(value * 107.5137789160, 6, new StringBuilder(""));

                    results.get(6).name = UiHelpers.appendFormatted(value * 9331.783825147, 6, new StringBuilder(""));

                    results.get(7).name = UiHelpers.appendFormatted(value * 7.776486520956e+2, 4, new StringBuilder(""));

                    results.get(8).name = UiHelpers.appendFormatted(value, 6, new StringBuilder(""));

                    adapter.notifyDataSetChanged();
                    break;

            }
        }
    }
}
