package app.callbacks2;

import com.rensazo.app.RensaZoSdk;

import qualetec.lanvomex.horoscope.calendar.activity.OtherMoogurthams;

public final class ShowInterstitialFunctionRef extends xg.h_2 implements wg.a_2 {
    @Override
    public Object invoke() {
        // The receiver must be an OtherMoogurthams, or this cast throws.
        OtherMoogurthams activity = (OtherMoogurthams) this.m;
        RensaZoSdk rensaZoSdk = activity.adSdk;
        // When adSdk is null or adIsLoading() is false, the activity finishes at once. When an ad
        // is shown, it is not finished here.
        if (rensaZoSdk != null && rensaZoSdk.adIsLoading()) {
            RensaZoSdk rensaZoSdk2 = activity.adSdk;
            rensaZoSdk2.showInterstitialAds();
        } else {
            activity.finish();
        }
        return mg.j_2.a;
    }

    public ShowInterstitialFunctionRef(Object receiver) {
        super(receiver, OtherMoogurthams.class, "showInterstitialAd", "showInterstitialAd()V");
    }
}
