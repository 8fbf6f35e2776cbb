package com.brinoria.homam_services.activity;

import android.view.View;

/** Forwards a click together with its text to the Homam_View_more handler selected by {@code which}. */
public final class ViewMoreLinkClick implements View.OnClickListener {
  public final int which;
  public final String text;
  public final Homam_View_more activity;

  public ViewMoreLinkClick(String text, Homam_View_more activity, int which) {
    this.which = which;
    this.text = text;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    int i = this.which;
    // Only 0 dials the text as a mobile number. Any other value goes to the popup dialer, so an
    // unknown value never fails.
    if (i == 0) {
      Homam_View_more.dialMobileNumber(this.text, this.activity, view);
    } else {
      Homam_View_more.dialPopupNumber(this.text, this.activity, view);
    }
  }
}
