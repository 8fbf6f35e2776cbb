package app.callbacks2;

import com.rensazo.app.RensaZoSdk;

import qualetec.lanvomex.horoscope.calendar.activity.MainMoogurtham;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to MainMoogurtham.showInterstitialAd: shows the
// pending interstitial if the ad SDK reports one is loading, otherwise
// just finishes the activity.
public final class InterstitialAdFinisher extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public InterstitialAdFinisher(Object receiver) {
        super(0, receiver, MainMoogurtham.class, "showInterstitialAd", "showInterstitialAd()V", 0);
    }

    @Override
    public final Object invoke() {
        MainMoogurtham activity = (MainMoogurtham) this.receiver;
        RensaZoSdk sdk = activity.adSdk;
        // A null adSdk falls to the finish branch, so the screen always closes when no
        // interstitial is loading. Showing the ad leaves the activity open instead.
        if (sdk != null && sdk.adIsLoading()) {
            RensaZoSdk sdk2 = activity.adSdk;
            sdk2.showInterstitialAds();
        } else {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
