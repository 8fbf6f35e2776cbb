/*
 * No-argument function object bound to a PalliPalangalViewActivity; invoking it either shows the
 * interstitial ad or closes the screen.
 */
package app.callbacks2;

import com.rensazo.app.RensaZoSdk;

import qualetec.lanvomex.horoscope.calendar.activity.PalliPalangalViewActivity;
import mg.Unit;
import wg.Function0;
import xg.Intrinsics;
import xg.h_2;

public final class PalliPalangalInterstitialFunction extends h_2 implements Function0 {
    public PalliPalangalInterstitialFunction(Object receiver) {
        super(receiver, PalliPalangalViewActivity.class, "showInterstitialAd", "showInterstitialAd()V");
    }

    @Override
    public final Object invoke() {
        PalliPalangalViewActivity palliPalangalViewActivity = (PalliPalangalViewActivity) this.m;
        RensaZoSdk rensaZoSdk = palliPalangalViewActivity.adSdk;
        // When adSdk is null or adIsLoading() returns false, no ad is shown and the activity
        // finishes at once; otherwise the field is read again and its interstitial is shown.
        if (rensaZoSdk == null || !rensaZoSdk.adIsLoading()) {
            palliPalangalViewActivity.finish();
        } else {
            RensaZoSdk rensaZoSdk2 = palliPalangalViewActivity.adSdk;
            Intrinsics.c(rensaZoSdk2);
            rensaZoSdk2.showInterstitialAds();
        }
        return Unit.a;
    }
}
