/*
 * Runnable that, when run, calls one of two static reset methods on Homam_View_more: index 0 the
 * after-back variant, and any other value the plain one.
 */
package com.brinoria.homam_services.activity;

/** Runs the Homam_View_more task selected by {@code which}. */
public final class ViewMoreRunnable implements Runnable {
  public final int which;
  public final Homam_View_more activity;

  public ViewMoreRunnable(Homam_View_more activity, int which) {
    this.which = which;
    this.activity = activity;
  }

  @Override
  public final void run() {
    int i = this.which;
    if (i == 0) {
      Homam_View_more.resetBelowHideAfterBack(this.activity);
    } else {
      Homam_View_more.resetBelowHide(this.activity);
    }
  }
}
