package com.yarolegovich.slidingrootnav.transform;

import android.view.View;

/** Raises the content up to endElevation pixels as the menu opens. */
public class ElevationTransformation implements RootTransformation {

    private final float endElevation;

    public ElevationTransformation(float endElevation) {
        this.endElevation = endElevation;
    }

    @Override
    public void transform(float dragProgress, View rootView) {
        rootView.setElevation(endElevation * dragProgress);
    }
}
