/*
 * Posts one payment request form to a fixed PHP endpoint on a background thread, stores the
 * response text in slot 0 of the caller's result array, and then signals the handler so the
 * outcome can be handled on the handler's looper.
 */
package app.payment;

import androidx.browser.helper.HttpPoster;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;

import brinoria.pdf.store.library.WebDetails;

public final class FeedbackUpdateThread extends Thread {
    public final WebDetails details;
    public final String[] result;
    public final Handler handler;

    public FeedbackUpdateThread(WebDetails details, String[] result, ResultHandler handler) {
        this.details = details;
        this.result = result;
        this.handler = handler;
    }

    @Override
    public final void run() {
        try {
            System.out.println((Object) "feedback_update_thread starts");
            new HttpPoster();
            ArrayList list = new ArrayList();
            HashMap params = new HashMap();
            params.put("action", "payment");
            // String concatenation turns a null preference into the text "null", so the campaign
            // becomes "null_UPI" rather than failing.
            params.put("campaign", this.details.getPrefs().getString(this.details, "campaign") + "_UPI");
            params.put("productid", "" + this.details.getProductId());
            params.put("phonenumber", "" + this.details.getPrefs().getString(this.details, "mobile_no"));
            list.add(params);
            this.result[0] = HttpPoster.makeServiceCall("https://store.example/pdf_store/paytm/pgRedirect_gpay.php", list);
            System.out.println((Object) ("feedback_update_thread ends " + this.result[0]));
        } catch (Exception e) {
            System.out.println((Object) ("feedback_update_thread failed " + e));
            e.printStackTrace();
        }
        // Sent after both success and failure, so the handler always fires; after a failure
        // result[0] keeps whatever it held before.
        this.handler.sendEmptyMessage(0);
    }
}
