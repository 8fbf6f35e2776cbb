/*
 * Implements Room's AppDatabase for a single `notes` table. createOpenHelper hands SQLite a
 * RoomOpenHelper whose delegate creates or drops the table, records the schema identity hash and
 * checks the on-disk table against the expected columns. When the database opens, the delegate
 * stores the connection, starts the invalidation tracker and forwards the open event to registered
 * callbacks. getDao creates one NoteDao_Impl on first use and returns that same object after,
 * guarded by a volatile field and a lock. clearAllTables empties the table, then checkpoints and
 * vacuums the file.
 */
package qualetec.lanvomex.horoscope.calendar.room.database

import app.calendar.dao.NoteDao
import app.calendar.dao.NoteDao_Impl
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import java.util.Collections

/**
 * Database for the single notes table, at schema version 1 (the 1 passed to RoomOpenHelper.Delegate).
 */
class AppDatabase_Impl : AppDatabase() {
  @JvmField
  @Volatile
  var notesDao: NoteDao_Impl? = null

  /**
   * `notes` is the only table watched for changes; the two empty maps mean no shadow tables and no
   * views.
   */
  override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, HashMap(0), HashMap(0), "notes")

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 1 given to the delegate is the schema version RoomOpenHelper checks when it decides
    // whether to create, migrate or just validate the database.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(connection: SupportSQLiteDatabase) {
        // `id` is the only NOT NULL column; all other columns accept null, including the INTEGER
        // `isremaind` and `isclose`.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `des` TEXT, `date` TEXT, `time` TEXT, `day` TEXT, `month` TEXT, `year` TEXT, `isremaind` INTEGER, `isclose` INTEGER)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row 42 stores the identity hash that is also passed to RoomOpenHelper below; on later
        // opens the stored value is compared with it.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '448f08d8f251bb69220ba61fdf74f5fa')")
      }

      public override fun dropAllTables(connection: SupportSQLiteDatabase) {
        // Only `notes` is dropped; room_master_table is left for the create step to overwrite.
        connection.execSQL("DROP TABLE IF EXISTS `notes`")
        val _callbacks = this@AppDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            // registered callbacks have no work for this event
          }
        }
      }

      public override fun onCreate(connection: SupportSQLiteDatabase) {
        val _callbacks = this@AppDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            // registered callbacks have no work for this event
          }
        }
      }

      public override fun onOpen(connection: SupportSQLiteDatabase) {
        // The connection is stored and the invalidation tracker set up before user callbacks run,
        // so a callback that queries sees a working database.
        this@AppDatabase_Impl.mDatabase = connection
        this@AppDatabase_Impl.internalInitInvalidationTracker(connection)
        val _callbacks = this@AppDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(connection)
          }
        }
      }

      public override fun onPostMigrate(connection: SupportSQLiteDatabase) {
        // Runs Room's removal of FTS sync triggers after any migration has been applied.
        dropFtsSyncTriggers(connection)
      }

      // Builds the expected description of `notes` and compares it with the one read from the
      // file; a mismatch fails validation with both shown in the message.
      public override fun onValidateSchema(connection: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsNotes: MutableMap<String, TableInfo.Column> = HashMap(9)
        // Arguments are name, type, not-null, primary-key position, default value and origin, so
        // `id` is NOT NULL and key column 1, while every other column has position 0 and no
        // default.
        _columnsNotes.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsNotes.put("des", TableInfo.Column("des", "TEXT", false, 0, null, 1))
        _columnsNotes.put("date", TableInfo.Column("date", "TEXT", false, 0, null, 1))
        _columnsNotes.put("time", TableInfo.Column("time", "TEXT", false, 0, null, 1))
        _columnsNotes.put("day", TableInfo.Column("day", "TEXT", false, 0, null, 1))
        _columnsNotes.put("month", TableInfo.Column("month", "TEXT", false, 0, null, 1))
        _columnsNotes.put("year", TableInfo.Column("year", "TEXT", false, 0, null, 1))
        _columnsNotes.put("isremaind", TableInfo.Column("isremaind", "INTEGER", false, 0, null, 1))
        _columnsNotes.put("isclose", TableInfo.Column("isclose", "INTEGER", false, 0, null, 1))
        val _foreignKeysNotes: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesNotes: MutableSet<TableInfo.Index> = HashSet(0)
        val _infoNotes: TableInfo = TableInfo("notes", _columnsNotes, _foreignKeysNotes, _indicesNotes)
        val _existingNotes: TableInfo = TableInfo.read(connection, "notes")
        // Equality covers columns, foreign keys and indices, so, for example, a `date` column
        // declared NOT NULL on disk fails this check.
        if (!_infoNotes.equals(_existingNotes)) {
          return RoomOpenHelper.ValidationResult(false, "notes(qualetec.lanvomex.horoscope.calendar.room.entity.NotesEntity).\n Expected:\n" +
              _infoNotes + "\n Found:\n" + _existingNotes)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "448f08d8f251bb69220ba61fdf74f5fa", "c7defff78d42221c7fa6940aa78fcd14")
    // Both flags are off: the file is not placed in the no-backup directory and data loss on
    // recovery is not allowed.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  /**
   * The database declares no automatic migrations, so this list is always empty.
   */
  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
      ArrayList()

  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _map: MutableMap<Class<*>, List<Class<*>>> = HashMap()
    // NoteDao is registered with an empty list, meaning it needs no type converters.
    _map.put(NoteDao::class.java, Collections.emptyList())
    return _map
  }

  // RoomDatabase asks every database for this; it empties the notes table in one transaction.
  override fun clearAllTables() {
    // Room rejects this call on the main thread before any write starts.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `notes`")
      super.setTransactionSuccessful()
    } finally {
      // endTransaction sits in finally, so a failed DELETE is rolled back instead of being left
      // open.
      super.endTransaction()
      // The checkpoint copies write-ahead-log pages back into the main file; VACUUM runs only
      // outside a transaction because SQLite does not allow it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  public override fun getDao(): NoteDao {
    // Fast path: once the DAO exists it is returned without taking the lock.
    if (notesDao != null) {
      return notesDao!!
    } else {
      synchronized(this) {
        // Checked again under the lock so two threads that both saw null do not each build a DAO.
        if(notesDao == null) {
          notesDao = NoteDao_Impl(this)
        }
        return notesDao!!
      }
    }
  }
}
