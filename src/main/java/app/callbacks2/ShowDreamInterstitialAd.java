/*
 * Callable that runs showInterstitialAd for DreamPalangalViewActivity. It shows the interstitial
 * when the ad SDK's adIsLoading() returns true, and otherwise finishes the activity.
 */
package app.callbacks2;

import com.rensazo.app.RensaZoSdk;

import qualetec.lanvomex.horoscope.calendar.activity.DreamPalangalViewActivity;
import mg.Unit;
import wg.Function0;
import xg.Intrinsics;
import xg.h_2;

public final class ShowDreamInterstitialAd extends h_2 implements Function0 {
    public ShowDreamInterstitialAd(Object obj) {
        super(obj, DreamPalangalViewActivity.class, "showInterstitialAd", "showInterstitialAd()V");
    }

    @Override // wg.Function0
    public final Object invoke() {
        DreamPalangalViewActivity dreamPalangalViewActivity = (DreamPalangalViewActivity) this.m;
        RensaZoSdk rensaZoSdk = dreamPalangalViewActivity.adSdk;
        // Throws if adSdk is null, so the SDK must be set before this runs.
        Intrinsics.checkNotNull(rensaZoSdk);
        // When true the ad is shown and the activity stays open; when false the screen closes at
        // once.
        if (rensaZoSdk.adIsLoading()) {
            RensaZoSdk rensaZoSdk2 = dreamPalangalViewActivity.adSdk;
            Intrinsics.checkNotNull(rensaZoSdk2);
            rensaZoSdk2.showInterstitialAds();
        } else {
            dreamPalangalViewActivity.finish();
        }
        // Unit is returned because Function0 must return an object.
        return Unit.INSTANCE;
    }
}
