/*
 * No-argument function object bound to a MainStoryView; invoking it shows the interstitial ad or
 * closes the screen.
 */
package app.callbacks2;

import com.rensazo.app.RensaZoSdk;

import qualetec.lanvomex.horoscope.calendar.activity.MainStoryView;
import mg.Unit;
import wg.Function0;
import xg.Intrinsics;
import xg.h_2;

public final class MainStoryViewInterstitialFunction extends h_2 implements Function0 {
    public MainStoryViewInterstitialFunction(Object receiver) {
        super(receiver, MainStoryView.class, "showInterstitialAd", "showInterstitialAd()V");
    }

    @Override
    public final Object invoke() {
        MainStoryView mainStoryView = (MainStoryView) this.m;
        RensaZoSdk rensaZoSdk = mainStoryView.adSdk;
        // A null adSdk, or adIsLoading() returning false, finishes the activity at once; otherwise
        // the field is read again and its interstitial is shown.
        if (rensaZoSdk == null || !rensaZoSdk.adIsLoading()) {
            mainStoryView.finish();
        } else {
            RensaZoSdk rensaZoSdk2 = mainStoryView.adSdk;
            Intrinsics.c(rensaZoSdk2);
            rensaZoSdk2.showInterstitialAds();
        }
        return Unit.a;
    }
}
