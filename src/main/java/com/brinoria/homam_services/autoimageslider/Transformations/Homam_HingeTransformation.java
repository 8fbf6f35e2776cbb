package com.brinoria.homam_services.autoimageslider.Transformations;

import android.view.View;

import com.brinoria.homam_services.autoimageslider.Homam_SliderPager;

public class Homam_HingeTransformation implements Homam_SliderPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {

        // Shifts the page back by its own width per unit of position, so pages are layered at one
        // spot instead of laid side by side. Position 0.5 on a 400px page gives -200px.
        page.setTranslationX(-position * (page.getWidth()));

        // The top-left corner is the pivot, so the rotation below swings the page like a hinge at
        // that corner.
        page.setPivotX(0);
        page.setPivotY(0);

        if (position < -1) { // [-Infinity,-1)

            //this page is way off-screen to the left
            page.setAlpha(0);
        } else if (position <= 0) { // [-1,0]

            // Position -0.5 gives 45 degrees and alpha 0.5. At -1 the page is at 90 degrees and
            // fully transparent.
            page.setRotation(90 * Math.abs(position));
            page.setAlpha(1 - Math.abs(position));

        } else if (position <= 1) { // (0,1]

            //reset rotation
            page.setRotation(0);
            // Restores full opacity, since this page may have been faded while it was on the left.
            page.setAlpha(1);

        } else { // (1,+Infinity]

            //this page is way off-screen to the right
            page.setAlpha(0);

        }
    }
}
