/*
 * Implements OtpEditText.d_2 but only stores the payment activity passed in; it defines no methods
 * of its own.
 */
package otp;

import net.calnero.paytm.nativesdk.directpages.NativePlusPayActivity;
import net.calnero.paytm.nativesdk.directpages.OtpEditText;

public final class OtpInputListener implements OtpEditText.d_2 {

    public final NativePlusPayActivity activity;

    public OtpInputListener(NativePlusPayActivity nativePlusPayActivity) {
        this.activity = nativePlusPayActivity;
    }

}
