/* Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry serves: nothing loads, the failure callbacks run. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
  /** ERROR_CODE_NO_FILL: the stand-in never has an ad to give. */
  static LoadAdError noFill() {
    return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
  }

  public LoadAdError(int code, String message, String domain) {
    super(code, message, domain);
  }
}
