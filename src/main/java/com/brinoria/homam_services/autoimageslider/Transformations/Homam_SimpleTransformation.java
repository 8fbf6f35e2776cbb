/*
 * Page transformer whose callback changes nothing, so each page keeps whatever properties it
 * already has.
 */
package com.brinoria.homam_services.autoimageslider.Transformations;

import android.view.View;

import com.brinoria.homam_services.autoimageslider.Homam_SliderPager;

public class Homam_SimpleTransformation implements Homam_SliderPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {

    }
}
