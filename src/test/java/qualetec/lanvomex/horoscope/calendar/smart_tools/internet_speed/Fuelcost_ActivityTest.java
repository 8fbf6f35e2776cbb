package qualetec.lanvomex.horoscope.calendar.smart_tools.internet_speed;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import qualetec.lanvomex.horoscope.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class Fuelcost_ActivityTest {

    /** L13 fuel cost: readings, litres and cost give mileage and costs; the end reading starts the next trip. */
    @Test
    public void showsMileageAndKeepsLastReading() {
        Fuelcost_Activity activity = Robolectric.buildActivity(Fuelcost_Activity.class).setup().get();
        activity.startReading.setText("1000");
        activity.endReading.setText("1450");
        activity.fuelQuantityInput.setText("30");
        activity.fuelCostInput.setText("0");
        activity.findViewById(R.id.calculate).performClick();
        assertEquals("Enter Valid Fuel Cost", ShadowToast.getTextOfLatestToast());

        activity.fuelCostInput.setText("3000");
        activity.fuelQuantityInput.setText("0.00"); // a zero quantity with decimals is refused, not divided by
        activity.findViewById(R.id.calculate).performClick();
        assertEquals("Enter Valid Fuel Quantity", ShadowToast.getTextOfLatestToast());

        activity.fuelQuantityInput.setText("30");
        activity.findViewById(R.id.calculate).performClick();
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("450", ((TextView) result.findViewById(R.id.set_totalkm)).getText().toString());
        assertEquals("15.00", ((TextView) result.findViewById(R.id.set_mileage)).getText().toString());
        assertEquals("6.67", ((TextView) result.findViewById(R.id.set_costperkm)).getText().toString());
        assertEquals("100.00", ((TextView) result.findViewById(R.id.set_costperltr)).getText().toString());

        Fuelcost_Activity next = Robolectric.buildActivity(Fuelcost_Activity.class).setup().get();
        assertEquals("1450", next.startReading.getText().toString());
    }
}
