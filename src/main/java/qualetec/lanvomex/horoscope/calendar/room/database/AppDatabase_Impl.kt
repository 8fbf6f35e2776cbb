package qualetec.lanvomex.horoscope.calendar.room.database

import app.calendar.dao.NoteDao
import app.calendar.dao.NoteDao_Impl
import J0.g_2
import J0.j_2
import J0.k_2

import java.util.Collections

/**
 * Database for the single notes table, at schema version 1 (the 1 passed to k_2.a_2).
 */
class AppDatabase_Impl : AppDatabase() {
  @JvmField
  @Volatile
  var notesDao: NoteDao_Impl? = null

  override fun d(): g_2 = g_2(this, HashMap(0), HashMap(0), "notes")

  override fun e(config: J0.b_2): O0.c_2 {
    val _openCallback: k_2 = k_2(config, object : k_2.a_2(1) {
      public override fun a(connection: P0.c_2) {
        connection.l("CREATE TABLE IF NOT EXISTS `notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `des` TEXT, `date` TEXT, `time` TEXT, `day` TEXT, `month` TEXT, `year` TEXT, `isremaind` INTEGER, `isclose` INTEGER)")
        connection.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // This hash must stay equal to the identity hash passed below. Any schema change needs
        // both updated together.
        connection.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '448f08d8f251bb69220ba61fdf74f5fa')")
      }

      public override fun b(connection: P0.c_2) {
        // Dropping the table deletes every stored note.
        connection.l("DROP TABLE IF EXISTS `notes`")
        val _callbacks = this@AppDatabase_Impl.f as List<j_2.b_2>?
        if (_callbacks != null) {
          for (_callback: j_2.b_2 in _callbacks) {
            // registered callbacks have no work for this event
          }
        }
      }

      public override fun c(connection: P0.c_2) {
        val _callbacks = this@AppDatabase_Impl.f as List<j_2.b_2>?
        if (_callbacks != null) {
          for (_callback: j_2.b_2 in _callbacks) {
            // registered callbacks have no work for this event
          }
        }
      }

      public override fun d(connection: P0.c_2) {
        // The connection is stored and k runs before the registered callbacks are notified.
        this@AppDatabase_Impl.a = connection
        this@AppDatabase_Impl.k(connection)
        val _callbacks = this@AppDatabase_Impl.f as List<j_2.b_2>?
        if (_callbacks != null) {
          for (_callback: j_2.b_2 in _callbacks) {
            _callback.a(connection)
          }
        }
      }

      public override fun e(connection: P0.c_2) {
        L0.b_2.a(connection)
      }

      // Checks the table on disk against the expected columns, with no foreign keys or indices.
      public override fun f(connection: P0.c_2): k_2.b_2 {
        val _columnsNotes: MutableMap<String, L0.c_2.a_2> = HashMap(9)
        // id is the only primary key (position 1) and the only NOT NULL column, as in the CREATE
        // TABLE above.
        _columnsNotes.put("id", L0.c_2.a_2(1, "id", "INTEGER", null, true, 1))
        _columnsNotes.put("des", L0.c_2.a_2(0, "des", "TEXT", null, false, 1))
        _columnsNotes.put("date", L0.c_2.a_2(0, "date", "TEXT", null, false, 1))
        _columnsNotes.put("time", L0.c_2.a_2(0, "time", "TEXT", null, false, 1))
        _columnsNotes.put("day", L0.c_2.a_2(0, "day", "TEXT", null, false, 1))
        _columnsNotes.put("month", L0.c_2.a_2(0, "month", "TEXT", null, false, 1))
        _columnsNotes.put("year", L0.c_2.a_2(0, "year", "TEXT", null, false, 1))
        _columnsNotes.put("isremaind", L0.c_2.a_2(0, "isremaind", "INTEGER", null, false, 1))
        _columnsNotes.put("isclose", L0.c_2.a_2(0, "isclose", "INTEGER", null, false, 1))
        val _foreignKeysNotes: MutableSet<L0.c_2.c_2> = HashSet(0)
        val _indicesNotes: MutableSet<L0.c_2.d_2> = HashSet(0)
        val _infoNotes: L0.c_2 = L0.c_2("notes", _columnsNotes, _foreignKeysNotes, _indicesNotes)
        val _existingNotes: L0.c_2 = L0.c_2.a(connection, "notes")
        // Any difference in column name, type, nullability or key position fails validation. The
        // message lists both the expected and the found layouts.
        if (!_infoNotes.equals(_existingNotes)) {
          return k_2.b_2("notes(qualetec.lanvomex.horoscope.calendar.room.entity.NotesEntity).\n Expected:\n" +
              _infoNotes + "\n Found:\n" + _existingNotes, false)
        }
        return k_2.b_2(null, true)
      }
    }, "448f08d8f251bb69220ba61fdf74f5fa", "c7defff78d42221c7fa6940aa78fcd14")
    val _sqliteConfig: O0.c_2.b_2 = O0.c_2.b_2(config.a, config.b, _openCallback, false)
    return config.c.a(_sqliteConfig)
  }

  override fun f(autoMigrationSpecs: LinkedHashMap<Class<out Any>, Any?>): List<Any> =
      ArrayList()

  override fun h(): MutableSet<Class<Any>> = HashSet()

  override fun i(): MutableMap<Class<*>, MutableList<Class<*>>> {
    val _map: MutableMap<Class<*>, MutableList<Class<*>>> = HashMap()
    _map.put(NoteDao::class.java, Collections.emptyList())
    return _map
  }

  /**
   * Double-checked creation. The unlocked read skips the lock once notesDao is set, and the check
   * under the lock keeps to one NoteDao_Impl per database.
   */
  public override fun getDao(): NoteDao {
    if (notesDao != null) {
      return notesDao!!
    } else {
      synchronized(this) {
        if(notesDao == null) {
          notesDao = NoteDao_Impl(this)
        }
        return notesDao!!
      }
    }
  }
}
