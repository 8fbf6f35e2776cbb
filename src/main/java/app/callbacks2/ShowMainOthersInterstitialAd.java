package app.callbacks2;

import com.rensazo.app.RensaZoSdk;

import qualetec.lanvomex.horoscope.calendar.activity.MainOthers;
import mg.Unit;
import wg.Function0;
import xg.Intrinsics;
import xg.h_2;

public final class ShowMainOthersInterstitialAd extends h_2 implements Function0 {
    public ShowMainOthersInterstitialAd(Object obj) {
        super(obj, MainOthers.class, "showInterstitialAd", "showInterstitialAd()V");
    }

    @Override // wg.Function0
    public final Object invoke() {
        MainOthers mainOthers = (MainOthers) this.m;
        RensaZoSdk rensaZoSdk = mainOthers.adSdk;
        if (rensaZoSdk == null || !rensaZoSdk.adIsLoading()) {
            mainOthers.finish();
        } else {
            RensaZoSdk rensaZoSdk2 = mainOthers.adSdk;
            Intrinsics.checkNotNull(rensaZoSdk2);
            rensaZoSdk2.showInterstitialAds();
        }
        return Unit.INSTANCE;
    }
}
