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
public class MainMoogurthamTest {

    /** C5: marriage muhurtham: twelve month tabs open on this month, which lists today's muhurtham day. */
    @Test
    public void listsThisMonthsMuhurthams() {
        sql(todayRow(), "insert into moogurtham_table(id,date,thethi,star,time) values(1,'" + DATE + "','द्वितीया','रोहिणी','10:00-12:00')");
        fromHome("विवाह मुहूर्त");
        MainMoogurtham screen = Robolectric.buildActivity(MainMoogurtham.class).setup().get();
        assertTrue(waitUntil(() -> screen.binding.tabs.getVisibility() == View.VISIBLE && text(screen.binding.viewpager).contains(WEEKDAY)));
        assertEquals(12, screen.binding.tabs.getTabCount());
        assertEquals(TODAY.get(java.util.Calendar.MONTH), screen.binding.viewpager.getCurrentItem());
    }
}
