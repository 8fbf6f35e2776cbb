/*
 * Handles a choice in a note's options dialog for the note at a fixed list position. Choice 0
 * opens the edit dialog through Note_Activity.showNoteDialog, and choice 1 deletes the note from
 * tc_notes and from the activity's list. Any other choice does nothing.
 */
package app.notes;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import qualetec.lanvomex.horoscope.calendar.smart_tools.notes.Note_Activity;

import java.util.ArrayList;

// Options dialog listener for a note: item 0 edits it, item 1 deletes it.
public final class DeleteNoteListener implements DialogInterface.OnClickListener {

    public final Note_Activity activity;
    /**
     * Index into activity.notes captured when the dialog opened, so the list must not change
     * before the click.
     */
    public final int           position;

    public DeleteNoteListener(Note_Activity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            // Edit Note clicked
            Note note = activity.notes.get(position);
            Note_Activity.showNoteDialog(activity, true, note, position);
        } else if (which == 1) {
            // Delete Note clicked
            SQLiteOpenHelper db = activity.dbHelper;
            ArrayList<Note> notes = activity.notes;

            Note note = notes.get(position);
            SQLiteDatabase writable = db.getWritableDatabase();
            String whereClause = "id = ?";
            String[] whereArgs = { String.valueOf(note.noteId) };
            writable.delete("tc_notes", whereClause, whereArgs);
            writable.close();

            // The database row goes first, then the list entry, then notifyItemRemoved with the
            // same index, so the adapter animates only that row.
            notes.remove(position);
            activity.adapter.notifyItemRemoved(position);
            activity.refreshEmptyState();
        }
    }
}
