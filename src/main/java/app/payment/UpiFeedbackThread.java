/*
 * Sends the same payment report as the GPay thread, but takes the campaign, product id and mobile
 * number from stored preferences through PdfPrefs. It writes the reply to results[0] and then
 * signals the UPI result handler.
 */
package app.payment;

import androidx.browser.helper.HttpPoster;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class UpiFeedbackThread extends Thread {
    public final PdfPrefs helper;
    public final Context context;
    public final String[] results;
    public final Handler handler;

    @Override
    public void run() {
        try {
            System.out.println("feedback_update_thread starts");
            new HttpPoster();
            List list = new ArrayList<>();
            Map hashMap = new HashMap<>();
            hashMap.put("action", "payment");
            // The stored campaign gets a _UPI suffix, so "spring" is sent as "spring_UPI".
            hashMap.put("campaign", helper.getString(context, "campaign") + "_UPI");
            hashMap.put("productid", "" + helper.getString(context, "PDR_STORE_BUY_product_id"));
            hashMap.put("phonenumber", "" + helper.getString(context, "mobile_no"));
            list.add(hashMap);
            results[0] = HttpPoster.makeServiceCall("https://www.pdfshop.example/pdf_store/paytm/pgRedirect_gpay.php", list);
            System.out.println("feedback_update_thread ends " + results[0]);
        } catch (Exception e) {
        }

        // Signalled even when the request throws, because the empty catch swallows every
        // exception; results[0] then keeps whatever the caller put there.
        handler.sendEmptyMessage(0);
    }

    public UpiFeedbackThread(PdfPrefs helper, Activity context, String[] results, UpiResultHandler handler) {
        super();
        this.helper = helper;
        this.context = (Context)context;
        this.results = results;
        this.handler = (Handler)handler;
    }
}
