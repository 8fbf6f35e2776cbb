/*
 * Routes drawer and menu clicks to static Homam_Home_screen handlers by the index fixed at
 * construction.
 */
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
    // Cases must keep the indices used when the listeners are created.
    switch (this.which) {
      // Only 0 to 4, 6 and 8 have handlers; 5, 7 and any other value fall out of the switch and
      // the click does nothing.
      case 0:
        Homam_Home_screen.closeDrawer(this.activity, view);
        return;
      case 1:
        Homam_Home_screen.openFavourites(this.activity, view);
        return;
      case 2:
        Homam_Home_screen.openPaymentList(this.activity, view);
        return;
      case 3:
        Homam_Home_screen.openMyBooking(this.activity, view);
        return;
      case 4:
        Homam_Home_screen.shareApp(this.activity, view);
        return;
      case 6:
        // The payee handle is fixed in this call rather than read from the activity, so changing
        // it means editing this line.
        Homam_Home_screen.payWithGooglePay(this.activity, "payee@upi.example", view);
        return;
      case 8:
        Homam_Home_screen.showContactDialog(this.activity, view);
        return;
    }
  }
}
