/*
 * Defines the Room schema of the asset database: 21 tables are created, dropped, validated,
 * watched for changes and cleared by the methods below. Room gets its open helper from
 * createOpenHelper. The delegate built there runs createAllTables on a fresh file and
 * dropAllTables on a destructive migration. It also runs onValidateSchema, which compares each
 * table on disk with the layout expected here. The same 21 table names appear in five places
 * (create, drop, validate, invalidation tracker, clearAllTables), so a table added or renamed in
 * one has to be changed in all of them. The DAO handed out by getCalendarDao is built once from
 * this instance and then shared.
 */
package qualetec.lanvomex.horoscope.calendar.room.database;

import android.content.Context;

import androidx.room.util.DBUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.calendar.dao.CalendarDao;
import app.calendar.dao.CalendarDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.Migration;

import androidx.room.util.TableInfo;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Concrete database class for AssetDatabase. It supplies the open helper, the invalidation
 * tracker, table clearing and the single CalendarDao instance, and it uses the inherited
 * RoomDatabase fields mCallbacks and mDatabase from inside its delegate.
 */
public final class AssetDatabase_Impl extends AssetDatabase {
   /**
    * Cached DAO, null until the first getCalendarDao call; volatile so a thread that reads it
    * without the lock sees an instance another thread fully constructed.
    */
   public volatile CalendarDao_Impl assetDao;

   /**
    * Builds the SupportSQLiteOpenHelper that Room opens the database through. A RoomOpenHelper
    * wraps the schema delegate below and is handed as the open callback to the helper factory from
    * the configuration, so create, upgrade and open events of the file pass through the delegate.
    */
   @Override
   protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      // The 4 is the schema version. When a file with a lower stored version is opened,
      // RoomOpenHelper looks for migrations in the configuration; if none fit and destructive
      // migration is allowed, it calls dropAllTables and then createAllTables. The two strings
      // after the delegate are the identity hash and the legacy hash, which RoomOpenHelper checks
      // against room_master_table on open, so the first must stay equal to the one inserted in
      // createAllTables.
      RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
         // Runs on a brand new file before onCreate. Every statement uses IF NOT EXISTS, so a
         // table that already exists is skipped without error, and its existing layout is left
         // untouched by these statements.
         @Override
         public void createAllTables(SupportSQLiteDatabase db) {
            // main_table puts AUTOINCREMENT on id, so SQLite also keeps a counter row for it in
            // sqlite_sequence. The validator below expects exactly these 20 columns, with id as
            // the only NOT NULL column and the only key column.
            db.execSQL("CREATE TABLE IF NOT EXISTS `main_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `day` INTEGER, `month` TEXT, `year` INTEGER, `weekday` TEXT, `rastriya_month` TEXT, `rastriya_date` INTEGER, `paksh` TEXT, `Amanta_Month_Date` TEXT, `Amanta_Hindi_Year` TEXT, `Amanta_Year_name` TEXT, `Purnima_Month_Date` TEXT, `Purnima_Hindi_Year` TEXT, `Purnima_Year_Name` TEXT, `abijth` TEXT, `dur_mor` TEXT, `dur_eve` TEXT, `amirtha_kaal` TEXT, `brahma_moogurtha` TEXT)");
            // babyname and most tables below declare the key as a table constraint without
            // AUTOINCREMENT, unlike main_table and others; because the id column is typed INTEGER
            // it still aliases the rowid.
            db.execSQL("CREATE TABLE IF NOT EXISTS `babyname` (`id` INTEGER NOT NULL, `rashi` TEXT, `nakshatra` TEXT, `letters` TEXT, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `ragu_kulikai_emakandam` (`id` INTEGER NOT NULL, `year` INTEGER, `weekday` TEXT, `ragu` TEXT, `kuligai` TEXT, `emakandam` TEXT, `soolam` TEXT, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `lizard_phal` (`id` INTEGER NOT NULL, `parts` TEXT, `male` TEXT, `female` TEXT, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `virathaday` (`id` INTEGER NOT NULL, `date` TEXT, `viratham` TEXT, `time` TEXT, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `moogurtham_table` (`id` INTEGER NOT NULL, `date` TEXT, `thethi` TEXT, `star` TEXT, `yokam` TEXT, `time` TEXT, PRIMARY KEY(`id`))");
            // others is the second table with AUTOINCREMENT on id, so it too gets a
            // sqlite_sequence counter that clearAllTables leaves in place.
            db.execSQL("CREATE TABLE IF NOT EXISTS `others` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `year` INTEGER, `date` TEXT, `function` TEXT, `start_time` TEXT, `end_time` TEXT)");
            // main_table1 has no id column: its key is the TEXT column date, declared NOT NULL, so
            // two rows with the same date string cannot coexist, while dates written in different
            // formats count as different keys.
            db.execSQL("CREATE TABLE IF NOT EXISTS `main_table1` (`date` TEXT NOT NULL, `day_type` TEXT, `quote` TEXT, `thiti` TEXT, `star` TEXT, `yokam` TEXT, `Importantday` TEXT, `hindu_fes` TEXT, `muslim_fes` TEXT, `chirs_fes` TEXT, `gov_holiday` TEXT, `sikh_fes` TEXT, `leave_flag` INTEGER, PRIMARY KEY(`date`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `Important_events` (`id` INTEGER NOT NULL, `date` TEXT, `festivals` TEXT, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `panchangam` (`id` INTEGER NOT NULL, `year` INTEGER, `weekday` TEXT, `neram` TEXT, `time` TEXT, `parikaram` TEXT, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `dream_phal` (`id` INTEGER NOT NULL, `letter` TEXT, `dream` TEXT, `phal` TEXT, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `quotes_table` (`id` INTEGER NOT NULL, `per_id` INTEGER, `per_name` TEXT, `quotes` TEXT, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `pooja_paat_table` (`id` INTEGER NOT NULL, `cat_name` TEXT, `sub_cat_name` TEXT, `file_name` TEXT, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `karan_suriyan` (`id` INTEGER NOT NULL, `date` TEXT, `karan` TEXT, `suriya_rasi` TEXT, `chandra_rasi` TEXT, `sooriya_r` TEXT, `sooriya_e` TEXT, `moon_rise` TEXT, `moon_set` TEXT, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `ora` (`id` INTEGER NOT NULL, `day` TEXT, `time` TEXT, `ora` TEXT, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `ora_time` (`id` INTEGER NOT NULL, `date` TEXT, `time` TEXT, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `panchak` (`id` INTEGER NOT NULL, `year` INTEGER, `month` TEXT, `panchak` TEXT, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `pushay_star` (`id` INTEGER NOT NULL, `year` INTEGER, `month` TEXT, `pushay_star` TEXT, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `spirtuality_table` (`id` INTEGER NOT NULL, `cat_name` TEXT, `sub_cat_name` TEXT, `file_name` TEXT, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `state_wise_holiday` (`id` INTEGER NOT NULL, `year` INTEGER, `date` TEXT, `day` TEXT, `leave` TEXT, `state` TEXT, PRIMARY KEY(`id`))");
            // search_table keys on a TEXT id instead of an integer, so that id is not a rowid
            // alias and the validator expects type TEXT for it.
            db.execSQL("CREATE TABLE IF NOT EXISTS `search_table` (`id` TEXT NOT NULL, `hindi_name` TEXT, `eng_name` TEXT, `search` TEXT, `type` TEXT, `icon` TEXT, PRIMARY KEY(`id`))");
            // room_master_table is Room's own bookkeeping table; it is left out of the drop list,
            // the tracker list and clearAllTables, so the stored identity survives those
            // operations.
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // INSERT OR REPLACE keeps one row under the fixed key and overwrites any earlier hash;
            // this value must equal the identity hash given to RoomOpenHelper, or a later open
            // fails the identity check.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'de94436479a2295f86c877d9ae13cc5f')");
         }

