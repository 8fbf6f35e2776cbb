/*
 * Listens for full-screen ad events for a WebViewActivity. Every callback runs the default
 * behaviour in AdListnerInterface.DefaultImpls first. Only the two end-of-ad callbacks, dismissal
 * and failure to show, then finish the activity, so the web view screen closes only after the ad
 * has been seen or cannot be shown.
 */
package app.callbacks2;

import com.rensazo.app.AdListnerInterface;

import qualetec.lanvomex.horoscope.calendar.activity.WebViewActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

public final class WebViewAdListener implements AdListnerInterface {
    /**
     * Only state, used by the two callbacks that finish it.
     */
    public final WebViewActivity activity;

    public WebViewAdListener(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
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
        // Runs after the default handling, making finish the final step once the ad is dismissed.
        this.activity.finish();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdListnerInterface.DefaultImpls.onAdShowedFullScreenContent(this);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AdListnerInterface.DefaultImpls.onAdFailedToShowFullScreenContent(this, adError);
        // A show failure closes the screen just as a dismissal does, so no path waits on an ad
        // that will not appear.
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
