/*
 * Daily evening reminder about tomorrow's entries in the virathaday table. Each time it fires,
 * onReceive cancels and rebooks its 17:30 alarm under request code 1001. The alarm goes on today's
 * date if 17:30 has not yet passed, otherwise on tomorrow's. Outside boot, it shows the
 * notification directly, or, while the copy flag for the current version code is unset, first runs
 * a database copy on DbMoveThread. EveningAlarmHandler then shows the notification. The static
 * prefs and the context field are set in onReceive and read by the thread, the handler and
 * showDailyNotification.
 */
package qualetec.lanvomex.horoscope.calendar.broadcast_receiver;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.StrictMode;
import android.text.format.Time;
import android.util.Log;
import android.widget.RemoteViews;

import app.db.CalendarDbHelper;
import app.notification.NotificationHelper;
import app.util.CalendarUtils;
import app.prefs.PrefsHelper;

import qualetec.lanvomex.horoscope.calendar.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class AlarmManagerEvening extends BroadcastReceiver {

    /**
     * prefs is assigned only in onReceive. showDailyNotification and DbMoveThread use it directly,
     * so they depend on onReceive having run earlier in the process.
     */
    public static PrefsHelper prefs;
    public Context context;

    public static void scheduleAlarm(Context context, String set) {

        android.app.AlarmManager alarmMgr = (android.app.AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(context, AlarmManagerEvening.class);
        intent.putExtra("onetime", Boolean.FALSE);

        // The fixed request code 1001 matches the one used for cancel in onReceive, so that cancel
        // finds this alarm.
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context, 1001, intent, CalendarUtils.getPendingIntentFlags());

        // Set the alarm for 17:30, on the next day when asked
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 17);
        calendar.set(Calendar.MINUTE, 30);
        calendar.set(Calendar.SECOND, 0);
        // For example, at 18:00 getAlarmDay returns "tomo" and the alarm moves to 17:30 of the
        // next day. Any other value keeps today's date.
        if (set.equals("tomo")) {
            calendar.add(Calendar.DATE, 1);
        }

        alarmMgr.setExact(android.app.AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent);

        System.out.println("SetAlarm" + calendar.getTimeInMillis());

    }

    public static String getAlarmDay() throws ParseException {
        Time myCalendar = new Time();
        String startTime = "17:30";

        myCalendar.setToNow();
        DateFormat inputFormatter = new SimpleDateFormat("HH:mm");
        // Both values are parsed with the same pattern and no date part, so they fall on the same
        // base day and only hour and minute decide the comparison.
        Date date1 = inputFormatter.parse(myCalendar.hour + ":" + myCalendar.minute);
        Date date2 = inputFormatter.parse(startTime);

        System.out.println("curTime 1 : " + myCalendar.hour + ":" + myCalendar.minute);
        System.out.println("newTime : " + startTime);

        Objects.requireNonNull(date1);
        String dayAlram;
        // An exact match counts as passed. When the alarm fires at 17:30 itself, the next alarm
        // goes to tomorrow rather than firing again today.
        if (date1.compareTo(date2) >= 0) {
            dayAlram = "tomo";
        } else {
            dayAlram = "today";
        }

        System.out.println("----------" + dayAlram);
        return dayAlram;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());

        System.out.println("-------On Resume");
        this.context = context;

        String intentAction = intent.getAction();
        boolean isBootCompleted = false;
        if (intentAction != null) {
            isBootCompleted = intentAction.equalsIgnoreCase(Intent.ACTION_BOOT_COMPLETED);
        }
        prefs = new PrefsHelper();
        try {
            Intent fintent = new Intent(context, AlarmManagerEvening.class);
            PendingIntent alarmIntent = PendingIntent.getBroadcast(context, 1001, fintent, CalendarUtils.getPendingIntentFlags());
            android.app.AlarmManager alarmManager = (android.app.AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // Cancelling and then rebooking on every delivery chains the alarm from day to day. A
            // boot broadcast re-arms the chain the same way.
            alarmManager.cancel(alarmIntent);
            scheduleAlarm(context, getAlarmDay());
        } catch (ParseException e) {
            System.out.println("ALARM ERROR");
            e.printStackTrace();
        }

        if (!isBootCompleted) {

            // The flag key includes the version code, so the copy runs once per installed version.
            // The value 0 means it has not yet completed.
            if (prefs.getInt(context, "DB_MOVE_neww" + CalendarUtils.getVersionCode(context)) == 0) {
                // The handler is bound to the thread running onReceive. DbMoveThread's completion
                // message is delivered there.
                EveningAlarmHandler handler = new EveningAlarmHandler(this, Looper.myLooper());
                final DbMoveThread thread = new DbMoveThread(this, handler);
                thread.start();
                Log.i("uncheck", "am in");
            } else {

                showDailyNotification(context);
                Log.i("uncheck", "am out");
            }
        }
    }

    /**
     * Day and month are not padded. For example, day 5 in month index 0 gives "5/1/" followed by
     * the year. The stored date column and the "noti_app_" keys must use the same form.
     */
    public static String getTomorrowDate() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 1);

        int month = c.get(Calendar.MONTH);
        int year1 = c.get(Calendar.YEAR);

        int day = c.get(Calendar.DATE);

        return day + "/" + (month + 1) + "/" + year1;
    }

    public static RemoteViews buildNotificationViews(Context context, String value) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.daily_noti_lay);
        remoteViews.setTextViewText(R.id.title, "" + value);
        return remoteViews;
    }

    public static void showDailyNotification(Context context) {
        NotificationHelper nh = new NotificationHelper(context);
        CalendarDbHelper databaseHalper = new CalendarDbHelper(context);
        StringBuilder virathname = new StringBuilder();
        RemoteViews remoteView = null;
        Cursor cursor = null;
        try {
            cursor = databaseHalper.query("Select * from virathaday where date = '" + getTomorrowDate() + "'");

            if (cursor.getCount() != 0) {
                for (int i = 0; i < cursor.getCount(); i++) {
                    cursor.moveToPosition(i);
                    // Only rows whose time column is exactly "-" contribute a name to the
                    // notification.
                    if (cursor.getString(cursor.getColumnIndexOrThrow("time")).equals("-")) {
                        virathname.append(", ");
                        virathname.append(cursor.getString(cursor.getColumnIndexOrThrow("viratham")));
                    }
                }
            }
            cursor.close();
            if (virathname.length() > 0) {
                // Every name is preceded by ", ", and removing the first character leaves the
                // leading space. For example, names A and B build ", A, B", which becomes " A, B".
                virathname.deleteCharAt(0);
                remoteView = buildNotificationViews(context, "कल " + virathname.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Exception al : " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            databaseHalper.close();

        }
        // The per-date flag is set even when no names were found. Only the first check for a given
        // target date can show a notification.
        if (prefs.getInt(context, "noti_app_" + getTomorrowDate()) == 0) {
            if (!virathname.toString().trim().isEmpty()) {
                // remoteView is non-null here whenever names were collected, because both come
                // from the same length check above.
                nh.showRemoteNotification(remoteView, "" + getTomorrowDate());
            }
            prefs.putInt(context, "noti_app_" + getTomorrowDate(), 1);
        }
    }
}