         // Called by RoomOpenHelper for a destructive migration, right before createAllTables
         // rebuilds the schema; all rows in the 21 tables are lost.
         @Override
         public void dropAllTables(SupportSQLiteDatabase db) {
            // IF EXISTS lets this run on a partly created file without failing on a missing table;
            // no foreign keys are declared, so the drop order does not matter.
            db.execSQL("DROP TABLE IF EXISTS `main_table`");
            db.execSQL("DROP TABLE IF EXISTS `babyname`");
            db.execSQL("DROP TABLE IF EXISTS `ragu_kulikai_emakandam`");
            db.execSQL("DROP TABLE IF EXISTS `lizard_phal`");
            db.execSQL("DROP TABLE IF EXISTS `virathaday`");
            db.execSQL("DROP TABLE IF EXISTS `moogurtham_table`");
            db.execSQL("DROP TABLE IF EXISTS `others`");
            db.execSQL("DROP TABLE IF EXISTS `main_table1`");
            db.execSQL("DROP TABLE IF EXISTS `Important_events`");
            db.execSQL("DROP TABLE IF EXISTS `panchangam`");
            db.execSQL("DROP TABLE IF EXISTS `dream_phal`");
            db.execSQL("DROP TABLE IF EXISTS `quotes_table`");
            db.execSQL("DROP TABLE IF EXISTS `pooja_paat_table`");
            db.execSQL("DROP TABLE IF EXISTS `karan_suriyan`");
            db.execSQL("DROP TABLE IF EXISTS `ora`");
            db.execSQL("DROP TABLE IF EXISTS `ora_time`");
            db.execSQL("DROP TABLE IF EXISTS `panchak`");
            db.execSQL("DROP TABLE IF EXISTS `pushay_star`");
            db.execSQL("DROP TABLE IF EXISTS `spirtuality_table`");
            db.execSQL("DROP TABLE IF EXISTS `state_wise_holiday`");
            db.execSQL("DROP TABLE IF EXISTS `search_table`");
            // mCallbacks can be null when no RoomDatabase.Callback was registered, so it is
            // checked first; the size is read once and the list walked by index.
            if (AssetDatabase_Impl.this.mCallbacks != null) {
               int size = AssetDatabase_Impl.this.mCallbacks.size();

               for(int i = 0; i < size; ++i) {
                  // Each registered callback learns the old data was wiped, after the drops and
                  // before createAllTables recreates the tables.
                  AssetDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
               }
            }

         }

