/*
 * Routes a dialog button click to Homam_Home_screen. The index comes from which constructor is
 * called, not from an argument: dialog first selects the account-after-retry handler, and activity
 * first selects exit confirmation.
 */
package com.brinoria.homam_services.activity;

import android.app.Dialog;
import android.view.View;

/** Forwards a dialog button click to Homam_Home_screen; the constructor used selects the handler. */
public final class HomeDialogClick implements View.OnClickListener {
  public final int which;
  public final Dialog dialog;
  public final Homam_Home_screen activity;

  public HomeDialogClick(Dialog dialog, Homam_Home_screen activity) {
    this.which = 0;
    this.dialog = dialog;
    this.activity = activity;
  }

  public HomeDialogClick(Homam_Home_screen activity, Dialog dialog) {
    this.which = 1;
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    // Only the two constructors set this field, so it is always 0 or 1 here.
    int i = this.which;
    if (i == 0) {
      Homam_Home_screen.openAccountAfterRetry(this.dialog, this.activity, view);
    } else {
      Homam_Home_screen.confirmExit(this.dialog, this.activity, view);
    }
  }
}
