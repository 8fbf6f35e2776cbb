/*
 * When its animation starts, this listener fades the content layout's c view from full alpha to
 * zero over the bar's b milliseconds with no delay, and does the same for m only when m is
 * visible. It calls the bar's d() when the animation ends.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class FadeOutListener extends AnimatorListenerAdapter {
  public final BaseTransientBottomBar bar;

  public FadeOutListener(BaseTransientBottomBar bar, int i) {
    this.bar = bar;
  }

  @Override // android.animation.AnimatorListenerAdapter
  public final void onAnimationEnd(Animator animator) {
     this.bar.d();
  }

  // Fades out the message and, when it is visible, the action view
  @Override // android.animation.AnimatorListenerAdapter
  public final void onAnimationStart(Animator animator) {
     BaseTransientBottomBar bar = this.bar;
     SnackbarContent content = bar.j;
     int fadeDuration = bar.b;
     SnackbarContentLayout layout = (SnackbarContentLayout) content;
     // The alpha is set to 1 first, so the fade covers its full range even if an earlier animation
     // left the view partly faded.
     layout.c.setAlpha(1.0F);
     ViewPropertyAnimator fadeAnimator = layout.c.animate().alpha(0.0F);
     long duration = fadeDuration;
     ViewPropertyAnimator timedAnimator = fadeAnimator.setDuration(duration).setInterpolator(layout.v);
     long startDelay = 0;
     timedAnimator.setStartDelay(startDelay).start();
     // Only a VISIBLE m is faded; an INVISIBLE or GONE m is left untouched.
     if (layout.m.getVisibility() == 0) {
       layout.m.setAlpha(1.0F);
       layout.m.animate().alpha(0.0F).setDuration(duration).setInterpolator(layout.v).setStartDelay(startDelay).start();
     }
  }
}
