/*
 * Dismiss listener that finishes MainActivityOld2 on dialog dismissal only while its counter is
 * still 0.
 */
package app.callbacks2;

import android.content.DialogInterface;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2;

public final class MainActivityOld2ExitListener implements DialogInterface.OnDismissListener {
    public final MainActivityOld2 activity;

    public MainActivityOld2ExitListener(MainActivityOld2 mainActivityOld2) {
        this.activity = mainActivityOld2;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        MainActivityOld2 mainActivityOld2 = this.activity;
        // Any nonzero counter, such as the 1 written by the dialog-switching click listeners,
        // keeps the activity open.
        if (mainActivityOld2.counter == 0) {
            mainActivityOld2.finish();
        }
    }
}
