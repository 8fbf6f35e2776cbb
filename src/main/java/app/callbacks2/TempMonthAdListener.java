/*
 * Ends a Temp_month_1 screen when its full-screen ad is dismissed or fails to show. Every other ad
 * callback is empty and none calls AdListnerInterface.DefaultImpls, so load failures, clicks and
 * impressions leave the screen open.
 */
package app.callbacks2;

import com.rensazo.app.AdListnerInterface;

import qualetec.lanvomex.horoscope.calendar.activity.Temp_month_1;

public final class TempMonthAdListener implements AdListnerInterface {
    public final Temp_month_1 activity;

    public TempMonthAdListener(Temp_month_1 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.finish();
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        activity.finish();
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdLoaded(boolean isLoaded) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
