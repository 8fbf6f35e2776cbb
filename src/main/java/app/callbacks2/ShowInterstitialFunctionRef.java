/*
 * Kotlin function reference to OtherMoogurthams.showInterstitialAd(), bound to an activity.
 * invoke() shows the interstitial when the activity's SDK exists and reports adIsLoading().
 * Otherwise it finishes the activity at once. In the ad branch, the activity is not finished here.
 */
package app.callbacks2;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.rensazo.app.RensaZoSdk;

import qualetec.lanvomex.horoscope.calendar.activity.OtherMoogurthams;

public final class ShowInterstitialFunctionRef extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    @Override
    public Object invoke() {
        OtherMoogurthams activity = (OtherMoogurthams) this.receiver;
        RensaZoSdk rensaZoSdk = activity.adSdk;
        if (rensaZoSdk != null && rensaZoSdk.adIsLoading()) {
            RensaZoSdk rensaZoSdk2 = activity.adSdk;
            rensaZoSdk2.showInterstitialAds();
        } else {
            activity.finish();
        }
        return kotlin.Unit.INSTANCE;
    }

    public ShowInterstitialFunctionRef(Object receiver) {
        super(0, receiver, OtherMoogurthams.class, "showInterstitialAd", "showInterstitialAd()V", 0);
    }
}
