/*
 * Dismisses the dialog on any button click; processTransaction gives it to the no-internet dialog
 * shown before a request is sent.
 */
package pay.flow;

import android.content.DialogInterface;

public final class NoInternetRetryDismissListener implements DialogInterface.OnClickListener {
    public NoInternetRetryDismissListener() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
