package qualetec.lanvomex.horoscope.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import qualetec.lanvomex.horoscope.calendar.R;
import start.Phone;

@RunWith(RobolectricTestRunner.class)
public class NotsList_FragmentTest {

    /** N1: the home's notes button opens the list; its add button opens the editor; the saved note is listed, and tapping it opens it for editing; + then opens an empty form again. */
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
}
