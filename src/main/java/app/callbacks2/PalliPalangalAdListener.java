/*
 * Ad callback for PalliPalangalViewActivity that closes the activity once its full-screen ad is
 * over. Each callback first forwards to the interface's DefaultImpls. Only the dismissed and
 * failed-to-show callbacks then call finish, so the screen closes whether the ad ran to its end or
 * could not be shown. Load, impression, click and show callbacks only forward.
 */
package app.callbacks2;

import com.rensazo.app.AdListnerInterface;

import qualetec.lanvomex.horoscope.calendar.activity.PalliPalangalViewActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import kotlin.jvm.internal.Intrinsics;

public final class PalliPalangalAdListener implements AdListnerInterface {
    /**
     * Activity that is finished when the full-screen ad ends or fails to show.
     */
    public final PalliPalangalViewActivity activity;

    @Override
    public final void onAdClicked() {
        AdListnerInterface.DefaultImpls.onAdClicked(this);
    }


    public PalliPalangalAdListener(PalliPalangalViewActivity palliPalangalViewActivity) {
        this.activity = palliPalangalViewActivity;
    }


    @Override
    public final void onAdClosed() {
        AdListnerInterface.DefaultImpls.onAdClosed(this);
    }


    @Override
    public final void onAdDismissedFullScreenContent() {
        AdListnerInterface.DefaultImpls.onAdDismissedFullScreenContent(this);
        // Runs after the default handler, so the interface's own handling completes first.
        this.activity.finish();

    }


    @Override
    public final void onAdFailedToShowFullScreenContent(AdError var1) {
        // Kotlin's parameter check throws on a null error before the default handler or finish
        // runs.
        Intrinsics.checkNotNullParameter(var1, "var1");
        AdListnerInterface.DefaultImpls.onAdFailedToShowFullScreenContent(this, var1);
        this.activity.finish();

    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AdListnerInterface.DefaultImpls.onAdFailedToLoad(this, loadAdError);
    }

    @Override
    public final void onAdImpression() {
        AdListnerInterface.DefaultImpls.onAdImpression(this);
    }

    @Override
    public final void onAdLoaded(boolean ad) {
        AdListnerInterface.DefaultImpls.onAdLoaded(this, ad);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdListnerInterface.DefaultImpls.onAdShowedFullScreenContent(this);
    }
}
