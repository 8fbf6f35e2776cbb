/*
 * Finishes MainActivityOld on dismiss while tapCount is still 0; a click that first sets tapCount
 * to 1, as OldRateYesClick does, keeps the activity open.
 */
package app.callbacks2;

import android.content.DialogInterface;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld;

public final class OldRateDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivityOld activity;

    public OldRateDismissListener(MainActivityOld old) {
        this.activity = old;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        MainActivityOld activity = this.activity;
        if (activity.tapCount == 0) {
            activity.finish();
        }
    }
}
