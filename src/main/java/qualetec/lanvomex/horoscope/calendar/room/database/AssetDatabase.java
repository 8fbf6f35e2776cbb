/*
 * Keeps one process-wide AssetDatabase built under the name calender_hindi.db. It uses
 * double-checked locking on LOCK with the volatile INSTANCE, so only the first caller builds it.
 * Later calls return the stored instance and ignore the context passed in, and the log line
 * appears only on that first build.
 */
package qualetec.lanvomex.horoscope.calendar.room.database;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import b7.h_2;

import dao.AppDatabase2;

import u1.q_2;

public abstract class AssetDatabase extends q_2 {
    public static volatile AssetDatabase INSTANCE;
    public static final Object LOCK = new Object();
    public abstract AppDatabase2 getAssetDao();

    public static final class Companion {

        public static AssetDatabase getInstance(AppCompatActivity context) {
            AssetDatabase instance = INSTANCE;
            if (instance == null) {
                synchronized (LOCK) {
                    instance = INSTANCE;
                    if (instance == null) {
                    q_2.a_2 builder = h_2.b(context, AssetDatabase.class, "calender_hindi.db");
                    instance = (AssetDatabase) builder.b();
                    Log.e("DataBaseHelper", "GetInstance from assetdao");
                    INSTANCE = instance;
                    }
                }
            }
            return instance;
        }
    }
}
