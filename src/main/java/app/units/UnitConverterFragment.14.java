package app.units;

import app.params.AppUtils;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.l;

import util.EditTextUtil;

import app.ads.UiHelpers;

import app.format.FormatState;

import com.mane.mechanics.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment with a unit spinner, a value field and a result list. Each convert method rewrites the
 * text of the existing result rows in place rather than building new ones.
 */
public class UnitConverterFragment extends l {

    public AppCompatSpinner spinnerUnits;
    public AppCompatEditText editTextValue;
    public ListView listViewResults;
    /**
     * One Record per target unit, in the fixed order the convert methods index. Mass reads indices
     * 0 to 6 and energy reads 0 to 8, so a shorter list makes get throw IndexOutOfBoundsException.
     * The list is a raw type, so every read casts to Record, and any other element type throws
     * ClassCastException.
     */
    public final ArrayList bookAlData2 = new ArrayList<>();
    public ResultAdapter bookAdapter2;
    /**
     * Passed only to the row 0 appendFormatted call. All other rows go through UiHelpers.formatNumber
     * without it.
     */
    public final FormatState format = new FormatState();

    // Converts the entered mass from the selected unit into every listed unit.
    public final void convertMass() {

        // An empty field returns at once, and the rows keep showing the last results. A lone "."
        // is stopped before parsing because it is not yet a number while typing. Longer input such
        // as ".5" or "5." still reaches textToFloat.
        if (EditTextUtil.length(editTextValue) > 0) {
            if (EditTextUtil.length(editTextValue) == 1) {
                if (AppUtils.textEquals(editTextValue, ".")) {
                    return;
                }
            }
            // value is a float, so the input carries only about 7 significant digits. Multiplying
            // or dividing by a double constant such as 1e+3 promotes the arithmetic to double.
            // Constants with an f suffix, such as 1e+6f, keep it in float.
            float value = AppUtils.textToFloat(editTextValue);
            // Spinner position, case number and row index must all follow one order: 0 µg, 1 mg, 2
            // g, 3 kg, 4 lb, 5 oz, 6 t. Any other position, including -1 when nothing is selected,
            // updates no row and skips the notify. Each case writes its own unit's row as the
            // value unchanged. For example, 2 kg gives 2000 g, 4.409246 lb, 70.54792 oz and 0.002
            // t.
            switch (spinnerUnits.getSelectedItemPosition()) {
                // \u03bcg
                case 0:

                    ((Record) bookAlData2.get(0)).name = AppUtils.appendFormatted(format, value, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(1)).name = UiHelpers.formatNumber(value / 1e+3, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(2)).name = UiHelpers.formatNumber(value / 1e+6f, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(3)).name = UiHelpers.formatNumber(value / 1e+9f, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(4)).name = UiHelpers.formatNumber(value * 2.2046228e-09, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(5)).name = UiHelpers.formatNumber(value * 3.5273962e-08, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(6)).name = UiHelpers.formatNumber(value / 1e+12f, 6, new StringBuilder(""));

                    // The Records were changed in place, so the list redraws only after this call.
                    // Each case ends with it for that reason.
                    bookAdapter2.notifyDataSetChanged();
                    break;
                // mg
                case 1:

                    ((Record) bookAlData2.get(0)).name = AppUtils.appendFormatted(format, value / 1e-3, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(1)).name = UiHelpers.formatNumber(value, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(2)).name = UiHelpers.formatNumber(value / 1e+3, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(3)).name = UiHelpers.formatNumber(value / 1e+6f, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(4)).name = UiHelpers.formatNumber(value * 2.2046228e-06, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(5)).name = UiHelpers.formatNumber(value * 3.527396194958e-05, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(6)).name = UiHelpers.formatNumber(value / 1e+9f, 6, new StringBuilder(""));

                    // 1 mg gives 1000 µg (value / 1e-3) and 0.001 g.
                    bookAdapter2.notifyDataSetChanged();
                    break;
                // g
                case 2:

                    ((Record) bookAlData2.get(0)).name = AppUtils.appendFormatted(format, value / 1e-6, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(1)).name = UiHelpers.formatNumber(value / 1e-3, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(2)).name = UiHelpers.formatNumber(value, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(3)).name = UiHelpers.formatNumber(value / 1e+3, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(4)).name = UiHelpers.formatNumber(value * 0.002204623, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(5)).name = UiHelpers.formatNumber(value * 0.03527396, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(6)).name = UiHelpers.formatNumber(value / 1e+6f, 6, new StringBuilder(""));

                    bookAdapter2.notifyDataSetChanged();
                    break;
                // kg
                case 3:

                    ((Record) bookAlData2.get(0)).name = AppUtils.appendFormatted(format, value / 1e-9, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(1)).name = UiHelpers.formatNumber(value / 1e-6, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(2)).name = UiHelpers.formatNumber(value / 1e-3, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(3)).name = UiHelpers.formatNumber(value, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(4)).name = UiHelpers.formatNumber(value * 2.204623, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(5)).name = UiHelpers.formatNumber(value * 35.27396, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(6)).name = UiHelpers.formatNumber(value / 1e+3, 6, new StringBuilder(""));

                    // The kg row is the plain value, and t is value / 1e+3, so 500 kg shows 0.5 t.
                    bookAdapter2.notifyDataSetChanged();
                    break;
                // lb
                case 4:

                    ((Record) bookAlData2.get(0)).name = AppUtils.appendFormatted(format, value * 4.535924e+8f, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(1)).name = UiHelpers.formatNumber(value * 453592.37, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(2)).name = UiHelpers.formatNumber(value / 0.0022046, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(3)).name = UiHelpers.formatNumber(value / 2.2046, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(4)).name = UiHelpers.formatNumber(value, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(5)).name = UiHelpers.formatNumber(value * 16.0, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(6)).name = UiHelpers.formatNumber(value / 2204.6, 6, new StringBuilder(""));

                    // 1 lb gives 16 oz exactly and 453592.37 mg.
                    bookAdapter2.notifyDataSetChanged();
                    break;
                // oz
                case 5:

                    ((Record) bookAlData2.get(0)).name = AppUtils.appendFormatted(format, value * 2.8349523125e+7, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(1)).name = UiHelpers.formatNumber(value / 0.000035273962, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(2)).name = UiHelpers.formatNumber(value / 0.035274, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(3)).name = UiHelpers.formatNumber(value / 35.274, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(4)).name = UiHelpers.formatNumber(value * 0.0625, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(5)).name = UiHelpers.formatNumber(value, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(6)).name = UiHelpers.formatNumber(value / 3.5274e+4, 6, new StringBuilder(""));

                    // 1 oz gives 0.0625 lb, and 1 / 0.035274 ≈ 28.3495 g.
                    bookAdapter2.notifyDataSetChanged();
                    break;
                // t
                case 6:

                    ((Record) bookAlData2.get(0)).name = AppUtils.appendFormatted(format, value / 1e-12, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(1)).name = UiHelpers.formatNumber(value / 1e-9, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(2)).name = UiHelpers.formatNumber(value / 1e-6, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(3)).name = UiHelpers.formatNumber(value / 1e-3, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(4)).name = UiHelpers.formatNumber(value * 2204.623, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(5)).name = UiHelpers.formatNumber(value * 35273.96, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(6)).name = UiHelpers.formatNumber(value, 6, new StringBuilder(""));

                    // 1 t gives 1e+6 g and 2204.623 lb.
                    bookAdapter2.notifyDataSetChanged();
                    break;

            }


        }

    }

