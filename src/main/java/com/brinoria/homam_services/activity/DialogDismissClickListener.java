package com.brinoria.homam_services.activity;

import android.app.Dialog;

/**
 * Click listener bound to a dialog; {@code kind} selects the action.
 */
public final class DialogDismissClickListener
        implements android.view.View.OnClickListener {

    public final Dialog dialog;
    public final int kind;

    public DialogDismissClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(android.view.View v) {
        // Kind 1 and every other value just dismiss the dialog.
        switch (kind) {
            case 1: hideDemoDialog(dialog, v); return;
            default: hideNoDateDialog(dialog, v); return;
        }
    }

    static void hideDemoDialog(Dialog dialog, android.view.View it) {
        dialog.dismiss();
    }

    static void hideNoDateDialog(Dialog noDatefun, android.view.View it) {
        noDatefun.dismiss();
    }
}
