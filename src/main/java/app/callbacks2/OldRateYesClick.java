/*
 * Stores ratecheckval = 1 in prefs and sets tapCount to 1 before dismissing the rating dialog, so
 * a dismiss listener that checks tapCount for 0 does not finish the activity; it then shows the
 * share dialog.
 */
package app.callbacks2;

import android.app.Dialog;
import android.view.View;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld;

/** Rating dialog click: records the choice, dismisses the rating dialog and shows the second dialog. */
public final class OldRateYesClick implements View.OnClickListener {
    public final MainActivityOld oldActivity;
    public final Dialog rateDialog;
    public final Dialog shareDialog;

    public OldRateYesClick(MainActivityOld old, Dialog dialog, Dialog dialog2) {
        this.oldActivity = old;
        this.rateDialog = dialog;
        this.shareDialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        MainActivityOld.prefs.setInt(this.oldActivity.getApplicationContext(), "ratecheckval", 1);
        this.oldActivity.tapCount = 1;
        this.rateDialog.dismiss();
        // Shown after the dismiss, so the two dialogs are not up at once.
        this.shareDialog.show();
    }
}
