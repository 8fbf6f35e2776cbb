/*
 * Moves MainActivity from one dialog to another and records the move by setting the activity's
 * dialogState field to 1.
 */
package app.callbacks2;

import android.app.Dialog;
import android.view.View;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivity;

public final class MainDialogShowClick implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dismissDialog;
    public final Dialog showDialog;

    public MainDialogShowClick(MainActivity mainActivity, Dialog dialog, Dialog dialog2) {
        this.activity = mainActivity;
        // The first dialog argument is the one shown and the second the one dismissed; passing
        // them the other way round reverses the swap.
        this.showDialog = dialog;
        this.dismissDialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        this.activity.dialogState = 1;
        this.showDialog.show();
        this.dismissDialog.dismiss();
    }
}
