/*
 * Finishes MainActivityOld when the dialog is dismissed, unless tapCount is nonzero, as
 * OldRateYesClick makes it by setting 1 before it dismisses the rating dialog.
 */
package app.callbacks2;

import android.content.DialogInterface;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld;

public final class OldDialogDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivityOld activity;

    public OldDialogDismissListener(MainActivityOld old) {
        this.activity = old;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        MainActivityOld old = this.activity;
        if (old.tapCount == 0) {
            old.finish();
        }
    }
}
