/*
 * ResumeFlowAction is what onTransactionResponse gives to TranscationListener.redirect, so the
 * listener decides when launchNewFlow runs for the stored reply.
 */
package pay.flow;

import X6.a_2;

import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.ProcessTransactionInfo;

/* Opens the redirect flow for the given transaction when invoked. */
public final class ResumeFlowAction implements a_2 {
    public final PaymentFlowHandler flow;
    public final ProcessTransactionInfo transactionInfo;

    public ResumeFlowAction(PaymentFlowHandler flow, ProcessTransactionInfo transactionInfo) {
        this.flow = flow;
        this.transactionInfo = transactionInfo;
    }

    @Override
    public final Object invoke() {
        this.flow.launchNewFlow(this.transactionInfo);
        // Always returns null; the action only has a side effect.
        return null;
    }
}
