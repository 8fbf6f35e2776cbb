package com.brinoria.diya_library.activity;

import static start.Phone.device;
import static start.Phone.layout;
import static start.Phone.row;
import static start.Phone.shows;
import static start.Phone.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
public class DiyaLibCartListTest {

    /** The cart lists what the user's cart holds with its quantities and total; a new quantity and a removal reach the server's cart. */
    @Test
    public void cartShowsTotalsAndRemovesAnItem() throws Exception {
        StubServer.start();
        device();
        ShopModule.addProduct("601", "Copper Kalash", "100", "6");
        ShopModule.addProduct("602", "Ghee Lamp", "50", "6");
        ShopModule.cart("6001").put("601", 2);
        ShopModule.cart("6001").put("602", 1);
        DiyaLibGetValuesKt.putUserLoginStatus(RuntimeEnvironment.getApplication(), "success");
        DiyaLibGetValuesKt.putUserId(RuntimeEnvironment.getApplication(), "6001");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiyaLibCartList.class).putExtra("activity_from", "wishlist");
        DiyaLibCartList cart = Robolectric.buildActivity(DiyaLibCartList.class, intent).setup().visible().get();
        View root = cart.getWindow().getDecorView();
        assertTrue(waitUntil(() -> { layout(root); return shows(root, "Ghee Lamp"); }));
        assertEquals("3", cart.getBinding().textViewTotalItemsQuantity.getText().toString());
        assertEquals("₹ 250", cart.getBinding().textViewTotalAmount.getText().toString());

        row(root, "Copper Kalash").findViewById(R.id.quntylay).performClick();
        RecyclerView choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerViewQuantity);
        layout(choices);
        View three = choices.getChildAt(2);
        long now = SystemClock.uptimeMillis();
        choices.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, three.getLeft() + 2, three.getTop() + 2, 0));
        choices.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, three.getLeft() + 2, three.getTop() + 2, 0));
        assertTrue(waitUntil(() -> "4".contentEquals(cart.getBinding().textViewTotalItemsQuantity.getText())));
        assertEquals(Integer.valueOf(3), ShopModule.cart("6001").get("601"));

        row(root, "Ghee Lamp").findViewById(R.id.textViewRemove).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.textViewRemove).performClick();
        assertTrue(waitUntil(() -> { layout(root); return !shows(root, "Ghee Lamp") && shows(root, "Copper Kalash"); }));
        assertFalse(ShopModule.cart("6001").containsKey("602"));
    }
}
