/* Stand-in for the com.rensazo.app ad SDK, which no registry serves: nothing loads, the failure callbacks run. */
package com.rensazo.app;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.NoAds;

public class RensaZoSdk {
  public RensaZoSdk(Context context) {
  }

  /** Banners stay empty. */
  public void adaptiveBanner(Activity activity, ViewGroup container) {
  }

  /** Native ads stay empty. */
  public void showNativeAds(Activity activity, TemplateView view) {
  }

  /** Asks for an interstitial: none loads, so the listener hears onAdFailedToLoad. */
  public void showinterStitalad(AdListnerInterface listener) {
    NoAds.fail(() -> listener.onAdFailedToLoad(NoAds.error()));
  }

  /** True once an interstitial is ready to show; none ever is. */
  public boolean adIsLoading() {
    return false;
  }

  public void showInterstitialAds() {
  }
}
