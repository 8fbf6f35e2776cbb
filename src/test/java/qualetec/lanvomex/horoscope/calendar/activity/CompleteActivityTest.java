package qualetec.lanvomex.horoscope.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;
import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import qualetec.lanvomex.horoscope.calendar.room.database.AppDatabase;

@RunWith(RobolectricTestRunner.class)
public class CompleteActivityTest {

    private SupportSQLiteDatabase db;

    @Before
    public void notesWithReminders() {
        Context context = RuntimeEnvironment.getApplication();
        AppDatabase.instance = Room.databaseBuilder(context, AppDatabase.class, "myDB").allowMainThreadQueries().build();
        db = AppDatabase.instance.getOpenHelper().getWritableDatabase();
        db.execSQL("insert into notes(des,date,time,isremaind,isclose) values('Pooja','12-01-2027','6 : 00 AM',1,0)");
        db.execSQL("insert into notes(des,date,time,isremaind,isclose) values('Fast','13-01-2027','7 : 00 AM',1,0)");
    }

    static String row(SupportSQLiteDatabase db, int id) {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            try (Cursor c = db.query("select isremaind, isclose from notes where id=" + id)) {
                String now = c.moveToFirst() ? c.getInt(0) + "," + c.getInt(1) : null;
                if (!"1,0".equals(now)) return now;
            }
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        return "1,0";
    }

    /** "complete" on a reminder closes that note, turns its reminder off and removes its notification. */
    @Test
    public void completesTheNoteOfTheReminder() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.notify(2, new Notification.Builder(context, "notes").setContentTitle("Fast").build());

        CompleteActivity activity = Robolectric.buildActivity(CompleteActivity.class,
                new Intent(context, CompleteActivity.class).putExtra("alarm_id", 2)).setup().get();

        assertEquals("0,1", row(db, 2));
        assertEquals("1,0", row(db, 1));
        assertNull(shadowOf(nm).getNotification(2));
        assertEquals("Notes Complete", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
