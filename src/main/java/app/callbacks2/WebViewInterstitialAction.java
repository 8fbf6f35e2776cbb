/*
 * Gives a WebViewActivity a Function0 to run at the point where an interstitial should appear.
 * invoke returns Unit.INSTANCE in both branches, so the caller gets no sign of whether an ad was
 * shown.
 */
package app.callbacks2;

import qualetec.lanvomex.horoscope.calendar.activity.WebViewActivity;
import wg.Function0;
import xg.FunctionReference;
import mg.Unit;

/**
 * Bound reference to WebViewActivity's showInterstitialAd. This one checks rensaZoSdk and leaves
 * through returnToMain().
 */
public final class WebViewInterstitialAction extends FunctionReference implements Function0 {
    public WebViewInterstitialAction(Object activity) {
        // The receiver must be a WebViewActivity, since invoke casts it to that type.
        super(activity, WebViewActivity.class, "showInterstitialAd", "showInterstitialAd()V");
    }

    @Override
    public final Object invoke() {
        WebViewActivity activity = (WebViewActivity) this.receiver;
        // Null is tested before adIsLoading, so an activity without the SDK object takes the exit
        // path instead of throwing.
        if (activity.rensaZoSdk != null && activity.rensaZoSdk.adIsLoading()) {
            activity.rensaZoSdk.showInterstitialAds();
        } else {
            activity.returnToMain();
        }
        return Unit.INSTANCE;
    }
}
