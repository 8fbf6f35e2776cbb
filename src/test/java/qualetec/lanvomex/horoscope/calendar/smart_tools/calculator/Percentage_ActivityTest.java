package qualetec.lanvomex.horoscope.calendar.smart_tools.calculator;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import qualetec.lanvomex.horoscope.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class Percentage_ActivityTest {

    private static String calculate(Percentage_Activity activity, String percent, String value) {
        ((EditText) activity.findViewById(R.id.e_percent)).setText(percent);
        ((EditText) activity.findViewById(R.id.e_value)).setText(value);
        activity.findViewById(R.id.calculate).performClick();
        return ((TextView) activity.findViewById(R.id.percent_result)).getText().toString();
    }

    /** The user types 20 and 50 and taps calculate: both answers are shown. */
    @Test
    public void showsPercentOfValueAndRatio() {
        Percentage_Activity activity = Robolectric.buildActivity(Percentage_Activity.class).setup().get();
        assertEquals("20.00% of 50.00 = 10.00\n20.00 is 40.00% of 50.00", calculate(activity, "20", "50"));
    }

    /** An empty field or a lone point asks for all details and keeps the last result; a zero value has no ratio. */
    @Test
    public void incompleteInputAndZeroValue() {
        Percentage_Activity activity = Robolectric.buildActivity(Percentage_Activity.class).setup().get();
        String shown = calculate(activity, "12.5", "80");
        assertEquals("12.50% of 80.00 = 10.00\n12.50 is 15.63% of 80.00", shown);
        assertEquals(shown, calculate(activity, "", "80"));
        assertEquals("कृपया सभी विवरण भरें", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        assertEquals(shown, calculate(activity, "5", "."));
        assertEquals("कृपया सभी विवरण भरें", ShadowToast.getTextOfLatestToast());
        assertEquals("5.00% of 0.00 = 0.00\n5.00 is -% of 0.00", calculate(activity, "5", "0"));
    }
}
