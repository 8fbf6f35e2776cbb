/*
 * Forwards each click, with the stored dialog and the clicked view, to
 * DialogDismissClickListener.hideDemoDialog. The switch has only a default branch, so kind does
 * not change what happens.
 */
package com.brinoria.homam_services.activity;

import android.app.Dialog;
import android.view.View;

public final class DialogActionClickListener implements android.view.View.OnClickListener {
    // Every kind dismisses the dialog.
    public final int kind;
    public final Dialog dialog;

    public DialogActionClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            default:
                DialogDismissClickListener.hideDemoDialog(dialog, v);
        }
    }
}
