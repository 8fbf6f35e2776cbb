/*
 * Ad callback for MainOthers. Every callback first forwards to the interface's DefaultImpls body.
 * After a full-screen ad is dismissed, or when it fails to show, the activity is finished. As a
 * result the screen closes whether or not the ad appeared.
 */
package app.callbacks2;

public final class OthersAdListener implements com.rensazo.app.AdListnerInterface {

    public final qualetec.lanvomex.horoscope.calendar.activity.MainOthers othersActivity;

    public OthersAdListener(qualetec.lanvomex.horoscope.calendar.activity.MainOthers othersActivity) {
        this.othersActivity = othersActivity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        com.rensazo.app.AdListnerInterface.DefaultImpls.onAdDismissedFullScreenContent(this);
        // Finishing here makes closing the ad also close the screen.
        othersActivity.finish();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError error) {
        com.rensazo.app.AdListnerInterface.DefaultImpls.onAdFailedToShowFullScreenContent(this, error);
        // Finishing on a show failure makes the no-ad path end the same way as the ad path.
        this.othersActivity.finish();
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
