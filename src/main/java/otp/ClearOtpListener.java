/*
 * Dialog click handler that empties the activity's OTP input field, whichever button was pressed.
 */
package otp;

import android.content.DialogInterface;

import net.calnero.paytm.nativesdk.directpages.NativePlusPayActivity;
import net.calnero.paytm.nativesdk.directpages.OtpEditText;
import androidx.browser.helper.ViewIds;
import xg.i_2;

public final class ClearOtpListener implements DialogInterface.OnClickListener {

    public final NativePlusPayActivity activity;

    public ClearOtpListener(NativePlusPayActivity nativePlusPayActivity) {
        this.activity = nativePlusPayActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ClearOtpListener.clearOtp(this.activity, dialogInterface, i);
    }

    /**
     * Ignores the dialog and the button index. It finds the field through the activity's R method
     * with the OTP edit-text id and clears it by setting empty text.
     */
    private static final void clearOtp(NativePlusPayActivity nativePlusPayActivity, DialogInterface dialogInterface, int i) {
        int i2 = NativePlusPayActivity.E;
        i_2.f(nativePlusPayActivity, "this$0");
        ((OtpEditText) nativePlusPayActivity.R(ViewIds.otpEditText)).setText("");
    }
}
