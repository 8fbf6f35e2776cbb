/*
 * Supplies the single update that sets isremaind to '0' for one note id, used by clearRemainder.
 */
package app.calendar.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RemainderClearStatement extends SharedSQLiteStatement {

    @Override
    public final String createQuery() {
        return "update notes set isremaind='0' where id =?";
    }

    public RemainderClearStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
