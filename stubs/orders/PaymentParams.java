/*
 * Stand-in for the payment-page SDK's order (the Paytm checkout page the PDF store opens; outside
 * code that no registry serves): the order the page would be opened for.
 */
package orders;

public class PaymentParams {
    public final String orderId;
    public final String merchantId;
    public final String txnToken;
    public final String amount;
    public final String callbackUrl;

    public PaymentParams(String orderId, String merchantId, String txnToken, String amount, String callbackUrl) {
        this.orderId = orderId;
        this.merchantId = merchantId;
        this.txnToken = txnToken;
        this.amount = amount;
        this.callbackUrl = callbackUrl;
    }
}
