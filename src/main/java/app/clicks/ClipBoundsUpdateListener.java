/*
 * On every frame of a ValueAnimator, combines the stored start and end corner values with the
 * animated fraction through a5.g_2.d, then passes the fixed bounds' four edges and that result to
 * the layout held in the helper's c field. The Rect and both corner values are set once at
 * construction; only the fraction changes from frame to frame.
 */
package app.clicks;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.animation.LinearInterpolator;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

public final class ClipBoundsUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final float endCorner;
    public final Rect bounds;
    public final com.google.android.material.search.e_2 searchView;
    public final float startCorner;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        com.google.android.material.search.e_2 searchView = this.searchView;
        float f = this.startCorner;
        float f2 = this.endCorner;
        Rect rect = this.bounds;
        searchView.getClass();
        float animatedFraction = valueAnimator.getAnimatedFraction();
        LinearInterpolator linearInterpolator = a8.b_2.a;
        // Corner radius interpolated between the start and end values
        float f3 = a5.g_2.d(f2, f, animatedFraction, f);
        ClippableRoundedCornerLayout clippableRoundedCornerLayout = searchView.c;
        clippableRoundedCornerLayout.getClass();
        clippableRoundedCornerLayout.a(rect.left, rect.top, rect.right, rect.bottom, f3);
    }

    /**
     * Arguments map in order: f becomes startCorner and f2 becomes endCorner, and d then receives
     * the end value first and the start value twice.
     */
    public ClipBoundsUpdateListener(com.google.android.material.search.e_2 animationHelper, float f, float f2, Rect rect) {
        this.searchView = animationHelper;
        this.startCorner = f;
        this.endCorner = f2;
        this.bounds = rect;
    }
}
