package com.brinoria.diya_library.statusview;

import static start.Phone.device;
import static start.Phone.layout;
import static start.Phone.shows;
import static start.Phone.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.brinoria.diya_library.support.DiyaLibLoadingDialogKt.getLoadingDialog;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import com.brinoria.diya_library.R;
import com.brinoria.diya_library.activity.DiyaLibActivityHomePageDynamic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubserver.ShopModule;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DiyaLibStatusStoriesActivityTest {

    /** The home shows its explore header and its stories row; a circle opens the story viewer on it, with one page
     *  per story of it; a story's share hands on its picture. */
    @Test
    public void storyCircleOpensItsStories() throws Exception {
        StubServer.start();
        device();
        ShopModule.addHomeStories(new String[] {"New lamps", "Diwali sale"}, new String[] {"Temple visit"});
        ShopModule.addExploreHeader("Explore the shop", "Explore", "#E65100");
        DiyaLibActivityHomePageDynamic home = Robolectric.buildActivity(DiyaLibActivityHomePageDynamic.class).setup().visible().get();
        View root = home.getWindow().getDecorView();
        assertTrue(waitUntil(() -> { layout(root); return root.findViewById(R.id.circularStatusView) != null; }));
        assertTrue(shows(root, "Explore"));
        View circle = root.findViewById(R.id.circularStatusView);
        while (!(circle.getParent() instanceof RecyclerView)) circle = (View) circle.getParent();
        circle.performClick();
        Intent stories = shadowOf(home).getNextStartedActivity();
        assertEquals(DiyaLibStatusStoriesActivity.class.getName(), stories.getComponent().getClassName());
        assertEquals(0, stories.getIntExtra("currentpos", -1));

        DiyaLibStatusStoriesActivity viewer = Robolectric.buildActivity(DiyaLibStatusStoriesActivity.class, stories).setup().visible().get();
        assertEquals(2, viewer.getBinding().viewPager2.getAdapter().getItemCount());
        // the first story stays on screen for its time (10 s) before the next one
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(viewer.isFinishing());
        assertEquals(0, viewer.getBinding().viewPager2.getCurrentItem());

        // a finger held on the story hides its bars, without a crash, until it lets go
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Throwable[] crash = {null};
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        viewer.viewTouchDown(540, 500);
        Thread.sleep(700);
        ShadowLooper.idleMainLooper();
        Thread.setDefaultUncaughtExceptionHandler(handler);
        assertNull(crash[0]);
        assertEquals(View.INVISIBLE, viewer.getBinding().storyStatusToolbar.getVisibility());
        viewer.viewTouchUp(540, 500);
        assertEquals(View.VISIBLE, viewer.getBinding().storyStatusToolbar.getVisibility());

        viewer.getBinding().imageViewShare.performClick();
        assertTrue(waitUntil(() -> shadowOf(viewer).peekNextStartedActivity() != null));
        Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("New lamps"));
        assertFalse(getLoadingDialog().isShowing());
    }
}
