/*
 * Ad callback for notiview_Activity in which only the two full-screen outcomes act. Both finish
 * the activity, so the screen closes after the ad is dismissed or fails to show; load, impression,
 * click and close events are ignored.
 */
package app.callbacks2;

import com.rensazo.app.AdListnerInterface;

import qualetec.lanvomex.horoscope.calendar.activity.notiview_Activity;

import m5.a_2;
import m5.j_2;

/** Magic Bid callback for the notification detail screen's interstitial ad. */
public final class NotiAdListener implements AdListnerInterface {
    public final notiview_Activity activity;

    public NotiAdListener(notiview_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(boolean z) {
    }

    @Override
    public final void onAdFailedToLoad(j_2 loadAdError) {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

    /**
     * Without this, a show failure would leave the screen open with no ad.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(a_2 adError) {
        this.activity.finish();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.activity.finish();
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdClosed() {
    }
}
