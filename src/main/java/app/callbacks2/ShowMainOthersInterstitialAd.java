/*
 * Callable that runs showInterstitialAd for MainOthers. It shows the interstitial only when adSdk
 * is set and adIsLoading() returns true. Otherwise it finishes the activity.
 */
package app.callbacks2;

import com.rensazo.app.RensaZoSdk;

import qualetec.lanvomex.horoscope.calendar.activity.MainOthers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShowMainOthersInterstitialAd extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public ShowMainOthersInterstitialAd(Object obj) {
        super(0, obj, MainOthers.class, "showInterstitialAd", "showInterstitialAd()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The function reference's receiver is cast to MainOthers to reach its fields.
        MainOthers mainOthers = (MainOthers) this.receiver;
        RensaZoSdk rensaZoSdk = mainOthers.adSdk;
        // A null adSdk ends here with finish(), so the null check below cannot fail on this path.
        if (rensaZoSdk == null || !rensaZoSdk.adIsLoading()) {
            mainOthers.finish();
        } else {
            RensaZoSdk rensaZoSdk2 = mainOthers.adSdk;
            // adSdk is read again from the field and checked before showing the ad.
            Intrinsics.checkNotNull(rensaZoSdk2);
            rensaZoSdk2.showInterstitialAds();
        }
        return Unit.INSTANCE;
    }
}
