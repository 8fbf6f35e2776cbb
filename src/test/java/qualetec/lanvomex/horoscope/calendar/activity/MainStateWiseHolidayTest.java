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
public class MainStateWiseHolidayTest {

    /** State holidays: twelve month tabs; this month's page lists the holiday with its state. */
    @Test
    public void listsThisMonthsStateHolidays() {
        sql(todayRow(), "insert into state_wise_holiday(id,year,date,day,leave,state) values(1," + YEAR + ",'" + DATE
                + "','" + WEEKDAY + "','छठ पूजा','बिहार')");
        fromHome("राज्यवार छुट्टियां");
        new SharedPrefs().setString(RuntimeEnvironment.getApplication(), "fess_catt", "state_holidays");
        MainStateWiseHoliday screen = Robolectric.buildActivity(MainStateWiseHoliday.class).setup().get();
        assertTrue(waitUntil(() -> screen.binding.tabs.getVisibility() == View.VISIBLE && text(screen).contains("छठ पूजा")));
        assertEquals(12, screen.binding.tabs.getTabCount());
        assertTrue(text(screen).contains("बिहार"));
    }
}