    // Converts the entered energy from the selected unit into every listed unit.
    public final void convertEnergy() {
        // Same empty-field and lone-"." guard as convertMass.
        if (EditTextUtil.length(editTextValue) > 0) {
            if (EditTextUtil.length(editTextValue) == 1) {
                if (AppUtils.textEquals(editTextValue, ".")) {
                    return;
                }
            }
            // Same float input precision as in convertMass. Constants such as 1e+3f and 3.6e+6f
            // keep the row 0 product in float.
            float value = AppUtils.textToFloat(editTextValue);

            // Energy order for spinner position, case number and row index: 0 J, 1 kJ, 2 cal, 3
            // kcal, 4 kW.h, 5 kgf.m, 6 lbf-in, 7 lbf-ft, 8 BTU. This needs at least 9 rows. An
            // unmatched position leaves the rows unchanged. For example, 1 kW.h gives 3.6e+6 J,
            // 3600 kJ, 860.42 kcal and about 3414.43 BTU.
            switch (spinnerUnits.getSelectedItemPosition()) {
                // J
                case 0:
                    ((Record) bookAlData2.get(0)).name = AppUtils.appendFormatted(format, value, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(1)).name = UiHelpers.formatNumber(value * 1e-3, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(2)).name = UiHelpers.formatNumber(value * 0.2390057361377, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(3)).name = UiHelpers.formatNumber(value * 2.390057361377e-4, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(4)).name = UiHelpers.formatNumber(value * 2.777777777778e-7, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(5)).name = UiHelpers.formatNumber(value * 0.1019716213009, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(6)).name = UiHelpers.formatNumber(value * 8.8507457916, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(7)).name = UiHelpers.formatNumber(value * 7.375621493e-1, 4, new StringBuilder(""));

                    ((Record) bookAlData2.get(8)).name = UiHelpers.formatNumber(value * 9.484516527e-4, 4, new StringBuilder(""));


                    // Rows 7 (lbf-ft) and 8 (BTU) pass 4 as the last numeric argument where the
                    // other rows pass 6. The exceptions are the lbf-ft case, whose own row 7 uses
                    // 6, and the BTU case, whose own row 8 uses 6.
                    bookAdapter2.notifyDataSetChanged();
                    break;
                // kJ
                case 1:
                    ((Record) bookAlData2.get(0)).name = AppUtils.appendFormatted(format, value * 1e+3f, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(1)).name = UiHelpers.formatNumber(value, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(2)).name = UiHelpers.formatNumber(value * 239.0057361377, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(3)).name = UiHelpers.formatNumber(value * 0.2390057361377, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(4)).name = UiHelpers.formatNumber(value * 2.777777777778e-4, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(5)).name = UiHelpers.formatNumber(value * 101.9716213009, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(6)).name = UiHelpers.formatNumber(value * 8850.74579160, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(7)).name = UiHelpers.formatNumber(value * 7.375621493e2, 4, new StringBuilder(""));

                    ((Record) bookAlData2.get(8)).name = UiHelpers.formatNumber(value * 9.484516527e-1, 4, new StringBuilder(""));

                    // 1 kJ gives 1000 J and about 239.006 cal.
                    bookAdapter2.notifyDataSetChanged();
                    break;
                // cal
                case 2:
                    ((Record) bookAlData2.get(0)).name = AppUtils.appendFormatted(format, value * 4.184, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(1)).name = UiHelpers.formatNumber(value * 4.184e-3, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(2)).name = UiHelpers.formatNumber(value, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(3)).name = UiHelpers.formatNumber(value * 1e-3, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(4)).name = UiHelpers.formatNumber(value * 1.162222222222e-6, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(5)).name = UiHelpers.formatNumber(value * 0.4266492635231, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(6)).name = UiHelpers.formatNumber(value * 3.7031520392050e+1, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(7)).name = UiHelpers.formatNumber(value * 3.085960032671, 4, new StringBuilder(""));

                    ((Record) bookAlData2.get(8)).name = UiHelpers.formatNumber(value * 3.968321714897e-3, 4, new StringBuilder(""));

                    // The cal factors scale J by 4.184, so 10 cal gives 41.84 J.
                    bookAdapter2.notifyDataSetChanged();
                    break;
                // kcal
                case 3:
                    ((Record) bookAlData2.get(0)).name = AppUtils.appendFormatted(format, value * 4.184e+3f, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(1)).name = UiHelpers.formatNumber(value * 4.184, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(2)).name = UiHelpers.formatNumber(value * 1e+3f, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(3)).name = UiHelpers.formatNumber(value, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(4)).name = UiHelpers.formatNumber(value * 1.162222222222e-3, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(5)).name = UiHelpers.formatNumber(value * 4.266492635231e2, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(6)).name = UiHelpers.formatNumber(value * 3.7031520392050e+4, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(7)).name = UiHelpers.formatNumber(value * 3.085960032671e3, 4, new StringBuilder(""));

                    ((Record) bookAlData2.get(8)).name = UiHelpers.formatNumber(value * 3.968321714897, 4, new StringBuilder(""));

                    // 1 kcal gives 4184 J and 1000 cal.
                    bookAdapter2.notifyDataSetChanged();
                    break;
                // kW.h
                case 4:
                    ((Record) bookAlData2.get(0)).name = AppUtils.appendFormatted(format, value * 3.6e+6f, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(1)).name = UiHelpers.formatNumber(value * 3.6e+3f, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(2)).name = UiHelpers.formatNumber(value * 860420.6500956, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(3)).name = UiHelpers.formatNumber(value * 860.42065009560, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(4)).name = UiHelpers.formatNumber(value, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(5)).name = UiHelpers.formatNumber(value * 3.6709783668340e+5, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(6)).name = UiHelpers.formatNumber(value * 3.1862684849760e+7, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(7)).name = UiHelpers.formatNumber(value * 2.655223737480e+6, 4, new StringBuilder(""));

                    ((Record) bookAlData2.get(8)).name = UiHelpers.formatNumber(value * 3414.42594972, 4, new StringBuilder(""));

                    // The kW.h factors follow from 1 kW.h = 3.6e+6 J. For example, 3.6e+6 ×
                    // 0.2390057 ≈ 860420.65 cal.
                    bookAdapter2.notifyDataSetChanged();
                    break;
                // kgf.m
                case 5:
                    ((Record) bookAlData2.get(0)).name = AppUtils.appendFormatted(format, value * 9.806649999698, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(1)).name = UiHelpers.formatNumber(value * 9.806649999698e-3, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(2)).name = UiHelpers.formatNumber(value * 2.343845602222, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(3)).name = UiHelpers.formatNumber(value * 2.343845602222e-3, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(4)).name = UiHelpers.formatNumber(value * 2.72406944436e-6, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(5)).name = UiHelpers.formatNumber(value, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(6)).name = UiHelpers.formatNumber(value * 86.79616621452, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(7)).name = UiHelpers.formatNumber(value * 7.23301385121, 4, new StringBuilder(""));

                    ((Record) bookAlData2.get(8)).name = UiHelpers.formatNumber(value * 9.301133399664e-3, 4, new StringBuilder(""));

                    // 1 kgf.m gives about 9.80665 J and 86.796 lbf-in.
                    bookAdapter2.notifyDataSetChanged();
                    break;
                // lbf-in
                case 6:
                    ((Record) bookAlData2.get(0)).name = AppUtils.appendFormatted(format, value * 0.1129848290241, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(1)).name = UiHelpers.formatNumber(value * 1.129848290241e-4, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(2)).name = UiHelpers.formatNumber(value * 2.700402223330e-2, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(3)).name = UiHelpers.formatNumber(value * 2.700402223330e-5, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(4)).name = UiHelpers.formatNumber(value * 3.138467472893e-8, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(5)).name = UiHelpers.formatNumber(value * 1.152124619800e-2, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(6)).name = UiHelpers.formatNumber(value, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(7)).name = UiHelpers.formatNumber(value * 8.333333333333e-2, 4, new StringBuilder(""));

                    ((Record) bookAlData2.get(8)).name = UiHelpers.formatNumber(value * 1.07160647818e-4, 4, new StringBuilder(""));
                    // 1 lbf-in is 1/12 lbf-ft, which is the 8.333333333333e-2 factor in row 7.
                    bookAdapter2.notifyDataSetChanged();
                    break;
                // lbf-ft
                case 7:
                    ((Record) bookAlData2.get(0)).name = AppUtils.appendFormatted(format, value * 1.35581794829, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(1)).name = UiHelpers.formatNumber(value * 1.35581794829e-3, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(2)).name = UiHelpers.formatNumber(value * 3.240482667996e-1, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(3)).name = UiHelpers.formatNumber(value * 3.240482667996e-4, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(4)).name = UiHelpers.formatNumber(value * 3.766160967471e-7, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(5)).name = UiHelpers.formatNumber(value * 1.38254954376e-1, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(6)).name = UiHelpers.formatNumber(value * 12, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(7)).name = UiHelpers.formatNumber(value, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(8)).name = UiHelpers.formatNumber(value * 1.285927773816e-3, 4, new StringBuilder(""));

                    // Row 6 uses exactly 12, since 1 lbf-ft = 12 lbf-in.
                    bookAdapter2.notifyDataSetChanged();
                    break;
                // BTU
                case 8:
                    ((Record) bookAlData2.get(0)).name = AppUtils.appendFormatted(format, value * 1054.349999974, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(1)).name = UiHelpers.formatNumber(value * 1.054349999974, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(2)).name = UiHelpers.formatNumber(value * 251.9956978906, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(3)).name = UiHelpers.formatNumber(value * 2.519956978906e-1, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(4)).name = UiHelpers.formatNumber(value * 2.928749999929e-4, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(5)).name = UiHelpers.formatNumber(value * 107.5137789160, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(6)).name = UiHelpers.formatNumber(value * 9331.783825147, 6, new StringBuilder(""));

                    ((Record) bookAlData2.get(7)).name = UiHelpers.formatNumber(value * 7.776486520956e+2, 4, new StringBuilder(""));

                    ((Record) bookAlData2.get(8)).name = UiHelpers.formatNumber(value, 6, new StringBuilder(""));

                    // 1 BTU gives about 1054.35 J and 777.65 lbf-ft.
                    bookAdapter2.notifyDataSetChanged();
                    break;

            }
        }
    }