         // Runs after createAllTables on a new file and only forwards the event to registered
         // callbacks, which can use it to seed the empty tables.
         @Override
         public void onCreate(SupportSQLiteDatabase db) {
            if (AssetDatabase_Impl.this.mCallbacks != null) {
               int size = AssetDatabase_Impl.this.mCallbacks.size();

               for(int i = 0; i < size; ++i) {
                  AssetDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
               }
            }

         }

         // Runs each time the file is opened, after any create or migration step has finished.
         @Override
         public void onOpen(SupportSQLiteDatabase db) {
            // Stored first so RoomDatabase already holds the open connection when the tracker and
            // callbacks below use it.
            AssetDatabase_Impl.this.mDatabase = db;
            // Binds the tracker from createInvalidationTracker to this connection; without it the
            // tracker cannot record writes to the 21 tables and observers are not notified of
            // changes.
            AssetDatabase_Impl.this.internalInitInvalidationTracker(db);
            if (AssetDatabase_Impl.this.mCallbacks != null) {
               int size = AssetDatabase_Impl.this.mCallbacks.size();

               for(int i = 0; i < size; ++i) {
                  // Callbacks are told about the open only after the tracker is ready, so writes
                  // they make are already tracked.
                  AssetDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
               }
            }

         }

         // Runs after migration steps; it removes any FTS sync triggers Room left in the file,
         // though none of the tables created above is an FTS table.
         @Override
         public void onPostMigrate(SupportSQLiteDatabase db) {
            DBUtil.dropFtsSyncTriggers(db);
         }

         // Does nothing before migrations run; no state has to be prepared or saved first.
         @Override
         public void onPreMigrate(SupportSQLiteDatabase db) {
         }

