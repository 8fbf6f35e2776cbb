/*
 * Handles Firebase Cloud Messaging events. A new registration token is saved in the "pref"
 * preferences and, while "isvalid" is 0, passed to DataSync.sendToken with device and version
 * details. A data message becomes a JSONObject for handlePayload, which reads nine string fields,
 * drops a repeat of the previous title and message, and branches on "type". Several types record
 * the message as a row in the noti_cal table of the local "myDB" database and use the new row id
 * as the notification id. Other types use a time-based id or only set update flags, and
 * NotificationHelper shows each notification.
 */
package qualetec.lanvomex.horoscope.calendar.notification;

import app.core.ConstantHelpers;
import app.core.NumberParser;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.StrictMode;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import fh.DataSync;

import app.notification.NotificationHelper;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivity;
import qualetec.lanvomex.horoscope.calendar.activity.ST_Activity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

import mh.PreferenceHelper;

import org.json.JSONException;
import org.json.JSONObject;

import app.calendar.util.CalendarUtils;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Opened again on each handlePayload call and kept so that the next call can close it first.
     */
    public SQLiteDatabase database;
    /**
     * Id of the newest noti_cal row, read after each insert and passed on as the notification id.
     */
    public int lastNotificationId;
    public NotificationHelper notificationHelper;
    public PreferenceHelper prefManager;

    @Override
    public final void onNewToken(String str) {
        Log.e("MyFirebaseMessagingService", "sendRegistrationToServer: " + str);
        NumberParser.printMessage("sendRegistrationToServer: ", str, System.out);
        // An unchanged token causes no write and no upload.
        if (getSharedPreferences("pref", 0).getString("token", "").equals(str)) {
            return;
        }
        SharedPreferences.Editor edit = getSharedPreferences("pref", 0).edit();
        edit.putString("token", str);
        edit.commit();
        // Upload happens only while "isvalid" is 0, which is also the value when the key is
        // missing.
        if (getSharedPreferences("pref", 0).getInt("isvalid", 0) == 0) {
            String androidId = CalendarUtils.getAndroidId(this);
            String versionName = CalendarUtils.getVersionName(this);
            DataSync.sendToken(CalendarUtils.getVersionCode(this), this, str, androidId, versionName);
        }
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e("MyFirebaseMessagingService", ConstantHelpers.newBuilder("From: ").append(remoteMessage.getFrom()).toString());
        Map<String, String> data = remoteMessage.getData();
        // Messages whose data map is empty are ignored here.
        if (data.size() > 0) {
            try {
                Log.e("Data Payload: ", data.toString());
                JSONObject jSONObject = new JSONObject(data);
                Log.e("JSON_OBJECT", jSONObject.toString());
                // Any exception thrown during parsing or in handlePayload is logged and swallowed
                // here.
                handlePayload(jSONObject);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("Exception: ", e.getMessage());
            }
        }
    }

    public final void handlePayload(JSONObject jSONObject) {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        this.notificationHelper = new NotificationHelper(this);
        String message;
        String title;
        String date;
        String time;
        String type;
        String bm;
        String ntype;
        String url;
        String pac;
        int currentTimeMillis;
        try {
            // getString throws JSONException for any missing key, so a payload needs all nine
            // fields or nothing at all is done.
            message = jSONObject.getString("message");
            title = jSONObject.getString("title");
            date = jSONObject.getString("date");
            time = jSONObject.getString("time");
            type = jSONObject.getString("type");
            bm = jSONObject.getString("bm");
            ntype = jSONObject.getString("ntype");
            url = jSONObject.getString("url");
            pac = jSONObject.getString("pac");
            this.prefManager = new PreferenceHelper();
            // Narrowing to int drops the high bits, so the value may be negative. It serves only
            // as a notification id for types that store no row.
            currentTimeMillis = (int) System.currentTimeMillis();
            if (this.database != null && this.database.isOpen()) this.database.close();
            SQLiteDatabase openOrCreateDatabase = openOrCreateDatabase("myDB", 0, null);
            this.database = openOrCreateDatabase;
            // The table is created on demand, so inserts also work on a first run. isshow defaults
            // to 0, and each insert writes isclose as '0'.
            openOrCreateDatabase.execSQL("CREATE TABLE IF NOT EXISTS noti_cal (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) default 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);");
            // Skip a message identical to the last one received
            if (this.prefManager.getString(getApplicationContext(), "old_msg").equals(message)
                    && this.prefManager.getString(getApplicationContext(), "old_tit").equals(title)) {
                return;
            }
            // The pair is stored before the type is handled, so a message that later throws, or an
            // already-installed app promotion, still becomes the baseline for the duplicate check.
            this.prefManager.putString(getApplicationContext(), "old_msg", message);
            this.prefManager.putString(getApplicationContext(), "old_tit", title);
        } catch (JSONException e) {
            e.printStackTrace();
            // A missing field ends handling before the database is opened or anything is stored.
            return;
        }
        try {
            // The result of equals is unused; only a null type would throw here and fall back to
            // "s".
            type.equals("s");
        } catch (Exception ignored) {
            type = "s";
        }
        try {
            pac.equals("s");
        } catch (Exception ignored) {
            pac = "no";
        }
        try {
            // The title is URL-decoded for every type, so "Good%20Day+Now" becomes "Good Day Now".
            // A malformed escape throws IllegalArgumentException, which reaches the catch in
            // onMessageReceived.
            title = URLDecoder.decode(title, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (type.equals("s")) {
            try {
                bm = URLDecoder.decode(bm, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The row is stored with type 's'; the message is stored as received, and only title
            // and bm are decoded.
            this.database.execSQL("INSERT INTO noti_cal(title,message,date,time,isclose,type,bm,ntype,url) values (?,?,?,?,'0','s',?,?,?);", new Object[]{title, message, date, time, bm, ntype, url});
            this.prefManager.putInt(this, "typee", 0);
            // The last row of the id list is taken as the row just inserted, and its id becomes
            // the notification id.
            Cursor cursor = this.database.rawQuery("select id from noti_cal", null);
            cursor.moveToLast();
            this.lastNotificationId = cursor.getInt(0);
            cursor.close();
            // An ntype of "bt" or "bi" opens ST_Activity with that style; any other value shows a
            // picture notification in "bt" style.
            if (ntype.equals("bt")) {
                this.notificationHelper.showActivityNotification(this.lastNotificationId, title, message, url, "bt", bm, ST_Activity.class);
            } else if (ntype.equals("bi")) {
                this.notificationHelper.showActivityNotification(this.lastNotificationId, title, message, url, "bi", bm, ST_Activity.class);
            } else {
                this.notificationHelper.showPictureNotification(this.lastNotificationId, title, message, url, "bt", bm);
            }
        } else if (type.equals("h")) {
            try {
                bm = URLDecoder.decode(bm, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (ntype.equals("bt")) {
                this.notificationHelper.showActivityNotification(0, title, message, url, "bt", bm, MainActivity.class);
            } else if (ntype.equals("bi")) {
                this.notificationHelper.showActivityNotification(0, title, message, url, "bi", bm, MainActivity.class);
            }
        } else if (type.equals("st")) {
            try {
                bm = URLDecoder.decode(bm, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            this.database.execSQL("INSERT INTO noti_cal(title,message,date,time,isclose,type,bm,ntype,url) values (?,?,?,?,'0','s',?,?,?);", new Object[]{title, message, date, time, bm, ntype, url});
            this.prefManager.putInt(this, "typee", 0);
            Cursor cursor = this.database.rawQuery("select id from noti_cal", null);
            cursor.moveToLast();
            this.lastNotificationId = cursor.getInt(0);
            cursor.close();
            if (ntype.equals("bt")) {
                this.notificationHelper.showPictureNotification(this.lastNotificationId, title, message, url, "bt", bm);
            } else if (ntype.equals("bi")) {
                this.notificationHelper.showPictureNotification(this.lastNotificationId, title, message, url, "bi", bm);
            } else {
                this.notificationHelper.showPictureNotification(this.lastNotificationId, title, message, url, "bt", bm);
            }
        } else if (type.equals("w")) {
            try {
                bm = URLDecoder.decode(bm, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            this.database.execSQL("INSERT INTO noti_cal(title,message,date,time,isclose,type,bm,ntype,url) values (?,?,?,?,'0','w',?,?,?);", new Object[]{title, message, date, time, bm, ntype, url});
            this.prefManager.putInt(this, "typee", 0);
            Cursor cursor = this.database.rawQuery("select id from noti_cal", null);
            cursor.moveToLast();
            this.lastNotificationId = cursor.getInt(0);
            cursor.close();
            if (ntype.equals("bt")) {
                this.notificationHelper.showActivityNotification(this.lastNotificationId, title, message, url, "bt", bm, ST_Activity.class);
            } else if (ntype.equals("bi")) {
                this.notificationHelper.showActivityNotification(this.lastNotificationId, title, message, url, "bi", bm, ST_Activity.class);
            } else {
                this.notificationHelper.showPictureNotification(this.lastNotificationId, title, message, url, "bt", bm);
            }
        } else if (type.equals("ns")) {
            this.database.execSQL("INSERT INTO noti_cal(title,message,date,time,isclose,type,bm,ntype,url) values (?,?,?,?,'0','ns',?,?,?);", new Object[]{title, message, date, time, bm, ntype, url});
            Cursor cursor = this.database.rawQuery("select id from noti_cal", null);
            cursor.moveToLast();
            this.lastNotificationId = cursor.getInt(0);
            cursor.close();
            try {
                URLDecoder.decode(bm, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else if (type.equals("ins")) {
            try {
                bm = URLDecoder.decode(bm, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            this.notificationHelper.showNotification(currentTimeMillis, title, message, url, "bi", bm);
        } else if (type.equals("ap")) {
            // Type "ap" promotes the package named in "pac". getPackageInfo throws
            // NameNotFoundException when that package is absent, which leaves installed false.
            PackageManager packageManager = getPackageManager();
            boolean installed = false;
            try {
                packageManager.getPackageInfo(pac, 1);
                installed = true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            // No app promotion when the package is already installed
            if (installed) {
                return;
            }
            // An ntype of "n" or "bt" shows in "bt" style, while "bi" or "w" shows in "bi" style.
            // Any other ntype shows nothing.
            if (ntype.equals("n")) {
                try {
                    bm = URLDecoder.decode(bm, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                this.notificationHelper.showNotification(currentTimeMillis, title, message, url, "bt", bm);
            } else if (ntype.equals("bt")) {
                try {
                    bm = URLDecoder.decode(bm, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                this.notificationHelper.showNotification(currentTimeMillis, title, message, url, "bt", bm);
            } else if (ntype.equals("bi")) {
                try {
                    bm = URLDecoder.decode(bm, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                this.notificationHelper.showNotification(currentTimeMillis, title, message, url, "bi", bm);
            } else if (ntype.equals("w")) {
                try {
                    bm = URLDecoder.decode(bm, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                this.notificationHelper.showNotification(currentTimeMillis, title, message, url, "bi", bm);
            }
        } else if (type.equals("u")) {
            // Type "u" carries a version code in the message, so "42" stores gcmvcode 42 and sets
            // isvupdate to 1. A non-numeric message throws NumberFormatException, which is caught
            // in onMessageReceived.
            this.prefManager.putInt(this, "gcmvcode", Integer.parseInt(message));
            this.prefManager.putInt(this, "isvupdate", 1);
        } else if (type.equals("rao")) {
            try {
                bm = URLDecoder.decode(bm, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Type "rao" passes the type itself to showCustomNotification. Only "bi" keeps its
            // style; every other ntype becomes "bt".
            if (ntype.equals("bi")) {
                this.notificationHelper.showCustomNotification(currentTimeMillis, title, message, url, "bi", bm, type);
            } else {
                this.notificationHelper.showCustomNotification(currentTimeMillis, title, message, url, "bt", bm, type);
            }
        }
    }
}
