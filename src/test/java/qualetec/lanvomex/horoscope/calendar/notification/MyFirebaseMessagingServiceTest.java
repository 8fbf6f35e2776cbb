package qualetec.lanvomex.horoscope.calendar.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.SharedPrefs;
import stubserver.PNotesModule;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /** A type "s" message is stored in noti_cal and shown as a notification; a new token is registered. */
    @Test
    public void storesAndShowsMessageAndRegistersToken() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(typeSMessage("Ekadashi%20today", "Fast from sunrise", "12-01-2027", "06:00", "bt", ""));

        SQLiteDatabase db = context.openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null);
        int id;
        try (Cursor c = db.rawQuery("select id, title, message, type, isclose from noti_cal", null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            id = c.getInt(0);
            assertEquals("Ekadashi today", c.getString(1));
            assertEquals("Fast from sunrise", c.getString(2));
            assertEquals("s", c.getString(3));
            assertEquals(0, c.getInt(4));
        }
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(nm).getNotification(id);
        assertNotNull(shown);

        service.onNewToken("token-123");
        assertEquals("token-123", new SharedPrefs().getString(context, "token"));
        assertTrue(PNotesModule.registrations(StubServer.start()).containsKey("token-123"));
    }

    /** A type "s" picture message whose picture address answers a page, not an image: it is still shown, with the app's logo. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void showsMessageWhosePictureIsNoImage() throws Exception {
        StubServer.start().route("pictures.example", "/", request -> StubServer.Response.text("<html>Service unavailable</html>"));
        Context context = RuntimeEnvironment.getApplication();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(typeSMessage("Purnima", "Full moon tonight", "24-12-2026", "18:00", "bi", "http://pictures.example/purnima.jpg"));

        SQLiteDatabase db = context.openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null);
        int id;
        try (Cursor c = db.rawQuery("select id from noti_cal", null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            id = c.getInt(0);
        }
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(nm).getNotification(id));
    }

    /** A type "s" push (no button, no package) with the given texts, notification kind (ntype) and picture address. */
    static RemoteMessage typeSMessage(String title, String message, String date, String time, String ntype, String url) {
        Bundle data = new Bundle();
        data.putString("title", title);
        data.putString("message", message);
        data.putString("date", date);
        data.putString("time", time);
        data.putString("type", "s");
        data.putString("bm", "");
        data.putString("ntype", ntype);
        data.putString("url", url);
        data.putString("pac", "");
        return new RemoteMessage(data);
    }
}
