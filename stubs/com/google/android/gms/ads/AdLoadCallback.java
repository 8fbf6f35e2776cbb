/* Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry serves: nothing loads, the failure callbacks run. */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
  public void onAdLoaded(AdT ad) {}
  public void onAdFailedToLoad(LoadAdError error) {}
}
