/*
 * Receives the result callbacks of a checkout payment flow and turns them into a transaction
 * report for MainActivity. When a result bundle arrives, every entry is copied into a JSONObject,
 * ten fields are read from it under TXN_ keys, and the map goes to activity.SendNewPaymentDetails.
 * When the bundle is null, a failure report with the same ten keys is built from the upi_order_id,
 * upi_mid and upi_amount values held in activity.upiDetails, plus fixed status and message text.
 * The other callbacks only write to the log.
 */
package app.payment;

import android.os.Bundle;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Set;

import brinoria.pdf.store.library.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

import checkout.PaymentCallback;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentTransactionListener implements PaymentCallback {
    public final MainActivity activity;

    public PaymentTransactionListener(MainActivity _activity) {
        this.activity = _activity;
    }

    @Override
    public final void onTransactionResponse(Bundle bundle) {
        // A null bundle is logged too, as the text "null", because this log runs before the check.
        Log.e("TAG", "Response (onTransactionResponse) : " + bundle);
        if (bundle != null) {
            Log.e("TAG", "Response (onTransactionResponse) : " + bundle);
            JSONObject json = new JSONObject();
            Set<String> keys = bundle.keySet();
            for (String key : keys) {
                try {
                    // JSONObject.wrap gives a JSON-ready value, or null for a value it cannot
                    // convert. put with a null value removes the key, so such entries are left out
                    // of json.
                    json.put(key, JSONObject.wrap(bundle.get(key)));
                } catch (JSONException e) {
                    // Values that cannot be stored are skipped
                }
            }

            System.out.println((Object) ("value: " + json));
            HashMap postDataParams = new HashMap<>();
            // A missing field is sent empty, as the null-bundle report below sends the fields
            // only the gateway could supply. Values are stored raw; SendNewPaymentDetails
            // percent-encodes them once.
            postDataParams.put("TXN_STATUS", json.optString("STATUS"));
            postDataParams.put("TXN_CHECKSUMHASH", json.optString("CHECKSUMHASH"));
            postDataParams.put("TXN_ORDERID", json.optString("ORDERID"));
            // The gateway keys TXNAMOUNT and TXNID have no underscore, unlike the TXN_ names they
            // map to. optString also turns non-string values into text; for example, an Integer
            // 100 becomes "100".
            postDataParams.put("TXN_AMOUNT", json.optString("TXNAMOUNT"));
            postDataParams.put("TXN_MID", json.optString("MID"));
            postDataParams.put("TXN_ID", json.optString("TXNID"));
            postDataParams.put("TXN_RESPCODE", json.optString("RESPCODE"));
            postDataParams.put("TXN_BANKTXNID", json.optString("BANKTXNID"));
            postDataParams.put("TXN_CURRENCY", json.optString("CURRENCY"));
            postDataParams.put("TXN_RESPMSG", json.optString("RESPMSG"));
            String str = "onTransactionResponse from other payment mode : " + postDataParams;
            System.out.println(str);

            activity.SendNewPaymentDetails(postDataParams);
        } else {
            HashMap postDataParams = new HashMap<>();
            try {
                // String.valueOf turns a null value into the text "null", which is then sent as it
                // is.
                String str = String.valueOf(activity.upiDetails.get("upi_order_id"));
                String str2 = String.valueOf(activity.upiDetails.get("upi_mid"));
                String str3 = String.valueOf(activity.upiDetails.get("upi_amount"));
                // Each value here is percent-encoded with URLEncoder before it is stored. Spaces
                // become '+', so the message below is stored as
                // User+has+not+completed+transaction.
                String encode = URLEncoder.encode("TXN_FAILURE", "UTF-8");
                Intrinsics.checkNotNullExpressionValue(encode, "encode(\"TXN_FAILURE\", \"UTF-8\")");
                // The status is fixed to TXN_FAILURE because no result bundle arrived to report
                // one.
                postDataParams.put("TXN_STATUS", encode);
                encode = URLEncoder.encode("", "UTF-8");
                Intrinsics.checkNotNullExpressionValue(encode, "encode(\"\", \"UTF-8\")");
                postDataParams.put("TXN_CHECKSUMHASH", encode);
                encode = URLEncoder.encode("" + str, "UTF-8");
                Intrinsics.checkNotNullExpressionValue(encode, "encode(\"\" + upi_order_id, \"UTF-8\")");
                postDataParams.put("TXN_ORDERID", encode);
                encode = URLEncoder.encode("" + str3, "UTF-8");
                Intrinsics.checkNotNullExpressionValue(encode, "encode(\"\" + upi_amount, \"UTF-8\")");
                postDataParams.put("TXN_AMOUNT", encode);
                encode = URLEncoder.encode("" + str2, "UTF-8");
                Intrinsics.checkNotNullExpressionValue(encode, "encode(\"\" + upi_mid, \"UTF-8\")");
                postDataParams.put("TXN_MID", encode);
                encode = URLEncoder.encode("", "UTF-8");
                Intrinsics.checkNotNullExpressionValue(encode, "encode(\"\", \"UTF-8\")");
                postDataParams.put("TXN_ID", encode);
                encode = URLEncoder.encode("", "UTF-8");
                Intrinsics.checkNotNullExpressionValue(encode, "encode(\"\", \"UTF-8\")");
                postDataParams.put("TXN_RESPCODE", encode);
                encode = URLEncoder.encode("", "UTF-8");
                Intrinsics.checkNotNullExpressionValue(encode, "encode(\"\", \"UTF-8\")");
                postDataParams.put("TXN_BANKTXNID", encode);
                encode = URLEncoder.encode("", "UTF-8");
                Intrinsics.checkNotNullExpressionValue(encode, "encode(\"\", \"UTF-8\")");
                postDataParams.put("TXN_CURRENCY", encode);
                encode = URLEncoder.encode("User has not completed transaction", "UTF-8");
                Intrinsics.checkNotNullExpressionValue(encode, "encode(\"User has not com\u2026ed transaction\", \"UTF-8\")");
                postDataParams.put("TXN_RESPMSG", encode);
                String str4 = "onTransactionResponse from other payment mode : " + postDataParams;
                System.out.println((Object) str4);
                activity.SendNewPaymentDetails(postDataParams);
            } catch (UnsupportedEncodingException e4) {
                // UTF-8 is always supported on the Java platform, so this branch is not expected
                // to run. If it did run, no report would be sent, because SendNewPaymentDetails is
                // called at the end of the try.
                e4.printStackTrace();
                String str5 = "onTransactionResponse error : " + e4.getMessage();
                System.out.println((Object) str5);
            }
        }
    }

    @Override
    public final void networkNotAvailable() {
        // This callback, like the other error callbacks below, only logs and sends no report to
        // the activity.
        Log.e("TAG UPI PAYMENT", "Response network not available ");
    }

    @Override
    public final void onErrorProceed(String s) {
        Log.e("TAG UPI PAYMENT", "Response onErrorProcess Please retry with valid parameters");
    }

    @Override
    public final void onErrorLoadingWebPage(int i, String s, String s1) {
        // Throws if the gateway passes null for either message.
        Intrinsics.checkNotNullParameter(s, "s");
        Intrinsics.checkNotNullParameter(s1, "s1");
        Log.e("TAG UPI PAYMENT", "Response error loading web " + s + "--" + s1);
    }

    @Override
    public final void someUIErrorOccurred(String s) {
        Log.e("TAG UPI PAYMENT", "Response  UI error Some error occured while initializing UI of Payment Gateway Activity");
    }

    @Override
    public final void onTransactionCancel(String s, Bundle bundle) {
        // The bundle must be non-null or this throws, and it is not read any further.
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Log.e("TAG UPI PAYMENT", "Response transaction cancel " + s);
    }
}
