package qualetec.lanvomex.horoscope.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static qualetec.lanvomex.horoscope.calendar.activity.CalendarScreens.*;
import static start.Phone.sql;
import static start.Phone.waitUntil;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class MainFestivalTest {

    /** Important days by year and month: twelve month tabs open on this month, which lists its festival. */
    @Test
    public void listsThisMonthsImportantDays() {
        sql(todayRow(), "insert into Important_events(id,date,festivals) values(1,'" + DATE + "','गणेश चतुर्थी')");
        fromHome("मुख्य दिन");
        new SharedPrefs().setString(RuntimeEnvironment.getApplication(), "fess_catt", "मुख्य दिन");
        MainFestival screen = Robolectric.buildActivity(MainFestival.class).setup().get();
        assertTrue(waitUntil(() -> screen.binding.tabs.getVisibility() == View.VISIBLE && text(screen).contains("गणेश चतुर्थी")));
        assertEquals(String.valueOf(YEAR), String.valueOf(screen.binding.spinner.getSelectedItem()));
        assertEquals(12, screen.binding.tabs.getTabCount());
        assertEquals(TODAY.get(java.util.Calendar.MONTH), screen.binding.viewpager.getCurrentItem());
        // the festival's name has its width in the row (beside the day it took none)
        assertTrue(start.Phone.find(screen.getWindow().getDecorView(), "गणेश चतुर्थी").getWidth() > 0);
    }
}
