/* Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry serves: nothing loads, the failure callbacks run. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
  private final AdListener adListener;

  AdLoader(AdListener adListener) {
    this.adListener = adListener;
  }

  public void loadAd(AdRequest request) {
    NoAds.fail(() -> {
      if (adListener != null) {
        adListener.onAdFailedToLoad(NoAds.error());
      }
    });
  }

  public boolean isLoading() { return false; }

  public static class Builder {
    private AdListener adListener;

    public Builder(Context context, String adUnitId) {
    }

    public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) { return this; }

    public Builder withAdListener(AdListener listener) {
      this.adListener = listener;
      return this;
    }

    public AdLoader build() { return new AdLoader(adListener); }
  }
}
