package qualetec.lanvomex.horoscope.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static qualetec.lanvomex.horoscope.calendar.activity.CalendarScreens.*;
import static start.Phone.waitUntil;

import android.content.Intent;
import android.net.NetworkCapabilities;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import app.prefs.SharedPrefs;
import qualetec.lanvomex.horoscope.calendar.R;
import stubserver.CalendarModule;
import start.Phone;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainPalanTest {

    private static String shown(Main_rasipalan screen, int page) {
        WebView web = screen.getFragments().get(page).getView().findViewById(R.id.detailWebView);
        ShadowWebView.LoadDataWithBaseURL data = shadowOf(web).getLastLoadDataWithBaseURL();
        return data == null ? "" : data.data;
    }

    /** With today's and tomorrow's readings for mesam on the server, the daily rashifal hub (reached from the home) with मेष tapped. */
    private static MainPalan tapMeshInDailyHub() throws Exception {
        StubServer server = StubServer.start();
        CalendarModule.addReading(server, "daily", "mesam", "आज", "<p>आज का दिन शुभ है, नए काम आरम्भ करें।</p>");
        CalendarModule.addReading(server, "daily", "mesam", "कल", "<p>कल यात्रा के योग हैं, सावधानी रखें।</p>");
        MainSplashTest.network(NetworkCapabilities.TRANSPORT_WIFI);
        fromHome("राशि फल");
        MainPalan menu = Robolectric.buildActivity(MainPalan.class).setup().get();
        Phone.tap(menu.getWindow().getDecorView(), "दैनिक राशिफल");
        MainPalan hub = Robolectric.buildActivity(MainPalan.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        Phone.tap(hub.getWindow().getDecorView(), "मेष");
        return hub;
    }

    /** The hub's daily rashifal (tapped as a user taps the rows): a sign opens its reading from the server (getrasi.php), today's and tomorrow's tabs. */
    @Test
    public void aSignOpensItsDailyReading() throws Exception {
        MainPalan hub = tapMeshInDailyHub();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(Main_rasipalan.class.getName(), next.getComponent().getClassName());
        assertEquals("mesam", new SharedPrefs().getString(hub, "rasii"));

        Main_rasipalan reading = Robolectric.buildActivity(Main_rasipalan.class, next).setup().get();
        assertEquals(2, reading.tabLayout.getTabCount());
        assertTrue(waitUntil(() -> shown(reading, 0).contains("आज का दिन शुभ है")));
        assertTrue(waitUntil(() -> shown(reading, 1).contains("कल यात्रा के योग हैं")));
    }

    /** A sign the server has no reading for shows the notice on both tabs, not the sign read before it. */
    @Test
    public void aSignWithoutReadingShowsTheNotice() throws Exception {
        MainPalan hub = tapMeshInDailyHub();
        Intent next = shadowOf(hub).getNextStartedActivity();
        Main_rasipalan first = Robolectric.buildActivity(Main_rasipalan.class, next).setup().get();
        assertTrue(waitUntil(() -> shown(first, 0).contains("आज का दिन शुभ है") && shown(first, 1).contains("कल यात्रा के योग हैं")));

        new SharedPrefs().setString(hub, "rasii", "rishabam");
        Main_rasipalan second = Robolectric.buildActivity(Main_rasipalan.class, next).setup().get();
        assertTrue(waitUntil(() -> shown(second, 0).contains("कोई जानकारी पोस्ट नहीं की गई थी")));
        assertTrue(waitUntil(() -> shown(second, 1).contains("कोई जानकारी पोस्ट नहीं की गई थी")));
    }

    /** With the sign-information title, a sign opens its description page (no server). */
    @Test
    public void aSignOpensItsDescription() {
        fromHome("राशि के बारे में जानकारी");
        MainPalan hub = Robolectric.buildActivity(MainPalan.class).setup().get();
        hub.onItemClick("aries", "#7B1FA2");
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(hub.zodiacTexts[0], next.getStringExtra("message"));
    }

    /** The nakshatra-information title lists the 27 nakshatras; one opens its page, which the app ships. */
    @Test
    public void aNakshatraOpensItsPage() throws Exception {
        fromHome("नक्षत्र के बारे में जानकारी");
        MainPalan hub = Robolectric.buildActivity(MainPalan.class).setup().get();
        Phone.tap(hub.getWindow().getDecorView(), "भरणी नक्षत्र");
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("file:///android_asset/02.html", next.getStringExtra("message"));
        String page = new String(hub.getAssets().open("02.html").readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(page, page.contains(next.getStringExtra("title")));
    }
}
