package com.brinoria.homam_services.activity;

import android.view.View;

/** Forwards a click to the Homam_Home_screen handler selected by {@code which}. */
public final class HomeScreenClick implements View.OnClickListener {
  public final int which;
  public final Homam_Home_screen activity;

  public HomeScreenClick(Homam_Home_screen activity, int which) {
    this.which = which;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // 1 and 3 to 7 map to fixed handlers. 8 and any other value open the video gallery.
    switch (this.which) {
      case 1:
        Homam_Home_screen.openSearch(this.activity, view);
        return;
      case 3:
        Homam_Home_screen.openFavourites(this.activity, view);
        return;
      case 4:
        Homam_Home_screen.openHistory(this.activity, view);
        return;
      case 5:
        // The payee UPI id is fixed here and is not taken from the view.
        Homam_Home_screen.payWithPhonePe(this.activity, "payee@upi.example", view);
        return;
      case 6:
        Homam_Home_screen.openPhotoGallery(this.activity, view);
        return;
      case 7:
        Homam_Home_screen.openPrivacyPolicy(this.activity, view);
        return;
      default:
        Homam_Home_screen.openVideoGallery(this.activity, view);
        return;
    }
  }
}
