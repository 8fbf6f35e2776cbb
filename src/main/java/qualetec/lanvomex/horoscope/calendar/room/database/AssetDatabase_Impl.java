package qualetec.lanvomex.horoscope.calendar.room.database;

import android.content.Context;

import androidx.activity.z_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.AppDatabase2;
import dao.AssetDaoImpl;

import roomdb.DatabaseConfiguration;
import roomdb.InvalidationTracker;
import roomdb.OpenHelper;

import migration.Migration;

import roomutil.TableInfo;

import jvmutil.Intrinsics;

import sqliteopen.ConfigFactory;

import textutil.ArgumentChecks;

import sqlite.SqlDatabase;

/**
 * Room database over 21 tables. The same table names, in the same order, are listed in
 * createAllTables, dropAllTables, onValidateSchema and createInvalidationTracker. Adding, renaming
 * or removing a table means editing all four. A name missing from one of them is then not created,
 * not dropped, not checked on open, or not reported to observers of changes.
 */
public final class AssetDatabase_Impl extends AssetDatabase {
   /**
    * Volatile so the unlocked read in getAssetDao sees either null or a DAO whose constructor has
    * finished. Without it, another thread could pick up a reference to a partly built instance.
    */
   public volatile AssetDaoImpl assetDao;

   @Override
   public final ConfigFactory createOpenHelper(DatabaseConfiguration configuration) {
      OpenHelper openHelper = new OpenHelper(configuration, new OpenHelper.Callback(4) {
         @Override
         public void createAllTables(SqlDatabase db) {
            // Every statement uses IF NOT EXISTS, so running this against a file that already
            // holds some of the tables does not fail. main_table and others use AUTOINCREMENT, so
            // SQLite never hands out the id of a deleted row again in those two. The other
            // INTEGER-keyed tables may reuse the largest freed id.
            db.execSQL("CREATE TABLE IF NOT EXISTS `main_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `day` INTEGER, `month` TEXT, `year` INTEGER, `weekday` TEXT, `rastriya_month` TEXT, `rastriya_date` INTEGER, `paksh` TEXT, `Amanta_Month_Date` TEXT, `Amanta_Hindi_Year` TEXT, `Amanta_Year_name` TEXT, `Purnima_Month_Date` TEXT, `Purnima_Hindi_Year` TEXT, `Purnima_Year_Name` TEXT, `abijth` TEXT, `dur_mor` TEXT, `dur_eve` TEXT, `amirtha_kaal` TEXT, `brahma_moogurtha` TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `babyname` (`id` INTEGER NOT NULL, `rashi` TEXT, `nakshatra` TEXT, `letters` TEXT, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `ragu_kulikai_emakandam` (`id` INTEGER NOT NULL, `year` INTEGER, `weekday` TEXT, `ragu` TEXT, `kuligai` TEXT, `emakandam` TEXT, `soolam` TEXT, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `lizard_phal` (`id` INTEGER NOT NULL, `parts` TEXT, `male` TEXT, `female` TEXT, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `virathaday` (`id` INTEGER NOT NULL, `date` TEXT, `viratham` TEXT, `time` TEXT, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `moogurtham_table` (`id` INTEGER NOT NULL, `date` TEXT, `thethi` TEXT, `star` TEXT, `yokam` TEXT, `time` TEXT, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `others` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `year` INTEGER, `date` TEXT, `function` TEXT, `start_time` TEXT, `end_time` TEXT)");
            // main_table1 has no id column. The date text is the key and is NOT NULL, so there is
            // at most one row per date string, and a row with a null date is rejected.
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
            // The key of search_table is TEXT, so "1" and "01" are different rows.
            db.execSQL("CREATE TABLE IF NOT EXISTS `search_table` (`id` TEXT NOT NULL, `hindi_name` TEXT, `eng_name` TEXT, `search` TEXT, `type` TEXT, `icon` TEXT, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // The fixed id 42 with INSERT OR REPLACE keeps a single row, so running this again
            // overwrites that row instead of adding one. The hash is the same literal as the first
            // string passed after the callback below. Changing one without the other leaves them
            // different.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'de94436479a2295f86c877d9ae13cc5f')");
         }

         @Override
         public void dropAllTables(SqlDatabase db) {
            // Only the 21 entity tables are dropped. room_master_table stays, and createAllTables
            // rewrites its row instead of failing. The order of the drops does not matter, because
            // no table declares a foreign key.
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
            // A null list counts as no callbacks. The size is read once, so a callback added while
            // the loop runs is not called this time. The callbacks run only after every table has
            // been dropped.
            if (AssetDatabase_Impl.this.callbacks != null) {
               int size = AssetDatabase_Impl.this.callbacks.size();

               for(int i = 0; i < size; ++i) {
                  AssetDatabase_Impl.this.callbacks.get(i).onDestructiveMigration(db);
               }
            }

         }

         @Override
         public void onCreate(SqlDatabase db) {
            // Same rule as the other loops: a null list means nothing is called, and the size is
            // read before the loop.
            if (AssetDatabase_Impl.this.callbacks != null) {
               int size = AssetDatabase_Impl.this.callbacks.size();

               for(int i = 0; i < size; ++i) {
                  AssetDatabase_Impl.this.callbacks.get(i).onCreate(db);
               }
            }

         }

         @Override
         public void onOpen(SqlDatabase db) {
            // The handle is stored before the tracker is set up and before user callbacks run, so
            // both already see this connection.
            AssetDatabase_Impl.this.db = db;
            // The tracker is initialised before the onOpen callbacks, so a callback that queries
            // or watches tables finds it ready.
            AssetDatabase_Impl.this.internalInitInvalidationTracker(db);
            if (AssetDatabase_Impl.this.callbacks != null) {
               int size = AssetDatabase_Impl.this.callbacks.size();

               for(int i = 0; i < size; ++i) {
                  AssetDatabase_Impl.this.callbacks.get(i).onOpen(db);
               }
            }

         }

         @Override
         public void onPostMigrate(SqlDatabase db) {
            z_2.j(db);
         }

         @Override
         public void onPreMigrate(SqlDatabase db) {
         }

         // Compares the expected layout of every table with the one found on disk.
         @Override
         public OpenHelper.ValidationResult onValidateSchema(SqlDatabase db) {
            // The capacity equals the column count of each table: 20 here for main_table, 4 for
            // babyname, 7 for ragu_kulikai_emakandam, 13 for main_table1. It is only a sizing
            // hint, and a wrong number affects nothing but how the map grows.
            HashMap columns = new HashMap(20);
            // In every column below, the first argument is 1 only on the primary key column, and
            // the last boolean is true only where the CREATE statement says NOT NULL. These must
            // stay in step with the CREATE statements above, or the check for that table returns
            // false.
            columns.put("id", new TableInfo.Column(1, 1, "id", "INTEGER", null, true));
            columns.put("date", new TableInfo.Column(0, 1, "date", "TEXT", null, false));
            // A column name does not carry one type across tables. day is INTEGER here but TEXT in
            // ora and state_wise_holiday, and each check must use that table's own type.
            columns.put("day", new TableInfo.Column(0, 1, "day", "INTEGER", null, false));
            columns.put("month", new TableInfo.Column(0, 1, "month", "TEXT", null, false));
            columns.put("year", new TableInfo.Column(0, 1, "year", "INTEGER", null, false));
            columns.put("weekday", new TableInfo.Column(0, 1, "weekday", "TEXT", null, false));
            columns.put("rastriya_month", new TableInfo.Column(0, 1, "rastriya_month", "TEXT", null, false));
            columns.put("rastriya_date", new TableInfo.Column(0, 1, "rastriya_date", "INTEGER", null, false));
            columns.put("paksh", new TableInfo.Column(0, 1, "paksh", "TEXT", null, false));
            columns.put("Amanta_Month_Date", new TableInfo.Column(0, 1, "Amanta_Month_Date", "TEXT", null, false));
            columns.put("Amanta_Hindi_Year", new TableInfo.Column(0, 1, "Amanta_Hindi_Year", "TEXT", null, false));
            columns.put("Amanta_Year_name", new TableInfo.Column(0, 1, "Amanta_Year_name", "TEXT", null, false));
            columns.put("Purnima_Month_Date", new TableInfo.Column(0, 1, "Purnima_Month_Date", "TEXT", null, false));
            columns.put("Purnima_Hindi_Year", new TableInfo.Column(0, 1, "Purnima_Hindi_Year", "TEXT", null, false));
            columns.put("Purnima_Year_Name", new TableInfo.Column(0, 1, "Purnima_Year_Name", "TEXT", null, false));
            columns.put("abijth", new TableInfo.Column(0, 1, "abijth", "TEXT", null, false));
            columns.put("dur_mor", new TableInfo.Column(0, 1, "dur_mor", "TEXT", null, false));
            columns.put("dur_eve", new TableInfo.Column(0, 1, "dur_eve", "TEXT", null, false));
            columns.put("amirtha_kaal", new TableInfo.Column(0, 1, "amirtha_kaal", "TEXT", null, false));
            columns.put("brahma_moogurtha", new TableInfo.Column(0, 1, "brahma_moogurtha", "TEXT", null, false));
            // No table declares foreign keys or indices, so both sets stay empty for every table
            // below.
            HashSet foreignKeys = new HashSet(0);
            HashSet indices = new HashSet(0);
            TableInfo expected = new TableInfo("main_table", columns, foreignKeys, indices);
            TableInfo found = TableInfo.read(db, "main_table");
            // Checks stop at the first table that differs, and later tables are not read. The
            // message names that table and its entity class, followed by the expected and found
            // layouts.
            if (!expected.equals(found)) {
               return new OpenHelper.ValidationResult(ArgumentChecks.concat("main_table(qualetec.lanvomex.horoscope.calendar.room.entity.MainTableEntity).\n Expected:\n", expected, "\n Found:\n", found), false);
            } else {
               columns = new HashMap(4);
               columns.put("id", new TableInfo.Column(1, 1, "id", "INTEGER", null, true));
               columns.put("rashi", new TableInfo.Column(0, 1, "rashi", "TEXT", null, false));
               columns.put("nakshatra", new TableInfo.Column(0, 1, "nakshatra", "TEXT", null, false));
               columns.put("letters", new TableInfo.Column(0, 1, "letters", "TEXT", null, false));
               foreignKeys = new HashSet(0);
               indices = new HashSet(0);
               expected = new TableInfo("babyname", columns, foreignKeys, indices);
               found = TableInfo.read(db, "babyname");
               if (!expected.equals(found)) {
                  return new OpenHelper.ValidationResult(ArgumentChecks.concat("babyname(qualetec.lanvomex.horoscope.calendar.room.entity.BabyNameEntity).\n Expected:\n", expected, "\n Found:\n", found), false);
               } else {
                  columns = new HashMap(7);
                  columns.put("id", new TableInfo.Column(1, 1, "id", "INTEGER", null, true));
                  columns.put("year", new TableInfo.Column(0, 1, "year", "INTEGER", null, false));
                  columns.put("weekday", new TableInfo.Column(0, 1, "weekday", "TEXT", null, false));
                  columns.put("ragu", new TableInfo.Column(0, 1, "ragu", "TEXT", null, false));
                  columns.put("kuligai", new TableInfo.Column(0, 1, "kuligai", "TEXT", null, false));
                  columns.put("emakandam", new TableInfo.Column(0, 1, "emakandam", "TEXT", null, false));
                  columns.put("soolam", new TableInfo.Column(0, 1, "soolam", "TEXT", null, false));
                  foreignKeys = new HashSet(0);
                  indices = new HashSet(0);
                  expected = new TableInfo("ragu_kulikai_emakandam", columns, foreignKeys, indices);
                  found = TableInfo.read(db, "ragu_kulikai_emakandam");
                  if (!expected.equals(found)) {
                     return new OpenHelper.ValidationResult(ArgumentChecks.concat("ragu_kulikai_emakandam(qualetec.lanvomex.horoscope.calendar.room.entity.RaguEntity).\n Expected:\n", expected, "\n Found:\n", found), false);
                  } else {
                     columns = new HashMap(4);
                     columns.put("id", new TableInfo.Column(1, 1, "id", "INTEGER", null, true));
                     columns.put("parts", new TableInfo.Column(0, 1, "parts", "TEXT", null, false));
                     columns.put("male", new TableInfo.Column(0, 1, "male", "TEXT", null, false));
                     columns.put("female", new TableInfo.Column(0, 1, "female", "TEXT", null, false));
                     foreignKeys = new HashSet(0);
                     indices = new HashSet(0);
                     expected = new TableInfo("lizard_phal", columns, foreignKeys, indices);
                     found = TableInfo.read(db, "lizard_phal");
                     if (!expected.equals(found)) {
                        return new OpenHelper.ValidationResult(ArgumentChecks.concat("lizard_phal(qualetec.lanvomex.horoscope.calendar.room.entity.LizardPhalEntity).\n Expected:\n", expected, "\n Found:\n", found), false);
                     } else {
                        columns = new HashMap(4);
                        columns.put("id", new TableInfo.Column(1, 1, "id", "INTEGER", null, true));
                        columns.put("date", new TableInfo.Column(0, 1, "date", "TEXT", null, false));
                        columns.put("viratham", new TableInfo.Column(0, 1, "viratham", "TEXT", null, false));
                        columns.put("time", new TableInfo.Column(0, 1, "time", "TEXT", null, false));
                        foreignKeys = new HashSet(0);
                        indices = new HashSet(0);
                        expected = new TableInfo("virathaday", columns, foreignKeys, indices);
                        found = TableInfo.read(db, "virathaday");
                        if (!expected.equals(found)) {
                           return new OpenHelper.ValidationResult(ArgumentChecks.concat("virathaday(qualetec.lanvomex.horoscope.calendar.room.entity.VirathaDayEntity).\n Expected:\n", expected, "\n Found:\n", found), false);
                        } else {
                           columns = new HashMap(6);
                           columns.put("id", new TableInfo.Column(1, 1, "id", "INTEGER", null, true));
                           columns.put("date", new TableInfo.Column(0, 1, "date", "TEXT", null, false));
                           columns.put("thethi", new TableInfo.Column(0, 1, "thethi", "TEXT", null, false));
                           columns.put("star", new TableInfo.Column(0, 1, "star", "TEXT", null, false));
                           columns.put("yokam", new TableInfo.Column(0, 1, "yokam", "TEXT", null, false));
                           columns.put("time", new TableInfo.Column(0, 1, "time", "TEXT", null, false));
                           foreignKeys = new HashSet(0);
                           indices = new HashSet(0);
                           expected = new TableInfo("moogurtham_table", columns, foreignKeys, indices);
                           found = TableInfo.read(db, "moogurtham_table");
                           if (!expected.equals(found)) {
                              return new OpenHelper.ValidationResult(ArgumentChecks.concat("moogurtham_table(qualetec.lanvomex.horoscope.calendar.room.entity.MoogurthamTableEntity).\n Expected:\n", expected, "\n Found:\n", found), false);
                           } else {
                              columns = new HashMap(6);
                              columns.put("id", new TableInfo.Column(1, 1, "id", "INTEGER", null, true));
                              columns.put("year", new TableInfo.Column(0, 1, "year", "INTEGER", null, false));
                              columns.put("date", new TableInfo.Column(0, 1, "date", "TEXT", null, false));
                              columns.put("function", new TableInfo.Column(0, 1, "function", "TEXT", null, false));
                              columns.put("start_time", new TableInfo.Column(0, 1, "start_time", "TEXT", null, false));
                              columns.put("end_time", new TableInfo.Column(0, 1, "end_time", "TEXT", null, false));
                              foreignKeys = new HashSet(0);
                              indices = new HashSet(0);
                              expected = new TableInfo("others", columns, foreignKeys, indices);
                              found = TableInfo.read(db, "others");
                              if (!expected.equals(found)) {
                                 return new OpenHelper.ValidationResult(ArgumentChecks.concat("others(qualetec.lanvomex.horoscope.calendar.room.entity.OthersTableEntity).\n Expected:\n", expected, "\n Found:\n", found), false);
                              } else {
                                 columns = new HashMap(13);
                                 // Here date, not id, carries the primary key flag and NOT NULL,
                                 // matching the CREATE statement for main_table1.
                                 columns.put("date", new TableInfo.Column(1, 1, "date", "TEXT", null, true));
                                 columns.put("day_type", new TableInfo.Column(0, 1, "day_type", "TEXT", null, false));
                                 columns.put("quote", new TableInfo.Column(0, 1, "quote", "TEXT", null, false));
                                 columns.put("thiti", new TableInfo.Column(0, 1, "thiti", "TEXT", null, false));
                                 columns.put("star", new TableInfo.Column(0, 1, "star", "TEXT", null, false));
                                 columns.put("yokam", new TableInfo.Column(0, 1, "yokam", "TEXT", null, false));
                                 columns.put("Importantday", new TableInfo.Column(0, 1, "Importantday", "TEXT", null, false));
                                 columns.put("hindu_fes", new TableInfo.Column(0, 1, "hindu_fes", "TEXT", null, false));
                                 columns.put("muslim_fes", new TableInfo.Column(0, 1, "muslim_fes", "TEXT", null, false));
                                 columns.put("chirs_fes", new TableInfo.Column(0, 1, "chirs_fes", "TEXT", null, false));
                                 columns.put("gov_holiday", new TableInfo.Column(0, 1, "gov_holiday", "TEXT", null, false));
                                 columns.put("sikh_fes", new TableInfo.Column(0, 1, "sikh_fes", "TEXT", null, false));
                                 columns.put("leave_flag", new TableInfo.Column(0, 1, "leave_flag", "INTEGER", null, false));
                                 foreignKeys = new HashSet(0);
                                 indices = new HashSet(0);
                                 expected = new TableInfo("main_table1", columns, foreignKeys, indices);
                                 found = TableInfo.read(db, "main_table1");
                                 if (!expected.equals(found)) {
                                    return new OpenHelper.ValidationResult(ArgumentChecks.concat("main_table1(qualetec.lanvomex.horoscope.calendar.room.entity.MainTableOneEntity).\n Expected:\n", expected, "\n Found:\n", found), false);
                                 } else {
                                    columns = new HashMap(3);
                                    columns.put("id", new TableInfo.Column(1, 1, "id", "INTEGER", null, true));
                                    columns.put("date", new TableInfo.Column(0, 1, "date", "TEXT", null, false));
                                    columns.put("festivals", new TableInfo.Column(0, 1, "festivals", "TEXT", null, false));
                                    foreignKeys = new HashSet(0);
                                    indices = new HashSet(0);
                                    expected = new TableInfo("Important_events", columns, foreignKeys, indices);
                                    found = TableInfo.read(db, "Important_events");
                                    if (!expected.equals(found)) {
                                       return new OpenHelper.ValidationResult(ArgumentChecks.concat("Important_events(qualetec.lanvomex.horoscope.calendar.room.entity.ImportantEventsTableEntity).\n Expected:\n", expected, "\n Found:\n", found), false);
                                    } else {
                                       columns = new HashMap(6);
                                       columns.put("id", new TableInfo.Column(1, 1, "id", "INTEGER", null, true));
                                       columns.put("year", new TableInfo.Column(0, 1, "year", "INTEGER", null, false));
                                       columns.put("weekday", new TableInfo.Column(0, 1, "weekday", "TEXT", null, false));
                                       columns.put("neram", new TableInfo.Column(0, 1, "neram", "TEXT", null, false));
                                       columns.put("time", new TableInfo.Column(0, 1, "time", "TEXT", null, false));
                                       columns.put("parikaram", new TableInfo.Column(0, 1, "parikaram", "TEXT", null, false));
                                       foreignKeys = new HashSet(0);
                                       indices = new HashSet(0);
                                       expected = new TableInfo("panchangam", columns, foreignKeys, indices);
                                       found = TableInfo.read(db, "panchangam");
                                       if (!expected.equals(found)) {
                                          return new OpenHelper.ValidationResult(ArgumentChecks.concat("panchangam(qualetec.lanvomex.horoscope.calendar.room.entity.PanchangamTableEntity).\n Expected:\n", expected, "\n Found:\n", found), false);
                                       } else {
                                          columns = new HashMap(4);
                                          columns.put("id", new TableInfo.Column(1, 1, "id", "INTEGER", null, true));
                                          columns.put("letter", new TableInfo.Column(0, 1, "letter", "TEXT", null, false));
                                          columns.put("dream", new TableInfo.Column(0, 1, "dream", "TEXT", null, false));
                                          columns.put("phal", new TableInfo.Column(0, 1, "phal", "TEXT", null, false));
                                          foreignKeys = new HashSet(0);
                                          indices = new HashSet(0);
                                          expected = new TableInfo("dream_phal", columns, foreignKeys, indices);
                                          found = TableInfo.read(db, "dream_phal");
                                          if (!expected.equals(found)) {
                                             return new OpenHelper.ValidationResult(ArgumentChecks.concat("dream_phal(qualetec.lanvomex.horoscope.calendar.room.entity.DreamPhalTableEntity).\n Expected:\n", expected, "\n Found:\n", found), false);
                                          } else {
                                             columns = new HashMap(4);
                                             columns.put("id", new TableInfo.Column(1, 1, "id", "INTEGER", null, true));
                                             columns.put("per_id", new TableInfo.Column(0, 1, "per_id", "INTEGER", null, false));
                                             columns.put("per_name", new TableInfo.Column(0, 1, "per_name", "TEXT", null, false));
                                             columns.put("quotes", new TableInfo.Column(0, 1, "quotes", "TEXT", null, false));
                                             foreignKeys = new HashSet(0);
                                             indices = new HashSet(0);
                                             expected = new TableInfo("quotes_table", columns, foreignKeys, indices);
                                             found = TableInfo.read(db, "quotes_table");
                                             if (!expected.equals(found)) {
                                                return new OpenHelper.ValidationResult(ArgumentChecks.concat("quotes_table(qualetec.lanvomex.horoscope.calendar.room.entity.QuotesTableEntity).\n Expected:\n", expected, "\n Found:\n", found), false);
                                             } else {
                                                columns = new HashMap(4);
                                                columns.put("id", new TableInfo.Column(1, 1, "id", "INTEGER", null, true));
                                                columns.put("cat_name", new TableInfo.Column(0, 1, "cat_name", "TEXT", null, false));
                                                columns.put("sub_cat_name", new TableInfo.Column(0, 1, "sub_cat_name", "TEXT", null, false));
                                                columns.put("file_name", new TableInfo.Column(0, 1, "file_name", "TEXT", null, false));
                                                foreignKeys = new HashSet(0);
                                                indices = new HashSet(0);
                                                expected = new TableInfo("pooja_paat_table", columns, foreignKeys, indices);
                                                found = TableInfo.read(db, "pooja_paat_table");
                                                if (!expected.equals(found)) {
                                                   return new OpenHelper.ValidationResult(ArgumentChecks.concat("pooja_paat_table(qualetec.lanvomex.horoscope.calendar.room.entity.PoojaPaatTableEntity).\n Expected:\n", expected, "\n Found:\n", found), false);
                                                } else {
                                                   columns = new HashMap(9);
                                                   columns.put("id", new TableInfo.Column(1, 1, "id", "INTEGER", null, true));
                                                   columns.put("date", new TableInfo.Column(0, 1, "date", "TEXT", null, false));
                                                   columns.put("karan", new TableInfo.Column(0, 1, "karan", "TEXT", null, false));
                                                   columns.put("suriya_rasi", new TableInfo.Column(0, 1, "suriya_rasi", "TEXT", null, false));
                                                   columns.put("chandra_rasi", new TableInfo.Column(0, 1, "chandra_rasi", "TEXT", null, false));
                                                   columns.put("sooriya_r", new TableInfo.Column(0, 1, "sooriya_r", "TEXT", null, false));
                                                   columns.put("sooriya_e", new TableInfo.Column(0, 1, "sooriya_e", "TEXT", null, false));
                                                   columns.put("moon_rise", new TableInfo.Column(0, 1, "moon_rise", "TEXT", null, false));
                                                   columns.put("moon_set", new TableInfo.Column(0, 1, "moon_set", "TEXT", null, false));
                                                   foreignKeys = new HashSet(0);
                                                   indices = new HashSet(0);
                                                   expected = new TableInfo("karan_suriyan", columns, foreignKeys, indices);
                                                   found = TableInfo.read(db, "karan_suriyan");
                                                   if (!expected.equals(found)) {
                                                      return new OpenHelper.ValidationResult(ArgumentChecks.concat("karan_suriyan(qualetec.lanvomex.horoscope.calendar.room.entity.KaranSuriyanTableEntity).\n Expected:\n", expected, "\n Found:\n", found), false);
                                                   } else {
                                                      columns = new HashMap(4);
                                                      columns.put("id", new TableInfo.Column(1, 1, "id", "INTEGER", null, true));
                                                      columns.put("day", new TableInfo.Column(0, 1, "day", "TEXT", null, false));
                                                      columns.put("time", new TableInfo.Column(0, 1, "time", "TEXT", null, false));
                                                      columns.put("ora", new TableInfo.Column(0, 1, "ora", "TEXT", null, false));
                                                      foreignKeys = new HashSet(0);
                                                      indices = new HashSet(0);
                                                      expected = new TableInfo("ora", columns, foreignKeys, indices);
                                                      found = TableInfo.read(db, "ora");
                                                      if (!expected.equals(found)) {
                                                         return new OpenHelper.ValidationResult(ArgumentChecks.concat("ora(qualetec.lanvomex.horoscope.calendar.room.entity.OraTableEntity).\n Expected:\n", expected, "\n Found:\n", found), false);
                                                      } else {
                                                         columns = new HashMap(3);
                                                         columns.put("id", new TableInfo.Column(1, 1, "id", "INTEGER", null, true));
                                                         columns.put("date", new TableInfo.Column(0, 1, "date", "TEXT", null, false));
                                                         columns.put("time", new TableInfo.Column(0, 1, "time", "TEXT", null, false));
                                                         foreignKeys = new HashSet(0);
                                                         indices = new HashSet(0);
                                                         expected = new TableInfo("ora_time", columns, foreignKeys, indices);
                                                         found = TableInfo.read(db, "ora_time");
                                                         if (!expected.equals(found)) {
                                                            return new OpenHelper.ValidationResult(ArgumentChecks.concat("ora_time(qualetec.lanvomex.horoscope.calendar.room.entity.OraTimeTableEntity).\n Expected:\n", expected, "\n Found:\n", found), false);
                                                         } else {
                                                            columns = new HashMap(4);
                                                            columns.put("id", new TableInfo.Column(1, 1, "id", "INTEGER", null, true));
                                                            columns.put("year", new TableInfo.Column(0, 1, "year", "INTEGER", null, false));
                                                            columns.put("month", new TableInfo.Column(0, 1, "month", "TEXT", null, false));
                                                            columns.put("panchak", new TableInfo.Column(0, 1, "panchak", "TEXT", null, false));
                                                            foreignKeys = new HashSet(0);
                                                            indices = new HashSet(0);
                                                            expected = new TableInfo("panchak", columns, foreignKeys, indices);
                                                            found = TableInfo.read(db, "panchak");
                                                            if (!expected.equals(found)) {
                                                               return new OpenHelper.ValidationResult(ArgumentChecks.concat("panchak(qualetec.lanvomex.horoscope.calendar.room.entity.PanchakTableEntity).\n Expected:\n", expected, "\n Found:\n", found), false);
                                                            } else {
                                                               columns = new HashMap(4);
                                                               columns.put("id", new TableInfo.Column(1, 1, "id", "INTEGER", null, true));
                                                               columns.put("year", new TableInfo.Column(0, 1, "year", "INTEGER", null, false));
                                                               columns.put("month", new TableInfo.Column(0, 1, "month", "TEXT", null, false));
                                                               columns.put("pushay_star", new TableInfo.Column(0, 1, "pushay_star", "TEXT", null, false));
                                                               foreignKeys = new HashSet(0);
                                                               indices = new HashSet(0);
                                                               expected = new TableInfo("pushay_star", columns, foreignKeys, indices);
                                                               found = TableInfo.read(db, "pushay_star");
                                                               if (!expected.equals(found)) {
                                                                  return new OpenHelper.ValidationResult(ArgumentChecks.concat("pushay_star(qualetec.lanvomex.horoscope.calendar.room.entity.PushayStarTableEntity).\n Expected:\n", expected, "\n Found:\n", found), false);
                                                               } else {
                                                                  columns = new HashMap(4);
                                                                  columns.put("id", new TableInfo.Column(1, 1, "id", "INTEGER", null, true));
                                                                  columns.put("cat_name", new TableInfo.Column(0, 1, "cat_name", "TEXT", null, false));
                                                                  columns.put("sub_cat_name", new TableInfo.Column(0, 1, "sub_cat_name", "TEXT", null, false));
                                                                  columns.put("file_name", new TableInfo.Column(0, 1, "file_name", "TEXT", null, false));
                                                                  foreignKeys = new HashSet(0);
                                                                  indices = new HashSet(0);
                                                                  expected = new TableInfo("spirtuality_table", columns, foreignKeys, indices);
                                                                  found = TableInfo.read(db, "spirtuality_table");
                                                                  if (!expected.equals(found)) {
                                                                     return new OpenHelper.ValidationResult(ArgumentChecks.concat("spirtuality_table(qualetec.lanvomex.horoscope.calendar.room.entity.SpirtulityTableEntity).\n Expected:\n", expected, "\n Found:\n", found), false);
                                                                  } else {
                                                                     columns = new HashMap(6);
                                                                     columns.put("id", new TableInfo.Column(1, 1, "id", "INTEGER", null, true));
                                                                     columns.put("year", new TableInfo.Column(0, 1, "year", "INTEGER", null, false));
                                                                     columns.put("date", new TableInfo.Column(0, 1, "date", "TEXT", null, false));
                                                                     columns.put("day", new TableInfo.Column(0, 1, "day", "TEXT", null, false));
                                                                     columns.put("leave", new TableInfo.Column(0, 1, "leave", "TEXT", null, false));
                                                                     columns.put("state", new TableInfo.Column(0, 1, "state", "TEXT", null, false));
                                                                     foreignKeys = new HashSet(0);
                                                                     indices = new HashSet(0);
                                                                     expected = new TableInfo("state_wise_holiday", columns, foreignKeys, indices);
                                                                     found = TableInfo.read(db, "state_wise_holiday");
                                                                     if (!expected.equals(found)) {
                                                                        return new OpenHelper.ValidationResult(ArgumentChecks.concat("state_wise_holiday(qualetec.lanvomex.horoscope.calendar.room.entity.StateWiseHolidayEntity).\n Expected:\n", expected, "\n Found:\n", found), false);
                                                                     } else {
                                                                        columns = new HashMap(6);
                                                                        // This key column is typed TEXT, unlike every other
                                                                        // id column, and must stay so to match the CREATE
                                                                        // statement for search_table.
                                                                        columns.put("id", new TableInfo.Column(1, 1, "id", "TEXT", null, true));
                                                                        columns.put("hindi_name", new TableInfo.Column(0, 1, "hindi_name", "TEXT", null, false));
                                                                        columns.put("eng_name", new TableInfo.Column(0, 1, "eng_name", "TEXT", null, false));
                                                                        columns.put("search", new TableInfo.Column(0, 1, "search", "TEXT", null, false));
                                                                        columns.put("type", new TableInfo.Column(0, 1, "type", "TEXT", null, false));
                                                                        columns.put("icon", new TableInfo.Column(0, 1, "icon", "TEXT", null, false));
                                                                        foreignKeys = new HashSet(0);
                                                                        indices = new HashSet(0);
                                                                        expected = new TableInfo("search_table", columns, foreignKeys, indices);
                                                                        found = TableInfo.read(db, "search_table");
                                                                        // Success needs all 21 tables to match, checked in
                                                                        // the same order they are created. The passing
                                                                        // result carries a null message.
                                                                        return !expected.equals(found) ? new OpenHelper.ValidationResult(ArgumentChecks.concat("search_table(qualetec.lanvomex.horoscope.calendar.room.entity.SearchTableEntity).\n Expected:\n", expected, "\n Found:\n", found), false) : new OpenHelper.ValidationResult(null, true);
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
      // The null check runs before the factory is called. A configuration without a context fails
      // here, naming the "context" parameter, and no helper is built.
      Context context = configuration.context;
      Intrinsics.checkNotNullParameter(context, "context");
      ConfigFactory.FactoryParams params = new ConfigFactory.FactoryParams(context, configuration.name, openHelper, false);
      // The returned helper comes from the configuration's own factory. The open helper built
      // above reaches it only through params.
      return configuration.sqliteOpenHelperFactory.create(params);
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      // Both maps are empty: no views and no shadow tables are declared. The names that follow
      // must match the CREATE names exactly, including case, as with "Important_events".
      HashMap shadowTablesMap = new HashMap(0);
      HashMap viewTables = new HashMap(0);
      return new InvalidationTracker(this, shadowTablesMap, viewTables, "main_table", "babyname", "ragu_kulikai_emakandam", "lizard_phal", "virathaday", "moogurtham_table", "others", "main_table1", "Important_events", "panchangam", "dream_phal", "quotes_table", "pooja_paat_table", "karan_suriyan", "ora", "ora_time", "panchak", "pushay_star", "spirtuality_table", "state_wise_holiday", "search_table");
   }

   @Override
   public final AppDatabase2 getAssetDao() {
      // Fast path: once the DAO exists, callers get it without taking the lock.
      if (this.assetDao != null) {
         return this.assetDao;
      }
      // Lazily creates the DAO once, guarded by the database instance.
      synchronized (this) {
         // Checked again under the lock, because two threads can both see null above. Only the
         // first to enter builds the DAO, so every caller gets the same instance.
         if (this.assetDao == null) {
            this.assetDao = new AssetDaoImpl(this);
         }
         return this.assetDao;
      }
   }

   @Override
   public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
      // No automatic migrations are declared, and the spec map passed in is not read.
      return Arrays.asList(new Migration[0]);
   }

   @Override
   public final Set<Class<Object>> getAutoMigrationSpecClasses() {
      // Empty, matching the empty list returned by getAutoMigrations.
      return new HashSet();
   }

   @Override
   public final Map<Class<?>, List<Class<?>>> getDaoDependencies() {
      // AppDatabase2 is the only DAO type listed, and it is mapped to an empty list of
      // dependencies.
      HashMap map = new HashMap();
      map.put(AppDatabase2.class, Collections.emptyList());
      return map;
   }
}
