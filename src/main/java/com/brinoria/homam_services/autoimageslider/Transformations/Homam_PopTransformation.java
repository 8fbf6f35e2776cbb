/*
 * Shrinks the centred page as it leaves, keeping pages stacked in place and removing any page more
 * than half a page away.
 */
package com.brinoria.homam_services.autoimageslider.Transformations;

import android.view.View;

import com.brinoria.homam_services.autoimageslider.Homam_SliderPager;

public class Homam_PopTransformation implements Homam_SliderPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {

        page.setTranslationX(-position * (page.getWidth()));
        if (Math.abs(position) < 0.5) {
            page.setVisibility(View.VISIBLE);
            // Scale falls linearly, so position 0.25 gives 0.75; at exactly ±0.5 neither branch
            // runs and the page keeps its last state.
            page.setScaleX(1 - Math.abs(position));
            page.setScaleY(1 - Math.abs(position));
        } else if (Math.abs(position) > 0.5) {
            page.setVisibility(View.GONE);
        }


    }
}
