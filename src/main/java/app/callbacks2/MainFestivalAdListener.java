/*
 * Ad callback set for MainFestival that hands every callback to the interface's DefaultImpls. It
 * closes the festival screen when full-screen ad content is dismissed or cannot be shown.
 */
package app.callbacks2;

import com.rensazo.app.AdListnerInterface;

import qualetec.lanvomex.horoscope.calendar.activity.MainFestival;
import kotlin.jvm.internal.Intrinsics;

public final class MainFestivalAdListener implements AdListnerInterface {
    public final MainFestival activity;

    public MainFestivalAdListener(MainFestival mainFestival) {
        this.activity = mainFestival;
    }

    @Override // com.rensazo.app.AdListnerInterface
    public final void onAdClicked() {
        AdListnerInterface.DefaultImpls.onAdClicked(this);
    }

    @Override // com.rensazo.app.AdListnerInterface
    public final void onAdClosed() {
        AdListnerInterface.DefaultImpls.onAdClosed(this);
    }

    @Override // com.rensazo.app.AdListnerInterface
    public final void onAdDismissedFullScreenContent() {
        AdListnerInterface.DefaultImpls.onAdDismissedFullScreenContent(this);
        // Runs after the default handler, so the screen closes only once the ad is gone.
        this.activity.finish();
    }

    @Override // com.rensazo.app.AdListnerInterface
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        // A load failure is only delegated, so the activity stays open.
        AdListnerInterface.DefaultImpls.onAdFailedToLoad(this, loadAdError);
    }

    @Override // com.rensazo.app.AdListnerInterface
    public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        // A null adError throws NullPointerException here, before the default handler or finish().
        Intrinsics.checkNotNullParameter(adError, "var1");
        AdListnerInterface.DefaultImpls.onAdFailedToShowFullScreenContent(this, adError);
        // Closing on a failed show keeps the exit path the same as after a dismissed ad.
        this.activity.finish();
    }

    @Override // com.rensazo.app.AdListnerInterface
    public final void onAdImpression() {
        AdListnerInterface.DefaultImpls.onAdImpression(this);
    }

    @Override // com.rensazo.app.AdListnerInterface
    public final void onAdLoaded(boolean z) {
        AdListnerInterface.DefaultImpls.onAdLoaded(this, z);
    }

    @Override // com.rensazo.app.AdListnerInterface
    public final void onAdShowedFullScreenContent() {
        AdListnerInterface.DefaultImpls.onAdShowedFullScreenContent(this);
    }
}
