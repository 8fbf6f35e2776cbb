package com.brinoria.diya_library.activity;

import static start.Phone.device;
import static start.Phone.layout;
import static start.Phone.shows;
import static start.Phone.row;
import static start.Phone.tap;
import static start.Phone.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.brinoria.diya_library.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubserver.ShopModule;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DiyaLibExploreHomeActivityTest {

    /** From the launcher, the home page's explore button opens the explore page; its cards open their category's products. */
    @Test
    public void exploreCardOpensItsCategory() throws Exception {
        StubServer.start();
        device();
        ShopModule.addProduct("501", "Sandal Incense", "35", "20");
        ShopModule.addProduct("502", "Rudraksha Mala", "450", "4");
        ShopModule.addCategory("51", "Incense", "501");
        ShopModule.addCategory("52", "Malas", "502");
        ShopModule.addExploreHeader("Explore the shop", "Explore", "#E65100");
        DiyaLibLauncherActivity launcher = Robolectric.buildActivity(DiyaLibLauncherActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        DiyaLibActivityHomePageDynamic home = Robolectric.buildActivity(DiyaLibActivityHomePageDynamic.class,
                shadowOf(launcher).getNextStartedActivity()).setup().visible().get();
        View homeRoot = home.getWindow().getDecorView();
        assertTrue(waitUntil(() -> { layout(homeRoot); return shows(homeRoot, "Explore"); }));
        tap(homeRoot, "Explore");
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(DiyaLibExploreHomeActivity.class.getName(), intent.getComponent().getClassName());
        DiyaLibExploreHomeActivity explore = Robolectric.buildActivity(DiyaLibExploreHomeActivity.class, intent).setup().visible().get();
        View root = explore.getWindow().getDecorView();
        assertTrue(waitUntil(() -> { layout(root); return shows(root, "Malas"); }));
        row(root, "Malas").findViewById(R.id.cardview2).performClick();
        Intent next = shadowOf(explore).getNextStartedActivity();
        assertEquals(DiyaLibCategoryProductListNew.class.getName(), next.getComponent().getClassName());
        assertEquals("52", next.getStringExtra("category_id"));
    }
}
