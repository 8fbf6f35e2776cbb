/*
 * Calls the bar's d() when its animation ends; Android also delivers onAnimationEnd after a
 * cancel, so d() runs then too, while the other inherited callbacks do nothing.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class HideEndListener extends AnimatorListenerAdapter {
  public final BaseTransientBottomBar bar;

  public HideEndListener(BaseTransientBottomBar bar, int i) {
    this.bar = bar;
  }

  @Override // android.animation.AnimatorListenerAdapter
  public final void onAnimationEnd(Animator animator) {
     this.bar.d();
  }
}
