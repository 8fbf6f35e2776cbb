/*
 * Each animation frame unboxes the animator's Float value and passes it to setProgress, so the
 * animator must produce floats, as ValueAnimator.ofFloat does.
 */
package app.clicks;

import android.animation.ValueAnimator;

public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final g.b_2 progressTarget;

    public ProgressUpdateListener(g.b_2 progressTarget) {
        this.progressTarget = progressTarget;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        progressTarget.setProgress(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
