/*
 * Forwards every ad callback to the interface's default implementation. For the two full-screen
 * outcomes, dismissed and failed to show, it then finishes the festival activity. The other six
 * callbacks only delegate and leave the activity open.
 */
package app.callbacks2;

import com.rensazo.app.AdListnerInterface;

import qualetec.lanvomex.horoscope.calendar.activity.MainFestival1;

public final class FestivalAdListener implements AdListnerInterface {
    public final MainFestival1 activity;

    public FestivalAdListener(MainFestival1 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdListnerInterface.DefaultImpls.onAdDismissedFullScreenContent(this);
        // Delegates first and then finishes, so the default handling runs before the activity is
        // closed.
        activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        AdListnerInterface.DefaultImpls.onAdFailedToShowFullScreenContent(this, adError);
        activity.finish();
    }

    @Override
    public void onAdClicked() {
        AdListnerInterface.DefaultImpls.onAdClicked(this);
    }

    @Override
    public void onAdClosed() {
        AdListnerInterface.DefaultImpls.onAdClosed(this);
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        // A load failure only delegates, and the activity stays open.
        AdListnerInterface.DefaultImpls.onAdFailedToLoad(this, loadAdError);
    }

    @Override
    public void onAdImpression() {
        AdListnerInterface.DefaultImpls.onAdImpression(this);
    }

    @Override
    public void onAdLoaded(boolean loaded) {
        AdListnerInterface.DefaultImpls.onAdLoaded(this, loaded);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdListnerInterface.DefaultImpls.onAdShowedFullScreenContent(this);
    }
}
