package app.callbacks2;

import kotlin.jvm.internal.Intrinsics;

import com.rensazo.app.RensaZoSdk;

import qualetec.lanvomex.horoscope.calendar.activity.MainPanchagam;

public final class PanchagamInterstitialAction extends xg.h_2 implements wg.a_2 {
    public PanchagamInterstitialAction(Object receiver) {
        super(receiver, MainPanchagam.class, "showInterstitialAd", "showInterstitialAd()V");
    }

    @Override
    public final Object invoke() {
        MainPanchagam activity = (MainPanchagam) this.m;
        RensaZoSdk rensaZoSdk = activity.rensaZoSdk;
        if (rensaZoSdk != null && rensaZoSdk.adIsLoading()) {
            RensaZoSdk rensaZoSdk2 = activity.rensaZoSdk;
            Intrinsics.checkNotNull(rensaZoSdk2);
            rensaZoSdk2.showInterstitialAds();
        } else {
            activity.finish();
        }
        return mg.j_2.a;
    }
}
