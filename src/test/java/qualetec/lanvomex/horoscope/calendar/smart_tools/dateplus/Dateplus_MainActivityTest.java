package qualetec.lanvomex.horoscope.calendar.smart_tools.dateplus;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import qualetec.lanvomex.horoscope.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class Dateplus_MainActivityTest {

    /** L13 date plus/minus: a count of days gives the date that many days before the picked one, with its weekday. */
    @Test
    public void showsDateDaysBefore() {
        Dateplus_MainActivity activity = Robolectric.buildActivity(Dateplus_MainActivity.class).setup().get();
        activity.findViewById(R.id.calculate).performClick();
        assertEquals("Enter the days", ShadowToast.getTextOfLatestToast());

        Calendar picked = Calendar.getInstance();
        picked.set(2027, Calendar.JANUARY, 10);
        activity.selectedDate = picked.getTime();
        activity.daysInput.setText("40");
        activity.findViewById(R.id.calculate).performClick();
        assertEquals("01-Dec-2026", activity.resultDateText.getText().toString());
        assertEquals("मंगलवार", activity.resultDayText.getText().toString());
    }
}
