package qualetec.lanvomex.horoscope.calendar.broadcast_receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import app.db.AppUtils;
import app.db.CalendarDbHelper;
import app.prefs.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class AlarmManagerEveningTest {

    /** After boot the evening alarm is set for 17:30; the evening delivery lists tomorrow's fasts once. */
    @Test
    public void bootArmsAlarmAndEveningShowsTomorrowsFastsOnce() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        AlarmManagerEvening receiver = new AlarmManagerEvening();

        receiver.onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(am).getNextScheduledAlarm();
        assertNotNull(alarm);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(17, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis() - 24L * 3600 * 1000);
        assertEquals(0, shadowOf(nm).getAllNotifications().size());

        // Tomorrow's rows as the shipped almanac holds them: fasts without a time are listed.
        String tomorrow = AlarmManagerEvening.AlarmUtils.INSTANCE.getTomorrowDate();
        SQLiteDatabase db = new CalendarDbHelper(context).getWritableDatabase();
        db.execSQL("create table if not exists virathaday (date text, time text, viratham text)");
        db.execSQL("insert into virathaday values (?, '-', 'Ekadashi')", new Object[] {tomorrow});
        db.execSQL("insert into virathaday values (?, '06:10', 'Sunrise')", new Object[] {tomorrow});
        new SharedPrefs().setInt(context, "DB_MOVE_neww" + AppUtils.keySuffix(context), 1);

        receiver.onReceive(context, new Intent(context, AlarmManagerEvening.class));
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals(tomorrow, shown.get(0).getGroup());
        receiver.onReceive(context, new Intent(context, AlarmManagerEvening.class));
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
    }
}
