/*
 * Routes a click on Homam_EditDetails to one of two static handlers: index 0 goes back, and any
 * other value runs the update handler with the same activity and view.
 */
package com.brinoria.homam_services.activity;

import android.view.View;

/** Forwards a click to the Homam_EditDetails handler selected by {@code which}. */
public final class EditDetailsClick implements View.OnClickListener {
  public final int which;
  public final Homam_EditDetails activity;

  public EditDetailsClick(Homam_EditDetails activity, int which) {
    this.which = which;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    int i = this.which;
    if (i == 0) {
      Homam_EditDetails.goBack(this.activity, view);
    } else {
      Homam_EditDetails.onUpdateClicked(this.activity, view);
    }
  }
}
