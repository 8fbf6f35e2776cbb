/*
 * Closes a dialog, or hands it off to a handler, when a view is clicked, with selector choosing
 * one of five branches. Cases 0, 1 and 3 pass the dialog and view to another class's static
 * handler, while cases 2 and 4 call dismiss directly. Selectors above 4, or below 0, behave like
 * 4.
 */
package com.brinoria.homam_services.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener that closes a dialog; {@code selector} picks the handler.
 */
public final class HomamDialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int selector;

    public HomamDialogDismissClickListener(Dialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                Homam_EditDetails.dismissExitDialogOnClick(dialog, view);
                return;
            case 1:
                Homam_Payment_Activity.onDialogCancelClick(dialog, view);
                return;
            // Dismisses the stored dialog itself, with no handler involved.
            case 2:
                Dialog dialog2 = dialog;
                int i = qualetec.lanvomex.horoscope.calendar.smart_tools.internet_speed.Fuelcost_Activity.REQUEST_CODE;
                dialog2.dismiss();
                return;
            case 3:
                brinoria.diya_library.activity.DiyaMyAccount.RecyclerViewAdapter.onDialogDismissClick(dialog, view);
                return;
            // Any selector outside 0 to 3 lands here and just dismisses the dialog.
            case 4:
            default:
                Dialog dialog3 = dialog;
                com.google.android.material.tabs.TabLayout tabLayout = brinoria.pdf.store.library.MainProductView.tabLayout;
                dialog3.dismiss();
                return;
        }
    }
}
