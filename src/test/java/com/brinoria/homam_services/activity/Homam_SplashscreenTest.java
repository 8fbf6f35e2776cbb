package com.brinoria.homam_services.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.Phone.device;
import static start.Phone.waitUntil;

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

    /** The splash hands on to the home screen after 1.5 s; the home lists the server's services, a tap opens its detail. */
    @Test
    public void splashOpensHomeWithTheServices() throws Exception {
        StubServer.start();
        device();
        HomamModule.addService(Map.of("sid", "31", "services", "Ayush Homam", "lang_title", "Ayush Homam"));
        Homam_Splashscreen splash = Robolectric.buildActivity(Homam_Splashscreen.class).setup().get();
        ShadowLooper.idleMainLooper(1600, java.util.concurrent.TimeUnit.MILLISECONDS);
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(Homam_Home_screen.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Homam_Home_screen screen = Robolectric.buildActivity(Homam_Home_screen.class, home).setup().get();
        RecyclerView list = screen.findViewById(R.id.home_retrorecycle);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, list.getVisibility());
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        row.itemView.performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(Homam_View_more.class.getName(), detail.getComponent().getClassName());
    }

    /** Back on the splash before the 1.5 s are up closes it for good: the home screen does not open afterwards. */
    @Test
    public void backOnTheSplashDoesNotOpenHomeLater() {
        org.robolectric.android.controller.ActivityController<Homam_Splashscreen> controller =
                Robolectric.buildActivity(Homam_Splashscreen.class).setup();
        Homam_Splashscreen splash = controller.get();
        splash.onBackPressed();
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(1600, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /** H1 from the home: the "our services" section's plus opens its full list, whose homam tile opens the homam splash. */
    @Test
    public void homeSectionListOpensHomam() throws Exception {
        StubServer.start();
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        qualetec.lanvomex.horoscope.calendar.activity.MainActivity home =
                Robolectric.buildActivity(qualetec.lanvomex.horoscope.calendar.activity.MainActivity.class).setup().get();
        home.findViewById(qualetec.lanvomex.horoscope.calendar.R.id.image_plus).performClick();
        ShadowLooper.idleMainLooper();
        View tile = find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                qualetec.lanvomex.horoscope.calendar.R.drawable.new_design_homam);
        ((View) tile.getParent().getParent()).performClick();
        assertEquals(Homam_Splashscreen.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    private static View find(View v, int drawable) {
        if (v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() != null
                && shadowOf(((android.widget.ImageView) v).getDrawable()).getCreatedFromResId() == drawable) return v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) v).getChildAt(i), drawable);
                if (found != null) return found;
            }
        return null;
    }
}
