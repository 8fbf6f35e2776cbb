/*
 * Kotlin zero-argument function object bound to a MainOra instance. Calling it finishes the
 * activity, unless an SDK exists and reports adIsLoading() true, in which case the interstitial is
 * shown instead.
 */
package app.callbacks2;

// Bound reference to MainOra.showInterstitialAd()
public final class ShowInterstitialFunction extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function0 {

    public ShowInterstitialFunction(Object receiver) {
        // The arguments are the arity (0), the bound receiver, the owning class, and the method
        // name and JVM signature used for reflection and equality. The final 0 is a flags value.
        super(0, receiver, qualetec.lanvomex.horoscope.calendar.activity.MainOra.class, "showInterstitialAd", "showInterstitialAd()V", 0);
    }

    @Override
    public final Object invoke() {
        // The receiver must be a MainOra, otherwise this cast throws ClassCastException.
        qualetec.lanvomex.horoscope.calendar.activity.MainOra mainOra = (qualetec.lanvomex.horoscope.calendar.activity.MainOra) this.receiver;
        com.rensazo.app.RensaZoSdk sdk = mainOra.adSdk;
        if (sdk == null || !sdk.adIsLoading()) {
            mainOra.finish();
        } else {
            com.rensazo.app.RensaZoSdk sdk2 = mainOra.adSdk;
            sdk2.showInterstitialAds();
        }
        // Kotlin callers of a Function0 returning Unit expect Unit.INSTANCE rather than null.
        return kotlin.Unit.INSTANCE;
    }
}
