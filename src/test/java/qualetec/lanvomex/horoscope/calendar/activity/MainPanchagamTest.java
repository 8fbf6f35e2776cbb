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
public class MainPanchagamTest {

    /** One tab a weekday; today's page pairs the day and night chaughadiya of each time slot. */
    @Test
    public void showsTodaysChaughadiya() {
        sql(todayRow(),
            "insert into panchangam(id,year,weekday,neram,time,parikaram) values(1," + YEAR + ",'" + WEEKDAY + "','दिन','1','अमृत')",
            "insert into panchangam(id,year,weekday,neram,time,parikaram) values(2," + YEAR + ",'" + WEEKDAY + "','रात','1','चर')");
        fromHome("चौघड़िया");
        MainPanchagam screen = Robolectric.buildActivity(MainPanchagam.class).setup().get();
        assertTrue(waitUntil(() -> screen.binding.tabs.getVisibility() == View.VISIBLE && text(screen).contains("अमृत")));
        assertEquals(7, screen.binding.tabs.getTabCount());
        String shown = text(screen);
        assertTrue(shown, shown.contains("चर"));
        // the slot's texts lie one under another in the row, each with its width
        assertTrue(start.Phone.find(screen.getWindow().getDecorView(), "अमृत").getWidth() > 0);
    }
}
