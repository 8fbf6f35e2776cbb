package com.brinoria.homam_services.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.brinoria.homam_services.Homam_SharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Homam_Deep_linkTest {

    private static Intent open(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        Homam_Deep_link activity = Robolectric.buildActivity(Homam_Deep_link.class, view).setup().get();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** H9: a service link opens its detail with the id and campaign, and stores the link's language; the site opens the home. */
    @Test
    public void serviceLinkOpensTheServiceAndHomeLinkTheHome() {
        Intent detail = open("diyahomam://diyahomam/single_view.php?id=25&c=fb&lang=2&s=ads&m=cpc");
        assertEquals(Homam_View_more.class.getName(), detail.getComponent().getClassName());
        assertEquals("25", detail.getStringExtra("product_id"));
        assertEquals("fb", detail.getStringExtra("homam_compagain"));
        assertEquals("ads", detail.getStringExtra("homam_source"));
        assertEquals("cpc", detail.getStringExtra("homam_medium"));
        assertEquals("deeplink", detail.getStringExtra("activity_from"));
        assertEquals("2", new Homam_SharedPreference().getString(org.robolectric.RuntimeEnvironment.getApplication(), "language"));

        Intent home = open("https://diyahomam.in/");
        assertEquals(Homam_Home_screen.class.getName(), home.getComponent().getClassName());
    }
}
