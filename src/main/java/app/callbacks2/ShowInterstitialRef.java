package app.callbacks2;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.rensazo.app.RensaZoSdk;

import qualetec.lanvomex.horoscope.calendar.activity.MainStateWiseHoliday;

public final class ShowInterstitialRef extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    @Override
    public Object invoke() {
        // The receiver must be a MainStateWiseHoliday, or this cast throws.
        MainStateWiseHoliday activity = (MainStateWiseHoliday) this.receiver;
        RensaZoSdk rensaZoSdk = activity.rensaZoSdk;
        // When rensaZoSdk is null or adIsLoading() is false, the activity finishes at once. When
        // an ad is shown, it is not finished here.
        if (rensaZoSdk != null && rensaZoSdk.adIsLoading()) {
            RensaZoSdk rensaZoSdk2 = activity.rensaZoSdk;
            rensaZoSdk2.showInterstitialAds();
        } else {
            activity.finish();
        }
        return kotlin.Unit.INSTANCE;
    }

    public ShowInterstitialRef(Object receiver) {
        super(0, receiver, MainStateWiseHoliday.class, "showInterstitialAd", "showInterstitialAd()V", 0);
    }
}
