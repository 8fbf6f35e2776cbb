/*
 * Calls the bar's e() when the animation it listens to ends; because Android also calls
 * onAnimationEnd after a cancel, e() runs in that case as well.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class ShowEndListener extends AnimatorListenerAdapter {
  public final BaseTransientBottomBar bar;

  public ShowEndListener(BaseTransientBottomBar baseTransientBottomBar) {
    this.bar = baseTransientBottomBar;
  }

  @Override // android.animation.AnimatorListenerAdapter
  public final void onAnimationEnd(Animator animator) {
     this.bar.e();
  }
}
