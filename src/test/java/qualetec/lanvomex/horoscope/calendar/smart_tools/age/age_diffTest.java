package qualetec.lanvomex.horoscope.calendar.smart_tools.age;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.prefs.SharedPrefs;
import qualetec.lanvomex.horoscope.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class age_diffTest {

    private static void type(age_diff activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(age_diff activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The menu's "age difference" tile; two dates give the gap in years, months and days; a bad date is refused. */
    @Test
    public void showsGapBetweenTwoDates() {
        new SharedPrefs().setString(RuntimeEnvironment.getApplication(), "fess_title", "आयु में अंतर");
        age_diff activity = Robolectric.buildActivity(age_diff.class).setup().get();
        type(activity, R.id.dayField, "15");
        type(activity, R.id.monthField, "08");
        type(activity, R.id.yearField, "1990");
        type(activity, R.id.dayField2, "20");
        type(activity, R.id.monthField2, "10");
        type(activity, R.id.yearField2, "2000");
        activity.findViewById(R.id.calcTitleText).performClick();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.dobLayout).getVisibility());
        assertEquals("10", text(activity, R.id.lastBirthDayText));
        assertEquals("02", text(activity, R.id.lastBirthText));
        assertEquals("07", text(activity, R.id.nextBirthText));

        type(activity, R.id.dayField2, "31");
        type(activity, R.id.monthField2, "02");
        activity.findViewById(R.id.calcTitleText).performClick();
        assertEquals("कृपया तारीख की जांच करें  ", ShadowToast.getTextOfLatestToast());
    }
}
