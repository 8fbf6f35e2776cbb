/* Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry serves: nothing loads, the failure callbacks run. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
  private View headlineView;
  private View bodyView;
  private View callToActionView;
  private View iconView;
  private View storeView;
  private View starRatingView;
  private View priceView;
  private View advertiserView;

  public NativeAdView(Context context) {
    super(context);
  }

  public NativeAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setNativeAd(NativeAd ad) {}

  public void destroy() {}

  public View getHeadlineView() { return headlineView; }
  public void setHeadlineView(View view) { headlineView = view; }
  public View getBodyView() { return bodyView; }
  public void setBodyView(View view) { bodyView = view; }
  public View getCallToActionView() { return callToActionView; }
  public void setCallToActionView(View view) { callToActionView = view; }
  public View getIconView() { return iconView; }
  public void setIconView(View view) { iconView = view; }
  public View getStoreView() { return storeView; }
  public void setStoreView(View view) { storeView = view; }
  public View getStarRatingView() { return starRatingView; }
  public void setStarRatingView(View view) { starRatingView = view; }
  public View getPriceView() { return priceView; }
  public void setPriceView(View view) { priceView = view; }
  public View getAdvertiserView() { return advertiserView; }
  public void setAdvertiserView(View view) { advertiserView = view; }
}
