/*
 * Sets a page's elevation in proportion to its position.
 */
package app.transform;

import android.view.View;

public final class ElevationTransformer implements PageTransformer {
    
    public final float elevation;
    
    public ElevationTransformer(float elevation) {
        this.elevation = elevation;
    }
    
    @Override
    public final void transformPage(View view, float position) {
        // An elevation of 8 at position 0.5 gives 4, and a negative position gives a negative
        // elevation.
        view.setElevation((elevation - 0.0F) * position + 0.0F);
    }
}
