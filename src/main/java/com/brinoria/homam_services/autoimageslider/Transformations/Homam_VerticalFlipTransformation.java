package com.brinoria.homam_services.autoimageslider.Transformations;

import util.EditTextUtil;

import android.view.View;

import com.brinoria.homam_services.autoimageslider.Homam_SliderPager;

public class Homam_VerticalFlipTransformation implements Homam_SliderPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {

        // Keeps the page in place so only the flip around the Y axis moves it.
        page.setTranslationX(-position * (page.getWidth()));
        // The camera distance sets how much perspective the Y flip shows.
        page.setCameraDistance(12000);

        // Only the page within half a page of centre shows. At exactly ±0.5 neither page does.
        if (position < 0.5 && position > -0.5) {
            page.setVisibility(View.VISIBLE);
        } else {
            page.setVisibility(View.INVISIBLE);
        }

        if (position < -1) { // [-Infinity,-1)

            //this page is way off-screen to the left
            page.setAlpha(0);

        } else if (position <= 0) { // [-1,0]

            // 180 on the left and -180 on the right flip the two sides in opposite directions.
            page.setRotationY(+ EditTextUtil.computeRotation(page, 1, position, 1, 1, 180));

        } else if (position <= 1) { // (0,1]

            //this page is moving from center to right
            page.setRotationY(+ EditTextUtil.computeRotation(page, 1, position, 1, 1, -180));

        } else { // (1,+Infinity]

            //this page is way off-screen to the right
            page.setAlpha(0);

        }


    }
}
