/*
 * Routes a click to one of three static handlers, casting the two untyped captured values by
 * index. Index 0 expects a String and the home screen, 1 a PopupWindow and the home screen, and
 * other values a Homam_View_more and a retrofit Response. A mismatched pair throws
 * ClassCastException on click.
 */
package com.brinoria.homam_services.activity;

import android.view.View;
import android.widget.PopupWindow;

import retrofit2.Response;

/** Forwards a click with two captured values to the handler selected by {@code which}. */
public final class HomePopupClick implements View.OnClickListener {
  public final int which;
  public final Object first;
  public final Object second;

  public HomePopupClick(Object first, Object second, int which) {
    this.which = which;
    this.first = first;
    this.second = second;
  }

  @Override
  public final void onClick(View view) {
    int i = this.which;
    if (i == 0) {
      Homam_Home_screen.dialPhone((Homam_Home_screen) this.second, (String) this.first, view);
    } else if (i == 1) {
      Homam_Home_screen.openPhotoGalleryFromPopup((PopupWindow) this.first, (Homam_Home_screen) this.second, view);
    } else {
      ViewHomamDetailsCallback.onBookTicketClick((Homam_View_more) this.first, (Response) this.second, view);
    }
  }
}
