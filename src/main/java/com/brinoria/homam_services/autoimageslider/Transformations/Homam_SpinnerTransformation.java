package com.brinoria.homam_services.autoimageslider.Transformations;

import util.EditTextUtil;

import android.view.View;

import com.brinoria.homam_services.autoimageslider.Homam_SliderPager;

public class Homam_SpinnerTransformation implements Homam_SliderPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        // Holds the page in place so only the spin is seen.
        page.setTranslationX(-position * (page.getWidth()));
        // A smaller camera distance than the flip transformers, so the Y spin shows stronger
        // perspective.
        page.setCameraDistance(12000);

        // Only the page less than half a page from centre is visible. At exactly ±0.5 both pages
        // are hidden.
        if (position < 0.5 && position > -0.5) {
            page.setVisibility(View.VISIBLE);
        } else {
            page.setVisibility(View.INVISIBLE);
        }

        if (position < -1) { // [-Infinity,-1)

            //this page is way off-screen to the left
            page.setAlpha(0);

        } else if (position <= 0) { // [-1,0]

            // 900 on the left and -900 on the right make the two sides spin in opposite
            // directions.
            page.setRotationY(+ EditTextUtil.computeRotation(page, 1, position, 1, 1, 900));

        } else if (position <= 1) { // (0,1]

            //this page is moving from center to right
            page.setRotationY(+EditTextUtil.computeRotation(page, 1, position, 1, 1, -900));

        } else { // (1,+Infinity]

            //this page is way off-screen to the right
            page.setAlpha(0);

        }
    }
}
