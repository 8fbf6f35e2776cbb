package qualetec.lanvomex.horoscope.calendar.smart_tools.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import qualetec.lanvomex.horoscope.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class Note_ActivityTest {

    /** The add button's dialog saves a note into tc_notes and the list shows it; an empty note is refused. */
    @Test
    public void addsNoteToListAndDatabase() {
        Note_Activity activity = Robolectric.buildActivity(Note_Activity.class).setup().get();
        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());

        activity.findViewById(R.id.fab).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("Enter Your notes!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.title)).setText("Shopping");
        ((EditText) dialog.findViewById(R.id.note)).setText("Flowers and lamps");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(1, activity.adapter.getItemCount());
        assertEquals(View.GONE, activity.emptyView.getVisibility());
        try (Cursor c = activity.dbHelper.getReadableDatabase().rawQuery("select note, desc from tc_notes", null)) {
            assertTrue(c.moveToFirst());
            assertEquals("Shopping", c.getString(0));
            assertEquals("Flowers and lamps", c.getString(1));
        }
    }
}
