/*
 * Owns the schema of the notes database, while the caller supplies the file name and the version
 * that decides when an upgrade runs.
 */
package app.notes;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// SQLiteOpenHelper with a single table tc_notes (id, note, desc, timestamp);
// onUpgrade drops and recreates it.
public final class NotesDbHelper extends SQLiteOpenHelper {

    public NotesDbHelper(Context context, String name,
                         SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The id autoincrements, and SQLite fills timestamp with the local time of the insert when
        // it is left out, which is why inserts set only note and desc.
        db.execSQL("CREATE TABLE IF NOT EXISTS tc_notes(id INTEGER PRIMARY KEY AUTOINCREMENT,note TEXT,desc TEXT,timestamp DATETIME NOT NULL DEFAULT (datetime(CURRENT_TIMESTAMP, 'localtime')))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every stored note is lost on upgrade, because nothing is copied into the new table.
        db.execSQL("DROP TABLE IF EXISTS tc_notes");
        db.execSQL("CREATE TABLE IF NOT EXISTS tc_notes(id INTEGER PRIMARY KEY AUTOINCREMENT,note TEXT,desc TEXT,timestamp DATETIME NOT NULL DEFAULT (datetime(CURRENT_TIMESTAMP, 'localtime')))");
    }
}
