/*
 * Tosses pages. The page near the centre shrinks to no less than 0.4, spins several turns around
 * its X axis and rises as it moves away. Pages beyond one width on either side are faded out.
 */
package com.brinoria.homam_services.autoimageslider.Transformations;

import android.view.View;

import com.brinoria.homam_services.autoimageslider.Homam_SliderPager;

public class Homam_TossTransformation implements Homam_SliderPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(-position * (page.getWidth()));
        page.setCameraDistance(20000);

        if (position < 0.5 && position > -0.5) {
            page.setVisibility(View.VISIBLE);
        } else {
            page.setVisibility(View.INVISIBLE);
        }

        if (position < -1) { // [-Infinity,-1)

            //this page is way off-screen to the left
            page.setAlpha(0);

        } else if (position <= 0) { // [-1,0]

            page.setAlpha(1);
            // At position -0.8, 1 - 0.8 = 0.2, which is clamped up to the floor of 0.4.
            page.setScaleX(Math.max(0.4f, 1 - Math.abs(position)));
            page.setScaleY(Math.max(0.4f, 1 - Math.abs(position)));

            // The angle runs from 2160 degrees at position 0 down to 1080 at position -1; the
            // (0,1] branch uses the same magnitude with the opposite sign.
            page.setRotationX(1080 * (1 - Math.abs(position) + 1));
            // Lifts the page by up to 1000 pixels when it reaches the edge.
            page.setTranslationY(-1000 * Math.abs(position));

        } else if (position <= 1) { // (0,1]

            //this page is moving from center to right
            page.setAlpha(1);
            page.setScaleX(Math.max(0.4f, 1 - Math.abs(position)));
            page.setScaleY(Math.max(0.4f, 1 - Math.abs(position)));

            page.setRotationX(-1 * 1080 * (1 - Math.abs(position) + 1));
            page.setTranslationY(-1000 * Math.abs(position));

        } else { // (1,+Infinity]

            //this page is way off-screen to the right
            page.setAlpha(0);

        }
    }
}
