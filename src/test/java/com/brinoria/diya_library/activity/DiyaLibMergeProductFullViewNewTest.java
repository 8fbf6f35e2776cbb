package com.brinoria.diya_library.activity;

import static com.brinoria.diya_library.ShopTests.device;
import static com.brinoria.diya_library.ShopTests.layout;
import static com.brinoria.diya_library.ShopTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.brinoria.diya_library.support.DiyaLibGetValuesKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ShopModule;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DiyaLibMergeProductFullViewNewTest {

    /** D4: a product page shows the product and its variant group; share asks for a short link to it; an empty variant takes a notify-me. */
    @Test
    public void productPageVariantsShareAndNotify() throws Exception {
        StubServer server = StubServer.start();
        device();
        ShopModule.addProduct("401", "Clay Diya Small", "60", "8");
        ShopModule.addProduct("402", "Clay Diya Large", "90", "0");
        ShopModule.groupVariants("Size", "401", "Small", "402", "Large");
        DiyaLibGetValuesKt.putUserLoginStatus(RuntimeEnvironment.getApplication(), "success");
        DiyaLibGetValuesKt.putUserId(RuntimeEnvironment.getApplication(), "5001");
        DiyaLibGetValuesKt.putUserMobile(RuntimeEnvironment.getApplication(), "9000000001");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiyaLibMergeProductFullViewNew.class)
                .putExtra("activity_from", "homepage").putExtra("product_id", "401").putExtra("product_url", "Clay Diya Small");
        DiyaLibMergeProductFullViewNew page = Robolectric.buildActivity(DiyaLibMergeProductFullViewNew.class, intent).setup().visible().get();
        assertTrue(waitUntil(() -> "Clay Diya Small".contentEquals(page.getBinding().producttitle.getText())));
        assertEquals(View.VISIBLE, page.getBinding().varientslay.getVisibility());
        assertEquals("Variant's - Size", page.getBinding().varienttext.getText().toString());

        page.getBinding().diyalibshare.performClick();
        assertTrue(waitUntil(() -> server.requests().stream().anyMatch(r -> "shorturl".equals(r.action())
                && r.param("target_url", "").contains("?id=401"))));

        layout(page.getBinding().groupProduct);
        page.getBinding().groupProduct.getChildAt(1).performClick();
        assertEquals("Notify Me", page.getBinding().textViewBuyNow.getText().toString());
        page.getBinding().textViewBuyNow.performClick();
        assertTrue(waitUntil(() -> ShopModule.NOTIFY_REQUESTS.stream().anyMatch(n -> "402".equals(n.get("product")) && "5001".equals(n.get("user")))));
    }
}
