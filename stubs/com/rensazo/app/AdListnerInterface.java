/* Stand-in for the com.rensazo.app ad SDK, which no registry serves: nothing loads, the failure callbacks run. */
package com.rensazo.app;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

/** Ad events of the SDK; every event does nothing unless the listener overrides it. */
public interface AdListnerInterface {
  default void onAdClicked() { DefaultImpls.onAdClicked(this); }

  default void onAdClosed() { DefaultImpls.onAdClosed(this); }

  default void onAdDismissedFullScreenContent() { DefaultImpls.onAdDismissedFullScreenContent(this); }

  default void onAdFailedToShowFullScreenContent(AdError error) { DefaultImpls.onAdFailedToShowFullScreenContent(this, error); }

  default void onAdFailedToLoad(LoadAdError error) { DefaultImpls.onAdFailedToLoad(this, error); }

  default void onAdImpression() { DefaultImpls.onAdImpression(this); }

  default void onAdLoaded(boolean loaded) { DefaultImpls.onAdLoaded(this, loaded); }

  default void onAdShowedFullScreenContent() { DefaultImpls.onAdShowedFullScreenContent(this); }

  /** The SDK's default bodies, which its Java users call from their overrides. */
  final class DefaultImpls {
    private DefaultImpls() {
    }

    public static void onAdClicked(AdListnerInterface listener) {}

    public static void onAdClosed(AdListnerInterface listener) {}

    public static void onAdDismissedFullScreenContent(AdListnerInterface listener) {}

    public static void onAdFailedToShowFullScreenContent(AdListnerInterface listener, AdError error) {}

    public static void onAdFailedToLoad(AdListnerInterface listener, LoadAdError error) {}

    public static void onAdImpression(AdListnerInterface listener) {}

    public static void onAdLoaded(AdListnerInterface listener, boolean loaded) {}

    public static void onAdShowedFullScreenContent(AdListnerInterface listener) {}
  }
}
