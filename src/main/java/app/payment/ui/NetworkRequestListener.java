/*
 * Receives the outcome of a payment network request and hands it to the shared
 * PaymentFlowController. On success it stores the controller's current state and the response in
 * the payment session before completing. On error it either reports a SafetyNet failure or
 * completes the request with no response.
 */
package app.payment.ui;

import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;

import session.PaymentSession;

import net.calnero.paytm.nativesdk.base.VisaListener;
import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.TxnInfo;
import net.calnero.paytm.nativesdk.transcation.PayUtility;

import org.json.JSONException;

import res.Strings;

public final class NetworkRequestListener implements VisaListener {
    
    public final PaymentFlowController parent;
    
    public final String orderId;
    
    public final View view;
    
    public NetworkRequestListener(PaymentFlowController parent, String orderId) {
        this.parent = parent;
        this.orderId = orderId;
        // The view is always null here, so completeRequest and resetView always receive null.
        this.view = (View) null;
        
    }
    
    @Override
    public final void onRequestStart() {
    
    }
    
    @Override
    public final void onRequestEnd(boolean success, String response) throws JSONException {
        PaymentSession session = this.parent.paymentSession;
        // The state is saved before completeRequest runs, so the session keeps the state from
        // before completion.
        session.previousState = this.parent.state;
        session.response = response;
        
        this.parent.completeRequest(this.view, this.orderId, response);
    }
    
    @Override
    public final void onRequestError(String errorCode, String errorMessage, String tag) throws JSONException {
        // With SafetyNet enabled, an error resets the view and passes a Gson-serialized
        // TXN_FAILURE TxnInfo to PayUtility.c. The context must be an Activity, or the cast
        // throws.
        if (this.parent.safetyNetEnabled) {
            this.parent.resetView(this.view);
            PayUtility.c((Activity) this.parent.context, (new Gson()).toJson(new TxnInfo("TXN_FAILURE", "GOOGLE_SAFTEYNET_ERROR", this.parent.context.getString(Strings.paytm_one_click_error))), (String) null, "TXN_FAILURE", "GOOGLE_SAFTEYNET_ERROR");
        } else {
            this.parent.completeRequest(this.view, this.orderId, (String) null);
        }
        
    }
}
