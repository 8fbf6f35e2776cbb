/*
 * Dismiss listener for a dialog on MainActivityOld2 that finishes the activity only when its
 * counter field equals 1; any other value leaves the activity open.
 */
package app.callbacks2;

import android.content.DialogInterface;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2;

public final class OldActivityDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivityOld2 activity;

    public OldActivityDismissListener(MainActivityOld2 mainActivityOld2) {
        this.activity = mainActivityOld2;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // counter is read when the dialog closes, not when the listener is created.
        if (this.activity.counter == 1) {
            this.activity.finish();
        }
    }
}
