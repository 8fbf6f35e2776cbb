package qualetec.lanvomex.horoscope.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.prefs.SharedPrefs;

import qualetec.lanvomex.horoscope.calendar.R;
import stubserver.PNotesModule;
import stubserver.StubServer;
import start.Phone;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class notiview_ActivityTest {

    /** An old post opened from the list shows its title and the text the server keeps for it (getsinglepost.php). */
    @Test
    public void showsPostText() throws Exception {
        new SharedPrefs().setString(RuntimeEnvironment.getApplication(), "color_codee", "#990100");
        PNotesModule.Post holi = PNotesModule.addPost(StubServer.start(), "Holi", "", "<p>Festival of colours</p>");
        Intent open = new Intent().putExtra("idd", holi.uid).putExtra("title", "Holi").putExtra("image_url", "");
        notiview_Activity view = Robolectric.buildActivity(notiview_Activity.class, open).setup().get();
        assertEquals("Holi", ((TextView) view.findViewById(R.id.txt1)).getText().toString());
        Phone.waitFor(() -> shadowOf(view.webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(view.webView).getLastLoadDataWithBaseURL().data.contains("<p>Festival of colours</p>"));
    }

    /** The post's share list leaves out every maps entry, also two that follow each other. */
    @Test
    public void shareListLeavesOutMaps() throws Exception {
        new SharedPrefs().setString(RuntimeEnvironment.getApplication(), "color_codee", "#990100");
        PNotesModule.Post holi = PNotesModule.addPost(StubServer.start(), "Holi", "", "<p>Festival of colours</p>");
        for (String name : new String[] {"maps.ShareA", "maps.ShareB"}) {
            ResolveInfo maps = new ResolveInfo();
            maps.activityInfo = new ActivityInfo();
            maps.activityInfo.packageName = "com.google.android.apps.maps";
            maps.activityInfo.name = name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), maps);
        }
        Intent open = new Intent().putExtra("idd", holi.uid).putExtra("title", "Holi").putExtra("image_url", "");
        notiview_Activity view = Robolectric.buildActivity(notiview_Activity.class, open).setup().get();
        Phone.waitFor(() -> view.getMessage() != null);
        view.findViewById(R.id.fabShare1).performClick();
        for (ResolveInfo app : view.getApps()) assertNotEquals("com.google.android.apps.maps", app.activityInfo.packageName);
    }
}
