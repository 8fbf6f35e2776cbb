/*
 * Implements NoteDao over the notes table. The two reads use pooled one-off queries. The three
 * writes reuse compiled shared statements created once per instance. Each write binds the note id,
 * runs in its own transaction, and hands its statement back even if the update throws. closeNote
 * and deleteNote share one statement class and differ only by the mode passed to its constructor.
 */
package app.calendar.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import qualetec.lanvomex.horoscope.calendar.room.database.AppDatabase;

public final class NoteDao_Impl implements NoteDao {
    public final RoomDatabase database;
    /**
     * Built with mode 0, which selects the close SQL.
     */
    public final NoteUpdateStatement closeStatement;
    public final RemainderClearStatement clearRemainderStatement;
    public final NoteUpdateStatement deleteStatement;

    public NoteDao_Impl(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.closeStatement = new NoteUpdateStatement(appDatabase, 0);
        this.clearRemainderStatement = new RemainderClearStatement(appDatabase);
        // Built with mode 1, which selects the delete SQL in NoteUpdateStatement.
        this.deleteStatement = new NoteUpdateStatement(appDatabase, 1);
    }

    @Override
    public boolean hasNoteOnDate(String date) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select id from notes where date =?", 1);
        if (date == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, date);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire, null);
        // Returns true only when a row exists and the first id returned is non-zero. An id of 0
        // counts as no note, and later rows are not checked.
        boolean hasNote = false;
        try {
            if (query.moveToFirst()) {
                boolean nonZeroId = true;
                if (query.getInt(0) == 0) {
                    nonZeroId = false;
                }
                hasNote = nonZeroId;
            }
            return hasNote;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public void clearRemainder(int i) {
        this.database.assertNotSuspendingTransaction();
        // acquire reuses the compiled statement when no other call holds it and otherwise builds a
        // new one. The bind below fills the id placeholder at index 1.
        SupportSQLiteStatement acquire = this.clearRemainderStatement.acquire();
        acquire.bindLong(1, (long) i);
        try {
            this.database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                // Marking success before endTransaction commits the update. If executeUpdateDelete
                // throws, this line is skipped and endTransaction rolls the transaction back.
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }

        } finally {
            // The release sits in the outer finally, so the statement returns to its shared slot
            // even when beginTransaction itself fails.
            this.clearRemainderStatement.release(acquire);
        }

    }

    @Override
    public String getNoteDate(int i) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select date from notes where id =?", 1);
        acquire.bindLong(1, (long) i);
        this.database.assertNotSuspendingTransaction();
        String date = null;
        Cursor query = this.database.query(acquire, null);
        try {
            // Returns null when no note has this id or when its date is NULL.
            if (query.moveToFirst() && !query.isNull(0)) {
                date = query.getString(0);
            }
            return date;
        } finally {
            query.close();
            acquire.release();
        }

    }

    @Override
    public void closeNote(int i) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.closeStatement.acquire();
        acquire.bindLong(1, (long) i);
        try {
            this.database.beginTransaction();
            try {
                // Updates zero rows, without raising an error, when no note has this id.
                acquire.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }

        } finally {
            this.closeStatement.release(acquire);
        }

    }

    @Override
    public void deleteNote(int i) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteStatement.acquire();
        acquire.bindLong(1, (long) i);
        try {
            this.database.beginTransaction();
            try {
                // The row count returned by executeUpdateDelete is not used, so a missing id goes
                // unreported to the caller.
                acquire.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }

        } finally {
            this.deleteStatement.release(acquire);
        }

    }
}
