/*
 * Builds and posts notifications in several layouts on one channel. Constructing the helper
 * creates the "default" channel, so each show method can build on it right away. Each show method
 * fills a Notification.Builder, gets images through loadBitmap, attaches a tap action that opens
 * an activity or a link, and posts under the caller's id. The NotificationManager is looked up
 * once and cached in manager, which every posting path shares. A type of "bt" selects the plain or
 * text layout, and any other value selects the picture or expanded layout.
 */
package app.notify

import app.util.CalendarUtils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.TaskStackBuilder
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity
import qualetec.lanvomex.horoscope.calendar.activity.ST_Activity
import java.io.IOException
import java.io.InputStream
import java.net.URL

class NotificationHelper(base: Context) : ContextWrapper(base) {

    /**
     * This caches the system service. It is filled on the first read of notificationManager and
     * reused afterwards.
     */
    var manager: NotificationManager? = null
    val context: Context = base

    val notificationManager: NotificationManager?
        get() {
            if (manager == null) {
                manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            }
            return manager
        }

    /**
     * This runs during construction, so the channel exists before any notify call. Creating a
     * channel whose id already exists does not change its importance, lights or sound. Edits to
     * these settings therefore reach only devices that have not yet created "default".
     */
    init {
        val channel = NotificationChannel(
            "default",
            "Primary Channel",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        channel.lightColor = Color.GREEN
        channel.setShowBadge(true)
        channel.enableLights(true)
        channel.setSound(
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
        )
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        notificationManager!!.createNotificationChannel(channel)
    }

    /**
     * Starts from the bundled logo and only tries the network when url has more than five
     * characters, so loadBitmap("") returns the logo without a request. The download runs on the
     * calling thread. A malformed address such as "abcdef" throws MalformedURLException, which is
     * an IOException, and also falls back to the logo.
     */
    fun loadBitmap(url: String): Bitmap {
        var bitmap: Bitmap? = BitmapFactory.decodeResource(
            this.resources,
            R.drawable.app_logo
        )
        if (url.length > 5) {
            bitmap = try {

                val url1 = URL(url)
                (url1.content as InputStream).use { BitmapFactory.decodeStream(it) } ?: bitmap
            } catch (e: IOException) {
                e.printStackTrace()
                BitmapFactory.decodeResource(
                    this.resources,
                    R.drawable.app_logo
                )
            }
        }
        // A stream that isn't a decodable image makes decodeStream return null; the logo is used then.
        return bitmap!!
    }

    /**
     * Posting with an id already in use replaces the notification shown under that id.
     */
    fun notifyBuilder(builder: Notification.Builder, id: Int) {
        val manager = notificationManager
        manager!!.notify(id, builder.build())
    }

    /**
     * Builds the tap action: it opens the target activity with message, title, idd and Noti_add
     * extras, placed under the parent activities declared for cls so Back leads up the app's
     * stack. The request code is the current time truncated to an Int. Each call therefore gets
     * its own PendingIntent, so one notification's extras do not replace another's. Two calls in
     * the same millisecond share a code.
     */
    private fun createContentIntent(
        title: String?,
        desc: String?,
        id: Int,
        cls: Class<*>
    ): PendingIntent? {
        val notifyIntent = Intent(context, cls)
        notifyIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        notifyIntent.putExtra("message", desc)
        notifyIntent.putExtra("title", title)
        notifyIntent.putExtra("idd", id)
        notifyIntent.putExtra("Noti_add", 1)
        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addParentStack(cls)
        stackBuilder.addNextIntent(notifyIntent)
        return stackBuilder.getPendingIntent(
            System.currentTimeMillis().toInt(),
            CalendarUtils.getPendingIntentFlags()
        )
    }

    /**
     * With type "bt" a tap opens ST_Activity, and linkLogo goes in the title extra. Otherwise a
     * tap opens linkLogo as a URI through ACTION_VIEW. Any exception is logged and nothing is
     * posted.
     */
    fun showBigTextNotification(
        id: Int, title: String, desc: String,
        logo: String, type: String, linkLogo: String
    ) {

        val myColor = "#6460AA"
        try {
            if (type == "bt") {
                val intent = createContentIntent(linkLogo, desc, id, ST_Activity::class.java)

                // The expanded text body is empty, so the expanded view shows only the title and
                // the fixed summary label.
                val builder = Notification.Builder(context, "default")
                    .setContentTitle(title)
                    .setContentText("")
                    .setContentIntent(intent)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setColor(Color.parseColor(myColor))
                    .setLargeIcon(loadBitmap(logo))
                    .setGroup(title)
                    .setStyle(createBigTextStyle(title, ""))
                    .setAutoCancel(true)
                notifyBuilder(builder, id)
            } else {
                // loadBitmap("") below always yields the app logo, while logo supplies the large
                // picture.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(linkLogo))

                val contentIntent = TaskStackBuilder.create(context).run {
                    addNextIntent(intent)
                    getPendingIntent(System.currentTimeMillis().toInt(), CalendarUtils.getPendingIntentFlags())
                }

                val builder = Notification.Builder(context, "default")
                    .setContentTitle(title)
                    .setContentText("")
                    .setContentIntent(contentIntent)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setColor(Color.parseColor(myColor))
                    .setLargeIcon(loadBitmap(""))
                    .setGroup(title)
                    .setStyle(
                        Notification.BigPictureStyle()
                            .setBigContentTitle(title)
                            .setSummaryText("उदाहरण पंचांग")
                            .bigPicture(loadBitmap(logo))
                    )
                    .setAutoCancel(true)
                notifyBuilder(builder, id)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * name becomes the group key, so notifications that share a name are grouped together. Both
     * branches open ST_Activity with title and desc as extras.
     */
    fun showBigPictureNotification(
        id: Int,
        name: String?,
        desc: String?,
        logo: String,
        type: String,
        title: String
    ) {
        val myColor = "#6460AA"
        try {
            if (type == "bt") {
                // In the text layout the fixed label is the heading, and title becomes the
                // expanded body through createBigTextStyle.
                val builder = Notification.Builder(context, "default")
                    .setContentTitle("उदाहरण पंचांग")
                    .setContentText("")
                    .setContentIntent(
                        createContentIntent(
                            title,
                            desc, id, ST_Activity::class.java
                        )
                    )
                    .setSmallIcon(R.drawable.ic_notification)
                    .setColor(Color.parseColor(myColor))
                    .setLargeIcon(loadBitmap(logo))
                    .setGroup(name)
                    .setStyle(createBigTextStyle("उदाहरण पंचांग", title))
                    .setAutoCancel(true)
                notifyBuilder(builder, id)
            } else {
                // In the picture layout title is the content title and the summary. logo is
                // downloaded twice, once for the large icon and once for the big picture.
                val builder = Notification.Builder(context, "default")
                    .setContentTitle(title)
                    .setContentText("")
                    .setContentIntent(
                        createContentIntent(
                            title, desc, id,
                            ST_Activity::class.java
                        )
                    )
                    .setSmallIcon(R.drawable.ic_notification)
                    .setColor(Color.parseColor(myColor))
                    .setLargeIcon(loadBitmap(logo))
                    .setGroup(name)
                    .setStyle(
                        Notification.BigPictureStyle()
                            .setBigContentTitle("उदाहरण पंचांग")
                            .setSummaryText(title)
                            .bigPicture(loadBitmap(logo))
                    )
                    .setAutoCancel(true)
                notifyBuilder(builder, id)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Unlike the other show methods, this one has no try block, so any exception thrown while
     * building or posting reaches the caller.
     */
    fun showCustomNotification(
        id: Int,
        name: String,
        desc: String,
        logo: String,
        type: String,
        title: String,
        adds: String
    ) {
        // The collapsed view is shared by both branches and shows the app logo and title in
        // custom_notification.
        val collapsedView: RemoteViews =
            RemoteViews(getPackageName(), R.layout.custom_notification)
        collapsedView.setImageViewResource(R.id.bt_logo, R.drawable.app_logo)
        collapsedView.setTextViewText(R.id.cus_title, title)
        var builder: Notification.Builder
        val myColor = "#6460AA"
        if (type == "bt") {
            builder = Notification.Builder(context, "default")
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(Color.parseColor(myColor))
                .setGroup(name)
                .setStyle(Notification.DecoratedCustomViewStyle())
                .setCustomContentView(collapsedView)
        } else {
            // The expanded view adds the downloaded logo image. The "bt" branch has no expanded
            // view.
            val expandedView: RemoteViews =
                RemoteViews(getPackageName(), R.layout.custom_notification_expand)

            expandedView.setImageViewResource(R.id.bt_logo, R.drawable.app_logo)
            expandedView.setTextViewText(R.id.cus_title, title)
            expandedView.setImageViewBitmap(R.id.cus_image, loadBitmap(logo))
            builder = Notification.Builder(context, "default")
                .setSmallIcon(R.drawable.ic_notification)
                .setGroup(name)
                .setColor(Color.parseColor(myColor))
                .setCustomContentView(collapsedView)
                .setStyle(Notification.DecoratedCustomViewStyle())
                .setCustomBigContentView(expandedView)
        }


        // Priority and auto-cancel are set on the built Notification because the builders above do
        // not set them. On releases with channels, importance comes from the channel, so
        // PRIORITY_MAX matters only on older releases.
        val note = builder.build()
        note.priority = note.priority or Notification.PRIORITY_MAX
        note.flags = note.flags or Notification.FLAG_AUTO_CANCEL
        // A tap opens MainActivity. Besides the extras that createContentIntent also sets, adds
        // goes in the type extra.
        val notifyintent = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        notifyintent.putExtra("message", desc)
        notifyintent.putExtra("title", title)
        notifyintent.putExtra("idd", id)
        notifyintent.putExtra("type", adds)
        notifyintent.putExtra("Noti_add", 1)

        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addParentStack(MainActivity::class.java)
        stackBuilder.addNextIntent(notifyintent)
        val pendingIntent = stackBuilder.getPendingIntent(
            System.currentTimeMillis().toInt(),
            CalendarUtils.getPendingIntentFlags()
        )
        note.contentIntent = pendingIntent

        val manager = notificationManager
        manager!!.notify(id, note)

    }

    /**
     * Uses the same layouts as showCustomNotification, but a tap opens the given cls through
     * createContentIntent. Exceptions are caught and logged.
     */
    fun showCustomNotificationWithActivity(
        id: Int,
        name: String,
        desc: String,
        logo: String,
        type: String,
        title: String,
        cls: Class<*>
    ) {
        var builder: Notification.Builder
        val myColor = "#6460AA"
        try {
            // Both branches build the same views. On Android 12 and later the decorated style is
            // set on the builder once more.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val collapsedView: RemoteViews =
                    RemoteViews(getPackageName(), R.layout.custom_notification)
                collapsedView.setImageViewResource(R.id.bt_logo, R.drawable.app_logo)
                collapsedView.setTextViewText(R.id.cus_title, title)
                if (type == "bt") {
                    builder = Notification.Builder(context, "default")
                        .setSmallIcon(R.drawable.ic_notification)
                        .setColor(Color.parseColor(myColor)).setGroup(name)
                        .setStyle(Notification.DecoratedCustomViewStyle())
                        .setCustomContentView(collapsedView)
                } else {

                    val expandedView: RemoteViews =
                        RemoteViews(getPackageName(), R.layout.custom_notification_expand)

                    expandedView.setImageViewResource(R.id.bt_logo, R.drawable.app_logo)
                    expandedView.setTextViewText(R.id.cus_title, title)
                    expandedView.setImageViewBitmap(R.id.cus_image, loadBitmap(logo))
                    builder = Notification.Builder(context, "default")
                        .setSmallIcon(R.drawable.ic_notification)
                        .setGroup(name)
                        .setColor(Color.parseColor(myColor))
                        .setCustomContentView(collapsedView)
                        .setStyle(Notification.DecoratedCustomViewStyle())
                        .setCustomBigContentView(expandedView)
                }
                builder.setStyle(Notification.DecoratedCustomViewStyle())
            } else {
                val collapsedView: RemoteViews =
                    RemoteViews(getPackageName(), R.layout.custom_notification)
                collapsedView.setImageViewResource(R.id.bt_logo, R.drawable.app_logo)
                collapsedView.setTextViewText(R.id.cus_title, title)
                if (type == "bt") {
                    builder = Notification.Builder(context, "default")
                        .setSmallIcon(R.drawable.ic_notification)
                        .setColor(Color.parseColor(myColor)).setGroup(name)
                        .setStyle(Notification.DecoratedCustomViewStyle())
                        .setCustomContentView(collapsedView)
                } else {
                    val expandedView: RemoteViews =
                        RemoteViews(getPackageName(), R.layout.custom_notification_expand)
                    expandedView.setImageViewResource(R.id.bt_logo, R.drawable.app_logo)
                    expandedView.setTextViewText(R.id.cus_title, title)
                    expandedView.setImageViewBitmap(R.id.cus_image, loadBitmap(logo))
                    builder = Notification.Builder(context, "default")
                        .setSmallIcon(R.drawable.ic_notification)
                        .setGroup(name)
                        .setColor(Color.parseColor(myColor))
                        .setCustomContentView(collapsedView)
                        .setStyle(Notification.DecoratedCustomViewStyle())
                        .setCustomBigContentView(expandedView)
                }
            }

            val note: Notification = builder.build()
            note.priority = note.priority or Notification.PRIORITY_MAX
            note.flags = note.flags or Notification.FLAG_AUTO_CANCEL
            val intent = createContentIntent(title, desc, id, cls)
            note.contentIntent = intent

            val manager = notificationManager
            manager!!.notify(id, note)
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * This is in the companion, so the show methods can call it without an instance. Each style it
     * builds carries the fixed summary label, with desc as the expanded body.
     */
    companion object {
        fun createBigTextStyle(
            title: String?,
            desc: String?
        ): Notification.BigTextStyle {

            return Notification.BigTextStyle()
                .setBigContentTitle(title)
                .setSummaryText("उदाहरण पंचांग")
                .bigText(desc)
        }
    }

}
