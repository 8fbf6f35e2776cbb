package app.units;

import app.params.AppUtils;

import util.EditTextUtil;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.l;

import app.format.FormatState;

import app.ads.UiHelpers;

import java.util.ArrayList;

/**
 * Shows one entered data size in every unit at once. The spinner picks the unit of the input, and
 * each row of results shows the same amount in another unit.
 */
public class UnitConverterFragment extends l {

    // Field used to enter the value to be converted.
    public AppCompatEditText inputField;

    /**
     * Holds the eleven result rows, indexed 0..10 in the same order as the spinner units. Items
     * are ResultItem and are cast on every read. It must hold at least eleven entries before
     * convertAll2 runs, or get() throws IndexOutOfBoundsException.
     */
    public final ArrayList results = new ArrayList<>();
    /**
     * Only row 0 is written through this formatter. Rows 1..10 are formatted by
     * UiHelpers.formatAndCallback.
     */
    public final FormatState formatter = new FormatState();

    // Spinner selecting which unit the input value is expressed in.
    public AppCompatSpinner unitSpinner;
    /**
     * Notified once after each complete recalculation.
     */
    public ResultAdapter adapter;

    /**
     * Recomputes rows 0..10 from the current input and the selected unit, then notifies the
     * adapter. It assumes inputField, unitSpinner and adapter are already set.
     */
    public final void convertAll2() {

        // Empty input leaves every row as it was rather than zeroing it.
        if (EditTextUtil.textLength(inputField) > 0) {
            // A lone "." is a normal start of typing but not yet a number, so it is skipped and
            // the rows keep their last values.
            if (!(EditTextUtil.textLength(inputField) == 1
                    && AppUtils.textEquals(inputField, "."))) {
                // All rows below derive from this one value, so they always stay consistent with
                // each other.
                float f = AppUtils.textToFloat(inputField);
                {
                    // Rows: bits, bytes, then binary multiples of bytes (factor 1024 each).
                    switch (unitSpinner.getSelectedItemPosition()) {
                        // Source unit is bits, so row 0 echoes the input and every other row is a
                        // division.
                        case 0: {

                            ((ResultItem) results.get(0)).setName(
                                    AppUtils.appendFormatted(formatter,
                                            f, 6, new StringBuilder(""))
                            );
                            // Bits to bytes is a division by 8. Each later row divides by a
                            // further 1024.
                            UiHelpers.formatAndCallback(f / 8.0F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(1));
                            // 8192 = 8 × 1024, the number of bits in 1024 bytes.
                            UiHelpers.formatAndCallback(f / 8192.0F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(2));
                            // 8.388608E06 = 8 × 1024², the number of bits in 1024² bytes.
                            UiHelpers.formatAndCallback(f / 8.388608E06F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(3));
                            UiHelpers.formatAndCallback(f / 8.589935E09F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(4));
                            UiHelpers.formatAndCallback(f / 8.796093E12F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(5));
                            UiHelpers.formatAndCallback(f / 9.007199E15F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(6));
                            // This constant has no F suffix, so the division is done in double.
                            // The same holds for every unsuffixed constant below, while F
                            // constants keep the arithmetic in float.
                            UiHelpers.formatAndCallback(f / 9.2233720368548E18, 6, new StringBuilder(""),
                                    (ResultItem) results.get(7));
                            UiHelpers.formatAndCallback(f / 9.4447329657393E21, 6, new StringBuilder(""),
                                    (ResultItem) results.get(8));
                            UiHelpers.formatAndCallback(f / 9.671406556917E24, 6, new StringBuilder(""),
                                    (ResultItem) results.get(9));
                            UiHelpers.formatAndCallback(f / 9.903520314283042E27, 6, new StringBuilder(""),
                                    (ResultItem) results.get(10));
                            // Notify only after all eleven rows hold the new values, so the list
                            // is refreshed once with a full set.
                            adapter.notifyDataSetChanged();
                            return;

                        }
                        // Source in bytes: row 0 scales up by 8, row 1 echoes f, and rows 2..10
                        // divide by successive powers of 1024.
                        case 1: {

                            ((ResultItem) results.get(0)).setName(
                                    AppUtils.appendFormatted(formatter,
                                            8.0F * f, 6, new StringBuilder(""))
                            );
                            // The row matching the selected unit always receives f unchanged.
                            UiHelpers.formatAndCallback(f, 6, new StringBuilder(""), (ResultItem) results.get(1));
                            UiHelpers.formatAndCallback(f / 1024.0F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(2));
                            UiHelpers.formatAndCallback(f / 1.048576E06F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(3));
                            // Each F literal rounds to the exact power of two it abbreviates, e.g.
                            // 1.0737418E09F is 2^30 = 1073741824. The short spelling therefore
                            // adds no scaling error.
                            UiHelpers.formatAndCallback(f / 1.0737418E09F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(4));
                            UiHelpers.formatAndCallback(f / 1.0995116E12F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(5));
                            UiHelpers.formatAndCallback(f / 1.1258999E15F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(6));
                            UiHelpers.formatAndCallback(f / 1.1529215E18F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(7));
                            UiHelpers.formatAndCallback(f / 1.1805916207174113E21, 6, new StringBuilder(""),
                                    (ResultItem) results.get(8));
                            UiHelpers.formatAndCallback(f / 1.2089258196146292E24, 6, new StringBuilder(""),
                                    (ResultItem) results.get(9));
                            UiHelpers.formatAndCallback(f / 1.2379400392853803E27, 6, new StringBuilder(""),
                                    (ResultItem) results.get(10));
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        // From here on, case n keeps f in row n, multiplies row n-1 down to row 1
                        // by one more 1024 per step, and divides row n+1 up to row 10 the same
                        // way. With input 1 here: row 0 = 8192, row 1 = 1024, row 2 = 1, row 3 ≈
                        // 0.000977.
                        case 2: {

                            ((ResultItem) results.get(0)).setName(
                                    AppUtils.appendFormatted(formatter,
                                            8192.0F * f, 6, new StringBuilder(""))
                            );
                            UiHelpers.formatAndCallback(f * 1024.0F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(1));
                            UiHelpers.formatAndCallback(f, 6, new StringBuilder(""), (ResultItem) results.get(2));
                            UiHelpers.formatAndCallback(f / 1024.0F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(3));
                            UiHelpers.formatAndCallback(f / 1.048576E06F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(4));
                            UiHelpers.formatAndCallback(f / 1.0737418E09F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(5));
                            UiHelpers.formatAndCallback(f / 1.0995116E12F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(6));
                            UiHelpers.formatAndCallback(f / 1.1258999E15F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(7));
                            UiHelpers.formatAndCallback(f / 1.1529215E18F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(8));
                            UiHelpers.formatAndCallback(f / 1.1805916207174113E21, 6, new StringBuilder(""),
                                    (ResultItem) results.get(9));
                            UiHelpers.formatAndCallback(f / 1.2089258196146292E24, 6, new StringBuilder(""),
                                    (ResultItem) results.get(10));
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        // Row 0 factor is 8 bits × 1024² = 8.388608E06.
                        case 3: {

                            ((ResultItem) results.get(0)).setName(
                                    AppUtils.appendFormatted(formatter,
                                            f * 8.388608E06F, 6, new StringBuilder(""))
                            );
                            UiHelpers.formatAndCallback(f * 1.048576E06F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(1));
                            UiHelpers.formatAndCallback(f * 1024.0F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(2));
                            UiHelpers.formatAndCallback(f, 6, new StringBuilder(""), (ResultItem) results.get(3));
                            UiHelpers.formatAndCallback(f / 1024.0F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(4));
                            UiHelpers.formatAndCallback(f / 1.048576E06F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(5));
                            UiHelpers.formatAndCallback(f / 1.0737418E09F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(6));
                            UiHelpers.formatAndCallback(f / 1.0995116E12F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(7));
                            UiHelpers.formatAndCallback(f / 1.1258999E15F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(8));
                            UiHelpers.formatAndCallback(f / 1.1529215E18F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(9));
                            UiHelpers.formatAndCallback(f / 1.1805916207174113E21, 6, new StringBuilder(""),
                                    (ResultItem) results.get(10));
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        // Row 0 factor is 8 × 1024³ = 8.589935E09. The other rows follow the same
                        // shifted pattern as the cases above.
                        case 4: {

                            ((ResultItem) results.get(0)).setName(
                                    AppUtils.appendFormatted(formatter,
                                            f * 8.589935E09F, 6, new StringBuilder(""))
                            );
                            UiHelpers.formatAndCallback(f * 1.0737418E09F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(1));
                            UiHelpers.formatAndCallback(f * 1.048576E06F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(2));
                            UiHelpers.formatAndCallback(f * 1024.0F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(3));
                            UiHelpers.formatAndCallback(f, 6, new StringBuilder(""), (ResultItem) results.get(4));
                            UiHelpers.formatAndCallback(f / 1024.0F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(5));
                            UiHelpers.formatAndCallback(f / 1.048576E06F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(6));
                            UiHelpers.formatAndCallback(f / 1.0737418E09F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(7));
                            UiHelpers.formatAndCallback(f / 1.0995116E12F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(8));
                            UiHelpers.formatAndCallback(f / 1.1258999E15F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(9));
                            UiHelpers.formatAndCallback(f / 1.1529215E18F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(10));
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        case 5: {

                            ((ResultItem) results.get(0)).setName(
                                    AppUtils.appendFormatted(formatter,
                                            f * 8.796093E12F, 6, new StringBuilder(""))
                            );
                            UiHelpers.formatAndCallback(f * 1.0995116E12F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(1));
                            UiHelpers.formatAndCallback(f * 1.0737418E09F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(2));
                            UiHelpers.formatAndCallback(f * 1.048576E06F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(3));
                            UiHelpers.formatAndCallback(f * 1024.0F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(4));
                            UiHelpers.formatAndCallback(f, 6, new StringBuilder(""), (ResultItem) results.get(5));
                            UiHelpers.formatAndCallback(f / 1024.0F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(6));
                            UiHelpers.formatAndCallback(f / 1.048576E06F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(7));
                            UiHelpers.formatAndCallback(f / 1.0737418E09F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(8));
                            UiHelpers.formatAndCallback(f / 1.0995116E12F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(9));
                            UiHelpers.formatAndCallback(f / 1.1258999E15F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(10));
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        // Row 0 factor is 8 × 1024⁵ = 9.007199E15, still a float literal.
                        case 6: {

                            ((ResultItem) results.get(0)).setName(
                                    AppUtils.appendFormatted(formatter,
                                            9.007199E15F * f, 6, new StringBuilder(""))
                            );
                            UiHelpers.formatAndCallback(f * 1.1258999E15F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(1));
                            UiHelpers.formatAndCallback(f * 1.0995116E12F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(2));
                            UiHelpers.formatAndCallback(f * 1.0737418E09F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(3));
                            UiHelpers.formatAndCallback(f * 1.048576E06F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(4));
                            UiHelpers.formatAndCallback(f * 1024.0F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(5));
                            UiHelpers.formatAndCallback(f, 6, new StringBuilder(""), (ResultItem) results.get(6));
                            UiHelpers.formatAndCallback(f / 1024.0F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(7));
                            UiHelpers.formatAndCallback(f / 1.048576E06F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(8));
                            UiHelpers.formatAndCallback(f / 1.0737418E09F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(9));
                            UiHelpers.formatAndCallback(f / 1.0995116E12F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(10));
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        // The row 0 constant here is a double, so this product cannot overflow for
                        // any float input.
                        case 7: {

                            ((ResultItem) results.get(0)).setName(
                                    AppUtils.appendFormatted(formatter,
                                            9.2233720368548E18 * f, 6, new StringBuilder(""))
                            );
                            // This product stays in float, whose largest value is about 3.4E38.
                            // Inputs above about 2.9E20 give Infinity here, and the same limit
                            // applies wherever 1.1529215E18F multiplies f in later cases.
                            UiHelpers.formatAndCallback(f * 1.1529215E18F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(1));
                            UiHelpers.formatAndCallback(f * 1.1258999E15F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(2));
                            UiHelpers.formatAndCallback(f * 1.0995116E12F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(3));
                            UiHelpers.formatAndCallback(f * 1.0737418E09F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(4));
                            UiHelpers.formatAndCallback(f * 1.048576E06F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(5));
                            UiHelpers.formatAndCallback(f * 1024.0F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(6));
                            UiHelpers.formatAndCallback(f, 6, new StringBuilder(""), (ResultItem) results.get(7));
                            UiHelpers.formatAndCallback(f / 1024.0F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(8));
                            UiHelpers.formatAndCallback(f / 1.048576E06F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(9));
                            UiHelpers.formatAndCallback(f / 1.0737418E09F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(10));
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        case 8: {

                            ((ResultItem) results.get(0)).setName(
                                    AppUtils.appendFormatted(formatter,
                                            9.4447329657393E21 * f, 6, new StringBuilder(""))
                            );
                            // Row 1 uses a double constant, so it avoids the float limit that
                            // applies to row 2.
                            UiHelpers.formatAndCallback(f * 1.1805916207174113E21, 6, new StringBuilder(""),
                                    (ResultItem) results.get(1));
                            UiHelpers.formatAndCallback(f * 1.1529215E18F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(2));
                            UiHelpers.formatAndCallback(f * 1.1258999E15F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(3));
                            UiHelpers.formatAndCallback(f * 1.0995116E12F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(4));
                            UiHelpers.formatAndCallback(f * 1.0737418E09F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(5));
                            UiHelpers.formatAndCallback(f * 1.048576E06F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(6));
                            UiHelpers.formatAndCallback(f * 1024.0F, 6, new StringBuilder(""), (ResultItem) results.get(7));
                            UiHelpers.formatAndCallback(f, 6, new StringBuilder(""),
                                    (ResultItem) results.get(8));
                            UiHelpers.formatAndCallback(f / 1024.0F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(9));
                            UiHelpers.formatAndCallback(f / 1.048576E06F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(10));
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        case 9: {

                            ((ResultItem) results.get(0)).setName(
                                    AppUtils.appendFormatted(formatter,
                                            f * 9.671406556917E24, 6, new StringBuilder(""))
                            );
                            // Rows 1 and 2 use double constants. Rows 3 onward use float ones and
                            // can reach Infinity sooner for large input.
                            UiHelpers.formatAndCallback(f * 1.2089258196146292E24, 6, new StringBuilder(""),
                                    (ResultItem) results.get(1));
                            UiHelpers.formatAndCallback(f * 1.1805916207174113E21, 6, new StringBuilder(""),
                                    (ResultItem) results.get(2));
                            UiHelpers.formatAndCallback(f * 1.1529215E18F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(3));
                            UiHelpers.formatAndCallback(f * 1.1258999E15F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(4));
                            UiHelpers.formatAndCallback(f * 1.0995116E12F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(5));
                            UiHelpers.formatAndCallback(f * 1.0737418E09F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(6));
                            UiHelpers.formatAndCallback(f * 1.048576E06F, 6, new StringBuilder(""), (ResultItem) results.get(7));
                            UiHelpers.formatAndCallback(f * 1024.0F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(8));
                            UiHelpers.formatAndCallback(f, 6, new StringBuilder(""),
                                    (ResultItem) results.get(9));
                            UiHelpers.formatAndCallback(f / 1024.0F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(10));
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        case 10: {

                            ((ResultItem) results.get(0)).setName(
                                    AppUtils.appendFormatted(formatter,
                                            f * 9.903520314283042E27, 6, new StringBuilder(""))
                            );
                            // This case mirrors case 0: row 10 echoes f and every other row is a
                            // multiplication.
                            UiHelpers.formatAndCallback(f * 1.2379400392853803E27, 6, new StringBuilder(""),
                                    (ResultItem) results.get(1));
                            UiHelpers.formatAndCallback(f * 1.2089258196146292E24, 6, new StringBuilder(""),
                                    (ResultItem) results.get(2));
                            UiHelpers.formatAndCallback(f * 1.1805916207174113E21, 6, new StringBuilder(""),
                                    (ResultItem) results.get(3));
                            UiHelpers.formatAndCallback(f * 1.1529215E18F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(4));
                            UiHelpers.formatAndCallback(f * 1.1258999E15F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(5));
                            UiHelpers.formatAndCallback(f * 1.0995116E12F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(6));
                            UiHelpers.formatAndCallback(f * 1.0737418E09F, 6, new StringBuilder(""), (ResultItem) results.get(7));
                            UiHelpers.formatAndCallback(f * 1.048576E06F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(8));
                            UiHelpers.formatAndCallback(f * 1024.0F, 6, new StringBuilder(""),
                                    (ResultItem) results.get(9));
                            UiHelpers.formatAndCallback(f, 6, new StringBuilder(""),
                                    (ResultItem) results.get(10));
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        // Other positions, including -1 when nothing is selected, leave all rows
                        // unchanged and send no notification.
                        default:
                            break;
                    }
                }
            }
        }

    }
}
