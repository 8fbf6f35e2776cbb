package com.yarolegovich.slidingrootnav.transform;

import android.view.View;

/** Shrinks the content from full size to endScale as the menu opens. */
public class ScaleTransformation implements RootTransformation {

    private final float endScale;

    public ScaleTransformation(float endScale) {
        this.endScale = endScale;
    }

    @Override
    public void transform(float dragProgress, View rootView) {
        float scale = 1f + (endScale - 1f) * dragProgress;
        rootView.setScaleX(scale);
        rootView.setScaleY(scale);
    }
}
