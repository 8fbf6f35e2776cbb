package com.brinoria.homam_services.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static start.Phone.waitUntil;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.HomamModule;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class Homam_photogalleryTest {

    /** The placeholder service shows "no images"; a chosen service lists its photos; a tap opens the pager on it; the placeholder again shows "no images". */
    @Test
    public void listsThePhotosOfTheChosenServiceAndOpensOne() throws Exception {
        StubServer.start();
        HomamModule.addService(Map.of("sid", "21", "services", "Navagraha Homam"));
        HomamModule.addGalleryItem("image", "21", "https://poojaservice.example/img/a.jpg");
        HomamModule.addGalleryItem("image", "21", "https://poojaservice.example/img/b.jpg");
        Homam_photogallery activity = Robolectric.buildActivity(Homam_photogallery.class).setup().get();
        waitUntil(() -> activity.getSpinner().getAdapter() != null);
        assertEquals("Select Service", activity.getSpinner().getAdapter().getItem(0));
        waitUntil(() -> activity.getNoimagelayout().getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.getImagerecycle().getVisibility());

        int navagraha = 1;
        while (!"Navagraha Homam".equals(activity.getSpinner().getAdapter().getItem(navagraha))) navagraha++;
        activity.getSpinner().setSelection(navagraha);
        waitUntil(() -> activity.getImagerecycle().getVisibility() == View.VISIBLE);
        RecyclerView list = activity.getImagerecycle();
        assertEquals(2, list.getAdapter().getItemCount());

        RecyclerView.ViewHolder second = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(second, 1);
        second.itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Homamimages_View.class.getName(), opened.getComponent().getClassName());

        Homamimages_View viewer = Robolectric.buildActivity(Homamimages_View.class, opened).setup().get();
        assertEquals(2, viewer.getViewPager2().getAdapter().getItemCount());
        assertEquals(1, viewer.getViewPager2().getCurrentItem());

        // back to the placeholder: its "no images" text shows again (a load had hidden it)
        activity.getSpinner().setSelection(0);
        waitUntil(() -> activity.getNoimagelayout().getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.getNodata().getVisibility());
    }

    /** Offline: the retry view shows instead of the spinner; once online, retry loads the services. */
    @Test
    public void retriesWhenBackOnline() throws Exception {
        StubServer.start();
        HomamModule.addService(Map.of("sid", "22", "services", "Sudarshana Homam"));
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setDefaultNetworkActive(false);
        Homam_photogallery activity = Robolectric.buildActivity(Homam_photogallery.class).setup().get();
        assertEquals(View.VISIBLE, activity.getNointernet().getVisibility());
        assertEquals(View.GONE, activity.getSpinnerback().getVisibility());

        shadowOf(cm).setDefaultNetworkActive(true);
        activity.getButton().performClick();
        assertEquals(View.GONE, activity.getNointernet().getVisibility());
        waitUntil(() -> activity.getSpinner().getAdapter() != null);
        assertEquals(View.VISIBLE, activity.getSpinnerback().getVisibility());
    }
}
