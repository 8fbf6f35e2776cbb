package qualetec.lanvomex.horoscope.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static qualetec.lanvomex.horoscope.calendar.activity.CalendarScreens.*;
import static start.Phone.sql;
import static start.Phone.waitUntil;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.SharedPrefs;
import qualetec.lanvomex.horoscope.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class Temp_month_1Test {

    /** The month's day grid (the event sections hold other grids under the same id). */
    private static GridView monthGrid(View view) {
        if (view instanceof GridView && ((GridView) view).getAdapter() instanceof adapter.DateAdapter) return (GridView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                GridView found = monthGrid(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text month view opens on this month (its Hindu month beside it), shows its day cells and lists its vrat days; a day opens its panchang, a long press its notes. */
    @Test
    public void showsThisMonthAndOpensADay() {
        // A note with a reminder on another day of the month (a day with notes opens their list).
        java.util.Calendar noteDay = (java.util.Calendar) TODAY.clone();
        noteDay.set(java.util.Calendar.DAY_OF_MONTH, TODAY.get(java.util.Calendar.DAY_OF_MONTH) == 1 ? 2 : 1);
        String noteDate = noteDay.get(java.util.Calendar.DAY_OF_MONTH) + DATE.substring(DATE.indexOf('/'));
        sql("insert into main_table(date,day,month,year,weekday,rastriya_month,rastriya_date) values('" + noteDate + "',"
                + noteDay.get(java.util.Calendar.DAY_OF_MONTH) + ",'" + MONTH + "'," + YEAR + ",'"
                + app.util.CalendarUtils.weekDayNames[noteDay.get(java.util.Calendar.DAY_OF_WEEK) - 1] + "','चैत्र',1)",
            "insert into main_table1(date,leave_flag) values('" + noteDate + "',0)",
            "insert into main_table(date,day,month,year,weekday,rastriya_month,rastriya_date) values('" + DATE + "',"
                + TODAY.get(java.util.Calendar.DAY_OF_MONTH) + ",'" + MONTH + "'," + YEAR + ",'" + WEEKDAY + "','चैत्र',5)",
            "insert into main_table1(date,leave_flag) values('" + DATE + "',0)",
            "insert into virathaday(id,date,viratham) values(1,'" + DATE + "','कामदा एकादशी')",
            "insert into moogurtham_table(id,date,thethi,star,time) values(1,'" + DATE + "','द्वितीया','रोहिणी','10:00')");
        android.database.sqlite.SQLiteDatabase notes = RuntimeEnvironment.getApplication().openOrCreateDatabase("myDB", 0, null);
        notes.execSQL("CREATE TABLE IF NOT EXISTS notes (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,des VARCHAR,date VARCHAR,time VARCHAR,day VARCHAR,month VARCHAR,year VARCHAR,isremaind INT(4),isclose INT(4))");
        notes.execSQL("insert into notes(des,date,isremaind,isclose) values('पूजा', ?, 1, 0)", new Object[] {noteDate});
        SharedPrefs sp = new SharedPrefs();
        sp.setString(RuntimeEnvironment.getApplication(), "click_date1", "");
        sp.setString(RuntimeEnvironment.getApplication(), "click_year", "");
        Temp_month_1 screen = Robolectric.buildActivity(Temp_month_1.class).setup().get();
        String vratDay = TODAY.get(java.util.Calendar.DAY_OF_MONTH) + " " + WEEKDAY;
        assertTrue(text(screen), waitUntil(() -> text(screen).contains("व्रत दिन") && text(screen).contains(vratDay)));
        assertEquals(MONTH + " - " + YEAR, ((TextView) screen.findViewById(R.id.month)).getText().toString());
        assertEquals("चैत्र", ((TextView) screen.findViewById(R.id.tv_sanskrit_month)).getText().toString());

        // Today's cell as the page lays it out: on the screen, not pushed below it by the sections.
        GridView grid = monthGrid(screen.getWindow().getDecorView());
        int day = -1;
        View cell = null;
        for (int i = 0; i < grid.getChildCount() && day < 0; i++) {
            cell = grid.getChildAt(i);
            if (DATE.equals(String.valueOf(((TextView) cell.findViewById(R.id.txtitem)).getTag()))) day = grid.getFirstVisiblePosition() + i;
        }
        assertTrue("today's cell", day >= 0);
        assertTrue("today's cell shows", cell.getGlobalVisibleRect(new android.graphics.Rect()) && cell.getHeight() > 0);
        // Today's एकादशी vrat and the other day's note with a reminder each show their marker.
        assertEquals(R.drawable.ekadasi, shadowOf(((ImageView) cell.findViewById(R.id.event_holiday_marker)).getDrawable()).getCreatedFromResId());
        View noteCell = null;
        for (int i = 0; i < grid.getChildCount(); i++)
            if (noteDate.equals(String.valueOf(((TextView) grid.getChildAt(i).findViewById(R.id.txtitem)).getTag()))) noteCell = grid.getChildAt(i);
        assertEquals(R.drawable.remaindnr, shadowOf(((ImageView) noteCell.findViewById(R.id.event_holiday_marker1)).getDrawable()).getCreatedFromResId());
        grid.performItemClick(cell, day, day);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Main_panchag.class.getName(), next.getComponent().getClassName());
        assertEquals(DATE, sp.getString(screen, "click_date1"));

        grid.getOnItemLongClickListener().onItemLongClick(grid, cell, day, day);
        assertEquals(Notes_Fragment1.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(DATE, sp.getString(screen, "notes_date"));
    }
}
