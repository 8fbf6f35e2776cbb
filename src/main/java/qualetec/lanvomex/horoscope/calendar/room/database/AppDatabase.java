package qualetec.lanvomex.horoscope.calendar.room.database;

import J0.j_2;

import app.calendar.dao.NoteDao;

public abstract class AppDatabase extends j_2 {
    public abstract NoteDao getDao();

    /**
     * Shared instance; volatile so a value written by one thread is seen by readers on other
     * threads.
     */
    public static volatile AppDatabase instance;

    public static final Object lock = new Object();
}
