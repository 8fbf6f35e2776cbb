/*
 * Passes each frame's animated value, cast to a boxed Float, to target.a; an animator that does
 * not yield Float values throws ClassCastException.
 */
package app.clicks;

import android.animation.ValueAnimator;

public final class FractionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final p8.e_2 target;

    public FractionUpdateListener(p8.e_2 target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        target.a((Float) valueAnimator.getAnimatedValue());
    }
}
