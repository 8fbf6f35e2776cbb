package com.brinoria.diya_library.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DiyaLibDeepLinkTest {

    /** A shared product link opens that product's page, keeping the link's campaign. */
    @Test
    public void productLinkOpensTheProduct() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/en/Brass%20Lamp?id=101&c=app_product_share"));
        // a tapped link of the shop opens the shop's link screen, not the older shop's
        assertEquals(DiyaLibDeepLink.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        DiyaLibDeepLink deepLink = Robolectric.buildActivity(DiyaLibDeepLink.class, link).setup().get();
        Intent product = shadowOf(deepLink).getNextStartedActivity();
        assertEquals(DiyaLibMergeProductFullViewNew.class.getName(), product.getComponent().getClassName());
        assertEquals("101", product.getStringExtra("product_id"));
        assertEquals("deeplink", product.getStringExtra("activity_from"));
        assertTrue(deepLink.isFinishing());
    }
}
