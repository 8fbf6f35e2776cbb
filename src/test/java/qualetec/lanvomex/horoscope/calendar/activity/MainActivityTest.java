package qualetec.lanvomex.horoscope.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.NetworkCapabilities;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import java.net.URLDecoder;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import qualetec.lanvomex.horoscope.calendar.R;
import stubserver.StartModule;
import stubserver.StubServer;
import start.Phone;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity home() throws Exception {
        StubServer.start();
        MainSplashTest.network(NetworkCapabilities.TRANSPORT_WIFI);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The home lays out all its tile sections, down to the last, as the user scrolls to them. */
    @Test
    public void homeLaysOutEverySection() throws Exception {
        MainActivity home = home();
        ShadowLooper.idleMainLooper();
        assertTrue(Phone.shows(home.getWindow().getDecorView(), "अन्य सेवाएं"));
    }

    /** A section's plus opens all its tiles in a dialog; the dream tile there opens the dream letters. */
    @Test
    public void plusOpensTheSectionsTiles() throws Exception {
        MainActivity home = home();
        ShadowLooper.idleMainLooper();
        java.util.List<android.widget.ImageView> plus = new java.util.ArrayList<>();
        for (android.widget.ImageView v : Screens.all(home.getWindow().getDecorView(), android.widget.ImageView.class)) if (v.getId() == R.id.image_plus) plus.add(v);
        plus.get(3).performClick();  // मुख्य फल
        android.view.View tiles = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.tapRow(Screens.all(tiles, androidx.recyclerview.widget.RecyclerView.class).get(0), 4);
        assertEquals(DreamPalangalActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the home's link with this text and tag (the home cards and the drawer share some texts). */
    private static void tapText(MainActivity home, String text, String tag) {
        for (TextView v : Screens.all(home.getWindow().getDecorView(), TextView.class)) {
            if (text.contentEquals(v.getText()) && tag.equals(v.getTag()) && v.hasOnClickListeners()) { v.performClick(); ShadowLooper.idleMainLooper(); return; }
        }
        throw new AssertionError("no " + text);
    }

    /** The newest showing dialog that holds the view id. */
    private static Dialog dialogWith(int id) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return shown.get(i);
        throw new AssertionError("no dialog with " + id);
    }

    /** The drawer's rating: five stars open the store listing, fewer open the feedback form, which is posted. */
    @Test
    public void ratingOpensStoreOrSendsFeedback() throws Exception {
        MainActivity home = home();
        StartModule.feedback.clear();
        tapText(home, "रेटिंग दें", "7");
        Dialog rate = dialogWith(2131363507);
        ((RatingBar) rate.findViewById(2131363507)).setRating(5);
        rate.findViewById(2131362102).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=qualetec.lanvomex.horoscope.calendar", store.getDataString());

        tapText(home, "रेटिंग दें", "7");
        rate = dialogWith(2131363507);
        ((RatingBar) rate.findViewById(2131363507)).setRating(3);
        rate.findViewById(2131362102).performClick();
        Dialog form = dialogWith(2131362512);
        ((EditText) form.findViewById(2131362512)).setText("Nice app");
        ((EditText) form.findViewById(2131363019)).setText("reader@mail.example");
        form.findViewById(2131362068).performClick();
        Phone.waitFor(() -> !StartModule.feedback.isEmpty());
        Map<String, String> sent = StartModule.feedback.get(0);
        assertEquals("Nice app\n\n Rating : 3", URLDecoder.decode(sent.get("feedback"), "UTF-8"));
        assertTrue(sent.get("email").startsWith("reader@mail.example"));
    }

    /** Back twice asks whether the app is liked; yes opens the rating, five stars the store listing; once asked, back twice closes. */
    @Test
    public void backTwiceOffersTheRatingThenCloses() throws Exception {
        MainActivity home = home();
        home.getOnBackPressedDispatcher().onBackPressed();
        home.getOnBackPressedDispatcher().onBackPressed();
        dialogWith(2131362102).findViewById(2131362102).performClick();
        Dialog rate = dialogWith(2131363507);
        ((RatingBar) rate.findViewById(2131363507)).setRating(5);
        rate.findViewById(2131362102).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=qualetec.lanvomex.horoscope.calendar",
                shadowOf(home).getNextStartedActivity().getDataString());
        assertTrue(home.isFinishing());

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        again.getOnBackPressedDispatcher().onBackPressed();
        again.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(again.getLoadingDialog().isShowing());
        ShadowLooper.idleMainLooper(1300, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(again.isFinishing());
    }

    /** At the first online start the Play Store's install referrer is sent to referrer.php, once. */
    @Test
    public void installReferrerIsUploaded() throws Exception {
        android.content.pm.PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        android.content.pm.PackageInfo store = new android.content.pm.PackageInfo();
        store.packageName = "com.android.vending";
        store.setLongVersionCode(80837300);
        shadowOf(pm).installPackage(store);
        android.content.ComponentName service = new android.content.ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        shadowOf(pm).addServiceIfNotPresent(service);
        shadowOf(pm).addIntentFilterForService(service, new android.content.IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        Intent bind = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(service);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind, service,
                new com.google.android.finsky.externalreferrer.IGetInstallReferrerService.Stub() {
                    @Override public android.os.Bundle c(android.os.Bundle in) {
                        android.os.Bundle out = new android.os.Bundle();
                        out.putString("install_referrer", "utm_source=news&utm_medium=banner&utm_campaign=diwali");
                        return out;
                    }
                });
        StartModule.referrers.clear();
        MainActivity home = home();
        Phone.waitFor(() -> !StartModule.referrers.isEmpty());
        Map<String, String> sent = StartModule.referrers.get(0);
        assertEquals("news", sent.get("ref"));
        assertEquals("banner", sent.get("mm"));
        assertEquals("diwali", sent.get("cn"));
        assertEquals(1, home.getSharedPreferences("pref", 0).getInt("referrerCheck", 0));
    }

    /** The referrer thread posts its third value as the campaign, "cn". */
    @Test
    public void referrerThreadSendsCampaignAsCn() throws Exception {
        MainActivity home = home();
        StartModule.referrers.clear();
        new app.callbacks2.ReferrerThread("news", "banner", "diwali", home,
                new PrintHandler(home, android.os.Looper.getMainLooper())).start();
        Phone.waitFor(() -> !StartModule.referrers.isEmpty());
        assertEquals("diwali", StartModule.referrers.get(0).get("cn"));
    }

    /** The drawer's version labels: "V Code" shows the version code, "V Num" the version name. */
    @Test
    public void drawerShowsVersionCodeAndName() throws Exception {
        MainActivity home = home();
        android.content.pm.PackageInfo info = home.getPackageManager().getPackageInfo(home.getPackageName(), 0);
        assertEquals("V Code : " + info.versionCode, ((TextView) home.findViewById(R.id.version_code)).getText().toString());
        assertEquals("V Num : " + info.versionName, ((TextView) home.findViewById(R.id.version_num)).getText().toString());
    }

    /** Sharing the app offers a text with the store link through the system chooser. */
    @Test
    public void shareSendsTheStoreLink() throws Exception {
        MainActivity home = home();
        tapText(home, "शेयर करें", "8");
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("http://bit.ly/2kjE33g"));
    }

    /** On the first, online start the remote-config fetch completes with the code's default, so the month link offers both month views. */
    @Test
    public void monthLinkOpensTheMonthViewsOnline() throws Exception {
        MainActivity home = home();
        ShadowLooper.idleMainLooper();
        tapText(home, "मासिक पंचांग", "1");
        dialogWith(2131363888).findViewById(2131363888).performClick();
        assertEquals(Temp_month_1.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        tapText(home, "मासिक पंचांग", "1");
        dialogWith(2131362806).findViewById(2131362806).performClick();
        assertEquals(ImageMonthViewActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** At start the day's ad-unit ids come from the ad server, unless "add_remove" is set. */
    @Test
    public void adUnitIdsAreFetchedUnlessAdsAreRemoved() throws Exception {
        StubServer.start();
        MainSplashTest.network(NetworkCapabilities.TRANSPORT_WIFI);
        StartModule.adUnits.put("example.malayalam.calendar", Map.of("Banner", "/1/banner-a", "Interstitial", "/1/inter-a",
                "Native", "/1/native-a", "Rewarded", "/1/reward-a", "showCount", 3));
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences pref = app.getSharedPreferences("pref", 0);
        pref.edit().putString("Date_AD", "").putString("BannerId", "").commit();
        app.onCreate();
        Phone.waitFor(() -> "/1/banner-a".equals(pref.getString("BannerId", "")));
        assertEquals(3, pref.getInt("showCount", 0));
        assertTrue(!pref.getString("Date_AD", "").isEmpty());

        StartModule.adUnits.put("example.malayalam.calendar", Map.of("Banner", "/1/banner-b", "Interstitial", "/1/inter-b",
                "Native", "/1/native-b", "Rewarded", "/1/reward-b", "showCount", 4));
        pref.edit().putString("Date_AD", "").putBoolean("add_remove", true).commit();
        app.onCreate();
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals("/1/banner-a", pref.getString("BannerId", ""));
    }

    /** The first start of a version moves the almanac database once and marks it done. */
    @Test
    public void firstStartMovesTheDatabaseOnce() throws Exception {
        MainActivity home = home();
        SharedPreferences pref = home.getSharedPreferences("pref", 0);
        Phone.waitFor(() -> pref.getInt("DB_MOVE_YES", 0) == 1);
        boolean versioned = false;
        for (String key : pref.getAll().keySet()) versioned |= key.startsWith("DB_MOVE_neww") && pref.getInt(key, 0) == 1;
        assertTrue(versioned);
    }

    /** A content tile whose pack is absent fetches app_content/PACK.zip, unpacks it to files/data/PACK and opens its list. */
    @Test
    public void missingPackIsFetchedAndOpened() throws Exception {
        StartModule.addPack("aarthi.zip", "aarthi/one.html", "<p>aarti</p>");
        Phone.filesAtDevicePath();
        MainActivity home = home();
        adapter.MainListAdapter3 tiles = (adapter.MainListAdapter3) home.getItemsRecyclerView().getAdapter();
        shadowOf(home).clearNextStartedActivities();
        tiles.getItemListener().onItemClick("aarti_image_1", "#0FA9EF");
        Phone.waitFor(() -> new java.io.File(home.getFilesDir(), "data/aarthi/one.html").exists());
        Phone.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(PoojaPaathActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
