package app.callbacks2;

import com.rensazo.app.RensaZoSdk;

import qualetec.lanvomex.horoscope.calendar.activity.MainStateWiseHoliday;

public final class ShowInterstitialRef extends xg.h_2 implements wg.a_2 {
    @Override
    public Object invoke() {
        // The receiver must be a MainStateWiseHoliday, or this cast throws.
        MainStateWiseHoliday activity = (MainStateWiseHoliday) this.m;
        RensaZoSdk rensaZoSdk = activity.rensaZoSdk;
        // When rensaZoSdk is null or adIsLoading() is false, the activity finishes at once. When
        // an ad is shown, it is not finished here.
        if (rensaZoSdk != null && rensaZoSdk.adIsLoading()) {
            RensaZoSdk rensaZoSdk2 = activity.rensaZoSdk;
            rensaZoSdk2.showInterstitialAds();
        } else {
            activity.finish();
        }
        return mg.j_2.a;
    }

    public ShowInterstitialRef(Object receiver) {
        super(receiver, MainStateWiseHoliday.class, "showInterstitialAd", "showInterstitialAd()V");
    }
}
