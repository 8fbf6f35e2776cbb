/*
 * Shows the saved notes in a list and lets the user add, edit or delete them through dialogs.
 * onCreate reads every row of tc_notes, newest timestamp first, into the list that NotesAdapter
 * displays. It then wires the add button to showNoteDialog and row taps to an Edit/Delete chooser
 * handled by DeleteNoteListener. showNoteDialog passes the dialog's inputs, the note and its
 * position to SaveNoteListener. refreshEmptyState counts the table's rows to show or hide the
 * empty-list message, and onResume logs a screen view.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.notes;

import app.util.CalendarUtils;

import app.notes.Note;
import app.notes.NotesAdapter;
import app.notes.NotesDbHelper;
import app.notes.SaveNoteListener;
import app.notes.CancelClickListener;
import app.notes.NoOpClickListener;
import app.notes.DividerItemDecoration;
import app.notes.DeleteNoteListener;
import app.prefs.SharedPrefs;

import qualetec.lanvomex.horoscope.calendar.R;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class Note_Activity extends AppCompatActivity {

    public NotesAdapter adapter;
    public SharedPrefs localizer;
    public FirebaseAnalytics analytics;
    /**
     * This is the same list object passed to NotesAdapter; onCreate fills it only after the
     * adapter has been built.
     */
    public final ArrayList<Note> notes = new ArrayList<>();
    public TextView emptyView;
    public RecyclerView recyclerView;
    public Toolbar toolbar;
    public NotesDbHelper dbHelper;
    public static final int NO_POSITION = 0;
    public final String filterChars = "~^|'";

    // Rejects input that consists of the filtered characters
    public final InputFilter inputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // source + "" turns the inserted text into a String, and contains tests whether it is
            // a substring of "~^|'". A typed "^" or a pasted "|'" is replaced by "", while text
            // that mixes in other characters, such as "a~", is kept because null accepts the edit.
            // An empty source (a deletion) also matches, and returning "" leaves the deletion
            // unchanged.
            if (source != null && filterChars.contains(source + "")) {
                return "";
            }
            return null;
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes);
        localizer = new SharedPrefs();
        analytics = FirebaseAnalytics.getInstance(this);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        AppBarLayout appbar = findViewById(R.id.appbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setTitle(localizer.getString(this, "fess_title")+"");
        getSupportActionBar().setTitle(localizer.getString(this, "fess_title")+"");
        recyclerView = findViewById(R.id.recycler_view);
        emptyView = findViewById(R.id.empty_notes_view);
        dbHelper = new NotesDbHelper(this, "myDB", null, 1);
        adapter = new NotesAdapter(notes);
        ArrayList<Note> arrayList = this.notes;
        ArrayList<Note> notesList = new ArrayList<>();
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        // The note's id, title, description and timestamp come from the id, note, desc and
        // timestamp columns; getColumnIndexOrThrow throws if any of them is missing.
        Cursor cursor = database.rawQuery("SELECT  * FROM " + "tc_notes"+ " ORDER BY timestamp DESC", null);
        if (cursor.moveToFirst()) {
            do {
                Note note = new Note();
                note.noteId = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                note.title = cursor.getString(cursor.getColumnIndexOrThrow("note"));
                note.description = cursor.getString(cursor.getColumnIndexOrThrow("desc"));
                note.timestamp = cursor.getString(cursor.getColumnIndexOrThrow("timestamp"));
                notesList.add(note);
            } while (cursor.moveToNext());
        }
        database.close();
        arrayList.addAll(notesList);
        findViewById(R.id.fab).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // isUpdate false, a null note and position -1 open a blank "New Note" dialog with
                // a save button.
                showNoteDialog(Note_Activity.this, false, (Note) null, -1);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(this));
        recyclerView.setAdapter(adapter);
        // The empty message is driven by a separate row count in the database, not by
        // notes.size().
        refreshEmptyState();
        recyclerView.addOnItemTouchListener(new NoteTouchListener(this, this.recyclerView, new NoteTouchListener.ItemClickListener() {
            @Override
            public final void onClick(View view, int position) {
                CharSequence[] options = {"Edit", "Delete"};
                AlertDialog.Builder builder = new AlertDialog.Builder(Note_Activity.this);
                builder.setTitle("Choose option");
                // DeleteNoteListener gets the tapped adapter position and handles whichever of
                // Edit or Delete the user picks.
                DeleteNoteListener optionListener = new DeleteNoteListener(Note_Activity.this, position);
                builder.setItems(options, optionListener);
                builder.create().show();
            }
        }));
    }

    public static void showNoteDialog(Note_Activity activity, boolean isUpdate, Note note, int position) {
        View dialogView = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.note_dialog, (ViewGroup) null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(dialogView);
        EditText descriptionInput = dialogView.findViewById(R.id.note);
        EditText titleInput = dialogView.findViewById(R.id.title);
        descriptionInput.setFilters(new InputFilter[]{activity.inputFilter});
        titleInput.setFilters(new InputFilter[]{activity.inputFilter});
        ((TextView) dialogView.findViewById(R.id.dialog_title)).setText(!isUpdate ? "New Note" : "Edit Note");
        // Fields are prefilled only when an existing note is edited; a new note starts with both
        // inputs empty.
        if (isUpdate && note != null) {
            descriptionInput.setText(note.description);
            titleInput.setText(note.title);
        }
        // Back and outside taps do not close the dialog, so it ends only through its buttons.
        builder.setCancelable(false);
        builder.setPositiveButton(isUpdate ? "update" : "save" , new NoOpClickListener());
        builder.setNegativeButton("cancel" , new CancelClickListener());
        AlertDialog create = builder.create();
        create.show();
        // getButton returns the button only after show(). Replacing its click listener here stops
        // the dialog from closing on its own, and SaveNoteListener receives the dialog, both
        // inputs, the note and the position.
        create.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new SaveNoteListener(activity, descriptionInput, create, isUpdate, note, titleInput, position));
    }

    /**
     * Counts rows with a full SELECT on tc_notes. Zero rows shows emptyView, and any positive
     * count hides it.
     */
    public final void refreshEmptyState() {
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery("SELECT  * FROM tc_notes", (String[]) null);
        int count = cursor.getCount();
        cursor.close();
        if (count > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the activity, and the item is still passed on to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logs a screen_view event carrying screen_name and the simple class name as screen_class.
        Bundle singleStringBundle = app.params.AppUtils.singleStringBundle("screen_name", "HC3_SM_NOTES");
        singleStringBundle.putString("screen_class", getClass().getSimpleName());
        analytics.logEvent("screen_view", singleStringBundle);
    }

}
