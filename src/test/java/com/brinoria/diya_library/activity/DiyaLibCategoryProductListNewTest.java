package com.brinoria.diya_library.activity;

import static start.Phone.device;
import static start.Phone.layout;
import static start.Phone.shows;
import static start.Phone.tap;
import static start.Phone.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubserver.ShopModule;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DiyaLibCategoryProductListNewTest {

    /** From the launcher, the home page's Category tab lists the server's categories; a category opens its products, and only its own. */
    @Test
    public void categoryOpensItsProducts() throws Exception {
        StubServer.start();
        device();
        ShopModule.addProduct("201", "Brass Lamp", "250", "5");
        ShopModule.addProduct("202", "Camphor Pack", "40", "9");
        ShopModule.addCategory("7", "Lamps", "201");
        ShopModule.addCategory("8", "Pooja items", "202");
        DiyaLibLauncherActivity launcher = Robolectric.buildActivity(DiyaLibLauncherActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        DiyaLibActivityHomePageDynamic home = Robolectric.buildActivity(DiyaLibActivityHomePageDynamic.class,
                shadowOf(launcher).getNextStartedActivity()).setup().visible().get();
        View root = home.getWindow().getDecorView();
        assertTrue(waitUntil(() -> shows(root, "Category")));
        tap(root, "Category");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(waitUntil(() -> { layout(root); return shows(root, "Pooja items"); }));
        tap(root, "Lamps");
        Intent list = shadowOf(home).getNextStartedActivity();
        assertEquals(DiyaLibCategoryProductListNew.class.getName(), list.getComponent().getClassName());
        assertEquals("7", list.getStringExtra("category_id"));

        DiyaLibCategoryProductListNew products = Robolectric.buildActivity(DiyaLibCategoryProductListNew.class, list).setup().visible().get();
        View listRoot = products.getWindow().getDecorView();
        assertTrue(waitUntil(() -> { layout(listRoot); return shows(listRoot, "Brass Lamp"); }));
        assertFalse(shows(listRoot, "Camphor Pack"));
    }
}
