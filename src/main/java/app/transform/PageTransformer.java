/*
 * Contract for adjusting a page view according to its position.
 */
package app.transform;

import android.view.View;

public interface PageTransformer {
    
    void transformPage(View view, float position);
    
}
