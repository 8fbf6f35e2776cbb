/*
 * Click listener for a MainActivityOld2 prompt that writes ratecheckval as 1 and swaps the shown
 * dialog.
 */
package app.callbacks2;

import android.app.Dialog;
import android.view.View;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2;

public final class RateCheckShowClickListener implements View.OnClickListener {
    public final MainActivityOld2 activity;
    public final Dialog dialogToDismiss;
    public final Dialog dialogToShow;

    public RateCheckShowClickListener(MainActivityOld2 mainActivityOld2, Dialog dialog, Dialog dialog2) {
        this.activity = mainActivityOld2;
        this.dialogToDismiss = dialog;
        this.dialogToShow = dialog2;
    }

    @Override
    public final void onClick(View view) {
        MainActivityOld2.prefs.setInt(this.activity.getApplicationContext(), "ratecheckval", 1);
        // Both the preference write and counter precede the dismiss; the exit dismiss listeners
        // finish the activity only while counter is 0.
        this.activity.counter = 1;
        this.dialogToDismiss.dismiss();
        this.dialogToShow.show();
    }
}
