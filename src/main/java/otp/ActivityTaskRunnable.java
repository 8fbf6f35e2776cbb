/*
 * Turns a static call on the payment activity into a Runnable, so it can be passed anywhere a
 * Runnable is expected.
 */
package otp;

import net.calnero.paytm.nativesdk.directpages.NativePlusPayActivity;

public final class ActivityTaskRunnable implements Runnable {

    public final NativePlusPayActivity activity;

    public ActivityTaskRunnable(NativePlusPayActivity nativePlusPayActivity) {
        this.activity = nativePlusPayActivity;
    }

    @Override
    public final void run() {
        ActivityTaskRunnable.runTask(this.activity);
    }

    /**
     * Calls the activity's static S method with the captured activity; nothing else happens here.
     */
    private static final void runTask(NativePlusPayActivity nativePlusPayActivity) {
        NativePlusPayActivity.S(nativePlusPayActivity);
    }
}
