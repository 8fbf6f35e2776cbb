/*
 * Receives the outcome of a payment through the PaymentCallback methods and passes a result map to
 * WebDetails.SendNewPaymentDetails. For a non-null Bundle, onTransactionResponse copies its
 * entries into a JSONObject, fills ten expected keys with empty strings when they are absent, and
 * URL-encodes each value under a TXN_-prefixed key. For a null Bundle it builds a TXN_FAILURE map
 * instead from the upi_order_id, upi_mid and upi_amount entries of webDetails.paymentParams. The
 * remaining callbacks only write to the log and send nothing.
 */
package app.payment;

import android.os.Bundle;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import brinoria.pdf.store.library.WebDetails;

import org.json.JSONException;
import org.json.JSONObject;

import checkout.PaymentCallback;

/**
 * Holds one WebDetails that both supplies paymentParams for the failure path and receives each
 * result map, so it must be non-null by the time onTransactionResponse runs.
 */
public final class PaymentResponseListener implements PaymentCallback {
    public final WebDetails webDetails;

    public PaymentResponseListener(WebDetails webDetails) {
        this.webDetails = webDetails;
    }

    @Override
    public final void onTransactionResponse(Bundle bundle) {
        // JSONException from the fill-in put or the json.get calls below is rethrown unchanged
        // through sneakyThrow, so this override needs no throws clause.
        try {
            if (bundle != null) {
                Log.e("TAG", "Response (onTransactionResponse) : " + bundle);
                Set<String> keys = bundle.keySet();
                JSONObject json = new JSONObject();
                for (String str : keys) {
                    try {
                        // A key whose put throws JSONException is skipped without notice; if it is
                        // one of the ten expected keys, the fill-in step below gives it an empty
                        // string.
                        json.put(str, JSONObject.wrap(bundle.get(str)));
                    } catch (JSONException unused) {
                    }
                }
                System.out.println((Object) ("value: " + json));
                HashMap<String, Object> hashMap = new HashMap<>();
                // The ten keys here are exactly the ones read below, so filling them first keeps
                // json.get from throwing for a missing key; any other Bundle keys stay in json but
                // are never forwarded.
                for (String key : new String[]{"STATUS", "CHECKSUMHASH", "ORDERID", "TXNAMOUNT", "MID", "TXNID", "RESPCODE", "BANKTXNID", "CURRENCY", "RESPMSG"}) {
                    if (!json.has(key)) {
                        json.put(key, "");
                    }
                }
                try {
                    // Each field is read from the JSON; a missing one was set to an empty string
                    // above, so the result is still sent. Incoming keys are
                    // renamed, for example STATUS to TXN_STATUS and TXNID to TXN_ID.
                    Intrinsics.checkNotNullExpressionValue(URLEncoder.encode(json.get("STATUS").toString(), "UTF-8"), "encode(json.get(\"STATUS\").toString(), \"UTF-8\")");
                    // URLEncoder.encode applies form encoding, so a RESPMSG of Txn Success is sent
                    // as Txn+Success and reserved characters become percent escapes.
                    hashMap.put("TXN_STATUS", URLEncoder.encode(json.get("STATUS").toString(), "UTF-8"));
                    Intrinsics.checkNotNullExpressionValue(URLEncoder.encode(json.get("CHECKSUMHASH").toString(), "UTF-8"), "encode(json.get(\"CHECKSUMHASH\").toString(), \"UTF-8\")");
                    hashMap.put("TXN_CHECKSUMHASH", URLEncoder.encode(json.get("CHECKSUMHASH").toString(), "UTF-8"));
                    Intrinsics.checkNotNullExpressionValue(URLEncoder.encode(json.get("ORDERID").toString(), "UTF-8"), "encode(json.get(\"ORDERID\").toString(), \"UTF-8\")");
                    hashMap.put("TXN_ORDERID", URLEncoder.encode(json.get("ORDERID").toString(), "UTF-8"));
                    Intrinsics.checkNotNullExpressionValue(URLEncoder.encode(json.get("TXNAMOUNT").toString(), "UTF-8"), "encode(json.get(\"TXNAMOUNT\").toString(), \"UTF-8\")");
                    hashMap.put("TXN_AMOUNT", URLEncoder.encode(json.get("TXNAMOUNT").toString(), "UTF-8"));
                    Intrinsics.checkNotNullExpressionValue(URLEncoder.encode(json.get("MID").toString(), "UTF-8"), "encode(json.get(\"MID\").toString(), \"UTF-8\")");
                    hashMap.put("TXN_MID", URLEncoder.encode(json.get("MID").toString(), "UTF-8"));
                    Intrinsics.checkNotNullExpressionValue(URLEncoder.encode(json.get("TXNID").toString(), "UTF-8"), "encode(json.get(\"TXNID\").toString(), \"UTF-8\")");
                    hashMap.put("TXN_ID", URLEncoder.encode(json.get("TXNID").toString(), "UTF-8"));
                    Intrinsics.checkNotNullExpressionValue(URLEncoder.encode(json.get("RESPCODE").toString(), "UTF-8"), "encode(json.get(\"RESPCODE\").toString(), \"UTF-8\")");
                    hashMap.put("TXN_RESPCODE", URLEncoder.encode(json.get("RESPCODE").toString(), "UTF-8"));
                    Intrinsics.checkNotNullExpressionValue(URLEncoder.encode(json.get("BANKTXNID").toString(), "UTF-8"), "encode(json.get(\"BANKTXNID\").toString(), \"UTF-8\")");
                    hashMap.put("TXN_BANKTXNID", URLEncoder.encode(json.get("BANKTXNID").toString(), "UTF-8"));
                    Intrinsics.checkNotNullExpressionValue(URLEncoder.encode(json.get("CURRENCY").toString(), "UTF-8"), "encode(json.get(\"CURRENCY\").toString(), \"UTF-8\")");
                    hashMap.put("TXN_CURRENCY", URLEncoder.encode(json.get("CURRENCY").toString(), "UTF-8"));
                    Intrinsics.checkNotNullExpressionValue(URLEncoder.encode(json.get("RESPMSG").toString(), "UTF-8"), "encode(json.get(\"RESPMSG\").toString(), \"UTF-8\")");
                    hashMap.put("TXN_RESPMSG", URLEncoder.encode(json.get("RESPMSG").toString(), "UTF-8"));
                    System.out.println((Object) ("onTransactionResponse from other payment mode : " + hashMap));
                    WebDetails webDetails = this.webDetails;
                    int i = WebDetails.DEFAULT_FLAG;
                    // The return that follows keeps a real response from also falling into the
                    // null-Bundle failure branch below.
                    webDetails.SendNewPaymentDetails(hashMap);
                    return;
                } catch (UnsupportedEncodingException e2) {
                    e2.printStackTrace();
                    System.out.println((Object) ("onTransactionResponse error : " + e2.getMessage()));
                    return;
                }
            }
            // Reached only for a null Bundle, which is reported as an unfinished transaction: the
            // map has the same ten TXN_ keys as above, with status TXN_FAILURE, three values from
            // paymentParams, and empty strings elsewhere.
            HashMap<String, Object> hashMap2 = new HashMap<>();
            try {
                // String.valueOf turns a missing entry into the four-letter text null, and that
                // text is what gets encoded and sent.
                String obj = String.valueOf(webDetails.paymentParams.get("upi_order_id"));
                String obj2 = String.valueOf(webDetails.paymentParams.get("upi_mid"));
                String obj3 = String.valueOf(webDetails.paymentParams.get("upi_amount"));
                Intrinsics.checkNotNullExpressionValue(URLEncoder.encode("TXN_FAILURE", "UTF-8"), "encode(\"TXN_FAILURE\", \"UTF-8\")");
                hashMap2.put("TXN_STATUS", URLEncoder.encode("TXN_FAILURE", "UTF-8"));
                Intrinsics.checkNotNullExpressionValue(URLEncoder.encode("", "UTF-8"), "encode(\"\", \"UTF-8\")");
                hashMap2.put("TXN_CHECKSUMHASH", URLEncoder.encode("", "UTF-8"));
                Intrinsics.checkNotNullExpressionValue(URLEncoder.encode("" + obj, "UTF-8"), "encode(\"\" + upi_order_id, \"UTF-8\")");
                hashMap2.put("TXN_ORDERID", URLEncoder.encode("" + obj, "UTF-8"));
                Intrinsics.checkNotNullExpressionValue(URLEncoder.encode("" + obj3, "UTF-8"), "encode(\"\" + upi_amount, \"UTF-8\")");
                hashMap2.put("TXN_AMOUNT", URLEncoder.encode("" + obj3, "UTF-8"));
                Intrinsics.checkNotNullExpressionValue(URLEncoder.encode("" + obj2, "UTF-8"), "encode(\"\" + upi_mid, \"UTF-8\")");
                hashMap2.put("TXN_MID", URLEncoder.encode("" + obj2, "UTF-8"));
                Intrinsics.checkNotNullExpressionValue(URLEncoder.encode("", "UTF-8"), "encode(\"\", \"UTF-8\")");
                hashMap2.put("TXN_ID", URLEncoder.encode("", "UTF-8"));
                Intrinsics.checkNotNullExpressionValue(URLEncoder.encode("", "UTF-8"), "encode(\"\", \"UTF-8\")");
                hashMap2.put("TXN_RESPCODE", URLEncoder.encode("", "UTF-8"));
                Intrinsics.checkNotNullExpressionValue(URLEncoder.encode("", "UTF-8"), "encode(\"\", \"UTF-8\")");
                hashMap2.put("TXN_BANKTXNID", URLEncoder.encode("", "UTF-8"));
                Intrinsics.checkNotNullExpressionValue(URLEncoder.encode("", "UTF-8"), "encode(\"\", \"UTF-8\")");
                hashMap2.put("TXN_CURRENCY", URLEncoder.encode("", "UTF-8"));
                Intrinsics.checkNotNullExpressionValue(URLEncoder.encode("User has not completed transaction", "UTF-8"), "encode(\"User has not completed transaction\", \"UTF-8\")");
                hashMap2.put("TXN_RESPMSG", URLEncoder.encode("User has not completed transaction", "UTF-8"));
                System.out.println((Object) ("onTransactionResponse from other payment mode : " + hashMap2));
                webDetails.SendNewPaymentDetails(hashMap2);
            } catch (UnsupportedEncodingException e4) {
                e4.printStackTrace();
                System.out.println((Object) ("onTransactionResponse error : " + e4.getMessage()));
            }
        } catch (JSONException e5) {
            throw sneakyThrow(e5);
        }
    }

    @Override
    public final void networkNotAvailable() {
        Log.e("TAG UPI PAYMENT", "Response network not available ");
    }

    @Override
    public final void onErrorProceed(String str) {
        Log.e("TAG UPI PAYMENT", "Response onErrorProcess Please retry with valid parameters");
    }

    @Override
    public final void onErrorLoadingWebPage(int i, String s, String s1) {
        // Either string being null throws here, before anything is logged.
        Intrinsics.checkNotNullParameter(s, "s");
        Intrinsics.checkNotNullParameter(s1, "s1");
        Log.e("TAG UPI PAYMENT", "Response error loading web " + s + "--" + s1);
    }

    @Override
    public final void someUIErrorOccurred(String uiErrorMessage) {
        Log.e("TAG UPI PAYMENT", "Response  UI error Some error occured while initializing UI of Payment Gateway Activity");
    }

    /**
     * A cancel only logs; unlike a null Bundle in onTransactionResponse, it sends no failure map
     * to webDetails.
     */
    @Override
    public final void onTransactionCancel(String inErrorMessage, Bundle inResponse) {
        Log.e("TAG UPI PAYMENT", "Response transaction cancel " + inErrorMessage);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
