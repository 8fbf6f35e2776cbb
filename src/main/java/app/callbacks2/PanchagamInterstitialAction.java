/*
 * Acts as a Kotlin reference to MainPanchagam.showInterstitialAd. It shows an interstitial only
 * when the activity's SDK is non-null and reports adIsLoading, and finishes the activity in every
 * other case, including a null SDK.
 */
package app.callbacks2;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import com.rensazo.app.RensaZoSdk;

import qualetec.lanvomex.horoscope.calendar.activity.MainPanchagam;

public final class PanchagamInterstitialAction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public PanchagamInterstitialAction(Object receiver) {
        super(0, receiver, MainPanchagam.class, "showInterstitialAd", "showInterstitialAd()V", 0);
    }

    @Override
    public final Object invoke() {
        MainPanchagam activity = (MainPanchagam) this.receiver;
        RensaZoSdk rensaZoSdk = activity.rensaZoSdk;
        if (rensaZoSdk != null && rensaZoSdk.adIsLoading()) {
            RensaZoSdk rensaZoSdk2 = activity.rensaZoSdk;
            // Guards the second read of the field, throwing a NullPointerException if the field
            // became null after the first check.
            Intrinsics.checkNotNull(rensaZoSdk2);
            rensaZoSdk2.showInterstitialAds();
        } else {
            activity.finish();
        }
        return kotlin.Unit.INSTANCE;
    }
}
