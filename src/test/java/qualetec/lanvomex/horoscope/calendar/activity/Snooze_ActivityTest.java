package qualetec.lanvomex.horoscope.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import qualetec.lanvomex.horoscope.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class Snooze_ActivityTest {

    /** N1: from the reminder's Snooze, "30 minutes" and save move the note's time on by 30 minutes and arm its alarm for then. */
    @Test
    public void thirtyMinutesReArmsTheReminder() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        Snooze_Activity snooze = Robolectric.buildActivity(Snooze_Activity.class,
                new Intent(context, Snooze_Activity.class).putExtra("alarm_id", 1)).setup().get();
        snooze.database.execSQL("insert into notes(des,date,time,isremaind,isclose) values('Temple visit','20/12/2026','6:30',1,1)");

        snooze.findViewById(R.id.snooze_option_04).performClick();
        snooze.findViewById(R.id.saveButton).performClick();

        try (Cursor c = snooze.database.rawQuery("select time, isclose from notes where id = 1", null)) {
            c.moveToFirst();
            assertEquals("7:0", c.getString(0));
            assertEquals(0, c.getInt(1));
        }
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(shadowOf(snooze.getSystemService(AlarmManager.class)).getNextScheduledAlarm().getTriggerAtMs());
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        assertTrue(snooze.isFinishing());
    }
}
