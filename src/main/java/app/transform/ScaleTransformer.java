/*
 * Shrinks a page evenly on both axes as its position grows.
 */
package app.transform;

import android.view.View;

public final class ScaleTransformer implements PageTransformer {
    
    @Override
    public final void transformPage(View view, float position) {
        // Position 0 gives scale 1.0 and position 1 gives 0.65.
        float scale = -0.35000002F * position + 1.0F;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
