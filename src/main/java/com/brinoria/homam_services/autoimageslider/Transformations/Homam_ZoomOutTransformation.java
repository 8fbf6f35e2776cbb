package com.brinoria.homam_services.autoimageslider.Transformations;

import android.view.View;

import com.brinoria.homam_services.autoimageslider.Homam_SliderPager;

/**
 * Unlike the other transformers, this one sets no translation, so pages keep their normal
 * horizontal offset.
 */
public class Homam_ZoomOutTransformation implements Homam_SliderPager.PageTransformer {

    private static final float MIN_SCALE = 0.65f;
    private static final float MIN_ALPHA = 0.3f;

    @Override
    public void transformPage(View page, float position) {


        if (position < -1) { // [-Infinity,-1)

            //this page is way off-screen to the left
            page.setAlpha(0);

        } else if (position <= 1) { // [-1,1]
            // Scale floors at MIN_SCALE. Position 0.2 gives 0.8, and 0.5 gives 0.65.
            page.setScaleX(Math.max(MIN_SCALE, 1 - Math.abs(position)));
            page.setScaleY(Math.max(MIN_SCALE, 1 - Math.abs(position)));
            // Alpha floors at MIN_ALPHA, so a neighbour inside ±1 is never fully transparent.
            // Position 0.9 gives 0.3.
            page.setAlpha(Math.max(MIN_ALPHA, 1 - Math.abs(position)));


        } else { // (1,+Infinity]
            //this page is way off-screen to the right
            page.setAlpha(0);

        }

    }

}
