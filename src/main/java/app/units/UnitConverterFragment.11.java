package app.units;

import util.EditTextUtil;

import app.ads.UiHelpers;
import app.params.AppUtils;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.l;

import android.widget.ListView;

import app.format.FormatState;

import java.util.ArrayList;

/**
 * Each convertX method reads the same input field and spinner and rewrites the shared results rows
 * in place. Spinner position i and results row i must stand for the same unit, so each case passes
 * the input through unchanged on its own row.
 */
public class UnitConverterFragment extends l {

  public final FormatState formatter = new FormatState();
  /**
   * The rows are never added or removed here, only renamed. Each method needs enough rows for its
   * highest index: six for pressure, four for temperature and nine for speed.
   */
  public final ArrayList<Record> results = new ArrayList<>();
  public AppCompatEditText inputField;
  public AppCompatSpinner unitSpinner;
  public ListView resultList;
  public ResultAdapter adapter;

  // Converts the entered value from the selected pressure unit into every listed unit.
  public final void convertPressure() {
    // An empty field returns early and leaves the previously shown results in place.
    if (EditTextUtil.textLength(inputField) <= 0) {
      return;
    }

    // A lone decimal point is not yet a number, so it is skipped rather than parsed.
    if (EditTextUtil.textLength(inputField) == 1 &&
        AppUtils.textEquals(inputField, ".")) {
      return;
    }

    // The value is a float. Factors written as double literals widen the product to double, while
    // F-suffixed factors keep the multiplication in float precision.
    float value = AppUtils.textToFloat(inputField);
    int selected = unitSpinner.getSelectedItemPosition();

    // This switch has no size check, so results must already hold at least six rows before this
    // runs.
    switch (selected) {
      case 0:
        // Row 0 is always formatted through this fragment's own formatter, while the other rows
        // use the shared helper. This split is the same in every case of all three methods.
        results.get(0).name = AppUtils.appendFormatted(this.formatter, value, 6, new StringBuilder(""));
        // With an input of 2, this row shows 2 × 1.0132501e5 = 202650.02.
        results.get(1).name = UiHelpers.appendDoubleFormatted(value * 1.0132501e5, 6, new StringBuilder(""));
        results.get(2).name = UiHelpers.appendDoubleFormatted(value * 1.0132501e3, 6, new StringBuilder(""));
        results.get(3).name = UiHelpers.appendDoubleFormatted(value * 1.0132501e2, 6, new StringBuilder(""));
        results.get(4).name = UiHelpers.appendDoubleFormatted(value * 1.0132501e-1, 6, new StringBuilder(""));
        results.get(5).name = UiHelpers.appendDoubleFormatted(value * 1.0132501e0, 6, new StringBuilder(""));
        // The rows are changed in place, so the adapter has to be told before the list redraws
        // them.
        adapter.notifyDataSetChanged();
        break;
      case 1:
        results.get(0).name = AppUtils.appendFormatted(this.formatter, value * 9.8692316931e-6, 6, new StringBuilder(""));
        // This is the diagonal entry, so the factor of 1 just copies the input.
        results.get(1).name = UiHelpers.appendDoubleFormatted(value * 1e0, 6, new StringBuilder(""));
        results.get(2).name =UiHelpers.appendDoubleFormatted( value * 1e-2, 6, new StringBuilder(""));
        results.get(3).name =UiHelpers.appendDoubleFormatted( value * 1e-3, 6, new StringBuilder(""));
        results.get(4).name =UiHelpers.appendDoubleFormatted( value * 1e-6, 6, new StringBuilder(""));
        results.get(5).name = UiHelpers.appendDoubleFormatted(value * 10.0e-6, 6, new StringBuilder(""));
        adapter.notifyDataSetChanged();
        break;
      case 2:
        results.get(0).name = AppUtils.appendFormatted(this.formatter, value * 0.00098692316931, 6, new StringBuilder(""));
        results.get(1).name = UiHelpers.appendDoubleFormatted(value * 100.0F, 6, new StringBuilder(""));
        results.get(2).name =UiHelpers.appendDoubleFormatted( value * 1e0, 6, new StringBuilder(""));
        results.get(3).name =UiHelpers.appendDoubleFormatted( value * 1e-1, 6, new StringBuilder(""));
        results.get(4).name =UiHelpers.appendDoubleFormatted( value * 1e-4, 6, new StringBuilder(""));
        results.get(5).name = UiHelpers.appendDoubleFormatted(value * 1e-3, 6, new StringBuilder(""));
        adapter.notifyDataSetChanged();
        break;
      case 3:
        results.get(0).name  = AppUtils.appendFormatted(this.formatter, value * 9.8692316931e-3, 6, new StringBuilder(""));
        results.get(1).name = UiHelpers.appendDoubleFormatted(value * 1000.0F, 6, new StringBuilder(""));
        results.get(2).name =UiHelpers.appendDoubleFormatted( value * 10.0F, 6, new StringBuilder(""));
        results.get(3).name =UiHelpers.appendDoubleFormatted( value * 1e0, 6, new StringBuilder(""));
        results.get(4).name = UiHelpers.appendDoubleFormatted(value * 1e-3, 6, new StringBuilder(""));
        results.get(5).name = UiHelpers.appendDoubleFormatted(value * 1e-2, 6, new StringBuilder(""));
        adapter.notifyDataSetChanged();
        break;
      case 4:
        results.get(0).name =AppUtils.appendFormatted(this.formatter, value * 9.8692316931, 6, new StringBuilder(""));
        results.get(1).name = UiHelpers.appendDoubleFormatted(value * 1E06F, 6, new StringBuilder(""));
        results.get(2).name = UiHelpers.appendDoubleFormatted(value * 10000.0F, 6, new StringBuilder(""));
        results.get(3).name = UiHelpers.appendDoubleFormatted(value * 1000.0F, 6, new StringBuilder(""));
        results.get(4).name =UiHelpers.appendDoubleFormatted( value, 6, new StringBuilder(""));
        results.get(5).name = UiHelpers.appendDoubleFormatted(value * 10.0F, 6, new StringBuilder(""));
        adapter.notifyDataSetChanged();
        break;
      case 5:
        results.get(0).name = AppUtils.appendFormatted(this.formatter, value * 9.8692316931e-1, 6, new StringBuilder(""));
        results.get(1).name =UiHelpers.appendDoubleFormatted( value * 100000.0F, 6, new StringBuilder(""));
        results.get(2).name = UiHelpers.appendDoubleFormatted(value * 1000.0F, 6, new StringBuilder(""));
        results.get(3).name = UiHelpers.appendDoubleFormatted(value * 100.0F, 6, new StringBuilder(""));
        results.get(4).name =UiHelpers.appendDoubleFormatted( value * 1e-1, 6, new StringBuilder(""));
        results.get(5).name = UiHelpers.appendDoubleFormatted(value * 1e0, 6, new StringBuilder(""));
        adapter.notifyDataSetChanged();
        break;
    }
  }

