/*
 * Ad callback for Main_rasipalan. It implements each method directly instead of forwarding to
 * DefaultImpls. Loads and load failures are only logged. The activity is finished when a
 * full-screen ad is dismissed or fails to show, and the remaining callbacks do nothing.
 */
package app.callbacks2;

public final class RasipalanAdListener implements com.rensazo.app.AdListnerInterface {

    public final qualetec.lanvomex.horoscope.calendar.activity.Main_rasipalan activity;

    public RasipalanAdListener(qualetec.lanvomex.horoscope.calendar.activity.Main_rasipalan activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(boolean loaded) {
        System.out.println("ad loaded");
    }

    @Override
    public final void onAdClosed() {

    }

    @Override
    public final void onAdImpression() {

    }

    @Override
    public final void onAdClicked() {

    }

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        // The load error's message is appended to the log line to show why no ad is available.
        System.out.println(new StringBuilder("faild to load ").append(loadAdError.getMessage()).toString());
    }

    @Override
    public final void onAdShowedFullScreenContent() {

    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        activity.finish();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError error) {
        // Finishing on a show failure keeps the user from staying on this screen when no ad can be
        // displayed.
        activity.finish();
    }

}
