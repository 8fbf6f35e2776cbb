package com.brinoria.diya_library.activity;

import static start.Phone.device;
import static start.Phone.layout;
import static start.Phone.row;
import static start.Phone.shows;
import static start.Phone.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.brinoria.diya_library.R;
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInstance;
import com.brinoria.diya_library.objects.DiyaLibFunctionHolder;
import com.brinoria.diya_library.objects.DiyaLibPlaceOnOrderValues;
import com.brinoria.diya_library.support.DiyaLibAppStringsKt;
import com.brinoria.diya_library.support.DiyaLibCommonLinksKt;
import com.brinoria.diya_library.support.DiyaLibGetValuesKt;
import com.brinoria.diya_library.support.DiyaLibLoadingDialogKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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

    /** The wishlist's Add to Cart puts that product into the user's cart on the server. */
    @Test
    public void addToCartFromWishlistFillsTheCart() throws Exception {
        StubServer.start();
        device();
        ShopModule.addProduct("711", "Camphor Box", "80", "9");
        ShopModule.wishlist("7101").add("711");
        View root = signedInWishList("7101", "Camphor Box").get().getWindow().getDecorView();

        row(root, "Camphor Box").findViewById(R.id.textViewAddToCart).performClick();
        assertTrue(waitUntil(() -> ShopModule.cart("7101").containsKey("711")));
    }

    /** A reload on return to the wishlist (as after a sign-in) shows the server's list again, the new product with the old. */
    @Test
    public void reloadOnResumeShowsTheNewList() throws Exception {
        StubServer.start();
        device();
        ShopModule.addProduct("721", "Copper Kalash", "600", "3");
        ShopModule.addProduct("722", "Tulsi Mala", "150", "8");
        ShopModule.wishlist("7201").add("721");
        ActivityController<DiyaLibWishList> controller = signedInWishList("7201", "Copper Kalash");
        View root = controller.get().getWindow().getDecorView();

        ShopModule.wishlist("7201").add("722");
        controller.pause();
        DiyaLibFunctionHolder.functionOnresumewishlist.invoke();
        controller.resume();
        assertTrue(waitUntil(() -> { layout(root); return shows(root, "Tulsi Mala"); }));
        assertTrue(shows(root, "Copper Kalash"));
    }

    /** Buy Now on a product already in the cart, with another quantity chosen, updates the cart and closes the loading dialog. */
    @Test
    public void buyNowWithNewQuantityClosesTheLoadingDialog() throws Exception {
        buyNow(wishedTwoInCart("7301", "731", "Agarbatti Stand", "90"), "Agarbatti Stand", "3");
        assertTrue(waitUntil(() -> ShopModule.cart("7301").get("731") == 3));
        assertTrue(waitUntil(() -> !DiyaLibLoadingDialogKt.getLoadingDialog().isShowing()));
    }

    /** Buy Now with another quantity checks out that quantity and its total, not the quantity last added from this screen. */
    @Test
    public void buyNowWithNewQuantityChecksOutThatQuantity() throws Exception {
        buyNow(wishedTwoInCart("7401", "741", "Brass Diya", "90"), "Brass Diya", "3");
        assertTrue(waitUntil(() -> !DiyaLibLoadingDialogKt.getLoadingDialog().isShowing()));
        assertEquals("3", DiyaLibPlaceOnOrderValues.INSTANCE.getTotalquantity());
        assertEquals("270", DiyaLibPlaceOnOrderValues.INSTANCE.getTotalAmount());
    }

    /** Buy Now with a quantity that the shop refuses (its stock fell meanwhile) says so and opens no checkout. */
    @Test
    public void buyNowRefusedByTheShopSaysSo() throws Exception {
        DiyaLibWishList wishList = wishedTwoInCart("7501", "751", "Ghee Diya", "40");
        ShopModule.addProduct("751", "Ghee Diya", "40", "2");
        buyNow(wishList, "Ghee Diya", "3");
        assertTrue(waitUntil(() -> DiyaLibAppStringsKt.getRESPONSE_MSG().equals(ShadowToast.getTextOfLatestToast())));
        assertNull(org.robolectric.Shadows.shadowOf(wishList).getNextStartedActivity());
        assertFalse(DiyaLibLoadingDialogKt.getLoadingDialog().isShowing());
    }

    /** Buy Now with another quantity when the network drops closes the loading dialog and says so. */
    @Test
    public void buyNowWhenTheNetworkDropsSaysSo() throws Exception {
        DiyaLibWishList wishList = wishedTwoInCart("7601", "761", "Pooja Bell", "150");
        try {
            System.setProperty("https.proxyPort", "1"); // nothing listens there: the connection is refused
            ((okhttp3.OkHttpClient) DiyaLibRetrofitInstance.getRetrofitInstance(DiyaLibCommonLinksKt.getDiyaBaseUrl()).callFactory()).connectionPool().evictAll();
            buyNow(wishList, "Pooja Bell", "3");
            assertTrue(waitUntil(() -> DiyaLibAppStringsKt.getRESPONSE_MSG().equals(ShadowToast.getTextOfLatestToast())));
            assertFalse(DiyaLibLoadingDialogKt.getLoadingDialog().isShowing());
        } finally {
            StubServer.start();
        }
    }

    /** Taps Buy Now on the shown product, picks the quantity in its sheet and taps the sheet's Buy Now. */
    static void buyNow(DiyaLibWishList wishList, String title, String quantity) {
        row(wishList.getWindow().getDecorView(), title).findViewById(R.id.textViewBuyNow).performClick();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.textViewQuantity)).setText(quantity);
        sheet.findViewById(R.id.idbtndismiss).performClick();
    }

    /** The signed-in user's wishlist showing one product (six in stock) that is also in the user's cart twice. */
    static DiyaLibWishList wishedTwoInCart(String userId, String productId, String title, String price) throws Exception {
        StubServer.start();
        device();
        ShopModule.addProduct(productId, title, price, "6");
        ShopModule.wishlist(userId).add(productId);
        ShopModule.putInCart(userId, productId, 2);
        return signedInWishList(userId, title).get();
    }

    /** The wishlist opened by the signed-in user, once it shows the given product. */
    static ActivityController<DiyaLibWishList> signedInWishList(String userId, String shown) {
        DiyaLibGetValuesKt.putUserLoginStatus(RuntimeEnvironment.getApplication(), "success");
        DiyaLibGetValuesKt.putUserId(RuntimeEnvironment.getApplication(), userId);
        ActivityController<DiyaLibWishList> controller = Robolectric.buildActivity(DiyaLibWishList.class).setup().visible();
        View root = controller.get().getWindow().getDecorView();
        assertTrue(waitUntil(() -> { layout(root); return shows(root, shown); }));
        return controller;
    }
}
