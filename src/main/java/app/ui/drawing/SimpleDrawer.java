/*
 * Thin PaintDrawer subclass that passes the paint and environment on, with the fixed argument 17.
 */
package app.ui.drawing;

import android.graphics.Paint;

import app.paint.PaintDrawer;
import app.viewstate.FeatureEnv;

public final class SimpleDrawer extends PaintDrawer {

    public SimpleDrawer(Paint paint, FeatureEnv featureEnv) {
        super(paint, featureEnv, 17);
    }
}
