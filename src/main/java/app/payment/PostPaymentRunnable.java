/*
 * Processes the order reply that a background request left in results[0]. The reply is expected to
 * be a JSON array whose first object has ORDER_ID and last_id. Both are saved through PdfPrefs,
 * and then the UPI payment for that order and productId is started. The shared progress dialog is
 * dismissed afterwards whether or not parsing succeeded.
 */
package app.payment;

import android.app.Dialog;
import android.content.Context;

import brinoria.pdf.store.library.MainProductView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PostPaymentRunnable implements Runnable {
    public final String[] results;
    public final PdfPrefs prefs;
    public final Context context;
    public final String productId;

    public PostPaymentRunnable(String[] results, PdfPrefs prefs, Context context, Dialog dialog, String productId) {
        this.results = results;
        this.prefs = prefs;
        this.context = context;
        this.productId = productId;
    }

    @Override
    public final void run() {
        String[] results = this.results;
        PdfPrefs prefs = this.prefs;
        Context context = this.context;
        String productId = this.productId;
        System.out.println("onPostExecute");

        try {
            // A reply that is not an array, an empty array, or a missing key throws JSONException
            // here. In that case neither preference write after the failure nor startUpiPayment
            // runs.
            JSONObject jsonObject = new JSONArray(results[0]).getJSONObject(0);
            prefs.putString(context, "order_id",
                    jsonObject.getString("ORDER_ID"));
            prefs.putString(context, "last_id",
                    jsonObject.getString("last_id"));

            // The "" prefix keeps the argument a String even though getString already returns one.
            MainProductView.startUpiPayment(context,
                    "" + jsonObject.getString("ORDER_ID"), productId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Dismissal failures are only printed, so a dialog that cannot be dismissed does not stop
        // run.
        try {
            QuadeVikUtils.progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
