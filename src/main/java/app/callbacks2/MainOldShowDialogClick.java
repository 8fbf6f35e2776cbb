/*
 * Swaps one dialog on MainActivityOld for another and marks the change by setting the activity's
 * tapCount to 1 before either dialog changes.
 */
package app.callbacks2;

import android.app.Dialog;
import android.view.View;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld;

public final class MainOldShowDialogClick implements View.OnClickListener {
    public final MainActivityOld activity;
    public final Dialog dismissDialog;
    public final Dialog showDialog;

    public MainOldShowDialogClick(MainActivityOld mainActivityOld, Dialog dialog, Dialog dialog2) {
        this.activity = mainActivityOld;
        // The first dialog argument is shown and the second dismissed, which is the opposite order
        // from OldRatePrefClick.
        this.showDialog = dialog;
        this.dismissDialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        this.activity.tapCount = 1;
        this.showDialog.show();
        this.dismissDialog.dismiss();
    }
}
