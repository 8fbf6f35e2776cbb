package com.brinoria.homam_services.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.shadows.ShadowLooper;

import stubserver.HomamModule;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class Homam_photogalleryTest {

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }

    /** H7: the placeholder service shows "no images"; a chosen service lists its photos; a tap opens the pager on it. */
    @Test
    public void listsThePhotosOfTheChosenServiceAndOpensOne() throws Exception {
        StubServer.start();
        HomamModule.addService(Map.of("sid", "21", "services", "Navagraha Homam"));
        HomamModule.addGalleryItem("image", "21", "https://poojaservice.example/img/a.jpg");
        HomamModule.addGalleryItem("image", "21", "https://poojaservice.example/img/b.jpg");
        Homam_photogallery activity = Robolectric.buildActivity(Homam_photogallery.class).setup().get();
        waitFor(() -> activity.getSpinner().getAdapter() != null);
        assertEquals("Select Service", activity.getSpinner().getAdapter().getItem(0));
        waitFor(() -> activity.getNoimagelayout().getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.getImagerecycle().getVisibility());

        int navagraha = 1;
        while (!"Navagraha Homam".equals(activity.getSpinner().getAdapter().getItem(navagraha))) navagraha++;
        activity.getSpinner().setSelection(navagraha);
        waitFor(() -> activity.getImagerecycle().getVisibility() == View.VISIBLE);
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
        waitFor(() -> activity.getSpinner().getAdapter() != null);
        assertEquals(View.VISIBLE, activity.getSpinnerback().getVisibility());
    }
}
