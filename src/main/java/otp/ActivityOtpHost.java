/*
 * Wraps a payment activity as an OtpHost, so OTP code can reach that activity through the host.
 */
package otp;

import net.calnero.paytm.nativesdk.directpages.NativePlusPayActivity;

public final class ActivityOtpHost implements OtpHost {
    
    public final NativePlusPayActivity activity;
    
    public ActivityOtpHost(NativePlusPayActivity nativePlusPayActivity) {
        this.activity = nativePlusPayActivity;
    }
    
}
