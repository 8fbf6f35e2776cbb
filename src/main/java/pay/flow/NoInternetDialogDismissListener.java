/*
 * Dismisses the dialog on any button click; startPayment gives it to the no-internet dialog when
 * the network check fails.
 */
package pay.flow;

import android.content.DialogInterface;

public final class NoInternetDialogDismissListener implements DialogInterface.OnClickListener {
    public NoInternetDialogDismissListener() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
