/*
 * Runs one of two jobs on a worker thread, chosen by the constructor that built it, then sends
 * empty message 0 to the handler. Mode 0 registers the device for MainActivityOld2 through
 * DeviceRegistrar, passing urls[0] along with the device id and the app version name and code.
 * Mode 1 posts a payment request built from the WebDetails screen's preferences and product id,
 * and stores the response in urls[0]. The array is shared with the caller and carries data both
 * ways: it is input in mode 0 and output in mode 1.
 */
package app.calendar.ui;

import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.db.AppUtils;
import app.net.DeviceRegistrar;
import androidx.browser.helper.HttpPoster;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import brinoria.pdf.store.library.WebDetails;

public final class PdfPaymentThread extends Thread {
    public final int mode;
    public final AppCompatActivity activity;
    /**
     * Needs at least one slot in either mode.
     */
    public final String[] urls;
    public final Handler handler;

    public PdfPaymentThread(String[] results, MainActivityOld2 old, MainActivityMessageHandler messageHandler) {
        this.mode = 0;
        this.urls = results;
        this.activity = old;
        this.handler = messageHandler;
    }

    public PdfPaymentThread(WebDetails details, String[] results, ActivityMessageHandler4 messageHandler) {
        this.mode = 1;
        this.activity = details;
        this.urls = results;
        this.handler = messageHandler;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                MainActivityOld2 activity = (MainActivityOld2) this.activity;
                try {
                    // A registration failure is printed and does not stop the message below.
                    DeviceRegistrar.INSTANCE.register(activity, urls[0], AppUtils.getDeviceId(activity), AppUtils.getVersionName(activity), AppUtils.getVersionCode(activity));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                handler.sendEmptyMessage(0);
                break;
            default:
                WebDetails activity2 = (WebDetails) this.activity;
                try {
                    PrintStream out = System.out;
                    out.println((Object) "feedback_update_thread starts");
                    HttpPoster poster = new HttpPoster();
                    ArrayList<Map<String, String>> post = new ArrayList<>();
                    HashMap<String, String> params = new HashMap<>();
                    params.put("action", "payment");
                    // The leading "" + turns a null preference into the text "null" rather than
                    // throwing, and "_UPI" is appended in every case.
                    params.put("campaign", "" + activity2.getPrefs().getString(activity2, "campaign") + "_UPI");
                    params.put("productid", "" + activity2.getProductId());
                    params.put("phonenumber", "" + activity2.getPrefs().getString(activity2, "mobile_no"));
                    post.add(params);
                    String url = "https://store.example/pdf_store/paytm/pgRedirect_gpay.php";
                    // If the request throws, urls[0] is left as it was, so the caller sees the old
                    // value or null when message 0 arrives.
                    urls[0] = HttpPoster.makeServiceCall(url, post);
                    out.println((Object) ("feedback_update_thread ends " + urls[0]));
                } catch (Exception e2) {
                }
                handler.sendEmptyMessage(0);
                break;
        }
    }
}
