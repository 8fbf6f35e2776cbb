/*
 * Handles a dialog button by dismissing the clicked dialog, whichever button fired.
 */
package app.payment.ui;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
