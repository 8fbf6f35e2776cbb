package com.brinoria.diya_library.activity;

import static start.Phone.device;
import static start.Phone.layout;
import static start.Phone.row;
import static start.Phone.shows;
import static start.Phone.tap;
import static start.Phone.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.brinoria.diya_library.R;
import com.brinoria.diya_library.support.DiyaLibGetValuesKt;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.ShopModule;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DiyaLibMergeProductFullViewNewTest {

    /** A product opened from the home feed shows its variant group; its image opens the viewer; share asks for a short link to it, naming the app's package; an empty variant takes a notify-me. */
    @Test
    public void productPageVariantsShareAndNotify() throws Exception {
        StubServer server = StubServer.start();
        device();
        ShopModule.addProduct("401", "Clay Diya Small", "60", "8");
        ShopModule.addProduct("402", "Clay Diya Large", "90", "0");
        ShopModule.groupVariants("Size", "401", "Small", "402", "Large");
        ShopModule.addHomeSection(2, "Clay lamps", "401");
        DiyaLibGetValuesKt.putUserLoginStatus(RuntimeEnvironment.getApplication(), "success");
        DiyaLibGetValuesKt.putUserId(RuntimeEnvironment.getApplication(), "5001");
        DiyaLibGetValuesKt.putUserMobile(RuntimeEnvironment.getApplication(), "9000000001");
        DiyaLibLauncherActivity launcher = Robolectric.buildActivity(DiyaLibLauncherActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        DiyaLibActivityHomePageDynamic home = Robolectric.buildActivity(DiyaLibActivityHomePageDynamic.class,
                shadowOf(launcher).getNextStartedActivity()).setup().visible().get();
        View root = home.getWindow().getDecorView();
        assertTrue(waitUntil(() -> { layout(root); return shows(root, "Clay Diya Small"); }));
        tap(root, "Clay Diya Small");
        Intent product = shadowOf(home).getNextStartedActivity();
        assertEquals(DiyaLibMergeProductFullViewNew.class.getName(), product.getComponent().getClassName());

        DiyaLibMergeProductFullViewNew page = Robolectric.buildActivity(DiyaLibMergeProductFullViewNew.class, product).setup().visible().get();
        View pageRoot = page.getWindow().getDecorView();
        assertTrue(waitUntil(() -> "Clay Diya Small".contentEquals(page.getBinding().producttitle.getText())));
        assertEquals("Variant's - Size", page.getBinding().varienttext.getText().toString());
        // the description's web view finishes loading, as a phone's does: the page's content then shows
        shadowOf(page.getBinding().webView).getWebViewClient().onPageFinished(page.getBinding().webView, "");
        assertTrue(waitUntil(() -> { layout(pageRoot); return shows(pageRoot, "Clay Diya Small") && shows(pageRoot, "Buy Now"); }));
        ((View) page.getBinding().imageSlider.findViewById(R.id.iv_auto_image_slider).getParent()).performClick();
        Intent image = shadowOf(page).getNextStartedActivity();
        assertEquals(DiyaLibViewImage.class.getName(), image.getComponent().getClassName());
        assertTrue(image.getStringArrayListExtra("image_url_array").get(0).endsWith("/images/401.png"));
        DiyaLibViewImage viewer = Robolectric.buildActivity(DiyaLibViewImage.class, image).setup().visible().get();
        layout(viewer.getWindow().getDecorView());
        assertEquals(1, viewer.getMPager().getChildCount());

        page.getBinding().diyalibshare.performClick();
        assertTrue(waitUntil(() -> server.requests().stream().anyMatch(r -> "shorturl".equals(r.action())
                && r.param("target_url", "").contains("?id=401") && page.getPackageName().equals(r.param("package", "")))));
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));

        layout(pageRoot);
        row(pageRoot, "Large").performClick();
        assertEquals("Notify Me", page.getBinding().textViewBuyNow.getText().toString());
        page.getBinding().textViewBuyNow.performClick();
        assertTrue(waitUntil(() -> ShopModule.NOTIFY_REQUESTS.stream().anyMatch(n -> "402".equals(n.get("product")) && "5001".equals(n.get("user")))));
    }
}
