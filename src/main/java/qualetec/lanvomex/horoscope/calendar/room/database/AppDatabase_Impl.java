/*
 * Sets up and checks the SQLite schema behind a single notes table and hands out its DAO. e()
 * wraps an open callback with several steps. Its a creates the notes table and a room_master_table
 * row holding the identity hash, and its b drops notes. Its d stores the opened database and runs
 * the registered callbacks, and its g checks that the table's columns still match the expected
 * nine. getNotesDao lazily creates one NotesDao_Impl per database instance.
 */
package qualetec.lanvomex.horoscope.calendar.room.database;

import androidx.activity.z_2;

import dao.NotesDao;
import dao.NotesDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import u1.g_2;
import u1.r_2;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * The field is volatile so that the unlocked read in getNotesDao sees a fully built DAO
     * published by another thread.
     */
    public volatile NotesDao_Impl notesDao;

    @Override
    public g_2 d() {
        HashMap _shadowTablesMap = new HashMap<>(0);
        HashMap _viewTables = new HashMap<>(0);
        // No shadow tables or views are passed; notes is the only table named.
        return new g_2(this, _shadowTablesMap, _viewTables, "notes");
    }

    @Override
    public z1.b_2 e(u1.b_2 configuration) {
        // The identity hash given after this callback and the one inserted into room_master_table
        // are the same string, so a change to the notes schema must update both.
        r_2 _openCallback = new r_2(configuration, new r_2.a_2(1) {
            @Override
            public void a(a2.c_2 db) {
                // This column list must stay in step with the expected columns built in g, or
                // validation reports a mismatch.
                db.x("CREATE TABLE IF NOT EXISTS `notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `des` TEXT, `date` TEXT, `time` TEXT, `day` TEXT, `month` TEXT, `year` TEXT, `isremaind` INTEGER, `isclose` INTEGER)");
                db.x("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.x("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \'448f08d8f251bb69220ba61fdf74f5fa\')");
            }

            @Override
            public void b(a2.c_2 db) {
                // Removes the notes table together with every row in it.
                db.x("DROP TABLE IF EXISTS `notes`");
                if (AppDatabase_Impl.this.f != null) {
                    int _size = AppDatabase_Impl.this.f.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.f.get(_i).getClass();
                    }
                }
            }

            @Override
            public void c(a2.c_2 db) {
                if (AppDatabase_Impl.this.f != null) {
                    int _size = AppDatabase_Impl.this.f.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.f.get(_i).getClass();
                    }
                }
            }

            @Override
            public void d(a2.c_2 db) {
                // The opened database is stored before l(db) runs and before each registered
                // callback receives it.
                AppDatabase_Impl.this.a = db;
                AppDatabase_Impl.this.l(db);
                if (AppDatabase_Impl.this.f != null) {
                    int _size = AppDatabase_Impl.this.f.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.f.get(_i).a(db);
                    }
                }
            }

            @Override
            public void e() {
            }

            @Override
            public void f(a2.c_2 db) {
                z_2.j(db);
            }

            @Override
            public r_2.b_2 g(a2.c_2 db) {
                // Expected shape of notes: only id carries 1 and true, matching its PRIMARY KEY
                // and NOT NULL in the CREATE statement. The other eight columns are nullable, and
                // no foreign keys or indices are expected.
                final HashMap _columnsNotes = new HashMap<>(9);
                _columnsNotes.put("id", new w1.a_2.a_3(1, 1, "id", "INTEGER", null, true));
                _columnsNotes.put("des", new w1.a_2.a_3(0, 1, "des", "TEXT", null, false));
                _columnsNotes.put("date", new w1.a_2.a_3(0, 1, "date", "TEXT", null, false));
                _columnsNotes.put("time", new w1.a_2.a_3(0, 1, "time", "TEXT", null, false));
                _columnsNotes.put("day", new w1.a_2.a_3(0, 1, "day", "TEXT", null, false));
                _columnsNotes.put("month", new w1.a_2.a_3(0, 1, "month", "TEXT", null, false));
                _columnsNotes.put("year", new w1.a_2.a_3(0, 1, "year", "TEXT", null, false));
                _columnsNotes.put("isremaind", new w1.a_2.a_3(0, 1, "isremaind", "INTEGER", null, false));
                _columnsNotes.put("isclose", new w1.a_2.a_3(0, 1, "isclose", "INTEGER", null, false));
                final HashSet _foreignKeysNotes = new HashSet<>(0);
                final HashSet _indicesNotes = new HashSet<>(0);
                final w1.a_2 _infoNotes = new w1.a_2("notes", _columnsNotes, _foreignKeysNotes, _indicesNotes);
                final w1.a_2 _existingNotes = w1.a_2.a(db, "notes");
                // Any difference, such as a column added to the CREATE statement but not to this
                // map, yields a failed result whose message lists both the expected and the found
                // table.
                if (!_infoNotes.equals(_existingNotes)) {
                    return new r_2.b_2("notes(qualetec.lanvomex.horoscope.calendar.room.entity.NotesEntity).\n"
                            + " Expected:\n" + _infoNotes + "\n"
                            + " Found:\n" + _existingNotes, false);
                }
                return new r_2.b_2(null, true);
            }
        }, "448f08d8f251bb69220ba61fdf74f5fa", "c7defff78d42221c7fa6940aa78fcd14");
        // Combines configuration.a and configuration.b with the open callback and passes them to
        // configuration.c.b, which returns the helper.
        final z1.b_2.b_3 _sqliteConfig = new z1.b_2.b_3(configuration.a,
            configuration.b, _openCallback, false);
        final z1.b_2 _helper = configuration.c.b(_sqliteConfig);
        return _helper;
    }

    @Override
    public List f(LinkedHashMap autoMigrationSpecs) {
        // No automatic migrations are supplied.
        return Arrays.asList(new v1.a_2[0]);
    }

    @Override
    public Set<Class<Object>> h() {
        final Set<Class<Object>> _typesSet = new HashSet<Class<Object>>();
        return _typesSet;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> i() {
        final HashMap<Class<?>, List<Class<?>>> _typesMap = new HashMap<Class<?>, List<Class<?>>>();
        // NotesDao is the only DAO listed, and its list of related classes is empty.
        _typesMap.put(NotesDao.class, Collections.emptyList());
        return _typesMap;
    }

    @Override
    public NotesDao getNotesDao() {
        // Double-checked: once the DAO exists, the fast path skips locking. The second check
        // inside synchronized stops two threads that both saw null from building two instances.
        if (notesDao != null) {
            return notesDao;
        } else {
            synchronized (this) {
                if(notesDao == null) {
                    notesDao = new NotesDao_Impl(this);
                }
                return notesDao;
            }
        }
    }
}
