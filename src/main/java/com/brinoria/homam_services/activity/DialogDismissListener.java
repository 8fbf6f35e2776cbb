/*
 * Forwards a dialog's dismissal to one of two static handlers chosen by kind. Each call passes
 * both the dialog stored at construction and the DialogInterface that was actually dismissed.
 */
package com.brinoria.homam_services.activity;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Kind 0 goes to the home screen, and every other value falls to the default.
        switch (this.kind) {
            case 0: {
                Homam_Home_screen.onExitDialogDismiss(this.dialog, dialog);
                break;
            }
            default: {
                Homam_View_Completetrans.onDialogDismiss(this.dialog, dialog);
            }
        }
    }
}
