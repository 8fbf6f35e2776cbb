/*
 * Builds and posts system notifications in several forms: big-text or big-picture notifications,
 * custom RemoteViews layouts, a caller-supplied view, and alarm reminders with Snooze, Edit and
 * Complete actions. Every show method branches on Build.VERSION.SDK_INT. From Android O it uses
 * Notification.Builder on the "default" channel that the constructor registers, and below O it
 * assembles the notification through t_2. In the methods that take a type, "bt" selects the
 * text-only variant, and any other value selects the image variant, whose picture comes from
 * loadLargeIcon. Most tap targets come from the four PendingIntent helpers at the end, which pack
 * the passed strings into extras. The NotificationManager is fetched lazily and cached in a field
 * that all methods share.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.media.TextHelpers;
import android.widget.RemoteViews;

import androidx.core.graphics.drawable.IconCompat;

import app.util.CalendarUtils;

import g0.j0_2;
import g0.n_2;
import g0.o_2;
import g0.s_2;
import g0.t_2;
import g0.u_2;

import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.activity.CompleteActivity;
import qualetec.lanvomex.horoscope.calendar.activity.EditActivity;
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity;
import qualetec.lanvomex.horoscope.calendar.activity.ST_Activity;
import qualetec.lanvomex.horoscope.calendar.activity.Snooze_Activity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * The constructor must run before any show method, so that on Android O and later the "default"
 * channel exists when notifications are posted to it.
 */
public final class NotificationHelper extends ContextWrapper {
    /**
     * Holds the same context that is handed to super; every builder, Intent and PendingIntent in
     * this class is created from it.
     */
    public Context context;
    public NotificationManager notificationManager;
    /**
     * Stays null below Android O, where channels do not exist; otherwise it holds the channel
     * registered in the constructor.
     */
    public NotificationChannel channel = null;

