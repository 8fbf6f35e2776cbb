/*
 * Handles taps in the Notes_List activity. It copies the tapped row's date and id into prefs, then
 * opens Notes_Fragment1.
 */
package app.callbacks2;

import android.content.Intent;

import qualetec.lanvomex.horoscope.calendar.activity.Notes_Fragment1;

public final class NotesItemClickListener  implements android.widget.AdapterView.OnItemClickListener {

    public final qualetec.lanvomex.horoscope.calendar.activity.Notes_List notesList;

    public NotesItemClickListener(qualetec.lanvomex.horoscope.calendar.activity.Notes_List notesList) {
        this.notesList = notesList;
    }

    @Override
    public final void onItemClick(android.widget.AdapterView adapterView, android.view.View view, int position, long id) {

        qualetec.lanvomex.horoscope.calendar.activity.Notes_List notesList = this.notesList;
        // position indexes the dates and ids arrays in parallel, so both must hold at least
        // position + 1 entries. The StringBuilder turns the element into text; for example, 42
        // becomes "42".
        notesList.prefs.putString(notesList, "notes_date", new StringBuilder("").append(notesList.dates[position]).toString());
        notesList.prefs.putString(notesList, "notes_id", new StringBuilder("").append(notesList.ids[position]).toString());
        // Both prefs values are written before the activity is started.
        Intent intent = new Intent(notesList, Notes_Fragment1.class);
        notesList.startActivity(intent);
    }
}
