package qualetec.lanvomex.horoscope.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static qualetec.lanvomex.horoscope.calendar.activity.CalendarScreens.*;
import static start.Phone.sql;
import static start.Phone.waitUntil;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.prefs.SharedPrefs;
import qualetec.lanvomex.horoscope.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class Main_panchagTest {

    private static String day(int offset) {
        Calendar c = (Calendar) TODAY.clone();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return c.get(Calendar.DAY_OF_MONTH) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.YEAR);
    }

    private static String row(int offset, String weekday) {
        String[] p = day(offset).split("/");
        return "insert into main_table(date,day,month,year,weekday,dur_mor,dur_eve) values('" + day(offset) + "'," + p[0] + ",'"
                + monthName(p[1]) + "'," + p[2] + ",'" + weekday + "','-','-')";
    }

    private static String monthName(String m) {
        return app.util.CalendarUtils.monthNames[Integer.parseInt(m) - 1];
    }

    private static View page(int i) {
        return Main_panchag.Companion.getPagerAdapter().getItem(i).getView();
    }

    /** The daily panchang opens on today; the page's arrows step a day; the date picker reopens it on the chosen day. */
    @Test
    public void stepsDaysAndPicksADate() {
        sql(row(-1, "कल"), row(0, WEEKDAY), row(1, "परसों"));
        SharedPrefs sp = new SharedPrefs();
        sp.setString(RuntimeEnvironment.getApplication(), "click_date1", "");
        sp.setString(RuntimeEnvironment.getApplication(), "fess_title", "दैनिक पंचांग");
        Main_panchag screen = Robolectric.buildActivity(Main_panchag.class).setup().get();
        assertEquals(1, Main_panchag.Companion.getViewPager().getCurrentItem());
        assertTrue(waitUntil(() -> page(1) != null && text(page(1)).contains(WEEKDAY)));
        assertTrue(text(page(1)).contains("दैनिक पंचांग"));

        page(1).findViewById(R.id.next_btn).performClick();
        assertEquals(2, Main_panchag.Companion.getViewPager().getCurrentItem());
        waitUntil(() -> page(2) != null);
        page(2).findViewById(R.id.back_btn).performClick();
        assertEquals(1, Main_panchag.Companion.getViewPager().getCurrentItem());

        screen.customItemClick(null, R.id.search_lanvomex);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar next = (Calendar) TODAY.clone();
        next.add(Calendar.DAY_OF_MONTH, 1);
        Calendar last = Calendar.getInstance();
        last.setTimeInMillis(picker.getDatePicker().getMaxDate());
        assertEquals(next.get(Calendar.YEAR), last.get(Calendar.YEAR));
        picker.updateDate(next.get(Calendar.YEAR), next.get(Calendar.MONTH), next.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent reopened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Main_panchag.class.getName(), reopened.getComponent().getClassName());
        assertEquals(day(1), sp.getString(screen, "click_date1"));
        assertTrue(screen.isFinishing());
    }

    /** A day picked in the month view (click_date1) opens on that day, not today. */
    @Test
    public void opensOnTheDayPickedInTheMonth() {
        sql(row(-1, "कल"), row(0, WEEKDAY), row(1, "परसों"));
        new SharedPrefs().setString(RuntimeEnvironment.getApplication(), "click_date1", day(1));
        Robolectric.buildActivity(Main_panchag.class).setup();
        assertEquals(2, Main_panchag.Companion.getViewPager().getCurrentItem());
    }
}
