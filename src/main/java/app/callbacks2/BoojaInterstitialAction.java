/*
 * Zero-argument action bound to a BoojaViewActivity: invoke shows the activity's interstitial ad
 * when adSdk is non-null and adIsLoading returns true, and otherwise calls navigateBack straight
 * away.
 */
package app.callbacks2;

import qualetec.lanvomex.horoscope.calendar.activity.BoojaViewActivity;
import wg.Function0;
import xg.FunctionReference;
import mg.Unit;

public final class BoojaInterstitialAction extends FunctionReference implements Function0 {
    public BoojaInterstitialAction(Object activity) {
        super(activity, BoojaViewActivity.class, "showInterstitialAd", "showInterstitialAd()V");
    }

    @Override
    public final Object invoke() {
        BoojaViewActivity activity = (BoojaViewActivity) this.receiver;
        // The null test comes first, so a missing adSdk leads to navigateBack instead of a
        // NullPointerException.
        if (activity.adSdk != null && activity.adSdk.adIsLoading()) {
            activity.adSdk.showInterstitialAds();
        } else {
            activity.navigateBack();
        }
        return Unit.INSTANCE;
    }
}
