/*
 * Routes a click on Homam_View_more to a static handler. Indices 0 and 1 both call
 * onBackButtonClick, so either can be used for a back control, while 2 or any other value calls
 * onPhoneClick.
 */
package com.brinoria.homam_services.activity;

import android.view.View;

/** Forwards a click to the Homam_View_more handler selected by {@code which}. */
public final class ViewMoreButtonClick implements View.OnClickListener {
  public final int which;
  public final Homam_View_more activity;

  public ViewMoreButtonClick(Homam_View_more activity, int which) {
    this.which = which;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    int i = this.which;
    if (i == 0) {
      Homam_View_more.onBackButtonClick(this.activity, view);
    } else if (i == 1) {
      Homam_View_more.onBackButtonClick(this.activity, view);
    } else {
      Homam_View_more.onPhoneClick(this.activity, view);
    }
  }
}
