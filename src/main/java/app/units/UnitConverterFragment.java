package app.units;

import params.PageHandler;
import app.ads.UiHelpers;
import util.EditTextUtil;
import app.format.FormatState;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.l;

import java.util.ArrayList;
import java.util.List;

public class UnitConverterFragment extends l
{

	public String category;
	public AppCompatEditText inputField;
	public AppCompatSpinner spinner;
	public ListView listView;
	/**
	 * These Records are the rows shown by adapter. convertAll overwrites each Record's name with a
	 * formatted number.
	 */
	public final ArrayList results = new ArrayList<>();
	public ResultAdapter adapter;

	public final FormatState formatter = new FormatState();

	/**
	 * Shows one row per Record, with name as plain text and description rendered from HTML.
	 */
	public static final class ResultAdapter extends BaseAdapter
	{
		public final Activity activity;
		public final List<Record> items;

		public ResultAdapter(FragmentActivity activity, ArrayList items)
		{
			this.activity = activity;
			// The list is stored as given, not copied, so Records the caller changes show up after
			// notifyDataSetChanged.
			this.items = items;
		}

		@Override
		public final int getCount()
		{
			return items.size();
		}

		@Override
		public final Object getItem(int i)
		{
			// Returns the position rather than the Record, because getView reads items directly.
			return Integer.valueOf(i);
		}

		@Override
		public final long getItemId(int i)
		{
			// The id is the position itself.
			return Integer.valueOf(i);
		}

		@Override
		public final View getView(int i, View view, ViewGroup viewGroup)
		{
			View resultView = this.activity.getLayoutInflater().inflate(R.layout.cal_simp_result_list_item_1, null, true);
			TextView resName = (TextView)resultView.findViewById(R.id.cal_result_name);
			TextView resValue = (TextView)resultView.findViewById(R.id.cal_result_value);
			Record res = (Record) items.get(i);
			resName.setText(res.name);
			// description is parsed as HTML, so any tags in it are rendered rather than shown as
			// text.
			resValue.setText(Html.fromHtml(res.description));
			return resultView;
		}
	}

