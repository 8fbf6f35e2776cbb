package qualetec.lanvomex.horoscope.calendar.activity;

import static org.junit.Assert.assertTrue;
import static qualetec.lanvomex.horoscope.calendar.activity.CalendarScreens.*;
import static start.Phone.sql;
import static start.Phone.waitUntil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class MainFestival1Test {

    /** A festival category (the horoscope hub's Muslim festivals tile) lists the year's days of that column. */
    @Test
    public void listsTheCategorysFestivals() {
        sql(todayRow(), "insert into main_table1(date,muslim_fes,leave_flag) values('" + DATE + "','ईद-उल-फितर',1)");
        fromHome("मुस्लिम त्योहार");
        new SharedPrefs().setString(RuntimeEnvironment.getApplication(), "fess_catt", "muslim_fes");
        MainFestival1 screen = Robolectric.buildActivity(MainFestival1.class).setup().get();
        assertTrue(waitUntil(() -> text(screen).contains("ईद-उल-फितर")));
        assertTrue(text(screen).contains(WEEKDAY));
    }
}
