package app.callbacks2;

import kotlin.jvm.internal.Intrinsics;

import com.rensazo.app.RensaZoSdk;

import qualetec.lanvomex.horoscope.calendar.activity.ImageMonthViewActivity;

public final class ImageMonthInterstitialAction extends xg.h_2 implements wg.a_2 {
    public ImageMonthInterstitialAction(Object receiver) {
        super(receiver, ImageMonthViewActivity.class, "showInterstitialAd", "showInterstitialAd()V");
    }

    @Override
    public final Object invoke() {
        ImageMonthViewActivity activity = (ImageMonthViewActivity) this.m;
        RensaZoSdk rensaZoSdk = activity.rensaZoSdk;
        Intrinsics.checkNotNull(rensaZoSdk);
        if (rensaZoSdk.adIsLoading()) {
            RensaZoSdk rensaZoSdk2 = activity.rensaZoSdk;
            Intrinsics.checkNotNull(rensaZoSdk2);
            rensaZoSdk2.showInterstitialAds();
        } else {
            activity.finish();
        }
        return mg.j_2.a;
    }
}
