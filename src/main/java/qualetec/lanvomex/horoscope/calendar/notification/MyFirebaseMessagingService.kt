/*
 * Receives push data messages, turns their key-value map into JSON and routes them by the type
 * field. One type value is passed whole to a library helper. Every other type must carry nine
 * string fields and is checked against the last title and message seen. Then, depending on type,
 * it is written to the local noti_cal table, shown through NotificationHelper with a style and
 * target activity picked by ntype, or saved to preferences. The database field is reopened for
 * each message, and lastInsertedId carries the new row's id into the notification call. Token
 * refreshes are stored and forwarded separately in onNewToken.
 */
package qualetec.lanvomex.horoscope.calendar.notification

import app.util.CalendarUtils
import app.notify.NotificationHelper
import app.prefs.SharedPrefs
import app.net.DeviceRegistrar

import android.content.Context
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.os.StrictMode
import android.util.Log

import com.google.firebase.messaging.FirebaseMessagingService
import com.brinoria.diya_library.activity.DiyaLibNotificationHelper
import com.brinoria.diya_library.support.putAppFCMToken

import qualetec.lanvomex.horoscope.calendar.activity.MainActivity
import qualetec.lanvomex.horoscope.calendar.activity.ST_Activity

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

import org.json.JSONException
import org.json.JSONObject

