/*
 * When its animation starts, this listener fades the content layout's c view from zero to full
 * alpha, and does the same for m only when m is visible. It calls the bar's e() when the animation
 * ends.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class FadeInListener extends AnimatorListenerAdapter {
  public final BaseTransientBottomBar bar;

  public FadeInListener(BaseTransientBottomBar bar) {
    this.bar = bar;
  }

  @Override // android.animation.AnimatorListenerAdapter
  public final void onAnimationEnd(Animator animator) {
     this.bar.e();
  }

  // Fades in the message and, when it is visible, the action view
  @Override // android.animation.AnimatorListenerAdapter
  public final void onAnimationStart(Animator animator) {
     BaseTransientBottomBar bar = this.bar;
     SnackbarContent content = bar.j;
     int totalDuration = bar.c;
     int fadeDuration = bar.a;
     SnackbarContentLayout layout = (SnackbarContentLayout) content;
     // The alpha is reset to zero first, so the fade always starts fully transparent.
     layout.c.setAlpha(0.0F);
     ViewPropertyAnimator fadeAnimator = layout.c.animate().alpha(1.0F);
     long duration = fadeDuration;
     ViewPropertyAnimator timedAnimator = fadeAnimator.setDuration(duration).setInterpolator(layout.v);
     // The fade lasts the bar's a milliseconds and starts after c minus a, so it finishes once c
     // has elapsed; for example, c = 250 and a = 150 give a 100 ms delay. If a is larger than c,
     // the delay is negative and ViewPropertyAnimator rejects it.
     long startDelay = totalDuration - fadeDuration;
     timedAnimator.setStartDelay(startDelay).start();
     // A value of 0 is View.VISIBLE, so an INVISIBLE or GONE m keeps its current alpha.
     if (layout.m.getVisibility() == 0) {
       layout.m.setAlpha(0.0F);
       layout.m.animate().alpha(1.0F).setDuration(duration).setInterpolator(layout.v).setStartDelay(startDelay).start();
     }
  }
}
