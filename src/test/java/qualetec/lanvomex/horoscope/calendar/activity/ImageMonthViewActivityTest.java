package qualetec.lanvomex.horoscope.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static qualetec.lanvomex.horoscope.calendar.activity.CalendarScreens.*;
import static start.Phone.sql;
import static start.Phone.waitUntil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageMonthViewActivityTest {

    /** C2: the image month view opens on this month's sheet (counted from the almanac's first year); the arrows turn the pages. */
    @Test
    public void opensOnThisMonthAndTurnsPages() {
        sql("insert into main_table(date,day,month,year,weekday) values('1/1/" + (YEAR - 1) + "',1,'जनवरी'," + (YEAR - 1) + ",'')");
        ImageMonthViewActivity screen = Robolectric.buildActivity(ImageMonthViewActivity.class).setup().get();
        int thisMonth = 12 + TODAY.get(java.util.Calendar.MONTH);
        assertTrue(waitUntil(() -> screen.binding.viewPager.getAdapter() != null && screen.binding.viewPager.getCurrentItem() == thisMonth));
        assertEquals(24, screen.binding.viewPager.getAdapter().getItemCount());
        screen.binding.previousArrow.performClick();
        assertEquals(thisMonth - 1, screen.binding.viewPager.getCurrentItem());
        screen.binding.nextArrow.performClick();
        assertEquals(thisMonth, screen.binding.viewPager.getCurrentItem());
    }
}
