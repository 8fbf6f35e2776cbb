package app.callbacks2;

import com.rensazo.app.RensaZoSdk;

import qualetec.lanvomex.horoscope.calendar.activity.MainMoogurtham;

import mg.j_2;

import wg.a_2;

import xg.h_2;

// Function reference to MainMoogurtham.showInterstitialAd: shows the
// pending interstitial if the ad SDK reports one is loading, otherwise
// just finishes the activity.
public final class InterstitialAdFinisher extends h_2 implements a_2 {
    public InterstitialAdFinisher(Object receiver) {
        super(receiver, MainMoogurtham.class, "showInterstitialAd", "showInterstitialAd()V");
    }

    @Override
    public final Object invoke() {
        MainMoogurtham activity = (MainMoogurtham) this.m;
        RensaZoSdk sdk = activity.adSdk;
        // A null adSdk falls to the finish branch, so the screen always closes when no
        // interstitial is loading. Showing the ad leaves the activity open instead.
        if (sdk != null && sdk.adIsLoading()) {
            RensaZoSdk sdk2 = activity.adSdk;
            sdk2.showInterstitialAds();
        } else {
            activity.finish();
        }
        return j_2.a;
    }
}
