package com.brinoria.homam_services.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brinoria.homam_services.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubserver.HomamModule;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class Homam_SplashscreenTest {

    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }

    /** A phone has an ANDROID_ID and an installed version name (the homam screens send them); Robolectric starts without. */
    static void phone() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5f2c9a0b7d1e4a36");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
    }

    /** H1: the splash hands on to the home screen after 1.5 s; the home lists the server's services, a tap opens its detail. */
    @Test
    public void splashOpensHomeWithTheServices() throws Exception {
        StubServer.start();
        phone();
        HomamModule.addService(Map.of("sid", "31", "services", "Ayush Homam", "lang_title", "Ayush Homam"));
        Homam_Splashscreen splash = Robolectric.buildActivity(Homam_Splashscreen.class).setup().get();
        ShadowLooper.idleMainLooper(1600, java.util.concurrent.TimeUnit.MILLISECONDS);
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(Homam_Home_screen.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Homam_Home_screen screen = Robolectric.buildActivity(Homam_Home_screen.class, home).setup().get();
        RecyclerView list = screen.findViewById(R.id.home_retrorecycle);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, list.getVisibility());
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        row.itemView.performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(Homam_View_more.class.getName(), detail.getComponent().getClassName());
    }
}