	/**
	 * Recomputes all eight result rows from the input field and the unit picked in the spinner.
	 * Rows are written by index 0 to 7, so results must already hold eight Records.
	 */
	public final void convertAll()
	{
		// Empty input returns without touching any row, so the previous results stay on screen.
		if (EditTextUtil.length(inputField) > 0)
		{
			// A lone decimal point is not a number yet
			if (EditTextUtil.length(inputField) == 1 && PageHandler.textEquals(inputField, "."))
			{
				return;
			}
			// The input is parsed as a float, so it keeps about seven significant digits. Each
			// product with a double factor is then computed in double.
			float value = PageHandler.textToFloat(inputField);
			StringBuilder stringBuilder;

			// The selected source unit decides the factor for each of the eight result rows
			switch (spinner.getSelectedItemPosition()) {
				// Each case writes the input unchanged into the row matching its own position. The
				// other factors convert into each row's unit and agree across cases. For example,
				// case 0 gives row 2 as 17.777777778 times the input, which is 6400 / 360 taken
				// from case 5. Case 2 gives row 0 as 0.05625, which is 360 / 6400. A changed
				// factor needs its reciprocal changed in the matching case as well. Row 0 is
				// formatted through PageHandler with the shared formatter, and rows 1 to 7 through
				// UiHelpers.
				case 0:
				{
					stringBuilder = new StringBuilder("");
					((Record) results.get(0)).name = PageHandler.appendFormatted(formatter, value, 6, stringBuilder);
					((Record) results.get(1)).name = UiHelpers.appendDoubleFormatted(value * 0.0174532925, 6, new StringBuilder(""));
					((Record) results.get(2)).name = UiHelpers.appendDoubleFormatted(value * 17.777777778, 6, new StringBuilder(""));
					((Record) results.get(3)).name = UiHelpers.appendDoubleFormatted(value * 1.1111111111, 6, new StringBuilder(""));
					((Record) results.get(4)).name = UiHelpers.appendDoubleFormatted(value * 0.0333333333, 6, new StringBuilder(""));
					((Record) results.get(5)).name = UiHelpers.appendDoubleFormatted(value * 0.0027777778, 6, new StringBuilder(""));
					((Record) results.get(6)).name = UiHelpers.appendDoubleFormatted(value * 0.0111111111, 6, new StringBuilder(""));
					((Record) results.get(7)).name = UiHelpers.appendDoubleFormatted(value * 0.0166666667, 6, new StringBuilder(""));
					// The Records are edited in place, so the list only redraws once the adapter
					// is notified.
					adapter.notifyDataSetChanged();
					break;
				}
				case 1:
				{
					stringBuilder = new StringBuilder("");
					((Record) results.get(0)).name = PageHandler.appendFormatted(formatter, value * 57.295779513, 6, stringBuilder);
					((Record) results.get(1)).name = UiHelpers.appendDoubleFormatted(value, 6, new StringBuilder(""));
					((Record) results.get(2)).name = UiHelpers.appendDoubleFormatted(value * 1018.5916358, 6, new StringBuilder(""));
					((Record) results.get(3)).name = UiHelpers.appendDoubleFormatted(value * 63.661977237, 6, new StringBuilder(""));
					((Record) results.get(4)).name = UiHelpers.appendDoubleFormatted(value * 1.909859317, 6, new StringBuilder(""));
					((Record) results.get(5)).name = UiHelpers.appendDoubleFormatted(value * 0.1591549431, 6, new StringBuilder(""));
					((Record) results.get(6)).name = UiHelpers.appendDoubleFormatted(value * 0.6366197724, 6, new StringBuilder(""));
					((Record) results.get(7)).name = UiHelpers.appendDoubleFormatted(value * 0.9549296586, 6, new StringBuilder(""));
					adapter.notifyDataSetChanged();
					break;
				}
				case 2:
				{
					stringBuilder = new StringBuilder("");
					((Record) results.get(0)).name = PageHandler.appendFormatted(formatter, value * 0.05625, 6, stringBuilder);
					((Record) results.get(1)).name = UiHelpers.appendDoubleFormatted(value * 0.0009817477, 6, new StringBuilder(""));
					((Record) results.get(2)).name = UiHelpers.appendDoubleFormatted(value, 6, new StringBuilder(""));
					((Record) results.get(3)).name = UiHelpers.appendDoubleFormatted(value * 0.0625, 6, new StringBuilder(""));
					((Record) results.get(4)).name = UiHelpers.appendDoubleFormatted(value * 0.001875, 6, new StringBuilder(""));
					((Record) results.get(5)).name = UiHelpers.appendDoubleFormatted(value * 0.00015625, 6, new StringBuilder(""));
					((Record) results.get(6)).name = UiHelpers.appendDoubleFormatted(value * 0.000625, 6, new StringBuilder(""));
					((Record) results.get(7)).name = UiHelpers.appendDoubleFormatted(value * 0.0009375, 6, new StringBuilder(""));
					adapter.notifyDataSetChanged();
					break;
				}
				case 3:
				{
					stringBuilder = new StringBuilder("");
					((Record) results.get(0)).name = PageHandler.appendFormatted(formatter, value * 0.9, 6, stringBuilder);
					((Record) results.get(1)).name = UiHelpers.appendDoubleFormatted(value * 0.0157079633, 6, new StringBuilder(""));
					((Record) results.get(2)).name = UiHelpers.appendDoubleFormatted(value * 16.0, 6, new StringBuilder(""));
					((Record) results.get(3)).name = UiHelpers.appendDoubleFormatted(value, 6, new StringBuilder(""));
					((Record) results.get(4)).name = UiHelpers.appendDoubleFormatted(value * 0.03, 6, new StringBuilder(""));
					((Record) results.get(5)).name = UiHelpers.appendDoubleFormatted(value * 0.0025, 6, new StringBuilder(""));
					((Record) results.get(6)).name = UiHelpers.appendDoubleFormatted(value * 0.01, 6, new StringBuilder(""));
					((Record) results.get(7)).name = UiHelpers.appendDoubleFormatted(value * 0.015, 6, new StringBuilder(""));
					adapter.notifyDataSetChanged();
					break;
				}
				case 4:
				{
					stringBuilder = new StringBuilder("");
					((Record) results.get(0)).name = PageHandler.appendFormatted(formatter, value * 30.0, 6, stringBuilder);
					((Record) results.get(1)).name = UiHelpers.appendDoubleFormatted(value * 0.5235987756, 6, new StringBuilder(""));
					((Record) results.get(2)).name = UiHelpers.appendDoubleFormatted(value * 533.33333333, 6, new StringBuilder(""));
					((Record) results.get(3)).name = UiHelpers.appendDoubleFormatted(value * 33.333333333, 6, new StringBuilder(""));
					((Record) results.get(4)).name = UiHelpers.appendDoubleFormatted(value, 6, new StringBuilder(""));
					((Record) results.get(5)).name = UiHelpers.appendDoubleFormatted(value * 0.0833333333, 6, new StringBuilder(""));
					((Record) results.get(6)).name = UiHelpers.appendDoubleFormatted(value * 0.3333333333, 6, new StringBuilder(""));
					((Record) results.get(7)).name = UiHelpers.appendDoubleFormatted(value * 0.5, 6, new StringBuilder(""));
					adapter.notifyDataSetChanged();
					break;
				}
				case 5:
				{
					stringBuilder = new StringBuilder("");
					((Record) results.get(0)).name = PageHandler.appendFormatted(formatter, value * 360.0, 6, stringBuilder);
					((Record) results.get(1)).name = UiHelpers.appendDoubleFormatted(value * 6.2831853072, 6, new StringBuilder(""));
					((Record) results.get(2)).name = UiHelpers.appendDoubleFormatted(value * 6400.0, 6, new StringBuilder(""));
					((Record) results.get(3)).name = UiHelpers.appendDoubleFormatted(value * 400.0, 6, new StringBuilder(""));
					((Record) results.get(4)).name = UiHelpers.appendDoubleFormatted(value * 12.0, 6, new StringBuilder(""));
					((Record) results.get(5)).name = UiHelpers.appendDoubleFormatted(value, 6, new StringBuilder(""));
					((Record) results.get(6)).name = UiHelpers.appendDoubleFormatted(value * 4.0, 6, new StringBuilder(""));
					((Record) results.get(7)).name = UiHelpers.appendDoubleFormatted(value * 6.0, 6, new StringBuilder(""));
					adapter.notifyDataSetChanged();
					break;
				}
				case 6:
				{
					stringBuilder = new StringBuilder("");
					((Record) results.get(0)).name = PageHandler.appendFormatted(formatter, value * 90.0, 6, stringBuilder);
					((Record) results.get(1)).name = UiHelpers.appendDoubleFormatted(value * 1.5707963268, 6, new StringBuilder(""));
					((Record) results.get(2)).name = UiHelpers.appendDoubleFormatted(value * 1600.0, 6, new StringBuilder(""));
					((Record) results.get(3)).name = UiHelpers.appendDoubleFormatted(value * 100.0, 6, new StringBuilder(""));
					((Record) results.get(4)).name = UiHelpers.appendDoubleFormatted(value * 3.0, 6, new StringBuilder(""));
					((Record) results.get(5)).name = UiHelpers.appendDoubleFormatted(value * 0.25, 6, new StringBuilder(""));
					((Record) results.get(6)).name = UiHelpers.appendDoubleFormatted(value, 6, new StringBuilder(""));
					((Record) results.get(7)).name = UiHelpers.appendDoubleFormatted(value * 1.5, 6, new StringBuilder(""));
					adapter.notifyDataSetChanged();
					break;
				}
				case 7:
				{
					stringBuilder = new StringBuilder("");
					((Record) results.get(0)).name = PageHandler.appendFormatted(formatter, value * 60.0, 6, stringBuilder);
					((Record) results.get(1)).name = UiHelpers.appendDoubleFormatted(value * 1.0471975512, 6, new StringBuilder(""));
					((Record) results.get(2)).name = UiHelpers.appendDoubleFormatted(value * 1066.6666667, 6, new StringBuilder(""));
					((Record) results.get(3)).name = UiHelpers.appendDoubleFormatted(value * 66.666666667, 6, new StringBuilder(""));
					((Record) results.get(4)).name = UiHelpers.appendDoubleFormatted(value * 2.0F, 6, new StringBuilder(""));
					((Record) results.get(5)).name = UiHelpers.appendDoubleFormatted(value * 0.1666666667, 6, new StringBuilder(""));
					((Record) results.get(6)).name = UiHelpers.appendDoubleFormatted(value * 0.6666666667, 6, new StringBuilder(""));
					((Record) results.get(7)).name = UiHelpers.appendDoubleFormatted(value, 6, new StringBuilder(""));
					adapter.notifyDataSetChanged();
					break;
				}
				// A spinner position outside 0 to 7 updates no row and sends no notification.
				default:
					break;
			}
		}
	}
}
