/*
 * Ad callback for DreamPalangalViewActivity. Every callback first forwards to the interface's
 * DefaultImpls body. Only two callbacks act beyond that: when a full-screen ad is dismissed or
 * fails to show, the activity is finished. The screen therefore closes after an interstitial
 * whether or not it was displayed.
 */
package app.callbacks2;

public final class DreamPalangalAdListener implements com.rensazo.app.AdListnerInterface {

    public final qualetec.lanvomex.horoscope.calendar.activity.DreamPalangalViewActivity dreamActivity;

    public DreamPalangalAdListener(qualetec.lanvomex.horoscope.calendar.activity.DreamPalangalViewActivity dreamActivity) {
        this.dreamActivity = dreamActivity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The default body runs before finish(), so any shared handling in the interface happens
        // while the activity is still alive.
        com.rensazo.app.AdListnerInterface.DefaultImpls.onAdDismissedFullScreenContent(this);

        dreamActivity.finish();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError error) {
        com.rensazo.app.AdListnerInterface.DefaultImpls.onAdFailedToShowFullScreenContent(this, error);

        // Failing to show is treated like a dismissal. Without this, the user would stay on the
        // screen whenever no ad could be shown.
        dreamActivity.finish();
    }

    @Override
    public final void onAdClicked() {
        com.rensazo.app.AdListnerInterface.DefaultImpls.onAdClicked(this);
    }

    @Override
    public final void onAdClosed() {
        com.rensazo.app.AdListnerInterface.DefaultImpls.onAdClosed(this);
    }

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        com.rensazo.app.AdListnerInterface.DefaultImpls.onAdFailedToLoad(this, loadAdError);
    }

    @Override
    public final void onAdImpression() {
        com.rensazo.app.AdListnerInterface.DefaultImpls.onAdImpression(this);
    }

    @Override
    public final void onAdLoaded(boolean loaded) {
        com.rensazo.app.AdListnerInterface.DefaultImpls.onAdLoaded(this, loaded);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        com.rensazo.app.AdListnerInterface.DefaultImpls.onAdShowedFullScreenContent(this);
    }
}
