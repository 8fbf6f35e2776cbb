/*
 * Routes a click to one of four dialog handlers, chosen by the type given at construction, and
 * passes along the stored dialog and the clicked view.
 */
package com.brinoria.homam_services.activity;

import android.app.Dialog;
import android.view.View;

import brinoria.diya_library.activity.DiyaMyCard;

public final class DialogClickListener2 implements android.view.View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public DialogClickListener2(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Types 0 to 2 each map to one handler; any other value, negative ones included, reaches
        // the DiyaMyCard adapter's onDialogCancel.
        switch (this.type) {
            case 0: {
                Homam_Home_screen.dismissExitDialog(this.dialog, view);
                return;
            }
            case 1: {
                Homam_Home_screen.cancelDialog(this.dialog, view);
                return;
            }
            case 2: {
                Homam_View_Completetrans.dismissDeleteDialog(this.dialog, view);
                return;
            }
            default: {
                DiyaMyCard.RecyclerViewAdapter.onDialogCancel(this.dialog, view);
                return;
            }
        }
    }
}
