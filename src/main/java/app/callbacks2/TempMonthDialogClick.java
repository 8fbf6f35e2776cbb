/*
 * Click handler on Temp_month_1 that shows the activity's interstitial when adSdk exists and
 * adIsLoading is true, and then dismisses the dialog; unlike the interstitial actions, it has no
 * branch that leaves the activity.
 */
package app.callbacks2;

import android.app.Dialog;
import android.view.View;

import qualetec.lanvomex.horoscope.calendar.activity.Temp_month_1;

public final class TempMonthDialogClick implements View.OnClickListener {
    public final Temp_month_1 activity;
    public final Dialog dialog;

    public TempMonthDialogClick(Temp_month_1 temp_month_1, Dialog dialog) {
        this.activity = temp_month_1;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.adSdk != null && this.activity.adSdk.adIsLoading()) {
            this.activity.adSdk.showInterstitialAds();
        }
        // Outside the if, so the dialog closes whether or not an ad was shown.
        this.dialog.dismiss();
    }
}
