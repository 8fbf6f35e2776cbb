/*
 * Listens for full-screen ad events for a QuotesActivity. Every callback runs the default
 * behaviour in AdListnerInterface.DefaultImpls. Only the two end-of-ad callbacks, dismissal and
 * failure to show, then finish the activity, so the quotes screen closes only after the ad is gone
 * or cannot appear.
 */
package app.callbacks2;

import com.rensazo.app.AdListnerInterface;

import qualetec.lanvomex.horoscope.calendar.activity.QuotesActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

public final class QuotesAdListener implements AdListnerInterface {
    /**
     * Only state, touched by the two callbacks that finish it.
     */
    public final QuotesActivity activity;

    public QuotesAdListener(QuotesActivity quotesActivity) {
        this.activity = quotesActivity;
    }

    @Override
    public final void onAdLoaded(boolean value) {
        AdListnerInterface.DefaultImpls.onAdLoaded(this, value);
    }

    @Override
    public final void onAdClosed() {
        AdListnerInterface.DefaultImpls.onAdClosed(this);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AdListnerInterface.DefaultImpls.onAdFailedToLoad(this, loadAdError);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdListnerInterface.DefaultImpls.onAdDismissedFullScreenContent(this);
        // Runs after the default handling, so finishing is the final step once the ad is
        // dismissed.
        this.activity.finish();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdListnerInterface.DefaultImpls.onAdShowedFullScreenContent(this);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AdListnerInterface.DefaultImpls.onAdFailedToShowFullScreenContent(this, adError);
        // A show failure closes the screen in the same way, so the user is never stuck waiting on
        // an ad.
        this.activity.finish();
    }

    @Override
    public final void onAdClicked() {
        AdListnerInterface.DefaultImpls.onAdClicked(this);
    }

    @Override
    public final void onAdImpression() {
        AdListnerInterface.DefaultImpls.onAdImpression(this);
    }
}
