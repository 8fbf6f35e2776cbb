package com.brinoria.diya_library.activity;

import static start.Phone.device;
import static start.Phone.layout;
import static start.Phone.shows;
import static start.Phone.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.brinoria.diya_library.R;
import com.brinoria.diya_library.support.DiyaLibGetValuesKt;

import java.util.LinkedHashMap;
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
public class DiyaLibPlaceOrderTest {

    /** Cart → address → checkout: stock check offers the payments, a coupon applies, online pay stays unpaid, cash on delivery places the order. */
    @Test
    public void checkoutOnlineUnpaidThenCashOnDelivery() throws Exception {
        StubServer.start();
        device();
        ShopModule.addProduct("1101", "Pooja Thali", "300", "5");
        ShopModule.addCoupon("DIYA50", "50", "1");
        ShopModule.cart("11001").put("1101", 2);
        Map<String, Object> address = new LinkedHashMap<>();
        for (String f : new String[] {"state", "address", "landmark"}) address.put(f, "");
        address.put("id", "9901"); address.put("name", "Meena"); address.put("mobile", "9000000012"); address.put("DoorNo", "5");
        address.put("street", "Car Street"); address.put("city", "Trichy"); address.put("district", "Trichy");
        address.put("statename", "Tamil Nadu"); address.put("pincode", "620001");
        ShopModule.addresses("11001").add(address);
        DiyaLibGetValuesKt.putUserLoginStatus(RuntimeEnvironment.getApplication(), "success");
        DiyaLibGetValuesKt.putUserId(RuntimeEnvironment.getApplication(), "11001");
        DiyaLibGetValuesKt.putUserMobile(RuntimeEnvironment.getApplication(), "9000000012");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiyaLibCartList.class).putExtra("activity_from", "wishlist");
        DiyaLibCartList cart = Robolectric.buildActivity(DiyaLibCartList.class, intent).setup().visible().get();
        View cartRoot = cart.getWindow().getDecorView();
        assertTrue(waitUntil(() -> { layout(cartRoot); return shows(cartRoot, "Pooja Thali"); }));
        cart.getBinding().textViewCheckOut.performClick();
        DiyaLibAddressList addresses = Robolectric.buildActivity(DiyaLibAddressList.class, shadowOf(cart).getNextStartedActivity()).setup().visible().get();
        View addressRoot = addresses.getWindow().getDecorView();
        assertTrue(waitUntil(() -> { layout(addressRoot); return shows(addressRoot, "Meena"); }));
        addresses.getBinding().textViewContinue.performClick();
        Intent checkout = shadowOf(addresses).getNextStartedActivity();
        assertEquals(DiyaLibPlaceOrder.class.getName(), checkout.getComponent().getClassName());

        DiyaLibPlaceOrder order = Robolectric.buildActivity(DiyaLibPlaceOrder.class, checkout).setup().visible().get();
        assertTrue(waitUntil(() -> order.getBinding().radioButtonOnlinePay.isChecked()));
        assertEquals("2", order.getBinding().textTotalItemsQuantity.getText().toString());
        order.getBinding().couponCode.setText("DIYA50");
        order.getBinding().couponApply.performClick();
        assertTrue(waitUntil(() -> "Remove".contentEquals(order.getBinding().couponApply.getText())));
        assertEquals("Coupon applied", order.getBinding().couponStatus.getText().toString());

        order.getBinding().cardPay.performClick();
        assertTrue(waitUntil(() -> shadowOf(order).peekNextStartedActivity() != null));
        Intent pay = shadowOf(order).getNextStartedActivity();
        assertEquals(DiyaLibPaymentUpiNewPhonePe.class.getName(), pay.getComponent().getClassName());
        String online = pay.getStringExtra("ORDER_ID");
        DiyaLibPaymentUpiNewPhonePe page = Robolectric.buildActivity(DiyaLibPaymentUpiNewPhonePe.class, pay).setup().get();
        assertEquals(pay.getStringExtra("CALLBACK_URL"), shadowOf(page.webView).getLastLoadedUrl());
        assertEquals("Payment pending", ShopModule.orders("11001").get(0).get("order_status"));
        assertEquals(online, ShopModule.orders("11001").get(0).get("order_id"));
        // The page hands over to a UPI app; backing out of it reports the payment as failed.
        shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, "ppe://pay?pa=shop@upi&am=100");
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivity(), android.app.Activity.RESULT_CANCELED, null);
        assertEquals("TXN_FAILURE", page.getCALLBACK_STATUS());

        order.getBinding().radioButtonCod.setChecked(true);
        order.getBinding().cardPay.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_no).performClick();
        assertTrue(waitUntil(() -> shadowOf(order).peekNextStartedActivity() != null));
        Intent cod = shadowOf(order).getNextStartedActivity();
        assertEquals(DiyaLibPaymentCod.class.getName(), cod.getComponent().getClassName());
        assertEquals("Ordered", ShopModule.orders("11001").get(1).get("order_status"));
        assertTrue(cod.getStringExtra("url").endsWith("order=" + ShopModule.orders("11001").get(1).get("order_id")));
        assertTrue(ShopModule.cart("11001").isEmpty());
    }
}
