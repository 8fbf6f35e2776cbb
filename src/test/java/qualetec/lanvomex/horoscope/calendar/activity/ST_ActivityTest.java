package qualetec.lanvomex.horoscope.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.brinoria.diya_library.activity.DiyaLibCategoryProductListNew;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.notification.MyFirebaseMessagingService;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ST_ActivityTest {

    /** The push notification opens the post view with its HTML; a store link in it opens the shop's category. */
    @Test
    public void notificationOpensPostAndStoreLink() {
        Context context = RuntimeEnvironment.getApplication();
        Bundle data = new Bundle();
        for (String[] kv : new String[][] {{"title", "Deepawali"}, {"message", "<b>Lamps</b> <a href='https://shop.example/diya?catid=12'>shop</a>"},
                {"date", "08-11-2027"}, {"time", "07:00"}, {"type", "s"}, {"bm", "Diwali"}, {"ntype", "bt"}, {"url", ""}, {"pac", ""}}) {
            data.putString(kv[0], kv[1]);
        }
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        Intent[] intents = shadowOf(shown.contentIntent).getSavedIntents();
        Intent open = intents[intents.length - 1];
        assertEquals(ST_Activity.class.getName(), open.getComponent().getClassName());

        ST_Activity post = Robolectric.buildActivity(ST_Activity.class, open).setup().get();
        assertEquals("Diwali", ((TextView) post.findViewById(R.id.abc)).getText().toString());
        WebView web = post.findViewById(R.id.TextShow);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<b>Lamps</b>"));

        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://shop.example/diya?catid=12"));
        Intent store = shadowOf(post).getNextStartedActivity();
        assertEquals(DiyaLibCategoryProductListNew.class.getName(), store.getComponent().getClassName());
        assertEquals("12", store.getStringExtra("category_id"));
    }

    /** A post opened without a message shows an empty page, not the word null. */
    @Test
    public void postWithoutMessageShowsNoNullText() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ST_Activity.class).putExtra("title", "Deepawali");
        ST_Activity post = Robolectric.buildActivity(ST_Activity.class, open).setup().get();
        WebView web = post.findViewById(R.id.TextShow);
        assertFalse(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("null"));
    }
}
