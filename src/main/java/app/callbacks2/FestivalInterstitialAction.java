/*
 * Acts as a Kotlin reference to MainFestival.showInterstitialAd. When invoked, it shows an
 * interstitial if the activity's ad SDK exists and reports adIsLoading; otherwise it finishes the
 * activity. It returns Unit to satisfy Function0.
 */
package app.callbacks2;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import com.rensazo.app.RensaZoSdk;

import qualetec.lanvomex.horoscope.calendar.activity.MainFestival;

public final class FestivalInterstitialAction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public FestivalInterstitialAction(Object receiver) {
        super(0, receiver, MainFestival.class, "showInterstitialAd", "showInterstitialAd()V", 0);
    }

    @Override
    public final Object invoke() {
        MainFestival activity = (MainFestival) this.receiver;
        RensaZoSdk rensaZoSdk = activity.adSdk;
        if (rensaZoSdk != null && rensaZoSdk.adIsLoading()) {
            RensaZoSdk rensaZoSdk2 = activity.adSdk;
            // The field is read a second time, so checkNotNull throws a NullPointerException if it
            // became null since the first check.
            Intrinsics.checkNotNull(rensaZoSdk2);
            rensaZoSdk2.showInterstitialAds();
        } else {
            activity.finish();
        }
        return kotlin.Unit.INSTANCE;
    }
}
