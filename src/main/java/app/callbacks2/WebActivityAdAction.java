/*
 * Zero-argument action bound to a WebActivity: invoke shows the interstitial when adSdk is
 * non-null and adIsLoading is true, and otherwise finishes the activity.
 */
package app.callbacks2;

import qualetec.lanvomex.horoscope.calendar.activity.WebActivity;
import wg.Function0;
import xg.FunctionReference;
import mg.Unit;

public final class WebActivityAdAction extends FunctionReference implements Function0 {
    public WebActivityAdAction(Object activity) {
        super(activity, WebActivity.class, "showInterstitialAd", "showInterstitialAd()V");
    }

    @Override
    public final Object invoke() {
        WebActivity activity = (WebActivity) this.receiver;
        // The null test guards the adIsLoading call, so a missing adSdk finishes the activity
        // instead of throwing.
        if (activity.adSdk != null && activity.adSdk.adIsLoading()) {
            activity.adSdk.showInterstitialAds();
        } else {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
