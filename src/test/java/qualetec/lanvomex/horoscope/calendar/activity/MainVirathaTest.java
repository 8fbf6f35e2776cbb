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
public class MainVirathaTest {

    /** This month's tab lists its vrat days (day and weekday) under their tithi (an Ekadashi's name holds the word). */
    @Test
    public void listsThisMonthsVratDays() {
        sql(todayRow(), "insert into virathaday(id,date,viratham) values(1,'" + DATE + "','कामदा एकादशी')");
        fromHome("व्रत दिन");
        MainViratha screen = Robolectric.buildActivity(MainViratha.class).setup().get();
        assertTrue(text(screen), waitUntil(() -> screen.binding.tabs.getVisibility() == View.VISIBLE && text(screen.binding.viewpager).contains(TODAY.get(java.util.Calendar.DAY_OF_MONTH) + " " + WEEKDAY)));
        assertEquals(12, screen.binding.tabs.getTabCount());
        assertEquals(TODAY.get(java.util.Calendar.MONTH), screen.binding.viewpager.getCurrentItem());
    }
}
