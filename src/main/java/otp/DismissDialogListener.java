/*
 * Dismisses the dialog on any button click. A private static method does the work: it reads the
 * activity's static E field, then calls dismiss.
 */
package otp;

import android.content.DialogInterface;

import net.calnero.paytm.nativesdk.directpages.NativePlusPayActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public DismissDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DismissDialogListener.invoke(dialogInterface);
    }

    private static final void invoke(DialogInterface dialogInterface) {
        int i = NativePlusPayActivity.E;
        dialogInterface.dismiss();
    }
}
