/*
 * No-argument function object bound to a BabyNameActivity; invoking it either shows the
 * interstitial ad or closes the screen.
 */
package app.callbacks2;

import com.rensazo.app.RensaZoSdk;

import qualetec.lanvomex.horoscope.calendar.activity.BabyNameActivity;
import mg.Unit;
import wg.Function0;
import xg.Intrinsics;
import xg.h_2;

public final class BabyNameInterstitialFunction extends h_2 implements Function0 {
    public BabyNameInterstitialFunction(Object receiver) {
        super(receiver, BabyNameActivity.class, "showInterstitialAd", "showInterstitialAd()V");
    }

    @Override
    public final Object invoke() {
        BabyNameActivity babyNameActivity = (BabyNameActivity) this.m;
        RensaZoSdk rensaZoSdk = babyNameActivity.adSdk;
        // When adSdk is null or adIsLoading() returns false, no ad is shown and the activity
        // finishes at once; otherwise the field is read again and its interstitial is shown.
        if (rensaZoSdk == null || !rensaZoSdk.adIsLoading()) {
            babyNameActivity.finish();
        } else {
            RensaZoSdk rensaZoSdk2 = babyNameActivity.adSdk;
            Intrinsics.c(rensaZoSdk2);
            rensaZoSdk2.showInterstitialAds();
        }
        return Unit.a;
    }
}
