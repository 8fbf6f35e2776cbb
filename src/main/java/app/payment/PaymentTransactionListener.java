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

/**
 * Payment gateway callbacks. Only onTransactionResponse passes a record on to the activity; every
 * other callback only logs.
 */
public final class PaymentTransactionListener implements PaymentCallback {
    public final MainActivity activity;

    public PaymentTransactionListener(MainActivity _activity) {
        this.activity = _activity;
    }

    @Override
    public final void onTransactionResponse(Bundle bundle) {
        Log.e("TAG", "Response (onTransactionResponse) : " + bundle);
        // A null bundle is reported as a failed transaction built from the stored UPI order
        // details, so the activity gets a record in both cases.
        if (bundle != null) {
            Log.e("TAG", "Response (onTransactionResponse) : " + bundle);
            JSONObject json = new JSONObject();
            Set<String> keys = bundle.keySet();
            for (String key : keys) {
                try {
                    // JSONObject.wrap returns null for values it cannot convert, and putting null
                    // removes the key. Such a field then counts as missing below.
                    json.put(key, JSONObject.wrap(bundle.get(key)));
                } catch (JSONException e) {
                    // Values that cannot be stored are skipped
                }
            }

            System.out.println((Object) ("value: " + json));
            HashMap postDataParams = new HashMap<>();
            try {
                // A missing field is sent empty, as the null-bundle report below sends the fields
                // only the gateway could supply.
                for (String key : new String[]{"STATUS", "CHECKSUMHASH", "ORDERID", "TXNAMOUNT", "MID", "TXNID", "RESPCODE", "BANKTXNID", "CURRENCY", "RESPMSG"}) {
                    if (!json.has(key)) {
                        json.put(key, "");
                    }
                }
                // Values are stored raw; SendNewPaymentDetails percent-encodes them once.
                String encode = json.get("STATUS").toString();
                Intrinsics.checkNotNullExpressionValue(encode, "encode(json.get(\"STATUS\").toString(), \"UTF-8\")");
                postDataParams.put("TXN_STATUS", encode);
                encode = json.get("CHECKSUMHASH").toString();
                Intrinsics.checkNotNullExpressionValue(encode, "encode(json.get(\"CHECKSU\u2026SH\").toString(), \"UTF-8\")");
                postDataParams.put("TXN_CHECKSUMHASH", encode);
                encode = json.get("ORDERID").toString();
                Intrinsics.checkNotNullExpressionValue(encode, "encode(json.get(\"ORDERID\").toString(), \"UTF-8\")");
                postDataParams.put("TXN_ORDERID", encode);
                encode = json.get("TXNAMOUNT").toString();
                Intrinsics.checkNotNullExpressionValue(encode, "encode(json.get(\"TXNAMOUNT\").toString(), \"UTF-8\")");
                postDataParams.put("TXN_AMOUNT", encode);
                encode = json.get("MID").toString();
                Intrinsics.checkNotNullExpressionValue(encode, "encode(json.get(\"MID\").toString(), \"UTF-8\")");
                postDataParams.put("TXN_MID", encode);
                encode = json.get("TXNID").toString();
                Intrinsics.checkNotNullExpressionValue(encode, "encode(json.get(\"TXNID\").toString(), \"UTF-8\")");
                postDataParams.put("TXN_ID", encode);
                encode = json.get("RESPCODE").toString();
                Intrinsics.checkNotNullExpressionValue(encode, "encode(json.get(\"RESPCODE\").toString(), \"UTF-8\")");
                postDataParams.put("TXN_RESPCODE", encode);
                encode = json.get("BANKTXNID").toString();
                Intrinsics.checkNotNullExpressionValue(encode, "encode(json.get(\"BANKTXNID\").toString(), \"UTF-8\")");
                postDataParams.put("TXN_BANKTXNID", encode);
                encode = json.get("CURRENCY").toString();
                Intrinsics.checkNotNullExpressionValue(encode, "encode(json.get(\"CURRENCY\").toString(), \"UTF-8\")");
                postDataParams.put("TXN_CURRENCY", encode);
                encode = json.get("RESPMSG").toString();
                Intrinsics.checkNotNullExpressionValue(encode, "encode(json.get(\"RESPMSG\").toString(), \"UTF-8\")");
                postDataParams.put("TXN_RESPMSG", encode);
                String str = "onTransactionResponse from other payment mode : " + postDataParams;
                System.out.println(str);

                activity.SendNewPaymentDetails(postDataParams);
            } catch (JSONException e) {
                e.printStackTrace();
                String str = "onTransactionResponse error : " + e.getMessage();
                System.out.println(str);
            }
        } else {
            HashMap postDataParams = new HashMap<>();
            try {
                // String.valueOf turns a null entry into the text "null", and that text is sent as
                // is.
                String str = String.valueOf(activity.upiDetails.get("upi_order_id"));
                String str2 = String.valueOf(activity.upiDetails.get("upi_mid"));
                String str3 = String.valueOf(activity.upiDetails.get("upi_amount"));
                // Uses the same ten keys as the response path, so the receiver always sees one
                // shape. Fields only the gateway could supply are sent empty.
                String encode = URLEncoder.encode("TXN_FAILURE", "UTF-8");
                Intrinsics.checkNotNullExpressionValue(encode, "encode(\"TXN_FAILURE\", \"UTF-8\")");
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
                // Encodes to "User+has+not+completed+transaction".
                encode = URLEncoder.encode("User has not completed transaction", "UTF-8");
                Intrinsics.checkNotNullExpressionValue(encode, "encode(\"User has not com\u2026ed transaction\", \"UTF-8\")");
                postDataParams.put("TXN_RESPMSG", encode);
                String str4 = "onTransactionResponse from other payment mode : " + postDataParams;
                System.out.println((Object) str4);
                activity.SendNewPaymentDetails(postDataParams);
            } catch (UnsupportedEncodingException e4) {
                e4.printStackTrace();
                String str5 = "onTransactionResponse error : " + e4.getMessage();
                System.out.println((Object) str5);
            }
        }
    }

    @Override
    public final void networkNotAvailable() {
        Log.e("TAG UPI PAYMENT", "Response network not available ");
    }

    @Override
    public final void onErrorProceed(String s) {
        Log.e("TAG UPI PAYMENT", "Response onErrorProcess Please retry with valid parameters");
    }

    @Override
    public final void onErrorLoadingWebPage(int i, String s, String s1) {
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
        // A cancel is only logged and sends no record to the activity.
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Log.e("TAG UPI PAYMENT", "Response transaction cancel " + s);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original JSONException is thrown unwrapped. The
        // return type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
