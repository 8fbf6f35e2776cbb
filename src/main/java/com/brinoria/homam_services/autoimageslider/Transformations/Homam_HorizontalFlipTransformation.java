/*
 * Flips slider pages around their horizontal axis. Each page is shifted back over the centre slot,
 * and only the page nearest the centre is shown. Its X rotation comes from
 * EditTextUtil.computeRotation, with opposite end angles on the two sides.
 */
package com.brinoria.homam_services.autoimageslider.Transformations;

import util.EditTextUtil;

import android.util.Log;
import android.view.View;

import com.brinoria.homam_services.autoimageslider.Homam_SliderPager;

public class Homam_HorizontalFlipTransformation implements Homam_SliderPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        // Cancels the pager's horizontal offset so every page sits in the same spot; for a width
        // of 1000 and position 0.5 the shift is -500.
        page.setTranslationX(-position * (page.getWidth()));
        page.setCameraDistance(20000);

        // Pages at exactly ±0.5 fall into the else branch, so at the halfway point both
        // neighbouring pages are hidden.
        if (position < 0.5 && position > -0.5) {
            page.setVisibility(View.VISIBLE);
        } else {
            page.setVisibility(View.INVISIBLE);
        }

        if (position < -1) { // [-Infinity,-1)

            //this page is way off-screen to the left
            page.setAlpha(0);

        } else if (position <= 0) { // [-1,0]

            page.setRotationX(+ EditTextUtil.computeRotation(page, 1, position, 1, 1, 180));

            Log.e("HORIZONTAL", "position <= 0     " + ((1 - Math.abs(position) + 1) * 180));

        } else if (position <= 1) { // (0,1]

            //this page is moving from center to right
            page.setRotationX(+ EditTextUtil.computeRotation(page, 1, position, 1, 1, -180));

            Log.e("HORIZONTAL", "position <= 1     " + ((1 - Math.abs(position) + 1) * -180));

        } else { // (1,+Infinity]

            //this page is way off-screen to the right
            page.setAlpha(0);

        }
    }
}
