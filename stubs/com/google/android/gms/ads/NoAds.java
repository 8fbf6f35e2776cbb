/* Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry serves: nothing loads, the failure callbacks run. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Runs a load's failure callback on the main thread after the call returns, as a real load does. */
public final class NoAds {
  private NoAds() {
  }

  public static void fail(Runnable failure) {
    new Handler(Looper.getMainLooper()).post(failure);
  }

  public static LoadAdError error() {
    return LoadAdError.noFill();
  }
}
