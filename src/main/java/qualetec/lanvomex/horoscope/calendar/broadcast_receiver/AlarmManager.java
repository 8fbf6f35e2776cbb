/*
 * Schedules and receives note reminders stored in the "notes" table of the private "myDB"
 * database. setAlarm books an exact wake-up broadcast back to this receiver carrying the note id
 * and type "alarm_set". onReceive branches on the "type" extra: "alarm_set" marks the note
 * isclose='2' and shows a notification, "Snooze" opens Snooze_Activity, "complete" sets
 * isclose='1', and "delete" removes the row. After a boot-completed broadcast, it re-arms every
 * note with isclose='0' whose time is still ahead.
 */
package qualetec.lanvomex.horoscope.calendar.broadcast_receiver;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.BaseBundle;
import android.os.StrictMode;

import app.notification.NotificationHelper;
import app.util.CalendarUtils;

import qualetec.lanvomex.horoscope.calendar.activity.Snooze_Activity;

import java.util.Calendar;

public class AlarmManager extends BroadcastReceiver {

    public SQLiteDatabase database;

    /**
     * i is the note id. It is used both as the extra and as the PendingIntent request code, so
     * notes with different ids get separate pending alarms.
     */
    public static void setAlarm(Context context, Calendar calendar, int i) {

        android.app.AlarmManager alarmMgr = (android.app.AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(context, AlarmManager.class);
        intent.putExtra("alarm_id", i);
        intent.putExtra("type", "alarm_set");

        PendingIntent alarmIntent = PendingIntent.getBroadcast(context, i, intent, CalendarUtils.getPendingIntentFlags());

        // RTC_WAKEUP measures the trigger in wall-clock milliseconds and wakes the device when it
        // fires.
        alarmMgr.setExact(android.app.AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent);

        System.out.println(i + " SetAlarm" + calendar.getTimeInMillis());
    }

    @Override
    public final void onReceive(Context context, Intent intent) {

        // The thread policy is relaxed to permit everything, so the database reads and writes done
        // directly in onReceive do not trip StrictMode checks.
        StrictMode.setThreadPolicy(new
                StrictMode.ThreadPolicy.Builder().permitAll().build());
        System.out.println("-------On Resume");

        NotificationHelper nh = new NotificationHelper(context);

        String intentAction = intent.getAction();
        boolean isBootCompleted = false;
        if (intentAction != null) {
            // A missing action, as on the explicit intents built by setAlarm, counts as not
            // boot-completed and goes to the extras branch.
            isBootCompleted = intentAction.equalsIgnoreCase(Intent.ACTION_BOOT_COMPLETED);
        }
        // The database is opened before branching and closed at the end of whichever branch runs.
        database = context.openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null);

        if (!isBootCompleted) {

            BaseBundle bundle = intent.getExtras();
            if (bundle != null) {

                // getInt returns 0 when "alarm_id" is absent, so such an intent queries the note
                // with id 0.
                int alarm_id = bundle.getInt("alarm_id");
                String type = bundle.getString("type");

                System.out.println("Reaminderr  ");

                // A type outside the four handled values does nothing but close the database.
                if (type.equals("alarm_set")) {
                    Cursor c = database.rawQuery("select id,des  from notes where id = '" + alarm_id + "'", null);
                    System.out.println("Reaminderr  " + c.getCount());

                    if (c.getCount() != 0) {
                        c.moveToFirst();
                        // Marking a fired note with isclose='2' keeps it out of the boot re-arming
                        // query, which only selects isclose='0'.
                        database.execSQL("update notes set isclose='2' where id = '" + c.getInt(0) + "'");
                        String title = c.getString(1);

                        nh.showAlarmNotification(c.getInt(0), title);

                    }
                    c.close();

                } else if (type.equals("Snooze")) {
                    Intent i = new Intent(context, Snooze_Activity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtra("alarm_id", alarm_id);
                    i.putExtra("type", "complete");
                    context.startActivity(i);

                } else if (type.equals("complete")) {
                    database.execSQL("update notes set isclose='1' where id = '" + alarm_id + "'");
                    CalendarUtils.showCenteredToast(context, "Notes Complete");

                } else if (type.equals("delete")) {
                    // Deleting the row leaves any alarm already booked for this id in place. When
                    // it fires, the "alarm_set" query finds no row and shows nothing.
                    database.execSQL("delete from notes where id = '" + alarm_id + "'");
                    CalendarUtils.showCenteredToast(context, "Notes delete");

                }
            }
            database.close();

        } else {
            try {
                Cursor cursor = database.rawQuery("select *  from notes where isclose='0'", null);

                if (cursor.getCount() != 0) {
                    for (int i = 0; i < cursor.getCount(); i++) {
                        cursor.moveToPosition(i);

                        // Each stored string passes through CalendarUtils.padTwoDigits before
                        // parseInt. A non-numeric value throws, and the catch below ends the whole
                        // loop with the database still closed in finally.
                        int day1 = Integer.parseInt(CalendarUtils.padTwoDigits(cursor.getString(cursor.getColumnIndexOrThrow("day"))));
                        int month1 = Integer.parseInt(CalendarUtils.padTwoDigits(cursor.getString(cursor.getColumnIndexOrThrow("month"))));
                        int year1 = Integer.parseInt(CalendarUtils.padTwoDigits(cursor.getString(cursor.getColumnIndexOrThrow("year"))));

                        String time = cursor.getString(cursor.getColumnIndexOrThrow("time"));

                        // The time column must hold "hour:minute", so "18:05" gives hour 18 and
                        // minute 5. A value without a colon throws on parts[1] and ends the loop
                        // through the catch.
                        String[] parts = time.split("\\:");
                        int hourTime = Integer.parseInt(parts[0]);
                        int minuteTime = Integer.parseInt(parts[1]);

                        Calendar updateTime = Calendar.getInstance();
                        // Set the alarm to start at month/day/year
                        updateTime.set(year1, month1 - 1, day1, hourTime, minuteTime, 0);

                        // Compare the saved alarm time with the current time
                        Calendar currentTime = Calendar.getInstance();

                        // Only times after now are re-armed. Past reminders are skipped without
                        // any notification.
                        if (updateTime.compareTo(currentTime) > 0) {
                            AlarmManager ma = new AlarmManager();
                            // Passing the note id keeps the rebuilt alarm's extras and request
                            // code the same as those setAlarm gives a newly set note.
                            ma.setAlarm(context, updateTime, cursor.getInt(cursor.getColumnIndexOrThrow("id")));
                        }
                    }
                }

                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                database.close();
            }
        }
    }
}
