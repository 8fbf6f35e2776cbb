/*
 * Room database type that supplies a NoteDao, plus a static volatile instance field and a static
 * lock object.
 */
package qualetec.lanvomex.horoscope.calendar.room.database;

import androidx.room.RoomDatabase;

import app.calendar.dao.NoteDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract NoteDao getDao();

    public static volatile AppDatabase instance;

    public static final Object lock = new Object();
}
