package brinoria.diya_library.register;

import static start.Phone.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import brinoria.diya_library.R;
import brinoria.diya_library.activity.DiyaMyAccount;
import brinoria.diya_library.activity.DiyaMyCard;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.OldShopModule;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DiyaActivityMobileVerifyTest {

    /** The cart asks for a login; the mobile number gets an OTP, a wrong one is refused, the texted one signs in and the cart holds the product picked before. */
    @Test
    public void signsInWithTheOtpAndKeepsThePickedProductInTheCart() throws Exception {
        StubServer.start();
        OldShopModule.addProduct(Map.of("id", "91", "cat_id", "9", "title", "Brass lamp", "image", "https://shop.example/img/lamp.jpg", "pro_amt", "350",
                "total_amt", "300", "shipping_charges", "0", "status", "success"));
        // The shop is entered by its link, which makes the phone's cart and wishlist tables.
        shadowOf(Robolectric.buildActivity(brinoria.diya_library.activity.DiyaDeeplink.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://alpha-shop.example/"))).setup().get()).getNextStartedActivity();
        new brinoria.diya_library.DiyaSharedPreference().putString(org.robolectric.RuntimeEnvironment.getApplication(), "USER_ADD_TO_CART_ID", "91");

        DiyaActivityMobileVerify verify = Robolectric.buildActivity(DiyaActivityMobileVerify.class,
                new Intent().putExtra("click_from", "my_cart")).setup().get();
        ((EditText) verify.findViewById(R.id.edittext_mobile)).setText("9876512345");
        ((CheckBox) verify.findViewById(R.id.checkboxTerms)).setChecked(true);
        ((CheckBox) verify.findViewById(R.id.checkboxPrivacy)).setChecked(true);
        verify.findViewById(R.id.card_send_otp).performClick();
        waitUntil(() -> shadowOf(verify).peekNextStartedActivity() != null);
        Intent otpScreen = shadowOf(verify).getNextStartedActivity();
        assertEquals(DiyaActivityOtpVerify.class.getName(), otpScreen.getComponent().getClassName());

        DiyaActivityOtpVerify otp = Robolectric.buildActivity(DiyaActivityOtpVerify.class, otpScreen).setup().get();
        String texted = String.valueOf(OldShopModule.sentOtp("9876512345"));
        String wrong = texted.equals("1111") ? "2222" : "1111";
        int[] boxes = {R.id.editTextOtp1, R.id.editTextOtp2, R.id.editTextOtp3, R.id.editTextOtp4};
        for (int i = 0; i < 4; i++) ((EditText) otp.findViewById(boxes[i])).setText(wrong.substring(i, i + 1));
        otp.findViewById(R.id.card_verify).performClick();
        waitUntil(() -> "Enter the correct OTP".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(otp).peekNextStartedActivity());

        for (int i = 0; i < 4; i++) ((EditText) otp.findViewById(boxes[i])).setText(texted.substring(i, i + 1));
        otp.findViewById(R.id.card_verify).performClick();
        waitUntil(() -> shadowOf(otp).peekNextStartedActivity() != null);
        Intent cartScreen = shadowOf(otp).getNextStartedActivity();
        assertEquals(DiyaMyCard.class.getName(), cartScreen.getComponent().getClassName());
        // a new customer has given no name yet, so the drawer's header shows none (not "null")
        assertEquals("", new brinoria.diya_library.DiyaSharedPreference().getString(otp, "USER_NAME"));

        DiyaMyCard cart = Robolectric.buildActivity(DiyaMyCard.class, cartScreen).setup().get();
        RecyclerView items = cart.findViewById(R.id.recyclerView);
        waitUntil(() -> items.getAdapter() != null && items.getAdapter().getItemCount() > 0);
        assertEquals(2, items.getAdapter().getItemCount()); // the lamp, then the totals row

        // with an address saved, My Account lists it, though its reply comes before the toolbar's cart badge is made
        OldShopModule.addUser("9876512345", Map.of("name", "Ravi", "mobile", "9876512345", "email", "", "door_number", "7", "street", "Car St",
                "town_city", "Salem", "district", "Salem", "state_name", "Tamil Nadu", "address", "", "pincode", "636001"));
        DiyaMyAccount account = Robolectric.buildActivity(DiyaMyAccount.class, new Intent().putExtra("activity_from", "home")).create().get();
        waitUntil(() -> account.recyclerView.getAdapter() != null);
        assertEquals(1, account.recyclerView.getAdapter().getItemCount());

        // editing the address replaces it: My Account still lists one, under the new name
        RecyclerView.ViewHolder row = account.recyclerView.getAdapter().createViewHolder(account.recyclerView, 0);
        account.recyclerView.getAdapter().bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.card_edit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_no).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.editTextName)).setText("Ravi Kumar");
        ((EditText) form.findViewById(R.id.editTextAddress)).setText("7 Car St");
        form.findViewById(R.id.card_save).performClick();
        waitUntil(() -> !account.arrayListMyAddress.isEmpty() && "Ravi Kumar".equals(account.arrayListMyAddress.get(0).getName()));
        assertEquals(1, account.arrayListMyAddress.size());
        assertEquals("Ravi Kumar", account.arrayListMyAddress.get(0).getName());
    }
}
