package brinoria.budget.cashbook.cashbook_lib_new.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The cash book's database "myDB1", with the tables that Expense_MainActivity creates and migrates.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "myDB1";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS transactionTable (id INTEGER PRIMARY KEY NOT NULL,"
                + "amount REAL Not null,category TEXT,description TEXT,date INTEGER,transactionType TEXT,"
                + "Reason TEXT default 'OTHERS',acID TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS ReasonTable (id INTEGER PRIMARY KEY , Reason TEXT , Reasontype TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS accountTable (acID INTEGER PRIMARY KEY , ac_name TEXT,isActive INTEGER default '0')");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Cursor rawQuery(String query) {
        return getReadableDatabase().rawQuery(query, null);
    }
}
