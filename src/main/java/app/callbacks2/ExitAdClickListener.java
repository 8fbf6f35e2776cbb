/*
 * Exit-button listener for MainActivity. Either the activity's exit_dia() runs, or the activity's
 * interstitial is shown.
 */
package app.callbacks2;

public final class ExitAdClickListener implements android.view.View.OnClickListener {

    public final android.app.Dialog dialog;
    public final qualetec.lanvomex.horoscope.calendar.activity.MainActivity mainActivity;

    public ExitAdClickListener(qualetec.lanvomex.horoscope.calendar.activity.MainActivity mainActivity, android.app.Dialog dialog) {
        this.mainActivity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        com.rensazo.app.RensaZoSdk adSdk = this.mainActivity.adSdk;

        // The exit path is taken when there is no SDK instance or its adIsLoading() returns false.
        // Both conditions are checked so that a null SDK never reaches the else branch.
        if (adSdk == null || !adSdk.adIsLoading()) {
            mainActivity.exit_dia();
        } else {

            mainActivity.adSdk.showInterstitialAds();
        }

        // The dialog is dismissed only after either branch has run, so it stays on screen while
        // exit_dia() or the ad call starts.
        dialog.dismiss();
    }
}
