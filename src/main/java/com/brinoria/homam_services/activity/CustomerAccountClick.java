/*
 * Sends a click to one of two static handlers on Homam_Customer_account: index 0 goes to
 * navigation, and any other value, not just 1, goes to the retry handler.
 */
package com.brinoria.homam_services.activity;

import android.view.View;

/** Forwards a click to the Homam_Customer_account handler selected by {@code which}. */
public final class CustomerAccountClick implements View.OnClickListener {
  public final int which;
  public final Homam_Customer_account activity;

  public CustomerAccountClick(Homam_Customer_account activity, int which) {
    this.which = which;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    int i = this.which;
    if (i == 0) {
      Homam_Customer_account.onNavigationClick(this.activity, view);
    } else {
      Homam_Customer_account.onRetryClick(this.activity, view);
    }
  }
}
