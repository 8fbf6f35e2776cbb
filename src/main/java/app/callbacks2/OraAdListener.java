/*
 * Ad callback for MainOra that forwards each event to the interface's DefaultImpls implementation.
 * In addition, it finishes the activity when the full-screen ad is dismissed or fails to show. The
 * other callbacks add nothing beyond the default behaviour.
 */
package app.callbacks2;

import com.rensazo.app.AdListnerInterface;

import qualetec.lanvomex.horoscope.calendar.activity.MainOra;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

/** Magic Bid callback for the Ora screen's interstitial ad. */
public final class OraAdListener implements AdListnerInterface {
    public final MainOra oraActivity;

    public OraAdListener(MainOra oraActivity) {
        this.oraActivity = oraActivity;
    }

    @Override
    public final void onAdLoaded(boolean z) {
        AdListnerInterface.DefaultImpls.onAdLoaded(this, z);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AdListnerInterface.DefaultImpls.onAdFailedToLoad(this, loadAdError);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdListnerInterface.DefaultImpls.onAdShowedFullScreenContent(this);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // The default handler runs first and finish follows, so the screen closes even when no ad
        // appears.
        AdListnerInterface.DefaultImpls.onAdFailedToShowFullScreenContent(this, adError);
        this.oraActivity.finish();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdListnerInterface.DefaultImpls.onAdDismissedFullScreenContent(this);
        // Closing after dismissal leaves the screen once the ad is gone, the same end state as a
        // failed show.
        this.oraActivity.finish();
    }

    @Override
    public final void onAdImpression() {
        AdListnerInterface.DefaultImpls.onAdImpression(this);
    }

    @Override
    public final void onAdClicked() {
        AdListnerInterface.DefaultImpls.onAdClicked(this);
    }

    @Override
    public final void onAdClosed() {
        AdListnerInterface.DefaultImpls.onAdClosed(this);
    }
}
