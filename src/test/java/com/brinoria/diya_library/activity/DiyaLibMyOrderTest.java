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

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.brinoria.diya_library.R;
import com.brinoria.diya_library.support.DiyaLibGetValuesKt;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ShopModule;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DiyaLibMyOrderTest {

    /** My orders lists the user's orders; one opens in detail, and a delivered product takes a rating. */
    @Test
    public void ordersDetailAndRating() throws Exception {
        StubServer.start();
        device();
        ShopModule.addProduct("1201", "Sandal Paste", "80", "10");
        DiyaLibGetValuesKt.putUserLoginStatus(RuntimeEnvironment.getApplication(), "success");
        DiyaLibGetValuesKt.putUserId(RuntimeEnvironment.getApplication(), "12001");
        DiyaLibGetValuesKt.putUserMobile(RuntimeEnvironment.getApplication(), "9000000013");
        String orderId = ShopModule.placeOrder("12001", "", true, "1201", "3");
        ShopModule.deliver(orderId);

        DiyaLibMyOrder orders = Robolectric.buildActivity(DiyaLibMyOrder.class).setup().visible().get();
        View root = orders.getWindow().getDecorView();
        assertTrue(waitUntil(() -> { layout(root); return shows(root, orderId); }));
        row(root, orderId).performClick();
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(DiyaLibMyorderFullView.class.getName(), detail.getComponent().getClassName());

        DiyaLibMyorderFullView full = Robolectric.buildActivity(DiyaLibMyorderFullView.class, detail).setup().visible().get();
        View fullRoot = full.getWindow().getDecorView();
        layout(fullRoot);
        assertTrue(shows(fullRoot, "Sandal Paste"));
        tap(fullRoot, "Rate Us!");
        Dialog review = ShadowDialog.getLatestDialog();
        ((RatingBar) review.findViewById(R.id.ratingBar)).setRating(4f);
        ((EditText) review.findViewById(R.id.commentBox)).setText("Fragrant and fresh");
        review.findViewById(R.id.submitRating).performClick();
        @SuppressWarnings("unchecked")
        Map<String, Object> line = ((List<Map<String, Object>>) ShopModule.orders("12001").get(0).get("imgarray")).get(0);
        assertTrue(waitUntil(() -> "4.0".equals(line.get("rating"))));
        assertEquals("Fragrant and fresh", line.get("comments"));
    }
}
