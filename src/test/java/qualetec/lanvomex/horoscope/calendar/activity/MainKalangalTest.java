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

@RunWith(RobolectricTestRunner.class)
public class MainKalangalTest {

    /** One tab a weekday, today's page shows its Rahu/Kulik/Yamaganda times from the asset database. */
    @Test
    public void showsTodaysTimes() {
        sql("insert into ragu_kulikai_emakandam(id,year,weekday,ragu,kuligai,emakandam,soolam) values(1," + YEAR + ",'"
                + WEEKDAY + "','07:30-09:00','13:30-15:00','10:30-12:00','पूर्व')");
        fromHome("राहु, कुलिक, यम गण्ड");
        MainKalangal screen = Robolectric.buildActivity(MainKalangal.class).setup().get();
        assertTrue(waitUntil(() -> screen.binding.tabs.getVisibility() == View.VISIBLE && text(screen).contains("07:30-09:00")));
        assertEquals(7, screen.binding.tabs.getTabCount());
        assertEquals(TODAY.get(java.util.Calendar.DAY_OF_WEEK) - 1, screen.binding.viewpager.getCurrentItem());
        String shown = text(screen);
        assertTrue(shown, shown.contains("13:30-15:00") && shown.contains("10:30-12:00"));
    }
}
