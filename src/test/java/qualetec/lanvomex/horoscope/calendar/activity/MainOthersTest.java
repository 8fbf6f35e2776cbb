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
public class MainOthersTest {

    /** The year spinner holds the almanac's years, twelve month tabs open on this month, which lists its Ashtami. */
    @Test
    public void listsThisMonthsAshtami() {
        sql(todayRow(), "insert into virathaday(id,date,viratham) values(1,'" + DATE + "','अष्टमी')");
        fromHome("अष्टमी, नवमी");
        MainOthers screen = Robolectric.buildActivity(MainOthers.class).setup().get();
        assertTrue(waitUntil(() -> screen.binding.tabs.getVisibility() == View.VISIBLE && text(screen).contains(WEEKDAY)));
        assertEquals(String.valueOf(YEAR), String.valueOf(screen.binding.spinner.getSelectedItem()));
        assertEquals(12, screen.binding.tabs.getTabCount());
        assertEquals(TODAY.get(java.util.Calendar.MONTH), screen.binding.viewpager.getCurrentItem());
        String shown = text(screen);
        assertTrue(shown, shown.contains(TODAY.get(java.util.Calendar.DAY_OF_MONTH) + " " + WEEKDAY));
    }
}
