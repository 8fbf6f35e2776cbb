/*
 * Drives an indicator animation by feeding integer values into an IndicatorValues holder and
 * reporting each change to the callback held by the base class. createValueAnimator builds an
 * eased int animator that writes into values.first or values.second, chosen by isStart and the
 * reversed flag. createAnimator returns an empty eased AnimatorSet, and setProgress seeks the base
 * class's animatorSet child by child. createBounds derives a box around centerX and centerY from
 * offset, flipped when asked.
 */
package ui.indicator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import builder.FeatureBuilder;
import qualetec.lanvomex.horoscope.calendar.custom_views.autoimageslider.IndicatorView;
import value.IndicatorValues;

public class IndicatorAnimation2 extends BaseIndicatorAnimator {

    /**
     * This is the default holder created with the animation object; createValueAnimator writes
     * into whichever holder it is given.
     */
    public IndicatorValues values = new IndicatorValues();
    public int centerX;
    public int centerY;
    public int offset;
    /**
     * When true, createValueAnimator swaps which of first and second a start animator or an end
     * animator drives.
     */
    public boolean reversed;

    public IndicatorAnimation2(FeatureBuilder.IndicatorListener listener) {
        super(listener);
    }

    @Override
    public final Animator createAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        return animatorSet;
    }

    public final ValueAnimator createValueAnimator(
            final int from, final int to, final long duration, final boolean isStart, final IndicatorValues values) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(from, to);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        // Animators from ValueAnimator.ofInt report Integer animated values, so
                        // this cast matches the animator built above.
                        Integer animatedValue = (Integer) valueAnimator.getAnimatedValue();
                        // The flag is read on every frame, not when the animator is built, so
                        // changing reversed mid-animation affects later frames. The mapping is:
                        // not reversed, start goes to second and end goes to first; reversed,
                        // start goes to first and end goes to second.
                        if (reversed) {
                            if (!isStart) values.second = animatedValue;
                            else values.first = animatedValue;
                        } else {
                            if (!isStart) values.first = animatedValue;
                            else values.second = animatedValue;
                        }
                        // callback comes from the base class and is cast to
                        // IndicatorView.UpdateListener. When callback is null, values still
                        // changes but no listener is told.
                        if (callback != null) ((IndicatorView.UpdateListener) callback).onValueUpdated(values);
                    }
                });
        return valueAnimator;
    }

    public final Bounds createBounds(boolean reverse) {
        int XLeft;
        int YTop;
        int XRight;
        int YBottom;
        // With centerX 50, centerY 50 and offset 10, the normal box is left 40, top 40, right 60,
        // bottom 60. Reversed gives 60, 60, 40, 40, so left is greater than right.
        if (reverse) {
            XLeft = centerX + offset;
            YTop = centerY + offset;
            XRight = centerX - offset;
            YBottom = centerY - offset;
        } else {
            XLeft = centerX - offset;
            YTop = centerY - offset;
            XRight = centerX + offset;
            YBottom = centerY + offset;
        }

        return new Bounds(XLeft, YTop, XRight, YBottom);
    }

    // Spreads the requested play time over the child animators in order.
    public IndicatorAnimation2 setProgress(float progress) {
        if (animatorSet == null) return this;

        // For example, progress 0.5 with duration 600 gives playTime 300. Children of 200 ms and
        // 200 ms are set to 200 and 100, and any later child gets 0 once playTime runs out.
        long playTime = (long) (progress * duration);
        for (Animator animator : ((AnimatorSet) animatorSet).getChildAnimations()) {
            // Every child is cast to ValueAnimator, so the set must hold only value animators or
            // this cast throws ClassCastException.
            ValueAnimator valueAnimator = (ValueAnimator) animator;
            long animatorDuration = valueAnimator.getDuration();
            if (playTime <= animatorDuration) animatorDuration = playTime;

            valueAnimator.setCurrentPlayTime(animatorDuration);
            playTime -= animatorDuration;
        }
        return this;
    }

    /**
     * This is an inner, non-static class, so each Bounds keeps a reference to the
     * IndicatorAnimation2 that created it. Its fields are final and set only in the constructor.
     */
    public final class Bounds {
        public final int left;
        public final int top;
        public final int right;
        public final int bottom;

        public Bounds(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }
}
