package qualetec.lanvomex.horoscope.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import app.prefs.SharedPrefs;
import app.util.CalendarUtils;
import java.util.Calendar;
import qualetec.lanvomex.horoscope.calendar.R;
import start.Phone;

@RunWith(RobolectricTestRunner.class)
public class NotsList_FragmentTest {

    /** The home's notes button opens the list; its add button opens the editor; the saved note is listed, and tapping it opens it for editing; + then opens an empty form again. */
    @Test
    public void addedNoteIsListedAndOpensForEditing() throws Exception {
        Phone.device();
        stubserver.StubServer.start();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.notes_layout).performClick();
        Intent notes = shadowOf(home).getNextStartedActivity();
        assertEquals(NotsList_Fragment.class.getName(), notes.getComponent().getClassName());
        ActivityController<NotsList_Fragment> list = Robolectric.buildActivity(NotsList_Fragment.class, notes).setup();
        list.get().findViewById(R.id.fab).performClick();
        Intent add = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(Notes_Fragment1.class.getName(), add.getComponent().getClassName());

        list.pause().stop();
        Notes_Fragment1 editor = Robolectric.buildActivity(Notes_Fragment1.class, add).setup().get();
        ((EditText) editor.findViewById(R.id.ins_des)).setText("Temple visit");
        editor.findViewById(R.id.txt_ins_done).performClick();
        assertTrue(editor.isFinishing());

        list.restart().resume();
        Phone.layout(list.get().getWindow().getDecorView());
        View row = ((ListView) list.get().findViewById(R.id.list)).getChildAt(0);
        assertEquals("Temple visit", ((TextView) row.findViewById(R.id.list_title)).getText().toString());
        row.findViewById(R.id.list_card).performClick();
        Intent edit = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(Notes_Fragment.class.getName(), edit.getComponent().getClassName());
        Notes_Fragment note = Robolectric.buildActivity(Notes_Fragment.class, edit).setup().get();
        assertEquals("Temple visit", ((EditText) note.findViewById(R.id.et_note)).getText().toString());

        // + after the edit opens an empty form, and saving it makes no copy of the edited note
        list.get().findViewById(R.id.fab).performClick();
        Notes_Fragment1 blank = Robolectric.buildActivity(Notes_Fragment1.class, shadowOf(list.get()).getNextStartedActivity()).setup().get();
        assertEquals("", ((EditText) blank.findViewById(R.id.ins_des)).getText().toString());
        blank.findViewById(R.id.txt_ins_done).performClick();
        list.pause().resume();
        assertEquals(1, ((ListView) list.get().findViewById(R.id.list)).getAdapter().getCount());
    }

    /** Notes of one year are listed by date, whatever order they were saved in. */
    @Test
    public void notesOfAYearAreListedByDate() {
        SQLiteDatabase db = notesDb();
        db.execSQL("INSERT INTO notes(des,date,time,day,month,year,isremaind,isclose) values ('Diwali','15/12/2026','9:00','15','12','2026',0,0)");
        db.execSQL("INSERT INTO notes(des,date,time,day,month,year,isremaind,isclose) values ('Holi','3/2/2026','9:00','3','2','2026',0,0)");
        NotsList_Fragment list = Robolectric.buildActivity(NotsList_Fragment.class).setup().get();
        Phone.layout(list.getWindow().getDecorView());
        ListView rows = list.findViewById(R.id.list);
        assertEquals("Holi", ((TextView) rows.getChildAt(0).findViewById(R.id.list_title)).getText().toString());
        assertEquals("Diwali", ((TextView) rows.getChildAt(1).findViewById(R.id.list_title)).getText().toString());
    }

    /** A note with a reminder opens for editing with its reminder ticked, its time and the delete button. */
    @Test
    public void editedNoteKeepsItsReminder() {
        Context app = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = notesDb();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        int d = tomorrow.get(Calendar.DATE), m = tomorrow.get(Calendar.MONTH) + 1, y = tomorrow.get(Calendar.YEAR);
        db.execSQL("INSERT INTO notes(des,date,time,day,month,year,isremaind,isclose) values (?,?,?,?,?,?,1,0)",
                new Object[] {"Temple visit", d + "/" + m + "/" + y, "6:30", "" + d, "" + m, "" + y});
        SharedPrefs prefs = new SharedPrefs();
        prefs.setString(app, "color_codee", "#7B1FA2");
        prefs.setString(app, "notes_id", "1");
        Notes_Fragment1 note = Robolectric.buildActivity(Notes_Fragment1.class).setup().get();
        assertEquals("Temple visit", ((EditText) note.findViewById(R.id.ins_des)).getText().toString());
        assertTrue(((CheckBox) note.findViewById(R.id.ins_checkbox)).isChecked());
        assertEquals(CalendarUtils.formatTime(6, 30), ((TextView) note.findViewById(R.id.txt_ins_time)).getText().toString());
        assertEquals(View.VISIBLE, note.findViewById(R.id.txt_ins_delete).getVisibility());
    }

    /** A note opened for editing is saved in place, and its delete keeps the other note of its day. */
    @Test
    public void editedNoteIsSavedInPlaceAndDeletedAlone() {
        Context app = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = notesDb();
        db.execSQL("INSERT INTO notes(des,date,time,day,month,year,isremaind,isclose) values ('Temple visit','3/2/2026','9:00','3','2','2026',0,0)");
        db.execSQL("INSERT INTO notes(des,date,time,day,month,year,isremaind,isclose) values ('Market','3/2/2026','9:00','3','2','2026',0,0)");
        SharedPrefs prefs = new SharedPrefs();
        prefs.setString(app, "color_codee", "#7B1FA2");
        prefs.setString(app, "notes_date", "3/2/2026");
        prefs.setString(app, "notes_id", "1");
        Notes_Fragment1 note = Robolectric.buildActivity(Notes_Fragment1.class).setup().get();
        ((EditText) note.findViewById(R.id.ins_des)).setText("Temple visit at nine");
        note.findViewById(R.id.txt_ins_done).performClick();
        try (Cursor c = db.rawQuery("select des from notes order by id", null)) {
            assertEquals(2, c.getCount());
            c.moveToFirst();
            assertEquals("Temple visit at nine", c.getString(0));
        }

        Robolectric.buildActivity(Notes_Fragment1.class).setup().get().findViewById(R.id.txt_ins_delete).performClick();
        try (Cursor c = db.rawQuery("select des from notes", null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("Market", c.getString(0));
        }
    }

    private static SQLiteDatabase notesDb() {
        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS notes (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,des VARCHAR,date VARCHAR,time VARCHAR,day VARCHAR,month VARCHAR,year VARCHAR,isremaind INT(4),isclose INT(4));");
        return db;
    }
}
