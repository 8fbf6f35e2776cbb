/*
 * Listens for full-screen ad events for a MainViratha activity. Each callback hands its event to
 * the default behaviour in AdListnerInterface.DefaultImpls. Only dismissal and failure to show
 * then finish the activity, which closes the screen once the ad is gone or can no longer be
 * displayed.
 */
package app.callbacks2;

import com.rensazo.app.AdListnerInterface;

import qualetec.lanvomex.horoscope.calendar.activity.MainViratha;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

public final class VirathaAdListener implements AdListnerInterface {
    /**
     * Sole state; only the two end-of-ad callbacks use it.
     */
    public final MainViratha activity;

    public VirathaAdListener(MainViratha mainViratha) {
        this.activity = mainViratha;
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
        // Comes after the default handling, so finishing is the last thing a dismissal does.
        this.activity.finish();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdListnerInterface.DefaultImpls.onAdShowedFullScreenContent(this);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AdListnerInterface.DefaultImpls.onAdFailedToShowFullScreenContent(this, adError);
        // A failed show closes the activity in the same way, so the user is not left waiting for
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
