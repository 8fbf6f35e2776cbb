/* Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry serves: nothing loads, the failure callbacks run. */
package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.NoAds;

/** No interstitial ever loads, so no instance is ever handed out: load reports the failure. */
public abstract class AdManagerInterstitialAd {
  public static void load(Context context, String adUnitId, AdManagerAdRequest request,
                          AdManagerInterstitialAdLoadCallback callback) {
    NoAds.fail(() -> callback.onAdFailedToLoad(NoAds.error()));
  }

  public abstract FullScreenContentCallback getFullScreenContentCallback();

  public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

  public abstract void show(Activity activity);
}
