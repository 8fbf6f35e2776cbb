package qualetec.lanvomex.horoscope.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import qualetec.lanvomex.horoscope.calendar.application.MyApplication;
import qualetec.lanvomex.horoscope.calendar.room.database.AppDatabase;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainSplashTest {

    /** Sets the active network's transports (none: offline). */
    public static void network(int... transports) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        for (int t : transports) shadowOf(caps).addTransportType(t);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** The app starts (its Application builds the Room database), and the launcher hands on to the home after 6 s online. */
    @Test
    public void startsTheHomeAfterItsDelay() throws Exception {
        StubServer.start();
        network(NetworkCapabilities.TRANSPORT_WIFI);
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertNotNull(AppDatabase.instance);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MainSplash.class.getName(), launch.getComponent().getClassName());

        MainSplash splash = Robolectric.buildActivity(MainSplash.class, launch).setup().get();
        assertEquals(6000, splash.delayMillis);
        ShadowLooper.idleMainLooper(5900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** Offline the splash waits 1.5 s. */
    @Test
    public void waitsOneAndAHalfSecondsOffline() {
        network();
        MainSplash splash = Robolectric.buildActivity(MainSplash.class).setup().get();
        assertEquals(1500, splash.delayMillis);
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** Back during the wait closes the splash for good: the home does not open after it. */
    @Test
    public void backDuringTheWaitOpensNoHome() {
        network();
        org.robolectric.android.controller.ActivityController<MainSplash> controller = Robolectric.buildActivity(MainSplash.class).setup();
        MainSplash splash = controller.get();
        splash.getOnBackPressedDispatcher().onBackPressed();
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
