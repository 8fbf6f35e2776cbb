package brinoria.diya_library.activity;

import static start.Phone.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import brinoria.diya_library.R;
import brinoria.diya_library.register.DiyaActivityMobileVerify;
import brinoria.diya_library.register.DiyaActivityOtpVerify;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import start.Phone;
import stubserver.OldShopModule;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PostingWebView.class)
public class DiyaActivityPaymentCodTest {

    /** A signed-up customer orders the cart cash on delivery; the order is stored and listed under My Orders. */
    @Test
    public void cashOnDeliveryOrdersTheCartAndListsTheOrder() throws Exception {
        StubServer.start();
        OldShopModule.addProduct(Map.of("id", "93", "cat_id", "9", "title", "Camphor", "image", "https://shop.example/img/camphor.jpg", "pro_amt", "80",
                "total_amt", "60", "shipping_charges", "0", "is_cod", "1", "status", "success"));
        OldShopModule.addUser("9876500093", Map.of("name", "Meena", "mobile", "9876500093", "email", "",
                "door_number", "4", "street", "Temple St", "town_city", "Madurai", "district", "Madurai", "state_name", "Tamil Nadu", "address", "", "pincode", "625001"));
        shadowOf(Robolectric.buildActivity(DiyaDeeplink.class, new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://alpha-shop.example/"))).setup().get()).getNextStartedActivity();
        new brinoria.diya_library.DiyaSharedPreference().putString(org.robolectric.RuntimeEnvironment.getApplication(), "USER_ADD_TO_CART_ID", "93");

        DiyaActivityMobileVerify verify = Robolectric.buildActivity(DiyaActivityMobileVerify.class, new Intent().putExtra("click_from", "my_cart")).setup().get();
        ((EditText) verify.findViewById(R.id.edittext_mobile)).setText("9876500093");
        ((CheckBox) verify.findViewById(R.id.checkboxTerms)).setChecked(true);
        ((CheckBox) verify.findViewById(R.id.checkboxPrivacy)).setChecked(true);
        verify.findViewById(R.id.card_send_otp).performClick();
        waitUntil(() -> shadowOf(verify).peekNextStartedActivity() != null);
        DiyaActivityOtpVerify otp = Robolectric.buildActivity(DiyaActivityOtpVerify.class, shadowOf(verify).getNextStartedActivity()).setup().get();
        String texted = String.valueOf(OldShopModule.sentOtp("9876500093"));
        int[] boxes = {R.id.editTextOtp1, R.id.editTextOtp2, R.id.editTextOtp3, R.id.editTextOtp4};
        for (int i = 0; i < 4; i++) ((EditText) otp.findViewById(boxes[i])).setText(texted.substring(i, i + 1));
        otp.findViewById(R.id.card_verify).performClick();
        waitUntil(() -> shadowOf(otp).peekNextStartedActivity() != null);

        DiyaMyCard cart = Robolectric.buildActivity(DiyaMyCard.class, shadowOf(otp).getNextStartedActivity()).setup().get();
        RecyclerView items = cart.findViewById(R.id.recyclerView);
        waitUntil(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 2);
        items.scrollToPosition(1); // the totals row under the product
        Phone.layout(items);
        Phone.tap(items, "Place order");
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(DiyaActivityPlaceOrder.class.getName(), next.getComponent().getClassName());

        DiyaActivityPlaceOrder order = Robolectric.buildActivity(DiyaActivityPlaceOrder.class, next).setup().get();
        order.findViewById(R.id.layout_radio2).performClick(); // cash on delivery
        assertTrue(order.radio_button_cod.isChecked());
        order.findViewById(R.id.card_pay).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.text_no).performClick(); // "Proceed"
        DiyaActivityPaymentCod cod = Robolectric.buildActivity(DiyaActivityPaymentCod.class, shadowOf(order).getNextStartedActivity()).setup().get();
        WebView page = cod.findViewById(R.id.web);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.startsWith("Order placed: OD"));

        // The page's "My orders" button calls the app's bridge.
        ((DiyaActivityPaymentCod.WebAppInterface) shadowOf(page).getJavascriptInterface("Android")).showToast("my_order");
        DiyaMyOrder orders = Robolectric.buildActivity(DiyaMyOrder.class, shadowOf(cod).getNextStartedActivity()).setup().get();
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals("My Orders (1)", orders.getSupportActionBar().getTitle().toString());
        Phone.layout(list);
        assertTrue(Phone.shows(list, "Order ID : OD"));
    }

    /** An order the server no longer has (empty reply) leaves the loading state for the retry warning. */
    @Test
    public void unknownOrderShowsRetryInsteadOfEndlessLoading() throws Exception {
        StubServer.start();
        DiyaMyOrderView view = Robolectric.buildActivity(DiyaMyOrderView.class, new Intent().putExtra("order_id", "OD404")).setup().get();
        waitUntil(() -> view.layout_warning.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view.layout_progress.getVisibility());
        assertEquals("Retry", view.warning_text_click.getText().toString());
    }
}
