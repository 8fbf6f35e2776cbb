/*
 * Zero-argument action bound to a QuotesActivity: invoke shows the interstitial when adSdk is
 * non-null and adIsLoading is true, and otherwise finishes the activity directly.
 */
package app.callbacks2;

import qualetec.lanvomex.horoscope.calendar.activity.QuotesActivity;
import wg.Function0;
import xg.FunctionReference;
import mg.Unit;

public final class QuotesInterstitialAction extends FunctionReference implements Function0 {
    public QuotesInterstitialAction(Object activity) {
        super(activity, QuotesActivity.class, "showInterstitialAd", "showInterstitialAd()V");
    }

    @Override
    public final Object invoke() {
        QuotesActivity activity = (QuotesActivity) this.receiver;
        // Testing for null first means a missing adSdk finishes the activity instead of throwing.
        if (activity.adSdk != null && activity.adSdk.adIsLoading()) {
            activity.adSdk.showInterstitialAds();
        } else {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
