/*
 * Reacts to full-screen ad events for an OtherMoogurthams screen. Every callback first forwards to
 * the matching AdListnerInterface.DefaultImpls method with the same arguments, which keeps the
 * interface's default behaviour. Only the dismissed and failed-to-show callbacks then call
 * activity.finish(), so the screen closes once a full-screen ad is gone or could not appear.
 */
package app.callbacks2;

import com.rensazo.app.AdListnerInterface;

import qualetec.lanvomex.horoscope.calendar.activity.OtherMoogurthams;

public final class AdFinishListener implements AdListnerInterface {
    public final OtherMoogurthams activity;

    public AdFinishListener(OtherMoogurthams activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdListnerInterface.DefaultImpls.onAdDismissedFullScreenContent(this);
        activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        AdListnerInterface.DefaultImpls.onAdFailedToShowFullScreenContent(this, adError);
        activity.finish();
    }

    @Override
    public void onAdClicked() {
        // Clicks, closes, load results and impressions only reach the defaults, and none of them
        // ends the screen, so a failed load leaves the activity open.
        AdListnerInterface.DefaultImpls.onAdClicked(this);
    }

    @Override
    public void onAdClosed() {
        AdListnerInterface.DefaultImpls.onAdClosed(this);
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        AdListnerInterface.DefaultImpls.onAdFailedToLoad(this, loadAdError);
    }

    @Override
    public void onAdImpression() {
        AdListnerInterface.DefaultImpls.onAdImpression(this);
    }

    @Override
    public void onAdLoaded(boolean isLoaded) {
        AdListnerInterface.DefaultImpls.onAdLoaded(this, isLoaded);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdListnerInterface.DefaultImpls.onAdShowedFullScreenContent(this);
    }
}
