/*
 * Kotlin function reference to MainViratha.showInterstitialAd with arity 0: invoke shows the
 * interstitial when adSdk is present and adIsLoading is true, and otherwise finishes the activity
 * immediately.
 */
package app.callbacks2;

import qualetec.lanvomex.horoscope.calendar.activity.MainViratha;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

public final class VirathaInterstitialAction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public VirathaInterstitialAction(Object activity) {
        // The receiver must be a MainViratha, because invoke casts it to that type.
        super(0, activity, MainViratha.class, "showInterstitialAd", "showInterstitialAd()V", 0);
    }

    @Override
    public final Object invoke() {
        MainViratha activity = (MainViratha) this.receiver;
        if (activity.adSdk != null && activity.adSdk.adIsLoading()) {
            activity.adSdk.showInterstitialAds();
        } else {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
