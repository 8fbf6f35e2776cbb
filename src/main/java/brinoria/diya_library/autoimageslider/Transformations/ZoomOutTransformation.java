package brinoria.diya_library.autoimageslider.Transformations;

import android.view.View;

import brinoria.diya_library.autoimageslider.SliderPager;

/**
 * Pages shrink and fade as they move off-centre. A page more than one page-width away is made
 * fully transparent.
 */
public class ZoomOutTransformation implements SliderPager.PageTransformer {


    /**
     * Scale stops shrinking once a page is 0.35 off centre. At position 0.5, 1 - 0.5 = 0.5 is
     * below 0.65, so the scale stays at 0.65.
     */
    private static final float MIN_SCALE = 0.65f;
    /**
     * Alpha stops dropping at 0.7 off centre. Even at exactly -1 or 1 the page is 0.3 opaque, and
     * it only turns invisible once it passes those bounds.
     */
    private static final float MIN_ALPHA = 0.3f;

    @Override
    public void transformPage(View view, float position) {
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(0);

        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            view.setScaleX(Math.max(MIN_SCALE, 1 - Math.abs(position)));
            view.setScaleY(Math.max(MIN_SCALE, 1 - Math.abs(position)));
            view.setAlpha(Math.max(MIN_ALPHA, 1 - Math.abs(position)));

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(0);
        }
    }
}
