package com.brinoria.homam_services.autoimageslider.Transformations;

import util.EditTextUtil;

import android.view.View;

import com.brinoria.homam_services.autoimageslider.Homam_SliderPager;

public class Homam_VerticalShutTransformation implements Homam_SliderPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        // Holds the page in place against one page width per unit of position.
        page.setTranslationX(-position * (page.getWidth()));
        // A camera this far away removes nearly all perspective, so the X rotation reads as a flat
        // vertical squash.
        page.setCameraDistance(1000000000);

        // One page visible at a time. At exactly ±0.5 both are hidden.
        if (position < 0.5 && position > -0.5) {
            page.setVisibility(View.VISIBLE);
        } else {
            page.setVisibility(View.INVISIBLE);
        }

        if (position < -1) { // [-Infinity,-1)

            //this page is way off-screen to the left
            page.setAlpha(0);

        } else if (position <= 0) { // [-1,0]

            // 180 on the left and -180 on the right shut the two sides in opposite directions.
            page.setRotationX(+ EditTextUtil.computeRotation(page, 1, position, 1, 1, 180));

        } else if (position <= 1) { // (0,1]

            //this page is moving from center to right
            page.setRotationX(+ EditTextUtil.computeRotation( page, 1, position, 1, 1, -180));

        } else { // (1,+Infinity]

            //this page is way off-screen to the right
            page.setAlpha(0);

        }
    }
}
