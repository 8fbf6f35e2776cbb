package qualetec.lanvomex.horoscope.calendar.activity;

import static org.junit.Assert.assertTrue;
import static qualetec.lanvomex.horoscope.calendar.activity.CalendarScreens.*;

import static org.robolectric.Shadows.shadowOf;
import static start.Phone.waitUntil;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import app.db.AppUtils;
import qualetec.lanvomex.horoscope.calendar.R;
import stubserver.CalendarModule;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainEventTest {

    private static String content(MainEvent screen) {
        WebView web = screen.getViewPager().findViewById(R.id.description);
        ShadowWebView.LoadDataWithBaseURL data = web == null ? null : shadowOf(web).getLastLoadDataWithBaseURL();
        return data == null ? "" : data.data;
    }

    /** Today as the screen names its date, dd-mm-yyyy. */
    private static String today() {
        return AppUtils.formatNumber("" + TODAY.get(java.util.Calendar.DAY_OF_MONTH)) + "-"
                + AppUtils.formatNumber("" + (TODAY.get(java.util.Calendar.MONTH) + 1)) + "-" + YEAR;
    }

    /** History of today from the server (getevents.php) under its date; the second tab asks for the day's birthdays. */
    @Test
    public void showsTodaysHistoryAndBirthdays() throws Exception {
        StubServer server = StubServer.start();
        String date = today();
        CalendarModule.addEvent(server, "1", date, "", "पहली रेल यात्रा", "इस दिन पहली रेल चली।");
        CalendarModule.addEvent(server, "2", date, "", "एक कवि का जन्मदिन", "इस दिन एक कवि का जन्म हुआ।");
        MainEvent screen = Robolectric.buildActivity(MainEvent.class).setup().get();
        assertTrue(waitUntil(() -> content(screen).contains("इस दिन पहली रेल चली।")));
        assertTrue(text(screen.getViewPager()).contains(date));

        screen.getTabLayout().getTabAt(1).select();
        assertTrue(waitUntil(() -> content(screen).contains("इस दिन एक कवि का जन्म हुआ।")));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.endsWith("getevents.php") && r.bodyText().contains("\"type\":\"2\"")));
    }

    /** A history reply that comes after the switch to birthdays is cached under history and does not replace the birthdays. */
    @Test
    public void aLateReplyStaysWithItsTab() throws Exception {
        StubServer server = StubServer.start();
        String date = today();
        java.util.concurrent.CountDownLatch release = new java.util.concurrent.CountDownLatch(1);
        server.store.put("calendar.events", new java.util.concurrent.ConcurrentHashMap<String, Object>() {
            @Override
            public Object get(Object key) {
                if (String.valueOf(key).startsWith("1|")) {
                    try { release.await(); } catch (InterruptedException e) { throw new IllegalStateException(e); }
                }
                return super.get(key);
            }
        });
        CalendarModule.addEvent(server, "1", date, "", "पहली रेल यात्रा", "इस दिन पहली रेल चली।");
        CalendarModule.addEvent(server, "2", date, "", "एक कवि का जन्मदिन", "इस दिन एक कवि का जन्म हुआ।");
        MainEvent screen = Robolectric.buildActivity(MainEvent.class).setup().get();
        screen.getTabLayout().getTabAt(1).select();
        assertTrue(waitUntil(() -> content(screen).contains("इस दिन एक कवि का जन्म हुआ।")));

        release.countDown();
        app.prefs.SharedPrefs prefs = new app.prefs.SharedPrefs();
        assertTrue(waitUntil(() -> prefs.getString(screen, date + "_0").contains("पहली रेल यात्रा")));
        assertTrue(prefs.getString(screen, date + "_1").contains("एक कवि का जन्मदिन"));
        assertTrue(content(screen).contains("इस दिन एक कवि का जन्म हुआ।"));
    }

    /** A date with two history events pages through both, not only the last one. */
    @Test
    public void showsEveryEventOfTheDate() throws Exception {
        StubServer server = StubServer.start();
        String date = today();
        CalendarModule.addEvent(server, "1", date, "", "पहली रेल यात्रा", "इस दिन पहली रेल चली।");
        CalendarModule.addEvent(server, "1", date, "", "पहला डाक टिकट", "इस दिन पहला डाक टिकट छपा।");
        MainEvent screen = Robolectric.buildActivity(MainEvent.class).setup().get();
        assertTrue(waitUntil(() -> screen.getViewPager().getAdapter() != null && screen.getViewPager().getAdapter().getCount() == 2));
        assertTrue(waitUntil(() -> content(screen).contains("इस दिन पहली रेल चली।")));
    }

    /** A date the server has nothing for shows the empty notice and caches nothing, so the next open asks again. */
    @Test
    public void aDateWithoutEventsShowsTheNotice() throws Exception {
        StubServer.start();
        MainEvent screen = Robolectric.buildActivity(MainEvent.class).setup().get();
        assertTrue(waitUntil(() -> screen.getContentLayout().getVisibility() == android.view.View.VISIBLE));
        assertTrue(new app.prefs.SharedPrefs().getString(screen, screen.getSelectedDate() + "_0").isEmpty());
    }
}
