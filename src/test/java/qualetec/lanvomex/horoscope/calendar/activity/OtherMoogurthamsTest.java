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
public class OtherMoogurthamsTest {

    /** Another muhurtham (house warming): twelve month tabs open on this month, whose page lists the function's days. */
    @Test
    public void listsTheFunctionsDays() {
        sql(todayRow(),
            "insert into others(year,date,function,start_time,end_time) values(" + YEAR + ",'" + DATE + "','गृह प्रवेश मुहूर्त','07:15','11:40')");
        fromHome("गृह प्रवेश मुहूर्त");
        OtherMoogurthams screen = Robolectric.buildActivity(OtherMoogurthams.class).setup().get();
        assertTrue(text(screen), waitUntil(() -> screen.binding.tabs.getVisibility() == View.VISIBLE && text(screen.binding.viewpager).contains(WEEKDAY)));
        assertEquals(12, screen.binding.tabs.getTabCount());
        assertEquals(TODAY.get(java.util.Calendar.MONTH), screen.binding.viewpager.getCurrentItem());
    }
}
