/*
 * Dialog button handler that only dismisses its dialog, whichever button was pressed.
 */
package otp;

import android.content.DialogInterface;

import net.calnero.paytm.nativesdk.directpages.NativePlusPayActivity;

public final class CloseDialogListener implements DialogInterface.OnClickListener {
    public CloseDialogListener() {
    }
    
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = NativePlusPayActivity.E;
        dialogInterface.dismiss();
    }
}
