/*
 * Supplies the SQL for the two note writes, chosen by an integer mode fixed at construction, which
 * SharedSQLiteStatement compiles and reuses.
 */
package app.calendar.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** Mode 0 closes a note; any other mode deletes it. */
public final class NoteUpdateStatement extends SharedSQLiteStatement {
    public final int mode;

    @Override
    public final String createQuery() {
        switch (mode) {
            case 0: return "update notes set isclose='1' where id =?";
            default: return "delete from notes where id=?";
        }
    }

    public NoteUpdateStatement(RoomDatabase roomDatabase, int mode) {
        super(roomDatabase);
        this.mode = mode;
    }
}
