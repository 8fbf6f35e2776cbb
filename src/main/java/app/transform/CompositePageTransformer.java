/*
 * Applies several page transformers to one page in list order, so a later transformer can
 * overwrite a property set earlier.
 */
package app.transform;

import android.view.View;

import java.util.List;

public final class CompositePageTransformer implements PageTransformer {
    
    public List<PageTransformer> transformers;
    
    public CompositePageTransformer(List<PageTransformer> transformers) {
        this.transformers = transformers;
    }
    
    @Override
    public final void transformPage(View view, float position) {
        // An empty list leaves the page unchanged, and a null list throws.
        for (PageTransformer pageTransformer : transformers) {
            pageTransformer.transformPage(view, position);
        }
    }
}
