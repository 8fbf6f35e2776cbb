/*
 * Stand-in for the payment-page SDK's transaction request (the Paytm checkout page the PDF store
 * opens; outside code that no registry serves), with only the members the app calls. It never
 * takes a payment: a started request ends as cancelled.
 */
package checkout;

import android.app.Activity;

import orders.PaymentParams;

public class PaymentPageRequest {
    public final PaymentParams params;
    public final PaymentCallback callback;
    public boolean production;
    public String url;

    public PaymentPageRequest(PaymentParams params, PaymentCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    /** The payment page is not available here: the transaction is reported cancelled. */
    public void start(Activity activity, int requestCode) {
        callback.onTransactionCancel("Payment page not available", new android.os.Bundle()); // the SDK hands a (here empty) bundle
    }
}
