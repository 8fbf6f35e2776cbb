package com.brinoria.diya_library.fragment.dynamic;

import static com.brinoria.diya_library.ShopTests.device;
import static com.brinoria.diya_library.ShopTests.layout;
import static com.brinoria.diya_library.ShopTests.shows;
import static com.brinoria.diya_library.ShopTests.tap;
import static com.brinoria.diya_library.ShopTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.brinoria.diya_library.activity.DiyaLibActivityHomePageDynamic;
import com.brinoria.diya_library.activity.DiyaLibBlogFullView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.ShopModule;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DiyaLibFragmentBlogNewTest {

    /** D14: the home page's blog tab lists the posts; a post opens in full with its own text. */
    @Test
    public void blogPostOpensInFull() throws Exception {
        StubServer.start();
        device();
        ShopModule.addBlogPost(11, "Why we light lamps", "The meaning of the lamp", "<p>A lamp stands for knowledge.</p>");
        ShopModule.addBlogPost(12, "Choosing incense", "Scents for the season", "<p>Sandal suits mornings.</p>");
        DiyaLibActivityHomePageDynamic home = Robolectric.buildActivity(DiyaLibActivityHomePageDynamic.class).setup().visible().get();
        View root = home.getWindow().getDecorView();
        home.getViewPager2().setCurrentItem(2, false);
        assertTrue(waitUntil(() -> { layout(root); return shows(root, "Choosing incense"); }));
        tap(root, "Why we light lamps");
        Intent post = shadowOf(home).getNextStartedActivity();
        assertEquals(DiyaLibBlogFullView.class.getName(), post.getComponent().getClassName());

        DiyaLibBlogFullView full = Robolectric.buildActivity(DiyaLibBlogFullView.class, post).setup().visible().get();
        assertTrue(waitUntil(() -> shadowOf(full.getBinding().webview).getLastLoadDataWithBaseURL() != null));
        assertTrue(shadowOf(full.getBinding().webview).getLastLoadDataWithBaseURL().data.contains("A lamp stands for knowledge."));
    }
}
