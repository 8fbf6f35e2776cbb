/* Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry serves: nothing loads, the failure callbacks run. */
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdManagerAdView extends AdView {
  public AdManagerAdView(Context context) {
    super(context);
  }

  public void setAdSizes(AdSize... sizes) {
    if (sizes.length > 0) {
      setAdSize(sizes[0]);
    }
  }
}