    /**
     * Binds Records to result rows. The name is shown as plain text, and the description is
     * rendered as HTML, so unit labels can carry markup.
     */
    public static final class ResultAdapter extends BaseAdapter {
        public final Activity activity;
        public final List<Record> items;

        public ResultAdapter(FragmentActivity activity, ArrayList items) {
            this.activity = activity;
            // Keeps the passed list itself, so in-place edits made through another reference to
            // the same list appear after notifyDataSetChanged.
            this.items = items;
        }

        public final int getCount() {
            // The row count follows the list size at each call. Rows added or removed show only
            // after the adapter is notified.
            return this.items.size();
        }

        public final Object getItem(int position) {
            return position;
        }

        public final long getItemId(int position) {
            return (long) position;
        }

        public final View getView(int position, View convertView, ViewGroup parent) {
            View itemView = this.activity.getLayoutInflater().inflate(R.layout.edit_lv, null, true);
            TextView textView = itemView.findViewById(R.id.tv_result_2);
            TextView textView2 = itemView.findViewById(R.id.tv_name_unit2);
            Record model = this.items.get(position);
            textView.setText(model.name);
            // Html.fromHtml parses the description, so markup in it is rendered rather than shown
            // literally.
            textView2.setText(Html.fromHtml(model.description));
            return itemView;
        }
    }

    /**
     * Supplies the spinner entries. Entry i is spinner position i, which the convert switches map
     * to a unit, so the array order must match the case order there.
     */
    public static final class UnitNameAdapter extends BaseAdapter {
        public final Activity activity;
        public final String[] unitNames;

        public UnitNameAdapter(FragmentActivity activity, String[] unitNames) {
            this.activity = activity;
            this.unitNames = unitNames;
        }

        public final int getCount() {
            // An empty array gives an empty spinner, and getSelectedItemPosition then returns -1,
            // which no case handles.
            return this.unitNames.length;
        }

        public final Object getItem(int position) {
            return position;
        }

        public final long getItemId(int position) {
            return (long) position;
        }

        public final View getView(int position, View convertView, ViewGroup parent) {
            // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE. Inflating against
            // parent with attach false applies the item's layout parameters and leaves attaching
            // to the spinner.
            View itemView = ((LayoutInflater) this.activity.getSystemService("layout_inflater")).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
            TextView textView = itemView.findViewById(android.R.id.text1);
            textView.setText(Html.fromHtml(this.unitNames[position]));
            return itemView;
        }
    }

}
