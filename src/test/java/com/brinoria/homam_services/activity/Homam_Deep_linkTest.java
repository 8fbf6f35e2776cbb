package com.brinoria.homam_services.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brinoria.homam_services.Homam_SharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import start.Phone;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class Homam_Deep_linkTest {

    private static Intent open(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        Homam_Deep_link activity = Robolectric.buildActivity(Homam_Deep_link.class, view).setup().get();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A service link opens its detail with the id and campaign, and stores the link's language (one the server lacks shows no data); the site opens the home. */
    @Test
    public void serviceLinkOpensTheServiceAndHomeLinkTheHome() throws Exception {
        Intent detail = open("diyahomam://diyahomam/single_view.php?id=25&c=fb&lang=2&s=ads&m=cpc");
        assertEquals(Homam_View_more.class.getName(), detail.getComponent().getClassName());
        assertEquals("25", detail.getStringExtra("product_id"));
        assertEquals("fb", detail.getStringExtra("homam_compagain"));
        assertEquals("ads", detail.getStringExtra("homam_source"));
        assertEquals("cpc", detail.getStringExtra("homam_medium"));
        assertEquals("deeplink", detail.getStringExtra("activity_from"));
        assertEquals("2", new Homam_SharedPreference().getString(org.robolectric.RuntimeEnvironment.getApplication(), "language"));
        StubServer.start(); // the server has no service 25: its detail shows the no-data layout
        Homam_View_more more = Robolectric.buildActivity(Homam_View_more.class, detail).setup().get();
        Phone.waitFor(() -> more.nodatalayout.getVisibility() == View.VISIBLE);

        Intent noId = open("diyahomam://diyahomam/single_view.php?id&c=fb"); // an id without "=" still opens the detail
        assertEquals(Homam_View_more.class.getName(), noId.getComponent().getClassName());

        Intent home = open("https://diyahomam.in/");
        assertEquals(Homam_Home_screen.class.getName(), home.getComponent().getClassName());
    }
}
