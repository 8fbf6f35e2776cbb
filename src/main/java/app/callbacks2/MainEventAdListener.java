/*
 * Ad callback set for MainEvent. Most callbacks do nothing. When full-screen content is dismissed
 * or fails to show, it resets the "Others_ads_shown" counter to 0. It then either just finishes,
 * when "Main_Daily_Click" is 0, or finishes and opens MainActivity.
 */
package app.callbacks2;

import android.content.Intent;

import com.rensazo.app.AdListnerInterface;

import app.prefs.PrefsHelper;
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity;
import qualetec.lanvomex.horoscope.calendar.activity.MainEvent;

public final class MainEventAdListener implements AdListnerInterface {
    public final MainEvent activity;

    public MainEventAdListener(MainEvent mainEvent) {
        this.activity = mainEvent;
    }

    @Override // com.rensazo.app.AdListnerInterface
    public final void onAdClicked() {
    }

    @Override // com.rensazo.app.AdListnerInterface
    public final void onAdClosed() {
    }

    @Override // com.rensazo.app.AdListnerInterface
    public final void onAdDismissedFullScreenContent() {
        MainEvent mainEvent = this.activity;
        // Clearing the counter lets the next ad-count check start from zero.
        mainEvent.prefs.putInt(mainEvent, "Others_ads_shown", 0);
        MainEvent mainEvent2 = this.activity;
        // With "Main_Daily_Click" at 0 the activity closes without opening anything; any other
        // value routes the user to MainActivity.
        if (mainEvent2.prefs.getInt(mainEvent2, "Main_Daily_Click") == 0) {
            this.activity.finish();
            return;
        }
        Intent intent = new Intent(this.activity, MainActivity.class);
        // finish() does not destroy the activity at once, so startActivity still works on the next
        // line.
        this.activity.finish();
        this.activity.startActivity(intent);
    }

    /**
     * Load failures are ignored here; the screen stays open.
     */
    @Override // com.rensazo.app.AdListnerInterface
    public final void onAdFailedToLoad(m5.j_2 loadAdError) {
    }

    @Override // com.rensazo.app.AdListnerInterface
    public final void onAdFailedToShowFullScreenContent(m5.a_2 adError) {
        // Same steps as the dismissed case, so the user leaves this screen whether or not the ad
        // showed.
        MainEvent mainEvent = this.activity;
        PrefsHelper prefsHelper = mainEvent.prefs;
        prefsHelper.putInt(mainEvent, "Others_ads_shown", 0);
        MainEvent mainEvent2 = this.activity;
        if (mainEvent2.prefs.getInt(mainEvent2, "Main_Daily_Click") == 0) {
            this.activity.finish();
            return;
        }
        Intent intent = new Intent(this.activity, MainActivity.class);
        this.activity.finish();
        this.activity.startActivity(intent);
    }

    @Override // com.rensazo.app.AdListnerInterface
    public final void onAdImpression() {
    }

    @Override // com.rensazo.app.AdListnerInterface
    public final void onAdLoaded(boolean z) {
    }

    @Override // com.rensazo.app.AdListnerInterface
    public final void onAdShowedFullScreenContent() {
    }
}
