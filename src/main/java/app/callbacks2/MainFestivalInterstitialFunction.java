package app.callbacks2;

import com.rensazo.app.RensaZoSdk;

import qualetec.lanvomex.horoscope.calendar.activity.MainFestival1;
import mg.Unit;
import wg.Function0;
import xg.Intrinsics;
import xg.h_2;

/**
 * Function reference to MainFestival1.showInterstitialAd: shows the interstitial if one is
 * loading, otherwise finishes the activity.
 */
public final class MainFestivalInterstitialFunction extends h_2 implements Function0 {
    public MainFestivalInterstitialFunction(Object receiver) {
        super(receiver, MainFestival1.class, "showInterstitialAd", "showInterstitialAd()V");
    }

    @Override
    public final Object invoke() {
        MainFestival1 mainFestival1 = (MainFestival1) this.m;
        RensaZoSdk rensaZoSdk = mainFestival1.adSdk;
        // With no SDK or no ad loading, the activity finishes at once instead of waiting for an ad
        // callback.
        if (rensaZoSdk == null || !rensaZoSdk.adIsLoading()) {
            mainFestival1.finish();
        } else {
            RensaZoSdk rensaZoSdk2 = mainFestival1.adSdk;
            Intrinsics.c(rensaZoSdk2);
            rensaZoSdk2.showInterstitialAds();
        }
        return Unit.a;
    }
}
