package com.brinoria.diya_library.activity;

import static start.Phone.device;
import static start.Phone.layout;
import static start.Phone.shows;
import static start.Phone.tap;
import static start.Phone.waitUntil;
import static org.junit.Assert.assertEquals;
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
public class DiyaLibBlogFullViewTest {

    /** From the launcher, the home page's Blog tab lists the posts; a post opens in full with its own text. */
    @Test
    public void blogPostOpensInFull() throws Exception {
        StubServer.start();
        device();
        ShopModule.addBlogPost(11, "Why we light lamps", "The meaning of the lamp", "<p>A lamp stands for knowledge.</p>");
        ShopModule.addBlogPost(12, "Choosing incense", "Scents for the season", "<p>Sandal suits mornings.</p>");
        DiyaLibLauncherActivity launcher = Robolectric.buildActivity(DiyaLibLauncherActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        DiyaLibActivityHomePageDynamic home = Robolectric.buildActivity(DiyaLibActivityHomePageDynamic.class,
                shadowOf(launcher).getNextStartedActivity()).setup().visible().get();
        View root = home.getWindow().getDecorView();
        assertTrue(waitUntil(() -> shows(root, "Blog")));
        tap(root, "Blog");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(waitUntil(() -> { layout(root); return shows(root, "Choosing incense"); }));
        tap(root, "Why we light lamps");
        Intent post = shadowOf(home).getNextStartedActivity();
        assertEquals(DiyaLibBlogFullView.class.getName(), post.getComponent().getClassName());

        DiyaLibBlogFullView full = Robolectric.buildActivity(DiyaLibBlogFullView.class, post).setup().visible().get();
        assertTrue(waitUntil(() -> shadowOf(full.getBinding().webview).getLastLoadDataWithBaseURL() != null));
        assertTrue(shadowOf(full.getBinding().webview).getLastLoadDataWithBaseURL().data.contains("A lamp stands for knowledge."));
    }
}
