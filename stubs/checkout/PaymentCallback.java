/*
 * Stand-in for the payment-page SDK's transaction callback (the Paytm checkout page the PDF store
 * opens; outside code that no registry serves), with only the members the app implements.
 */
package checkout;

import android.os.Bundle;

public interface PaymentCallback {
    void onTransactionResponse(Bundle bundle);

    void networkNotAvailable();

    void onErrorProceed(String message);

    void someUIErrorOccurred(String message);

    void onErrorLoadingWebPage(int code, String message, String failingUrl);

    void onTransactionCancel(String message, Bundle response);
}
