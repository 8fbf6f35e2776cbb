/*
 * Kotlin function reference to MainFestival1.showInterstitialAd, implemented as a Function0 so it
 * can be passed wherever a no-argument callback is expected. Invoking it either shows the
 * interstitial or closes the screen.
 */
package app.callbacks2;

import com.rensazo.app.RensaZoSdk;

import qualetec.lanvomex.horoscope.calendar.activity.MainFestival1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MainFestivalInterstitialFunction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public MainFestivalInterstitialFunction(Object receiver) {
        // Arity 0 and flags 0 go to FunctionReferenceImpl along with the bound receiver.
        super(0, receiver, MainFestival1.class, "showInterstitialAd", "showInterstitialAd()V", 0);
    }

    @Override
    public final Object invoke() {
        MainFestival1 mainFestival1 = (MainFestival1) this.receiver;
        RensaZoSdk rensaZoSdk = mainFestival1.adSdk;
        // A missing adSdk, or adIsLoading() returning false, ends the activity instead of showing
        // an ad.
        if (rensaZoSdk == null || !rensaZoSdk.adIsLoading()) {
            mainFestival1.finish();
        } else {
            RensaZoSdk rensaZoSdk2 = mainFestival1.adSdk;
            Intrinsics.checkNotNull(rensaZoSdk2);
            rensaZoSdk2.showInterstitialAds();
        }
        // Function0 must return an object, so Unit is returned.
        return Unit.INSTANCE;
    }
}
