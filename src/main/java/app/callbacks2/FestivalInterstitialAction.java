package app.callbacks2;

import kotlin.jvm.internal.Intrinsics;

import com.rensazo.app.RensaZoSdk;

import qualetec.lanvomex.horoscope.calendar.activity.MainFestival;

public final class FestivalInterstitialAction extends xg.h_2 implements wg.a_2 {
    public FestivalInterstitialAction(Object receiver) {
        super(receiver, MainFestival.class, "showInterstitialAd", "showInterstitialAd()V");
    }

    @Override
    public final Object invoke() {
        MainFestival activity = (MainFestival) this.m;
        RensaZoSdk rensaZoSdk = activity.adSdk;
        if (rensaZoSdk != null && rensaZoSdk.adIsLoading()) {
            RensaZoSdk rensaZoSdk2 = activity.adSdk;
            Intrinsics.checkNotNull(rensaZoSdk2);
            rensaZoSdk2.showInterstitialAds();
        } else {
            activity.finish();
        }
        return mg.j_2.a;
    }
}
