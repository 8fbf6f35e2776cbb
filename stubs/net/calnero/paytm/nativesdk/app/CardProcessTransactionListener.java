/*
 * Stand-in for the payment SDK net.calnero.paytm.nativesdk (outside code that no registry serves),
 * with only the members the app calls. It never takes a payment: a started transaction ends as
 * cancelled, and the installed UPI apps are the ones the device really has.
 */
package net.calnero.paytm.nativesdk.app;

import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.ProcessTransactionInfo;
import net.calnero.paytm.nativesdk.transcation.model.TransactionInfo;

/** What the SDK reports back to the screen that started a transaction. */
public interface CardProcessTransactionListener {
    void onTransactionResponse(TransactionInfo transactionInfo);

    void networkError();

    void onBackPressedCancelTransaction();

    default void onCardProcessTransactionResponse(ProcessTransactionInfo processTransactionInfo) {
    }

    default void onGenericError(int errorCode, String errorMessage) {
    }
}
