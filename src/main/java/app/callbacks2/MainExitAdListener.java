/*
 * Ad listener for MainActivity's exit flow. When the full-screen ad is dismissed or fails to show,
 * it calls the activity's exit_dia. Every other callback is left empty.
 */
package app.callbacks2;

import com.rensazo.app.AdListnerInterface;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivity;
import m5.AdError;
import m5.LoadAdError;

public final class MainExitAdListener implements AdListnerInterface {
    public final MainActivity activity;

    public MainExitAdListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }


    @Override
    public final void onAdClosed() {
    }


    @Override
    public final void onAdDismissedFullScreenContent() {
        // Same call as the failure path below, so the exit step runs whether or not the ad could
        // be shown.
        this.activity.exit_dia();
    }


    @Override
    public final void onAdFailedToShowFullScreenContent(AdError var1) {
        this.activity.exit_dia();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    @Override
    public final void onAdLoaded(boolean ad) {
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

}
