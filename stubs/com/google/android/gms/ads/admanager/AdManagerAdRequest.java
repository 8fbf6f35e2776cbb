/* Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry serves: nothing loads, the failure callbacks run. */
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

public class AdManagerAdRequest extends AdRequest {
  public static class Builder extends AdRequest.Builder {
    @Override
    public AdManagerAdRequest build() { return new AdManagerAdRequest(); }
  }
}