  // Converts the entered value from the selected temperature scale into every listed scale.
  public final void convertTemperature2() {
    if (EditTextUtil.textLength(inputField) <= 0) {
      return;
    }

    if (EditTextUtil.textLength(inputField) == 1 &&
        AppUtils.textEquals(inputField, ".")) {
      return;
    }

    // Precision note: a float keeps about seven significant digits, so large inputs are rounded
    // before any factor is applied.
    float value = AppUtils.textToFloat(inputField);
    int selected = unitSpinner.getSelectedItemPosition();

    // Each case writes indexes 0 to 3 and assumes four rows. A spinner position outside 0 to 3
    // falls through without changing anything.
    switch (selected) {
      case 0:
        // The size check only rules out an empty list. A list with one to three rows would still
        // fail on the later gets.
        if (results.size() > 0) {
          results.get(0).name =AppUtils.appendFormatted(this.formatter, value, 6, new StringBuilder(""));
          // Here the whole expression stays in float. For an input of 25 it gives 25 × 9 / 5 + 32
          // = 77.
          results.get(1).name = UiHelpers.appendDoubleFormatted(value * 9.0F / 5.0F + 32.0F, 6, new StringBuilder(""));
          // Adding the double 273.15 widens the sum to double. For an input of 25 the result is
          // 298.15.
          results.get(2).name = UiHelpers.appendDoubleFormatted(value + 273.15, 6, new StringBuilder(""));
          // For an input of 25 this gives 25 × 0.8 = 20.
          results.get(3).name = UiHelpers.appendDoubleFormatted(value * 0.8, 6, new StringBuilder(""));
          adapter.notifyDataSetChanged();
        }
        break;
      case 1:
        if (results.size() > 0) {
          results.get(0).name = AppUtils.appendFormatted(this.formatter, 5.0F * (value - 32.0F) / 9.0F, 6, new StringBuilder(""));
          results.get(1).name = UiHelpers.appendDoubleFormatted(value, 6, new StringBuilder(""));
          // The offset 459.67 moves the input onto an absolute scale before the 5/9 scaling. For
          // an input of 212 this gives 671.67 × 5 / 9 = 373.15.
          results.get(2).name =UiHelpers.appendDoubleFormatted(( (value + 459.67) * 5 / 9), 6, new StringBuilder(""));
          // For an input of 212 this gives 180 × 4 / 9 = 80.
          results.get(3).name = UiHelpers.appendDoubleFormatted((value - 32.0F) * 4.0F / 9.0F, 6, new StringBuilder(""));
          adapter.notifyDataSetChanged();
        }
        break;
      case 2:
        if (results.size() > 0) {
          results.get(0).name = AppUtils.appendFormatted(this.formatter, (value - 273.15), 6, new StringBuilder(""));
          // The subtraction happens first, then the 1.8 scale and the 32 offset. For an input of
          // 373.15 this gives 1.8 × 100 + 32 = 212.
          results.get(1).name = UiHelpers.appendDoubleFormatted(1.8 * (value - 273.15) + 32, 6, new StringBuilder(""));
          results.get(2).name = UiHelpers.appendDoubleFormatted(value, 6, new StringBuilder(""));
          results.get(3).name = UiHelpers.appendDoubleFormatted(0.8 * (value - 273.15), 6, new StringBuilder(""));
          adapter.notifyDataSetChanged();
        }
        break;
      case 3:
        if (results.size() > 0) {
          results.get(0).name = AppUtils.appendFormatted(this.formatter, 5.0F * value / 4.0F, 6, new StringBuilder(""));
          // The factor 2.25 is 9/4. For an input of 80 this gives 32 + 180 = 212.
          results.get(1).name = UiHelpers.appendDoubleFormatted(32 + 2.25 * value, 6, new StringBuilder(""));
          // For an input of 80 this gives 80 / 0.8 + 273.15 = 373.15.
          results.get(2).name = UiHelpers.appendDoubleFormatted((value / 0.8 + 273.15), 6, new StringBuilder(""));
          results.get(3).name = UiHelpers.appendDoubleFormatted(value, 6, new StringBuilder(""));
          adapter.notifyDataSetChanged();
        }
        break;
    }
  }

