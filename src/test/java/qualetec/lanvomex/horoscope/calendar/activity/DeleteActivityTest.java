package qualetec.lanvomex.horoscope.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.Phone.waitUntil;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import qualetec.lanvomex.horoscope.calendar.room.database.AppDatabase;

@RunWith(RobolectricTestRunner.class)
public class DeleteActivityTest {

    /** "delete" on a reminder removes that note only, and its notification. */
    @Test
    public void deletesTheNoteOfTheReminder() {
        Context context = RuntimeEnvironment.getApplication();
        AppDatabase.instance = Room.databaseBuilder(context, AppDatabase.class, "myDB").allowMainThreadQueries().build();
        SupportSQLiteDatabase db = AppDatabase.instance.getOpenHelper().getWritableDatabase();
        db.execSQL("insert into notes(des,date,time,isremaind,isclose) values('Pooja','12-01-2027','6 : 00 AM',1,0)");
        db.execSQL("insert into notes(des,date,time,isremaind,isclose) values('Fast','13-01-2027','7 : 00 AM',1,0)");
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.notify(1, new Notification.Builder(context, "notes").setContentTitle("Pooja").build());

        DeleteActivity activity = Robolectric.buildActivity(DeleteActivity.class,
                new Intent(context, DeleteActivity.class).putExtra("alarm_id", 1)).setup().get();

        assertNull(CompleteActivityTest.row(db, 1));
        assertEquals("1,0", CompleteActivityTest.row(db, 2));
        assertNull(shadowOf(nm).getNotification(1));
        assertEquals("Notes deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    /** "edit" on a reminder opens that note in the editor; a reminder whose note is gone opens nothing. */
    @Test
    public void editOpensTheNoteOfTheReminder() {
        Context context = RuntimeEnvironment.getApplication();
        AppDatabase.instance = Room.databaseBuilder(context, AppDatabase.class, "myDB").allowMainThreadQueries().build();
        AppDatabase.instance.getOpenHelper().getWritableDatabase()
                .execSQL("insert into notes(des,date,time,isremaind,isclose) values('Pooja','12-01-2027','6 : 00 AM',1,0)");

        assertEquals(Notes_Fragment.class.getName(), edit(context, 1).getComponent().getClassName());
        assertEquals("12-01-2027", context.getSharedPreferences("pref", 0).getString("notes_date", null));
        assertNull(edit(context, 7));
    }

    /** Opens EditActivity for the reminder, lets the system destroy it once it finishes, and returns what it started. */
    private static Intent edit(Context context, int id) {
        ActivityController<EditActivity> controller = Robolectric.buildActivity(EditActivity.class,
                new Intent(context, EditActivity.class).putExtra("alarm_id", id)).create();
        if (!controller.get().isFinishing()) assertTrue(waitUntil(() -> controller.get().isFinishing()));
        controller.destroy();
        return shadowOf(controller.get()).getNextStartedActivity();
    }
}
