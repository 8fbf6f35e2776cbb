/*
 * Handles a click in the cancel-OTP dialog by sending analytics events and then taking one of two
 * paths. With a network, it sends an OTP cancel request through the activity's view model and
 * payment repository. Without one, it logs a timeout event and calls the activity's V method.
 */
package otp;

import android.content.DialogInterface;

import net.calnero.paytm.nativesdk.base.DependencyProvider;
import net.calnero.paytm.nativesdk.directpages.NativePlusPayActivity;
import net.calnero.paytm.nativesdk.paymethods.datasource.PaymentRepository;
import viewmodel.CancelOtpCallback;
import viewmodel.OtpViewModel;
import xg.i_2;

public final class CancelOtpListener implements DialogInterface.OnClickListener {
    
    public final NativePlusPayActivity activity;
    
    public CancelOtpListener(NativePlusPayActivity nativePlusPayActivity) {
        this.activity = nativePlusPayActivity;
    }
    
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CancelOtpListener.cancel(this.activity, dialogInterface, i);
    }
    
    private static final void cancel(NativePlusPayActivity nativePlusPayActivity, DialogInterface dialogInterface, int i) {
        int i2 = NativePlusPayActivity.E;
        i_2.f(nativePlusPayActivity, "this$0");
        // The init event goes out before the network check, so both branches log it.
        DependencyProvider.getPaytmHelper().sendGaEvents(DependencyProvider.getPaytmHelper().getGenericEventParams("", "direct_otp_action", "cancel_otp", "init", "Native_plus", ""));
        if (DependencyProvider.getUtilitiesHelper().isNetworkAvailable(nativePlusPayActivity)) {
            OtpViewModel viewModel = nativePlusPayActivity.y;
            if (viewModel != null) {
                PaymentRepository repository = viewModel.repository;
                if (repository != null) {
                    // The request uses whatever actionMap holds under the key cancel, and
                    // CancelOtpCallback gets the view model so it can handle the reply.
                    repository.makeOtpCancelRequest(viewModel.actionMap.get("cancel"), new CancelOtpCallback(viewModel));
                }
                // This event is sent even when the repository is null and no request went out.
                DependencyProvider.getPaytmHelper().sendGaEvents(DependencyProvider.getPaytmHelper().getGenericEventParams("cancel_payment", "Yes", ""));
                return;
            }
            // Reached only when the view model is null; at the latest, the following throw null
            // ends this path with a NullPointerException.
            i_2.l("mViewModel");
            throw null;
        }
        // Offline branch: no request is sent, and only the timeout event and V run.
        DependencyProvider.getPaytmHelper().sendGaEvents(DependencyProvider.getPaytmHelper().getGenericEventParams("", "direct_otp_action", "cancel_otp", "timeout", "Native_plus", ""));
        nativePlusPayActivity.V();
    }
}