  // Converts the entered value from the selected speed unit into every listed unit.
  public final void convertSpeed() {
    if (EditTextUtil.textLength(inputField) <= 0) {
      return;
    }

    if (EditTextUtil.textLength(inputField) == 1 &&
        AppUtils.textEquals(inputField, ".")) {
      return;
    }

    float value = AppUtils.textToFloat(inputField);
    int selected = unitSpinner.getSelectedItemPosition();

    // Every case writes indexes 0 to 8, so results must hold at least nine rows. Unknown positions
    // reach the default branch and leave the rows untouched.
    switch (selected) {
      case 0:
        // This check only rules out an empty list. It does not prove that indexes up to 8 exist.
        if (results.size() > 0) {
          results.get(0).name = AppUtils.appendFormatted(this.formatter, value, 6, new StringBuilder(""));
          results.get(1).name = UiHelpers.appendDoubleFormatted(3.2808398950 * value, 6, new StringBuilder(""));
          // The 60.0f factor keeps this product in float. For an input of 10 it gives 600.
          results.get(2).name = UiHelpers.appendDoubleFormatted(60.0f * value, 6, new StringBuilder(""));
          results.get(3).name = UiHelpers.appendDoubleFormatted(196.8503937008 * value, 6, new StringBuilder(""));
          results.get(4).name = UiHelpers.appendDoubleFormatted(6.0e-2 * value, 6, new StringBuilder(""));
          // For an input of 10 this gives 36.
          results.get(5).name = UiHelpers.appendDoubleFormatted(3.6e0 * value, 6, new StringBuilder(""));
          results.get(6).name = UiHelpers.appendDoubleFormatted(2.2369362921 * value, 6, new StringBuilder(""));
          results.get(7).name = UiHelpers.appendDoubleFormatted(3.335640952e-9 * value, 6, new StringBuilder(""));
          results.get(8).name = UiHelpers.appendDoubleFormatted(2.9386699580e-03 * value, 6, new StringBuilder(""));
          adapter.notifyDataSetChanged();
        }
        break;
      case 1:
        if (results.size() > 0) {
          results.get(0).name = AppUtils.appendFormatted(this.formatter, value * 0.3048, 6, new StringBuilder(""));
          results.get(1).name = UiHelpers.appendDoubleFormatted(value, 6, new StringBuilder(""));
          results.get(2).name = UiHelpers.appendDoubleFormatted(18.288 * value, 6, new StringBuilder(""));
          results.get(3).name = UiHelpers.appendDoubleFormatted(60.0f * value, 6, new StringBuilder(""));
          results.get(4).name = UiHelpers.appendDoubleFormatted(1.8288e-2 * value, 6, new StringBuilder(""));
          results.get(5).name =UiHelpers.appendDoubleFormatted( 1.09728e0 * value, 6, new StringBuilder(""));
          results.get(6).name = UiHelpers.appendDoubleFormatted(0.68181818182 * value, 6, new StringBuilder(""));
          results.get(7).name = UiHelpers.appendDoubleFormatted(1.0167033622e-9 * value, 6, new StringBuilder(""));
          results.get(8).name = UiHelpers.appendDoubleFormatted(0.00089570660319 * value, 6, new StringBuilder(""));
          adapter.notifyDataSetChanged();
        }
        break;
      case 2:
        if (results.size() > 0) {
          // The factor here is 1/60 written out to fourteen places. An input of 60 gives about
          // 1.0.
          results.get(0).name = AppUtils.appendFormatted(this.formatter, value * (0.0166666666666700), 6, new StringBuilder(""));
          results.get(1).name = UiHelpers.appendDoubleFormatted(0.054681 * value, 6, new StringBuilder(""));
          results.get(2).name = UiHelpers.appendDoubleFormatted(value, 6, new StringBuilder(""));
          results.get(3).name = UiHelpers.appendDoubleFormatted(3.28084 * value, 6, new StringBuilder(""));
          results.get(4).name =UiHelpers.appendDoubleFormatted( 1.0e-6 * value, 6, new StringBuilder(""));
          results.get(5).name = UiHelpers.appendDoubleFormatted(6.0e-2 * value, 6, new StringBuilder(""));
          results.get(6).name = UiHelpers.appendDoubleFormatted(3.7282e-2 * value, 6, new StringBuilder(""));
          results.get(7).name = UiHelpers.appendDoubleFormatted(5.559401586636e-14 * value, 6, new StringBuilder(""));
          results.get(8).name = UiHelpers.appendDoubleFormatted(4.9e-5 * value, 6, new StringBuilder(""));
          adapter.notifyDataSetChanged();
        }
        break;
      case 3:
        if (results.size() > 0) {
          results.get(0).name = AppUtils.appendFormatted(this.formatter, value * (5.08e-3), 6, new StringBuilder(""));
          results.get(1).name = UiHelpers.appendDoubleFormatted(value * (0.0166666666666700), 6, new StringBuilder(""));
          results.get(2).name = UiHelpers.appendDoubleFormatted(value * (0.3048e0), 6, new StringBuilder(""));
          results.get(3).name = UiHelpers.appendDoubleFormatted(value, 6, new StringBuilder(""));
          results.get(4).name =UiHelpers.appendDoubleFormatted( 3.048e-4 * value, 6, new StringBuilder(""));
          results.get(5).name = UiHelpers.appendDoubleFormatted(1.8288e-2 * value, 6, new StringBuilder("") );
          results.get(6).name = UiHelpers.appendDoubleFormatted(0.011363636363640 * value, 6, new StringBuilder(""));
          results.get(7).name = UiHelpers.appendDoubleFormatted(1.694505603607e-11 * value,6 , new StringBuilder(""));
          results.get(8).name = UiHelpers.appendDoubleFormatted(3.426181965334e-6 * value, 6, new StringBuilder(""));
          adapter.notifyDataSetChanged();
        }
        break;
      case 4:
        if (results.size() > 0) {
          // This factor and the next are the reciprocals of the row-4 factors in the case 0 and
          // case 1 branches. An input of 1 here gives 16.666666666670.
          results.get(0).name = AppUtils.appendFormatted(this.formatter, 16.666666666670 * value, 6, new StringBuilder(""));
          results.get(1).name = UiHelpers.appendDoubleFormatted(54.680664916890 * value, 6, new StringBuilder(""));
          results.get(2).name = UiHelpers.appendDoubleFormatted(1000.0F * value, 6, new StringBuilder(""));
          results.get(3).name = UiHelpers.appendDoubleFormatted( 3280.839895013 * value, 6, new StringBuilder(""));
          results.get(4).name = UiHelpers.appendDoubleFormatted(value, 6, new StringBuilder(""));
          results.get(5).name =UiHelpers.appendDoubleFormatted( 60.0F * value, 6, new StringBuilder(""));
          results.get(6).name = UiHelpers.appendDoubleFormatted(37.28227153424 * value, 6, new StringBuilder(""));
          results.get(7).name = UiHelpers.appendDoubleFormatted(5.559401586636e-8 * value, 6, new StringBuilder(""));
          results.get(8).name = UiHelpers.appendDoubleFormatted(0.0485908649174 * value, 6, new StringBuilder(""));
          adapter.notifyDataSetChanged();
        }
        break;
      case 5:
        if (results.size() > 0) {
          results.get(0).name =AppUtils.appendFormatted(this.formatter, (0.277777777780 * value), 6, new StringBuilder(""));
          results.get(1).name = UiHelpers.appendDoubleFormatted(0.91134441529 * value, 6, new StringBuilder(""));
          results.get(2).name = UiHelpers.appendDoubleFormatted((16.66666666667 * value), 6, new StringBuilder(""));
          results.get(3).name = UiHelpers.appendDoubleFormatted(54.68066491689 * value, 6, new StringBuilder(""));
          results.get(4).name = UiHelpers.appendDoubleFormatted(0.01666666666667 * value, 6, new StringBuilder(""));
          results.get(5).name = UiHelpers.appendDoubleFormatted(value, 6, new StringBuilder(""));
          results.get(6).name = UiHelpers.appendDoubleFormatted(0.62137119224 * value, 6, new StringBuilder(""));
          results.get(7).name = UiHelpers.appendDoubleFormatted(9.2656693111e-10 * value, 6, new StringBuilder(""));
          results.get(8).name =UiHelpers.appendDoubleFormatted( 0.00081629721056 * value, 6, new StringBuilder(""));
          adapter.notifyDataSetChanged();
        }
        break;
      case 6:
        if (results.size() > 0) {
          results.get(0).name = AppUtils.appendFormatted(this.formatter, value * (4.47040e-1), 6, new StringBuilder(""));
          results.get(1).name =UiHelpers.appendDoubleFormatted( 1.466666666700 * value, 6, new StringBuilder(""));
          results.get(2).name = UiHelpers.appendDoubleFormatted(26.8224e0 * value, 6, new StringBuilder(""));
          results.get(3).name = UiHelpers.appendDoubleFormatted( 88.0f * value, 6, new StringBuilder(""));
          results.get(4).name = UiHelpers.appendDoubleFormatted(2.68224e-2 * value, 6, new StringBuilder(""));
          results.get(5).name = UiHelpers.appendDoubleFormatted(1.609344 * value, 6, new StringBuilder(""));
          results.get(6).name = UiHelpers.appendDoubleFormatted(value, 6, new StringBuilder(""));
          results.get(7).name = UiHelpers.appendDoubleFormatted(1.4911649312e-9 * value, 6, new StringBuilder(""));
          results.get(8).name = UiHelpers.appendDoubleFormatted(0.0013137030180 * value, 6, new StringBuilder(""));
          adapter.notifyDataSetChanged();
        }
        break;
      case 7:
        if (results.size() > 0) {
          // The F suffix makes this constant a float, so this product has float precision. The
          // other rows in this case multiply by double literals.
          results.get(0).name = AppUtils.appendFormatted(this.formatter, 2.9979245E08F * value, 6, new StringBuilder(""));
          results.get(1).name = UiHelpers.appendDoubleFormatted(9.8357105643e8 * value, 6, new StringBuilder(""));
          results.get(2).name = UiHelpers.appendDoubleFormatted(1.7987547480e10 * value, 6, new StringBuilder(""));
          results.get(3).name = UiHelpers.appendDoubleFormatted( 5.90137795275591e10 * value, 6, new StringBuilder(""));
          results.get(4).name = UiHelpers.appendDoubleFormatted(1.7987547480e7 * value, 6, new StringBuilder(""));
          results.get(5).name = UiHelpers.appendDoubleFormatted(1.0792528488e9 * value, 6, new StringBuilder(""));
          results.get(6).name = UiHelpers.appendDoubleFormatted(6.7061662938e8 * value, 6, new StringBuilder(""));
          results.get(7).name = UiHelpers.appendDoubleFormatted(value, 6, new StringBuilder(""));
          // This factor equals 2.9979245e8 divided by 343, which is the same 343 used as the row-0
          // factor in case 8.
          results.get(8).name =UiHelpers.appendDoubleFormatted( 874030.4897959 * value, 6, new StringBuilder(""));
          adapter.notifyDataSetChanged();
        }
        break;
      case 8:
        if (results.size() > 0) {
          // Several factors in this case are multiples of 343. For example, 2.058e4 is 343 × 60
          // and 1.234800e3 is 343 × 3.6.
          results.get(0).name = AppUtils.appendFormatted(this.formatter, value * (3.43e2), 6, new StringBuilder(""));
          results.get(1).name = UiHelpers.appendDoubleFormatted(1125.328083990 * value, 6, new StringBuilder(""));
          results.get(2).name = UiHelpers.appendDoubleFormatted(2.058e4 * value, 6, new StringBuilder(""));
          results.get(3).name = UiHelpers.appendDoubleFormatted(67519.68503900 * value, 6, new StringBuilder(""));
          results.get(4).name = UiHelpers.appendDoubleFormatted(2.058e1 * value, 6, new StringBuilder(""));
          results.get(5).name = UiHelpers.appendDoubleFormatted(1.234800e3 * value, 6, new StringBuilder(""));
          results.get(6).name = UiHelpers.appendDoubleFormatted(767.26914817470 * value, 6, new StringBuilder(""));
          results.get(7).name = UiHelpers.appendDoubleFormatted(1.14412484653e-6 * value, 6, new StringBuilder(""));
          results.get(8).name = UiHelpers.appendDoubleFormatted(value, 6, new StringBuilder(""));
          adapter.notifyDataSetChanged();
        }
        break;
      // Any position not listed above keeps the previous results and makes no adapter call.
      default:
        break;
    }
  }

}