         // Compares the expected layout of every table with the one found on disk.
         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // Column arguments are name, declared type, NOT NULL flag, position in the primary key
            // (0 when not part of it), default value and a marker that the column comes from an
            // entity; the map is sized 20 for the 20 columns of main_table.
            HashMap columns = new HashMap(20);
            // id is NOT NULL and the first and only key column, matching its CREATE declaration;
            // if NOT NULL were dropped there, TableInfo.read would report false here and the
            // comparison would fail.
            columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            // date and the other data columns are nullable with key position 0, matching their
            // plain declarations in the CREATE statement.
            columns.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
            columns.put("day", new TableInfo.Column("day", "INTEGER", false, 0, null, 1));
            columns.put("month", new TableInfo.Column("month", "TEXT", false, 0, null, 1));
            columns.put("year", new TableInfo.Column("year", "INTEGER", false, 0, null, 1));
            columns.put("weekday", new TableInfo.Column("weekday", "TEXT", false, 0, null, 1));
            columns.put("rastriya_month", new TableInfo.Column("rastriya_month", "TEXT", false, 0, null, 1));
            columns.put("rastriya_date", new TableInfo.Column("rastriya_date", "INTEGER", false, 0, null, 1));
            columns.put("paksh", new TableInfo.Column("paksh", "TEXT", false, 0, null, 1));
            columns.put("Amanta_Month_Date", new TableInfo.Column("Amanta_Month_Date", "TEXT", false, 0, null, 1));
            columns.put("Amanta_Hindi_Year", new TableInfo.Column("Amanta_Hindi_Year", "TEXT", false, 0, null, 1));
            columns.put("Amanta_Year_name", new TableInfo.Column("Amanta_Year_name", "TEXT", false, 0, null, 1));
            columns.put("Purnima_Month_Date", new TableInfo.Column("Purnima_Month_Date", "TEXT", false, 0, null, 1));
            columns.put("Purnima_Hindi_Year", new TableInfo.Column("Purnima_Hindi_Year", "TEXT", false, 0, null, 1));
            columns.put("Purnima_Year_Name", new TableInfo.Column("Purnima_Year_Name", "TEXT", false, 0, null, 1));
            columns.put("abijth", new TableInfo.Column("abijth", "TEXT", false, 0, null, 1));
            columns.put("dur_mor", new TableInfo.Column("dur_mor", "TEXT", false, 0, null, 1));
            columns.put("dur_eve", new TableInfo.Column("dur_eve", "TEXT", false, 0, null, 1));
            columns.put("amirtha_kaal", new TableInfo.Column("amirtha_kaal", "TEXT", false, 0, null, 1));
            columns.put("brahma_moogurtha", new TableInfo.Column("brahma_moogurtha", "TEXT", false, 0, null, 1));
            // Empty sets mean the table on disk must have no foreign keys or indices either, so an
            // index added to main_table elsewhere would make this comparison fail.
            HashSet foreignKeys = new HashSet(0);
            HashSet indices = new HashSet(0);
            TableInfo expected = new TableInfo("main_table", columns, foreignKeys, indices);
            TableInfo found = TableInfo.read(db, "main_table");
            // The first mismatch returns at once, so later tables are not checked and the message
            // names only this one table.
            if (!expected.equals(found)) {
               // The message gives the table name, the entity class it maps to, then both layouts;
               // RoomOpenHelper turns an invalid result into an exception, so the open or
               // migration stops there.
               return new RoomOpenHelper.ValidationResult(false, "main_table(qualetec.lanvomex.horoscope.calendar.room.entity.MainTableEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
            } else {
               // The same local variables are reassigned for each following table. Each nested
               // else holds the next table in createAllTables order, so a new table goes in as one
               // more level before the search_table check.
               columns = new HashMap(4);
               columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
               columns.put("rashi", new TableInfo.Column("rashi", "TEXT", false, 0, null, 1));
               columns.put("nakshatra", new TableInfo.Column("nakshatra", "TEXT", false, 0, null, 1));
               columns.put("letters", new TableInfo.Column("letters", "TEXT", false, 0, null, 1));
               foreignKeys = new HashSet(0);
               indices = new HashSet(0);
               expected = new TableInfo("babyname", columns, foreignKeys, indices);
               // babyname is read back by the same name used in its CREATE statement; the name
               // match is exact, so renaming one side alone makes the comparison fail.
               found = TableInfo.read(db, "babyname");
               if (!expected.equals(found)) {
                  return new RoomOpenHelper.ValidationResult(false, "babyname(qualetec.lanvomex.horoscope.calendar.room.entity.BabyNameEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
               } else {
                  // ragu_kulikai_emakandam has 7 columns with id as the only NOT NULL one; year is
                  // INTEGER while the time fields are TEXT, and a type change on either side fails
                  // the comparison.
                  columns = new HashMap(7);
                  columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                  columns.put("year", new TableInfo.Column("year", "INTEGER", false, 0, null, 1));
                  columns.put("weekday", new TableInfo.Column("weekday", "TEXT", false, 0, null, 1));
                  columns.put("ragu", new TableInfo.Column("ragu", "TEXT", false, 0, null, 1));
                  columns.put("kuligai", new TableInfo.Column("kuligai", "TEXT", false, 0, null, 1));
                  columns.put("emakandam", new TableInfo.Column("emakandam", "TEXT", false, 0, null, 1));
                  columns.put("soolam", new TableInfo.Column("soolam", "TEXT", false, 0, null, 1));
                  foreignKeys = new HashSet(0);
                  indices = new HashSet(0);
                  expected = new TableInfo("ragu_kulikai_emakandam", columns, foreignKeys, indices);
                  found = TableInfo.read(db, "ragu_kulikai_emakandam");
                  if (!expected.equals(found)) {
                     return new RoomOpenHelper.ValidationResult(false, "ragu_kulikai_emakandam(qualetec.lanvomex.horoscope.calendar.room.entity.RaguEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                  } else {
                     columns = new HashMap(4);
                     columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                     columns.put("parts", new TableInfo.Column("parts", "TEXT", false, 0, null, 1));
                     columns.put("male", new TableInfo.Column("male", "TEXT", false, 0, null, 1));
                     columns.put("female", new TableInfo.Column("female", "TEXT", false, 0, null, 1));
                     foreignKeys = new HashSet(0);
                     indices = new HashSet(0);
                     expected = new TableInfo("lizard_phal", columns, foreignKeys, indices);
                     found = TableInfo.read(db, "lizard_phal");
                     if (!expected.equals(found)) {
                        return new RoomOpenHelper.ValidationResult(false, "lizard_phal(qualetec.lanvomex.horoscope.calendar.room.entity.LizardPhalEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                     } else {
                        columns = new HashMap(4);
                        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                        columns.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
                        columns.put("viratham", new TableInfo.Column("viratham", "TEXT", false, 0, null, 1));
                        columns.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
                        foreignKeys = new HashSet(0);
                        indices = new HashSet(0);
                        expected = new TableInfo("virathaday", columns, foreignKeys, indices);
                        found = TableInfo.read(db, "virathaday");
                        if (!expected.equals(found)) {
                           return new RoomOpenHelper.ValidationResult(false, "virathaday(qualetec.lanvomex.horoscope.calendar.room.entity.VirathaDayEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                        } else {
                           columns = new HashMap(6);
                           columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                           columns.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
                           columns.put("thethi", new TableInfo.Column("thethi", "TEXT", false, 0, null, 1));
                           columns.put("star", new TableInfo.Column("star", "TEXT", false, 0, null, 1));
                           columns.put("yokam", new TableInfo.Column("yokam", "TEXT", false, 0, null, 1));
                           columns.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
                           foreignKeys = new HashSet(0);
                           indices = new HashSet(0);
                           expected = new TableInfo("moogurtham_table", columns, foreignKeys, indices);
                           found = TableInfo.read(db, "moogurtham_table");
                           if (!expected.equals(found)) {
                              return new RoomOpenHelper.ValidationResult(false, "moogurtham_table(qualetec.lanvomex.horoscope.calendar.room.entity.MoogurthamTableEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                           } else {
                              // Although the on-disk id of others is AUTOINCREMENT, a Column entry
                              // records only type, NOT NULL, key position and default, so the
                              // AUTOINCREMENT keyword itself plays no part in this comparison.
                              columns = new HashMap(6);
                              columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                              columns.put("year", new TableInfo.Column("year", "INTEGER", false, 0, null, 1));
                              columns.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
                              columns.put("function", new TableInfo.Column("function", "TEXT", false, 0, null, 1));
                              columns.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0, null, 1));
                              columns.put("end_time", new TableInfo.Column("end_time", "TEXT", false, 0, null, 1));
                              foreignKeys = new HashSet(0);
                              indices = new HashSet(0);
                              expected = new TableInfo("others", columns, foreignKeys, indices);
                              found = TableInfo.read(db, "others");
                              if (!expected.equals(found)) {
                                 return new RoomOpenHelper.ValidationResult(false, "others(qualetec.lanvomex.horoscope.calendar.room.entity.OthersTableEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                              } else {
                                 // main_table1: date is the key, so here it is NOT NULL with key
                                 // position 1 and no id column exists; 13 entries for 13 columns.
                                 columns = new HashMap(13);
                                 columns.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, 1));
                                 columns.put("day_type", new TableInfo.Column("day_type", "TEXT", false, 0, null, 1));
                                 columns.put("quote", new TableInfo.Column("quote", "TEXT", false, 0, null, 1));
                                 columns.put("thiti", new TableInfo.Column("thiti", "TEXT", false, 0, null, 1));
                                 columns.put("star", new TableInfo.Column("star", "TEXT", false, 0, null, 1));
                                 columns.put("yokam", new TableInfo.Column("yokam", "TEXT", false, 0, null, 1));
                                 columns.put("Importantday", new TableInfo.Column("Importantday", "TEXT", false, 0, null, 1));
                                 columns.put("hindu_fes", new TableInfo.Column("hindu_fes", "TEXT", false, 0, null, 1));
                                 columns.put("muslim_fes", new TableInfo.Column("muslim_fes", "TEXT", false, 0, null, 1));
                                 columns.put("chirs_fes", new TableInfo.Column("chirs_fes", "TEXT", false, 0, null, 1));
                                 columns.put("gov_holiday", new TableInfo.Column("gov_holiday", "TEXT", false, 0, null, 1));
                                 columns.put("sikh_fes", new TableInfo.Column("sikh_fes", "TEXT", false, 0, null, 1));
                                 columns.put("leave_flag", new TableInfo.Column("leave_flag", "INTEGER", false, 0, null, 1));
                                 foreignKeys = new HashSet(0);
                                 indices = new HashSet(0);
                                 expected = new TableInfo("main_table1", columns, foreignKeys, indices);
                                 found = TableInfo.read(db, "main_table1");
                                 if (!expected.equals(found)) {
                                    return new RoomOpenHelper.ValidationResult(false, "main_table1(qualetec.lanvomex.horoscope.calendar.room.entity.MainTableOneEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                                 } else {
                                    columns = new HashMap(3);
                                    columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                    columns.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
                                    columns.put("festivals", new TableInfo.Column("festivals", "TEXT", false, 0, null, 1));
                                    foreignKeys = new HashSet(0);
                                    indices = new HashSet(0);
                                    expected = new TableInfo("Important_events", columns, foreignKeys, indices);
                                    found = TableInfo.read(db, "Important_events");
                                    if (!expected.equals(found)) {
                                       return new RoomOpenHelper.ValidationResult(false, "Important_events(qualetec.lanvomex.horoscope.calendar.room.entity.ImportantEventsTableEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                                    } else {
                                       columns = new HashMap(6);
                                       columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                       columns.put("year", new TableInfo.Column("year", "INTEGER", false, 0, null, 1));
                                       columns.put("weekday", new TableInfo.Column("weekday", "TEXT", false, 0, null, 1));
                                       columns.put("neram", new TableInfo.Column("neram", "TEXT", false, 0, null, 1));
                                       columns.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
                                       columns.put("parikaram", new TableInfo.Column("parikaram", "TEXT", false, 0, null, 1));
                                       foreignKeys = new HashSet(0);
                                       indices = new HashSet(0);
                                       expected = new TableInfo("panchangam", columns, foreignKeys, indices);
                                       found = TableInfo.read(db, "panchangam");
                                       if (!expected.equals(found)) {
                                          return new RoomOpenHelper.ValidationResult(false, "panchangam(qualetec.lanvomex.horoscope.calendar.room.entity.PanchangamTableEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                                       } else {
                                          columns = new HashMap(4);
                                          columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                          columns.put("letter", new TableInfo.Column("letter", "TEXT", false, 0, null, 1));
                                          columns.put("dream", new TableInfo.Column("dream", "TEXT", false, 0, null, 1));
                                          columns.put("phal", new TableInfo.Column("phal", "TEXT", false, 0, null, 1));
                                          foreignKeys = new HashSet(0);
                                          indices = new HashSet(0);
                                          expected = new TableInfo("dream_phal", columns, foreignKeys, indices);
                                          found = TableInfo.read(db, "dream_phal");
                                          if (!expected.equals(found)) {
                                             return new RoomOpenHelper.ValidationResult(false, "dream_phal(qualetec.lanvomex.horoscope.calendar.room.entity.DreamPhalTableEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                                          } else {
                                             columns = new HashMap(4);
                                             columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                             columns.put("per_id", new TableInfo.Column("per_id", "INTEGER", false, 0, null, 1));
                                             columns.put("per_name", new TableInfo.Column("per_name", "TEXT", false, 0, null, 1));
                                             columns.put("quotes", new TableInfo.Column("quotes", "TEXT", false, 0, null, 1));
                                             foreignKeys = new HashSet(0);
                                             indices = new HashSet(0);
                                             expected = new TableInfo("quotes_table", columns, foreignKeys, indices);
                                             found = TableInfo.read(db, "quotes_table");
                                             if (!expected.equals(found)) {
                                                return new RoomOpenHelper.ValidationResult(false, "quotes_table(qualetec.lanvomex.horoscope.calendar.room.entity.QuotesTableEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                                             } else {
                                                columns = new HashMap(4);
                                                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                                columns.put("cat_name", new TableInfo.Column("cat_name", "TEXT", false, 0, null, 1));
                                                columns.put("sub_cat_name", new TableInfo.Column("sub_cat_name", "TEXT", false, 0, null, 1));
                                                columns.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, 1));
                                                foreignKeys = new HashSet(0);
                                                indices = new HashSet(0);
                                                expected = new TableInfo("pooja_paat_table", columns, foreignKeys, indices);
                                                found = TableInfo.read(db, "pooja_paat_table");
                                                if (!expected.equals(found)) {
                                                   return new RoomOpenHelper.ValidationResult(false, "pooja_paat_table(qualetec.lanvomex.horoscope.calendar.room.entity.PoojaPaatTableEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                                                } else {
                                                   // karan_suriyan has 9 columns, the widest after
                                                   // main_table and main_table1, all TEXT except the
                                                   // integer id.
                                                   columns = new HashMap(9);
                                                   columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                                   columns.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
                                                   columns.put("karan", new TableInfo.Column("karan", "TEXT", false, 0, null, 1));
                                                   columns.put("suriya_rasi", new TableInfo.Column("suriya_rasi", "TEXT", false, 0, null, 1));
                                                   columns.put("chandra_rasi", new TableInfo.Column("chandra_rasi", "TEXT", false, 0, null, 1));
                                                   columns.put("sooriya_r", new TableInfo.Column("sooriya_r", "TEXT", false, 0, null, 1));
                                                   columns.put("sooriya_e", new TableInfo.Column("sooriya_e", "TEXT", false, 0, null, 1));
                                                   columns.put("moon_rise", new TableInfo.Column("moon_rise", "TEXT", false, 0, null, 1));
                                                   columns.put("moon_set", new TableInfo.Column("moon_set", "TEXT", false, 0, null, 1));
                                                   foreignKeys = new HashSet(0);
                                                   indices = new HashSet(0);
                                                   expected = new TableInfo("karan_suriyan", columns, foreignKeys, indices);
                                                   found = TableInfo.read(db, "karan_suriyan");
                                                   if (!expected.equals(found)) {
                                                      return new RoomOpenHelper.ValidationResult(false, "karan_suriyan(qualetec.lanvomex.horoscope.calendar.room.entity.KaranSuriyanTableEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                                                   } else {
                                                      columns = new HashMap(4);
                                                      columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                                      columns.put("day", new TableInfo.Column("day", "TEXT", false, 0, null, 1));
                                                      columns.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
                                                      columns.put("ora", new TableInfo.Column("ora", "TEXT", false, 0, null, 1));
                                                      foreignKeys = new HashSet(0);
                                                      indices = new HashSet(0);
                                                      expected = new TableInfo("ora", columns, foreignKeys, indices);
                                                      found = TableInfo.read(db, "ora");
                                                      if (!expected.equals(found)) {
                                                         return new RoomOpenHelper.ValidationResult(false, "ora(qualetec.lanvomex.horoscope.calendar.room.entity.OraTableEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                                                      } else {
                                                         // ora_time has just 3 columns, so its map is sized 3
                                                         // and the layout must match those three exactly.
                                                         columns = new HashMap(3);
                                                         columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                                         columns.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
                                                         columns.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
                                                         foreignKeys = new HashSet(0);
                                                         indices = new HashSet(0);
                                                         expected = new TableInfo("ora_time", columns, foreignKeys, indices);
                                                         found = TableInfo.read(db, "ora_time");
                                                         if (!expected.equals(found)) {
                                                            return new RoomOpenHelper.ValidationResult(false, "ora_time(qualetec.lanvomex.horoscope.calendar.room.entity.OraTimeTableEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                                                         } else {
                                                            columns = new HashMap(4);
                                                            columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                                            columns.put("year", new TableInfo.Column("year", "INTEGER", false, 0, null, 1));
                                                            columns.put("month", new TableInfo.Column("month", "TEXT", false, 0, null, 1));
                                                            columns.put("panchak", new TableInfo.Column("panchak", "TEXT", false, 0, null, 1));
                                                            foreignKeys = new HashSet(0);
                                                            indices = new HashSet(0);
                                                            expected = new TableInfo("panchak", columns, foreignKeys, indices);
                                                            found = TableInfo.read(db, "panchak");
                                                            if (!expected.equals(found)) {
                                                               return new RoomOpenHelper.ValidationResult(false, "panchak(qualetec.lanvomex.horoscope.calendar.room.entity.PanchakTableEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                                                            } else {
                                                               columns = new HashMap(4);
                                                               columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                                               columns.put("year", new TableInfo.Column("year", "INTEGER", false, 0, null, 1));
                                                               columns.put("month", new TableInfo.Column("month", "TEXT", false, 0, null, 1));
                                                               columns.put("pushay_star", new TableInfo.Column("pushay_star", "TEXT", false, 0, null, 1));
                                                               foreignKeys = new HashSet(0);
                                                               indices = new HashSet(0);
                                                               expected = new TableInfo("pushay_star", columns, foreignKeys, indices);
                                                               found = TableInfo.read(db, "pushay_star");
                                                               if (!expected.equals(found)) {
                                                                  return new RoomOpenHelper.ValidationResult(false, "pushay_star(qualetec.lanvomex.horoscope.calendar.room.entity.PushayStarTableEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                                                               } else {
                                                                  columns = new HashMap(4);
                                                                  columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                                                  columns.put("cat_name", new TableInfo.Column("cat_name", "TEXT", false, 0, null, 1));
                                                                  columns.put("sub_cat_name", new TableInfo.Column("sub_cat_name", "TEXT", false, 0, null, 1));
                                                                  columns.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, 1));
                                                                  foreignKeys = new HashSet(0);
                                                                  indices = new HashSet(0);
                                                                  expected = new TableInfo("spirtuality_table", columns, foreignKeys, indices);
                                                                  found = TableInfo.read(db, "spirtuality_table");
                                                                  if (!expected.equals(found)) {
                                                                     return new RoomOpenHelper.ValidationResult(false, "spirtuality_table(qualetec.lanvomex.horoscope.calendar.room.entity.SpirtulityTableEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                                                                  } else {
                                                                     // state_wise_holiday stores day as TEXT, while
                                                                     // main_table stores day as INTEGER; expected types
                                                                     // are set per table, so a shared column name does
                                                                     // not mean a shared type.
                                                                     columns = new HashMap(6);
                                                                     columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                                                     columns.put("year", new TableInfo.Column("year", "INTEGER", false, 0, null, 1));
                                                                     columns.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
                                                                     columns.put("day", new TableInfo.Column("day", "TEXT", false, 0, null, 1));
                                                                     columns.put("leave", new TableInfo.Column("leave", "TEXT", false, 0, null, 1));
                                                                     columns.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
                                                                     foreignKeys = new HashSet(0);
                                                                     indices = new HashSet(0);
                                                                     expected = new TableInfo("state_wise_holiday", columns, foreignKeys, indices);
                                                                     found = TableInfo.read(db, "state_wise_holiday");
                                                                     if (!expected.equals(found)) {
                                                                        return new RoomOpenHelper.ValidationResult(false, "state_wise_holiday(qualetec.lanvomex.horoscope.calendar.room.entity.StateWiseHolidayEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                                                                     } else {
                                                                        columns = new HashMap(6);
                                                                        // search_table's id is TEXT here as in its CREATE
                                                                        // statement; an INTEGER id on disk would not match.
                                                                        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                                                                        columns.put("hindi_name", new TableInfo.Column("hindi_name", "TEXT", false, 0, null, 1));
                                                                        columns.put("eng_name", new TableInfo.Column("eng_name", "TEXT", false, 0, null, 1));
                                                                        columns.put("search", new TableInfo.Column("search", "TEXT", false, 0, null, 1));
                                                                        columns.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                                                                        columns.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
                                                                        foreignKeys = new HashSet(0);
                                                                        indices = new HashSet(0);
                                                                        expected = new TableInfo("search_table", columns, foreignKeys, indices);
                                                                        found = TableInfo.read(db, "search_table");
                                                                        // Last table: a mismatch returns the same kind of
                                                                        // failure as above; otherwise all 21 tables matched
                                                                        // and the result is valid with no message.
                                                                        return !expected.equals(found) ? new RoomOpenHelper.ValidationResult(false, "search_table(qualetec.lanvomex.horoscope.calendar.room.entity.SearchTableEntity).\n Expected:\n" + expected + "\n Found:\n" + found) : new RoomOpenHelper.ValidationResult(true, null);
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }, "de94436479a2295f86c877d9ae13cc5f", "8d2300424c17f52e243302cfee457684");
      // The Android context from the builder configuration, passed on to the helper factory.
      Context context = configuration.context;
      // Throws if the configuration carries no context, before any helper is built.
      Intrinsics.checkNotNullParameter(context, "context");
      // configuration.name is the file name (null gives an in-memory database) and openHelper
      // receives the create, upgrade and open events; the two false flags turn off use of the
      // no-backup directory and data loss on recovery.
      SupportSQLiteOpenHelper.Configuration params = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, openHelper, false, false);
      // The configured factory chooses the concrete SQLite implementation; the delegate methods
      // above run once the returned helper opens a connection.
      return configuration.sqliteOpenHelperFactory.create(params);
   }

   /**
    * Builds the tracker that watches the 21 tables for writes so observed queries can be re-run;
    * onOpen later binds it to a connection.
    */
   @Override
   protected final InvalidationTracker createInvalidationTracker() {
      // No FTS shadow tables and no database views are declared in this schema, so both maps stay
      // empty.
      HashMap shadowTablesMap = new HashMap(0);
      HashMap viewTables = new HashMap(0);
      // Names must be spelled as in createAllTables; a table left out here would change without
      // notifying any observer.
      return new InvalidationTracker(this, shadowTablesMap, viewTables, "main_table", "babyname", "ragu_kulikai_emakandam", "lizard_phal", "virathaday", "moogurtham_table", "others", "main_table1", "Important_events", "panchangam", "dream_phal", "quotes_table", "pooja_paat_table", "karan_suriyan", "ora", "ora_time", "panchak", "pushay_star", "spirtuality_table", "state_wise_holiday", "search_table");
   }

   // RoomDatabase asks every database for this; it empties the 21 tables in one transaction.
   @Override
   public final void clearAllTables() {
      // Throws on the main thread unless the builder allowed main-thread queries, because the
      // deletes and VACUUM below block.
      super.assertNotMainThread();
      SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
      try {
         // All deletes share one transaction: if any DELETE throws, setTransactionSuccessful is
         // skipped and endTransaction rolls every table back.
         super.beginTransaction();
         for (String table : new String[] {"main_table", "babyname", "ragu_kulikai_emakandam", "lizard_phal", "virathaday", "moogurtham_table", "others", "main_table1", "Important_events", "panchangam", "dream_phal", "quotes_table", "pooja_paat_table", "karan_suriyan", "ora", "ora_time", "panchak", "pushay_star", "spirtuality_table", "state_wise_holiday", "search_table"}) {
            // DELETE FROM removes rows but keeps the tables. For main_table and others the
            // AUTOINCREMENT counter in sqlite_sequence stays, so if a table reached id 500, the
            // next insert gets 501, not 1.
            db.execSQL("DELETE FROM `" + table + "`");
         }
         // Marks the transaction for commit; reached only after every DELETE succeeded.
         super.setTransactionSuccessful();
      } finally {
         // Ends the transaction even after an exception; the checkpoint and VACUUM below then run
         // in the finally block as well.
         super.endTransaction();
         // A FULL checkpoint copies the write-ahead log back into the main file; the returned
         // cursor is closed at once since only the side effect matters.
         db.query("PRAGMA wal_checkpoint(FULL)").close();
         // SQLite rejects VACUUM inside a transaction, so it runs only when this connection is not
         // in an outer one; it rebuilds the file to give back the space freed by the deletes.
         if (!db.inTransaction()) {
            db.execSQL("VACUUM");
         }
      }
   }

   /**
    * Returns the shared DAO using double-checked locking: once the field is set, the unlocked read
    * serves every later call without taking the lock.
    */
   @Override
   public final CalendarDao getCalendarDao() {
      if (this.assetDao != null) {
         return this.assetDao;
      }
      // Lazily creates the DAO once, guarded by the database instance.
      synchronized (this) {
         // Checked again under the lock because another thread may have created the DAO between
         // the first check and entering the block; without it, two instances could be built.
         if (this.assetDao == null) {
            this.assetDao = new CalendarDao_Impl(this);
         }
         return this.assetDao;
      }
   }

   /**
    * No automatic migrations are declared, so the spec map is ignored and an empty list returned;
    * upgrading from an older version relies on migrations registered in the builder or on
    * destructive migration.
    */
   @Override
   public final List<Migration> getAutoMigrations(Map autoMigrationSpecs) {
      return Arrays.asList(new Migration[0]);
   }

   /**
    * No auto-migration spec classes are needed, so the set is empty and the builder has nothing to
    * supply for them.
    */
   @Override
   public final Set getRequiredAutoMigrationSpecs() {
      return new HashSet();
   }

   /**
    * Room reads this map while building to check that each listed DAO's required type converters
    * were provided to the builder.
    */
   @Override
   protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      // CalendarDao is the only DAO type listed, and it is mapped to an empty list of
      // dependencies.
      HashMap map = new HashMap();
      map.put(CalendarDao.class, Collections.emptyList());
      return map;
   }
}
