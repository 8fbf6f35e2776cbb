/*
 * Ad callback for Main_panchag that ignores load, show, impression, click and close events. It
 * acts only when the full-screen ad ends: after dismissal or after a failure to show, it hands the
 * activity to a different static Main_panchag helper for each case.
 */
package app.callbacks2;

import com.rensazo.app.AdListnerInterface;

import qualetec.lanvomex.horoscope.calendar.activity.Main_panchag;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

/** Magic Bid callback for the panchag screen's interstitial ad. */
public final class PanchagAdListener implements AdListnerInterface {

    public final Main_panchag panchagActivity;

    public PanchagAdListener(Main_panchag main_panchag) {
        this.panchagActivity = main_panchag;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    @Override
    public final void onAdLoaded(boolean z) {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Main_panchag.invokeSuperBackPressed(this.panchagActivity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Uses the Alt helper, not the one called after dismissal.
        Main_panchag.invokeSuperBackPressedAlt(this.panchagActivity);
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdClosed() {
    }
}
