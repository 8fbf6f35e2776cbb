/*
 * Calls MainActivity.onRateSkipped when the dialog closes, unless rateClicked is nonzero, which
 * RateYesClick and RateNoClick set to 1 before they dismiss the dialog.
 */
package app.callbacks2;

import android.content.DialogInterface;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivity;

public final class RateDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;

    public RateDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        MainActivity activity = this.activity;
        if (activity.rateClicked == 0) {
            activity.onRateSkipped();
        }
    }
}
