/*
 * Does the same steps as RateYesClick. It stores ratecheckval = 1 and sets rateClicked to 1, so
 * RateDismissListener skips onRateSkipped, then dismisses the rating dialog and shows the share
 * dialog.
 */
package app.callbacks2;

import android.app.Dialog;
import android.view.View;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivity;

/** Rating dialog click: records the choice, dismisses the rating dialog and shows the second dialog. */
public final class RateNoClick implements View.OnClickListener {
    public final Dialog rateDialog;
    public final Dialog shareDialog;
    public final MainActivity activity;

    public RateNoClick(MainActivity activity, Dialog dialog, Dialog dialog2) {
        this.activity = activity;
        this.rateDialog = dialog;
        this.shareDialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        MainActivity.sharedPrefs.setInt(this.activity.getApplicationContext(), "ratecheckval", 1);
        // Set before the dismiss below, so the dismiss listener sees 1.
        this.activity.rateClicked = 1;
        this.rateDialog.dismiss();
        this.shareDialog.show();
    }
}
