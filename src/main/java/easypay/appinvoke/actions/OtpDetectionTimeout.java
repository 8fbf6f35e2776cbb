/*
 * Runs when the ten-second OTP wait set by OtpHelperStarter ends, and posts the not-detected check
 * to the UI thread of the flow's activity.
 */
package easypay.appinvoke.actions;

import android.app.Activity;

public final class OtpDetectionTimeout implements Runnable {

    public final OtpHelperStarter starter;

    public OtpDetectionTimeout(OtpHelperStarter starter) {
        this.starter = starter;
    }

    @Override
    public final void run() {
        Activity activity = starter.flow.activity;
        // With no activity there is no UI thread to post to, so the check is skipped.
        if (activity != null) {
            activity.runOnUiThread(new OtpNotDetectedCheck(this));
        }
    }
}
