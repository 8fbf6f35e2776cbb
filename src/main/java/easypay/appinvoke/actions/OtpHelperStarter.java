/*
 * Shows the OTP helper in the browser fragment, sets its waiting label with the transaction's bank
 * name, and schedules OtpDetectionTimeout to run ten seconds later.
 */
package easypay.appinvoke.actions;

import android.os.Handler;
import android.text.TextUtils;

import easypay.appinvoke.manager.PaytmAssist;
import logging.ViewBinder;

public final class OtpHelperStarter implements Runnable {

    public final OtpFlow flow;

    public OtpHelperStarter(OtpFlow flow) {
        this.flow = flow;
    }

    @Override
    public final void run() {
        final OtpFlow flow = this.flow;

        try {
            final EasypayBrowserFragment fragment = flow.fragment;
            // If the fragment is not attached, its views are not touched and no timeout is
            // scheduled.
            if (fragment != null && fragment.isAdded()) {
                ViewBinder.log(this, "Activating otphelper");
                String label = flow.activity.getString(resources.AppStrings.waiting_for_otp_label, PaytmAssist.getAssistInstance().geTxnBank());
                if (!TextUtils.isEmpty(label)) {
                    flow.fragment.otpLabelText.setText(label);
                }
                flow.fragment.setOtpHelperActive(Boolean.TRUE, resources.AppIds.otpHelper);
                // Handler() uses the current thread's looper; OtpReadTask posts this runnable to
                // the UI thread, so the timeout also fires there.
                new Handler().postDelayed(new OtpDetectionTimeout(this), 10000L);
            }
        } catch (final Exception e) {
            e.printStackTrace();
            ViewBinder.log(e, "EXCEPTION");
        }
    }
}
