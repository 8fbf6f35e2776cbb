package qualetec.lanvomex.horoscope.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import qualetec.lanvomex.horoscope.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class Noti_FragmentTest {

    private static Noti_Fragment inboxWithTwoMessages(SQLiteDatabase[] out) {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = context.openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS noti_cal (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) default 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);");
        db.execSQL("INSERT INTO noti_cal(title,message,date,time,isclose,type,bm,ntype,url) values ('Holi','Colours','2027-03-22','14:05','0','s','Holi','bt','')");
        db.execSQL("INSERT INTO noti_cal(title,message,date,time,isclose,type,bm,ntype,url) values ('Diwali','Lamps','2027-11-08','07:00','0','s','Diwali','bt','')");
        out[0] = db;
        return Robolectric.buildActivity(Noti_Fragment.class).setup().get();
    }

    static void assertOnlyLeft(SQLiteDatabase db, String title) {
        try (Cursor c = db.rawQuery("select title from noti_cal", null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals(title, c.getString(0));
        }
    }

    /** A long press selects that message; the selection's delete asks, and yes removes it. */
    @Test
    public void longPressSelectsForDelete() {
        SQLiteDatabase[] db = new SQLiteDatabase[1];
        Noti_Fragment inbox = inboxWithTwoMessages(db);
        View row = inbox.getAdapter().getView(1, null, inbox.getListView());
        shadowOf(row).getOnLongClickListener().onLongClick(row);
        assertTrue(inbox.getOptionsMenu().findItem(R.id.menu_delete_select).isVisible());
        shadowOf(inbox).clickMenuItem(R.id.menu_delete_select);
        ShadowDialog.getLatestDialog().findViewById(R.id.is_close).performClick();
        assertOnlyLeft(db[0], "Diwali");
    }

    /** The inbox lists stored messages newest first; a tap opens one; select, delete and yes removes it. */
    @Test
    public void listsOpensAndDeletesMessages() {
        SQLiteDatabase[] db = new SQLiteDatabase[1];
        Noti_Fragment inbox = inboxWithTwoMessages(db);
        assertEquals(2, inbox.getAdapter().getCount());

        inbox.getAdapter().getView(0, null, inbox.getListView()).performClick();
        Intent open = shadowOf(inbox).getNextStartedActivity();
        assertEquals(ST_Activity.class.getName(), open.getComponent().getClassName());
        assertEquals("Lamps", open.getStringExtra("message"));
        assertEquals("Diwali", open.getStringExtra("title"));

        shadowOf(inbox).clickMenuItem(R.id.menu_rename);
        inbox.getAdapter().getView(1, null, inbox.getListView()).performClick();
        shadowOf(inbox).clickMenuItem(R.id.menu_delete_select);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.is_close).performClick();

        assertOnlyLeft(db[0], "Diwali");
    }
}