import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {
    lateinit var database: SQLiteDatabase
    /**
     * Id of the newest noti_cal row, used as the notification id for the stored types.
     */
    var lastInsertedId: Int = 0
    lateinit var notificationHelper: NotificationHelper
    lateinit var prefs: SharedPrefs
    /**
     * Only the data payload is handled; a message with an empty data map is just logged. Anything
     * thrown while parsing, or let out of handleNotification, lands in this catch and is only
     * logged.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.e(TAG, "From: " + remoteMessage.from)
        if (!remoteMessage.data.isEmpty()) {
            try {
                Log.e("Data Payload: ", remoteMessage.data.toString())
                val jsonObject = JSONObject(remoteMessage.data)
                Log.e("JSON_OBJECT", jsonObject.toString())
                handleNotification(jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("Exception: ", e.message!!)
            }
        }
    }

    /**
     * Apart from logging, the work runs only when the new token differs from the stored token
     * value, so a repeated delivery of the same token changes nothing. Device registration happens
     * only while the isvalid preference is 0.
     */
    override fun onNewToken(s: String) {
        Log.e(TAG, "sendRegistrationToServer: $s")
        println("sendRegistrationToServer: $s")

        // A fresh SharedPrefs is made here, because the prefs field is only set inside
        // handleNotification.
        val sharedPrefs = SharedPrefs()
        if (sharedPrefs.getString(this, "token") != s) {
            sharedPrefs.setString(this, "token", s)

            // The value passed on is read back from preferences right after being written.
            putAppFCMToken(this, sharedPrefs.getString(this, "token").toString())
            if (sharedPrefs.getInt(this, "isvalid") == 0) {
                DeviceRegistrar.register(
                    this, s,
                    CalendarUtils.getAndroidId(this), CalendarUtils.getVersionName(this),
                    CalendarUtils.getVersionCode(this)
                )
            }
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not found, which becomes
     * false; any successful lookup gives true.
     */
    fun isPackageInstalled(packageName: String): Boolean {
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
        return true
    }

    /**
     * getString throws JSONException for a missing key. A missing type key throws before the inner
     * try and reaches the catch in onMessageReceived. A missing key among the nine fields read
     * below ends this branch before any table, preference or notification work.
     */
    private fun handleNotification(jsonObject: JSONObject) {
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        // A new NotificationHelper is built for every message, before the type is checked.
        notificationHelper = NotificationHelper(this)
        var title: String
        val type: String
        var message: String
        var ntype: String
        val map_url: String
        val pac: String
        var img: String
        val id: Int
        val date: String
        val time: String

        // This one type value skips every field read, duplicate check and table write below and
        // goes straight to the library helper.
        if (jsonObject.getString("type") == "sridiya") {
            val diyaLibNotificationHelper = DiyaLibNotificationHelper(this)
            diyaLibNotificationHelper.dataDetails(jsonObject)
        } else {
            try {
                message = jsonObject.getString("message")
                title = jsonObject.getString("title")
                date = jsonObject.getString("date")
                time = jsonObject.getString("time")
                type = jsonObject.getString("type")
                img = jsonObject.getString("bm")
                ntype = jsonObject.getString("ntype")
                map_url = jsonObject.getString("url")
                pac = jsonObject.getString("pac")
                prefs = SharedPrefs()
                // Every h message passes this same id to the helper.
                id = 0

                // Milliseconds truncated to Int wrap around, so the id can be negative; it still
                // differs between messages that arrive a millisecond apart. The unstored types use
                // it.
                val notify_id = System.currentTimeMillis().toInt()

                // The isInitialized check covers the first message, when no connection exists yet;
                // later messages close the connection left from the previous one before the field
                // is replaced.
                if (::database.isInitialized && database.isOpen) database.close()
                database = openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null)
                // The table is created on first use; isshow defaults to 0, and each insert below
                // sets isclose to '0'.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS noti_cal (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) default 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);"
                )

                // Skip a notification identical to the last one received
                if (prefs.getString(applicationContext, "old_msg") == message) {
                    // Both message and title must match, and they are compared in raw form before
                    // any decoding; a match returns before the stored pair is rewritten.
                    if (prefs.getString(applicationContext, "old_tit") == title) {
                        return
                    }
                }

                // The pair is saved raw, before the title is decoded, so the next comparison sees
                // the same form as the incoming payload.
                prefs.setString(applicationContext, "old_msg", message);
                prefs.setString(applicationContext, "old_tit", title);

                try {
                    // URLDecoder turns + into a space and %XX into the encoded character. An
                    // invalid % sequence throws IllegalArgumentException, which this catch does
                    // not handle, so it leaves through onMessageReceived. The message text is
                    // never decoded.
                    title = URLDecoder.decode(title, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }

                // A type not listed here does nothing more; by this point the table has been
                // created and the old_msg and old_tit pair updated.
                when (type) {
                    "h" -> {
                        try {
                            img = URLDecoder.decode(img, "UTF-8")
                        } catch (e: UnsupportedEncodingException) {
                            e.printStackTrace()
                        }
                        // For h, only bt and bi show anything, and both open MainActivity; the
                        // ntype string is passed on as the style.
                        if (ntype == "bt") {
                            notificationHelper.showCustomNotificationWithActivity(
                                id, title, message, map_url, "bt", img, MainActivity::class.java
                            )
                        } else if (ntype == "bi") {
                            notificationHelper.showCustomNotificationWithActivity(
                                id, title, message, map_url, "bi", img, MainActivity::class.java
                            )
                        }
                    }

                    "s" -> {
                        try {
                            img = URLDecoder.decode(img, "UTF-8")
                        } catch (e: UnsupportedEncodingException) {
                            e.printStackTrace()
                        }


                        // Values are bound as arguments, so quotes in the payload cannot break the
                        // statement. The image is stored after decoding, and the type column is
                        // fixed.
                        database.execSQL(
                            "INSERT INTO noti_cal(title,message,date,time,isclose,type,bm,ntype,url) values " +
                                    "(?,?,?,?,'0','s',?,?,?);",
                            arrayOf(title, message, date, time, img, ntype, map_url)
                        )

                        // typee is reset to 0 each time a row is stored for s, w and st.
                        prefs.setInt(this, "typee", 0)

                        // The id of the last row this unordered select returns is read back as the
                        // new row's id and reused as the notification id.
                        val cursor = database.rawQuery("select id from noti_cal", null)
                        cursor.moveToLast()
                        lastInsertedId = cursor.getInt(0)
                        cursor.close()
                        // bt and bi open ST_Activity; any other ntype, including an empty one,
                        // falls back to a big-picture notification styled as bt.
                        if (ntype == "bt") {
                            notificationHelper.showCustomNotificationWithActivity(
                                lastInsertedId,
                                title,
                                message,
                                map_url,
                                "bt",
                                img,
                                ST_Activity::class.java
                            )
                        } else if (ntype == "bi") {
                            notificationHelper.showCustomNotificationWithActivity(
                                lastInsertedId,
                                title,
                                message,
                                map_url,
                                "bi",
                                img,
                                ST_Activity::class.java
                            )
                        } else {
                            notificationHelper.showBigPictureNotification(
                                lastInsertedId,
                                title,
                                message,
                                map_url,
                                "bt",
                                img
                            )
                        }
                    }

                    "rao" -> {
                        try {
                            img = URLDecoder.decode(img, "UTF-8")
                        } catch (e: UnsupportedEncodingException) {
                            e.printStackTrace()
                        }
                        // Nothing is stored for rao: it uses the time-based id, and any ntype
                        // other than bi is shown as bt.
                        if (ntype == "bi") {
                            notificationHelper.showCustomNotification(
                                notify_id, title, message, map_url, "bi", img, "rao"
                            )
                        } else {
                            notificationHelper.showCustomNotification(
                                notify_id, title, message, map_url, "bt", img, "rao"
                            )
                        }
                    }

                    "u" -> {
                        // The message must be a decimal integer: "42" stores gcmvcode 42 and sets
                        // isvupdate to 1, with no notification. Non-numeric text throws
                        // NumberFormatException, which is caught only in onMessageReceived.
                        prefs.setInt(this, "gcmvcode", message.toInt())
                        prefs.setInt(this, "isvupdate", 1)
                    }

                    "w" -> {
                        try {
                            img = URLDecoder.decode(img, "UTF-8")
                        } catch (e: UnsupportedEncodingException) {
                            e.printStackTrace()
                        }


                        // Same flow as s, except that the row's type column is w.
                        database.execSQL(
                            "INSERT INTO noti_cal(title,message,date,time,isclose,type,bm,ntype,url) values " +
                                    "(?,?,?,?,'0','w',?,?,?);",
                            arrayOf(title, message, date, time, img, ntype, map_url)
                        )

                        prefs.setInt(this, "typee", 0)

                        val cursor = database.rawQuery("select id from noti_cal", null)
                        cursor.moveToLast()
                        lastInsertedId = cursor.getInt(0)
                        cursor.close()
                        if (ntype == "bt") {
                            notificationHelper.showCustomNotificationWithActivity(
                                lastInsertedId,
                                title,
                                message,
                                map_url,
                                "bt",
                                img,
                                ST_Activity::class.java
                            )
                        } else if (ntype == "bi") {
                            notificationHelper.showCustomNotificationWithActivity(
                                lastInsertedId,
                                title,
                                message,
                                map_url,
                                "bi",
                                img,
                                ST_Activity::class.java
                            )
                        } else {
                            notificationHelper.showBigPictureNotification(
                                lastInsertedId,
                                title,
                                message,
                                map_url,
                                "bt",
                                img
                            )
                        }
                    }

                    "st" -> {
                        try {
                            img = URLDecoder.decode(img, "UTF-8")
                        } catch (e: UnsupportedEncodingException) {
                            e.printStackTrace()
                        }

                        // The row is saved with type s, so it reads back like an s row.
                        database.execSQL(
                            "INSERT INTO noti_cal(title,message,date,time,isclose,type,bm,ntype,url) values " +
                                    "(?,?,?,?,'0','s',?,?,?);",
                            arrayOf(title, message, date, time, img, ntype, map_url)
                        )

                        prefs.setInt(this, "typee", 0)
                        val cursor = database.rawQuery("select id from noti_cal", null)
                        cursor.moveToLast()
                        lastInsertedId = cursor.getInt(0)
                        cursor.close()
                        // Unlike s, st always uses the big-picture style; ntype only picks the bi
                        // or bt variant.
                        if (ntype == "bt") {
                            notificationHelper.showBigPictureNotification(
                                lastInsertedId,
                                title,
                                message,
                                map_url,
                                "bt",
                                img
                            )
                        } else if (ntype == "bi") {
                            notificationHelper.showBigPictureNotification(
                                lastInsertedId,
                                title,
                                message,
                                map_url,
                                "bi",
                                img
                            )
                        } else {
                            notificationHelper.showBigPictureNotification(
                                lastInsertedId,
                                title,
                                message,
                                map_url,
                                "bt",
                                img
                            )
                        }
                    }

                    "ins" -> {
                        try {
                            img = URLDecoder.decode(img, "UTF-8")
                        } catch (e: UnsupportedEncodingException) {
                            e.printStackTrace()
                        }

                        // Nothing is stored, and the bi style is used whatever ntype is.
                        notificationHelper.showBigTextNotification(
                            notify_id, title, message, map_url, "bi", img
                        )
                    }

                    "ap" -> {
                        // Only promote the app when it is not installed yet
                        if (!isPackageInstalled(pac)) {
                            // n and bt are shown in the bt style, and bi and w in the bi style;
                            // any other ntype shows nothing. All of them use the time-based id,
                            // and nothing is stored.
                            when (ntype) {
                                "n" -> {
                                    try {
                                        img = URLDecoder.decode(img, "UTF-8")
                                    } catch (e: UnsupportedEncodingException) {
                                        e.printStackTrace()
                                    }
                                    notificationHelper.showBigTextNotification(
                                        notify_id, title, message, map_url, "bt", img
                                    )
                                }

                                "bi" -> {
                                    try {
                                        img = URLDecoder.decode(img, "UTF-8")
                                    } catch (e: UnsupportedEncodingException) {
                                        e.printStackTrace()
                                    }
                                    notificationHelper.showBigTextNotification(
                                        notify_id, title, message, map_url, "bi", img
                                    )
                                }

                                "w" -> {
                                    try {
                                        img = URLDecoder.decode(img, "UTF-8")
                                    } catch (e: UnsupportedEncodingException) {
                                        e.printStackTrace()
                                    }
                                    notificationHelper.showBigTextNotification(
                                        notify_id, title, message, map_url, "bi", img
                                    )
                                }

                                "bt" -> {
                                    try {
                                        img = URLDecoder.decode(img, "UTF-8")
                                    } catch (e: UnsupportedEncodingException) {
                                        e.printStackTrace()
                                    }
                                    notificationHelper.showBigTextNotification(
                                        notify_id, title, message, map_url, "bt", img
                                    )
                                }
                            }
                        }
                    }

                    "ns" -> {
                        // Stored without a notification; img goes into the row as received, before
                        // the decode below.
                        database.execSQL(
                            "INSERT INTO noti_cal(title,message,date,time,isclose,type,bm,ntype,url) values " +
                                    "(?,?,?,?,'0','ns',?,?,?);",
                            arrayOf(title, message, date, time, img, ntype, map_url)
                        )

                        val cursor = database.rawQuery("select id from noti_cal", null)
                        cursor.moveToLast()
                        lastInsertedId = cursor.getInt(0)
                        cursor.close()

                        try {
                            img = URLDecoder.decode(img, "UTF-8")
                        } catch (e: UnsupportedEncodingException) {
                            e.printStackTrace()
                        }
                    }
                }


            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        private val TAG: String = MyFirebaseMessagingService::class.java.getSimpleName()
    }
}
