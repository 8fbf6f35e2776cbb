/*
 * Posts a payment report for the activity's campaign, product id and stored mobile number on a
 * background thread. It stores the server reply in slot 0 of an array the caller owns. It then
 * messages the handler so the reply is processed on that handler's looper. The caller must read
 * results[0] only after that message arrives.
 */
package app.payment;

import androidx.browser.helper.HttpPoster;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import brinoria.pdf.store.library.WebDetailsSingle;

public final class GpayFeedbackThread extends Thread {
    public final brinoria.pdf.store.library.WebDetailsSingle webDetails;
    public final String[] results;
    public final Handler handler;

    @Override
    public void run() {
        try {
            System.out.println("feedback_update_thread starts");
            new HttpPoster();
            List list = new ArrayList<>();
            // One map of form fields, sent as the only element of the request list.
            Map hashMap = new HashMap<>();
            hashMap.put("action", "payment");
            hashMap.put("campaign", this.webDetails.getCampaign());
            // Concatenation turns the id into text, so a null value is sent as "null".
            hashMap.put("productid", "" + this.webDetails.getProductId());
            WebDetailsSingle details = this.webDetails;
            hashMap.put("phonenumber", "" + details.getPrefs().getString(details, "mobile_no"));
            list.add(hashMap);
            this.results[0] = HttpPoster.makeServiceCall("https://www.pdfshop.example/pdf_store/paytm/pgRedirect_gpay.php", list);
            String endText = "feedback_update_thread ends " + this.results[0];
            System.out.println(endText);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sent even when the request fails, so the waiting UI always continues; results[0] then
        // keeps the empty text the caller put in, which ResultRunnable reads as no order.
        this.handler.sendEmptyMessage(0);
    }

    public GpayFeedbackThread(final WebDetailsSingle webDetails, final String[] results, final GpayResultHandler handler) {
        super();
        this.webDetails = webDetails;
        this.results = results;
        this.handler = (Handler)handler;
    }
}
