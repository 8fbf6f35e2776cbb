/* Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry serves: nothing loads, the failure callbacks run. */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
  public void onAdClicked() {}
  public void onAdDismissedFullScreenContent() {}
  public void onAdFailedToShowFullScreenContent(AdError error) {}
  public void onAdImpression() {}
  public void onAdShowedFullScreenContent() {}
}
