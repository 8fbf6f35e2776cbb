package qualetec.lanvomex.horoscope.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static qualetec.lanvomex.horoscope.calendar.activity.CalendarScreens.*;
import static start.Phone.sql;
import static start.Phone.waitUntil;

import android.view.View;
import android.widget.ExpandableListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainMoogurthamTest {

    /** Marriage muhurtham: twelve month tabs open on this month, which lists today's muhurtham day; the opened day shows its time. */
    @Test
    public void listsThisMonthsMuhurthams() {
        sql(todayRow(), "insert into moogurtham_table(id,date,thethi,star,time) values(1,'" + DATE + "','द्वितीया','रोहिणी','10:00-12:00')");
        fromHome("विवाह मुहूर्त");
        MainMoogurtham screen = Robolectric.buildActivity(MainMoogurtham.class).setup().get();
        assertTrue(waitUntil(() -> screen.binding.tabs.getVisibility() == View.VISIBLE && text(screen.binding.viewpager).contains(WEEKDAY)));
        assertEquals(12, screen.binding.tabs.getTabCount());
        assertEquals(TODAY.get(java.util.Calendar.MONTH), screen.binding.viewpager.getCurrentItem());

        ExpandableListView list = Screens.all(screen.binding.viewpager, ExpandableListView.class).stream().filter(View::isShown).findFirst().get();
        list.expandGroup(0);
        ShadowLooper.idleMainLooper();
        assertTrue(text(list), text(list).contains("समय : 10:00-12:00"));
    }
}
