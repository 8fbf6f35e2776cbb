/*
 * Listens for full-screen ad events for a MainMoogurtham activity. Each callback passes its event
 * to the default behaviour in AdListnerInterface.DefaultImpls. Only dismissal and failure to show
 * then go further and finish the activity, so the screen closes once the ad has been seen or
 * cannot be shown.
 */
package app.callbacks2;

import com.rensazo.app.AdListnerInterface;

import qualetec.lanvomex.horoscope.calendar.activity.MainMoogurtham;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

public final class MoogurthamAdListener implements AdListnerInterface {
    /**
     * Sole state, used only by the two callbacks that finish it.
     */
    public final MainMoogurtham activity;

    public MoogurthamAdListener(MainMoogurtham mainMoogurtham) {
        this.activity = mainMoogurtham;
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
        // Finishing follows the default handling, so it is always the last step of a dismissal.
        this.activity.finish();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdListnerInterface.DefaultImpls.onAdShowedFullScreenContent(this);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AdListnerInterface.DefaultImpls.onAdFailedToShowFullScreenContent(this, adError);
        // A failed show closes the activity just as a dismissal does, so no path leaves it waiting
        // on an ad.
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
