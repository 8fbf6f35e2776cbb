/*
 * Forwards payment data-source results to PaymentFlowController. Success goes to handleResponse
 * and errors go to handleError. Both paths cast the payload to ProcessTransactionInfo, so any
 * other payload type throws ClassCastException.
 */
package app.payment.ui;

import android.view.View;

import net.calnero.paytm.nativesdk.paymethods.datasource.PaymentMethodDataSource;
import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.ProcessTransactionInfo;

import network.ErrorResponse;

public final class PaymentCallback extends Object implements PaymentMethodDataSource.Callback {
    
    public final PaymentFlowController parent;
    
    public final View view;
    
    public PaymentCallback(PaymentFlowController parent) {
        
        this.parent = parent;
        // handleError always receives this null view.
        this.view = (View) null;
    }
    
    @Override
    public final void onResponse(Object data) {
        ProcessTransactionInfo responseData = (ProcessTransactionInfo) data;
        this.parent.handleResponse(responseData);
    }
    
    @Override
    public final void onErrorResponse(ErrorResponse error, Object data) {
        // The error object is dropped, and only the payload reaches the controller.
        ProcessTransactionInfo fetchBankTokenInfo = (ProcessTransactionInfo) data;
        parent.handleError(fetchBankTokenInfo, view);
    }
}
