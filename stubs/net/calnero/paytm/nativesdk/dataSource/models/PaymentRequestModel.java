/*
 * Stand-in for the payment SDK net.calnero.paytm.nativesdk (outside code that no registry serves),
 * with only the members the app calls. It never takes a payment: a started transaction ends as
 * cancelled, and the installed UPI apps are the ones the device really has.
 */
package net.calnero.paytm.nativesdk.dataSource.models;

/** A payment instrument chosen by the user, handed to startTransaction. */
public abstract class PaymentRequestModel {
    public final String paymentMode;

    protected PaymentRequestModel(String paymentMode) {
        this.paymentMode = paymentMode;
    }
}
