package app.callbacks2;

import qualetec.lanvomex.horoscope.calendar.activity.MainViratha;
import wg.Function0;
import xg.FunctionReference;
import mg.Unit;

/**
 * Bound reference to MainViratha's showInterstitialAd. If no ad is ready, it finishes immediately.
 */
public final class VirathaInterstitialAction extends FunctionReference implements Function0 {
    public VirathaInterstitialAction(Object activity) {
        super(activity, MainViratha.class, "showInterstitialAd", "showInterstitialAd()V");
    }

    @Override
    public final Object invoke() {
        MainViratha activity = (MainViratha) this.receiver;
        if (activity.adSdk != null && activity.adSdk.adIsLoading()) {
            activity.adSdk.showInterstitialAds();
        } else {
            // With no SDK or no ready ad, finish now.
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
