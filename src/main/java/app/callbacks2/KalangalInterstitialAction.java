/*
 * Kotlin function reference to MainKalangal.showInterstitialAd with arity 0: invoke shows the
 * interstitial when adSdk is present and adIsLoading is true, and otherwise finishes the activity
 * at once.
 */
package app.callbacks2;

import qualetec.lanvomex.horoscope.calendar.activity.MainKalangal;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

public final class KalangalInterstitialAction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public KalangalInterstitialAction(Object activity) {
        // The receiver must be a MainKalangal, since invoke casts it to that type and any other
        // object makes the cast throw.
        super(0, activity, MainKalangal.class, "showInterstitialAd", "showInterstitialAd()V", 0);
    }

    @Override
    public final Object invoke() {
        MainKalangal activity = (MainKalangal) this.receiver;
        if (activity.adSdk != null && activity.adSdk.adIsLoading()) {
            activity.adSdk.showInterstitialAds();
        } else {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
