package com.brinoria.homam_services.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static start.Phone.waitUntil;

import android.view.View;

import com.brinoria.homam_services.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.HomamModule;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class Homam_videogalleryTest {

    /** The services come from the server into the spinner, under "Select Service" (no videos); choosing one lists its videos. */
    @Test
    public void listsTheVideosOfTheChosenService() throws Exception {
        StubServer.start();
        HomamModule.addService(Map.of("sid", "7", "services", "Ganapathi Homam"));
        HomamModule.addGalleryItem("video", "7", "https://videos.example/ganapathi.mp4");
        Homam_videogallery activity = Robolectric.buildActivity(Homam_videogallery.class).setup().get();
        waitUntil(() -> activity.getSpinner().getAdapter() != null);
        assertEquals("Select Service", activity.getSpinner().getAdapter().getItem(0));
        int ganapathi = 1; // the module's services outlive a test class
        while (!"Ganapathi Homam".equals(activity.getSpinner().getAdapter().getItem(ganapathi))) ganapathi++;

        waitUntil(() -> activity.getNodata().getText().toString().equals("No videos"));
        assertEquals(View.VISIBLE, activity.getNodata().getVisibility());
        assertEquals(View.VISIBLE, activity.getNoimagelayout().getVisibility());

        activity.getSpinner().setSelection(ganapathi);
        waitUntil(() -> activity.getGetvideo_list().size() > 0);
        assertEquals(1, activity.getGetvideo_list().size());
        assertEquals("https://videos.example/ganapathi.mp4", activity.getGetvideo_list().get(0).getVideoUrl());
        assertEquals(View.VISIBLE, activity.getRecyclerView().getVisibility());
        assertTrue(activity.getRecyclerView().getAdapter().getItemCount() == 1);
    }
}
