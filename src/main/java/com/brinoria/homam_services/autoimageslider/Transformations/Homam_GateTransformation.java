/*
 * Pager transformer that makes pages swing like gates instead of sliding. Each page is shifted
 * back by its own slide offset so it stays in place. The leaving page hinges on its left edge and
 * the entering page hinges on its right edge, and both rotate up to 90 degrees.
 */
package com.brinoria.homam_services.autoimageslider.Transformations;

import android.view.View;

import com.brinoria.homam_services.autoimageslider.Homam_SliderPager;

public class Homam_GateTransformation implements Homam_SliderPager.PageTransformer {
    private String TAG = "GateAnimationn";

    @Override
    public void transformPage(View view, float position) {
        // This cancels the pager's horizontal scroll, so only the rotation shows movement. For
        // example, at position 0.5 with width 400 the page shifts by -200.
        view.setTranslationX(-position * (view.getWidth()));
        if(position < -1)    // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(0f);
        else if(position <= 0) {    // [-1,0]
            view.setAlpha(1);
            view.setPivotX(0);
            // At position -0.5 the page turns 45 degrees about its left edge. At -1 it reaches 90
            // degrees and is seen edge-on.
            view.setRotationY(90 * Math.abs(position));
        } else if (position <= 1) { // (0,1]
            view.setAlpha(1);
            view.setPivotX(view.getWidth());
            view.setRotationY(-90 * Math.abs(position));
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(0f);
        }
    }
}
