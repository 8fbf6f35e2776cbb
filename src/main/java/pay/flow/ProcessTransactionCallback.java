/*
 * Connects a repository transaction request to PaymentFlowHandler: errors go to handleError and
 * replies go straight to handleSuccess, without the bank-form routing in onTransactionResponse.
 */
package pay.flow;

import I1.t_2;

import android.view.View;

import net.calnero.paytm.nativesdk.paymethods.datasource.PaymentMethodDataSource;
import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.ProcessTransactionInfo;

public final class ProcessTransactionCallback implements PaymentMethodDataSource.Callback<ProcessTransactionInfo> {
    public final PaymentFlowHandler flowHandler;
    /**
     * Always null, so handleError hides the progress bar with a null view.
     */
    public final View view = null;

    public ProcessTransactionCallback(PaymentFlowHandler flowHandler) {
        this.flowHandler = flowHandler;
    }

    @Override // net.calnero.paytm.nativesdk.paymethods.datasource.PaymentMethodDataSource.Callback
    public final void onErrorResponse(t_2 error, ProcessTransactionInfo data) {
        // data may be null, which handleError treats as a network or timeout failure.
        this.flowHandler.handleError(data, this.view);
    }

    @Override // net.calnero.paytm.nativesdk.paymethods.datasource.PaymentMethodDataSource.Callback
    public final void onResponse(ProcessTransactionInfo data) {
        this.flowHandler.handleSuccess(data);
    }
}
