package com.brinoria.homam_services.activity;

import android.view.View;

/** Forwards a click to the Homam_Home_screen handler selected by {@code which}. */
public final class HomeScreenMenuClick implements View.OnClickListener {
  public final int which;
  public final Homam_Home_screen activity;

  public HomeScreenMenuClick(Homam_Home_screen activity, int which) {
    this.which = which;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Cases must keep the indices used when the listeners are created. 10 and any other value go
    // to the more-apps handler.
    switch (this.which) {
      case 0:
        Homam_Home_screen.onHomeMenuClick(this.activity, view);
        return;
      case 1:
        Homam_Home_screen.onFavouriteMenuClick(this.activity, view);
        return;
      case 2:
        Homam_Home_screen.onAccountMenuClick(this.activity, view);
        return;
      case 3:
        Homam_Home_screen.onTransactionMenuClick(this.activity, view);
        return;
      case 4:
        Homam_Home_screen.onShareMenuClick(this.activity, view);
        return;
      case 5:
        Homam_Home_screen.onRateMenuClick(this.activity, view);
        return;
      case 6:
        // Uses the same fixed payee id as the PhonePe case in HomeScreenClick.
        Homam_Home_screen.payWithGooglePay(this.activity, "payee@upi.example", view);
        return;
      case 7:
        Homam_Home_screen.onFeedbackMenuClick(this.activity, view);
        return;
      case 8:
        Homam_Home_screen.onContactMenuClick(this.activity, view);
        return;
      case 9:
        Homam_Home_screen.onAboutMenuClick(this.activity, view);
        return;
      default:
        Homam_Home_screen.onMoreAppsMenuClick(this.activity, view);
        return;
    }
  }
}
