/*
 * Ad callback for ST_Activity that acts only when the full-screen ad is dismissed or fails to
 * show, with the same steps in both cases. If the Noti_add pref is 1, it resets the pref to 0,
 * finishes and starts MainActivity; otherwise it only finishes.
 */
package app.callbacks2;

import android.content.Intent;

import com.rensazo.app.AdListnerInterface;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivity;
import qualetec.lanvomex.horoscope.calendar.activity.ST_Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

/** Magic Bid callback for the ST screen's interstitial ad. */
public final class StAdListener implements AdListnerInterface {
    public final ST_Activity activity;

    public StAdListener(ST_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(boolean z) {
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        if (this.activity.prefs.getInt(this.activity, "Noti_add") == 1) {
            // Reset before leaving, so the MainActivity route is taken once per set flag and later
            // closings just finish.
            this.activity.prefs.setInt(this.activity, "Noti_add", 0);
            Intent intent = new Intent(this.activity, MainActivity.class);
            // finish only marks the activity to close, so startActivity on the next line still
            // runs from it.
            this.activity.finish();
            this.activity.startActivity(intent);
            return;
        }
        this.activity.finish();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        if (this.activity.prefs.getInt(this.activity, "Noti_add") == 1) {
            this.activity.prefs.setInt(this.activity, "Noti_add", 0);
            Intent intent = new Intent(this.activity, MainActivity.class);
            this.activity.finish();
            this.activity.startActivity(intent);
            return;
        }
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
