/*
 * Acts as a Kotlin reference to ImageMonthViewActivity.showInterstitialAd. It shows an
 * interstitial when the activity's SDK reports adIsLoading and otherwise finishes the activity.
 */
package app.callbacks2;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import com.rensazo.app.RensaZoSdk;

import qualetec.lanvomex.horoscope.calendar.activity.ImageMonthViewActivity;

public final class ImageMonthInterstitialAction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public ImageMonthInterstitialAction(Object receiver) {
        super(0, receiver, ImageMonthViewActivity.class, "showInterstitialAd", "showInterstitialAd()V", 0);
    }

    @Override
    public final Object invoke() {
        ImageMonthViewActivity activity = (ImageMonthViewActivity) this.receiver;
        RensaZoSdk rensaZoSdk = activity.rensaZoSdk;
        // Unlike a plain null check, checkNotNull throws a NullPointerException when the SDK field
        // is null, so a missing SDK ends in an exception rather than in finish().
        Intrinsics.checkNotNull(rensaZoSdk);
        if (rensaZoSdk.adIsLoading()) {
            RensaZoSdk rensaZoSdk2 = activity.rensaZoSdk;
            Intrinsics.checkNotNull(rensaZoSdk2);
            rensaZoSdk2.showInterstitialAds();
        } else {
            activity.finish();
        }
        return kotlin.Unit.INSTANCE;
    }
}
