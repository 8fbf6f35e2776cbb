/*
 * Listens for full-screen ad events on behalf of a BoojaViewActivity. Every callback first hands
 * the event to the default behaviour in AdListnerInterface.DefaultImpls. Only the two callbacks
 * that end a full-screen ad, dismissal and failure to show, then act on the activity by calling
 * navigateBack, so the screen moves on only once the ad is gone or cannot appear.
 */
package app.callbacks2;

import com.rensazo.app.AdListnerInterface;

import qualetec.lanvomex.horoscope.calendar.activity.BoojaViewActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

public final class BoojaAdListener implements AdListnerInterface {
    /**
     * The only state; it is read only by the two end-of-ad callbacks.
     */
    public final BoojaViewActivity activity;

    public BoojaAdListener(BoojaViewActivity boojaViewActivity) {
        this.activity = boojaViewActivity;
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
        // Runs after the default handling, so navigateBack is always the last step of a dismissal.
        this.activity.navigateBack();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdListnerInterface.DefaultImpls.onAdShowedFullScreenContent(this);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AdListnerInterface.DefaultImpls.onAdFailedToShowFullScreenContent(this, adError);
        // A failed show takes the same exit as a dismissal, so the user is not left waiting on an
        // ad that will not appear.
        this.activity.navigateBack();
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
