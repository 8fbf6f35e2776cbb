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

import qualetec.lanvomex.horoscope.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class MainOraTest {

    /** A tab a date of the year, opened on today, whose page shows the weekday and its hora by slot. */
    @Test
    public void opensOnTodaysHora() {
        sql(todayRow(),
            "insert into ora_time(id,date,time) values(1,'" + DATE + "','06:00-07:00')",
            "insert into ora(id,day,time,ora) values(1,'" + WEEKDAY + "','06:00-07:00','सूर्य')");
        fromHome("ग्रह होरा");
        MainOra screen = Robolectric.buildActivity(MainOra.class).setup().get();
        assertTrue(waitUntil(() -> screen.binding.tabs.getVisibility() == View.VISIBLE && text(screen).contains("सूर्य")));
        assertEquals(1, screen.binding.tabs.getTabCount());
        String shown = text(screen);
        assertTrue(shown, shown.contains(WEEKDAY) && shown.contains("06:00-07:00"));
        // a planet stands in one row with its time, before it
        int[] planet = new int[2], time = new int[2];
        screen.findViewById(R.id.oratxv1).getLocationInWindow(planet);
        screen.findViewById(R.id.oratv1).getLocationInWindow(time);
        assertTrue(planet[1] == time[1] && planet[0] < time[0]);
    }
}
