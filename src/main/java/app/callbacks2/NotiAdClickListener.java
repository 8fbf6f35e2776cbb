/*
 * Click listener on a dialog in notiview_Activity. It closes the dialog, then either finishes the
 * activity or shows an interstitial.
 */
package app.callbacks2;

public final class NotiAdClickListener implements android.view.View.OnClickListener {

    public final android.app.Dialog dialog;
    public final qualetec.lanvomex.horoscope.calendar.activity.notiview_Activity notiActivity;

    public NotiAdClickListener(qualetec.lanvomex.horoscope.calendar.activity.notiview_Activity notiActivity, android.app.Dialog dialog) {
        this.notiActivity = notiActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View v) {
        // Here the dialog is dismissed first, before the activity may finish.
        dialog.dismiss();
        // With no SDK, or when adIsLoading() is false, the activity finishes immediately.
        if (notiActivity.adSdk == null || !notiActivity.adSdk.adIsLoading()) {
            notiActivity.finish();
        } else {
            notiActivity.adSdk.showInterstitialAds();
        }
    }
}