    public NotificationHelper(Context base) {
        super(base);
        this.context = base;
        // Every O-and-later builder in this class names this same id, so those notifications
        // depend on the registration below.
        String NOTIFICATION_CHANNEL_ID = "default";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            this.channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Primary Channel", NotificationManager.IMPORTANCE_DEFAULT);

            channel.setLightColor(Color.GREEN);
            channel.setShowBadge(true);
            channel.enableLights(true);
            // Sound, lights and lockscreen visibility of a channel are fixed once the channel has
            // been created on a device, so changes here do not reach installs that already
            // registered it.
            channel.setSound(android.media.RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build());
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            // This is also the first call to the lazy getter on O and later, so the manager field
            // is filled from here on.
            getNotificationManager().createNotificationChannel(channel);
        }
    }

    /**
     * Fills fields b, c and e of a new s_2 with the title, a fixed Devanagari string and the type,
     * each passed through t_2.b, and sets d to true. The pre-O text variants pass the result to h
     * as their expanded form.
     */
    public static s_2 buildPerson(String title, String type) {
        s_2 style = new s_2();
        style.b = t_2.b(title);
        style.c = t_2.b("उदाहरण पंचांग");
        style.d = true;
        style.e = t_2.b(type);


        return style;
    }


    /**
     * The first argument becomes the expanded title and the second becomes the long body text,
     * whatever the parameter names say. The summary line is always the fixed Devanagari string.
     */
    public static Notification.BigTextStyle buildBigTextStyle(java.lang.String channelId , java.lang.String channelName) {

        Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle()
                .setBigContentTitle(channelId)
                .setSummaryText("उदाहरण पंचांग")
                .bigText(channelName);
        return bigTextStyle;
    }


    /**
     * Returns the image downloaded from the given URL, or the bundled logo. A string of five
     * characters or fewer skips the network, so the "" passed by showAlarmNotification (length 0)
     * gives the logo. A longer string that is not a valid URL throws MalformedURLException, which
     * is an IOException, so it also gives the logo. A reachable URL whose bytes cannot be decoded
     * returns whatever decodeStream gives, which can be null. A null argument throws at length().
     */
    public Bitmap loadLargeIcon(String large_bitmap) {
        Bitmap large_icon = BitmapFactory.decodeResource(this.getResources(), R.drawable.logo);
        Bitmap bitmap;
        if (large_bitmap.length() > 5) {
            try {
                // The try-with-resources closes the stream before the decoded bitmap is returned.
                // The download runs on the calling thread.
                try (InputStream in = (InputStream) new URL(large_bitmap).getContent()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                return bitmap;
            } catch (IOException e) {
                e.printStackTrace();
                large_icon = BitmapFactory.decodeResource(this.getResources(), R.drawable.logo);
            }
        }
        return large_icon;
    }


    /**
     * Posts under id and replaces any earlier notification with that id. With type "bt" it shows
     * title as big text, and a tap opens ST_Activity with date_new and noti_msg as extras. With
     * any other type it shows the image at img_big_icon as a big picture, and a tap hands date_new
     * to createViewPendingIntent, so date_new must then be a URI string. Any exception, including
     * a null type, is printed and swallowed, and nothing is posted.
     */
    public void showNotificationWithImage(int id, String title, String noti_msg, String img_big_icon, String type, String date_new) {

        try {
            Notification.Builder notificationBuilder = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (type.equals("bt")) {
                    notificationBuilder = new Notification.Builder(context, "default")
                            .setContentTitle(title)
                            .setContentText("")
                            .setContentIntent(createActivityPendingIntent(date_new, noti_msg, id, ST_Activity.class))
                            .setSmallIcon(R.drawable.ic_stat_noti_icon)
                            .setColor(Color.parseColor("#6460AA"))
                            .setLargeIcon(loadLargeIcon(img_big_icon))
                            .setGroup("" + title)
                            .setStyle(buildBigTextStyle(title, ""))
                            .setAutoCancel(true);
                } else {
                    // loadLargeIcon is called twice here, once for the large icon and once for the
                    // expanded picture, so an image URL is fetched twice. Through "" + title, a
                    // null title becomes the group key "null".
                    notificationBuilder = new Notification.Builder(context, "default")
                            .setContentTitle(title)
                            .setContentText("")
                            .setContentIntent(createViewPendingIntent(date_new))
                            .setSmallIcon(R.drawable.ic_stat_noti_icon)
                            .setColor(Color.parseColor("#6460AA"))
                            .setLargeIcon(loadLargeIcon(img_big_icon))
                            .setGroup("" + title)
                            .setStyle(new Notification.BigPictureStyle()
                                    .setBigContentTitle(title)
                                    .setSummaryText("उदाहरण पंचांग")
                                    .bigPicture(loadLargeIcon(img_big_icon)))
                            .setAutoCancel(true);

                }
                getNotificationManager().notify(id, notificationBuilder.build());
            } else {
                if (type.equals("bt")) {
                    // Below O the same "default" id is passed to t_2, its fields are set directly,
                    // and a() gives the Notification that is posted. The large icon here is always
                    // the logo from getLogoBitmap.
                    t_2 mBuilder =
                            new t_2(context, "default");
                    mBuilder.f(Notification.PRIORITY_HIGH);
                    mBuilder.u.icon = R.drawable.ic_stat_noti_icon;
                    mBuilder.p = Color.parseColor("#6460AA");
                    mBuilder.g(getLogoBitmap());
                    mBuilder.c(true);
                    mBuilder.j = 2;

                    PendingIntent pendingIntent = createActivityPendingIntent(date_new, noti_msg, id, ST_Activity.class);

                    mBuilder.g = pendingIntent;
                    mBuilder.e(title);
                    mBuilder.d("");
                    mBuilder.m = "" + title;
                    // The text variant takes its expanded form from buildPerson, with an empty
                    // second text.
                    mBuilder.h(buildPerson(title, ""));
                    Notification notification = mBuilder.a();
                    getNotificationManager().notify(id, notification);

                } else {
                    t_2 builder = new t_2(context, "default");
                    builder.f(Notification.PRIORITY_HIGH);
                    builder.u.icon = R.drawable.ic_stat_noti_icon;
                    builder.p = Color.parseColor("#6460AA");
                    builder.g(getLogoBitmap());
                    builder.c(true);
                    builder.j = 2;
                    PendingIntent pendingIntent = createViewPendingIntent(date_new);
                    builder.g = pendingIntent;
                    builder.e(title);
                    builder.m = "" + title;
                    builder.d("");

                    // The bitmap is wrapped in an IconCompat only when loadLargeIcon returned
                    // non-null. A null bitmap leaves the style's e field null rather than failing.
                    o_2 pictureStyle = new o_2();
                    pictureStyle.b = t_2.b(title);
                    Bitmap img_Big = loadLargeIcon(img_big_icon);
                    IconCompat icon;
                    if (img_Big == null) {
                        icon = null;
                    } else {
                        icon = new IconCompat(1);
                        icon.b = img_Big;
                    }
                    pictureStyle.e = icon;


                    builder.h(pictureStyle);
                    Notification notification = builder.a();
                    getNotificationManager().notify(id, notification);

                }
            }
        } catch (Exception s) {
            s.printStackTrace();
        }
    }

    /**
     * Shows date_new next to the logo in the collapsed layout notification_shown_st. For any type
     * other than "bt" it also adds the expanded layout notification_shown_bi, which carries the
     * image from img_big_icon. A tap goes through createTypedPendingIntent to MainActivity, with
     * img_type in the "type" extra. There is no try block here, so an exception such as one from a
     * null type reaches the caller.
     */
    public void showCustomNotification(int id, String title, String noti_msg, String img_big_icon, String type, String date_new, String img_type) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            Notification.Builder notificationBuilder = null;
            RemoteViews notificationView = new RemoteViews(getPackageName(), R.layout.notification_shown_st);

            notificationView.setImageViewResource(R.id.image, R.drawable.logo);

            notificationView.setTextViewText(R.id.title, date_new);
            if (type.equals("bt"))
                notificationBuilder = new Notification.Builder(context, "default")
                        .setSmallIcon(R.drawable.ic_stat_noti_icon)
                        .setColor(Color.parseColor("#6460AA"))
                        .setGroup("" + title)
                        .setStyle(new Notification.DecoratedCustomViewStyle())
                        .setCustomContentView(notificationView);
            else {
                RemoteViews notificationViewBig = new RemoteViews(getPackageName(), R.layout.notification_shown_bi);
                notificationViewBig.setImageViewResource(R.id.image, R.drawable.logo);
                notificationViewBig.setTextViewText(R.id.title, date_new);
                notificationViewBig.setImageViewBitmap(R.id.imgg, loadLargeIcon(img_big_icon));
                notificationBuilder = new Notification.Builder(context, "default")
                        .setSmallIcon(R.drawable.ic_stat_noti_icon)
                        .setGroup("" + title)
                        .setColor(Color.parseColor("#6460AA"))
                        .setCustomContentView(notificationView)
                        .setStyle(new Notification.DecoratedCustomViewStyle())
                        .setCustomBigContentView(notificationViewBig);

            }
            // The content intent and the auto-cancel flag are written onto the built Notification
            // object instead of the builder, so they must be set after build() and before
            // notify().
            Notification notification = notificationBuilder.build();
            notification.priority |= Notification.PRIORITY_MAX;
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            PendingIntent pendingIntent = createTypedPendingIntent(date_new, noti_msg, img_type, id);
            notification.contentIntent = pendingIntent;
            getNotificationManager().notify(id, notification);
        } else {
            RemoteViews notificationView = new RemoteViews(getPackageName(), R.layout.notification_shown_st);

            notificationView.setImageViewResource(R.id.image, R.drawable.logo);

            notificationView.setTextViewText(R.id.title, date_new);
            t_2 builder = null;
            if (type.equals("bt")) {
                builder = new t_2(context, "default");
                builder.u.icon = R.drawable.ic_stat_noti_icon;
                builder.p = Color.parseColor("#6460AA");
                builder.m = TextHelpers.concat("", title);
                u_2 mediaStyle = new u_2();
                builder.h(mediaStyle);
                builder.u.contentView = notificationView;

            } else {
                RemoteViews notificationViewBig = new RemoteViews(getPackageName(), R.layout.notification_shown_bi);
                notificationViewBig.setImageViewResource(R.id.image, R.drawable.logo);
                notificationViewBig.setTextViewText(R.id.title, date_new);
                notificationViewBig.setImageViewBitmap(R.id.imgg, loadLargeIcon(img_big_icon));

                builder = new t_2(context, "default");
                builder.u.icon = R.drawable.ic_stat_noti_icon;
                builder.p = Color.parseColor("#6460AA");
                builder.m = TextHelpers.concat("", title);
                builder.u.contentView = notificationView;
                u_2 mediaStyle = new u_2();
                builder.h(mediaStyle);
                builder.r = notificationViewBig;
            }

            // As on O and later, the tap intent and the flags are applied to the built object
            // before notify. Reusing id replaces an earlier notification with that id.
            Notification notification = builder.a();
            notification.defaults |= Notification.DEFAULT_SOUND;
            notification.priority |= Notification.PRIORITY_MAX;
            notification.flags = (notification.flags | Notification.FLAG_AUTO_CANCEL) | Notification.DEFAULT_SOUND;
            PendingIntent pendingIntent = createTypedPendingIntent(date_new, noti_msg, img_type, id);
            notification.contentIntent = pendingIntent;
            getNotificationManager().notify(id, notification);
        }

    }


    /**
     * Follows the structure of showNotificationWithImage, but the title slot holds either the
     * fixed Devanagari string (text variant) or date_new (picture variant). date_new also supplies
     * the body or the summary. Both variants open ST_Activity on tap, so date_new only travels as
     * an extra and is never parsed as a URI here.
     */
    public void showSimpleNotification(int id, String title, String noti_msg, String img_big_icon, String type, String date_new) {

        try {
            Notification.Builder notificationBuilder = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (type.equals("bt")) {
                    notificationBuilder = new Notification.Builder(context, "default")
                            .setContentTitle("उदाहरण पंचांग")
                            .setContentText("")
                            .setContentIntent(createActivityPendingIntent(date_new, noti_msg, id, ST_Activity.class))
                            .setSmallIcon(R.drawable.ic_stat_noti_icon)
                            .setColor(Color.parseColor("#6460AA"))
                            .setLargeIcon(loadLargeIcon(img_big_icon))
                            .setGroup("" + title)
                            .setStyle(buildBigTextStyle("उदाहरण पंचांग", date_new))
                            .setAutoCancel(true);
                } else {
                    notificationBuilder = new Notification.Builder(context, "default")
                            .setContentTitle(date_new)
                            .setContentText("")
                            .setContentIntent(createActivityPendingIntent(date_new, noti_msg, id, ST_Activity.class))
                            .setSmallIcon(R.drawable.ic_stat_noti_icon)
                            .setColor(Color.parseColor("#6460AA"))
                            .setLargeIcon(loadLargeIcon(img_big_icon))
                            .setGroup("" + title)
                            .setStyle(new Notification.BigPictureStyle()
                                    .setBigContentTitle("उदाहरण पंचांग")
                                    .setSummaryText(date_new)
                                    .bigPicture(loadLargeIcon(img_big_icon)))
                            .setAutoCancel(true);
                }


                getNotificationManager().notify(id, notificationBuilder.build());
            } else {
                if (type.equals("bt")) {

                    t_2 mBuilder =
                            new t_2(context, "default");
                    mBuilder.f(Notification.PRIORITY_HIGH);
                    mBuilder.u.icon = R.drawable.ic_stat_noti_icon;
                    mBuilder.p = Color.parseColor("#6460AA");
                    mBuilder.g(getLogoBitmap());
                    mBuilder.c(true);
                    mBuilder.j = 2;

                    PendingIntent pendingIntent = createActivityPendingIntent(date_new, noti_msg, id, ST_Activity.class);

                    mBuilder.g = pendingIntent;
                    mBuilder.e("उदाहरण पंचांग");
                    mBuilder.d("");
                    mBuilder.m = "" + title;
                    // Unlike showNotificationWithImage, date_new becomes the second text of the
                    // expanded form.
                    mBuilder.h(buildPerson("उदाहरण पंचांग", date_new));
                    Notification notification = mBuilder.a();
                    getNotificationManager().notify(id, notification);

                } else {
                    t_2 builder = new t_2(context, "default");
                    builder.f(Notification.PRIORITY_HIGH);
                    builder.u.icon = R.drawable.ic_stat_noti_icon;
                    builder.p = Color.parseColor("#6460AA");
                    builder.g(getLogoBitmap());
                    builder.c(true);
                    builder.j = 2;
                    PendingIntent pendingIntent = createActivityPendingIntent(date_new, noti_msg, id, ST_Activity.class);

                    builder.g = pendingIntent;
                    builder.e(date_new);
                    builder.d("");
                    builder.m = "" + title;
                    o_2 pictureStyle = new o_2();
                    pictureStyle.b = t_2.b("उदाहरण पंचांग");
                    Bitmap img_Big = loadLargeIcon(img_big_icon);
                    IconCompat icon;
                    if (img_Big == null) {
                        icon = null;
                    } else {
                        icon = new IconCompat(1);
                        icon.b = img_Big;
                    }
                    pictureStyle.e = icon;

                    builder.h(pictureStyle);
                    Notification notification = builder.a();
                    getNotificationManager().notify(id, notification);

                }
            }
        } catch (Exception s) {
            s.printStackTrace();
        }
    }

    /**
     * Builds the same custom-layout notification as showCustomNotification, but a tap opens the
     * class cls chosen by the caller, through createActivityPendingIntent, and exceptions are
     * caught and printed. cls serves as the intent's target and as the component given to j0_2, so
     * it must be an activity of this app.
     */
    public void showNotificationForActivity(int id, String title, String noti_msg, String img_big_icon, String type, String date_new, Class<?> cls) {


        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                Notification.Builder notificationBuilder = null;
                RemoteViews notificationView = new RemoteViews(getPackageName(), R.layout.notification_shown_st);

                notificationView.setImageViewResource(R.id.image, R.drawable.logo);

                notificationView.setTextViewText(R.id.title, date_new);
                if (type.equals("bt"))
                    notificationBuilder = new Notification.Builder(context, "default")
                            .setSmallIcon(R.drawable.ic_stat_noti_icon)
                            .setColor(Color.parseColor("#6460AA"))
                            .setGroup("" + title)
                            .setStyle(new Notification.DecoratedCustomViewStyle())
                            .setCustomContentView(notificationView);
                else {
                    RemoteViews notificationViewBig = new RemoteViews(getPackageName(), R.layout.notification_shown_bi);
                    notificationViewBig.setImageViewResource(R.id.image, R.drawable.logo);
                    notificationViewBig.setTextViewText(R.id.title, date_new);
                    notificationViewBig.setImageViewBitmap(R.id.imgg, loadLargeIcon(img_big_icon));
                    notificationBuilder = new Notification.Builder(context, "default")
                            .setSmallIcon(R.drawable.ic_stat_noti_icon)
                            .setGroup("" + title)
                            .setColor(Color.parseColor("#6460AA"))
                            .setCustomContentView(notificationView)
                            .setStyle(new Notification.DecoratedCustomViewStyle())
                            .setCustomBigContentView(notificationViewBig);

                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    notificationBuilder.setStyle(new Notification.DecoratedCustomViewStyle());
                }
                Notification notification = notificationBuilder.build();
                notification.priority |= Notification.PRIORITY_MAX;
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                // The tap intent is attached after build(), as in showCustomNotification, so it
                // must come before notify().
                PendingIntent pendingIntent = createActivityPendingIntent(date_new, noti_msg, id, cls);
                notification.contentIntent = pendingIntent;
                getNotificationManager().notify(id, notification);

            } else {

                RemoteViews notificationView = new RemoteViews(getPackageName(), R.layout.notification_shown_st);

                notificationView.setImageViewResource(R.id.image, R.drawable.logo);
                notificationView.setTextViewText(R.id.title, date_new);
                t_2 builder = null;
                if (type.equals("bt")) {
                    builder = new t_2(context, "default");
                    builder.u.icon = R.drawable.ic_stat_noti_icon;
                    builder.p = Color.parseColor("#6460AA");
                    builder.m = "" + title;
                    u_2 mediaStyle = new u_2();
                    builder.h(mediaStyle);
                    builder.u.contentView = notificationView;

                } else {
                    RemoteViews notificationViewBig = new RemoteViews(getPackageName(), R.layout.notification_shown_bi);
                    notificationViewBig.setImageViewResource(R.id.image, R.drawable.logo);
                    notificationViewBig.setTextViewText(R.id.title, date_new);
                    notificationViewBig.setImageViewBitmap(R.id.imgg, loadLargeIcon(img_big_icon));

                    builder = new t_2(context, "default");
                    builder.u.icon = R.drawable.ic_stat_noti_icon;
                    builder.p = Color.parseColor("#6460AA");
                    builder.m = "" + title;
                    builder.u.contentView = notificationView;
                    u_2 mediaStyle = new u_2();
                    builder.h(mediaStyle);
                    builder.r = notificationViewBig;
                }

                Notification notification = builder.a();
                notification.defaults |= Notification.DEFAULT_SOUND;
                notification.priority |= Notification.PRIORITY_MAX;
                notification.flags = (notification.flags | Notification.FLAG_AUTO_CANCEL) | Notification.DEFAULT_SOUND;

                PendingIntent pendingIntent = createActivityPendingIntent(date_new, noti_msg, id, cls);
                notification.contentIntent = pendingIntent;
                getNotificationManager().notify(id, notification);

            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Posts a RemoteViews built by the caller as the collapsed content; a tap opens MainActivity
     * with dateNew. The id is the current time in milliseconds cast to int, which keeps only the
     * low 32 bits. Calls made in different milliseconds therefore post separate notifications
     * rather than replacing each other, and the id can be negative. dateNew also serves as the
     * group key.
     */
    public void showRemoteNotification(RemoteViews view, String dateNew) {

        try {
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


                Notification notification = new Notification.Builder(context, "default")
                        .setSmallIcon(R.drawable.ic_stat_noti_icon)
                        .setColor(Color.parseColor("#6460AA"))
                        .setCustomContentView(view)
                        .setStyle(new Notification.DecoratedCustomViewStyle())
                        .setGroup("" + dateNew)
                        .build();
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notification.priority |= Notification.PRIORITY_MAX;
                PendingIntent pendingIntent = createMainPendingIntent(dateNew);
                notification.contentIntent = pendingIntent;
                getNotificationManager().notify((int) System.currentTimeMillis(), notification);

            } else {
                t_2 builder = new t_2(context, "default");
                builder.u.icon = R.drawable.ic_stat_noti_icon;

                builder.p = Color.parseColor("#6460AA");
                builder.u.contentView = view;
                u_2 mediaStyle = new u_2();
                builder.h(mediaStyle);
                builder.m = "" + dateNew;
                Notification notification = builder.a();

                notification.priority |= Notification.PRIORITY_MAX;
                notification.flags = (notification.flags | Notification.FLAG_AUTO_CANCEL) | Notification.DEFAULT_SOUND;
                notification.defaults |= Notification.DEFAULT_SOUND;
                PendingIntent pendingIntent = createMainPendingIntent(dateNew);
                notification.contentIntent = pendingIntent;
                getNotificationManager().notify((int) System.currentTimeMillis(), notification);

            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Posts a reminder whose body is title, with three actions: Snooze, Edit and Complete open
     * Snooze_Activity, EditActivity and CompleteActivity, each with the alarm_id extra. Because
     * alarmId is the notification id, showing the same alarm again replaces its earlier
     * notification. Exceptions are printed and swallowed.
     */
    public void showAlarmNotification(int alarmId, String title) {


        // show notification with actions
        try {
            // The body tap carries type "alm", title "no" and alarm_id. The "dn" intent and the
            // typed intents built by the helpers below carry different extras.
            Intent main = new Intent(this.context, MainActivity.class);
            main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            main.putExtra("alarm_id", alarmId);
            main.putExtra("type", "alm");
            main.putExtra("title", "no");
            j0_2 taskBuilder = new j0_2(this.context);
            taskBuilder.g(new ComponentName(taskBuilder.m, MainActivity.class));
            taskBuilder.c.add(main);
            // A request code taken from the clock keeps this PendingIntent apart from the ones
            // built for other notifications.
            PendingIntent mainPendingIntent = taskBuilder.h((int) System.currentTimeMillis(), CalendarUtils.getPendingIntentFlags());

            //snooze
            Intent snoozeIntent = new Intent(this.context, Snooze_Activity.class);

            snoozeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            snoozeIntent.putExtra("alarm_id", alarmId);
            // All three action PendingIntents use alarmId as the request code. They stay distinct
            // because their intents target different activity classes, and PendingIntent matching
            // compares the intent's component.
            PendingIntent snoozePendingIntent = PendingIntent.getActivity(this.context, alarmId, snoozeIntent, CalendarUtils.getPendingIntentFlags());
            Intent completeIntent = new Intent(this.context, CompleteActivity.class);
            completeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            completeIntent.putExtra("alarm_id", alarmId);
            PendingIntent completePendingIntent = PendingIntent.getActivity(this.context, alarmId, completeIntent, CalendarUtils.getPendingIntentFlags());

            //edit
            Intent editIntent = new Intent(this.context, EditActivity.class);
            editIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            editIntent.putExtra("alarm_id", alarmId);
            PendingIntent editPendingIntent = PendingIntent.getActivity(this.context, alarmId, editIntent, CalendarUtils.getPendingIntentFlags());

            Notification.Builder notificationBuilder = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                notificationBuilder = new Notification.Builder(this.context, "default")
                        .setContentTitle("आपका नोट")
                        .setGroup("" + title)
                        .setContentText(title)
                        .setContentIntent(mainPendingIntent)

                        .setSmallIcon(R.drawable.ic_stat_noti_icon)
                        .setColor(Color.parseColor("#6460AA"))
                        .setLargeIcon(loadLargeIcon(""))
                        .setStyle(buildBigTextStyle("आपका नोट", title))


                        .addAction(new Notification.Action.Builder(Icon.createWithResource
                                (this.context, R.drawable.ic_noti_snooze), "Snooze", snoozePendingIntent).build())
                        .addAction(new Notification.Action.Builder(Icon.createWithResource
                                (this.context, R.drawable.ic_stat_content_create), "Edit", editPendingIntent).build())

                        .addAction(new Notification.Action.Builder(Icon.createWithResource
                                (this.context, R.drawable.ic_noti_complete), "Complete", completePendingIntent).build())

                        .setAutoCancel(true);
                getNotificationManager().notify(alarmId, notificationBuilder.build());
            } else {

                t_2 mBuilder =
                        new t_2(this.context, "default");
                mBuilder.f(Notification.PRIORITY_HIGH);
                mBuilder.u.icon = R.drawable.ic_stat_noti_icon;
                mBuilder.p = Color.parseColor("#6460AA");
                mBuilder.g(getLogoBitmap());
                mBuilder.c(true);
                mBuilder.j = 2;

                mBuilder.m = "" + title;
                mBuilder.g = mainPendingIntent;
                mBuilder.e("आपका नोट");
                mBuilder.d(title);
                // The actions are added in the same order as in the O-and-later branch: Snooze,
                // Edit, Complete.
                mBuilder.b.add(new n_2(R.drawable.ic_noti_snooze, "Snooze", snoozePendingIntent));
                mBuilder.b.add(new n_2(R.drawable.ic_stat_content_create, "Edit", editPendingIntent));
                mBuilder.b.add(new n_2(R.drawable.ic_noti_complete, "Complete", completePendingIntent));

                mBuilder.h(buildPerson("आपका नोट", title));
                Notification notification = mBuilder.a();
                getNotificationManager().notify(alarmId, notification);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the system NotificationManager on first use and caches it in the field; later calls
     * return the cached instance. Below O the first call comes from whichever show method runs
     * first.
     */
    public NotificationManager getNotificationManager() {
        if (this.notificationManager == null) {
            this.notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return this.notificationManager;
    }


    /**
     * Builds a PendingIntent that launches cls with the extras message, title, idd and Noti_add
     * set to 1. Every caller in this class passes date_new as title. The j0_2 instance receives
     * cls's component through g first, then the intent through c, and h returns the PendingIntent.
     */
    public PendingIntent createActivityPendingIntent(String title, String message, int idd, Class<?> cls) {
        Intent main = new Intent(this.context, cls);
        main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        main.putExtra("message", message);
        main.putExtra("title", title);
        main.putExtra("idd", idd);
        main.putExtra("Noti_add", 1);
        j0_2 taskBuilder = new j0_2(this.context);
        taskBuilder.g(new ComponentName(taskBuilder.m, cls));
        taskBuilder.c.add(main);
        // With the current time as request code, calls made in different milliseconds never share
        // a request code, so they get separate PendingIntents even for the same class.
        return taskBuilder.h((int) System.currentTimeMillis(),
                CalendarUtils.getPendingIntentFlags());

    }

    /**
     * Opens path as an ACTION_VIEW URI, so whichever app handles that URI receives the tap.
     * Callers pass date_new here. Uri.parse does not validate, so a string that is not a URI only
     * fails when the tap is resolved.
     */
    public PendingIntent createViewPendingIntent(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(path));
        ArrayList<Intent> intentList = new ArrayList<>();
        intentList.add(intent);
        int requestCode = (int) System.currentTimeMillis();
        int flags = CalendarUtils.getPendingIntentFlags();
        if (intentList.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
        }
        Intent[] intents = intentList.toArray(new Intent[0]);
        // the first intent starts a new, cleared task
        intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return j0_2.a_2.a(this.context, requestCode, intents, flags, null);
    }

    /**
     * Opens MainActivity with type "dn" and title set to dateNew. showRemoteNotification is the
     * caller here, and the request code comes from the clock as in the other helpers.
     */
    public PendingIntent createMainPendingIntent(String dateNew) {
        Intent main = new Intent(this.context, MainActivity.class);
        main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        main.putExtra("type", "dn");
        main.putExtra("title", dateNew);

        j0_2 taskBuilder = new j0_2(this.context);
        taskBuilder.g(new ComponentName(taskBuilder.m, MainActivity.class));
        taskBuilder.c.add(main);
        return taskBuilder.h((int) System.currentTimeMillis(), CalendarUtils.getPendingIntentFlags());
    }

    /**
     * Works like createActivityPendingIntent with MainActivity fixed as the target, and adds a
     * type extra chosen by the caller. showCustomNotification passes img_type as that type and
     * date_new as title.
     */
    public PendingIntent createTypedPendingIntent(String title, String message, String type, int idd) {
        Intent main = new Intent(this.context, MainActivity.class);
        main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        main.putExtra("message", message);
        main.putExtra("title", title);
        main.putExtra("idd", idd);
        main.putExtra("type", type);
        main.putExtra("Noti_add", 1);
        j0_2 taskBuilder = new j0_2(this.context);
        taskBuilder.g(new ComponentName(taskBuilder.m, MainActivity.class));
        taskBuilder.c.add(main);
        return taskBuilder.h((int) System.currentTimeMillis(), CalendarUtils.getPendingIntentFlags());
    }

    /**
     * Decodes the bundled logo again on every call. The pre-O branches use it as their large icon,
     * so on those versions the large icon is never downloaded.
     */
    public Bitmap getLogoBitmap() {
        return BitmapFactory.decodeResource(this.getResources(), R.drawable.logo);
    }
}
