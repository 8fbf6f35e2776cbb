package com.yarolegovich.slidingrootnav.transform;

import android.view.View;

/** Changes the content view as the menu opens (dragProgress 0 to 1). */
public interface RootTransformation {

    void transform(float dragProgress, View rootView);
}
