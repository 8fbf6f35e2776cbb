/*
 * Routes a click on Homam_View_more to one of four static handlers: 0 favourite, 1 share, 2 layout
 * toggle, and 3 or any other value the location map handler, which lives on
 * ViewHomamDetailsCallback rather than on the activity.
 */
package com.brinoria.homam_services.activity;

import android.view.View;

/** Forwards a click to the Homam_View_more handler selected by {@code which}. */
public final class ViewMoreActionClick implements View.OnClickListener {
  public final int which;
  public final Homam_View_more activity;

  public ViewMoreActionClick(Homam_View_more activity, int which) {
    this.which = which;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    int i = this.which;
    if (i == 0) {
      Homam_View_more.onFavouriteClick(this.activity, view);
    } else if (i == 1) {
      Homam_View_more.onShareClick(this.activity, view);
    } else if (i == 2) {
      Homam_View_more.onToggleLayoutClick(this.activity, view);
    } else {
      ViewHomamDetailsCallback.openLocationMap(this.activity, view);
    }
  }
}
