/*
 * Click handler on a dialog in Main_rasipalan. It closes the dialog first, then finishes the
 * activity or shows an interstitial.
 */
package app.callbacks2;

public final class ShowAdThenFinishClickListener implements android.view.View.OnClickListener {

    public final android.app.Dialog dialog;
    public final qualetec.lanvomex.horoscope.calendar.activity.Main_rasipalan rasipalanActivity;

    public ShowAdThenFinishClickListener(qualetec.lanvomex.horoscope.calendar.activity.Main_rasipalan rasipalanActivity, android.app.Dialog dialog) {
        this.rasipalanActivity = rasipalanActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        dialog.dismiss();

        // A missing SDK, or adIsLoading() returning false, leads straight to finish(). Otherwise
        // the ad is shown and the activity is left running.
        if (rasipalanActivity.adSdk == null || !rasipalanActivity.adSdk.adIsLoading()) {
            rasipalanActivity.finish();
        } else {
            rasipalanActivity.adSdk.showInterstitialAds();
        }
    }
}
