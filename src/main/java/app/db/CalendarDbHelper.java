/*
 * Manages a prebuilt SQLite file, "calender_hindi.db", shipped in the app assets. The constructor
 * stores the app's databases directory in the static dbPath, and createDatabase, copyDatabase and
 * openDatabase build their paths from it, so a helper must be constructed before any of them runs.
 * createDatabase deletes any existing file, lets SQLiteOpenHelper create an empty one, closes it
 * and overwrites it with the asset. openDatabase opens that file read-write and keeps it in
 * database, which close() also shuts.
 */
package app.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class CalendarDbHelper extends SQLiteOpenHelper {
  public final Context context;
  public Cursor cursor;
  public SQLiteDatabase database;
  public static String dbPath = "";

  public final void createDatabase() {
    boolean dbExist = new File(dbPath + "calender_hindi.db").exists();

    if (dbExist)

    {
      new File(dbPath + "calender_hindi.db").delete();

    }
    // Opening and closing first makes the helper create the databases directory and file, so the
    // FileOutputStream has somewhere to write; the copy then overwrites that file.
    this.getReadableDatabase();
    this.close();
    try {
      copyDatabase();
      Log.e("DataBaseHelper", "createDatabase database created");
    } catch (IOException e) {
      // An IOException becomes an unchecked Error, so callers get no checked exception to handle.
      throw new Error("ErrorCopyingDataBase");
    }
  }

  public final void copyDatabase() throws IOException
  {
    InputStream dbInput = this.context.getAssets().open("calender_hindi.db");
    String outFileName = dbPath + "calender_hindi.db";
    OutputStream dbOutput = new FileOutputStream(outFileName);

    // Copies in 1 KB chunks; read returns -1 at the end of the stream, which ends the loop.
    byte[] mBuffer = new byte[1024];
    int mLength;
    while ((mLength = dbInput.read(mBuffer)) > 0)
    {
      dbOutput.write(mBuffer, 0, mLength);
    }

    dbOutput.flush();
    dbOutput.close();
    dbInput.close();
  }



  /** Opens the copied database file for reading and writing; close() closes it. */
  public final SQLiteDatabase openDatabase() {
    database = SQLiteDatabase.openDatabase(dbPath + "calender_hindi.db", null, SQLiteDatabase.OPEN_READWRITE);
    return database;
  }

  /**
   * Returns the cursor, also kept in the cursor field, or null when rawQuery throws a
   * RuntimeException such as an SQLiteException for bad SQL; callers must check for null and close
   * the cursor.
   */
  public final Cursor query(String sql) {
    try {
      SQLiteDatabase readableDatabase = getReadableDatabase();
      cursor = readableDatabase.rawQuery(sql, null);
    } catch (RuntimeException e) {
      cursor = null;
      System.out.println("Runtime exception---------");
    }
    return cursor;
  }

  /**
   * Empty because the schema comes from the copied asset; upgrades to version 4 likewise run
   * nothing.
   */
  @Override
  public final void onCreate(SQLiteDatabase db) {
  }

  @Override
  public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }

  public CalendarDbHelper(Context context) {
    super(context, "calender_hindi.db", null, 4);

    // Static, so the most recently constructed helper sets the path for every instance.
    dbPath = context.getApplicationInfo().dataDir + "/databases/";

    this.context = context;
  }

  @Override
  public final synchronized void close() {

    // Closes the connection from openDatabase first, then the helper's own connection from
    // getReadableDatabase.
    SQLiteDatabase sQLiteDatabase = this.database;
    if (sQLiteDatabase != null) {
      sQLiteDatabase.close();
    }

    super.close();
  }
}
