/*
 * Receives the outcome of the hosted payment page and forwards it to
 * webDetails.SendNewPaymentDetails as a map of URL-encoded TXN_* fields. A non-null response
 * bundle is copied into a JSONObject, and ten gateway keys are read from it. A null bundle is
 * reported as a TXN_FAILURE built from the order id, merchant id and amount stored in
 * webDetails.paymentParams. The other callbacks only log, so network, UI, page-load and cancel
 * events send nothing onward.
 */
package app.payment;

import android.os.Bundle;
import android.util.Log;

import checkout.PaymentCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import brinoria.pdf.store.library.WebDetailsSingle;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentResponseListener2 implements PaymentCallback {
    public final WebDetailsSingle webDetails;

    public PaymentResponseListener2(WebDetailsSingle webDetails) {
        this.webDetails = webDetails;
    }

    @Override
    public final void onTransactionResponse(Bundle bundle) {
        try {
            if (bundle != null) {
                Log.e("TAG", "Response (onTransactionResponse) : " + bundle);
                JSONObject json = new JSONObject();
                // Each value is passed through JSONObject.wrap so that collections, maps and
                // arrays become JSON types. A value that put rejects is skipped silently, and the
                // later json.get for that key then fails.
                for (String key : bundle.keySet()) {
                    try {
                        json.put(key, JSONObject.wrap(bundle.get(key)));
                    } catch (JSONException ignored) {
                    }
                }
                String value = "value: " + json;
                System.out.println(value);
                HashMap<String, String> txnMap = new HashMap<>();
                try {
                    // json.get throws JSONException when a key is absent, so a bundle missing any
                    // of the ten keys sends nothing and the exception leaves through the outer
                    // catch. Values are form-encoded; for example, a status text "Txn Success"
                    // would become "Txn+Success".
                    String txnStatusEncoded = URLEncoder.encode(json.get("STATUS").toString(), "UTF-8");
                    txnMap.put("TXN_STATUS", txnStatusEncoded);

                    String txnChecksumEncoded = URLEncoder.encode(json.get("CHECKSUMHASH").toString(), "UTF-8");
                    txnMap.put("TXN_CHECKSUMHASH", txnChecksumEncoded);

                    String txnOrderIdEncoded = URLEncoder.encode(json.get("ORDERID").toString(), "UTF-8");
                    txnMap.put("TXN_ORDERID", txnOrderIdEncoded);

                    String txnAmountEncoded = URLEncoder.encode(json.get("TXNAMOUNT").toString(), "UTF-8");
                    txnMap.put("TXN_AMOUNT", txnAmountEncoded);

                    String txnMidEncoded = URLEncoder.encode(json.get("MID").toString(), "UTF-8");
                    txnMap.put("TXN_MID", txnMidEncoded);

                    String txnIdEncoded = URLEncoder.encode(json.get("TXNID").toString(), "UTF-8");
                    txnMap.put("TXN_ID", txnIdEncoded);

                    String respCodeEncoded = URLEncoder.encode(json.get("RESPCODE").toString(), "UTF-8");
                    txnMap.put("TXN_RESPCODE", respCodeEncoded);

                    String bankTxnIdEncoded = URLEncoder.encode(json.get("BANKTXNID").toString(), "UTF-8");
                    txnMap.put("TXN_BANKTXNID", bankTxnIdEncoded);

                    String currencyEncoded = URLEncoder.encode(json.get("CURRENCY").toString(), "UTF-8");
                    txnMap.put("TXN_CURRENCY", currencyEncoded);

                    String respMsgEncoded = URLEncoder.encode(json.get("RESPMSG").toString(), "UTF-8");
                    txnMap.put("TXN_RESPMSG", respMsgEncoded);

                    String completeValue = "onTransactionResponse from other payment mode : " + txnMap;
                    System.out.println(completeValue);
                    // Reached only after all ten keys were read and encoded, so the map always
                    // carries the same ten TXN_ entries.
                    webDetails.SendNewPaymentDetails(txnMap);

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    String errorValue = "onTransactionResponse error : " + e.getMessage();
                    System.out.println(errorValue);
                }
            } else {
                HashMap<String, String> txnMap = new HashMap<>();
                try {
                    // String.valueOf turns a missing parameter into the text "null", which is then
                    // encoded and sent unchanged as that field.
                    String upi_order_id = String.valueOf(webDetails.paymentParams.get("upi_order_id"));
                    String upi_mid = String.valueOf(webDetails.paymentParams.get("upi_mid"));
                    String upi_amount = String.valueOf(webDetails.paymentParams.get("upi_amount"));

                    String txnStatusEncoded = URLEncoder.encode("TXN_FAILURE", "UTF-8");
                    txnMap.put("TXN_STATUS", txnStatusEncoded);

                    // Fields with no value are sent as empty strings, so the server gets the same
                    // ten keys as on the success path.
                    String txnChecksumEncoded = URLEncoder.encode("", "UTF-8");
                    txnMap.put("TXN_CHECKSUMHASH", txnChecksumEncoded);

                    String txnOrderIdEncoded = URLEncoder.encode("" + upi_order_id, "UTF-8");
                    txnMap.put("TXN_ORDERID", txnOrderIdEncoded);

                    String txnAmountEncoded = URLEncoder.encode("" + upi_amount, "UTF-8");
                    txnMap.put("TXN_AMOUNT", txnAmountEncoded);

                    String txnMidEncoded = URLEncoder.encode("" + upi_mid, "UTF-8");
                    txnMap.put("TXN_MID", txnMidEncoded);

                    String txnIdEncoded = URLEncoder.encode("", "UTF-8");
                    txnMap.put("TXN_ID", txnIdEncoded);

                    String respCodeEncoded = URLEncoder.encode("", "UTF-8");
                    txnMap.put("TXN_RESPCODE", respCodeEncoded);

                    String bankTxnIdEncoded = URLEncoder.encode("", "UTF-8");
                    txnMap.put("TXN_BANKTXNID", bankTxnIdEncoded);

                    String currencyEncoded = URLEncoder.encode("", "UTF-8");
                    txnMap.put("TXN_CURRENCY", currencyEncoded);

                    // Encoded as "User+has+not+completed+transaction", since spaces become plus
                    // signs under form encoding.
                    String respMsgEncoded = URLEncoder.encode("User has not completed transaction", "UTF-8");
                    txnMap.put("TXN_RESPMSG", respMsgEncoded);

                    String completeValue = "onTransactionResponse from other payment mode : " + txnMap;
                    System.out.println(completeValue);
                    webDetails.SendNewPaymentDetails(txnMap);

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    String errorValue = "onTransactionResponse error : " + e.getMessage();
                    System.out.println(errorValue);
                }
            }
        } catch (JSONException e) {
            // A missing key is passed on to the caller unchanged
            throw sneakyThrow(e);
        }
    }

    /**
     * Like the callbacks below, this only logs under a fixed tag and forwards nothing to
     * webDetails.
     */
    @Override
    public final void networkNotAvailable() {
        Log.e("TAG UPI PAYMENT", "Response network not available ");
    }

    @Override
    public final void onErrorProceed(String errorMessage) {
        // errorMessage is not included in the log; a fixed text is written instead.
        Log.e("TAG UPI PAYMENT", "Response onErrorProcess Please retry with valid parameters");
    }

    @Override
    public final void someUIErrorOccurred(String inErrorMessage) {
        Log.e("TAG UPI PAYMENT","Response  UI error Some error occured while initializing UI of Payment Gateway Activity");
    }

    @Override
    public final void onErrorLoadingWebPage(int iniErrorCode, String inErrorMessage, String inFailingUrl) {
        Log.e("TAG UPI PAYMENT", "Response error loading web " + inErrorMessage + "--" + inFailingUrl);
    }

    /**
     * The response bundle is ignored here; only the message is logged.
     */
    @Override
    public final void onTransactionCancel(String inErrorMessage, Bundle inResponse) {
        Log.e("TAG UPI PAYMENT", "Response transaction cancel " + inErrorMessage);
    }

    /**
     * Rethrows any Throwable without declaring it. The cast to T is unchecked and erased, so the
     * checked JSONException escapes a method whose signature declares none. The RuntimeException
     * return type only lets callers write throw sneakyThrow(e); the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
