/* Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry serves: nothing loads, the failure callbacks run. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner view that stays empty: loadAd reports a failure to the listener. */
public class AdView extends FrameLayout {
  private String adUnitId;
  private AdSize adSize;
  private AdListener adListener;

  public AdView(Context context) {
    super(context);
  }

  public String getAdUnitId() { return adUnitId; }

  public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

  public AdSize getAdSize() { return adSize; }

  public void setAdSize(AdSize adSize) { this.adSize = adSize; }

  public AdListener getAdListener() { return adListener; }

  public void setAdListener(AdListener adListener) { this.adListener = adListener; }

  public void loadAd(AdRequest request) {
    NoAds.fail(() -> {
      if (adListener != null) {
        adListener.onAdFailedToLoad(NoAds.error());
      }
    });
  }

  public void pause() {}

  public void resume() {}

  public void destroy() {}
}
