/*
 * Last step of the timeout chain: on the UI thread, calls onOtpNotDetected only when the activity
 * is not finishing, the fragment is still attached and no OTP was detected.
 */
package easypay.appinvoke.actions;

import logging.ViewBinder;

public final class OtpNotDetectedCheck implements Runnable {
    public final OtpDetectionTimeout detectionTimeout;

    public OtpNotDetectedCheck(OtpDetectionTimeout detectionTimeout) {
        this.detectionTimeout = detectionTimeout;
    }

    @Override
    public final void run() {
        if (detectionTimeout.starter.flow.activity != null) {
            ViewBinder.log(this, "About to fire OTP not detcted ");
            if (!detectionTimeout.starter.flow.activity.isFinishing() && detectionTimeout.starter.flow.fragment.isAdded()) {
                // otpDetected is shared flow state; if it is set during the wait, the not-detected
                // path is skipped.
                if (!detectionTimeout.starter.flow.otpDetected) {
                    ViewBinder.log(this, "OTP not detcted ");
                    detectionTimeout.starter.flow.onOtpNotDetected();
                }
            }
        }
    }
}
