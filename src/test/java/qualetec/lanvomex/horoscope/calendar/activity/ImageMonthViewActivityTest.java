package qualetec.lanvomex.horoscope.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static qualetec.lanvomex.horoscope.calendar.activity.CalendarScreens.*;
import static start.Phone.sql;
import static start.Phone.waitUntil;

import android.graphics.BitmapFactory;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import qualetec.lanvomex.horoscope.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class ImageMonthViewActivityTest {

    /** The image month view opens on this month's sheet (counted from the almanac's first year), a picture the app ships; the arrows turn the pages. */
    @Test
    public void opensOnThisMonthAndTurnsPages() throws Exception {
        sql("insert into main_table(date,day,month,year,weekday) values('1/1/" + (YEAR - 1) + "',1,'जनवरी'," + (YEAR - 1) + ",'')");
        ImageMonthViewActivity screen = Robolectric.buildActivity(ImageMonthViewActivity.class).setup().get();
        int thisMonth = 12 + TODAY.get(java.util.Calendar.MONTH);
        assertTrue(waitUntil(() -> screen.binding.viewPager.getAdapter() != null && screen.binding.viewPager.getCurrentItem() == thisMonth));
        assertEquals(24, screen.binding.viewPager.getAdapter().getItemCount());
        WebView page = ((androidx.recyclerview.widget.RecyclerView) screen.binding.viewPager.getChildAt(0))
                .findViewHolderForAdapterPosition(thisMonth).itemView.findViewById(R.id.web_view);
        java.util.regex.Matcher img = java.util.regex.Pattern.compile("src='([^']+)'").matcher(Shadows.shadowOf(page).getLastLoadDataWithBaseURL().data);
        assertTrue(img.find());
        assertNotNull(img.group(1), BitmapFactory.decodeStream(screen.getAssets().open(img.group(1))));
        screen.binding.previousArrow.performClick();
        assertEquals(thisMonth - 1, screen.binding.viewPager.getCurrentItem());
        screen.binding.nextArrow.performClick();
        assertEquals(thisMonth, screen.binding.viewPager.getCurrentItem());
    }
}
