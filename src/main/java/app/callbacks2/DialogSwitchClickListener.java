/*
 * Click listener that swaps one MainActivityOld2 dialog for another after marking the activity's
 * counter.
 */
package app.callbacks2;

import android.app.Dialog;
import android.view.View;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2;

public final class DialogSwitchClickListener implements View.OnClickListener {
    public final MainActivityOld2 activity;
    public final Dialog dialogToShow;
    public final Dialog dialogToDismiss;

    public DialogSwitchClickListener(MainActivityOld2 mainActivityOld2, Dialog dialog, Dialog dialog2) {
        this.activity = mainActivityOld2;
        this.dialogToShow = dialog;
        this.dialogToDismiss = dialog2;
    }

    @Override
    public final void onClick(View view) {
        // Setting counter to 1 before the dismiss matters: the MainActivityOld2 exit dismiss
        // listeners finish the activity only while counter is 0, so a dismiss that follows here
        // would not make them close it.
        this.activity.counter = 1;
        this.dialogToShow.show();
        this.dialogToDismiss.dismiss();
    }
}
