/*
 * Reads the two dialog inputs and, when the description is blank, shows a toast and keeps the
 * dialog open. Otherwise it closes the dialog and writes the note to tc_notes through the
 * activity's dbHelper. Both branches keep activity.notes, the adapter and the empty-state view in
 * step with the database. In the insert branch the new row is read back, so the list entry carries
 * the id and timestamp from the database instead of values made up here.
 */
package app.notes;

import app.util.CalendarUtils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;


import qualetec.lanvomex.horoscope.calendar.smart_tools.notes.Note_Activity;

import java.util.ArrayList;

// Save-button listener of the note add/edit dialog: validates the note text,
// dismisses the dialog, then either updates the existing note row
// (isUpdate=true) or inserts a new row and puts it at the top of the list.
public final class SaveNoteListener implements View.OnClickListener {

    public final Note_Activity activity;
    public final EditText      descriptionInput;
    public final AlertDialog   dialog;
    public final boolean       isUpdate;
    /**
     * Only checked for null; the update branch edits the list entry at position, not this object.
     */
    public final Note          note;
    public final EditText      titleInput;
    public final int           position;

    public SaveNoteListener(Note_Activity activity, EditText descriptionInput,
                            AlertDialog dialog, boolean isUpdate, Note note,
                            EditText titleInput, int position) {
        this.activity         = activity;
        this.descriptionInput = descriptionInput;
        this.dialog           = dialog;
        this.isUpdate         = isUpdate;
        this.note             = note;
        this.titleInput       = titleInput;
        this.position         = position;
    }

    @Override
    public void onClick(View v) {
        // trim makes whitespace-only text count as empty, while the title is not checked and may
        // be blank.
        if (TextUtils.isEmpty(descriptionInput.getText().toString().trim())) {
            CalendarUtils.showShortToast(activity, "Enter Your notes!");
            return;
        }

        // Dismissed only after validation passes, so a rejected save leaves the user's text in
        // place.
        dialog.dismiss();

        // An update request with a null note falls through to the insert branch and creates a new
        // row.
        if (isUpdate && note != null) {
            CalendarUtils.showShortToast(activity, "Notes Updated!");
            String title       = titleInput.getText().toString();
            String description = descriptionInput.getText().toString();

            ArrayList<Note> notes = activity.notes;
            // position must still point at the note being edited when the button is clicked.
            Note noteAtPosition = notes.get(position);
            noteAtPosition.title       = title;
            noteAtPosition.description = description;

            SQLiteDatabase dbWritable = activity.dbHelper.getWritableDatabase();
            ContentValues values     = new ContentValues();
            values.put("note", noteAtPosition.title);
            values.put("desc", noteAtPosition.description);

            String whereClause = "id = ?";
            // Matches on the stored row id, so only that one row changes.
            String[] whereArgs = { String.valueOf(noteAtPosition.noteId) };
            dbWritable.update("tc_notes", values, whereClause, whereArgs);

            notes.set(position, noteAtPosition);
            activity.adapter.notifyItemChanged(position);
            activity.refreshEmptyState();
        } else {
            CalendarUtils.showShortToast(activity, "Notes saved!");
            String title       = titleInput.getText().toString();
            String description = descriptionInput.getText().toString();

            SQLiteDatabase dbWritable = activity.dbHelper.getWritableDatabase();
            ContentValues values     = new ContentValues();
            values.put("note", title);
            values.put("desc", description);

            // insert returns the new row id, or -1 on failure, and that id drives the read-back
            // below.
            long noteId = dbWritable.insert("tc_notes", null, values);
            dbWritable.close();

            // The read-back picks up the timestamp that SQLite filled in by default.
            SQLiteDatabase dbReadable = activity.dbHelper.getReadableDatabase();
            String[] columns   = { "id", "note", "desc", "timestamp" };
            String   selection = "id=?";
            String[] args      = { String.valueOf(noteId) };

            Cursor cursor = dbReadable.query("tc_notes", columns, selection, args,
                    null, null, null, null);
            if (cursor != null) cursor.moveToFirst();

            // getColumnIndexOrThrow throws if a column is missing from the projection, and all
            // four columns are listed above.
            int noteIdFromDb = cursor.getInt(
                    cursor.getColumnIndexOrThrow("id"));

            String rowNote = cursor.getString(
                    cursor.getColumnIndexOrThrow("note"));

            String rowDesc = cursor.getString(
                    cursor.getColumnIndexOrThrow("desc"));

            String rowTimestamp = cursor.getString(
                    cursor.getColumnIndexOrThrow("timestamp"));

            Note newNote = new Note(0);
            newNote.noteId      = noteIdFromDb;
            newNote.title       = rowNote;
            newNote.timestamp   = rowTimestamp;
            newNote.description = rowDesc;

            cursor.close();
            // Index 0 puts the newest note first, and notifyDataSetChanged redraws the whole list
            // because every other position shifts down by one.
            activity.notes.add(0, newNote);
            activity.adapter.notifyDataSetChanged();
            activity.refreshEmptyState();
        }
    }
}
