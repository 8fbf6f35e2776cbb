/*
 * Runs one of two network-bound jobs on a worker thread and then sends empty message 0 to the
 * handler. Mode 0 forwards two edit-field texts to MainActivityOld.sendfeedback. Every other mode
 * builds a payment request from stored preferences, posts it with HttpPoster and writes the
 * response into result[0], which the caller reads after the message arrives. The Object-typed
 * fields are only cast in run, so the argument types must match the mode.
 */
package app.calendar.ui;

import android.content.Context;
import android.os.Handler;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import androidx.browser.helper.HttpPoster;
import app.payment.PdfPrefs;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class PaymentThread extends Thread {
    public final int mode;
    public final Object owner;
    public final Object source;
    /**
     * In mode 0 this is the second edit field. In other modes it is the String[] that receives the
     * server response.
     */
    public final Object result;
    public final Handler handler;

    /**
     * Argument types depend on mode. Mode 0 needs a MainActivityOld owner and two
     * AppCompatEditText. Any other mode needs a PdfPrefs owner, a Context source and a
     * String[] result with at least one slot.
     */
    public PaymentThread(Object owner, KeyEvent.Callback source,
                               Object result, Handler handler, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.source = source;
        this.result = result;
        this.handler = handler;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                try {
                    ((MainActivityOld) owner)
                            .sendfeedback(
                                    String.valueOf(((AppCompatEditText) source).getText()),
                                    String.valueOf(((AppCompatEditText) result).getText()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                handler.sendEmptyMessage(0);
                break;
            default:
                // These casts run before the try, so wrong argument types throw out of run and no
                // message is sent.
                String[] results = (String[]) result;
                Context context = (Context) source;
                PdfPrefs prefs = (PdfPrefs) owner;
                String response;
                try {
                    PrintStream out = System.out;
                    out.println("feedback_update_thread starts");
                    HttpPoster poster = new HttpPoster();
                    ArrayList<Map<String, String>> post = new ArrayList<>();
                    HashMap<String, String> params = new HashMap<>();
                    params.put("action", "payment");
                    // A fixed "_UPI" suffix is appended, so a stored value of "spring" is sent as
                    // "spring_UPI" and a null one as "null_UPI".
                    params.put("campaign", prefs.getString(context, "campaign") + "_UPI");
                    // Java string concat se null-safe coercion: null -> "null".
                    params.put("productid", "" + prefs.getString(context, "PDR_STORE_BUY_product_id"));
                    params.put("phonenumber", "" + prefs.getString(context, "mobile_no"));
                    post.add(params);
                    String url = "https://store.example/pdf_store/paytm/pgRedirect_gpay.php";
                    response = HttpPoster.makeServiceCall(url, post);
                    // Written only when the post returns. If it throws, the exception is
                    // swallowed, the slot keeps whatever it held and the handler is still
                    // messaged.
                    results[0] = response;
                    out.println("feedback_update_thread ends " + results[0]);
                } catch (Exception e) {
                }
                handler.sendEmptyMessage(0);
                break;
        }
    }
}
