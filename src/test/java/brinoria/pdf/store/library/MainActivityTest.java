package brinoria.pdf.store.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static start.Phone.waitFor;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.PdfStoreModule;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Mobile number -> OTP from the server -> verified; the bought list comes from the server's login reply. */
    @Test
    public void logsInWithOtpAndKeepsTheBoughtList() throws Exception {
        StubServer server = StubServer.start();
        PdfStoreModule store = PdfStoreModule.of(server);
        String bookId = store.addProduct(Map.of("title", "Gita", "amount", "50", "discount_amount", "40"));
        store.recordPayment("9876543210", bookId);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        assertEquals(View.GONE, activity.otpLayout.getVisibility());
        activity.mobileNumber.setText("98765");
        activity.sendCard.performClick();
        assertEquals(View.VISIBLE, activity.mobileNumberError.getVisibility());

        activity.mobileNumber.setText("9876543210");
        activity.sendCard.performClick();
        waitFor(() -> activity.otpLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.mobileNoPage.getVisibility());

        activity.pinView.setText("0000".equals(activity.getOtp()) ? "1111" : "0000");
        activity.otpSubmitCard.performClick();
        SharedPreferences prefs = activity.getSharedPreferences("quadevik_lib_pref", Context.MODE_PRIVATE);
        assertEquals("", prefs.getString("PDF_STORE_LIB_status", ""));

        activity.pinView.setText(activity.getOtp());
        activity.otpSubmitCard.performClick();
        assertEquals("Success", prefs.getString("PDF_STORE_LIB_status", ""));
        assertEquals("9876543210", prefs.getString("PDF_STORE_LIB_mobile_no", ""));
        assertEquals(bookId, prefs.getString("PDF_STORE_LIB_purchased_book", ""));
        waitFor(() -> server.requests().stream().anyMatch(r -> "get_payment_type".equals(r.action())));
    }

    /** Buy sends the buyer to login; after the OTP the store opens an order (it stays unpaid) and lists the ways to pay. */
    @Test
    public void buyOpensAnUnpaidOrderAndTheChooser() throws Exception {
        StubServer server = StubServer.start();
        PdfStoreModule store = PdfStoreModule.of(server);
        String bookId = store.addProduct(Map.of("title", "Vedas", "amount", "60", "discount_amount", "30"));
        RuntimeEnvironment.getApplication().getSharedPreferences("quadevik_lib_pref", Context.MODE_PRIVATE).edit()
                .putString("PDF_STORE_LIB_PDR_STORE_BUY", "yes").putString("PDF_STORE_LIB_PDR_STORE_BUY_product_id", bookId)
                .putString("PDF_STORE_LIB_account_click", "no").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        activity.mobileNumber.setText("9123456780");
        activity.sendCard.performClick();
        waitFor(() -> activity.otpLayout.getVisibility() == View.VISIBLE);
        activity.pinView.setText(activity.getOtp());
        activity.otpSubmitCard.performClick();

        waitFor(() -> activity.paymentOptions != null);
        assertTrue(activity.paymentOptions.stream().anyMatch(o -> "Net Banking".equals(o.name)));
        assertTrue(server.requests().stream().anyMatch(r -> "payment".equals(r.action()) && bookId.equals(r.param("productid"))));
        assertEquals("", activity.getSharedPreferences("quadevik_lib_pref", Context.MODE_PRIVATE)
                .getString("PDF_STORE_LIB_purchased_book", ""));
    }
}
