/*
 * Forwards a dialog's dismiss event, together with the dialog this listener was built for, to a
 * static handler picked by selector. Selector 0 goes to the edit-details screen, and every other
 * value goes to the payment screen.
 */
package com.brinoria.homam_services.activity;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * Dismiss listener; {@code selector} picks the handler.
 */
public final class HomamDialogDismissListener implements DialogInterface.OnDismissListener {
    public final Dialog dialog;
    public final int selector;

    public HomamDialogDismissListener(Dialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (selector) {
            case 0:
                Homam_EditDetails.onDialogDismiss(dialog, dialogInterface);
                return;
            default:
                Homam_Payment_Activity.onDialogDismissed(dialog, dialogInterface);
                return;
        }
    }
}
