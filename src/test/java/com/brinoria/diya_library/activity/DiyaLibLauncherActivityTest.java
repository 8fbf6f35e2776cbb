package com.brinoria.diya_library.activity;

import static start.Phone.device;
import static start.Phone.layout;
import static start.Phone.row;
import static start.Phone.shows;
import static start.Phone.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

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
public class DiyaLibLauncherActivityTest {

    /** The launch image gives way to the home page after a second, and the home feed shows the server's sections, each template's heading among them. */
    @Test
    public void launchOpensTheHomeFeed() throws Exception {
        StubServer server = StubServer.start();
        device();
        ShopModule.addProduct("101", "Brass Lamp", "250", "5");
        ShopModule.addHomeSection(2, "Festival lamps", "101");
        int[] templates = {3, 9, 11, 13, 14, 19, 20, 10, 12};
        for (int t : templates) ShopModule.addHomeSection(t, "Section " + t, "101");
        DiyaLibLauncherActivity launcher = Robolectric.buildActivity(DiyaLibLauncherActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(DiyaLibActivityHomePageDynamic.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        DiyaLibActivityHomePageDynamic home = Robolectric.buildActivity(DiyaLibActivityHomePageDynamic.class, next).setup().visible().get();
        View root = home.getWindow().getDecorView();
        assertTrue(waitUntil(() -> { layout(root); return shows(root, "Festival lamps"); }));
        assertTrue(shows(root, "Brass Lamp"));
        StringBuilder missing = new StringBuilder();
        for (int t : templates) if (!shows(root, "Section " + t)) missing.append(' ').append(t);
        assertEquals("sections not shown:", "", missing.toString());
        assertTrue(server.requests().stream().anyMatch(r -> "app_new_design".equals(r.action())));
    }

    /** A template-17 section shows its two products side by side, each with its own picture. */
    @Test
    public void pairSectionGivesEachProductItsPicture() throws Exception {
        StubServer.start();
        device();
        ShopModule.addProduct("171", "Brass Diya", "120", "5");
        ShopModule.addProduct("172", "Silver Bell", "900", "2");
        ShopModule.addHomeSection(17, "Pair offer", "171", "172");
        DiyaLibLauncherActivity launcher = Robolectric.buildActivity(DiyaLibLauncherActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        DiyaLibActivityHomePageDynamic home = Robolectric.buildActivity(DiyaLibActivityHomePageDynamic.class,
                shadowOf(launcher).getNextStartedActivity()).setup().visible().get();
        View root = home.getWindow().getDecorView();
        assertTrue(waitUntil(() -> { layout(root); return shows(root, "Pair offer"); }));
        View pair = row(root, "Pair offer");
        ImageView first = pair.findViewById(R.id.imageView), second = pair.findViewById(R.id.imageView2);
        assertNotNull("the second product has no picture of its own", second);
        assertNotSame(first, second);
        assertTrue(waitUntil(() -> { layout(root); return second.getDrawable() != null; }));
    }
}
