/*
 * Runs a blocking form POST off the main thread and hands the reply back through an array shared
 * with FeedbackResultHandler. run builds a single parameter map from stored preferences and writes
 * the server response into results[0]. It then signals the handler, which reads that slot on its
 * looper.
 */
package app.payment;

import androidx.browser.helper.HttpPoster;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;

import brinoria.pdf.store.library.MainActivity;

public final class FeedbackUpdateThread2 extends Thread {
    public final MainActivity activity;
    public final String[] results;
    public final Handler handler;

    public FeedbackUpdateThread2(MainActivity activity, String[] results, FeedbackResultHandler handler) {
        this.activity = activity;
        this.results = results;
        this.handler = handler;
    }

    @Override
    public final void run() {
        try {
            System.out.println("feedback_update_thread starts");

            new HttpPoster();
            ArrayList<HashMap<String, String>> params = new ArrayList<>();

            HashMap<String, String> map = new HashMap<>();
            map.put("action", "payment");
            // The campaign value always gets the _UPI suffix, so a missing preference is sent as
            // "null_UPI". The "" prefixes on the next two lines likewise turn a null preference
            // into the text "null".
            map.put("campaign", activity.getPref().getString(activity, "campaign") + "_UPI");
            map.put("productid", "" + activity.getPref().getString(activity, "PDR_STORE_BUY_product_id"));
            map.put("phonenumber", "" + activity.getPref().getString(activity, "mobile_no"));
            params.add(map);

            results[0] = HttpPoster.makeServiceCall("https://www.store.example/pdf_store/paytm/pgRedirect_gpay.php", params);
            System.out.println("feedback_update_thread ends " + results[0]);
        } catch (Exception ignored) {
        }
        // This sits outside the try, so the handler is signalled even when the request or a
        // preference read throws. In that case results[0] keeps whatever it held before.
        handler.sendEmptyMessage(0);
    }
}
