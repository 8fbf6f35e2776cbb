/*
 * Opens a Room database copied on first use from the packaged asset "calender_hindi.db" and
 * exposes its CalendarDao. getInstance builds one shared instance under a lock, allows queries on
 * the main thread and registers a single migration from version 5 to 6. That migration rebuilds
 * the `panchangam` and `ragu_kulikai_emakandam` tables by copy and rename, and drops
 * `karan_suriyan_old`.
 */
package qualetec.lanvomex.horoscope.calendar.room.database

import app.calendar.dao.CalendarDao

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import android.util.Log

import androidx.appcompat.app.AppCompatActivity

abstract class AssetDatabase : RoomDatabase() {
    abstract fun getCalendarDao(): CalendarDao

    companion object {
        @Volatile
        var INSTANCE: AssetDatabase? = null
        private val LOCK = Any()

        /**
         * Reads INSTANCE without the lock first and again inside it, so only the first caller
         * builds the database. A failed build is logged and rethrown as RuntimeException, leaving
         * INSTANCE null so the next call tries again.
         */
        fun getInstance(context: AppCompatActivity): AssetDatabase {
            var instance = INSTANCE
            if (instance == null) {
                synchronized(LOCK) {
                    instance = INSTANCE
                    if (instance == null) try {
                        // The same name is used for the on-device database file and for the asset
                        // it is copied from.
                        val databaseName = "calender_hindi.db"

                        val builder = Room.databaseBuilder(context, AssetDatabase::class.java, databaseName)
                        // The asset is copied only when the database file does not yet exist. The
                        // builder changes itself on each call, so these calls take effect even
                        // though their results are not chained.
                        builder.createFromAsset(databaseName)
                        builder.allowMainThreadQueries()
                        // Without this, opening a version 5 file against the version 6 schema has
                        // no migration path.
                        builder.addMigrations(MIGRATION_5_6)

                        instance = builder.build()
                        Log.e("DataBaseHelper", "GetInstance from assetdao")
                        INSTANCE = instance
                    } catch (e: Exception) {
                        Log.e("CalendarDbHelper", "Error creating database instance", e)
                        throw RuntimeException("Error creating database instance", e)
                    }
                }
            }
            // Non-null here: either an existing instance was read, or one was just built, since a
            // failed build has already thrown.
            return instance!!
        }

        // Migration from version 5 to 6
        private val MIGRATION_5_6 = object : Migration(5, 6) {
            // Rebuilds each table as a `_temp` copy with `id INTEGER PRIMARY KEY NOT NULL`, copies
            // rows across column by column, drops the original and renames the copy into its
            // place.
            override fun migrate(db: SupportSQLiteDatabase) {
                try {
                    Log.d("Migration", "Starting migration from version 5 to 6")

                    // Drop the 'karan_suriyan_old' table if it exists
                    db.execSQL("DROP TABLE IF EXISTS karan_suriyan_old")


                    // Create the replacement tables
                    db.execSQL("CREATE TABLE panchangam_temp (id INTEGER PRIMARY KEY NOT NULL, weekday TEXT, neram TEXT, time TEXT, parikaram TEXT)")
                    // Unlike `panchangam_temp`, this table also carries the `soolam` column.
                    db.execSQL("CREATE TABLE ragu_kulikai_emakandam_temp (id INTEGER PRIMARY KEY NOT NULL, weekday TEXT, ragu TEXT, kuligai TEXT, emakandam TEXT,soolam TEXT)")

                    // Copy data from the old tables into the new ones
                    db.execSQL("INSERT INTO panchangam_temp (id, weekday, neram, time, parikaram) SELECT id, weekday, neram, time,parikaram FROM panchangam")
                    // Rows are copied before the old tables are dropped, so the source data is
                    // still there to read.
                    db.execSQL("INSERT INTO ragu_kulikai_emakandam_temp (id, weekday, ragu, kuligai,emakandam,soolam) SELECT id, weekday, ragu, kuligai,emakandam,soolam FROM ragu_kulikai_emakandam")

                    // Drop old tables and rename new tables to their original names
                    db.execSQL("DROP TABLE ragu_kulikai_emakandam")
                    db.execSQL("DROP TABLE panchangam")
                    
                    // Renaming comes after the drops because the original names must be free
                    // first.
                    db.execSQL("ALTER TABLE panchangam_temp RENAME TO panchangam")
                    db.execSQL("ALTER TABLE ragu_kulikai_emakandam_temp RENAME TO ragu_kulikai_emakandam")

                    Log.d("Migration karansuriaynold", "Table 'karan_suriyan_old' dropped successfully")
                    Log.d("Migration ragukuligali", "Table 'ragu_kulikai_emakandam' created successfully")
                    Log.d("Migration panchangam", "Table 'panchangam' created successfully")
                } catch (e: Exception) {
                    Log.e("Migration", "Error during migration", e)
                    // Rethrown after logging, so a failed step still stops the migration rather
                    // than leaving a half-built schema unreported.
                    throw e
                }
                Log.d("Migration", "Migration from version 4 to 5 completed")
            }
        }

    }
}
