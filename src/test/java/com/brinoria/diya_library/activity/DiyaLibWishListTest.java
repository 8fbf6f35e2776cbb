package com.brinoria.diya_library.activity;

import static start.Phone.device;
import static start.Phone.layout;
import static start.Phone.row;
import static start.Phone.shows;
import static start.Phone.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brinoria.diya_library.R;
import com.brinoria.diya_library.support.DiyaLibGetValuesKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ShopModule;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DiyaLibWishListTest {

    /** The wishlist (from My Account) shows the user's saved products; the heart, once the removal is confirmed, takes one off the server's list. */
    @Test
    public void wishlistShowsAndRemoves() throws Exception {
        StubServer.start();
        device();
        ShopModule.addProduct("701", "Peacock Lamp", "1200", "2");
        ShopModule.addProduct("702", "Bell Set", "300", "7");
        ShopModule.wishlist("7001").add("701");
        DiyaLibGetValuesKt.putUserLoginStatus(RuntimeEnvironment.getApplication(), "success");
        DiyaLibGetValuesKt.putUserId(RuntimeEnvironment.getApplication(), "7001");

        DiyaLibWishList wishList = Robolectric.buildActivity(DiyaLibWishList.class).setup().visible().get();
        View root = wishList.getWindow().getDecorView();
        assertTrue(waitUntil(() -> { layout(root); return shows(root, "Peacock Lamp"); }));
        assertFalse(shows(root, "Bell Set"));

        row(root, "Peacock Lamp").findViewById(R.id.imageViewFav).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_no).performClick();
        assertTrue(waitUntil(() -> ShopModule.wishlist("7001").isEmpty()));
    }
}
