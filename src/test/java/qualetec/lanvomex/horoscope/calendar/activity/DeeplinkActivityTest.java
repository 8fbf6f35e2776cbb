package qualetec.lanvomex.horoscope.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.NetworkCapabilities;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DeeplinkActivityTest {
    private static final String A = "qualetec.lanvomex.horoscope.calendar.activity.";

    /** Link key, the screen it opens, and the content pack it needs (or null). */
    private static final String[][] LINKS = {
        {"month_view", A + "ImageMonthViewActivity", null}, {"daily_panjang", A + "Main_panchag", null},
        {"viratha", A + "MainViratha", null}, {"subha_mogurtham", A + "MainFestival", null},
        {"mukiya_din", A + "MainFestival", null}, {"smart_tools", A + "SmartTools", null}, {"old_post", A + "old_noti", null},
        {"aarti", A + "PoojaPaathActivity", "aarthi"}, {"bajan", A + "PoojaPaathActivity", "bajan"},
        {"kavach", A + "PoojaPaathActivity", "Kavcham"}, {"god", A + "PoojaPaathActivity", "aboutgod"},
        {"rudraksh", A + "SpirtualityActivity", "rudrksha"}, {"yantra", A + "SpirtualityActivity", "yantra"},
        {"history", A + "MainEvent", null}, {"dream_phal", A + "DreamPalangalActivity", null},
        {"quotes", A + "QuotesActivity", null}, {"chhipakalee_jyotish", A + "PalliPalangalActivity", null},
        {"bachchon_ke_naam", A + "BabyNameActivity", null}, {"stories/articles", A + "MainStory", null},
        {"horoscope", A + "MainPalan", null},
    };

    /** Each https://calendar-site.example/app/KEY link reaches DeeplinkActivity and opens KEY's screen. */
    @Test
    public void eachKeyOpensItsScreen() throws Exception {
        StubServer.start();
        MainSplashTest.network(NetworkCapabilities.TRANSPORT_WIFI);
        Intent probe = new Intent(Intent.ACTION_VIEW, Uri.parse("https://calendar-site.example/app/month_view"))
                .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(probe, 0);
        assertEquals(DeeplinkActivity.class.getName(), handler.activityInfo.name);

        for (String[] link : LINKS) {
            if (link[2] != null) {
                File pack = new File(RuntimeEnvironment.getApplication().getFilesDir(), "data/" + link[2]);
                pack.mkdirs();
                Files.write(new File(pack, "1.html").toPath(), new byte[] {'1'});
            }
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://calendar-site.example/app/" + link[0]));
            DeeplinkActivity activity = Robolectric.buildActivity(DeeplinkActivity.class, view).setup().get();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertNotNull(link[0], next);
            assertEquals(link[0], link[1], next.getComponent().getClassName());
        }
    }

    /** A share: link opens the share chooser with the decoded text (also with a bare "%" in it); a bare start goes home. */
    @Test
    public void shareLinkAndBareStart() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("hindicalendar://hindicalendar/share:Hello%20World"));
        DeeplinkActivity activity = Robolectric.buildActivity(DeeplinkActivity.class, view).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Share_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("Hello World", next.getStringExtra("message"));
        DeeplinkActivity percent = Robolectric.buildActivity(DeeplinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("hindicalendar://hindicalendar/share:100%"))).setup().get();
        assertEquals(Share_Activity.class.getName(), shadowOf(percent).getNextStartedActivity().getComponent().getClassName());

        DeeplinkActivity bare = Robolectric.buildActivity(DeeplinkActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(bare).getNextStartedActivity().getComponent().getClassName());
    }

    /** A pack link whose pack is absent, offline, opens nothing and asks for the network. */
    @Test
    public void absentPackOfflineAsksForTheNetwork() {
        MainSplashTest.network();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://calendar-site.example/app/bajan"));
        DeeplinkActivity activity = Robolectric.buildActivity(DeeplinkActivity.class, view).setup().get();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals("कृपया अंतरजाल से जोड़ना करें ", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
