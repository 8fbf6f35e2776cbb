package app.callbacks2;

import qualetec.lanvomex.horoscope.calendar.activity.MainKalangal;
import wg.Function0;
import xg.FunctionReference;
import mg.Unit;

/**
 * Bound reference to the activity's showInterstitialAd. When no ad is ready, invoking it closes
 * the activity at once.
 */
public final class KalangalInterstitialAction extends FunctionReference implements Function0 {
    public KalangalInterstitialAction(Object activity) {
        super(activity, MainKalangal.class, "showInterstitialAd", "showInterstitialAd()V");
    }

    @Override
    public final Object invoke() {
        MainKalangal activity = (MainKalangal) this.receiver;
        if (activity.adSdk != null && activity.adSdk.adIsLoading()) {
            activity.adSdk.showInterstitialAds();
        } else {
            // Finish only on this branch. After the ad is shown, this action leaves the activity
            // open.
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
