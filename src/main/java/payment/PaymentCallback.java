package payment;

import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;

import app.payment.PdfListFragment;

/**
 * The payment page's outcome for the book list, as its pay button (PaymentMethodClickListener)
 * opens the page: the answer's fields go under TXN_* keys to the fragment's openPaymentWebview,
 * which URL-encodes them once.
 * No answer is reported as TXN_FAILURE for the stored order; the other callbacks only log.
 */
public final class PaymentCallback implements checkout.PaymentCallback {
    private static final String[] KEYS = {"STATUS", "CHECKSUMHASH", "ORDERID", "TXNAMOUNT", "MID", "TXNID", "RESPCODE", "BANKTXNID", "CURRENCY", "RESPMSG"};
    private static final String[] TXN_KEYS = {"TXN_STATUS", "TXN_CHECKSUMHASH", "TXN_ORDERID", "TXN_AMOUNT", "TXN_MID", "TXN_ID", "TXN_RESPCODE", "TXN_BANKTXNID", "TXN_CURRENCY", "TXN_RESPMSG"};

    public final PdfListFragment fragment;

    public PaymentCallback(PdfListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTransactionResponse(Bundle bundle) {
        Log.e("TAG", "Response (onTransactionResponse) : " + bundle);
        if (bundle == null) {
            bundle = new Bundle();
            for (String key : KEYS) {
                bundle.putString(key, "");
            }
            bundle.putString("STATUS", "TXN_FAILURE");
            bundle.putString("ORDERID", String.valueOf(fragment.requestParams.get("upi_order_id")));
            bundle.putString("TXNAMOUNT", String.valueOf(fragment.requestParams.get("upi_amount")));
            bundle.putString("MID", String.valueOf(fragment.requestParams.get("upi_mid")));
            bundle.putString("RESPMSG", "User has not completed transaction");
        }
        HashMap<String, Object> resultData = new HashMap<>();
        for (int i = 0; i < KEYS.length; i++) {
            // Every field is required: an answer that lacks one is not sent on.
            if (!bundle.containsKey(KEYS[i])) {
                System.out.println("onTransactionResponse error : no " + KEYS[i]);
                return;
            }
            resultData.put(TXN_KEYS[i], String.valueOf(bundle.get(KEYS[i])));
        }
        System.out.println("onTransactionResponse from other payment mode : " + resultData);
        fragment.openPaymentWebview(resultData);
    }

    @Override
    public void networkNotAvailable() {
        Log.e("TAG UPI PAYMENT", "Response network not available ");
    }

    @Override
    public void onErrorProceed(String errorMessage) {
        Log.e("TAG UPI PAYMENT", "Response onErrorProcess " + errorMessage);
    }

    @Override
    public void someUIErrorOccurred(String errorMessage) {
        Log.e("TAG UPI PAYMENT", "Response UI error " + errorMessage);
    }

    @Override
    public void onErrorLoadingWebPage(int errorCode, String errorMessage, String failingUrl) {
        Log.e("TAG UPI PAYMENT", "Response error loading web " + errorMessage + "--" + failingUrl);
    }

    @Override
    public void onTransactionCancel(String errorMessage, Bundle response) {
        Log.e("TAG UPI PAYMENT", "Response transaction cancel " + errorMessage);
    }
}
