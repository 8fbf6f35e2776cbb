package com.brinoria.homam_services.activity;

import static start.Phone.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.R;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.HomamModule;
import stubserver.StubServer;
import start.Phone;

@RunWith(RobolectricTestRunner.class)
public class Homam_Payment_ActivityTest {

    /** My bookings' retry button on an unpaid booking opens the payment page, whose pay now shows the ways to pay. */
    private static Homam_Payment_Activity payFor(String postId) throws Exception {
        new Homam_SharedPreference().putString(RuntimeEnvironment.getApplication(), "user_id", "801");
        Homam_Customer_account account = Robolectric.buildActivity(Homam_Customer_account.class,
                new Intent().putExtra("activity_from", "otp_activity")).setup().get();
        androidx.recyclerview.widget.RecyclerView list = account.findViewById(R.id.customeraccount_recycle);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.retrypaymentbutton).performClick();
        Intent retry = shadowOf(account).getNextStartedActivity();
        assertEquals(postId, new Homam_SharedPreference().getString(account, "postid"));
        Homam_Payment_Activity pay = Robolectric.buildActivity(Homam_Payment_Activity.class, retry).setup().get();
        pay.findViewById(R.id.card_pay).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.payment_list) != null);
        return pay;
    }

    private static void choose(String option) {
        Dialog chooser = ShadowDialog.getLatestDialog();
        ListView options = chooser.findViewById(R.id.payment_list);
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            android.view.View row = options.getAdapter().getView(i, null, options);
            if (((android.widget.TextView) row.findViewById(R.id.item_text)).getText().toString().contains(option))
                row.findViewById(R.id.item_crd).performClick();
        }
        chooser.findViewById(R.id.pay_crd).performClick();
    }

    /** Pay now asks the server for the booking's order; net banking opens the payment page, UPI asks an app; the booking stays unpaid. */
    @Test
    public void payNowOffersTheWaysToPayAndLeavesTheBookingUnpaid() throws Exception {
        StubServer.start();
        Phone.device();
        HomamModule.addService(Map.of("sid", "61", "services", "Rudra Homam", "lang_title", "Rudra Homam",
                "plans", List.of(Map.of("a_id", "1", "amount", "2100"))));
        String postId = HomamModule.addBooking(Map.of("user_id", "801", "service_id", "61", "a_id", "1", "name", "Ravi"));

        Homam_Payment_Activity pay = payFor(postId);
        assertEquals("2100", new Homam_SharedPreference().getString(pay, "tnxamount"));
        choose("Net Banking");
        Intent page = shadowOf(pay).getNextStartedActivity();
        assertEquals(Homam_AnotherActivityPayment.class.getName(), page.getComponent().getClassName());
        assertEquals("https://poojaservice.example/paytm/pay.php?order=HOMAM" + postId, page.getStringExtra("link"));

        // The phone offers its chooser for the UPI link (Robolectric's package manager has none).
        android.content.ComponentName chooserApp = new android.content.ComponentName("android", "com.android.internal.app.ChooserActivity");
        shadowOf(pay.getPackageManager()).addActivityIfNotPresent(chooserApp);
        android.content.IntentFilter chooses = new android.content.IntentFilter(Intent.ACTION_CHOOSER);
        chooses.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(pay.getPackageManager()).addIntentFilterForActivity(chooserApp, chooses);
        pay.findViewById(R.id.card_pay).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.payment_list) != null);
        choose("UPI Pay");
        Intent upi = shadowOf(pay).getNextStartedActivity();
        assertNotNull(upi);
        Intent asked = upi.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("upi", asked.getData().getScheme());
        assertEquals("2100", asked.getData().getQueryParameter("am"));
        assertEquals(null, asked.getPackage()); // the generic UPI entry lets any UPI app take it

        // The UPI app reports the payment failed: the status page offers Retry and Cancel.
        shadowOf(pay).receiveResult(upi, android.app.Activity.RESULT_OK, new Intent().putExtra("response", "Status=FAILURE"));
        Dialog status = ShadowDialog.getLatestDialog();
        assertEquals("Failure", ((android.widget.TextView) status.findViewById(R.id.paymentsuccestxt)).getText().toString());
        assertEquals(android.view.View.VISIBLE, status.findViewById(R.id.retrybutton).getVisibility());
        assertEquals("unpaid", HomamModule.paymentStatus(postId));

        // The user backs out of the UPI app, which hands back no data: that is reported as a failure too.
        pay.findViewById(R.id.card_pay).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != status && ShadowDialog.getLatestDialog().findViewById(R.id.payment_list) != null);
        choose("UPI Pay");
        waitUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        shadowOf(pay).receiveResult(shadowOf(pay).getNextStartedActivity(), android.app.Activity.RESULT_CANCELED, null);
        assertEquals("Payment cancelled by user.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Dialog backedOut = ShadowDialog.getLatestDialog();
        assertNotNull(backedOut.findViewById(R.id.paymentsuccestxt));
        assertEquals("Failure", ((android.widget.TextView) backedOut.findViewById(R.id.paymentsuccestxt)).getText().toString());
    }
    /** Only a page from the payment link's own site may report the outcome; another site's page is not heard. */
    @Test
    public void onlyThePaymentHostsPageReportsTheOutcome() throws Exception {
        Phone.device();
        String link = "https://poojaservice.example/paytm/pay.php?order=HOMAM7";
        Homam_AnotherActivityPayment page = Robolectric.buildActivity(Homam_AnotherActivityPayment.class,
                new Intent().putExtra("link", link)).setup().get();
        android.webkit.WebViewClient client = shadowOf(page.webView).getWebViewClient();
        Homam_AnotherActivityPayment.WebAppInterface bridge =
                (Homam_AnotherActivityPayment.WebAppInterface) shadowOf(page.webView).getJavascriptInterface("Android");

        client.onPageStarted(page.webView, "https://elsewhere.example/paid.html", null);
        bridge.showToast("txn_success", "back");
        assertEquals(null, shadowOf(page).getNextStartedActivity());

        client.onPageStarted(page.webView, link, null);
        bridge.showToast("txn_success", "back");
        assertEquals(Homam_PaymentListActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** Retry on the payment page while offline keeps the page open and asks for the network. */
    @Test
    public void retryOfflineKeepsThePaymentPage() throws Exception {
        Phone.device();
        String link = "https://poojaservice.example/paytm/pay.php?order=HOMAM8";
        Homam_AnotherActivityPayment page = Robolectric.buildActivity(Homam_AnotherActivityPayment.class,
                new Intent().putExtra("link", link)).setup().get();
        shadowOf(page.webView).getWebViewClient().onPageStarted(page.webView, link, null);
        Homam_AnotherActivityPayment.WebAppInterface bridge =
                (Homam_AnotherActivityPayment.WebAppInterface) shadowOf(page.webView).getJavascriptInterface("Android");
        qualetec.lanvomex.horoscope.calendar.activity.MainSplashTest.network(); // offline

        bridge.showToast("retry", "");
        assertEquals(false, page.isFinishing());
        assertEquals("Check your internet connection", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
