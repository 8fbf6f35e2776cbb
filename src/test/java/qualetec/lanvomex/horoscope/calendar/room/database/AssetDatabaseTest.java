package qualetec.lanvomex.horoscope.calendar.room.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.db.CalendarDbHelper;

/** The almanac screens read assets/calender_hindi.db through Room (AssetDatabase) and through CalendarDbHelper. */
@RunWith(RobolectricTestRunner.class)
public class AssetDatabaseTest {

    /** The instance is kept for the process; the next test is a new process with its own files. */
    @After
    public void forgetInstance() {
        AssetDatabase.Companion.getINSTANCE().close();
        AssetDatabase.Companion.setINSTANCE(null);
    }

    @Test
    public void bothOpenersReadTheAssetDatabase() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AssetDatabase db = AssetDatabase.Companion.getInstance(activity);
        db.getOpenHelper().getWritableDatabase().execSQL("insert into main_table(date,day,month,year) values('01/01/2027',1,'जनवरी',2027)");
        assertEquals(Integer.valueOf(2027), db.getCalendarDao().getYears().get(0));

        CalendarDbHelper helper = new CalendarDbHelper(activity);
        Cursor cursor = helper.query("select year from main_table");
        cursor.moveToFirst();
        assertEquals(2027, cursor.getInt(0));
        assertNull(helper.query("select year from no_such_table"));
        helper.close();
    }
}
