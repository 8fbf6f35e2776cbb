package qualetec.lanvomex.horoscope.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.NetworkCapabilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class Inapp_Deeplink_fordiyaTest {

    private static Intent open(String url) {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), Inapp_Deeplink_fordiya.class).putExtra("urllink", url);
        Inapp_Deeplink_fordiya activity = Robolectric.buildActivity(Inapp_Deeplink_fordiya.class, start).setup().get();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    /** An in-app link opens the shop's category, the homam services or the PDF store. */
    @Test
    public void linksOpenShopHomamAndPdfStore() throws Exception {
        StubServer.start();
        MainSplashTest.network(NetworkCapabilities.TRANSPORT_WIFI);
        Robolectric.buildActivity(MainActivity.class).setup();

        Intent shop = open("https://store.example/lamps?catid=12");
        assertTrue(shop.getComponent().getClassName().endsWith(".DiyaLibCategoryProductListNew"));
        assertEquals("12", shop.getStringExtra("category_id"));
        assertEquals("12", open("https://store.example/lamps?catid=12&c=app").getStringExtra("category_id"));

        Intent homam = open("https://rituals.example/home");
        assertEquals("com.brinoria.homam_services.activity.Homam_Splashscreen", homam.getComponent().getClassName());

        Intent pdf = open("https://library.example/pdf_store?cat=3");
        assertTrue(pdf.getComponent().getClassName().endsWith(".WebDetailsSingle"));
        assertEquals("https://library.example/pdf_store?cat=3&close=0", pdf.getStringExtra("url"));
    }

    /** Offline an in-app link opens nothing, asks for the network and closes. */
    @Test
    public void offlineLinkAsksForTheNetwork() {
        MainSplashTest.network();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), Inapp_Deeplink_fordiya.class).putExtra("urllink", "https://rituals.example/home");
        Inapp_Deeplink_fordiya activity = Robolectric.buildActivity(Inapp_Deeplink_fordiya.class, start).setup().get();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals("कृपया अंतरजाल से जोड़ना करें ", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
