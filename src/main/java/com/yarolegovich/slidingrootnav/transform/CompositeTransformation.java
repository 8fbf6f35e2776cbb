package com.yarolegovich.slidingrootnav.transform;

import android.view.View;

import java.util.List;

/** Applies each of its transformations in turn. */
public class CompositeTransformation implements RootTransformation {

    private final List<RootTransformation> transformations;

    public CompositeTransformation(List<RootTransformation> transformations) {
        this.transformations = transformations;
    }

    @Override
    public void transform(float dragProgress, View rootView) {
        for (RootTransformation transformation : transformations) {
            transformation.transform(dragProgress, rootView);
        }
    }
}
