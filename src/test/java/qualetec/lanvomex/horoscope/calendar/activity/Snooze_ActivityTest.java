package qualetec.lanvomex.horoscope.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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

    /** The Snooze screen that the reminder with this alarm id opens, exact alarms allowed. */
    private static Snooze_Activity openSnooze(int alarmId) {
        Context context = RuntimeEnvironment.getApplication();
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        return Robolectric.buildActivity(Snooze_Activity.class,
                new Intent(context, Snooze_Activity.class).putExtra("alarm_id", alarmId)).setup().get();
    }

    /** Stores note 1, "Temple visit", with its reminder due at this time of day. */
    private static void storeNoteDueAt(Snooze_Activity snooze, Calendar due) {
        snooze.database.execSQL("insert into notes(des,date,time,isremaind,isclose) values('Temple visit','20/12/2026','"
                + due.get(Calendar.HOUR_OF_DAY) + ":" + due.get(Calendar.MINUTE) + "',1,1)");
    }

    /** From the reminder's Snooze, when it goes off, "30 minutes" and save move the note's time on by 30 minutes and arm its alarm for then. */
    @Test
    public void thirtyMinutesReArmsTheReminder() {
        Snooze_Activity snooze = openSnooze(1);
        Calendar due = Calendar.getInstance();
        storeNoteDueAt(snooze, due);
        due.add(Calendar.MINUTE, 30);

        snooze.findViewById(R.id.snooze_option_04).performClick();
        snooze.findViewById(R.id.saveButton).performClick();

        try (Cursor c = snooze.database.rawQuery("select time, isclose from notes where id = 1", null)) {
            c.moveToFirst();
            assertEquals(due.get(Calendar.HOUR_OF_DAY) + ":" + due.get(Calendar.MINUTE), c.getString(0));
            assertEquals(0, c.getInt(1));
        }
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(shadowOf(snooze.getSystemService(AlarmManager.class)).getNextScheduledAlarm().getTriggerAtMs());
        assertEquals(due.get(Calendar.HOUR_OF_DAY), at.get(Calendar.HOUR_OF_DAY));
        assertEquals(due.get(Calendar.MINUTE), at.get(Calendar.MINUTE));
        assertTrue(snooze.isFinishing());
    }

    /** A reminder answered two hours late is snoozed from now, so its alarm is not armed in the past. */
    @Test
    public void lateSnoozeIsArmedAfterNow() {
        Snooze_Activity snooze = openSnooze(1);
        Calendar due = Calendar.getInstance();
        due.add(Calendar.HOUR_OF_DAY, -2);
        storeNoteDueAt(snooze, due);

        long now = System.currentTimeMillis();
        snooze.findViewById(R.id.snooze_option_04).performClick();
        snooze.findViewById(R.id.saveButton).performClick();

        assertTrue(shadowOf(snooze.getSystemService(AlarmManager.class)).getNextScheduledAlarm().getTriggerAtMs() > now);
    }

    /** Snooze on the reminder of a note deleted since closes the screen and arms no alarm. */
    @Test
    public void deletedNoteClosesWithoutSnoozing() {
        Snooze_Activity snooze = openSnooze(7);

        snooze.findViewById(R.id.snooze_option_04).performClick();
        snooze.findViewById(R.id.saveButton).performClick();

        assertNull(shadowOf(snooze.getSystemService(AlarmManager.class)).getNextScheduledAlarm());
        assertTrue(snooze.isFinishing());
    }
}
