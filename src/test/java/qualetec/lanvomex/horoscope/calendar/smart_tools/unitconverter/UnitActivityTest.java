package qualetec.lanvomex.horoscope.calendar.smart_tools.unitconverter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.units.InterestFragment;
import app.units.UnitConverterFragment;
import qualetec.lanvomex.horoscope.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class UnitActivityTest {

    /** The converter that this tile of the units menu opens. */
    private static covertActivity openTile(int tile) {
        UnitActivity units = Robolectric.buildActivity(UnitActivity.class).setup().get();
        units.findViewById(tile).performClick();
        return Robolectric.buildActivity(covertActivity.class, shadowOf(units).getNextStartedActivity()).setup().visible().get();
    }

    /** The converter's tab of this category. */
    private static UnitConverterFragment tab(covertActivity converter, String category) {
        UnitConverterFragment found = null;
        for (Fragment f : converter.getSupportFragmentManager().getFragments()) {
            if (f instanceof UnitConverterFragment && category.equals(((UnitConverterFragment) f).category)) {
                found = (UnitConverterFragment) f;
            }
        }
        return found;
    }

    /** Basic opens the converter on its first tab, Length; 10 inches read as 254 mm, 25.4 cm and 0.254 m. */
    @Test
    public void basicLengthConvertsInches() {
        UnitActivity units = Robolectric.buildActivity(UnitActivity.class).setup().get();
        units.findViewById(R.id.unit_basic).performClick();
        Intent open = shadowOf(units).getNextStartedActivity();
        assertEquals(covertActivity.class.getName(), open.getComponent().getClassName());

        covertActivity converter = Robolectric.buildActivity(covertActivity.class, open).setup().visible().get();
        ShadowLooper.idleMainLooper();
        UnitConverterFragment length = tab(converter, "Length");
        length.unitSpinner.setSelection(2);
        ShadowLooper.idleMainLooper();
        assertEquals(8, length.results.size());
        length.inputField.setText("10");
        assertEquals(254.0, Double.parseDouble(length.results.get(0).name), 0.1);
        assertEquals(25.4, Double.parseDouble(length.results.get(1).name), 0.001);
        assertEquals(10.0, Double.parseDouble(length.results.get(2).name), 0.0001);
        assertEquals(0.254, Double.parseDouble(length.results.get(4).name), 0.0001);
    }

    /** Living's Interest tab takes a principal with paise: 1000.50 at 12% from 01/01/2024 to 15/03/2024. */
    @Test
    public void simpleInterestTakesDecimalPrincipal() {
        covertActivity converter = openTile(R.id.unit_living);
        converter.viewPager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        InterestFragment interest = null;
        for (Fragment f : converter.getSupportFragmentManager().getFragments()) {
            if (f instanceof InterestFragment) {
                interest = (InterestFragment) f;
            }
        }
        interest.edt_principle.setText("1000.50");
        interest.edt_rate.setText("12");
        interest.day.setText("01");
        interest.month.setText("01");
        interest.year.setText("2024");
        interest.end_day.setText("15");
        interest.end_month.setText("03");
        interest.end_year.setText("2024");
        interest.btnCalculate.performClick();
        assertEquals(View.VISIBLE, interest.simpleLayout.getVisibility());
        assertEquals("25.01", interest.textInterest.getText().toString());
    }

    /** Quantity's Binary tab in decimal mode takes a lone minus sign while -12 is typed. */
    @Test
    public void binaryDecimalTakesMinusSign() {
        covertActivity converter = openTile(R.id.unit_quantity);
        ShadowLooper.idleMainLooper();
        UnitConverterFragment binary = tab(converter, "Binary");
        binary.unitSpinner.setSelection(2);
        ShadowLooper.idleMainLooper();
        binary.inputField.setText("-");
        binary.inputField.setText("-12");
        assertEquals("fffffffffffffff4", binary.results.get(3).name);
    }
}
